// Stand-in for XPage's PageOption (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Builds a page switch and opens it on androidx fragments.
package com.xuexiang.xpage.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

import java.io.Serializable;

/**
 * Options for opening a page: its arguments, whether it opens in a new activity, whether it can
 * be popped back from, and the request code its result comes back with.
 */
public class PageOption {

    private final CoreSwitchBean bean;

    public PageOption(Class<? extends XPageFragment> clazz) {
        bean = new CoreSwitchBean(clazz);
    }

    public static PageOption to(Class<? extends XPageFragment> clazz) {
        return new PageOption(clazz);
    }

    /**
     * Opens the page in a new container activity (the class given to PageConfig).
     */
    public PageOption setNewActivity(boolean newActivity) {
        bean.setNewActivity(newActivity);
        return this;
    }

    /**
     * true (the default): the page is pushed on the current one; false: it takes its place.
     */
    public PageOption setAddToBackStack(boolean addToBackStack) {
        bean.setAddToBackStack(addToBackStack);
        return this;
    }

    /**
     * The result the page sets comes back to the opener's onFragmentResult with this code.
     */
    public PageOption setRequestCode(int requestCode) {
        bean.setRequestCode(requestCode);
        return this;
    }

    /**
     * Replaces the page's arguments.
     */
    public PageOption setBundle(Bundle bundle) {
        bean.setBundle(bundle);
        return this;
    }

    public PageOption putString(String key, String value) {
        bean.getBundle().putString(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        bean.getBundle().putInt(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        bean.getBundle().putLong(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        bean.getBundle().putFloat(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        bean.getBundle().putDouble(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        bean.getBundle().putBoolean(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        bean.getBundle().putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        bean.getBundle().putSerializable(key, value);
        return this;
    }

    /**
     * Opens the page from a page: in its activity, or in a new one when asked.
     *
     * @return the opened page, or null when it opens in a new activity
     */
    public Fragment open(XPageFragment from) {
        FragmentActivity activity = from.getActivity();
        if (!bean.isNewActivity() && activity instanceof XPageActivity) {
            return ((XPageActivity) activity).openPage(bean, from);
        }
        Intent intent = newIntent(from.requireContext());
        if (bean.getRequestCode() >= 0) {
            from.startActivityForResult(intent, bean.getRequestCode());
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    /**
     * Opens the page from an activity: in it, or in a new one when asked.
     *
     * @return the opened page, or null when it opens in a new activity
     */
    public Fragment open(XPageActivity activity) {
        if (!bean.isNewActivity()) {
            return activity.openPage(bean);
        }
        Intent intent = newIntent(activity);
        if (bean.getRequestCode() >= 0) {
            activity.startActivityForResult(intent, bean.getRequestCode());
        } else {
            activity.startActivity(intent);
        }
        return null;
    }

    private Intent newIntent(Context context) {
        Intent intent = new Intent(context, PageConfig.getInstance().getContainActivityClazz());
        intent.putExtra(XPageActivity.KEY_SWITCH_BEAN, bean);
        return intent;
    }
}
