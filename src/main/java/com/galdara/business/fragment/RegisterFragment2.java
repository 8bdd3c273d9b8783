package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 注册：手机号收取验证码后创建账号，成功后回到登录页。视图由 RegisterFragment2_ViewBinding 绑定
 */
@Page(name = "注册")
public class RegisterFragment2 extends BaseFragment {

    EditText etPhoneNumber;
    RoundButton btnGetVerifyCode;
    EditText etVerifyCode;
    CheckBox cbAgreePrivacy;
    AppCompatTextView tvUserProtocol;
    AppCompatTextView tvPrivacyProtocol;

    private CountDownButtonHelper countDownHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register2;
    }

    @Override
    protected void initViews() {
        if (btnGetVerifyCode == null) {
            // 未经 ButterKnife 绑定时自行绑定
            new RegisterFragment2_ViewBinding(this, getRootView());
        }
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

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode();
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
     * 创建账号
     */
    private void register() {
        String phone = etPhoneNumber.getText().toString().trim();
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
        if (!cbAgreePrivacy.isChecked()) {
            ToastUtils.toast("请先勾选同意《用户协议》 《隐私政策》");
            return;
        }
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.CREATE_SHOP_PHONE_PASSWORD);
        param.add("phone", phone);
        param.add("code", etVerifyCode.getText().toString().trim());
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    if ("200".equals(code) || "0".equals(code)) {
                        ToastUtils.toast("注册成功");
                        popToBack();
                    } else {
                        ToastUtils.toast(jsonObject.optString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onDestroyView() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDestroyView();
    }
}
