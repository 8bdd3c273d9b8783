/*
 * Shows a volunteer activity's details with a sign-up button, or the details alone when
 * isVolunteerDetail is set. loadData fetches the activity detail, then the signed-up avatars,
 * merges the avatars into the detail bean and hands it to showDetail on the main thread. A loading
 * dialog stays up for the whole chain. showDetail styles the button by sign-up status and rebuilds
 * the list as a header, one item per image, an avatars item and a footer. Pressing the button
 * opens an apply or result page, or posts a sign-up and reloads on success.
 */
package com.galdara.business.fragment.smartcity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.SignJoinForVolunteerActMultiAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.FooterViewBean;
import com.galdara.business.entity.SignJoinForVolActAvatarsBean;
import com.galdara.business.entity.SignJoinForVolActAvatarsMultiBean;
import com.galdara.business.entity.SignJoinForVolActImageBean;
import com.galdara.business.entity.VolunteerActDetailBean;
import com.galdara.business.entity.VolunteerActSignUpResponseBean;
import com.galdara.business.entity.enumtype.SignJoinApprovalState;
import com.galdara.business.entity.enumtype.VolunteerApprovalState;
import com.galdara.business.fragment.mine.ApplyUpdateVolunteerFragment;
import com.galdara.business.fragment.mine.ApplyVolunteerResultFragment;
import com.galdara.business.utils.PhoneUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 报名参加
 */
@Page(name = "报名参加", params = "JUMP_KEY_VOLUNTEER_ACT_ID")
public class SignJoinForVolunteerActFragment extends BaseRecyFragment<MultiItemEntity, BaseViewHolder> {
    /**
     * Also read from the arguments in initViews; loadData sends it to the server as activityId.
     */
    @AutoWired(name = "JUMP_KEY_VOLUNTEER_ACT_ID")
    int volunteerActId;
    /**
     * When true, the title switches to the activity-detail string and the sign-up button is
     * hidden.
     */
    @AutoWired(name = "JUMP_KEY_IS_VOLUNTEER_DETAIL")
    boolean isVolunteerDetail;
    /**
     * The button's click handler reads this field's status when clicked, so each reload changes
     * what the next click does.
     */
    private VolunteerActDetailBean volunteerActDetail;
    private TextView               tvSignUp;

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        SignJoinForVolunteerActMultiAdapter multiAdapter = new SignJoinForVolunteerActMultiAdapter();
        multiAdapter.setCallPhoneListener((phone) -> PhoneUtils.dialPhone(getContext(), phone));
        return multiAdapter;
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        // The reload after a successful sign-up also comes through here, refetching both the
        // detail and the avatars.
        loadVolunteerActDetail(volunteerActId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing arguments bundle leaves both fields at whatever values they already hold.
        if (getArguments() != null) {
            volunteerActId = getArguments().getInt("JUMP_KEY_VOLUNTEER_ACT_ID");
            isVolunteerDetail = getArguments().getBoolean("JUMP_KEY_IS_VOLUNTEER_DETAIL");
        }
        // The title depends on isVolunteerDetail, so it is set only after the arguments are read.
        titleView.setText(getTitle2());
        // showDetail uses tvSignUp, so a detail result must not arrive before initViews has run.
        tvSignUp = (TextView) findViewById(R.id.tv_sign_up_commit);
    }

