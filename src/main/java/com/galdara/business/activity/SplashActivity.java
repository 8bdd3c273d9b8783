/*
 * Picks the first real page at launch. Once the agreement check reports the user's choice,
 * third-party SDKs are set up with that choice and either the main or the login page opens.
 */
package com.galdara.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.business.MyApp;
import com.galdara.business.utils.CheckUtils;
import com.xuexiang.xutil.data.SPUtils;

/**
 * 启动页：先确认用户协议，再按用户的选择初始化第三方 SDK，然后打开登录页；已保存登录时打开主页。
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckUtils.checkAgreement(this, isAgreementAgreed -> {
            MyApp.initThirdPartySdks(getApplication(), isAgreementAgreed);
            // A non-empty saved "catchToken" counts as logged in. The splash then finishes, so
            // back does not return to it.
            boolean loggedIn = !TextUtils.isEmpty(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
            startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
            finish();
        });
    }
}
