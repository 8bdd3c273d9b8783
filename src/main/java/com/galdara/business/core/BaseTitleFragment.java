/*
 * Base fragment that builds a simple title bar from views in the subclass layout, instead of using
 * the framework TitleBar. initViews looks these views up by id, and each one is optional: a
 * missing view is skipped. Subclasses set the title and the right-hand text through getTitle2 and
 * getRightTitle. They react to taps through onRightTitleClick and can block the back button with
 * isBackIntercepted.
 */
package com.galdara.business.core;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.business.R;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class BaseTitleFragment extends BaseFragment {

    protected ImageView backIcon;
    protected TextView titleView;
    protected ImageView rightIcon;
    /**
     * Sent back as the ischeck_success extra when the back icon closes a page whose resultKey is
     * set.
     */
    public boolean checkSuccess;
    /**
     * When non-empty, pressing back returns result code 2 with checkSuccess before leaving; the
     * empty default returns no result.
     */
    public String resultKey = "";

    protected String getTitle2() {
        return "";
    }

    protected String getRightTitle() {
        return "";
    }

    protected void initStatusBar() {
        if (getActivity() != null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        }
    }

    /**
     * Returning null means no framework TitleBar is created; the layout's own views are used
     * instead.
     */
    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        if (isStatusBarImmersive()) {
            initStatusBar();
        }

        backIcon = findViewById(R.id.iv_return);
        // A layout may use either id for the back icon; iv_return is tried first.
        if (backIcon == null) {
            backIcon = findViewById(R.id.iv_back);
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(v -> {
                if (!isBackIntercepted()) {
                    if (!TextUtils.isEmpty(resultKey)) {
                        Intent intent = new Intent();
                        intent.putExtra("ischeck_success", checkSuccess);
                        setFragmentResult(2, intent);
                    }
                    popToBack();
                }
            });
        }
        titleView = findViewById(R.id.tv_common_title);
        if (titleView != null) {
            // A null title is shown as empty text.
            titleView.setText(getTitle2() == null ? "" : getTitle2());
        }
        rightIcon = findViewById(R.id.iv_right_icon);

        TextView right_title = findViewById(R.id.tv_right_title);
        // The right title keeps its layout visibility unless getRightTitle returns non-empty text.
        if (right_title != null && !TextUtils.isEmpty(getRightTitle())) {
            right_title.setVisibility(View.VISIBLE);
            right_title.setText(getRightTitle());
            right_title.setOnClickListener(v -> {
                onRightTitleClick();
            });
        }
    }

    protected void onRightTitleClick() {
    }

    protected Boolean isStatusBarImmersive() {
        return false;
    }

    protected boolean isBackIntercepted() {
        return false;
    }
}
