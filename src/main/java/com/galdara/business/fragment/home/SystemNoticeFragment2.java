/*
 * Same three message tabs as SystemNoticeFragment, built on BaseIndicatorVpFragment. It supplies
 * the fragments, the titles read from string resources and the page title. It then adjusts each
 * title view and the padding and background of the inherited indicator container and pager.
 */
package com.galdara.business.fragment.home;

import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.fragment.conversation.MyConversationListFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Page(name = "消息中心")
public class SystemNoticeFragment2 extends BaseIndicatorVpFragment {

    @Override
    protected List<Fragment> createFragments() {
        // The order here must line up with createTitles: conversations, service reminders,
        // business messages.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyConversationListFragment());
        fragments.add(ServiceRemindFragment.newInstance());
        fragments.add(SystemMessageFragment.newInstance());
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.interactive_msg));
        titles.add(getString(R.string.service_remind));
        titles.add(getString(R.string.business_msg));
        return titles;
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.msg_center);
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView titleView, String title, int index) {
        super.configureTitleView(titleView, title, index);
        titleView.setSelectedColor(ResUtils.getColor(R.color.color_FF1C1C));
        titleView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_31), titleView.getPaddingTop(),
                getResources().getDimensionPixelOffset(R.dimen.dp_31), titleView.getPaddingBottom());
    }

    @Override
    protected void initViews() {
        // indicatorContainer and viewPager are inherited fields; the changes below come after
        // super.initViews so they are not overwritten.
        super.initViews();
        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
        viewPager.setBackgroundColor(getResources().getColor(R.color.color_all_background));
        // Only the top padding is changed, to 6dp; left, right and bottom keep their current
        // values.
        indicatorContainer.setPadding(indicatorContainer.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.dp_6),
                indicatorContainer.getPaddingRight(), indicatorContainer.getPaddingBottom());
        // Gives the pager an 8dp top padding over its all-background color, with the other sides
        // unchanged.
        viewPager.setPadding(viewPager.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.dp_8),
                viewPager.getPaddingRight(), viewPager.getPaddingBottom());
    }

}
