/*
 * Logs in with a phone number and a text code. Once the four input checks pass, loginByCode posts
 * the phone, the code and the push registration id. onLoginSuccess then sets the push alias, saves
 * the account through LoginFragment.saveAccount, reconnects instant messaging when an IM token is
 * present, and opens MainActivity. The countdown and the code request come from
 * BaseVerifyCodeFragment.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import cn.jpush.android.api.JPushInterface;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.LoginBean;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 验证码登录：手机号收取验证码后登录，登录成功后与密码登录一样保存账号信息并打开主页
 */
@Page(name = "验证码登录")
public class CodeLoginFragment extends BaseVerifyCodeFragment implements View.OnClickListener {

    CheckBox cbAgreePrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @Override
    protected void initViews() {
        etPhoneNumber = findViewById(R.id.etPhoneNumber);
        etVerifyCode = findViewById(R.id.etVerifyCode);
        btnGetVerifyCode = findViewById(R.id.btn_get_verify_code);
        cbAgreePrivacy = findViewById(R.id.cbAgreePrivacy);
        initCountDown();
    }

    @Override
    protected void initListeners() {
        // All six clickable views share onClick, which branches on the view id.
        int[] ids = {R.id.btn_get_verify_code, R.id.btn_login, R.id.tvPasswordLogin, R.id.tv_user_protocol,
                R.id.tv_privacy_protocol, R.id.atvDisclaimer};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode(Url.GET_VERTIFY_CODE, "mobile");
                break;
            case R.id.btn_login:
                loginByCode();
                break;
            case R.id.tvPasswordLogin:
                // Leaving this page returns to the page that opened it, which is how the user
                // switches back to password login.
                popToBack();
                break;
            case R.id.tv_user_protocol:
                Utils.showUserAgreement(getContext());
                break;
            case R.id.tv_privacy_protocol:
                Utils.showIndexAgreement(getContext());
                break;
            case R.id.atvDisclaimer:
                Utils.showMzAgreement(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * 验证码登录
     */
    private void loginByCode() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.showErrorToast("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
            XToastUtils.showErrorToast("验证码不能为空");
            return;
        }
        // The agreement box is checked last, so input errors are reported first.
        if (!cbAgreePrivacy.isChecked()) {
            ToastUtils.toast("请先勾选同意《用户协议》 《隐私政策》");
            return;
        }
        // The push registration id is sent with the login and reused below to build the push
        // alias.
        String registrationId = JPushInterface.getRegistrationID(getContext());
        RxHttpJsonParam param = RxHttp.postJson(Url.PHONE_PASSWORD_LOGIN);
        param.add("username", phone);
        param.add("code", etVerifyCode.getText().toString().trim());
        param.add("registrationID", registrationId);
        param.asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingWithMessage("登录中..."))
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(bean -> onLoginSuccess(phone, registrationId, bean), (OnError) this::handleError);
    }

    /**
     * 与密码登录保存同样的账号信息，然后打开主页
     */
    private void onLoginSuccess(String phone, String registrationId, LoginBean s) {
        // The alias sequence is the phone without its first two digits: for 12345678901,
        // substring(2) gives 345678901, and nine digits always fit in an int.
        int sequence = Integer.parseInt(phone.substring(2));
        // Saved under JPUSH_SEQUENCE in the default preferences, alongside the alias set with the
        // same number.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", sequence);
        // The alias joins the phone and the registration id with an underscore, for example
        // 12345678901_ followed by the id.
        JPushInterface.setAlias(getContext(), sequence, phone + "_" + registrationId);
        LoginFragment.saveAccount(s);
        if (s.getImToken() != null) {
            // Any earlier IM session is logged out before connecting, even when the new token
            // turns out to be empty.
            RongIM.getInstance().logout();
            if (!TextUtils.isEmpty(s.getImToken().getToken())) {
                // The connection result arrives later through the callback, so MainActivity may
                // already be starting when initialized is set.
                RongIM.connect(s.getImToken().getToken(), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    }

                    @Override
                    public void onSuccess(String userId) {
                        MainActivity.initialized = true;
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        MainActivity.initialized = false;
                    }
                });
            }
        }
        // MainActivity opens straight away, without waiting for the IM connection.
        ActivityUtils.startActivity(MainActivity.class);
    }

    /**
     * 登录失败时提示错误信息
     */
    void handleError(ErrorInfo info) {
        ToastUtils.toast(info.getErrorMsg());
    }
}
