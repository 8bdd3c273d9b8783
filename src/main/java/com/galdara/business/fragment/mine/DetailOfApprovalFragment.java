/*
 * Shows one approval entry, with name, sex and ID card image, from the WorkApprovalBean injected
 * from the "detailContent" argument, and lets the user pass or fail it. Each button posts the
 * entry's merchantUserId and a status of "pass" or "fail" as a form. A reply with code "200" shows
 * a toast, returns to the previous page and posts "noticeWorkApproval" on EventBus. The pass/fail
 * controls are hidden for entries that already hold one of those two statuses.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.galdara.business.entity.WorkApprovalBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * Classname :DetailOfApprovalFragment
 * Description :审批详情页面
 */
@Page(name = "审批详情", params = "detailContent")
public class DetailOfApprovalFragment extends BaseFragment {
    @BindView(R.id.ctlPass)
    ConstraintLayout ctlPass;
    @BindView(R.id.atvName)
    AppCompatTextView atvName;
    @BindView(R.id.atvSex)
    AppCompatTextView atvSex;
    @BindView(R.id.aivIDCard)
    AppCompatImageView aivIDCard;
    /**
     * 实现自动注入,即Router的Navigation
     */
    @AutoWired
    WorkApprovalBean workApproval;

    /**
     * 实现跳转页面的传参
     */
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_of_approval;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.sbPass, R.id.sbNoPass
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbPass:
                // These literal statuses are the same values that initViews checks to hide the
                // buttons.
                updateApprovalStatus("pass");
                break;
            case R.id.sbNoPass:
                updateApprovalStatus("fail");
                break;
        }
    }

    private void updateApprovalStatus(String approvalStatus) {
        RxHttpFormParam posty = RxHttp.postForm(Url.getBaseUrl() + Url.APPROVAL_STATUS);
        posty.add("merchantUserId", workApproval.getMerchantUserId());
        posty.add("approvalStatus", approvalStatus);
        posty.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("审核中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    // Only "200" counts as success; any other code leaves the page open without a
                    // message.
                    if (code.equals("200")) {
                        ToastUtils.toast("审批成功");
                        // The page is left first, and the notice is then posted; the post does not
                        // depend on this fragment staying visible.
                        popToBack();
                        EventBus.getDefault().post("noticeWorkApproval");
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        atvName.setText("姓名：" + workApproval.getName());
        // A sex value of "0" displays 男; any other value, including an empty one, displays 女.
        atvSex.setText("性别：" + (workApproval.getSex().equals("0") ? "男" : "女"));
        ImageLoader.get().loadImage(aivIDCard, Url.BASE_IMAGE_URL + workApproval.getIdCardAvatarAddr());
        // The buttons are hidden only when the status is exactly "pass" or "fail"; any other
        // status keeps them visible.
        if (workApproval.getApprovalStatus().equals("pass") || workApproval.getApprovalStatus().equals("fail")) {
            ctlPass.setVisibility(View.GONE);
        } else {
            ctlPass.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        // Fills the title bar with the theme's orange-red color behind the white arrow and title.
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }
}
