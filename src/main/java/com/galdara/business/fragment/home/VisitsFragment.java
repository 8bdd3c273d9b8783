/*
 * Shows two child pages in a ViewPager2 with a TabControlView above it and keeps the two in step
 * in both directions. initArgs injects selectIndex, then initViews builds the pages, fills the
 * tabs and wires the pager, which opens on selectIndex. A tab change parses the tab's value as a
 * page index and moves the pager; a page change selects the tab whose value is that index as a
 * string.
 */
package com.galdara.business.fragment.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabControlView;

import org.jetbrains.annotations.NotNull;

@Page(params = {"selectIndex"})
public class VisitsFragment extends BaseFragment {

    @BindView(R.id.tcvSelect)
    TabControlView tcvSelect;
    @BindView(R.id.vpVisits)
    ViewPager2 viewPager;
    @AutoWired
    int selectIndex;

    // Built in initViews before setupViewPager, because the adapter returns these same instances
    // by index; their order fixes which tab value maps to which page.
    private BaseFragment[] pages;

    private void setupViewPager() {
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // keep the tab selection in sync with the visible page
                tcvSelect.setSelection(String.valueOf(position));
            }
        });
        // With only two pages, a limit of one keeps the page that is not visible loaded as well.
        viewPager.setOffscreenPageLimit(1);
        // Runs after the adapter is set. For example, selectIndex 1 opens the second page, and the
        // callback then selects tab value "1".
        viewPager.setCurrentItem(selectIndex);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visits;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @OnClick({R.id.ivArrowLeft})
    public void onClick() {
        popToBack();
    }

    @Override
    protected void initViews() {
        pages = new BaseFragment[]{
                VisitsChildFragment.newInstance(),
                FollowFragment.newInstance()
        };
        // A failure while loading or applying the tab arrays is printed and ignored, so the pager
        // is still set up below.
        try {
            String[] paramsValue = ResUtils.getStringArray(R.array.state_option);
            String[] paramsName = ResUtils.getStringArray(R.array.course_param_value);
            tcvSelect.setItems(paramsValue, paramsName);
            tcvSelect.setDefaultSelection(selectIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the tab value is the page index
        tcvSelect.setOnTabSelectionChangedListener((text, value) -> {
            // A value that is not numeric would throw NumberFormatException here.
            viewPager.setCurrentItem(Integer.parseInt(value));
        });
        setupViewPager();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Supplies no title bar; the ivArrowLeft click handler takes care of going back.
        return null;
    }
}
