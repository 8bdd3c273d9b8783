/*
 * Builds a two-tab screen on BaseIndicatorVpFragment: createFragments and createTitles supply the
 * pages and their tab labels, and the other overrides restyle what the base class builds. Index 0
 * pairs ResidentPortraitFragment with the resident_portrait title and index 1 pairs
 * ResidentListFragment with resident_list, so both lists must keep the same order and length.
 * initViews turns the header white with a dark back icon and dark title and moves the content
 * below the status bar. bindIndicator fixes the tab strip's height, and configureTitleView widens
 * every tab.
 */
package com.galdara.business.fragment.business;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @describe：周边居民
 */
@Page(name = "周边居民1")
public class AroundResidentFragment extends BaseIndicatorVpFragment {

    @Override
    protected List<Fragment> createFragments() {
        // The order here is the tab order; it must match createTitles entry for entry.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ResidentPortraitFragment.newInstance());
        fragments.add(ResidentListFragment.newInstance());
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.resident_portrait));
        titles.add(getString(R.string.resident_list));
        return titles;
    }

    @Override
    protected void bindIndicator(MagicIndicator indicator, List<String> titles) {
        // The cast means the indicator must sit inside a ConstraintLayout, or this throws
        // ClassCastException. The height is set before the base class binds the tabs.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) magicIndicator.getLayoutParams();
        marginLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_36);
        magicIndicator.setLayoutParams(marginLayoutParams);

        super.bindIndicator(indicator, titles);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The status bar style needs the host activity, so this step is skipped while the fragment
        // is detached.
        if (getActivity() != null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        }

        rootView.setBackgroundColor(getResources().getColor(R.color.white));
        // Only the top padding is replaced, with title_bar_margin_top, so the content starts below
        // the status bar area; left, right and bottom padding are kept.
        rootView.setPadding(rootView.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.title_bar_margin_top), rootView.getPaddingRight(), rootView.getPaddingBottom());
        findViewById(R.id.con_title_container).setBackgroundColor(getResources().getColor(R.color.white));
        backIcon.setImageResource(R.drawable.ic_go_back_black);
        titleView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.around_resident);
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView titleView, String title, int position) {
        super.configureTitleView(titleView, title, position);

        // The base styling runs first, and then the same dp_64 offset replaces the left and right
        // padding, keeping the top and bottom padding that the base set.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_64);
        titleView.setPadding(padding, titleView.getPaddingTop(), padding, titleView.getPaddingBottom());
    }
}
