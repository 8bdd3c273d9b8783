/*
 * Abstract list fragment that shows either visit statistics or sales statistics for a week or a
 * month, chosen once by the constructor flag. Each record arrives as a JSON string, is parsed into
 * an AnalysisBean, then drawn as a line chart in the header and handed to the list. initViews
 * wires the week/month tabs, a marker button shown only in debug builds, and a touch listener that
 * records the chart position per tab in tabTouchValues. updateChart reads that position back for
 * the current tab before setting new lines. chartHeader is not assigned here and must be set
 * before initViews, because setupChartControls uses it.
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
import com.galdara.business.utils.JsonUtils;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView3;
import com.galdara.business.widget.BusinessAnalysisTabLayout;
import com.galdara.business.widget.LineChartView;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 商家-访问量/关注量/订单数/成交额
 *
 */
public abstract class BaseAnalysisFragment3 extends BaseRecyFragment<AnalysisBean, BaseViewHolder>
        implements OnChartValueSelectedListener {
    /**
     * 图表头部视图
     */
    protected BusinessAnalysisChartHeaderView3 chartHeader;
    /**
     * 按周/按月tab切换
     */
    private BusinessAnalysisTabLayout tabLayout;
    /**
     * 是否显示触摸点
     */
    private Boolean showControlPoint = false;
    /**
     * Flipped on the same press as showControlPoint, but it controls the left marker rather than
     * the right one.
     */
    private Boolean showControlPointAlt = false;
    /**
     * tab切换时，触摸点的距离值
     */
    private HashMap<Integer, Float> tabTouchValues = new HashMap<>();

    /**
     * 是否访问量数据
     */
    private boolean visitSource;

    /**
     * Fixes the data kind for this instance. true selects the operating-data endpoint, the visit
     * fields and three lines; false selects the sales endpoint, the order fields and two lines.
     */
    public BaseAnalysisFragment3(boolean visitSource){
        this.visitSource = visitSource;
    }

    /**
     * Needs the inflated layout and a non-null chartHeader; it also sets tabLayout, which
     * updateChart reads.
     */
    private void setupChartControls() {
        tabLayout = (BusinessAnalysisTabLayout) findViewById(R.id.bus_analysis_tab_layout);
        Button showPointBtn = (Button) findViewById(R.id.btn_show_controll_point);
        // The button is visible only when AppUtils.isAppDebug() returns true.
        showPointBtn.setVisibility(AppUtils.isAppDebug() ? View.VISIBLE : View.GONE);
        // Both flags flip on every press, so the two markers show together after an odd number of
        // presses and hide together after an even one.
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
        // Tab 0 requests "week" and any other index "month".
        tabLayout.setOnTabClickListener(new BusinessAnalysisTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                loadChartData( 0 == index ? "week" : "month", isVisitSource());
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
        // After the base load, always requests "week", the tab that setupChartControls selects.
        super.loadData();

        // 拉取图表接口数据
        loadChartData("week", isVisitSource());
    }

    // region 实现父类方法
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_analysis;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base views exist because the controls are found with findViewById.
        setupChartControls();
    }

    /**
     * Chart selection callbacks are required by the listener interface but do nothing.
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
    private void loadChartData(final String statisticType, final boolean visitSource) {
        // The URL constant is posted as is, with no base URL prepended, unlike
        // BaseAnalysisFragment.
        String url = visitSource ? Url.MALL_OPERATING_DATA_USER : Url.MALL_SALES_STATISTICS;

        // Phone number stored under "catchPhone" in the default shared preferences; an empty
        // string is sent when none is stored.
        String shopMobile = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
        RxHttpFormParam request = RxHttp.postForm(url);
        request.add("statisticType", statisticType);
        request.add("shopMobile", shopMobile);
        // The response is read as a list of raw JSON strings and mapped by hand below. Loading
        // shows on subscribe and clears in doFinally, and RxLife binds the request to this
        // fragment.
        request.asResponseList(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(BaseAnalysisFragment3.this))
                .subscribe(response -> {
                    // 折线图数据
                    ArrayList<AnalysisBean> chartBeans = new ArrayList<>();
                    for(String itemStr : response) {
                        // A malformed string makes the JSONObject constructor throw, which ends
                        // this subscription through the AnalysisErrorHandler3 error path.
                        JSONObject itemJobj = new JSONObject(itemStr);
                        AnalysisBean item = new AnalysisBean();
                        // Sales records read dateTime, orderNums and salesMoney, with the double
                        // narrowed to float. Visit records read dateTime, browNum, collectNum and
                        // orderNum. The order-count key differs between the two: orderNums versus
                        // orderNum.
                        if(!isVisitSource()) {
                            item.setDate(JsonUtils.getString(itemJobj, "dateTime"));
                            item.setOrderNum(JsonUtils.getInt(itemJobj, "orderNums"));
                            item.setOrderPrice((float) (JsonUtils.getDouble(itemJobj, "salesMoney")));
                            chartBeans.add(item);
                        }else {
                            item.setDate(JsonUtils.getString(itemJobj, "dateTime"));
                            item.setVisitNum(JsonUtils.getInt(itemJobj, "browNum"));
                            item.setFocusNum(JsonUtils.getInt(itemJobj, "collectNum"));
                            item.setOrderNum(JsonUtils.getInt(itemJobj, "orderNum"));
                            chartBeans.add(item);
                        }
                    }
                    // The chart is drawn before the parsed list goes to showData, so both show the
                    // same records.
                    updateChart(chartBeans, isVisitSource());
                    showData(chartBeans);
                }, new AnalysisErrorHandler3(this));
    }
    /**
     * For example, a touch at 80.0 while tab 0 is selected stores {0=80.0}, and the next load on
     * tab 0 calls moveChartTo(80.0, true). Without a stored value, it calls moveChartTo(0, false).
     */
    private void updateChart(List<AnalysisBean> response, boolean visitSource) {
        ArrayList<LineChartView.ChartLineBean> chartLineBeans = new ArrayList<>();
        buildLineBeans(response, chartLineBeans, visitSource);

        float touchValue = 0;
        boolean savedTouchPos = false;
        // containsKey and the null check together ensure that only a real stored Float is unboxed;
        // a negative tab position keeps the defaults.
        if(tabLayout.getTabPos() >= 0 && tabTouchValues.containsKey(tabLayout.getTabPos())) {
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
     * Shows a failed chart load through the base class's showError.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }
    /**
     * Builds purple, green and, only for visit data, orange lines, in that order. They plot
     * visits/follows/orders, or order count/order price. Each record adds one point per line, with
     * its transDateToFloat x, its month-day label and the y value as text. An empty list gives
     * lines with no points.
     */
    private void buildLineBeans(List<AnalysisBean> beans, List<LineChartView.ChartLineBean> chartLineBeans, boolean visitSource) {
        // 访问量/关注量/订单量，或订单量/成交额
        LineChartView.ChartLineBean lineBean0, lineBean1, lineBean2;

        lineBean0 = new LineChartView.ChartLineBean(getResources().getColor(R.color.purple));
        List<LineChartView.ChartPointBean> points0 = new ArrayList<>();

        lineBean1 = new LineChartView.ChartLineBean(getResources().getColor(R.color.green2));
        List<LineChartView.ChartPointBean> points1 = new ArrayList<>();

        // The orange line is created every time but filled and added only for visit data.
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
     * Returns the flag passed to the constructor; both loadChartData and the response parsing
     * consult it.
     */
    protected boolean isVisitSource(){
        return visitSource;
    }

    // endregion
}
