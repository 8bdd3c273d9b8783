/*
 * Base page activity that wraps its context for view inflation, binds views, creates a shared
 * loading dialog and registers swipe-back on creation. Activity results are forwarded to the first
 * attached fragment unless the request came from a fragment itself. onRelease undoes the binding,
 * the dialog and the swipe-back registration.
 */
package com.galdara.business.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdara.business.R;
import com.galdara.business.widget.ReminderDialog;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.logger.PageLog;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.slideback.SlideBack;
import com.xuexiang.xui.widget.slideback.SlideBackManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class BaseActivity extends XPageActivity {
    /**
     * Set in onCreate and released in onRelease.
     */
    Unbinder unbinder;
    protected ReminderDialog loadingDialog = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PageLog.d("onActivityResult from XPageActivity" + requestCode + " " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) != 0) return; // 页面自己发起的请求，结果已由系统交给该页面
        // The result goes only to the first fragment in the manager, which must be a BaseFragment
        // or the cast fails.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // For example, code 0x10001 masked with 0xffff0000 gives 0x10000, so the method returns
        // above, while code 100 gives 0 and the result reaches this point.
        if (fragmentList.size() == 0) {
            return;
        }
        BaseFragment baseFragment = (BaseFragment) fragmentList.get(0);
        baseFragment.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 打开一个新的页面
     *
     * @param clazz 打开的页面
     * @param <T>   页面的类
     * @return 页面
     */
    public <T extends XPageFragment> T openPage(Class<T> clazz) {
        // Always opens the page in a new activity.
        CoreSwitchBean coreSwitchBean = new CoreSwitchBean(clazz);
        coreSwitchBean.setNewActivity(true);
        return (T) openPage(coreSwitchBean);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so subclass work happens before the activity is set up.
        preCreate();
        super.onCreate(savedInstanceState);
        /*绑定ButterKnife*/
        unbinder = ButterKnife.bind(this);
        loadingDialog = new ReminderDialog();
        loadingDialog.setMessage(getResources().getString(R.string.loading_now));
        //允许用滑动的方式返回
        initSlideBack();
    }


    /**
     * @return 是否允许滑动返回
     */
    protected boolean isSlideBackSupported() {
        // With no "SwitchBean" extra, or no bundle in it, swipe-back stays on, and the bundle flag
        // defaults to true.
        CoreSwitchBean coreSwitchBean = (CoreSwitchBean) getIntent().getParcelableExtra("SwitchBean");
        if (coreSwitchBean != null && coreSwitchBean.getBundle() != null) {
            return coreSwitchBean.getBundle().getBoolean("key_support_slide_back", true);
        }
        return true;
    }


    /**
     * 初始化滑动返回配置
     */
    protected void initSlideBack() {
        if (isSlideBackSupported()) {
            SlideBackManager manager = SlideBack.with(this);
            manager.haveScroll(true);
            // right edge for RTL layouts, left edge otherwise
            manager.edgeMode(ResUtils.isRtl() ? 1 : 0);
            // A completed swipe pops the current page.
            manager.callBack(this::popPage);
            manager.register();
        }
    }


    /**
     * 禁用滑动返回
     */
    protected void disableSlideBack() {
        if (isSlideBackSupported()) {
            // Uses the same check as initSlideBack, so it only unregisters when registration would
            // have happened.
            SlideBack.unregister(this);
        }
    }


    @Override
    protected void onRelease() {
        // Views are unbound and the dialog is dropped before super.onRelease(). After this, showLoading
        // and dismissLoading do nothing because the dialog is null.
        unbinder.unbind();
        loadingDialog = null;
        disableSlideBack();
        super.onRelease();
    }

    public void showLoading() {
        // The isShowingDialog check keeps a second call from showing the dialog again while it is
        // up.
        if (loadingDialog != null && !loadingDialog.isShowingDialog()) {
            loadingDialog.showDialog(this);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowingDialog()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 在配置窗口前做一些事
     */
    protected void preCreate() {

    }


}
