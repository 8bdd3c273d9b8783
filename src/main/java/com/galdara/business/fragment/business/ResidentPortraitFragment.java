/*
 * Shows a shop's resident statistics as a pie chart and a list, switchable between three
 * categories: 1 age, 2 gender, 3 education. initViews creates the list adapter, copies the
 * palette, configures the chart and loads category 1. A tap on a category label highlights it,
 * changes the header label and calls loadStatistics with the same number. loadStatistics posts the
 * category with the cached phone number and parses the JSON reply into list rows with percentages.
 * updateChartData then turns the rows into ChartBean values, and renderPieChart draws them or
 * shows an empty image. mRequestType is shared between request and reply so that only the newest
 * category's reply is displayed.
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
import com.github.mikephil.charting.components.Description;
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
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ChartBean;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ResidentPortraitBean;
import com.galdara.business.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * 居民画像
 */
@Page
public class ResidentPortraitFragment extends BaseFragment {


    /**
     * These views are filled by ResidentPortraitFragment_ViewBinding from the layout and are set
     * to null again by its unbind.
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

    /**
     * Created in initViews; each accepted reply replaces its whole list.
     */
    private ResidentProtraitListAdapter adapter;
    /**
     * Type of the most recent loadStatistics call; responses for other types are ignored.
     */
    private int mRequestType;
    /**
     * Palette copied from Constant.PIE_CHART_COLORS in initViews; the pie data set uses these
     * colors in order for its slices.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Reused buffer for chart values, cleared at the start of every updateChartData call.
     */
    private ArrayList<ChartBean> chartBeans = new ArrayList<>();

    /**
     * Configures a full pie with percent values, no description, a wrapping legend at the bottom
     * left, and no labels drawn on the slices.
     */
    private void setupPieChart(PieChart mchart) {

        // Slice values are shown as a share of the visible total, which PercentFormatter in
        // renderPieChart then formats with a percent sign.
        mchart.setUsePercentValues(true);
        //隐藏描述
        Description description = mchart.getDescription();
        description.setEnabled(false);
        //设置偏移量
        mchart.setExtraOffsets(5f, 10.f, 5f, 5.f);

        //设置拖拽摩擦系数
        mchart.setDragDecelerationFrictionCoef(0.95f);

        //绘制主体圆形色内孔
        mchart.setDrawHoleEnabled(true);
        //设置圆形色内孔颜色
        mchart.setHoleColor(Color.WHITE);

        //设置半透明圆圈
        mchart.setTransparentCircleColor(Color.WHITE);
        mchart.setTransparentCircleAlpha(110);

        //设置半径
        mchart.setHoleRadius(0f);
        // With both radii set to 0, the enabled hole and translucent circle take no space, so a
        // solid pie is drawn.
        mchart.setTransparentCircleRadius(0f);

        //绘制中心圆形文本
        mchart.setDrawCenterText(true);

        //设置初始旋转角度
        mchart.setRotationAngle(0);

        //设置动画，时间为1400
        mchart.animateY(1400, Easing.EaseInOutQuad);

        //设置图例样式
        Legend l = mchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setFormSize(12f);
        l.setFormToTextSpace(7f);
        l.setYOffset(5f);
        l.setYEntrySpace(10f);
        l.setForm(Legend.LegendForm.CIRCLE);
        // Slice labels such as "label:12人" appear only in the legend; the slices themselves show
        // just the percentage.
        mchart.setDrawEntryLabels(false);
        mchart.setEntryLabelColor(Color.WHITE);
        mchart.setEntryLabelTextSize(12f);
        mchart.setRotationEnabled(false);
        mchart.setHighlightPerTapEnabled(true);
    }

