// Stand-in for XPage's XPageFragment (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. A page on an androidx fragment: inflates its layout, runs the page
// hooks, opens other pages and hands results back.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;

/**
 * Base of all pages. onCreateView inflates {@link #getLayoutId()}, then runs {@link #initArgs()}
 * and {@link #initPage()} (which runs {@link #initViews()} and {@link #initListeners()}).
 */
public abstract class XPageFragment extends Fragment {

    /** The page's inflated layout. */
    protected View rootView;
    private XPageFragment resultTarget;
    private int requestCode = -1;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (rootView.getBackground() == null) {
            // pages stack in one container: a page hides what lies under it
            TypedArray a = requireContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            rootView.setBackground(a.getDrawable(0));
            a.recycle();
        }
        initArgs();
        initPage();
        return rootView;
    }

    /**
     * @return the page's layout
     */
    protected abstract int getLayoutId();

    /**
     * Reads the page's arguments; runs before {@link #initPage()}.
     */
    protected void initArgs() {
    }

    /**
     * Sets the page up: {@link #initViews()}, then {@link #initListeners()}.
     */
    protected void initPage() {
        initViews();
        initListeners();
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    /**
     * @return the page's inflated layout
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Finds a view in the page's layout.
     */
    public <T extends View> T findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * @return the page's name from its @Page annotation, or "" when it has none
     */
    protected String getPageTitle() {
        Page page = getClass().getAnnotation(Page.class);
        return page != null ? page.name() : "";
    }

    /**
     * Hides the soft keyboard of the view in focus.
     */
    protected void hideCurrentPageSoftInput() {
        if (getActivity() != null) {
            Utils.hideSoftInput(getActivity().getCurrentFocus());
        }
    }

    /**
     * Opens a page in this page's activity, pushed on this one.
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, Bundle bundle) {
        return new PageOption(clazz).setBundle(bundle).open(this);
    }

    /**
     * Opens a page in a new container activity.
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        return new PageOption(clazz).setNewActivity(true).open(this);
    }

    /**
     * Closes this page; its result, if set, goes to the page that opened it for one.
     */
    public void popToBack() {
        hideCurrentPageSoftInput();
        FragmentActivity activity = getActivity();
        if (activity instanceof XPageActivity) {
            ((XPageActivity) activity).popPage(this);
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Closes this page, as {@link #popToBack()}.
     */
    public void popPage() {
        popToBack();
    }

    /**
     * Closes this page, as {@link #popToBack()}.
     */
    public void finishPage() {
        popToBack();
    }

    /**
     * Sets the result that the page's opener gets when the page closes.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /**
     * Gets the result of a page this page opened with a request code.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A key event while this page is on top; return true when handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getBooleanExtra(XPageActivity.KEY_PAGE_RESULT, false)) {
            // a page opened for a result in a new activity has closed
            onFragmentResult(requestCode, resultCode, data);
        }
    }

    void setResultTarget(XPageFragment target, int requestCode) {
        this.resultTarget = target;
        this.requestCode = requestCode;
    }

    int getResultCode() {
        return resultCode;
    }

    Intent getResultData() {
        return resultData;
    }

    void deliverResult() {
        if (resultTarget != null && requestCode >= 0) {
            XPageFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }
}
