/*
 * Turns a Throwable from a network call into an error code and a user-facing message, chosen in
 * the constructor by testing the exception type in a fixed order. Most branches take text from
 * string resources through MyApp, two use fixed Chinese strings, and the rest use the exception's
 * own message. The show methods pass that message to Tip and use a fallback when it is empty.
 */
package com.galdara.business.entity;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.core.http.ExceptionHelper;
import com.galdara.business.core.http.Tip;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private int code;
    private String message;
    private Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        if (throwable instanceof UnknownHostException) {

            // An unknown host while the device reports no connection gets the network error text;
            // with a connection present it gets the no-network notice instead.
            if (!ExceptionHelper.isNetworkConnected(MyApp.getInstance())) {
                message = getString(R.string.network_error);
            } else {
                message = getString(R.string.notify_no_network);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            message = getString(R.string.time_out_please_try_again_later);
        } else if (throwable instanceof ConnectException) {
            message = getString(R.string.esky_service_exception);
        } else if (throwable instanceof HttpStatusCodeException) { //请求失败异常
            String error = throwable.getLocalizedMessage();
            if ("416".equals(error)) {
                message = "请求范围不符合要求";
            } else {
                message = throwable.getMessage();
            }
        } else if (throwable instanceof JsonSyntaxException) {
            message = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {
            String error = throwable.getLocalizedMessage();
            // Only this branch sets code, and the localized message must parse as a decimal
            // integer: "500" gives code 500, while any non-numeric text makes parseInt throw
            // NumberFormatException out of the constructor.
            code = Integer.parseInt(error);
            message = throwable.getMessage();
            if (TextUtils.isEmpty(message)) {
                message = error;
            }
        } else {
            message = throwable.getMessage();
        }

    }


    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }

    public String getString(int resId) {
        return MyApp.getInstance().getString(resId);
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Always returns true; when message is empty, the throwable's own message is shown instead.
     */
    public boolean show() {
        Tip.show(TextUtils.isEmpty(message) ? throwable.getMessage() : message);
        return true;
    }

    public boolean show(String msg) {
        Tip.show(TextUtils.isEmpty(message) ? msg : message);
        return true;
    }

    public boolean show(int id) {
        Tip.show(TextUtils.isEmpty(message) ? MyApp.getInstance().getString(id) : message);
        return true;
    }
}
