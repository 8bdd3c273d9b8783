/*
 * Consultation screen with two tabs in a ViewPager, a hotline page and the user's own
 * consultations, plus a title-bar icon that opens the online consultation page. initViews builds
 * the pager from fixed tab titles and a fixed fragment list, and the two must stay in the same
 * order. setupTitleBar adds the icon and resizes it.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.GuidanceFragmentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.fragment.smartcity.MineConsultFragment;
import com.galdara.business.fragment.smartcity.OnlineConsultFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 营商咨询
 */
@Page(name = "营商咨询")
public class GuidanceFragment extends BaseFragment {
    @BindView(R.id.st_layout)
    SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    ViewPager viewpager;

    private GuidanceFragmentAdapter adapter;
    private String[] tabTitles = new String[] { "营商热线", "我的咨询"};
    /**
     * Both pages are built when this fragment object is constructed, and MineConsultFragment
     * receives the argument 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new HotWireFragment(),MineConsultFragment.newInstance(2)));

    /**
     * viewpager初始化
     */
    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new GuidanceFragmentAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // This runs after setAdapter so the tabs attach to a pager that already holds its pages,
        // and title i labels fragment i.
        stLayout.setViewPager(viewpager, tabTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance;
    }

    @Override
    protected void initViews() {
        initViewPager();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        View end = titleBar.addAction(new TitleBar.ImageAction(R.mipmap.icon_zixun1) {
            @Override
            public void performAction(View view) {
                // The online consultation page opens with isOnlineConsult set to 2.
                openPageWithArg(OnlineConsultFragment.class, "isOnlineConsult", 2);
            }
        });
        // The cast assumes the action view has margin layout params. At a screen density of 3,
        // 25dp becomes 75 px and the 10dp top margin becomes 30 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) end.getLayoutParams();
        params.width = DensityUtils.dp2px(25f);
        params.height = DensityUtils.dp2px(25f);
        params.topMargin = DensityUtils.dp2px(10f);
        end.setLayoutParams(params);
        return titleBar;
    }
}
