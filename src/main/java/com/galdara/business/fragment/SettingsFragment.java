/*
 * Runs the settings page: it shows the app version, opens sub-pages, shows the agreement texts,
 * and handles logout and account deletion. Logout goes from a confirm dialog straight to
 * clearUserData. Account deletion goes from a custom dialog through a server request and clears
 * data only after that request succeeds. clearUserData removes the push alias, calls the activity
 * lifecycle helper's exit, starts LoginActivity with the saved phone value, and then wipes the
 * default preferences, in that order.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.fragment.mine.AboutUsFragment;
import com.galdara.business.fragment.mine.FeedBackFragment;
import com.galdara.business.fragment.mine.RevisePasswordFragment;
import com.galdara.business.utils.UpdateUtil;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;

/**
 * 设置
 *
 */
@Page(name = "设置")
public class SettingsFragment extends BaseFragment {

    /**
     * Bound to the R.id.rivAvatar view. Like the other two fields, it is filled by the binding
     * class and is null after unbind.
     */
    @BindView(R.id.rivAvatar)
    RadiusImageView stvPersonInfo;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;

    @BindView(R.id.stvCheckUpdate)
    SuperTextView stvCheckUpdate;

    /**
     * Keeps the base title bar and only swaps its left icon for the white back arrow.
     */
    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
        // Shows the installed version name as the right-hand text of the update row.
        stvCheckUpdate.setRightString(AppUtils.getAppVersionName());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.stvCheckUpdate, R.id.clPersonInfo, R.id.stvSuggestFeedback, R.id.stvUseHelp, R.id.stvAboutUs, R.id.stvChangeAccount, R.id.stvLogout,
            R.id.stvRevisePassword, R.id.stv_user_agreement, R.id.stv_privcy_policy, R.id.stv_disclaimer, R.id.stv_account_log_off})
    public void onClick(View view) {
        // Every id listed in @OnClick needs a case here, since the default branch throws; adding
        // an id to the annotation without a case crashes on tap. The person-info, change-account
        // and help rows are wired up but do nothing.
        switch (view.getId()) {
            // 修改密码
            case R.id.stvRevisePassword:
                openPage(RevisePasswordFragment.class);
                break;
            // 个人信息
            case R.id.clPersonInfo:
                break;
            // 切换账号
            case R.id.stvChangeAccount:
                break;
            // 登出
            case R.id.stvLogout:
                // Nothing is cleared until the user picks yes. That handler dismisses the dialog
                // before calling logout, while no only dismisses.
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        getString(R.string.lab_logout_confirm),
                        getString(R.string.lab_yes),
                        (dialog, which) -> {
                            dialog.dismiss();
                            logout(getContext());
                        },
                        getString(R.string.lab_no),
                        (dialog, which) -> dialog.dismiss());
                break;
            // 使用帮助
            case R.id.stvUseHelp:

                break;
            // 意见反馈
            case R.id.stvSuggestFeedback:
                openPage(FeedBackFragment.class);
                break;
            // 关于我们
            case R.id.stvAboutUs:
                openPage(AboutUsFragment.class);
                break;
            // 版本更新
            case R.id.stvCheckUpdate:
                //检测版本更新
                UpdateUtil.checkUpdate(this, getContext(), null,
                        s -> XToastUtils.showErrorToast("版本已是最新"));
                break;
            case R.id.stv_user_agreement:
                //详见《用户协议》
                Utils.showUserAgreement(getContext());
                break;
            case R.id.stv_privcy_policy:
                //详见《隐私政策》
                Utils.showIndexAgreement(getContext());
                break;
            case R.id.stv_disclaimer:
                //详见《免责协议》
                Utils.showMzAgreement(getContext());
                break;
            case R.id.stv_account_log_off:
                //账号注销
                showLogOffDialog();
                break;
            default:
                // Reached only by an id that is in the @OnClick list but has no case above.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * 请求注销账号
     */
    private void requestAccountLogOff() {
        // Posts to the account log-off endpoint and parses the body as EmptyBean. The loading
        // indicator is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal alike. RxLife.as(this) ties the subscription to this fragment's lifecycle,
        // so it is disposed when that lifecycle ends. On success the user data is cleared and
        // login is started. On failure only the throwable's message is shown and nothing is
        // cleared.
        RxHttp.postJson(Url.ACCOUNT_LOG_OFF)
                .asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(emptyBean -> {
                    clearUserData(getContext());
                    XToastUtils.showSuccessToast("提交成功！");
                }, throwable -> ToastUtils.toast(throwable.getMessage()));

    }

    /**
     * 展示注销对话框
     */
    public void showLogOffDialog() {
        // Without a context no dialog can be built, so a detached fragment returns without doing
        // anything.
        if (getContext() == null) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.customView(R.layout.dialog_to_cancellation, false);
        final MaterialDialog dialog = builder.build();
        // The three views come from dialog_to_cancellation, and the casts rely on their types
        // matching that layout.
        final TextView toThinkView = (TextView) dialog.findViewById(R.id.tvToThink);
        final TextView confirmView = (TextView) dialog.findViewById(R.id.tvConfirm);
        final ImageView closeView = (ImageView) dialog.findViewById(R.id.ivClose);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started before the dialog closes; from then on, its own loading
                // indicator covers the wait.
                requestAccountLogOff();
                dialog.dismiss();
            }
        });
        toThinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 退出登录
     */
    private static void clearUserData(Context context) {
        // A stored sequence of 0, which is also the default when the key is absent, means there is
        // no alias to remove. For example, a stored 7 with a non-null context calls
        // deleteAlias(context, 7).
        int jpushSeq = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", 0);
        if (jpushSeq != 0 && context != null) JPushInterface.deleteAlias(context, jpushSeq);

        XUtil.getActivityLifecycleHelper().exit();
        ActivityUtils.startActivity(LoginActivity.class, "catchPhone", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));
        // The "catchPhone" value is read above, before the data is cleared, and passed along with
        // LoginActivity.
        SPUtils.clear(SPUtils.getDefaultSharedPreferences());
    }

    /**
     * 登出
     */
    public static void logout(Context context) {
        // Being static, it needs no fragment instance. A null context still leads to the
        // preferences being cleared and LoginActivity being started, but alias removal is skipped.
        clearUserData(context);
        XToastUtils.showSuccessToast("登出成功！");
    }

}
