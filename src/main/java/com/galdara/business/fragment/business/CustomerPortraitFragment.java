/*
 * Shows a breakdown of customers by age, sex or education as a pie chart, a total and a list. A
 * tab tap picks type 1, 2 or 3, highlights that tab and posts a JSON request with the type. The
 * response sets the total, feeds the same list to the chart and the adapter, and replaces any
 * earlier data. initViews prepares the list, the slice colors and the chart before it loads type
 * 1. mCurrentType is shared between loadPortrait and its callback, so a late response for a tab
 * that is no longer selected is dropped.
 */
package com.galdara.business.fragment.business;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ResidentProtraitListAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ChartBean;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ResidentPortraitBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 客户画像
 */
@Page(name = "客户量")
public class CustomerPortraitFragment extends BaseFragment {

    /**
     * These fields are filled by the ViewBinding class when the views are bound and are null after
     * unbind, so view code must run only while the fragment is bound.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_age_type)
    TextView tvAgeType;
    @BindView(R.id.tv_sex_type)
    TextView tvSexType;
    @BindView(R.id.tv_education_type)
    TextView tvEducationType;
    @BindView(R.id.chart_info)
    PieChart chartInfo;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_left_title_label)
    TextView mLeftTitleLabel;

    private ResidentProtraitListAdapter adapter;
    /**
     * Slice colors, copied once in initViews from Constant.PIE_CHART_COLORS and handed to every
     * new data set.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Reused buffer that updateChartData clears and refills on each response.
     */
    private ArrayList<ChartBean> chartBeans = new ArrayList<>();
    /**
     * The type of the latest request. Responses for any other type are ignored.
     */
    private int mCurrentType;

    /**
     * Draws a solid pie with no center hole and no text on the slices. Each slice shows only its
     * percentage, and the legend carries the labels.
     */
    private void setupChart(PieChart chart) {
        // Percent mode makes slices show their share of the total: counts 30 and 10 display as 75%
        // and 25%.
        chart.setUsePercentValues(true);//使用百分比显示 真实值会变小
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);//绘制孔
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(0f);//设置孔半径,0为实心
        chart.setTransparentCircleRadius(0f);//透明圈半径,0为无
        chart.setDrawCenterText(true);//绘制中心文字
        chart.setRotationAngle(0);//设置旋转角度
        //设置是否可以手动旋转
        chart.setRotationEnabled(false);
        //设置点击某块区域是否高亮显示了
        chart.setHighlightPerTapEnabled(true);

