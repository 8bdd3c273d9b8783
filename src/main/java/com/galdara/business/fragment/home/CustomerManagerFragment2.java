/*
 * Builds a two-tab customer manager screen on top of BaseIndicatorVpFragment, with a portrait tab
 * and a list tab. The titles come from string resources in the same order as the fragments, so tab
 * i pairs fragment i with title i. After the base setup, initViews restyles the screen for a white
 * background. It sets the status bar style with white, adds top padding to the root, and switches
 * the title area, back icon and title text to white and dark colors.
 */
package com.galdara.business.fragment.home;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.fragment.business.CustomerListFragment;
import com.galdara.business.fragment.business.CustomerPortraitFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Page(name = "CUSTOMER_MANAGER2")
public class CustomerManagerFragment2 extends BaseIndicatorVpFragment {

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CustomerPortraitFragment.newInstance());
        fragments.add(CustomerListFragment.newInstance());
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.cust_portrait));
        titles.add(getString(R.string.cust_list));
        return titles;
    }


    @Override
    protected void bindIndicator(MagicIndicator indicator, List<String> titles) {
        // Sets the inherited magicIndicator's height to the dp_36 dimension before the base
        // binding runs; the cast assumes its parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) magicIndicator.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_36);
        magicIndicator.setLayoutParams(layoutParams);
        super.bindIndicator(indicator, titles);
    }

    @Override
    protected void initViews() {
        // Runs the base setup first; the lines below then change the colors and padding of the
        // views it uses.
        super.initViews();
        if (getActivity() != null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        }
        rootView.setBackgroundColor(getResources().getColor(R.color.white));
        // Replaces only the top padding, with title_bar_margin_top, and keeps the other three
        // sides.
        rootView.setPadding(
                rootView.getPaddingLeft(),
                getResources().getDimensionPixelOffset(R.dimen.title_bar_margin_top),
                rootView.getPaddingRight(),
                rootView.getPaddingBottom());
        findViewById(R.id.con_title_container).setBackgroundColor(getResources().getColor(R.color.white));
        backIcon.setImageResource(R.drawable.ic_go_back_black);
        titleView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.cust_manager);
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView titleView, String title, int position) {
        super.configureTitleView(titleView, title, position);
        // Widens each tab title with dp_64 padding on the left and right after the base styling,
        // keeping its top and bottom padding.
        titleView.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_64),
                titleView.getPaddingTop(),
                getResources().getDimensionPixelOffset(R.dimen.dp_64),
                titleView.getPaddingBottom()
        );
    }
}
