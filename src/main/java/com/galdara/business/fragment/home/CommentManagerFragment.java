/*
 * Hosts four CommentChildFragment pages in a ViewPager2 under a MagicIndicator tab strip, with a
 * back button. initViews builds the page array and the pager adapter first, then calls
 * initIndicator. initIndicator builds the tab titles from the comment_manager string array and
 * connects the indicator to the pager. Tapping a title switches to its page.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.ColorFlipPagerTitleView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

@Page(name = "评论管理")
public class CommentManagerFragment extends BaseFragment {
    @BindView(R.id.commentIndicator)
    MagicIndicator commentIndicator;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.vpCommentManager)
    ViewPager2 viewPager;

    /**
     * The number of tabs and their titles come from R.array.comment_manager, while the pages come
     * from the fragments array. The string array needs one entry per page, four in the same order,
     * for the titles to match the pages.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getResources().getStringArray(R.array.comment_manager).length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(getResources().getStringArray(R.array.comment_manager)[index]);
                simplePagerTitleView.setTextSize(15);
                // Padding is set in pixels while text size 15 is in sp, so tab spacing does not
                // scale with screen density the way the text does.
                simplePagerTitleView.setPadding(15, 0, 15, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#f2c4c4"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // Each title keeps its own index, so tapping it jumps straight to its page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below instead of
                // matching the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        commentIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bindIndicator(commentIndicator, viewPager);
        // Keeps pages within two positions of the current one created. From page 0, pages 1 and 2
        // stay loaded; from page 1, all four do.
        viewPager.setOffscreenPageLimit(2);
    }


    /**
     * Declared without ids; the binding class attaches it to ivBack, so a tap there leaves the
     * screen through popToBack.
     */
    @OnClick
    public void onClick() {
        popToBack();
    }

    @Override
    protected void initViews() {
        // Pages are in type order 1, 3, 2, 4, so position 1 shows type 3 and position 2 shows type
        // 2. The tab titles must follow this same order.
        BaseFragment[] fragments = {CommentChildFragment.newInstance(1), CommentChildFragment.newInstance(3), CommentChildFragment.newInstance(2), CommentChildFragment.newInstance(4)};
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above, each already holding its commentType in its
                // arguments, rather than creating new ones.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        initIndicator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_manager;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // No title bar is used; ivBack serves as the back control.
        return null;
    }
}
