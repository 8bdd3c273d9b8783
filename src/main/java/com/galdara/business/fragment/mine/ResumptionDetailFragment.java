/*
 * Shows one resumption application's details and, for an administrator looking at a pending item,
 * lets them approve or reject it. initArgs injects itemId and passStatus from the page arguments,
 * and initViews then loads the detail by itemId and fills the text and image views. passStatus and
 * a role value saved in shared preferences together decide which buttons and labels show. The
 * approve and reject buttons post the decision; on success the page posts an EventBus string and
 * returns to the previous page.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ResumptionDetailBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * The params name itemId and passStatus, the same keys the injector reads from the argument
 * bundle.
 */
@Page(name = "复工详情",params = {"itemId","passStatus"})
public class ResumptionDetailFragment extends BaseFragment {

    @BindView(R.id.atvSelectPerson)
    AppCompatTextView atvSelectPerson;
    @BindView(R.id.atvPost)
    AppCompatTextView atvPost;
    @BindView(R.id.atvCommunity)
    AppCompatTextView atvCommunity;
    @BindView(R.id.aetTemperature)
    AppCompatTextView aetTemperature;
    @BindView(R.id.aivHealthCode)
    AppCompatImageView aivHealthCode;
    @BindView(R.id.aivTripCode)
    AppCompatImageView aivTripCode;
    @BindView(R.id.ctlProcess)
    ConstraintLayout ctlProcess;
    @BindView(R.id.sbPass)
    SuperButton sbPass;
    @BindView(R.id.sbNoPass)
    SuperButton sbNoPass;
    @BindView(R.id.sbPassStatus)
    SuperButton sbPassStatus;

    // Id of the application to show and act on, sent as the id form field in both requests.
    @AutoWired
    String itemId;

    // Status code from the calling page: "0" approved, "1" pending, "2" rejected, going by the
    // labels loadResumptionDetail sets for each.
    @AutoWired
    String passStatus;


    @Override
    protected void initArgs() {
        // Fills itemId and passStatus, which loadResumptionDetail and submitApproval read.
        XRouter.getInstance().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumention_detail;
    }

    // id is the status code to submit: 0 from the pass button and 2 from the reject button, the
    // same codes passStatus uses for approved and rejected.
    private void submitApproval(int id) {
        RxHttpFormParam formParam = RxHttp.postForm(Url.getBaseUrl() + Url.RESUMPTION_APPROVAL);
        // shopId comes from default shared preferences and falls back to an empty string if it was
        // never saved.
        formParam.add("shopId", SPUtils
                .getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        formParam.add("status",id);
        formParam.add("id", itemId);
        // Results arrive on the main thread; the loading dialog opens on subscribe and doFinally
        // closes it after success, error or disposal. RxLife ties the request to this fragment so
        // it is disposed when the fragment is destroyed.
        formParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingWithMessage("审批中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    String ret = jsonObject.getString("code");
                    // Only code "200" counts as success; any other code leaves the page open with
                    // no message.
                    if (ret.equals("200")) {
                        ToastUtils.toast("审批成功");
                        // Posts the plain string addResumptionApplication so any subscriber for
                        // that string can refresh.
                        EventBus.getDefault().post("addResumptionApplication");
                        popToBack();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    // Unlike submitApproval, the response is mapped into ResumptionDetailBean instead of parsed by
    // hand.
    private void loadResumptionDetail() {
        RxHttpFormParam formParam = RxHttp.postForm(Url.getBaseUrl() + Url.RESUMPTION_DETAIL);
        formParam.add("id", itemId);
        formParam.asResponse(ResumptionDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingWithMessage("加载中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(resumptionDetailBean -> {
                    atvSelectPerson.setText(resumptionDetailBean.getName());
                    atvPost.setText(resumptionDetailBean.getMerchantRoleName());
                    atvCommunity.setText(resumptionDetailBean.getCommunity());
                    // Appends the Celsius unit, e.g. a temperature of 36.5 shows as 36.5°C.
                    aetTemperature.setText(MessageFormat.format("{0}°C", resumptionDetailBean.getTemperature()));
                    // The bean's image paths are joined to BASE_IMAGE_URL by plain string
                    // concatenation.
                    ImageLoader.get().loadImage(aivHealthCode, Url.BASE_IMAGE_URL+resumptionDetailBean.getHealthAddress());
                    ImageLoader.get().loadImage(aivTripCode, Url.BASE_IMAGE_URL+resumptionDetailBean.getTripAddress());
                    // Only a saved isShopOwner value equal to the administrator label takes this
                    // branch; any other value, including the empty default, gets the read-only
                    // branch.
                    if (SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员")) {
                        switch (passStatus) {
                            // An approved or rejected item hides both action buttons and shows the
                            // status label instead.
                            case "0":
                                sbPassStatus.setText("已通过");
                                sbPass.setVisibility(View.GONE);
                                sbNoPass.setVisibility(View.GONE);
                                sbPassStatus.setVisibility(View.VISIBLE);
                                break;
                            // Pending is the one state where an administrator can act, so only
                            // here are both buttons shown and the label hidden.
                            case "1":
                                sbPassStatus.setText("待审批");
                                sbPass.setVisibility(View.VISIBLE);
                                sbNoPass.setVisibility(View.VISIBLE);
                                sbPassStatus.setVisibility(View.GONE);
                                break;
                            case "2":
                                sbPassStatus.setText("已驳回");
                                sbPass.setVisibility(View.GONE);
                                sbNoPass.setVisibility(View.GONE);
                                sbPassStatus.setVisibility(View.VISIBLE);
                                break;
                            // An unknown code leaves the buttons and label as the layout defined
                            // them.
                            default:
                                break;
                        }
                    }else {
                        // For codes 0 to 2, non-administrators see only the status label and never
                        // the action buttons.
                        switch (passStatus) {
                            case "0":
                                sbPassStatus.setText("已通过");
                                sbPassStatus.setVisibility(View.VISIBLE);
                                sbPass.setVisibility(View.GONE);
                                sbNoPass.setVisibility(View.GONE);
                                break;
                            case "1":
                                sbPassStatus.setText("待审批");
                                sbPassStatus.setVisibility(View.VISIBLE);
                                sbPass.setVisibility(View.GONE);
                                sbNoPass.setVisibility(View.GONE);
                                break;
                            case "2":
                                sbPassStatus.setText("已驳回");
                                sbPassStatus.setVisibility(View.VISIBLE);
                                sbPass.setVisibility(View.GONE);
                                sbNoPass.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.sbPass, R.id.sbNoPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbPass:
                submitApproval(0);
                break;
            case R.id.sbNoPass:
                submitApproval(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // The request starts as soon as the views exist, so the buttons keep their layout state
        // until the response arrives.
        loadResumptionDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }
}
