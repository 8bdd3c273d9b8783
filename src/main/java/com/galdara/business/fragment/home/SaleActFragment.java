/*
 * Shows two promotion tabs in the base indicator-and-pager layout, restyled for a white background
 * with dark text and a dark back icon. createFragments and createTitles return lists in the same
 * order. The first fragment therefore pairs with the flash-kill title and the second with the
 * group-buy title.
 */
package com.galdara.business.fragment.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Page(name = "营销活动")
public class SaleActFragment extends BaseIndicatorVpFragment {

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new FlashKillFragmentForSaleAct());
        list.add(new GroupBuyFragmentForSaleAct());
        return list;
    }

    @Override
    protected List<String> createTitles() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.flash_kill));
        list.add(getString(R.string.group_buy));
        return list;
    }

    @Override
    protected void bindIndicator(MagicIndicator magicIndicator, List<String> titles) {
        super.bindIndicator(magicIndicator, titles);
        // Changes only the strip's height, setting it to the dp_36 dimension; the cast requires
        // the strip to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) magicIndicator.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_36);
        magicIndicator.setLayoutParams(layoutParams);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after super.initViews, so these background, icon and text settings are applied
        // last.
        rootView.setBackgroundColor(getResources().getColor(R.color.white));
        includedTitle.setBackgroundColor(getResources().getColor(R.color.white));
        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
        backIcon.setImageResource(R.drawable.ic_go_back_black);
        titleView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView simplePagerTitleView, String title, int position) {
        super.configureTitleView(simplePagerTitleView, title, position);
        // Widens each tab with dp_64 padding on both sides while keeping the top and bottom
        // padding set by the base class.
        simplePagerTitleView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_64),
                simplePagerTitleView.getPaddingTop(),
                getResources().getDimensionPixelOffset(R.dimen.dp_64),
                simplePagerTitleView.getPaddingBottom());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp_status_bar;
    }

    @Override
    protected String getTitle2() {
        // Heading text supplied to the base class, separate from the page name given in the
        // annotation.
        return "促销引流";
    }
}
