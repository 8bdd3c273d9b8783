/*
 * Abstract list fragment that fetches daily analysis records for the last 7 or 30 days. It draws
 * them as a line chart in the header view and also hands them to the list. initViews wires the
 * week/month tabs, a marker button shown only in debug builds, and a chart touch listener that
 * stores the latest chart position per tab in tabTouchValues. loadData (lazy, with load-more off)
 * and tab clicks both go through loadChartData, whose result reaches updateChart; updateChart
 * reads the position saved for the current tab back before setting the new lines. chartHeader is
 * never assigned here and must be set before initViews runs, because setupChartControls uses it.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView;
import com.galdara.business.widget.BusinessAnalysisTabLayout;
import com.galdara.business.widget.LineChartView;
import com.xuexiang.xutil.app.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 商家-访问量/关注量/订单数/成交额
 *
 */
public abstract class BaseAnalysisFragment extends BaseRecyFragment<AnalysisBean, BaseViewHolder>
        implements OnChartValueSelectedListener {
    /**
     * 图表头部视图
     */
    protected BusinessAnalysisChartHeaderView chartHeader;
    /**
     * 按周/按月tab切换
     */
    private BusinessAnalysisTabLayout tabLayout;
    /**
     * 是否显示触摸点
     */
    private Boolean showControlPoint = false;
    /**
     * Flipped on the same button press as showControlPoint, but it drives the left marker (second
     * argument true) instead of the right one (false).
     */
    private Boolean showControlPointAlt = false;
    /**
     * tab切换时，触摸点的距离值
     */
    private HashMap<Integer, Float> tabTouchValues = new HashMap<>();

    /**
     * Needs the inflated layout and a non-null chartHeader, since it dereferences both. loadData
     * reads tabLayout, so the first lazy load relies on this having run.
     */
    private void setupChartControls() {
        tabLayout = (BusinessAnalysisTabLayout) findViewById(R.id.bus_analysis_tab_layout);
        Button showPointBtn = (Button) findViewById(R.id.btn_show_controll_point);
        // The button is visible only when AppUtils.isAppDebug() returns true.
        showPointBtn.setVisibility(AppUtils.isAppDebug() ? View.VISIBLE : View.GONE);
        // Each press flips both flags, so the two markers start hidden, both show after the first
        // press and both hide again after the second.
        showPointBtn.setOnClickListener(v -> {
            showControlPoint = !showControlPoint;
            chartHeader.setChartRightMarker(showControlPoint, false);

            showControlPointAlt = !showControlPointAlt;
            chartHeader.setChartLeftMarker(showControlPointAlt, true);
        });

        // 图表位置变化监听
        chartHeader.setTouchListener(v -> tabTouchValues.put(tabLayout.getTabPos(), v));

        // 按周  按月切换
        tabLayout.setTabSelect(0);
        // Tab 0 reloads 7 days and every other index 30 days, keeping the data kind from
        // isVisitSource.
        tabLayout.setOnTabClickListener(new BusinessAnalysisTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                loadChartData(daysForTab(index), isVisitSource());
            }
        });
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void loadData() {
        // Runs the base load first, then fetches the chart for the tab that is currently selected,
        // so a reload keeps the week/month choice.
        super.loadData();

        // 拉取图表接口数据
        loadChartData(daysForTab(tabLayout.getTabPos()), isVisitSource());
    }

    /**
     * Routes a failed chart load to the base class's showError.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }

    // region 实现父类方法
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_analysis;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Setup comes after the base views exist because setupChartControls looks its views up
        // with findViewById.
        setupChartControls();
    }

    /**
     * Chart selection callbacks are part of the listener contract but have no effect here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
    // endregion

    // region 图表数据
    /**
     * 拉取折线图数据
     *
     */
    private void loadChartData(final int days, final boolean visitSource) {
        // The JSON body carries days (7 or 30) and source, where 1 asks for visit data and 2 for
        // order data.
        RxHttpJsonParam request = RxHttp.postJson(Url.getBaseUrl() + Url.BUSINESS_ANALYSIS_USER);
        request.add("days", days);
        request.add("source", visitSource?1:2);
        // Loading is shown on subscribe and dismissed in doFinally, so it clears on success and on
        // failure. RxLife binds the request to this fragment, and results arrive on the main
        // thread, so the chart and list can be touched directly.
        request.asResponseList(AnalysisBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(BaseAnalysisFragment.this))
                .subscribe(response -> {
                   // The chart is built from the response before the same list is handed to
                   // showData for the list.
                   updateChart(response, visitSource);
                   showData(response);
                }, new AnalysisErrorHandler(this));
    }
    /**
     * Restores the chart position saved for the current tab. For example, if the user last touched
     * tab 1 at 120.5, tabTouchValues holds {1=120.5}, so reloading tab 1 calls moveChartTo(120.5,
     * true). A tab with no saved value gets moveChartTo(0, false).
     */
    private void updateChart(List<AnalysisBean> response, boolean visitSource) {
        ArrayList<LineChartView.ChartLineBean> chartLineBeans = new ArrayList<>();
        buildLineBeans(response, chartLineBeans, visitSource);

        float touchValue = 0;
        boolean savedTouchPos = false;
        // A negative tab position skips the lookup and keeps the 0/false defaults.
        if(tabLayout.getTabPos() >= 0) {
            Float value = tabTouchValues.get(tabLayout.getTabPos());
            if(value != null) {
                touchValue = value;
                savedTouchPos = true;
            }
        }
        chartHeader.moveChartTo(touchValue, savedTouchPos);

        chartHeader.setChartLineBeans(chartLineBeans);
    }
    /**
     * Appends lines to chartLineBeans in a fixed order: purple, green, then orange only for visit
     * data. With visit data they plot visits, follows and orders; otherwise they plot order count
     * and order price. Each record adds one point per line, built from its transDateToFloat x, its
     * month-day label and the y value as text. An empty list still yields two or three lines with
     * no points.
     */
    private void buildLineBeans(List<AnalysisBean> beans, List<LineChartView.ChartLineBean> chartLineBeans, boolean visitSource) {
        // 访问量/关注量/订单量，或订单量/成交额
        LineChartView.ChartLineBean lineBean0, lineBean1, lineBean2;

        lineBean0 = new LineChartView.ChartLineBean(getResources().getColor(R.color.purple));
        List<LineChartView.ChartPointBean> points0 = new ArrayList<>();

        lineBean1 = new LineChartView.ChartLineBean(getResources().getColor(R.color.green2));
        List<LineChartView.ChartPointBean> points1 = new ArrayList<>();

        // The orange line is always created but is filled and added only when visitSource is true.
        lineBean2 = new LineChartView.ChartLineBean(getResources().getColor(R.color.orange2));
        List<LineChartView.ChartPointBean> points2 = new ArrayList<>();
        for (int index = 0; index < beans.size(); index++) {
            AnalysisBean itemBean = beans.get(index);
            LineChartView.ChartPointBean point0 = new LineChartView.ChartPointBean();
            if(visitSource){
                point0.setData(itemBean.transDateToFloat(), itemBean.getVisitNum(), itemBean.transDateToMonthDayStr(false), String.valueOf(itemBean.getVisitNum()));
            }else{
                point0.setData(itemBean.transDateToFloat(), itemBean.getOrderNum(), itemBean.transDateToMonthDayStr(false), String.valueOf(itemBean.getOrderNum()));
            }
            points0.add(point0);

            LineChartView.ChartPointBean point1 = new LineChartView.ChartPointBean();
            if(visitSource) {
                point1.setData(itemBean.transDateToFloat(), itemBean.getFocusNum(), itemBean.transDateToMonthDayStr(false), String.valueOf(itemBean.getFocusNum()));
            }else{
                point1.setData(itemBean.transDateToFloat(), itemBean.getOrderPrice(), itemBean.transDateToMonthDayStr(false), String.valueOf(itemBean.getOrderPrice()));
            }
            points1.add(point1);
            if(visitSource) {
                // Uses the four-argument constructor with the same arguments the other lines pass
                // to setData.
                points2.add(new LineChartView.ChartPointBean(itemBean.transDateToFloat(), itemBean.getOrderNum(), itemBean.transDateToMonthDayStr(false), String.valueOf(itemBean.getOrderNum())));
            }
        }
        lineBean0.setPoints(points0);
        chartLineBeans.add(lineBean0);

        lineBean1.setPoints(points1);
        chartLineBeans.add(lineBean1);

        if(visitSource) {
            lineBean2.setPoints(points2);
            chartLineBeans.add(lineBean2);
        }
    }
    /**
     * Tab 0 maps to 7 days; any other index, including a negative one, maps to 30.
     */
    private int daysForTab(int tab) {
        if(tab == 0)return 7;
        return 30;
    }
    /**
     * Defaults to visit data (source 1, three lines); an override returning false requests order
     * data (source 2, two lines).
     */
    protected boolean isVisitSource(){
        return true;
    }

    // endregion
}
