/*
 * Shows one leave request to an approver and lets them pass or reject it. Both network calls read
 * leaveItem's id, so the XRouter injection in initArgs has to fill it first. initViews posts that
 * id to the detail endpoint, and fillDetail maps the returned status and leave-type codes to
 * labels and colours. The pass and reject buttons post the id, the chosen status and the trimmed
 * remark. On success they broadcast an update string over EventBus and close the page.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.entity.AskForLeaveDetailBean;
import com.galdara.business.entity.EmptyDataBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.XToastUtils;
import com.galdara.business.widget.CircleTextImageView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 请假审批
 */
@Page(name = "请假审批", params = "LEAVE_ITEM")
public class LeaveApprovalFragment extends BaseFragment {
    @BindView(R.id.civAvatar)
    CircleTextImageView civAvatar;      //员工头像
    @BindView(R.id.atvApproval)
    AppCompatTextView atvApproval;      //员工职务
    @BindView(R.id.atvApprovalStatus)
    AppCompatTextView atvApprovalStatus;    //审批状态

    @BindView(R.id.atvAskForLeave)
    AppCompatTextView atvAskForLeave;   //请假类型
    @BindView(R.id.atvStartTime)
    AppCompatTextView atvStartTime;     //开始时间
    @BindView(R.id.atvEndTime)
    AppCompatTextView atvEndTime;       //结束时间
    @BindView(R.id.atvAskForLeaveDuration)
    AppCompatTextView atvAskForLeaveDuration;   //请假时长
    @BindView(R.id.atvReason)
    AppCompatTextView atvReason;            //请假原因

    @BindView(R.id.aetInputApprovalIdea)
    AppCompatEditText aetInputApprovalIdea; //输入审批意见

    /**
     * Filled from the LEAVE_ITEM argument by the generated syringe; it must be non-null before
     * either request is built, since both call getId on it.
     */
    @AutoWired
    AskForLeaveBean leaveItem;      //审批请假项

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave_approval;
    }

    @Override
    protected void initArgs() {
        // Runs the generated syringe, which reads LEAVE_ITEM from the arguments bundle into
        // leaveItem.
        XRouter.getInstance().inject(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onClick(View view) {
        // Both buttons reach this method through the view binding; a rejection needs a non-empty
        // remark, while a pass may go out with an empty one.
        switch (view.getId()) {
            case R.id.sbNoPass:
                if (TextUtils.isEmpty(aetInputApprovalIdea.getText())) {
                    ToastUtils.toast("请输入审批内容");
                    return;
                }
                // The strings fail and pass are the same status codes that fillDetail turns into
                // labels.
                submitApproval("fail");
                break;
            case R.id.sbPass:
                submitApproval("pass");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // No field is filled from leaveItem itself; every value shown comes from the detail
        // response.
        loadLeaveDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // A non-immersive bar with a white title and back arrow over the same orange used for the
        // fail status.
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    protected void loadLeaveDetail() {
        String url = Url.getBaseUrl() + Url.ASK_FOR_LEAVE_DETAIL;
        RxHttpJsonParam param = RxHttp.postJson(url);
        param.add("id", leaveItem.getId());
        // Results are observed on the main thread and tied to this fragment's lifecycle through
        // RxLife, so fillDetail touches the views only while the page is alive.
        param.asResponse(AskForLeaveDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    fillDetail(bean);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void fillDetail(AskForLeaveDetailBean bean) {
        // A value containing http is used as is; anything else, including an empty or null value,
        // is appended to BASE_IMAGE_URL. For example, avatar/1.png becomes BASE_IMAGE_URL followed
        // by avatar/1.png.
        String avatarUrl = !TextUtils.isEmpty(bean.getAvatarAddr()) && bean.getAvatarAddr().contains("http") ?
                bean.getAvatarAddr() : Url.BASE_IMAGE_URL + bean.getAvatarAddr();
        // Disk caching is turned off, and the default avatar drawable is passed as the
        // placeholder.
        ImageLoader.get().loadImage(civAvatar,
                avatarUrl,
                ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.NONE);
        civAvatar.setBottomText(bean.getName());
        // A missing role name leaves only the label text.
        atvApproval.setText("职务：" + (TextUtils.isEmpty(bean.getMerchantRoleName()) ? "" : bean.getMerchantRoleName()));

        // A String switch throws NullPointerException on null; an unknown code leaves the status
        // view as laid out.
        switch (bean.getApprovalStatus()) {
            case "wait":
                atvApprovalStatus.setText("待审批");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_0E82F6));
                break;
            case "pass":
                atvApprovalStatus.setText("审批通过");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_13D5AC));
                break;
            case "fail":
                atvApprovalStatus.setText("不通过");
                atvApprovalStatus.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
                break;
        }

        // Only rest, sick and matter get a label; any other code leaves the view unchanged.
        switch (bean.getLeaveType()){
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

        atvStartTime.setText("开始时间：" + bean.getStartTime());
        atvEndTime.setText("结束时间：" + bean.getEndTime());
        atvAskForLeaveDuration.setText("请假时长：" + bean.getDuration());
        atvReason.setText(bean.getReason());
    }

    private void submitApproval(String approvalState) {
        String url = Url.getBaseUrl() + Url.ASK_FOR_LEAVE_APPROVE;
        RxHttpJsonParam param = RxHttp.postJson(url);
        param.add("id", leaveItem.getId());
        param.add("approvalStatus", approvalState);
        // The remark is trimmed before sending and may be empty on the pass path.
        param.add("mark", aetInputApprovalIdea.getText().toString().trim());
        param.asResponse(EmptyDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("加载中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                }).as(RxLife.as(this)).subscribe(bean -> {
                    ToastUtils.toast("审批完成");
                    // The string key updateLeaveList goes to EventBus so that String subscribers
                    // can refresh before this page closes.
                    EventBus.getDefault().post("updateLeaveList");
                    finishPage();
                }, (OnError) error -> {
                    Log.d("TAG", "loadPageData OnError threadName = " + Thread.currentThread().getName());
                    XToastUtils.showErrorToast(error.getErrorMsg());
                });
    }
}
