/*
 * Hosts two tabs, a member list and the user's archive, in a view pager driven by a sliding tab
 * bar. initViews builds the tab channels and titles in step and turns each channel into a page
 * fragment. It then attaches a state pager adapter and links the tab bar to the pager. Selecting
 * any tab other than the first shows the right-hand title view.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.entity.TabChannelBean;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 党员管理
 *
 */
@Page(name = "PARTY_MEMBER")
public class PartyMemberFragment extends BaseTitleFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Not bound by annotation. It is looked up by id in initViews after the pager has its adapter.
     */
    SlidingTabLayout tabLayout;

    private MyArchivesFragment archivesFragment;

    /**
     * tab列表相关的
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private List<TabChannelBean> channels = new ArrayList<>();

    /**
     * Returns null when host is neither an activity nor a fragment. A title falls back to an empty
     * string when the list is null or shorter than the page count, so the two lists may differ in
     * length without an index error.
     */
    private FragmentStatePagerAdapter createPagerAdapter(Object host, final List<String> titles, @NonNull final List<Fragment> fragments) {
        FragmentManager childFragmentManager = null;
        if (host instanceof FragmentActivity) {
            childFragmentManager = ((FragmentActivity) host).getSupportFragmentManager();
        } else if (host instanceof Fragment) {
            childFragmentManager = ((Fragment) host).getChildFragmentManager();
        }

        if (childFragmentManager == null) {
            return null;
        }

        return new FragmentStatePagerAdapter(childFragmentManager) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles == null ? "" : position < titles.size() ? titles.get(position) : "";
            }
        };
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 成员列表
        channels.add(0, new TabChannelBean("成员列表", "0"));
        titles.add(0, "成员列表");
        // 我的档案
        channels.add(1, new TabChannelBean("我的档案", "1"));
        titles.add(1, "我的档案");

        TextView rightTitle = (TextView) findViewById(R.id.tv_right_title);

        buildFragments(channels);
        viewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // This fragment is passed, so the pages are held by its child fragment manager rather
        // than the activity's fragment manager.
        viewPager.setAdapter(createPagerAdapter(this, titles, fragments));
        // With two pages, both stay in memory once created, so switching tabs does not recreate
        // either.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout = (SlidingTabLayout) findViewById(R.id.st_layout);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Index 0 is the member list, where the right-hand title is hidden. The archive
                // tab shows it.
                rightTitle.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * 解析数据
     * @param channels tabs
     */
    private void buildFragments(List<TabChannelBean> channels) {
        // Rebuilds the page list from scratch. The iterator lets a channel with no matching page
        // be removed from channels during the walk.
        fragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createFragment(iterator.next());
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Maps "0" to a new member list and "1" to a new archive page, which is also kept in
     * archivesFragment. Any other id gives null.
     */
    private Fragment createFragment(TabChannelBean item) {
        switch (item.getId()) {
            case "0":
                return PartyMemberListFragment.newInstance();
            case "1":
                archivesFragment = MyArchivesFragment.newInstance();
                return archivesFragment;
            default:
                return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_member;
    }

    @Override
    protected String getTitle2() {
        return "组织成员";
    }
}
