/*
 * Registers a shop account with a phone and a text code. RegisterFragment2_ViewBinding binds the
 * views, either beforehand or from initViews, and the countdown is set up afterwards. register
 * validates the inputs and posts the phone and code, and submitAndGoBack returns to the login page
 * on success.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 注册：手机号收取验证码后创建账号，成功后回到登录页。视图由 RegisterFragment2_ViewBinding 绑定
 */
@Page(name = "注册")
public class RegisterFragment2 extends BaseVerifyCodeFragment {

    CheckBox cbAgreePrivacy;
    AppCompatTextView tvUserProtocol;
    AppCompatTextView tvPrivacyProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register2;
    }

    @Override
    protected void initViews() {
        // btnGetVerifyCode stays null until binding, so it marks views that are not yet bound;
        // initCountDown needs it bound.
        if (btnGetVerifyCode == null) {
            // 未经 ButterKnife 绑定时自行绑定
            new RegisterFragment2_ViewBinding(this, getRootView());
        }
        initCountDown();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode(Url.getBaseUrl() + Url.GET_ALI_CODE, "phone");
                break;
            case R.id.btnRegister:
                register();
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
            // 勾选状态在注册时读取
            case R.id.cbAgreePrivacy:
            default:
                break;
        }
    }

    /**
     * 创建账号
     */
    private void register() {
        String phone = etPhoneNumber.getText().toString().trim();
        // Each check returns on failure, so the user sees one toast at a time and no request is
        // sent until every check passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        // Registration also needs the agreement box ticked, and this check comes after the inputs.
        if (!cbAgreePrivacy.isChecked()) {
            ToastUtils.toast("请先勾选同意《用户协议》 《隐私政策》");
            return;
        }
        // No password is sent; the account is created from the phone and the code alone.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.CREATE_SHOP_PHONE_PASSWORD);
        param.add("phone", phone);
        param.add("code", etVerifyCode.getText().toString().trim());
        submitAndGoBack(param, "注册成功");
    }
}
