/*
 * Parses the JSON envelope Response<T> into its data and returns it only for code 200 or 0 with
 * non-null data. For String results, a null data field falls back to the envelope's message. Any
 * other outcome throws ParseException carrying the code as text. Codes 406 and -1000 first remove
 * the push alias, call the lifecycle helper's exit, open LoginActivity and clear default
 * preferences.
 */
package com.galdara.business.core.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.galdara.business.MyApp;
import com.galdara.business.activity.LoginActivity;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

@Parser
@SuppressWarnings({"unused", "ConstantConditions"})
public class ResponseParser<T> extends AbstractParser<T> {


    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }

    /**
     * 子类可以重写此方法解析返回数据
     */
    @Override
    public T onParse(@NotNull Response response) throws IOException {


        // Builds Response<mType> so Converter deserializes the whole envelope with the caller's
        // type in its data slot; mType String gives Response<String>.
        final Type type = ParameterizedTypeImpl.get(com.galdara.business.entity.Response.class, mType);

        com.galdara.business.entity.Response<T> data = Converter.convertTo(response, type);

        T result = data.getData();

        // Makes a String request with null data still succeed by returning the message instead.
        if (result == null && mType == String.class) {
            result = (T) data.getMessage();
        }

        // Both codes count as success, but only with a result: code 200 with null non-String data
        // still throws below.
        if ((data.getCode() == 200 || data.getCode() ==0)&& result != null) {
            return result;
        } else {
            Log.e("==========", data.getMessage() + "=========" + data.getMsg());

            if (data.getCode() == 406) {
                Context context = MyApp.getInstance().getApplicationContext();
                // A stored sequence of 0 means no alias was set, so deleteAlias is skipped.
                int sequence = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", 0);
                if (sequence != 0 && context != null) {
                    JPushInterface.deleteAlias(context, sequence);
                }

                XUtil.getActivityLifecycleHelper().exit();
                // catchPhone is read here, before the clear below wipes it, so the login screen
                // still gets the phone number.
                ActivityUtils.startActivity(LoginActivity.class, "catchPhone", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));


                SPUtils.clear(SPUtils.getDefaultSharedPreferences());

            }
            if (data.getCode() == -1000) {
                Context context = MyApp.getInstance().getApplicationContext();
                int sequence = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", 0);
                if (sequence != 0 && context != null) {
                    JPushInterface.deleteAlias(context, sequence);
                }

                XUtil.getActivityLifecycleHelper().exit();
                ActivityUtils.startActivity(LoginActivity.class, "catchPhone", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));

                SPUtils.clear(SPUtils.getDefaultSharedPreferences());

            }
            // The exception prefers msg and falls back to message; its code is the numeric code as
            // text, e.g. "406".
            if (!TextUtils.isEmpty(data.getMsg())) {
                throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
            } else {
                throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
            }
        }
    }
}
