// Stand-in for XPage's CoreSwitchBean (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. The parcelable description of a page switch; a page opened in a new
// activity travels in the intent under "SwitchBean".
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * Which page to open, with which arguments, how and where.
 */
public class CoreSwitchBean implements Parcelable {

    private String pageClassName;
    private String pageName;
    private Bundle bundle = new Bundle();
    private CoreAnim anim = CoreAnim.slide;
    private boolean addToBackStack = true;
    private boolean newActivity;
    private int requestCode = -1;

    public CoreSwitchBean(Class<? extends XPageFragment> clazz) {
        pageClassName = clazz.getName();
        pageName = PageConfig.getPageName(clazz);
        Page page = clazz.getAnnotation(Page.class);
        if (page != null) {
            anim = page.anim();
        }
    }

    public CoreSwitchBean(Class<? extends XPageFragment> clazz, Bundle bundle) {
        this(clazz);
        setBundle(bundle);
    }

    protected CoreSwitchBean(Parcel in) {
        pageClassName = in.readString();
        pageName = in.readString();
        Bundle b = in.readBundle(getClass().getClassLoader());
        bundle = b != null ? b : new Bundle();
        anim = CoreAnim.values()[in.readInt()];
        addToBackStack = in.readInt() != 0;
        newActivity = in.readInt() != 0;
        requestCode = in.readInt();
    }

    public String getPageClassName() {
        return pageClassName;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * @return the page's arguments (never null)
     */
    public Bundle getBundle() {
        return bundle;
    }

    public CoreSwitchBean setBundle(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
        return this;
    }

    public CoreAnim getAnim() {
        return anim;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    /**
     * Whether the page opened in the current activity can be popped back to the current one
     * (true, the default) or takes its place.
     */
    public CoreSwitchBean setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    public boolean isNewActivity() {
        return newActivity;
    }

    /**
     * Whether the page opens in a new container activity.
     */
    public CoreSwitchBean setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public CoreSwitchBean setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageClassName);
        dest.writeString(pageName);
        dest.writeBundle(bundle);
        dest.writeInt(anim.ordinal());
        dest.writeInt(addToBackStack ? 1 : 0);
        dest.writeInt(newActivity ? 1 : 0);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoreSwitchBean> CREATOR = new Creator<CoreSwitchBean>() {
        @Override
        public CoreSwitchBean createFromParcel(Parcel in) {
            return new CoreSwitchBean(in);
        }

        @Override
        public CoreSwitchBean[] newArray(int size) {
            return new CoreSwitchBean[size];
        }
    };

    @Override
    public String toString() {
        return "CoreSwitchBean{" + pageClassName + ", newActivity=" + newActivity
                + ", addToBackStack=" + addToBackStack + ", requestCode=" + requestCode + "}";
    }
}
