// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles (one per adapter item, built by the adapter) with an indicator under the
 * selected one. The selected title and the indicator follow the pager's page events; in adjust
 * mode the titles share the width, otherwise the row scrolls to keep the selected title in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private int currentIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private final List<PositionData> positionDataList = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Unlike the library's navigator, no data-set observer is registered on the adapter, so later
     * changes to its titles show only after notifyDataSetChanged() is called on this navigator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        init();
    }

    /** With true the titles share the navigator's width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Where in the visible width (0 left to 1 right) the selected title is scrolled to. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** The title view of page {@code index}, or null. */
    private IPagerTitleView getPagerTitleView(int index) {
        // This lookup is private here, whereas the library's CommonNavigator offers
        // getPagerTitleView publicly.
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }

    private void init() {
        removeAllViews();
        positionDataList.clear();
        titleContainer = null;
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i));
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (count > 0) {
            currentIndex = Math.min(Math.max(currentIndex, 0), count - 1);
            selectTitles(currentIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (indicator != null) {
                indicator.onPageSelected(currentIndex);
                indicator.onPageScrolled(currentIndex, 0, 0);
            }
            scrollToTitle(currentIndex, false);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = data.mLeft + m.getContentLeft();
                data.mContentTop = data.mTop + m.getContentTop();
                data.mContentRight = data.mLeft + m.getContentRight();
                data.mContentBottom = data.mTop + m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null || titleContainer == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = titleContainer.getChildCount();
        if (positionOffset == 0) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE || position == currentIndex) {
                settleTitles(position);
            }
            return;
        }
        IPagerTitleView leaving = getPagerTitleView(position);
        IPagerTitleView entering = getPagerTitleView(position + 1);
        if (leaving != null) {
            // Direction is always passed as true here, whereas the library works out whether the
            // pager is moving left or right from successive scroll offsets.
            leaving.onLeave(position, total, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, total, positionOffset, true);
        }
        if (scrollView != null && position + 1 < positionDataList.size()) {
            PositionData from = positionDataList.get(position);
            PositionData to = positionDataList.get(position + 1);
            float fromX = from.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            float toX = to.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            scrollView.scrollTo((int) (fromX + (toX - fromX) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null || titleContainer == null) {
            return;
        }
        currentIndex = position;
        selectTitles(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settleTitles(position);
            if (indicator != null) {
                indicator.onPageScrolled(position, 0, 0);
            }
            scrollToTitle(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void selectTitles(int position) {
        int total = titleContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, total);
            } else {
                title.onDeselected(i, total);
            }
        }
        settleTitles(position);
    }

    /** Puts every title fully in its resting state: the one at {@code position} entered, the rest left. */
    private void settleTitles(int position) {
        int total = titleContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onEnter(i, total, 1f, false);
            } else {
                title.onLeave(i, total, 1f, i < position);
            }
        }
    }

    private void scrollToTitle(int position, boolean smooth) {
        if (scrollView == null || position < 0 || position >= positionDataList.size()) {
            return;
        }
        int x = (int) (positionDataList.get(position).horizontalCenter() - scrollView.getWidth() * scrollPivotX);
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
