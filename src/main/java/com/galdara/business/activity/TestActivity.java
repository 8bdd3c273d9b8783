package com.galdara.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.business.R;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rxhttp.RxHttpPlugins;

/**
 * 服务器环境设置页（“我的”页背景图连点7次进入）
 * <p>
 * Url's own switches (isSwitchToTestUrl, mCurLocalServerIndex) only choose among the addresses
 * written in Url.java, and most fields are built from them once at class load. This page instead
 * saves one server address in the preferences; once applied, every request, relative or absolute,
 * goes to that scheme, host and port with its path and query kept. An empty address sends
 * requests to the addresses written in Url.java again.
 */
public class TestActivity extends AppCompatActivity {

    /**
     * 保存的服务器地址，如 "http://127.0.0.1:8080/"；空串为 Url.java 中的地址
     */
    public static final String KEY_SERVER_URL = "TEST_SERVER_URL";

    /**
     * The address applied by restoreUrlSettings(); null sends requests where they were addressed.
     */
    private static volatile HttpUrl sServerUrl;

    /**
     * Installed once into the client RxHttp uses. It reads sServerUrl on every request, so a newly
     * saved address applies without rebuilding the client.
     */
    private static final Interceptor SERVER_INTERCEPTOR = chain -> {
        Request request = chain.request();
        HttpUrl server = sServerUrl;
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    };

    private TextView tvCurrentServer;
    private EditText etServerUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        tvCurrentServer = findViewById(R.id.tv_current_server);
        etServerUrl = findViewById(R.id.et_server_url);
        etServerUrl.setText(getSavedUrl());
        showCurrentServer();

        findViewById(R.id.btn_save_server).setOnClickListener(view -> {
            String url = etServerUrl.getText().toString().trim();
            // Only an http or https address with a host is accepted.
            if (HttpUrl.parse(url) == null) {
                ToastUtils.toast("请输入正确的服务器地址，如 http://192.168.1.2:8080/");
                return;
            }
            saveUrlSettings(url);
            showCurrentServer();
            ToastUtils.toast("已切换服务器");
        });
        findViewById(R.id.btn_reset_server).setOnClickListener(view -> {
            saveUrlSettings("");
            etServerUrl.setText("");
            showCurrentServer();
            ToastUtils.toast("已恢复默认服务器");
        });
    }

    private void showCurrentServer() {
        HttpUrl server = sServerUrl;
        tvCurrentServer.setText(server == null ? "当前服务器：默认" : "当前服务器：" + server);
    }

    /**
     * 保存服务器地址并立即生效；空串恢复 Url.java 中的地址
     */
    public static void saveUrlSettings(String url) {
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), KEY_SERVER_URL, url);
        restoreUrlSettings();
    }

    /**
     * 恢复保存的服务器地址（MyApp.onCreate 在 RxHttpManager.init 之后调用）
     */
    public static void restoreUrlSettings() {
        String saved = getSavedUrl();
        sServerUrl = TextUtils.isEmpty(saved) ? null : HttpUrl.parse(saved);
        // RxHttpManager.init builds a new client each time the app starts, so the interceptor is
        // added whenever the current client lacks it.
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        if (!client.interceptors().contains(SERVER_INTERCEPTOR)) {
            RxHttpPlugins.init(client.newBuilder().addInterceptor(SERVER_INTERCEPTOR).build());
        }
    }

    private static String getSavedUrl() {
        return SPUtils.getString(SPUtils.getDefaultSharedPreferences(), KEY_SERVER_URL, "");
    }
}
