/*
 * Hosts the login screen. onCreate opens LoginFragment with the launching intent's extras,
 * preCreate styles the status bar white, and slide-back is turned off.
 */
package com.galdara.business.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.galdara.business.core.BaseActivity;
import com.galdara.business.fragment.LoginFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

public class LoginActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(LoginFragment.class, getIntent().getExtras());
    }

    @Override
    protected void preCreate() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }

    @Override
    protected boolean isSlideBackSupported() {
        return false;
    }

}
