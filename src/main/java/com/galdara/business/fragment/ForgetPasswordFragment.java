/*
 * Resets a forgotten password. The user gets a code through BaseVerifyCodeFragment and enters the
 * new password twice. resetPassword validates the form and posts the phone, code and password, and
 * submitAndGoBack shows the result and returns to the login page on success. A checkbox switches
 * whether the new password is shown.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 忘记密码：手机号收取验证码后设置新密码，成功后回到登录页
 */
@Page(name = "忘记密码")
public class ForgetPasswordFragment extends BaseVerifyCodeFragment implements View.OnClickListener {

    EditText etPassword;
    CheckBox cbPasswordShow;
    EditText aetSurePassword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected void initViews() {
        etPhoneNumber = findViewById(R.id.etPhoneNumber);
        etVerifyCode = findViewById(R.id.etVerifyCode);
        btnGetVerifyCode = findViewById(R.id.btn_get_verify_code);
        etPassword = findViewById(R.id.etPassword);
        cbPasswordShow = findViewById(R.id.cbPasswordShow);
        aetSurePassword = findViewById(R.id.aetSurePassword);
        initCountDown();
    }

    @Override
    protected void initListeners() {
        btnGetVerifyCode.setOnClickListener(this);
        cbPasswordShow.setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode(Url.getBaseUrl() + Url.GET_ALI_CODE, "phone");
                break;
            case R.id.cbPasswordShow:
                if (cbPasswordShow.isChecked()) {
                    // HideReturnsTransformationMethod shows the plain text; only etPassword is
                    // switched, and the confirmation field is not changed.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btnSubmit:
                resetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        String phone = etPhoneNumber.getText().toString().trim();
        // Both passwords are trimmed, so spaces around them neither affect the match nor reach the
        // server.
        String password = etPassword.getText().toString().trim();
        // The checks form one else-if chain, so only the first failing check shows a toast and
        // nothing is sent.
        if (phone.length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
        } else if (TextUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
            ToastUtils.toast("请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.toast("请输入新密码");
        } else if (!password.equals(aetSurePassword.getText().toString().trim())) {
            ToastUtils.toast("两次输入的密码不一致");
        } else {
            RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.RESET_PASSWORD);
            param.add("phone", phone);
            param.add("code", etVerifyCode.getText().toString().trim());
            param.add("password", password);
            // On a code of 200 or 0 the toast confirms the reset and the page closes; otherwise
            // the server's msg is shown.
            submitAndGoBack(param, "密码重置成功");
        }
    }
}