        // 动画时间
        chart.animateY(1400, Easing.EaseInOutQuad);
        // The legend sits below the chart, starts at the left, runs horizontally and wraps, so a
        // long list of labels such as "key:30人" stays readable.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//垂直图例
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平图例
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);//图例方向
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setFormSize(12f);//图例大小
        l.setFormToTextSpace(7f);//设置每个图例实体中标签和形状之间的间距
        l.setYOffset(5f);//图例到内容的间隙
        l.setYEntrySpace(10f);//图例垂直方向的间距
        l.setForm(Legend.LegendForm.CIRCLE);//设置图例的形状
        // 输入标签样式
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Posts the type with a fixed source of 2. mCurrentType is set before subscribing, so tapping
     * sex (2) and then education (3) quickly leaves mCurrentType at 3, and the sex response is
     * dropped when it arrives.
     */
    private void loadPortrait(int type) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.RESIDENT_PROTRAIT);
        param.add("type", type);
        param.add("source", 2);
        mCurrentType = type;

        // The callback touches views, so results are moved to the main thread. RxLife.as(this)
        // ends the subscription with the fragment's lifecycle.
        param.asResponse(ResidentPortraitBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(residentPortraitBean -> {
                    if (type != mCurrentType) {
                        return;
                    }
                    //总数
                    Integer count = residentPortraitBean.getCount();
                    tvTotal.setText(String.valueOf(count));
                    List<ResidentPortraitBean.ListDTO> list = residentPortraitBean.getList();
                    // The chart and the adapter get the same list. The chart leaves out zero
                    // counts, but the adapter shows every row.
                    updateChartData(list);
                    adapter.setList(list);
                }, (OnError) (ErrorInfo errorInfo) -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvList, 0);
        adapter = new ResidentProtraitListAdapter();
        rvList.setAdapter(adapter);
        // PieDataSet.setColors takes a List<Integer>, so the int array is boxed into the colors
        // list here.
        for (int temp : Constant.PIE_CHART_COLORS) {
            colors.add(temp);
        }

        ((TextView)findViewById(R.id.tv_left_title)).setText(getString(R.string.ratio_chart));
        ((TextView)findViewById(R.id.tv_total_count_label)).setText(getString(R.string.customer_total_count));

        // The chart is configured before the first load so the first response lands on a styled
        // chart. The age tab is highlighted to match the type-1 request.
        setupChart(chartInfo);
        updateTabState(1);
        loadPortrait(1);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // The title bar is non-immersive, 45dp high, with a white left arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(),R.drawable.arrow_left_white));
        return titleBar;
    }

    /**
     * Left empty: all loading starts in initViews.
     */
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resident_protrait;
    }

    /**
     * Each tab runs the same three steps with its own type (age 1, sex 2, education 3). Tapping
     * the active tab sends the request again.
     */
    @OnClick({R.id.tv_age_type, R.id.tv_sex_type, R.id.tv_education_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_age_type:
                //年龄
                updateTabState(1);
                loadPortrait(1);
                mLeftTitleLabel.setText(getResources().getString(R.string.age));
                break;
            case R.id.tv_sex_type:
                //性别
                updateTabState(2);
                loadPortrait(2);
                mLeftTitleLabel.setText(getResources().getString(R.string.gender));
                break;
            case R.id.tv_education_type:
                //学历
                updateTabState(3);
                loadPortrait(3);
                mLeftTitleLabel.setText(getResources().getString(R.string.education));
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three tabs to grey and inactive, then marks only the matching one. A type outside
     * 1 to 3 leaves every tab inactive.
     */
    private void updateTabState(int type) {
        tvAgeType.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvSexType.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvEducationType.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvAgeType.setActivated(false);
        tvSexType.setActivated(false);
        tvEducationType.setActivated(false);
        if (type == 1) {
            tvAgeType.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            tvAgeType.setActivated(true);
        } else if (type == 2) {
            tvSexType.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            tvSexType.setActivated(true);
        } else if (type == 3) {
            tvEducationType.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            tvEducationType.setActivated(true);
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    private void updateChartData(List<ResidentPortraitBean.ListDTO> list) {
        chartBeans.clear();
        for (int i = 0; i < list.size(); i++) {
            ResidentPortraitBean.ListDTO listDTO = list.get(i);
            // Each list entry becomes a ChartBean, with its key as the label and its count
            // converted by Integer.valueOf.
            chartBeans.add(new ChartBean(listDTO.getKey(), Integer.valueOf(listDTO.getCount())));
        }
        // The unit "人" is appended to every label, giving labels like "key:30人".
        showPieChart(chartBeans, "人");
    }

    /**
     * 显示图表
     *
     * @param dataList
     * @param unit     单位的名字
     */
    private void showPieChart(ArrayList<ChartBean> dataList, String unit) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ChartBean chartBean = dataList.get(i);
            // Zero counts get no slice and no legend entry. For counts 30 and 0, only one entry,
            // "key:30人", is built, and it fills the whole pie.
            if (chartBean.getValue() != 0) {
                entries.add(new PieEntry(chartBean.getValue(), chartBean.getLable() + ":" + chartBean.getValue() + unit));
            }
        }
        // With an empty list or all-zero counts, the empty image replaces the chart. The empty
        // data set is still built and assigned below.
        if (entries.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            chartInfo.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            chartInfo.setVisibility(View.VISIBLE);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colors are taken in order, and the chart library cycles through them when there are more
        // slices than colors.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The formatter gets the chart so it can follow the percent mode set in setupChart and
        // append a percent sign to each value.
        data.setValueFormatter(new PercentFormatter(chartInfo));//百分比
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        chartInfo.setData(data);
        //刷新
        chartInfo.invalidate();
    }

    public static CustomerPortraitFragment newInstance() {
        return new CustomerPortraitFragment();
    }

}
