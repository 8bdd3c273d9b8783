/*
 * Base page fragment. initPage binds views to the root, registers with EventBus when the class has
 * subscriber methods, creates a loading dialog, adds a title bar, then runs initViews and
 * initListeners, and onDestroyView undoes the dialog and the EventBus registration. Navigation
 * helpers build a PageOption, optionally with one typed argument, and open it from this fragment.
 * Permission helpers wrap PermissionUtils with a PermissionsCallback.
 */
package com.galdara.business.core;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.galdara.business.R;
import com.galdara.business.fragment.SettingsFragment;
import com.galdara.business.utils.FastUtils;
import com.galdara.business.utils.PermissionsCallback;
import com.galdara.business.widget.ReminderDialog;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends XPageFragment {

    protected ReminderDialog loadingDialog = null;

    /**
     * Holds the runtime subclass's fully qualified name, not BaseFragment's.
     */
    protected String tag = getClass().getName();

    /**
     * 打开一个新的页面
     *
     * @param clazz 打开的页面
     * @param <T>   页面的类
     * @return Fragment
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz) {
        // Always sets a new activity for the opened page.
        PageOption coreSwitchBean = new PageOption(clazz);
        coreSwitchBean.setNewActivity(true);
        return coreSwitchBean.open(this);
    }

    public <T extends XPageFragment> Fragment openPageWithString(Class<T> clazz, String key, String content) {
        // Unlike openPage, this does not call setNewActivity.
        PageOption pageOption = new PageOption(clazz);
        pageOption.putString(key, content);
        return pageOption.open(this);
    }

    /**
     * 打开一个新的页面
     *
     * @param clazz 打开的页面
     * @param <T>   页面的类
     * @return Fragment
     */
    public <T extends XPageFragment> Fragment openPageWithCode(Class<T> clazz, int requestCode) {
        PageOption pageOption = new PageOption(clazz);
        // The request code is stored on the PageOption before opening.
        pageOption.setRequestCode(requestCode);
        return pageOption.open(this);
    }

    /**
     * 打开页面并传值
     *
     * @param clazz 打开的页面
     * @param key   传值key
     * @param value 传值值
     * @return Fragment
     */
    public <T extends XPageFragment> Fragment openPageWithArg(Class<T> clazz, String key, Object value) {
        PageOption coreSwitchBean = new PageOption(clazz);
        // Opens in a new activity, and the single argument is stored by putArgsAndOpen according
        // to its runtime type.
        coreSwitchBean.setNewActivity(true);
        return putArgsAndOpen(coreSwitchBean, key, value);
    }


    /**
     * 带flag的
     *
     * @param clazz    打开的页面
     * @param isDetach 是否分离切换
     * @param key      传值key
     * @param value    传值值
     * @return Fragment
     */
    public <T extends XPageFragment> Fragment openPageWithArgOption(Class<T> clazz, boolean isDetach, String key, Object value) {
        PageOption coreSwitchBean = new PageOption(clazz);
        // isDetach is passed straight to setAddToBackStack.
        coreSwitchBean.setAddToBackStack(isDetach);
        return putArgsAndOpen(coreSwitchBean, key, value);
    }

    /**
     * 带flag的
     *
     * @param clazz 打开的页面
     * @param key   传值key
     * @param value 传值值
     * @return Fragment
     */
    public <T extends XPageFragment> Fragment openPageWithArgFlag(Class<T> clazz, String key, Object value) {
        // Always passes true for isDetach.
        return openPageWithArgOption(clazz, true, key, value);
    }

    public Fragment putArgsAndOpen(PageOption coreSwitchBean, String key, Object value) {
        // Order matters: String, Integer and the like are matched before the Serializable branch,
        // and Parcelable before Serializable, so an object implementing both goes in as
        // Parcelable. For example, 3 goes through putInt, 3L through putLong and a Character
        // through putSerializable. Anything else, including null, goes through serialize and is
        // stored as a string.
        if (value instanceof Integer) {
            coreSwitchBean.putInt(key, (int) value);
        } else if (value instanceof Float) {
            coreSwitchBean.putFloat(key, (float) value);
        } else if (value instanceof String) {
            coreSwitchBean.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            coreSwitchBean.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            coreSwitchBean.putLong(key, (long) value);
        } else if (value instanceof Double) {
            coreSwitchBean.putDouble(key, (double) value);
        } else if (value instanceof Parcelable) {
            coreSwitchBean.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            coreSwitchBean.putSerializable(key, (Serializable) value);
        } else {
            coreSwitchBean.putString(key, serialize(value));
        }
        return coreSwitchBean.open(this);
    }

    public String serialize(Object object) {
        // Needs a SerializationService implementation reachable through XRouter.
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(object);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // The root view must be a ViewGroup.
        ViewGroup mViewGroup = (ViewGroup) getRootView();

        // 实现切换语言时actionbar的多语言切换
        View mTitleBar = mViewGroup.getChildAt(0);
        // The old title bar is removed and a new one added, so the title is read again from the
        // new configuration's resources.
        if (mTitleBar instanceof TitleBar) {
            mViewGroup.removeViewAt(0);
            setupTitleBar();
        }
    }

    @Override
    protected void initPage() {
        ButterKnife.bind(this, getRootView());
        // EventBus throws when registering an object that has no @Subscribe methods, so
        // registration is guarded.
        if (FastUtils.hasSubscribeMethods(this)) {
            EventBus.getDefault().register(this);
        }

        loadingDialog = new ReminderDialog();
        loadingDialog.setMessage(getResources().getString(R.string.loading_now));

        // The title bar is added before initViews, so subclasses can find it during their setup.
        setupTitleBar();
        initViews();
        initListeners();
    }


    /**
     * 设置Titlebar
     *
     * @return TitleBar
     */
    protected TitleBar setupTitleBar() {
        return TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), v -> popToBack());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void hideCurrentPageSoftInput() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        Utils.hideSoftInput(getActivity().getCurrentFocus());
    }

    @Override
    public void onDestroyView() {
        // The dialog is dropped first, so later showLoading and dismissLoading calls do nothing,
        // and unregistering uses the same check as registering.
        loadingDialog = null;
        super.onDestroyView();
        if (FastUtils.hasSubscribeMethods(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowingDialog()) {
            // Shows nothing unless the host activity is an AppCompatActivity.
            if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
                loadingDialog.showDialog((AppCompatActivity) getActivity());
            }
        }
    }

    public void showLoadingWithMessage(String message) {
        if (loadingDialog != null && !loadingDialog.isShowingDialog()) {
            if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
                // An empty message keeps the current text, and a new message stays on the shared
                // dialog for later showLoading calls.
                if (!TextUtils.isEmpty(message)) {
                    loadingDialog.setMessage(message);
                }
                loadingDialog.showDialog((AppCompatActivity) getActivity());
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowingDialog()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 退出登录：清除本地账号数据并打开登录页
     */
    protected void logout() {
        SettingsFragment.logout(getContext());
    }

    /**
     * 请求权限
     *
     * @param callback    回调
     * @param permissions 权限
     */
    public void requestPermissions(PermissionsCallback.SimplePermissionsCallback callback, String... permissions) {
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
        // The callback is wrapped with false as its second argument.
        permissionUtils.callback(new PermissionsCallback(getActivity(), false, callback));
        permissionUtils.request();
    }

    /**
     * 使用直接的方式请求权限
     *
     * @param permissions 权限
     */
    public void requestPermissionsDirect(PermissionsCallback permissionsCallback, String... permissions) {
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
        // The caller's callback is used as it is, without a wrapper.
        permissionUtils.callback(permissionsCallback);
        permissionUtils.request();
    }

    /**
     * 请求权限，并弹出对话框
     *
     * @param callback    回调
     * @param permissions 权限
     */
    public void requestPermissionsWithDialog(PermissionsCallback.SimplePermissionsCallback callback, String... permissions) {
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
        // The wrapper gets true as its second argument, and onRetry restarts the whole request
        // with the same callback and permissions.
        permissionUtils.callback(new PermissionsCallback(getActivity(), true, callback) {
            @Override
            public void onRetry(@Nullable List<String> needRequestAgainPermissions, @Nullable List<String> deniedPermissions) {
                requestPermissionsWithDialog(callback, permissions);
            }
        });
        permissionUtils.request();
    }
}