    @Override
    protected String getTitle2() {
        return getString(isVolunteerDetail ? R.string.act_detail : R.string.sign_join);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * 加载志愿者活动详情
     *
     * @param activityId 活动id
     */
    private void loadVolunteerActDetail(int activityId) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_ACT_DETAIL);
        param.add("activityId", activityId);
        // The avatar request starts only after the detail request succeeds. A failure in either
        // request goes to the bound error handler, and showDetail is not called. The loading
        // dialog appears on subscribe and is dismissed by doFinally on success, error or disposal.
        // RxLife ties the subscription to this fragment's lifecycle.
        param.asResponse(VolunteerActDetailBean.class)
                .flatMap(new Function<VolunteerActDetailBean, ObservableSource<VolunteerActDetailBean>>() {
                    @Override
                    public ObservableSource<VolunteerActDetailBean> apply(VolunteerActDetailBean bean) throws Exception {
                        RxHttpJsonParam param2 = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_ACT_DETAIL_AVATARS);
                        param2.add("activityId", activityId);
                        return param2.asResponseList(SignJoinForVolActAvatarsBean.class)
                                .flatMap((Function<List, ObservableSource<? extends VolunteerActDetailBean>>) list ->
                                        Observable.create((ObservableOnSubscribe<VolunteerActDetailBean>) emitter -> {
                                            // The avatars are stored on the detail bean itself, so
                                            // showDetail receives a single object holding both.
                                            bean.setAvatarsBeans(list);
                                            emitter.onNext(bean);
                                            emitter.onComplete();
                                        }));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(this::showDetail, new SignJoinForVolunteerActBoundErrorHandler(this));
    }

    private void showDetail(VolunteerActDetailBean volunteerActDetail) {
        this.volunteerActDetail = volunteerActDetail;
        // The full and closed states disable the button, giving it a grey style and removing its
        // click listener.
        if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_FULL.value() || this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_CLOSED.value()) {
            tvSignUp.setBackground(getResources().getDrawable(R.drawable.bg_sign_up_btn_end));
            tvSignUp.setTextColor(getResources().getColor(R.color.color_969AA0));
            tvSignUp.setOnClickListener(null);
        } else {
            tvSignUp.setBackground(getResources().getDrawable(R.drawable.bg_sign_up_btn_can));
            tvSignUp.setTextColor(getResources().getColor(R.color.color_white));
            tvSignUp.setOnClickListener(view -> {
                // Routing on click: not signed up opens the apply page; waiting opens the result
                // page in the waiting state; not approved opens it in the rejected state; any
                // other status posts a sign-up for volunteerActId.
                if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_NOT_SIGN_UP.value()) {
                    PageOption option = PageOption.to(ApplyUpdateVolunteerFragment.class);
                    option.setNewActivity(true);
                    option.putBoolean("VOLUNTEER_IS_APPLY", true);
                    option.open(this);
                } else if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_WAITING.value()) {
                    PageOption option = PageOption.to(ApplyVolunteerResultFragment.class);
                    option.setNewActivity(true);
                    option.putInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG", VolunteerApprovalState.STATE_APPROVAL_WAIT.value());
                    option.open(this);
                } else if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_NOT_APPROVALED.value()) {
                    PageOption option = PageOption.to(ApplyVolunteerResultFragment.class);
                    option.setNewActivity(true);
                    option.putInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG", VolunteerApprovalState.STATE_APPROVAL_REJECT.value());
                    option.open(this);
                } else {
                    signUp(volunteerActId); // 提交报名
                }
            });
        }
        // The label starts as the server's status text. The checks below then override it in
        // order, so the last matching check wins; for example, not signed up ends with the
        // go-sign-up text.
        tvSignUp.setText(this.volunteerActDetail.getSignUpStatusStr());
        if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_REJECT.value()) {
            tvSignUp.setText(getString(R.string.sign_up_again));
        }
        if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_WAITING.value()) {
            tvSignUp.setText(getString(R.string.go_sign_up));
        }
        if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_WAIT_APPROVAL.value() || this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_SUCCESS.value()) {
            tvSignUp.setVisibility(View.GONE);
        } else {
            tvSignUp.setVisibility(View.VISIBLE);
        }
        if (this.volunteerActDetail.getSignUpStatus() == SignJoinApprovalState.STATE_NOT_SIGN_UP.value()) {
            tvSignUp.setText(getString(R.string.go_sign_up));
            tvSignUp.setVisibility(View.VISIBLE);
        }
        // Whatever the status checks above chose, the button's final visibility depends only on
        // isVolunteerDetail.
        tvSignUp.setVisibility(isVolunteerDetail ? View.GONE : View.VISIBLE);

        ArrayList<MultiItemEntity> data = new ArrayList<>();
        // A clone with item type 0 becomes the header row, so the stored bean keeps its own item
        // type. For example, a detail with 3 images yields 6 items: the header, 3 images, the
        // avatars item and the footer.
        VolunteerActDetailBean clone = volunteerActDetail.clone();
        clone.setItemType(0);
        data.add(clone);
        for (String url_item : volunteerActDetail.getImages()) {
            data.add(new SignJoinForVolActImageBean(url_item));
        }
        // The detail's reason string travels in the avatars item, together with the sign-up
        // status.
        String avatarsStr = volunteerActDetail.getReason();
        data.add(new SignJoinForVolActAvatarsMultiBean(clone.getAvatarsBeans(), volunteerActDetail.getSignUpStatus(), avatarsStr));
        data.add(new FooterViewBean());
        showData(data);
    }

    // 报名请求失败时的提示
    static void toastError(ErrorInfo error) throws Exception {
        ToastUtils.toast(error.getErrorMsg());
    }

    private void signUp(int activityId) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_ACT_SIGN_UP);
        param.add("activityId", activityId);
        param.asResponse(VolunteerActSignUpResponseBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    ToastUtils.toast(getString(R.string.volunteer_act_sign_up_success));
                    // Reloads the detail so the button reflects the new status.
                    loadData();
                }, SignJoinForVolunteerActErrorHandler.INSTANCE);
    }

    public void onError(ErrorInfo error) throws Exception {
        // Shows the error state, then logs the message and shows it as a toast.
        showError(error);
        Log.e(tag, error.getErrorMsg());
        ToastUtils.toast(error.getErrorMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_for_volunteer_act;
    }
}
