/*
 * Header row of three equal-width figure cells for order count, turnover and buyer count. Each
 * cell is a DataOverviewItemView with a top value and a bottom caption; setIsFlashKill swaps the
 * first two captions, while the buyer caption stays fixed. The constructor starts with
 * setIsFlashKill(true) and all three values at "0".
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galdara.business.widget.header.DataOverviewItemView;

/**
 * 秒杀 / 团购活动列表的头部：订单数、成交金额、购买人数
 */
public class SaleActChildFragHeaderView extends LinearLayout {

    private final DataOverviewItemView countView;
    private final DataOverviewItemView priceView;
    private final DataOverviewItemView buyersView;

    public SaleActChildFragHeaderView(Context context) {
        this(context, null);
    }

    public SaleActChildFragHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleActChildFragHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 15dp on every side, truncated to whole px.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Cells are created in this order, which is also their left-to-right order.
        countView = addItem(context);
        priceView = addItem(context);
        buyersView = addItem(context);
        buyersView.setBottomContent("购买人数");
        setIsFlashKill(true);
        setData("0", "0", "0");
    }

    private DataOverviewItemView addItem(Context context) {
        DataOverviewItemView item = new DataOverviewItemView(context);
        // Zero width with weight 1 splits the row into three equal parts.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(item, params);
        return item;
    }

    /**
     * 秒杀与团购的标题不同
     */
    public void setIsFlashKill(boolean isFlashKill) {
        countView.setBottomContent(isFlashKill ? "秒杀订单数" : "团购订单数");
        priceView.setBottomContent(isFlashKill ? "秒杀成交额(元)" : "团购成交额(元)");
    }

    /**
     * @param count  订单数
     * @param price  成交金额
     * @param buyers 购买人数
     */
    public void setData(String count, String price, String buyers) {
        // Values arrive as strings, so formatting is the caller's job.
        countView.setTopContent(count);
        priceView.setTopContent(price);
        buyersView.setTopContent(buyers);
    }
}
