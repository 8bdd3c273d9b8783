/*
 * Shows a single leave request. initArgs injects leaveBean from the "LEAVE_ITEM" argument, then
 * initViews posts its id to the leave-detail endpoint, and fillDetail renders the response:
 * avatar, role, approval chain, status, type, times, reason and remarks. When the status is "fail"
 * and the stored "isShopOwner" preference is not "管理员", a modify button appears. That button opens
 * SubmitLeaveFragment with the original bean under "leaveContent" so it can be resubmitted. The
 * title bar is restyled as white on a red background.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.entity.AskForLeaveDetailBean;
import com.galdara.business.entity.enumtype.LeaveApprovalState;
import com.galdara.business.utils.XToastUtils;
import com.galdara.business.widget.CircleTextImageView;
import com.galdara.business.widget.LeaveApprovalProgressView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @description:  我申请的请假详情,
 * 主要区别是审批不通过时允许申请人更改审批不通过的请假申请(实质是将原请假内容带过去再提交一个请假给审批人)
 */
@Page(name = "请假详情", params = {"LEAVE_ITEM"})
public class AskForLeaveDetailFragment extends BaseFragment {

    // Assigned by the generated AskForLeaveDetailFragment_ViewBinding, which sets these
    // package-private fields directly.
    @BindView(R.id.civAvatar)
    CircleTextImageView civAvatar;
    @BindView(R.id.atvApproval)
    AppCompatTextView atvApproval;
    @BindView(R.id.atvApprovalStatus)
    AppCompatTextView atvApprovalStatus;
    @BindView(R.id.atvAskForLeave)
    AppCompatTextView atvAskForLeave;
    @BindView(R.id.atvStartTime)
    AppCompatTextView atvStartTime;
    @BindView(R.id.atvEndTime)
    AppCompatTextView atvEndTime;
    @BindView(R.id.atvAskForLeaveDuration)
    AppCompatTextView atvAskForLeaveDuration;
    @BindView(R.id.atvReason)
    AppCompatTextView atvReason;
    @BindView(R.id.atvApprovalRemarks)
    AppCompatTextView atvApprovalRemarks;
    // Bound to the sbNoPass view under the name sbModify; fillDetail makes it visible only for
    // failed requests of non-admins, and onClick handles its taps.
    @BindView(R.id.sbNoPass)
    SuperButton sbModify;
    @BindView(R.id.leave_approval_progress_view)
    LeaveApprovalProgressView progressView;
    // Filled by the generated XRouter injector in initArgs; loadDetail needs it non-null for the
    // request id.
    @AutoWired
    AskForLeaveBean leaveBean;

    private void fillDetail(AskForLeaveDetailBean askForLeaveDetailBean) {

        // Disk caching is off, so the avatar is fetched again on each load, with the default
        // avatar as the placeholder.
        ImageLoader.get().loadImage(civAvatar, askForLeaveDetailBean.getAvatarAddr(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.NONE);
        civAvatar.setBottomText(askForLeaveDetailBean.getName());
        // A null or empty role name leaves only the "职务：" prefix.
        atvApproval.setText("职务：" + (TextUtils.isEmpty(askForLeaveDetailBean.getMerchantRoleName()) ? "" : askForLeaveDetailBean.getMerchantRoleName()));
        // Copies the node list so the inserted starter node does not alter the response bean's own
        // list.
        ArrayList<AskForLeaveDetailBean.LeaveNodesBean> approvalList = new ArrayList<>(askForLeaveDetailBean.getLeaveNodes());
        // Example: nodes [主管A, 经理B] — the first name lacks "发起申请", so a passed "我发起\n申请" node is
        // prepended, giving three nodes. An empty list or a null first name is left unchanged.
        if (approvalList.size()!=0&&approvalList.get(0).getUserName()!=null&&!approvalList.get(0).getUserName().contains("发起申请")) {
            //首个节点不是发起申请时，把我发起的节点放在第一位
            approvalList.add(0, new AskForLeaveDetailBean.LeaveNodesBean(LeaveApprovalState.buildStateStr(LeaveApprovalState.STATE_APPROVAL_PASS), "我发起\n申请"));
        }
        progressView.setProgress(approvalList);//传递审批关系
        // A status outside wait/pass/fail leaves the status text as laid out.
        switch (askForLeaveDetailBean.getApprovalStatus()) {
            case "wait":
                atvApprovalStatus.setText("待审批");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_0E82F6));
                break;
            case "pass":
                atvApprovalStatus.setText("审批通过");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_13D5AC));
                break;
            case "fail":
                // Reads the stored role with default "", so a missing preference also counts as
                // non-admin and shows the button.
                if (!SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员"))
                    sbModify.setVisibility(View.VISIBLE);//管理员不显示修改按钮
                atvApprovalStatus.setText("不通过");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
                break;
        }
        // Maps the leave-type codes rest/sick/matter to labels; any other code leaves the type
        // text unset.
        switch (askForLeaveDetailBean.getLeaveType()) {
            case "rest":
                atvAskForLeave.setText("请假类型：调休");
                break;
            case "sick":
                atvAskForLeave.setText("请假类型：病假");
                break;
            case "matter":
                atvAskForLeave.setText("请假类型：事假");
                break;
        }
        atvStartTime.setText("开始时间：" + askForLeaveDetailBean.getStartTime());
        atvEndTime.setText("结束时间：" + askForLeaveDetailBean.getEndTime());
        atvAskForLeaveDuration.setText("请假时长：" + askForLeaveDetailBean.getDuration());
        atvReason.setText(askForLeaveDetailBean.getReason());
        atvApprovalRemarks.setText(askForLeaveDetailBean.getMark());
    }

    @Override
    protected void initArgs() {
        // Must run before initViews, because loadDetail reads leaveBean.getId().
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_detail;
    }

    @OnClick(value = {
            R.id.sbNoPass})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        // sbNoPass is the only id wired to this handler.
        switch (v.getId()) {
            case R.id.sbNoPass:
                PageOption pageOption = PageOption.to(SubmitLeaveFragment.class);
                pageOption.putParcelable("leaveContent", leaveBean);
                // Added to the back stack, so leaving the submit page returns to this detail page.
                pageOption.setAddToBackStack(true);
                pageOption.open(this);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        loadDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar and disables immersive mode before recoloring it.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    protected void loadDetail() {
        // Posts {"id": leaveBean.getId()}; success is delivered on the main thread to fillDetail,
        // and errors raise a toast. RxLife disposes of the request with the fragment's lifecycle.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.ASK_FOR_LEAVE_DETAIL);
        rxHttpJsonParam.add("id", leaveBean.getId());
        rxHttpJsonParam.asResponse(AskForLeaveDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::fillDetail, (OnError) error -> {
                    Log.d("TAG", "loadPageData OnError threadName = " + Thread.currentThread().getName());
                    XToastUtils.showErrorToast(error.getErrorMsg());
                });
    }
}
