/*
 * Header for an analysis chart; it inflates its own layout and passes chart calls straight to the
 * LineChartView inside it. It keeps no state of its own. Marker, cursor, data and touch-listener
 * calls are forwarded unchanged, and setIsUserAnalysis only swaps two labels and shows or hides
 * the order-count views.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.R;

import java.util.List;

public class BusinessAnalysisChartHeaderView extends FrameLayout {

    /**
     * The chart that every public method except setIsUserAnalysis delegates to.
     */
    private LineChartView chartView;

    private TextView visitNumView;

    private TextView followNumView;

    /**
     * These two views are shown only in user-analysis mode.
     */
    private View placeOrderView;
    private View placeOrderNumView;
    public BusinessAnalysisChartHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public BusinessAnalysisChartHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessAnalysisChartHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below find its children;
        // an id missing from the layout leaves its field null, and the first method that uses that
        // field throws NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.layout_business_analysis_user_header_view, this, true);
        chartView = findViewById(R.id.line_chart_widget);
        visitNumView = findViewById(R.id.tv_visit_num);
        followNumView = findViewById(R.id.tv_follow_num);
        placeOrderView = findViewById(R.id.view_place_order);
        placeOrderNumView = findViewById(R.id.tv_place_order_num);
    }

    /**
     * 设置表格左箭头
     * @param visible 是否可见
     * @param animated 是否需要动画
     */
    public void setChartLeftMarker(boolean visible, boolean animated) {
        chartView.setPointsVisible(visible, animated);
    }

    /**
     * 设置表格右箭头
     * @param visible
     * @param animated
     */
    public void setChartRightMarker(boolean visible, boolean animated) {
        // Despite the left and right naming, this method and setChartLeftMarker drive two
        // different chart settings: point circles here and points visible there.
        chartView.setShowPointCircles(visible, animated);
    }

    /**
     * 获取当前游标位置
     * @return
     */
    public float getPreTouchX() {
         return chartView.getPreTouchX();
    }

    /**
     * 重置图表集合
     * @param dataList
     */
    public void setChartLineBeans(List<LineChartView.ChartLineBean> dataList) {
        // The caller's list goes to the chart directly; no copy is made here.
        chartView.setChartLineBeans(dataList);
    }
    /**
     * 如果是客流分析，那么游标提示中展示访问数和跟进数，并显示下单数
     * 如果是订单分析，那么游标提示中展示订单数和订单金额
     * @param isUserAnalysis
     */
    public void setIsUserAnalysis(boolean isUserAnalysis) {
        // True sets the visit and follow labels and shows both order-count views; false puts the
        // order count and order amount labels in the same two text views and hides the order-count
        // views.
        if (isUserAnalysis) {
            visitNumView.setText(getResources().getString(R.string.visit_num));
            followNumView.setText(getResources().getString(R.string.follow_num));
            placeOrderView.setVisibility(View.VISIBLE);
            placeOrderNumView.setVisibility(View.VISIBLE);
        } else {
            visitNumView.setText(getResources().getString(R.string.order_num));
            followNumView.setText(getResources().getString(R.string.order_price));
            placeOrderView.setVisibility(View.GONE);
            placeOrderNumView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图表的游标触摸事件
     * @param chartViewTouchListener
     */
    public void setTouchListener(LineChartView.OnChartViewTouchListener chartViewTouchListener) {
        chartView.setOnChartViewTouchListener(chartViewTouchListener);
    }

    /**
     * 移动图表游标
     * @param x 点击处位置的x
     * @param animated 是否允许动画
     */
    public void moveChartTo(float x, boolean animated) {
        chartView.setPreTouchX(x, animated);
    }
}
