// Stand-in for XPage's XPageActivity (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. A container activity that hosts page fragments (androidx fragments).
package com.xuexiang.xpage.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.logger.PageLog;

/**
 * Hosts pages: opens the page its intent carries under "SwitchBean", opens pages in its container
 * (pushed on a back stack), pops them, and hands the result of a closing page to its opener.
 */
public class XPageActivity extends AppCompatActivity {

    /** Intent extra holding the CoreSwitchBean of the page a new container activity opens. */
    public static final String KEY_SWITCH_BEAN = "SwitchBean";

    /** Marks a result intent as a page's result, to be handed on to onFragmentResult. */
    static final String KEY_PAGE_RESULT = "xpage_page_result";

    private static final int CONTAINER_ID = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER_ID);
            setContentView(container);
        }
        if (savedInstanceState == null) {
            CoreSwitchBean bean = getIntent().getParcelableExtra(KEY_SWITCH_BEAN);
            if (bean != null) {
                showPage(bean, null);
            }
        }
    }

    /**
     * The content layout; 0 (the default) gives a plain page container.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Opens the page of the given class with the given arguments in this activity.
     */
    public Fragment openPage(Class<? extends XPageFragment> clazz, Bundle bundle) {
        return openPage(new CoreSwitchBean(clazz).setBundle(bundle));
    }

    /**
     * Opens the page of the given name (@Page name or simple class name).
     *
     * @return the page, or null when no page has that name
     */
    public Fragment openPage(String pageName, Bundle bundle) {
        Class<? extends XPageFragment> clazz = PageConfig.getInstance().findPage(pageName);
        if (clazz == null) {
            PageLog.d("page not found: " + pageName);
            return null;
        }
        return openPage(clazz, bundle);
    }

    /**
     * Opens a page as the bean says: here, or in a new container activity.
     *
     * @return the page, or null when it opens in a new activity
     */
    public Fragment openPage(CoreSwitchBean bean) {
        return openPage(bean, null);
    }

    /**
     * Opens a page for the given opener page, which gets the page's result when the bean has a
     * request code.
     */
    public Fragment openPage(CoreSwitchBean bean, XPageFragment opener) {
        if (bean.isNewActivity()) {
            Intent intent = new Intent(this, PageConfig.getInstance().getContainActivityClazz());
            intent.putExtra(KEY_SWITCH_BEAN, bean);
            if (bean.getRequestCode() >= 0) {
                if (opener != null) {
                    opener.startActivityForResult(intent, bean.getRequestCode());
                } else {
                    startActivityForResult(intent, bean.getRequestCode());
                }
            } else {
                startActivity(intent);
            }
            return null;
        }
        return showPage(bean, opener);
    }

    private Fragment showPage(CoreSwitchBean bean, XPageFragment opener) {
        PageLog.d("open page " + bean);
        FragmentManager fm = getSupportFragmentManager();
        Fragment page;
        try {
            page = fm.getFragmentFactory().instantiate(getClassLoader(), bean.getPageClassName());
        } catch (RuntimeException e) {
            PageLog.d("page can't be made: " + e);
            return null;
        }
        page.setArguments(bean.getBundle());
        if (page instanceof XPageFragment && opener != null && bean.getRequestCode() >= 0) {
            ((XPageFragment) page).setResultTarget(opener, bean.getRequestCode());
        }
        int containerId = getContainerId();
        Fragment current = fm.findFragmentById(containerId);
        String tag = bean.getPageName() + "#" + System.identityHashCode(page);
        boolean replaceRoot = false;
        if (current != null && !bean.isAddToBackStack()) {
            if (fm.getBackStackEntryCount() > 0) {
                // takes the place of the current page, on top of the one below it
                popBackStack(fm, null);
                current = fm.findFragmentById(containerId);
            } else {
                replaceRoot = true;
            }
        }
        FragmentTransaction ft = fm.beginTransaction();
        int[] anims = bean.getAnim().getAnims();
        ft.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
        if (current == null) {
            ft.add(containerId, page, tag);
        } else if (replaceRoot) {
            ft.replace(containerId, page, tag);
        } else {
            ft.hide(current);
            ft.add(containerId, page, tag);
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // inside another transaction: it runs with the next frame
        }
        return page;
    }

    private int getContainerId() {
        return findViewById(CONTAINER_ID) != null ? CONTAINER_ID : android.R.id.content;
    }

    /**
     * @return the page on top of this activity's container, or null
     */
    protected XPageFragment getTopPage() {
        Fragment top = getSupportFragmentManager().findFragmentById(getContainerId());
        return top instanceof XPageFragment ? (XPageFragment) top : null;
    }

    /**
     * Closes the top page; closes the activity when it holds no page on a back stack.
     */
    public void popPage() {
        XPageFragment top = getTopPage();
        if (top != null) {
            popPage(top);
        } else {
            finish();
        }
    }

    /**
     * Closes the given page (and the pages above it). A page opened for a result hands its result
     * to its opener; a page that is the first of its activity closes the activity, which returns
     * the page's result.
     */
    void popPage(XPageFragment page) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment parent = page.getParentFragment();
        if (parent instanceof XPageFragment) {
            // a page inside a page: the outer page closes
            popPage((XPageFragment) parent);
            return;
        }
        String tag = page.getTag();
        if (tag != null && isOnBackStack(fm, tag)) {
            popBackStack(fm, tag);
            page.deliverResult();
            return;
        }
        Intent data = page.getResultData() != null ? new Intent(page.getResultData()) : new Intent();
        data.putExtra(KEY_PAGE_RESULT, true);
        setResult(page.getResultCode(), data);
        page.deliverResult();
        finish();
    }

    private static void popBackStack(FragmentManager fm, String tag) {
        int flags = tag != null ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        try {
            fm.popBackStackImmediate(tag, flags);
        } catch (IllegalStateException e) {
            fm.popBackStack(tag, flags);
        }
    }

    private static boolean isOnBackStack(FragmentManager fm, String tag) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        XPageFragment top = getTopPage();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        XPageFragment top = getTopPage();
        if (top != null) {
            popPage(top);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        onRelease();
        super.onDestroy();
    }

    /**
     * Called when the activity is destroyed, to let go of what it holds.
     */
    protected void onRelease() {
    }
}
