/*
 * Shared base for pages that send a text code to a phone. Each subclass binds etPhoneNumber,
 * etVerifyCode and btnGetVerifyCode and then calls initCountDown. getVerifyCode starts the
 * countdown and requests the code, and submitAndGoBack posts the final form and leaves the page
 * when the server accepts it. The countdown stops when sending fails and when the view is
 * destroyed.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.widget.EditText;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 用手机号收取验证码的页面（验证码登录、忘记密码、注册）：获取验证码按钮倒计时 60 秒，发送失败时停止倒计时
 */
public abstract class BaseVerifyCodeFragment extends BaseFragment {

    EditText etPhoneNumber;
    EditText etVerifyCode;
    RoundButton btnGetVerifyCode;

    /**
     * Stays null until initCountDown runs, so getVerifyCode must not be reachable before that
     * call.
     */
    private CountDownButtonHelper countDownHelper;

    /**
     * 获取验证码按钮的倒计时，在 initViews 中绑定按钮后调用
     */
    protected void initCountDown() {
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

    /**
     * 获取验证码
     *
     * @param url      发送验证码的接口
     * @param phoneKey 手机号的参数名
     */
    protected void getVerifyCode(String url, String phoneKey) {
        String phone = etPhoneNumber.getText().toString().trim();
        // Only the length is checked here, so any 11-character input is sent.
        if (phone.length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
            return;
        }
        // The countdown starts before the request, so the button begins counting at once; the
        // error handler cancels it so that a failed send can be retried.
        countDownHelper.start();
        RxHttpJsonParam param = RxHttp.postJson(url);
        param.add(phoneKey, phone);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> ToastUtils.toast("验证码已发送"), (OnError) error -> {
                    countDownHelper.cancel();
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    /**
     * 提交后按返回的 code 提示：200 或 0 时提示 successMsg 并回到登录页，否则提示返回的 msg
     */
    protected void submitAndGoBack(RxHttpJsonParam param, String successMsg) {
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    // optString turns a numeric code into text, so both 200 and "200" match. Any
                    // other code, including a missing one, shows the server's msg and keeps the
                    // page open.
                    if ("200".equals(code) || "0".equals(code)) {
                        ToastUtils.toast(successMsg);
                        popToBack();
                    } else {
                        ToastUtils.toast(jsonObject.optString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the timer from updating a button whose view is gone; the null
        // check covers a view destroyed before initCountDown ran.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.onDestroyView();
    }
}
