/*
 * Shows two goods lists, general goods and promotional goods, in a ViewPager2 under a
 * MagicIndicator tab strip. The title bar's "新增" action opens a small popup list anchored to the
 * action view. Picking an entry opens the matching create page with the flag "publishProduct" set
 * to 0. initViews installs the pager adapter and then calls initIndicator, which binds the strip
 * to that pager. The strip gets its tab count from titles and the pager gets its page count from
 * the fragments array, so both must keep two entries in the same order.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.ColorFlipPagerTitleView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

@Page(name = "商品管理")
public class GoodsManagerFragment3 extends BaseFragment {

    @BindView(R.id.mitGoodsManager)
    MagicIndicator mitGoodsManager;
    @BindView(R.id.vpGoodsManager)
    ViewPager2 viewPager;

    /**
     * Index 0 is the general-goods tab and index 1 the promotion tab, matching the order of the
     * fragments array in initViews.
     */
    private final String[] titles = new String[]{"普通商品", "特惠促销"};

    private void initIndicator() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run after attachment, as it does from initViews.
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15.0F);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // Each title captures its own index, so tapping it switches the pager to that
                // page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 30dp width and 3dp height with 3dp
                // corners. The accelerating start and decelerating end make it stretch and then
                // catch up during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        mitGoodsManager.setNavigator(commonNavigator);
        ViewPagerHelper.bindIndicator(mitGoodsManager, viewPager);
    }

    @Override
    protected void initViews() {
        // Each position maps to the instance created here: position 0 is CommonGoodsFragment and
        // position 1 is SalesGoodsFragment.
        BaseFragment[] fragments = new BaseFragment[]{CommonGoodsFragment.newInstance(), SalesGoodsFragment.newInstance()};
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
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
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        // This screen's bar is 45dp high and carries the explicit title "商品管理".
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setTitle("商品管理");
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("新增") {
            @Override
            public void performAction(View view) {
                // The popup hangs off the tapped action view, with no status-bar shadow and no
                // dimmed background, and closes on an outside touch.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.hasStatusBarShadow(false);
                builder.dismissOnTouchOutside(true);
                builder.hasShadowBg(false);
                builder.atView(view);
                // No icons are passed (null), and the two trailing zeros are the popup's offsets.
                builder.asAttachList(new String[]{"普通商品", "特惠促销"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is made by matching text rather than position. Any entry
                        // other than "普通商品" opens the promotional create page; for example,
                        // choosing "特惠促销" fails the match and opens NewlyAddSalesGoodsFragment.
                        if (TextUtils.equals(text, "普通商品")) {
                            openPageWithArgFlag(NewlyAddedGoodsFragment.class, "publishProduct", 0);
                        } else {
                            openPageWithArgFlag(NewlyAddSalesGoodsFragment.class, "publishProduct", 0);
                        }
                    }
                }, 0, 0).show();
            }
        });
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_manager3;
    }
}
