/*
 * Lists security device entries in the shared recycler page of BaseRecyFragment, using
 * DeviceListAdapter and a device-list empty layout. initViews shows a right-hand title action that
 * opens a connect dialog; the dialog's item dials a number and closes the dialog. initViews then
 * requests the list once. Results go to showData, and failures go to onError, which shows the base
 * error state and a toast.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.DeviceListAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SecurityDeviceBean;
import com.galdara.business.utils.PhoneUtils;
import com.galdara.business.widget.dialogfragment.AddDeviceConnectDlgFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 设备列表
 */
@Page(name = "设备列表")
public class DeviceListFragment extends BaseRecyFragment<SecurityDeviceBean, BaseViewHolder> {


    @Override
    protected BaseQuickAdapter<SecurityDeviceBean, BaseViewHolder> createAdapter() {
        return new DeviceListAdapter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recy_title;
    }

    @Override
    protected void initViews() {
        // The base setup runs first, and only then is the right title view looked up in the
        // inflated layout.
        super.initViews();
        TextView tv_right_title = (TextView) findViewById(R.id.tv_right_title);
        tv_right_title.setVisibility(View.VISIBLE);
        tv_right_title.setText(getString(R.string.add_device));
        tv_right_title.setOnClickListener(v -> {
            // A detached fragment has no activity, so the tap does nothing rather than cast null
            // to AppCompatActivity.
            if (getActivity() != null) {
                AddDeviceConnectDlgFragment fragment = new AddDeviceConnectDlgFragment();
                fragment.setOnConnectItemClickListener(() -> {
                    PhoneUtils.dialPhone(getContext(), "13000000000");
                    // dismissAllowingStateLoss still closes the dialog after the activity has
                    // saved its state, where a plain dismiss would throw.
                    fragment.dismissAllowingStateLoss();
                });
                fragment.showInActivity((AppCompatActivity) getActivity());
            }
        });

        loadSecurityVideos();
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.device_list);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.empty_layout_device_list;
    }

    private void loadSecurityVideos() {
        RxHttpJsonParam paramJson = RxHttp.postJson(Url.SECURITY_VIDEO);
        // Sent as the dictName field of the JSON body to pick which entries come back.
        paramJson.add("dictName", "安防政策新闻");
        paramJson.asResponseList(SecurityDeviceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> showData(list), (OnError) this::onError);
    }

    /**
     * Shows the base error state first and then a toast with the message. The concatenation turns
     * a null message into text, so the toast always gets a String.
     */
    public void onError(ErrorInfo errorInfo) throws Exception {
        showError(errorInfo);
        ToastUtils.toast("" + errorInfo.getErrorMsg());
    }
}
