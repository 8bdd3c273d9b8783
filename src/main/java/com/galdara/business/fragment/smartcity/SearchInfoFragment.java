/*
 * Hosts a search box above two tabs, each backed by a child fragment in a ViewPager2 and labelled
 * by a MagicIndicator. initViews builds the child array, swaps in any children restored by the
 * pager, installs the pager adapter and the keyboard search action, and then sets up the
 * indicator. A search, started from the button or the keyboard, sends the box's text to both
 * children through their search methods, so both tabs get the same query. The child array's order
 * is fixed: index 0 is cast to GovernmentInformationFragment and index 1 to PolicyFragment.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.fragment.business.PolicyFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.jetbrains.annotations.NotNull;

@Page
public class SearchInfoFragment extends BaseFragment {

    @BindView(R.id.aetSearchCon)
    AppCompatEditText aetSearchCon;
    @BindView(R.id.mitSearchContent)
    MagicIndicator mitSearchContent;
    @BindView(R.id.vpSearchContent)
    ViewPager2 vpSearchContent;

    /**
     * Tab labels in the same order as fragments; the indicator counts tabTitles while the pager
     * counts fragments, so the two arrays must stay the same length.
     */
    private final String[] tabTitles = {"政务动态","政策法规"};
    private BaseFragment[] fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_info;
    }

    @Override
    protected void initViews() {
        // Fresh instances are built on every initViews; the loop below replaces them with any
        // restored ones.
        fragments = new BaseFragment[]{
                GovernmentInformationFragment.newInstance(),
                PolicyFragment.newInstance()
        };
        // After a restore the pager re-attaches its own saved children, tagged "f" + item id.
        for (int i = 0; i < fragments.length; i++) {
            // Reusing the restored children keeps search() calling the fragments the pager
            // actually shows; otherwise the casts would reach fresh instances the pager never
            // attached.
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof BaseFragment) {
                fragments[i] = (BaseFragment) restored;
            }
        }
        // FragmentStateAdapter(this) places the children in this fragment's child manager, which
        // is why the lookup above uses getChildFragmentManager.
        vpSearchContent.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of creating one, so the pager and search()
                // share the same objects.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        // Send/next/done on the keyboard or an Enter key press starts the search
        ((AppCompatEditText) findViewById(R.id.aetSearchCon)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, hence the null check; for the Enter key
                // only ACTION_DOWN counts, so one press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    // Returning true consumes the action, so its default handling is skipped.
                    return true;
                }
                return false;
            }
        });
        initIndicator();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivSearch:
                // ivSearch leaves this page.
                popToBack();
                break;
            case R.id.btnSearch:
                search();
                break;
            case R.id.aivDeleteCon:
                // Unlike search(), clearing sends the now empty text to both children without the
                // empty check.
                aetSearchCon.setText("");
                ((GovernmentInformationFragment)fragments[0]).search(Objects.requireNonNull(aetSearchCon.getText()).toString());
                ((PolicyFragment)fragments[1]).search(Objects.requireNonNull(aetSearchCon.getText()).toString());
                break;
        }
    }

    private void search(){
        // An empty box only shows a toast; the children keep their current results.
        if (TextUtils.isEmpty(aetSearchCon.getText())){
            ToastUtils.toast("请输入要搜索的内容");
        }else {
            ((GovernmentInformationFragment)fragments[0]).search(Objects.requireNonNull(aetSearchCon.getText()).toString());
            ((PolicyFragment)fragments[1]).search(Objects.requireNonNull(aetSearchCon.getText()).toString());
        }
    }

    private void initIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(40,0,40,0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // Tapping a title moves the pager, and the page callback below then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener(v -> vpSearchContent.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 45dp width set below rather than the
                // title's width; dip2px converts each dp size to pixels for this context.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 45));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                //控制动画
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        mitSearchContent.setNavigator(commonNavigator);

        // The pager's scroll, selection and state events are forwarded by hand so the indicator
        // also follows swipes.
        vpSearchContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mitSearchContent.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mitSearchContent.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mitSearchContent.onPageScrollStateChanged(state);
            }
        });
        // An offscreen limit equal to the page count (2) keeps both children created and retained
        // while off screen, so search() has both to call.
        vpSearchContent.setOffscreenPageLimit(fragments.length);
    }
}
