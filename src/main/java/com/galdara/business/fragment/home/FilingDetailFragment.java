/*
 * Shows a single filing record. After XRouter injects recordId, initViews calls loadDetail, which
 * requests the record by id and fills the bound views on the main thread. Coded values for gender,
 * report type, fever and test result are mapped to display labels. Errors are logged and shown as
 * a toast. RxLife ties the request to this fragment's lifecycle.
 */
package com.galdara.business.fragment.home;

import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.FilingDetailBean;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page(name = "报备详情", params = {"filingRecordId"})
public class FilingDetailFragment extends BaseFragment {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.atvSex)
    AppCompatTextView atvSex;
    @BindView(R.id.et_card_num)
    TextView etCardNum;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.rl_live_place)
    RelativeLayout rlLivePlace;
    @BindView(R.id.tv_live_place)
    TextView tvLivePlace;
    @BindView(R.id.rl_live_place_outside)
    RelativeLayout rlLivePlaceOutSide;
    @BindView(R.id.tv_live_place_outside)
    TextView tvLivePlaceOutSide;
    @BindView(R.id.rl_select_industry_type)
    RelativeLayout rlSelectIndustryType;
    @BindView(R.id.tv_select_industry_type)
    TextView tvSelectIndustryType;
    @BindView(R.id.rl_select_report_type)
    RelativeLayout rlSelectReportType;
    @BindView(R.id.tv_select_report_type)
    TextView tvSelectReportType;
    @BindView(R.id.rl_select_return_time)
    RelativeLayout rlSelectReturnTime;
    @BindView(R.id.tv_select_return_time)
    TextView tvSelectReturnTime;
    @BindView(R.id.rl_select_traffic_tools)
    RelativeLayout rlSelectTrafficTools;
    @BindView(R.id.tv_select_traffic_tools)
    TextView tvSelectTrafficTools;
    @BindView(R.id.et_trains)
    EditText etTrains;
    @BindView(R.id.rl_if_hot)
    RelativeLayout rlIfHot;
    @BindView(R.id.tv_if_hot)
    TextView tvIfHot;
    @BindView(R.id.rl_select_hesuan_result)
    RelativeLayout rlSelectHesuanResult;
    @BindView(R.id.tv_select_hesuan_result)
    TextView tvSelectHesuanResult;
    @BindView(R.id.ll_type)
    LinearLayout llType;

    // Filled from the "filingRecordId" argument, not "recordId". It must be set before loadDetail
    // sends it as the "id" query parameter.
    @AutoWired
    String recordId;

    private void loadDetail() {
        // The URL is the village base URL followed by the detail path. observeOn switches to the
        // main thread so the handler can touch views, and RxLife.as(this) disposes the
        // subscription with the fragment so late responses do not reach removed views.
        RxHttp.get(Url.getVillageUrl() + Url.QUERY_RECORD_DETAIL)
                .add("id", recordId)
                .asResponse(FilingDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(msg -> {
                    etName.setText(msg.getName());
                    // getGender() must be non-null, because equals is called on it. "0" shows the
                    // first label, and every other code shows the second.
                    if (msg.getGender().equals("0")) {
                        atvSex.setText("男");
                    } else {
                        atvSex.setText("女");
                    }
                    etCardNum.setText(msg.getIdCard());
                    etPhone.setText(msg.getPhone());
                    // Both addresses are built by string concatenation with no separator, and a
                    // null part appears as the text "null".
                    tvLivePlace.setText(msg.getAddressResident() + msg.getAddressDetail());
                    tvLivePlaceOutSide.setText(msg.getAddressOutside() + msg.getAddressOutsideDetail());
                    tvSelectIndustryType.setText(msg.getIndustryCategory());
                    // Only three report codes are mapped. Any other code leaves the view's current
                    // text. A null code throws, because a switch on a String dereferences it.
                    switch (msg.getReportType()) {
                        case "bbdk":
                            tvSelectReportType.setText("报备打卡");
                            break;
                        case "lxsq":
                            tvSelectReportType.setText("离乡申请");
                            break;
                        case "fxsq":
                            tvSelectReportType.setText("返乡申请");
                            break;
                    }
                    tvSelectReturnTime.setText(msg.getReportTime());
                    tvSelectTrafficTools.setText(msg.getVehicle());
                    etTrains.setText(msg.getShift());
                    // isFever "0" shows yes and anything else shows no. The value must be
                    // non-null, because equals is called on it.
                    tvIfHot.setText(msg.getIsFever().equals("0") ? "是" : "否");
                    // testResult "0" shows negative and anything else shows positive. The same
                    // non-null requirement applies.
                    tvSelectHesuanResult.setText(msg.getTestResult().equals("0") ? "阴性" : "阳性");
                }, (OnError) error -> {
                    // The server's error message is both logged and shown to the user.
                    Log.e("=========", error.getErrorMsg());
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The request is sent each time initViews runs, that is, each time the view is built.
        loadDetail();
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Same title-bar style as the other home pages: non-immersive, 45dp high, white left
        // arrow.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filing_detail;
    }

}