    /**
     * 加载居民画像信息
     */
    private void loadStatistics(int type) {
        // Stores the newest type before the request goes out, so the reply check can drop stale
        // answers. For example, if the user taps gender (2) and then education (3), a late type-2
        // reply fails 2 != 3 and is ignored.
        mRequestType = type;
        // A type outside 1 to 3 matches no case and sends an empty type string.
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "age";
                break;
            case 2:
                typeStr = "gender";
                break;
            case 3:
                typeStr = "education";
                break;
        }
        // Posts JSON to the resident portrait endpoint and handles the reply on the main thread.
        // RxLife ties the subscription to this fragment's lifecycle.
        RxHttp.postJson(Url.RESIDENT_PORTRAIT)
                .add("type", typeStr)
                .add("shopMobile", UserUtils.getCatchPhone())
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(rsp -> {
                    if (type != mRequestType) {
                        return;
                    }
                    // The reply must hold an integer userNum and a statistic array of objects with
                    // num and label; if a key is missing, JSONException is thrown.
                    JSONObject allObject = new JSONObject(rsp);
                    Integer total = allObject.getInt("userNum");
                    tvTotal.setText(String.valueOf(total));
                    List<ResidentPortraitBean.ListDTO> dataSet = new ArrayList<>();
                    JSONArray arr = allObject.getJSONArray("statistic");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject object = arr.getJSONObject(i);
                        ResidentPortraitBean.ListDTO temp = new ResidentPortraitBean.ListDTO();
                        int num = object.getInt("num");
                        temp.setKey(object.getString("label"));
                        temp.setCount(String.valueOf(num));
                        //四舍五入保留两位小数
                        double f = total == 0 ? 0.0 : (double) num / (double) total * 100.0;
                        String percent = String.format("%.2f",f);
                        temp.setPercent(percent);
                        temp.setValue("");
                        dataSet.add(temp);
                    }
                    // The chart and the list are fed the same rows, so slices and list entries
                    // stay in step.
                    updateChartData(dataSet);
                    adapter.setList(dataSet);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 高亮显示选中的居民画像分类参数
     *
     * @param type 1. 年龄分布画像 2. 性别比例画像 3. 教育画像
     */
    private void updateTypeHighlight(int type) {
        // Resets all three labels to the normal color and the inactive state, then highlights only
        // the requested one; any other type leaves none highlighted.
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

    public static ResidentPortraitFragment newInstance() {
        return new ResidentPortraitFragment();
    }

    /**
     * The generated binding routes clicks on all three category labels here.
     */
    @OnClick({R.id.tv_age_type, R.id.tv_sex_type, R.id.tv_education_type})
    public void onViewClicked(View view) {
        // Every case highlights, loads and relabels using the same type number, so the label, the
        // request and the header always agree.
        switch (view.getId()) {
            // 切换图标展示为年龄段统计分析
            case R.id.tv_age_type:
                updateTypeHighlight(1);
                loadStatistics(1);
                mLeftTitleLabel.setText(getResources().getString(R.string.age));
                break;
            // 切换图表展示为性别统计分析
            case R.id.tv_sex_type:
                updateTypeHighlight(2);
                loadStatistics(2);
                mLeftTitleLabel.setText(getResources().getString(R.string.gender));
                break;
            // 切换图表展示为学历统计分析
            case R.id.tv_education_type:
                updateTypeHighlight(3);
                loadStatistics(3);
                mLeftTitleLabel.setText(getResources().getString(R.string.education));
                break;
            default:
                break;
        }

    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resident_protrait;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        // The adapter and palette must exist before loadStatistics below, because the reply
        // handler uses both.
        WidgetUtils.initRecyclerView(rvList, 0);
        adapter = new ResidentProtraitListAdapter();
        rvList.setAdapter(adapter);


        // The array is boxed into a List because the data set's setColors takes a List of Integer.
        for (int color : Constant.PIE_CHART_COLORS) {
            colors.add(color);
        }

        // 初始化图表
        setupPieChart(chartInfo);

        //默认展示年龄段统计
        updateTypeHighlight(1);
        // Age is the default category, matching the highlight set just above.
        loadStatistics(1);

    }

    @Override
    protected void initListeners() {

    }
    /**
     * 更新图表数据
     */

    private void updateChartData(List<ResidentPortraitBean.ListDTO> list) {
        // Rebuilds the chart values from the list rows and renders them with "人" as the unit after
        // each count.
        chartBeans.clear();
        ChartBean chartBean = null;
        for (int i = 0; i < list.size(); i++) {
            ResidentPortraitBean.ListDTO item = list.get(i);
            // The count string came from String.valueOf(int) in loadStatistics, so parsing it back
            // cannot fail.
            chartBean = new ChartBean(item.getKey(), Integer.valueOf(item.getCount()));
            chartBeans.add(chartBean);
        }
        renderPieChart(chartBeans, "人");
    }

    /**
     * 渲染饼图占比数据
     *
     * @param dataList       数据列表
     * @param descriptionStr 数值后的单位
     */
    private void renderPieChart(ArrayList<ChartBean> dataList, String descriptionStr) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ChartBean chartBean = dataList.get(i);
            // Zero counts produce no slice. For example, counts 5, 0 and 3 yield two slices
            // labelled "…:5人" and "…:3人".
            if (chartBean.getValue() != 0) {
                entries.add(
                        // 新建扇形对象, value（扇形长度）, label（扇形标签）
                        new PieEntry(chartBean.getValue(), chartBean.getLable() + ":" + chartBean.getValue() + descriptionStr)
                );
            }
        }

        // 没有数据时展示空图标
        if (entries.size() == 0) {
            // If no slice is left, including when the statistic array is empty, the chart is
            // hidden and the empty image is shown instead.
            ivEmpty.setVisibility(View.VISIBLE);
            chartInfo.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            chartInfo.setVisibility(View.VISIBLE);
        }

        // 设置数据
        PieDataSet dataSet = new PieDataSet(entries, "");

        // Icons are off, so the icon offset set below has no visible effect on the slices.
        dataSet.setDrawIcons(false);

        // Leaves a 3-unit gap between adjacent slices.
        dataSet.setSliceSpace(3f);

        // 设置图标偏移
        dataSet.setIconsOffset(new MPPointF(0f, 40f));

        // A tapped slice is pushed 5 units outward when highlighted.
        dataSet.setSelectionShift(5f);

        // 数据和颜色
        dataSet.setColors(colors);

        // 数据设置
        PieData data = new PieData(dataSet);

        // 格式化数据
        data.setValueFormatter(new PercentFormatter(chartInfo));
        // Percent values are drawn as small white text on the colored slices.
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);

        // 设置数据
        chartInfo.setData(data);

        // 重新渲染图表
        chartInfo.invalidate();
    }
}
