/*
 * Customer analysis page with two pie charts of age-group counts for the shop stored under
 * "shopId": residents around the shop (chart) and users following it (chart2). initViews starts
 * both requests. Each success appends five entries in a fixed age order, renders them through
 * PieChartManagger with the shared colors, centers the third count and writes the total into a
 * text view. Selecting a slice shows its value and label in the center, with the label looked up
 * by the highlight's x index. A failed request only shows a toast.
 */
package com.galdara.business.fragment.business.analysis;

import android.graphics.Color;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CusAnalysisBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "客户分析")
public class CustomerFragment extends BaseFragment {
    @BindView(R.id.piechart)
    PieChart chart;
    @BindView(R.id.piechart2)
    PieChart chart2;
    @BindView(R.id.atvFollowNum)
    AppCompatTextView atvResident, atvFollowNum;
    /**
     * Filled only in initResidentChart and shared by both charts, one color per age group, five in
     * all. initFollowChart therefore relies on initResidentChart having run first.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * Must keep the same order as the chart's entries, because the selection listener uses h.getX()
     * as an index into this list.
     */
    List<PieEntry> residentEntries = new ArrayList<>();
    /**
     * Same five-entry order as residentEntries; chart2's listener indexes into it by h.getX().
     */
    List<PieEntry> followEntries = new ArrayList<>();


    /**
     * Adds the colors synchronously before the request starts, so they are ready for both charts
     * even before any response arrives.
     */
    private void initResidentChart() {
        //无数据时显示
        chart.setNoDataText("没有加载到数据");

        //三叶草绿 洋红色 西瓜红 调和蓝 黄色
        colors.add(Color.parseColor("#3ECE9D"));
        colors.add(Color.parseColor("#E587D3"));
        colors.add(Color.parseColor("#E36D92"));
        colors.add(Color.parseColor("#6983D8"));
        colors.add(Color.parseColor("#F7C94E"));

        //周边居民数
        RxHttpFormParam request = RxHttp.postForm(Url.getBaseUrl() + Url.AROUND_RESIDENT);
        // Uses the shopId from the default shared preferences, or an empty string if none is
        // stored.
        request.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));

        // No loading indicator is shown; RxLife ties the request to this fragment, and the result
        // is delivered on the main thread because it updates views.
        request.asResponse(CusAnalysisBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Entries are appended, not replaced, in this order; the listener depends on
                    // that order to map slice index 2 to the third label.
                    residentEntries.add(new PieEntry(response.getYye(), "婴幼儿"));
                    residentEntries.add(new PieEntry(response.getSn(), "少年"));
                    residentEntries.add(new PieEntry(response.getQn(), "青年"));
                    residentEntries.add(new PieEntry(response.getZn(), "中年"));
                    residentEntries.add(new PieEntry(response.getLn(), "老年"));
                    PieChartManagger chartManagger = new PieChartManagger(chart);
                    chartManagger.setChartData(residentEntries, colors);
                    chart.invalidate();
                    //默认显示青年
                    chart.setCenterText(response.getQn() + "\n" + "青年");
                    // The total is the sum of the five counts; for example, 10, 20, 30, 25 and 15
                    // give 100.
                    atvResident.setText(String.format("居民数约%s人", response.getYye() + response.getSn() + response.getQn() + response.getZn() + response.getLn()));
                }, error -> {
                    // Only the error message is toasted; no data is set, so the chart keeps its
                    // no-data text.
                    ToastUtils.toast(error.getMessage());
                });

        // For a pie highlight, h.getX() is the slice index. For example, tapping the third slice
        // with value 30 centers 30 over residentEntries.get(2)'s label.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("tag_____", ":" + e.getY() + h.getX());
                // The value from e.getY() is cast to int, which drops any fraction.
                chart.setCenterText((int) e.getY() + "\n" + residentEntries.get((int) h.getX()).getLabel());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Mirrors initResidentChart for FOLLOW_CUS and chart2, reusing the colors list instead of
     * adding its own.
     */
    private void initFollowChart() {
        //无数据时显示
        chart2.setNoDataText("没有加载到数据");

        //关注门店的用户数
        RxHttpFormParam request = RxHttp.postForm(Url.getBaseUrl() + Url.FOLLOW_CUS);
        request.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        request.asResponse(CusAnalysisBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    followEntries.add(new PieEntry(response.getYye(), "婴幼儿"));
                    followEntries.add(new PieEntry(response.getSn(), "少年"));
                    followEntries.add(new PieEntry(response.getQn(), "青年"));
                    followEntries.add(new PieEntry(response.getZn(), "中年"));
                    followEntries.add(new PieEntry(response.getLn(), "老年"));
                    PieChartManagger chartManagger = new PieChartManagger(chart2);
                    chartManagger.setChartData(followEntries, colors);

                    chart2.invalidate();

                    //默认显示青年
                    chart2.setCenterText(response.getQn() + "\n" + "青年");

                    // Total followers is the sum of the same five counts.
                    atvFollowNum.setText(String.format("关注门店数约%s人", response.getYye() + response.getSn() + response.getQn() + response.getZn() + response.getLn()));
                }, error -> {
                    ToastUtils.toast(error.getMessage());
                });

        chart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("tag_____", ":" + e.getY() + h.getX());
                // Same index lookup as the resident chart, but into followEntries; the value is
                // truncated to int.
                chart2.setCenterText((int) e.getY() + "\n" + followEntries.get((int) h.getX()).getLabel());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    protected void initViews() {
        // The resident chart goes first because it fills the colors list that the follow chart
        // also uses.
        initResidentChart();
        initFollowChart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_analysis_customer;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }
}
