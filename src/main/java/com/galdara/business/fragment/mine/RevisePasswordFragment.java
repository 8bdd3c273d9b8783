/*
 * Lets the user change their password with a verification code requested for the cached phone
 * number. The code button starts a 60-second countdown and requests a code; the submit button
 * checks that all three fields are non-empty and posts them as JSON. On a success code the app
 * exits its activities, logs out and clears settings. initViews creates the countdown helper that
 * sendVerCode and onDestroyView use, so it has to run before either.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.SettingUtils;
import com.galdara.business.utils.TokenUtils;
import com.galdara.business.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "修改密码")
public class RevisePasswordFragment extends BaseFragment {

    /**
     * 验证码
     */
    @BindView(R.id.etVerCode)
    AppCompatEditText etVerCode;
    /**
     * Its text is rewritten each second by the countdown listener set up in initViews.
     */
    @BindView(R.id.rbVerCode)
    RoundButton rbVerCode;
    /**
     * 新密码
     */
    @BindView(R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(R.id.cbPasswordShow)
    AppCompatCheckBox cbPasswordShow;
    /**
     * 重复密码
     */
    @BindView(R.id.aetSurePassword)
    AppCompatEditText aetSurePassword;
    @BindView(R.id.cbPasswordShow2)
    AppCompatCheckBox cbPasswordShow2;
    @BindView(R.id.atvGetVerCodeTag)
    AppCompatTextView atvGetVerCodeTag;
    /**
     * Created in initViews and cancelled in onDestroyView so the countdown stops writing to a
     * destroyed button.
     */
    private CountDownButtonHelper countDownHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revise_password;
    }

    private void sendVerCode() {
        // The countdown starts before the request and is not reset on failure, so a failed send
        // still runs the full 60 seconds.
        countDownHelper.start();
        // The URL is used as it stands, without Url.getBaseUrl() as the detail page adds.
        RxHttpFormParam formParam = RxHttp.postForm(Url.GET_VER_CODE);
        formParam.add("mobile", UserUtils.getCatchPhone());
        formParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // 发送结果无需处理，倒计时已开始
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void submitNewPassword() {
        // Checks run in field order and stop at the first empty field, so only one prompt shows
        // per tap.
        if (TextUtils.isEmpty(etVerCode.getText())) {
            ToastUtils.toast("请输入验证码");
        } else if (TextUtils.isEmpty(etPassword.getText())) {
            ToastUtils.toast("请输入新密码");
        } else if (TextUtils.isEmpty(aetSurePassword.getText())) {
            ToastUtils.toast("请确认新密码");
        } else {
            // Sent as a JSON body, whereas the code request is a form post.
            RxHttpJsonParam jsonParam = RxHttp.postJson(Url.UPDATE_PASSWORD);
            jsonParam.add("captcha", etVerCode.getText().toString());
            jsonParam.add("password", etPassword.getText().toString());
            jsonParam.add("repassword", aetSurePassword.getText().toString());
            jsonParam.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        String ret = jsonObject.getString("code");
                        // Both "200" and "0" count as success; any other code shows the failure
                        // toast.
                        if (ret.equals("200") || ret.equals("0")) {
                            ToastUtils.toast("修改成功");
                            // Closes all activities first, then clears the login token and saved
                            // settings.
                            XUtil.getActivityLifecycleHelper().exit();
                            TokenUtils.logout();
                            SettingUtils.clearSettings();
                        } else {
                            ToastUtils.toast("修改失败");
                        }
                    }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rbVerCode, R.id.sbRevisePwd, R.id.cbPasswordShow, R.id.cbPasswordShow2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbVerCode:
                sendVerCode();
                break;
            case R.id.cbPasswordShow:
                // The checkbox has already toggled when the click arrives, so checked shows the
                // plain text and unchecked masks it again.
                if (cbPasswordShow.isChecked()) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cbPasswordShow2:
                if (cbPasswordShow2.isChecked()) {
                    aetSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    aetSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.sbRevisePwd:
                submitNewPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initViews created the helper.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        // 60 is the countdown length in seconds; onCountDown gets the seconds left, e.g. 59 on the
        // first tick, shown in the button text.
        countDownHelper = new CountDownButtonHelper(rbVerCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountDown(int time) {
                rbVerCode.setText("还剩：" + time + "秒");
            }

            @Override
            public void onFinished() {
                // After the countdown ends the button text switches to a retry prompt.
                rbVerCode.setText("点击重试");
            }
        });
    }
}
