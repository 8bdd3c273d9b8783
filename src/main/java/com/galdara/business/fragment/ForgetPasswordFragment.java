package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 忘记密码：手机号收取验证码后设置新密码，成功后回到登录页
 */
@Page(name = "忘记密码")
public class ForgetPasswordFragment extends BaseFragment implements View.OnClickListener {

    EditText etPhoneNumber;
    EditText etVerifyCode;
    RoundButton btnGetVerifyCode;
    EditText etPassword;
    CheckBox cbPasswordShow;
    EditText aetSurePassword;

    private CountDownButtonHelper countDownHelper;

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
        countDownHelper = new CountDownButtonHelper(btnGetVerifyCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountDown(int time) {
                btnGetVerifyCode.setText(time + "s");
            }

            @Override
            public void onFinished() {
                btnGetVerifyCode.setText("重新获取");
            }
        });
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
                getVerifyCode();
                break;
            case R.id.cbPasswordShow:
                if (cbPasswordShow.isChecked()) {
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
     * 获取验证码
     */
    private void getVerifyCode() {
        String phone = etPhoneNumber.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
            return;
        }
        countDownHelper.start();
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GET_ALI_CODE);
        param.add("phone", phone);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> ToastUtils.toast("验证码已发送"), (OnError) error -> {
                    countDownHelper.cancel();
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        String phone = etPhoneNumber.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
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
            param.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.optString("code");
                        if ("200".equals(code) || "0".equals(code)) {
                            ToastUtils.toast("密码重置成功");
                            popToBack();
                        } else {
                            ToastUtils.toast(jsonObject.optString("msg"));
                        }
                    }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
        }
    }

    @Override
    public void onDestroyView() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDestroyView();
    }
}
