/*
 * Draws one or more data series as curved lines over x and y axis labels, and on touch marks the
 * touched x position with a dashed vertical line and value tips. setChartLineBeans stores the
 * series and posts a rebuild. The rebuild derives the axis labels and pixel steps, turns each
 * series into pixel points, inserts a midpoint between each pair, and computes quadratic control
 * points. The results go into pointLineBeans and linePointLists, which are read together by index.
 * onDraw rebuilds clickPoints from preTouchX on every pass, then draws labels, lines, the dashed
 * marker and tips in that order, so later layers sit on top. onTouchEvent and setPreTouchX only
 * update the touch state and request a redraw.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.galdara.business.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    /**
     * Series as last passed to setChartLineBeans; read by the posted rebuild and by
     * getMinMaxLabelValueBean.
     */
    private List<ChartLineBean> chartLineBeans;

    /**
     * X坐标间隔的阀值（目前是大于就不全部展示标签）
     */
    private int xLabelThreshold = 7;

    /**
     * X坐标间隔
     */
    private int xLabelInterval = 5;

    /**
     * 左图表内间距
     */
    private int paddingLeft = 0;
    /**
     * 右图表内间距
     */
    private int paddingRight = 0;
    /**
     * 上图表内间距
     */
    private int paddingTop = 0;
    /**
     * 下图表内间距
     */
    private int paddingBottom = 0;

    // 点的填充颜色
    private int pointFillColor;
    // x轴文字颜色
    private int axisTextColor;
    // x轴高亮文字颜色
    private int tipHighlightColor;
    // 虚线颜色
    private int dashLineColor;
    // 提示文字颜色
    private int tipTextColor;
    // 提示文字背景颜色
    private int tipBackgroundColor;

    //虚线开头长度
    private int dashOn = 0;
    //虚线间隔长度
    private int dashOff = 0;
    //手指触摸是否有效
    private boolean touchActive = false;
    //上一次touch事件的位置
    private float preTouchX = 0;

    // 画折线的画笔
    private Paint linePaint;
    // 画每条折线的点
    private Paint pointFillPaint;
    // 画点集合
    private Paint pointStrokePaint;
    // 画高亮点的画笔
    private Paint highlightPaint;
    // 画文字的画笔
    private Paint axisTextPaint;
    // 虚线的画笔
    private Paint dashPaint;
    // 画点击提示文字的画笔
    private Paint tipTextPaint;

    // 画点击提示矩形背景的画笔
    private Paint tipBackgroundPaint;

    // Y轴文字与图表的间距
    private int yLabelGap = 0;

    /**
     * Width of one x label. Half of it on each side of a point forms the hit window in
     * collectClickPoints, and the full width is added to paddingRight.
     */
    private float xCoordTextWidth = 0;
    /**
     * Half the sample label width; buildPoints shifts every point right by this amount so it sits
     * under its label's centre.
     */
    private float yCoordTextOffset = 0;
    /**
     * Line height of the axis font; it is reserved at the top and used to place the x labels at
     * the bottom edge.
     */
    private float xCoordTextHeight = 0;
    /**
     * Tip box size, arrow size, gaps and text offsets, all in pixels from dimension resources;
     * drawTipText2 combines them.
     */
    private float tipWidth = 0;
    private float tipHeight = 0;
    private float tipArrowWidth = 0;
    private float tipArrowGap = 0f;
    private float tipPadding = 0;
    private float tipTextOffset = 0;
    private float tipTextMarginX = 0;
    private float tipTextMarginY = 0;
    private float tipTextOffsetX = 0;
    private float tipTextShiftY = 0f;
    private float tipTextShiftBelow = 0f;
    //是否绘制提示框背景
    private boolean tipEnabled = false;
    // x轴上每个点之间的距离
    private float xStepPx = 0f;
    // y轴上每个点之间的距离
    private float yStepPx = 0f;

    /**
     * Number of y intervals; 4 gives five y labels, from 0 at the bottom up to the maximum.
     */
    private int yDivisions = 4;

    // 折线点实心圆点半径
    private float pointRadius = 0f;

    /**
     * The thin stroke outlines points and is the inset of their inner fill; the thick stroke draws
     * the series lines.
     */
    private int thinStrokeWidth = 0;
    private int thickStrokeWidth = 0;
    // 小斜率时的y方向系数
    private float smallRakeOffset = 3f;
    //大斜率ratio系数
    private float bigRakeRatioA = 10f;
    /**
     * The big and small ratio pairs divide a half segment's dx and dy to offset its control point
     * in buildCurvePoints.
     */
    private float bigRakeRatioB = 2f;
    //小斜率ratio系数
    private float smallRakeRatioA = 8f;
    private float smallRakeRatioB = 2f;
    //斜率比例
    private float rakeDivisor = 3f;
    //提示文字框圆角
    private float tipCornerRadius = 0f;

    //--------------集合

    // 表示数据的集合（每条折线的点）
    private List<PointLineBean> pointLineBeans = new ArrayList<>();

    // 表示每条折线的贝塞尔控制点集合列表
    private List<List<MyPointF>> linePointLists = new ArrayList<>();

    /**
     * Scratch bounds shared within one draw pass: refilled for each x label, then read by the y
     * labels and by right-hand tips.
     */
    private Rect textBounds = new Rect();

    // X轴坐标值集合
    private List<String> xLabels = new ArrayList<>();
    // Y轴坐标值集合
    private List<String> yLabels = new ArrayList<>();

    /**
     * Points under the current touch, at most one per series. The list is rebuilt on each draw and
     * trimmed by drawClickTips.
     */
    private List<MyPointF> clickPoints = new ArrayList<>();

    //--------------------Path

    private Path linePath = new Path();
    /**
     * Reused across draws; each path is reset before it is drawn.
     */
    private Path verticalDashPath = new Path();
    private Path tipArrowPath = new Path();

    //--------------------RectF

    private RectF tipRect = new RectF();

    //--------------------Boolean

    // 是否启用平滑处理
    private boolean useSmoothing = false;

    private OnChartViewTouchListener touchListener;

    //-----------------------Boolean

    // 新插入点的默认可见性
    private Boolean pointVisibleDefault = false;
    /**
     * When set, drawLines outlines every curve control point.
     */
    private boolean showPointCircles = false;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes, colours and paints are set up once here; the chart has no data until
        // setChartLineBeans is called.
        initDimens();
    }

    /**
     * Builds the eight paints from the colour and size fields, so it must run after initDimens has
     * loaded them; a paint built earlier would capture the default colour 0. The point stroke
     * colour is replaced per series in drawPointCircles, and the axis paint's colour and bold flag
     * are switched per label in drawAxisLabels.
     */
    private void initPaints() {
        //------------------------
        // 画笔1：折线的画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.orange));
        // Series lines use the thick stroke; this colour is replaced by each series' colour in
        // drawLines.
        linePaint.setStrokeWidth(thickStrokeWidth);

        //------------------------
        // 画笔2：画折线点集合的画笔,颜色:白色 填充
        pointFillPaint = new Paint();
        pointFillPaint.setAntiAlias(true);
        pointFillPaint.setStyle(Paint.Style.FILL);
        pointFillPaint.setColor(pointFillColor);

        //------------------------
        // 画笔3：画折线点集合的画笔,红色 描边
        pointStrokePaint = new Paint();
        pointStrokePaint.setAntiAlias(true);
        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setColor(getResources().getColor(R.color.red));
        pointStrokePaint.setStrokeWidth(thinStrokeWidth);

        //------------------------
        // 画笔4：画高亮点的画笔，蓝色 描边
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(getResources().getColor(R.color.blue));
        highlightPaint.setStrokeWidth(thinStrokeWidth);

        //------------------------
        // 画笔5: X,Y轴文字坐标的画笔
        axisTextPaint = new Paint();
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setStrokeWidth(3);
        // sp
        axisTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        axisTextPaint.setColor(axisTextColor);// 灰色

        //------------------------
        // 画笔6：绘制虚线的画笔
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(dashLineColor);// 橙色
        // 设置虚线的开头长度，间隙长度
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));

        //------------------------
        // 画笔7：提示文字的画笔
        tipTextPaint = new Paint();
        tipTextPaint.setStyle(Paint.Style.FILL);
        tipTextPaint.setAntiAlias(true);
        tipTextPaint.setColor(tipTextColor);// 白色
        tipTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));

        //------------------------
        // 画笔8：提示矩形背景的画笔
        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(tipBackgroundColor);// 黑色
    }

    /**
     * Loads paddings, stroke widths, tip geometry and colours from resources. It then builds the
     * paints and replaces the label metrics with values measured from the axis font.
     */
    private void initDimens() {
        paddingLeft = getResources().getDimensionPixelOffset(R.dimen.dp_45);
        paddingRight = getResources().getDimensionPixelOffset(R.dimen.dp_17);
        paddingTop = getResources().getDimensionPixelOffset(R.dimen.dp_13);
        paddingBottom = getResources().getDimensionPixelOffset(R.dimen.dp_25);

        // These two resource values are overwritten once the axis font is measured at the end of
        // this method.
        xCoordTextWidth = getResources().getDimensionPixelOffset(R.dimen.dp_23);
        yCoordTextOffset = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        yCoordTextOffset = getResources().getDimensionPixelOffset(R.dimen.dp_25);

        yLabelGap = getResources().getDimensionPixelOffset(R.dimen.dp_4);

        thickStrokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        thinStrokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        pointRadius = getResources().getDimensionPixelOffset(R.dimen.dp_3);

        dashOn = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        dashOff = getResources().getDimensionPixelOffset(R.dimen.dp_2);

        //上方提示框的宽高三角形的距离
        tipWidth = getResources().getDimensionPixelOffset(R.dimen.dp_40);
        tipHeight = getResources().getDimensionPixelOffset(R.dimen.dp_23);
        tipArrowWidth = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        tipArrowGap = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        tipPadding = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        tipTextOffset = getResources().getDimensionPixelOffset(R.dimen.dp_4);

        //Tip 文字的偏移
        tipTextMarginX = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        tipTextMarginY = getResources().getDimensionPixelOffset(R.dimen.dp_0);
        tipTextOffsetX = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        tipTextShiftY = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        tipTextShiftBelow = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        tipCornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_4);

        //点的填充颜色：白色
        pointFillColor = getResources().getColor(R.color.white);
        //X轴文字坐标颜色:灰色
        axisTextColor = getResources().getColor(R.color.gray);
        //X轴高亮文字颜色：深红色
        tipHighlightColor = getResources().getColor(R.color.red2);
        //虚线颜色
        dashLineColor = getResources().getColor(R.color.orange2);
        //提示文字颜色：白色
        tipTextColor = getResources().getColor(R.color.white);
        //提示文字背景颜色：黑色
        tipBackgroundColor = getResources().getColor(R.color.black);

        // With the tip background off, the gaps that only make room for the box are set to zero,
        // so tip text sits directly beside its point.
        if (!tipEnabled) {
            tipTextOffset = 0;
            tipTextMarginX = 0;
        }

        initPaints();

        // A sample label of typical width sets the label width. Half of it centres each data point
        // under its x label, the full width is reserved on the right so the last label fits, and
        // the text height is reserved on top for the highest y label. Example: a label 60 px wide
        // gives a 30 px point offset and adds 60 px to paddingRight.
        xCoordTextWidth = measureTextWidth(axisTextPaint, "04.22");
        yCoordTextOffset = xCoordTextWidth / 2;
        paddingRight += xCoordTextWidth;

        xCoordTextHeight = measureTextHeight(axisTextPaint);
        paddingTop += xCoordTextHeight;
    }

    /**
     * Scans every non-empty series for the x range and the highest value. minX and maxX come from
     * the first and last point of each series, so they assume points are sorted by xValue.
     * maxValue starts at 0, so a chart of only negative values yields 0. Null or empty series are
     * skipped; if the first series is empty, minX is compared against its starting 0.
     */
    private MinMaxLabelValueBean getMinMaxLabelValueBean() {
        MinMaxLabelValueBean minMaxLabelValueBean = new MinMaxLabelValueBean();
        for (int i = 0; i < chartLineBeans.size(); i++) {
            List<ChartPointBean> points = chartLineBeans.get(i).getPoints();
            if (points == null || points.size() == 0) {
                continue;
            }
            ChartPointBean firstPoint = points.get(0);
            ChartPointBean lastPoint = points.get(points.size() - 1);
            if (i == 0) {
                minMaxLabelValueBean.minX = firstPoint.xValue;
            }
            minMaxLabelValueBean.minX = Math.min(minMaxLabelValueBean.minX, firstPoint.xValue);
            minMaxLabelValueBean.maxX = Math.max(minMaxLabelValueBean.maxX, lastPoint.xValue);
            for (int j = 0; j < points.size(); j++) {
                minMaxLabelValueBean.maxValue = Math.max(minMaxLabelValueBean.maxValue, points.get(j).value);
            }
        }
        return minMaxLabelValueBean;
    }

    /**
     * Plot width between the side paddings, plus one label width.
     */
    private float getRemainWidth() {
        return getWidth() - paddingLeft - paddingRight + xCoordTextWidth;
    }

    /**
     * Vertical span of the plot area. buildPoints maps 0 to its bottom and maxValue to its top,
     * and setXYLabels divides it into yDivisions steps.
     */
    private float getRemainHeight() {
        return getHeight() - paddingBottom - paddingTop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("TAG", "getWidth() = " + getWidth() + " getHeight() = " + getHeight());
        try {
            // clickPoints is rebuilt on every draw because drawClickTips removes entries from it
            // and preTouchX may have changed since the last pass.
            clickPoints.clear();
            collectClickPoints(clickPoints);
            // The first matched point is the focus: it chooses the highlighted x label and the
            // position of the dashed line.
            MyPointF focusedPoint = getFirstPoint(clickPoints);
            drawAxisLabels(canvas, focusedPoint);
            // Lines are painted over the labels, and the dashed marker and tips are painted last
            // so they stay on top.
            drawLines(canvas);
            drawVerticalDashLine(canvas, focusedPoint);
            drawClickTips(canvas);
        } catch (Exception e) {
            Log.e("TAG", "onDraw errorMsg = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * For each series, finds the first point whose x lies within half a label width of preTouchX
     * and adds at most one point per series. Midpoints inserted by smoothPoints carry no
     * ChartPointBean, so a hit on one falls back to the previous point, then the next. Only points
     * with a bean are added, which drawAxisLabels and drawTipText2 rely on. Example: with label
     * width 60, a point at x 300 is hit by any touch strictly between 270 and 330.
     */
    private void collectClickPoints(List<MyPointF> clickPoints) {
        for (int index = 0; index < pointLineBeans.size(); index++) {
            PointLineBean pointLineBean = pointLineBeans.get(index);
            for (int i = 0; i < pointLineBean.points.size(); i++) {
                MyPointF pointF = pointLineBean.points.get(i);
                //X轴的范围
                boolean startX = preTouchX > pointF.x - xCoordTextWidth / 2;
                boolean endX = preTouchX < pointF.x + xCoordTextWidth / 2;
                if (startX && endX) {
                    if (i - 1 >= 0) {
                        MyPointF prePointF = pointLineBean.points.get(i - 1);
                        Log.e("TAG", "prePointF.mChartPointBean = " + prePointF.chartPointBean);
                        if (pointF.chartPointBean == null) {
                            pointF = prePointF;
                        }
                    }
                    if (i < pointLineBean.points.size() - 1) {
                        MyPointF lastPointF = pointLineBean.points.get(i + 1);
                        Log.e("TAG", "lastPointF.mChartPointBean = " + lastPointF.chartPointBean);
                        if (pointF.chartPointBean == null) {
                            pointF = lastPointF;
                        }
                    }
                    if (pointF.chartPointBean == null) {
                        Log.e("TAG", "setCurClickXLimitPointToList() pointF.mChartPointBean == null !!!!!!!!!!!" );
                    } else {
                        Log.e("TAG", "setCurClickXLimitPointToList() pointF.mChartPointBean != null");
                        clickPoints.add(pointF);
                    }
                    // Stops at the first hit, so neighbouring points inside the same window are
                    // not also added for this series.
                    break;
                }
            }
        }
    }

    // 画点集合
    private void drawPointCircles(Canvas canvas, List<MyPointF> points, int pointColor) {
        // Only points flagged visible are drawn, as a ring in the series colour with a filled
        // circle inset by the thin stroke width. Data points from buildPoints are visible;
        // inserted midpoints follow setPointsVisible.
        for (int i = 0; i < points.size(); i++) {
            MyPointF pointF = points.get(i);
            Log.e("TAG", "onDraw(canvas)  pointX = " + pointF.x + " pointF.y = " + pointF.y);
            if (pointF.visible) {
                // 画圆环，折线颜色
                pointStrokePaint.setColor(pointColor);
                canvas.drawCircle(pointF.x, pointF.y, pointRadius, pointStrokePaint);
                // 画内部实心圆 白色
                canvas.drawCircle(pointF.x, pointF.y, pointRadius - thinStrokeWidth, pointFillPaint);
            }
        }
    }

    /**
     * Draws each series as quadratic curves, one segment at a time. The points and the control
     * list at the same index come from the same rebuild, with one control per segment: n data
     * points give 2n - 1 points and 2n - 2 controls, so segment i runs from points[i] to points[i
     * + 1] around control i.
     */
    private void drawLines(Canvas canvas) {
        // Outlines every control point so the shape of the curve can be inspected.
        if (showPointCircles) {
            for (int index = 0; index < linePointLists.size(); index++) {
                List<MyPointF> curvePoints = linePointLists.get(index);
                for (int i = 0; i < curvePoints.size(); i++) {
                    MyPointF pointF = curvePoints.get(i);
                    Log.e("TAG", "onDraw(canvas)  pointX = " + pointF.x + " pointF.y = " + pointF.y);
                    canvas.drawCircle(pointF.x, pointF.y, pointRadius, highlightPaint);
                }
            }
        }
        if (pointLineBeans == null || pointLineBeans.size() == 0) {
            return;
        }
        for (int index = 0; index < pointLineBeans.size(); index++) {
            PointLineBean pointLineBean = pointLineBeans.get(index);
            List<MyPointF> points = pointLineBean.points;
            // 画线
            linePaint.setColor(pointLineBean.color);
            // The path is reset once per series; each segment starts its own contour with moveTo.
            linePath.reset();
            List<MyPointF> curPointList = linePointLists.get(index);
            boolean b_lastPointF = false;
            for (int i = 0; i < points.size() - 1; i++) {
                // When a midpoint is marked smooth, buildCurvePoints emits one control for both of
                // its segments, so the control list is one shorter. Reaching the last control then
                // draws a single curve that skips the midpoint, ends at points[i + 2], and stops
                // the loop. Example: three data points give five points and three controls, and at
                // i = 2 the curve runs from points[2] to points[4].
                if (i >= curPointList.size() - 1) {
                    b_lastPointF = true;
                }
                PointF controlPointF = curPointList.get(i);
                MyPointF startPointF = points.get(i);
                MyPointF endPointF = null;
                if (b_lastPointF && useSmoothing) {
                    endPointF = points.get(i + 2);
                } else {
                    endPointF = points.get(i + 1);
                }
                //移动到起点
                float startPointXOffset = 0;
                float startPointYOffset = startPointF.y;
                if (startPointF.visible) {
                    startPointXOffset += 0;
                    startPointYOffset -= 0;
                }
                linePath.moveTo(startPointF.x + startPointXOffset, startPointYOffset);

                //画曲线：
                // 第一、二个参数：控制点的x、y坐标
                // 第三、四个参数：终点的x、y坐标
                float endPointXOffset = endPointF.x;
                float endPointYOffset = endPointF.y;
                if (endPointF.visible) {
                    endPointXOffset -= 0;
                    endPointYOffset += 0;
                }
                linePath.quadTo(controlPointF.x, controlPointF.y,
                        endPointXOffset, endPointYOffset);
                canvas.drawPath(linePath, linePaint);

                if (b_lastPointF && useSmoothing) {
                    break;
                }
            }

            //画点集合
            drawPointCircles(canvas, points, pointLineBean.color);
        }
    }

    /**
     * Every touch event, including move and up, activates the marker at the event's x and redraws.
     * Returning true keeps the rest of the gesture coming to this view. The marker is only ever
     * switched on here; setPreTouchX is the way to turn it off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchActive = true;
        preTouchX = event.getX();
        // With no listener set, a touch only moves the focus.
        if (touchListener != null) {
            touchListener.onTouch(preTouchX);
        }
        invalidate();
        return true;
    }

    /**
     * Draws the dashed vertical marker through the focused point, from the top padding down to the
     * bottom of the plot area. When touch is inactive, the path is only reset, so nothing visible
     * is drawn; with no focused point, nothing is drawn either.
     */
    private void drawVerticalDashLine(Canvas canvas, MyPointF curClickPointF) {
        if (touchActive) {
            verticalDashPath.reset();
            // 绘制竖线
            if (curClickPointF != null) {
                float dashStartX = curClickPointF.x;
                float dashStartY = paddingTop;
                float dashEndY = getHeight() - paddingBottom;
                Log.e("TAG", "drawVerticalClickDashLine dashStartX = " + dashStartX + " dashStartY=" + dashStartY + " dashEndY = " + dashEndY);
                verticalDashPath.moveTo(dashStartX, dashStartY);
                verticalDashPath.lineTo(dashStartX, dashEndY);
                canvas.drawPath(verticalDashPath, dashPaint);
            }
        } else {
            verticalDashPath.reset();
            // 绘制竖线
            canvas.drawPath(verticalDashPath, dashPaint);
        }
    }

    /**
     * Returns the hit from the first series that has one, or null when no point lies under the
     * touch.
     */
    private MyPointF getFirstPoint(List<MyPointF> clickPoints) {
        return clickPoints.size() == 0 ? null : clickPoints.get(0);
    }

    /**
     * Sorts the touched points by screen height. The smallest y, highest on screen, gets a tip
     * above it; the largest y gets a tip below; one remaining point gets a tip to its right. Both
     * chosen points are removed from clickPoints, which works because onDraw rebuilds the list
     * before each use. At most three tips are drawn per pass.
     */
    private void drawClickTips(Canvas canvas) {
        // 记录屏幕当前位置最上面、居中、位于最下面 横坐标所在的点
        MyPointF topPoint = null, centerPoint = null, bottomPoint = null;

        MyPointF minPointF = null;
        MyPointF maxPointF = null;
        if (clickPoints.size() != 0) {
            minPointF = clickPoints.get(0);
            maxPointF = clickPoints.get(0);

            for (int i = 0; i < clickPoints.size(); i++) {
                MyPointF pointF = clickPoints.get(i);
                if (pointF.y < minPointF.y) {
                    minPointF = pointF;
                }
                if (pointF.y > maxPointF.y) {
                    maxPointF = pointF;
                }
            }

            topPoint = minPointF;
            bottomPoint = maxPointF;

            clickPoints.remove(minPointF);
            clickPoints.remove(maxPointF);

            if (clickPoints.size() != 0) {
                centerPoint = clickPoints.get(0);
            }
        }

        // A point gets a tip only if its y is less than the view height minus the top padding.
        float tipDistanceHeight = getHeight() - paddingTop;

        Log.e("TAG", "drawClickPointTipText() getRemainHeight() = " + getRemainHeight() + " topDistance = " + tipDistanceHeight);

        //画最上面的点
        if (topPoint != null) {
            if (topPoint.y < tipDistanceHeight) {
                drawTipText2(canvas, topPoint, true, false);
            }
        }
        //画中间的点
        if (centerPoint != null) {
            if (centerPoint.y < tipDistanceHeight) {
                drawTipText2(canvas, centerPoint, false, true);
            }
        }
        //画最下面的点
        if (bottomPoint != null) {
            if (bottomPoint.y < tipDistanceHeight) {
                drawTipText2(canvas, bottomPoint, false, false);
            }
        }
    }

    /**
     * Draws the value tip for one point. isTopTipText places the tip to the right of the point,
     * centred vertically; otherwise isTopTipY chooses above or below. When tipEnabled is set, a
     * rounded box and a triangular arrow pointing back at the point are drawn first. The text is
     * always drawn, in the colour that ChartLineBean.setPoints stamped on the bean.
     */
    private void drawTipText2(Canvas canvas, MyPointF topPointF, boolean isTopTipY, boolean isTopTipText) {
        ChartPointBean chartPointBean = topPointF.getChartPointBean();
        Log.e("TAG", "drawTipText() chartPointBean = " + chartPointBean + " topPoint.x = " + topPointF.x + " topPoint.y = " + topPointF.y);
        if (chartPointBean == null) {
            return;
        }
        //绘制顶上的标记，文字提示等
        float tipDistanceHeight = 0;

        if (tipEnabled) {
            // Gap from the point's centre to the box: point radius, padding and arrow length.
            // Example: radius 9, padding 9 and gap 15 put the box 33 px from the centre. With tips
            // off this stays 0, and the text is placed by its offsets alone.
            tipDistanceHeight = pointRadius + tipPadding + tipArrowGap;

            if (isTopTipText) {
                tipRect.left = topPointF.x + tipDistanceHeight;
                tipRect.top = topPointF.y - tipHeight / 2;
            } else {
                tipRect.left = topPointF.x - tipWidth / 2;
                tipRect.top = isTopTipY ? (topPointF.y - tipDistanceHeight - tipHeight) : (topPointF.y + tipDistanceHeight);
            }

            tipRect.right = tipRect.left + tipWidth;
            tipRect.bottom = tipRect.top + tipHeight;

            // 画圆角矩形背景颜色
            // 第1个参数 ：矩形
            // 第2，3个参数 ：X方向、Y方向上的圆角半径
            canvas.drawRoundRect(tipRect, tipCornerRadius, tipCornerRadius, tipBackgroundPaint);
            //三角形箭头
            tipArrowPath.reset();

            float pointA_x = 0;
            float pointA_y = 0;
            float pointB_x = 0;
            float pointB_y = 0;
            float pointC_x = 0;
            float pointC_y = 0;

            // The arrow is a triangle A-B-C. Its tip B sits at the point's radius plus padding,
            // and its base A-C, tipArrowWidth wide, lies on the box edge nearest the point.
            if (isTopTipText) {
                pointA_x = topPointF.x + tipDistanceHeight;
                pointA_y = topPointF.y - tipArrowWidth / 2;
                pointB_x = topPointF.x + pointRadius + tipPadding;
                pointB_y = topPointF.y;
                pointC_x = pointA_x;
                pointC_y = topPointF.y + tipArrowWidth / 2;
            } else {
                if (isTopTipY) {
                    pointA_x = topPointF.x - tipArrowWidth / 2;
                    pointA_y = topPointF.y - pointRadius - tipPadding - tipArrowGap;
                    pointB_x = topPointF.x;
                    pointB_y = topPointF.y - (pointRadius + tipPadding);
                    pointC_x = topPointF.x + tipArrowWidth / 2;
                    pointC_y = pointA_y;
                } else {
                    pointA_x = topPointF.x - tipArrowWidth / 2;
                    pointA_y = pointRadius + tipPadding + tipArrowGap + topPointF.y;
                    pointB_x = topPointF.x;
                    pointB_y = topPointF.y + (pointRadius + tipPadding);
                    pointC_x = topPointF.x + tipArrowWidth / 2;
                    pointC_y = pointA_y;
                }
            }

            tipArrowPath.moveTo(pointA_x, pointA_y);
            tipArrowPath.lineTo(pointB_x, pointB_y);
            tipArrowPath.lineTo(pointC_x, pointC_y);

            // 闭合路径：自动连接起点和终点
            tipArrowPath.close();

            canvas.drawPath(tipArrowPath, tipBackgroundPaint);
        }

        //---------------------------------------------------------------------------

        // 计算正文的标准高度，和标准的宽度
        String topTipText = chartPointBean.label;
        // Width and line height of the tip text, used to centre it horizontally and to space it
        // vertically from the point.
        float curTextWidth = measureTextWidth(tipTextPaint, topTipText);
        float curTextHeight = measureTextHeight(tipTextPaint);

        // 计算开始绘制文字的x坐标点
        float tipTxtX = 0;
        // 计算开始绘制文字的y坐标点
        float tipTxtY = 0;

        int topTipColor = chartPointBean.getColor();
        Log.e("TAG", "chartPointBean = " + "(" + chartPointBean.xLabel + chartPointBean.label + ")" + "  lineColor = " + chartPointBean.color);
        tipTextPaint.setColor(topTipColor);

        if (isTopTipText) {
            // This right-hand case subtracts textBounds, which still holds the bounds of the last
            // x label measured in this pass, so its offset follows that label's glyphs.
            tipTxtX = topPointF.x + tipDistanceHeight + tipTextMarginX - textBounds.left + tipTextOffsetX - curTextWidth / 2;
            tipTxtY = topPointF.y - curTextHeight / 2 - textBounds.top + tipTextShiftY;
        } else {
            tipTxtX = topPointF.x - curTextWidth / 2;
            if (isTopTipY) {
                tipTxtY = topPointF.y - (tipDistanceHeight + tipTextOffset + curTextHeight / 2) - tipTextMarginY;
            } else {
                tipTxtY = topPointF.y + (tipDistanceHeight + tipTextOffset + curTextHeight / 2) + tipTextShiftBelow;
            }
        }

        Log.e("TAG", "topTipText = " + topTipText + " tipTxtX = " + tipTxtX + " tipTxtY = " + tipTxtY);

        // 文字是基于左下基线绘制
        canvas.drawText(topTipText, tipTxtX,
                tipTxtY, tipTextPaint);
    }


    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Full line height from ascent to descent, independent of the text, so every label gets the
     * same height.
     */
    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    // 画X、Y轴坐标文字
    private void drawAxisLabels(Canvas canvas, MyPointF curPointF) {

        // 绘制x轴坐标
        for (int i = 0; i < xLabels.size(); i++) {
            // Each x label's left edge sits at index times xStepPx from paddingLeft, so the data
            // point, shifted right by half a label width, lands under the label's centre.
            // textBounds is refilled here for each label and read later by the y labels and by
            // tips.
            String text = xLabels.get(i);
            axisTextPaint.getTextBounds(text, 0, text.length(), textBounds);

            // The label whose text equals the focused point's xLabel is drawn bold in the
            // highlight colour. Matching is by text, so equal labels at other indices are
            // highlighted as well.
            if (curPointF == null || !curPointF.getChartPointBean().xLabel.equals(xLabels.get(i))) {
                axisTextPaint.setFakeBoldText(false);
                axisTextPaint.setColor(axisTextColor);
            } else {
                axisTextPaint.setFakeBoldText(true);
                axisTextPaint.setColor(tipHighlightColor);
            }

            float txtX = paddingLeft + (-textBounds.left + i * xStepPx);
            // The baseline is chosen so the top of the text sits one line height above the bottom
            // edge of the view.
            float txtY = -textBounds.top + getHeight() - xCoordTextHeight;
            Log.e("TAG", "txtX = " + txtX + " txtY = " + txtY);

            // More than xLabelThreshold labels are thinned to every xLabelInterval-th label plus
            // the last. Example: 12 labels draw indices 0, 5, 10 and 11; seven or fewer are all
            // drawn.
            if (xLabels.size() > xLabelThreshold) {
                if (i % xLabelInterval == 0 || i == xLabels.size() - 1) {
                    canvas.drawText(text, txtX, txtY, axisTextPaint);
                }
            } else {
                canvas.drawText(text, txtX, txtY, axisTextPaint);
            }
            axisTextPaint.setColor(axisTextColor);
        }

        // Y labels run from the highest value at the top padding down by one yStepPx per label,
        // right-aligned yLabelGap to the left of the plot. Their baseline reuses textBounds from
        // the last x label, so the x labels must be drawn first.
        for (int i = yLabels.size() - 1; i >= 0; i--) {
            String text = yLabels.get(i);

            float curTxtWidth = measureTextWidth(axisTextPaint, text);

            canvas.drawText(text,
                    paddingLeft - yLabelGap - curTxtWidth,
                    -textBounds.top + paddingTop + yStepPx * (yLabels.size() - 1 - i) - xCoordTextHeight / 2,
                    axisTextPaint);
        }
    }

    /**
     * Sets the marker position from outside the view. Disabling touch also resets the position to
     * 0 and hides the dashed line on the next draw.
     */
    public void setPreTouchX(float touchX, boolean touchEnable) {
        touchActive = touchEnable;
        if (touchEnable) {
            preTouchX = touchX;
        } else {
            preTouchX = 0;
        }
        invalidate();
    }

    /**
     * Screen y grows downward, so the slope is negated: the result is true when the line rises on
     * screen from prevPoint to nextPoint, and a missing neighbour counts as rising. Example: (0,
     * 100) to (10, 80) gives -(-20) / 10 = 2, so true.
     */
    private boolean isSlopeUp(MyPointF prevPoint, MyPointF nextPoint) {
        if (prevPoint == null || nextPoint == null) {
            return true;
        }

        return -(nextPoint.y - prevPoint.y) / (nextPoint.x - prevPoint.x) > 0;
    }

    /**
     * Neighbour lookups return null past either end of the list; isSlopeUp treats that as rising.
     */
    private MyPointF getPrevPoint(List<MyPointF> curPointList, int i) {
        if (i - 1 < 0) return null;
        return curPointList.get(i - 1);
    }

    private MyPointF getNextPoint(List<MyPointF> curPointList, int i) {
        if (i + 1 > curPointList.size() - 1) return null;
        return curPointList.get(i + 1);
    }

    /**
     * True when the absolute slope is above 0.6, or when there is no end point. Example: dx 100
     * and dy 50 give 0.5, so false.
     */
    private boolean isRakeRatioNotSmall(MyPointF startPoint, MyPointF endPoint) {
        if (endPoint == null) {
            return true;
        } else {
            float rakeRatio = Math.abs(endPoint.y - startPoint.y) / Math.abs(endPoint.x - startPoint.x);
            if (rakeRatio > 0.6) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same absolute slope test with a threshold of 1.7; buildCurvePoints uses it to choose the big
     * or the small control offsets. Example: dx 10 and dy 40 give 4, so true.
     */
    private boolean isRakeRatioBig(MyPointF startPoint, MyPointF endPoint) {
        final double RAKE_BIG_RATIO_EDGE = 1.7;
        if (endPoint == null) {
            return true;
        } else {
            float rakeRatio = Math.abs(endPoint.y - startPoint.y) / Math.abs(endPoint.x - startPoint.x);
            Log.e("TAG", "judgeRakeRatioBig rakeRatio = " + rakeRatio + " RAKE_BIG_RATIO_EDGE = " + RAKE_BIG_RATIO_EDGE);
            Log.e("TAG", "judgeRakeRatioBig endPoint.y = " + endPoint.y + " startPoint.y = " + startPoint.y +
                    " endPoint.x = " + endPoint.x + " startPoint.x = " + startPoint.x);
            if (rakeRatio > RAKE_BIG_RATIO_EDGE) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * chartLineBeans 数据来源
     */
    public static class ChartPointBean {

        /**
         * Series colour, set by ChartLineBean.setPoints and used as the colour of the tip text.
         */
        private int color;

        public ChartPointBean() {}

        /**
         * @param xValue x轴的值
         * @param value  y轴的值
         * @param xLabel x轴值对应的字符串
         * @param label  y轴值对应字符串
         */
        public ChartPointBean(float xValue, float value, String xLabel, String label) {
            this.xValue = xValue;
            this.value = value;
            this.xLabel = xLabel;
            this.label = label;
        }

        /**
         * Sets the same fields as the four-argument constructor, for reusing a bean; its colour is
         * left unchanged.
         */
        public void setData(float xValue, float value, String xLabel, String label) {
            this.xValue = xValue;
            this.value = value;
            this.xLabel = xLabel;
            this.label = label;
        }

        /**
         * xValue is read only by the range scan in getMinMaxLabelValueBean, because points are
         * placed by list index. value is scaled against the chart maximum, xLabel serves both as
         * axis text and as the key for highlighting, and label is the tip text.
         */
        private float xValue;
        private float value;
        private String xLabel;
        private String label;

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * A series ready to draw: its colour and its pixel points, inserted midpoints included.
     */
    public static class PointLineBean {
        private int color;
        private List<MyPointF> points;

        public PointLineBean(int color, List<MyPointF> points) {
            this.color = color;
            this.points = points;
        }
    }

    /**
     * Result of getMinMaxLabelValueBean; every field starts at 0.
     */
    public static class MinMaxLabelValueBean {
        float minX;
        float maxX;
        float maxValue;
    }

    public static class ChartLineBean {
        private int color;
        /**
         * Raw points of one series. Setting them through setPoints gives each point the series
         * colour.
         */
        List<ChartPointBean> points;

        public ChartLineBean(int color) {
            this.color = color;
        }

        public List<ChartPointBean> getPoints() {
            return points;
        }

        /**
         * Stamps the series colour onto every point, so a bean shared by two series keeps the
         * colour of the last call. A null list throws when its size is read.
         */
        public void setPoints(List<ChartPointBean> points) {
            this.points = points;
            for (int i = 0; i < points.size(); i++) {
                points.get(i).setColor(color);
            }
        }
    }

    /**
     * Appends one x label per point of the given series and yDivisions + 1 evenly spaced y labels
     * from 0 to maxValue. Neither list is cleared here, so callers clear them first. yStepPx comes
     * from getRemainHeight, so this must run once the view has a height. Example: a plot height of
     * 300 with 4 divisions gives yStepPx 75.
     */
    public void setXYLabels(List<ChartPointBean> points, float maxValue) {
        for (int i = 0; i < points.size(); i++) {
            ChartPointBean chartPointBean = points.get(i);
            xLabels.add(chartPointBean.xLabel);
        }

        float yInterval = maxValue / yDivisions;
        // When yDivisions * yInterval is not even, only whole values become whole numbers. Example:
        // maxValue 7 gives 0, 1.75, 3.5, 5.25, 7. maxValue 8 gives "0", "2.0", "4.0", "6.0", "8.0".
        // maxValue 100 gives 0, 25, 50, 75, 100, because otherwise values above 10 are also cast.
        boolean isJump = yDivisions * yInterval % 2 != 0;

        yStepPx = (float) (getRemainHeight() * 1.0 / yDivisions);
        for (int i = 0; i <= yDivisions; i++) {
            float yValue = i * yInterval;
            String yLabel;
            if (isJump ? yValue % 1 == 0 : (yValue > 10 || yValue == 0)) {
                yLabel = String.valueOf((int) yValue);
            } else {
                yLabel = String.valueOf(yValue);
            }
            yLabels.add(yLabel);
        }
        Log.e("TAG", "mXCoordinateStrs.size() + " + xLabels.size() + " mYCoordinateStrs.size() = " + yLabels.size());
    }

    /**
     * Null or empty input is ignored and the previous chart stays. Otherwise the lists are emptied
     * at once and rebuilt in a posted task, which runs later on the UI thread and reads getWidth
     * and getHeight at that time. The task clears the lists again, so if this is called twice
     * before it runs, each task starts empty and the last one wins.
     */
    public void setChartLineBeans(final List<ChartLineBean> chartLineBeans) {

        if (chartLineBeans == null || chartLineBeans.size() == 0) {
            return;
        }
        this.chartLineBeans = chartLineBeans;
        pointLineBeans.clear();

        xLabels.clear();
        yLabels.clear();

        linePointLists.clear();
        post(new Runnable() {
            @Override
            public void run() {
                pointLineBeans.clear();
                xLabels.clear();
                yLabels.clear();
                linePointLists.clear();
                //根据第一条数据的点绘制x坐标
                MinMaxLabelValueBean minMaxLabelValueBean = getMinMaxLabelValueBean();

                // Only the first series supplies the x labels and the x spacing. Every series is
                // laid out by index with the same step, so a longer series continues past the last
                // label.
                List<ChartPointBean> leftTopPoints = chartLineBeans.get(0).points;
                setXYLabels(leftTopPoints, minMaxLabelValueBean.maxValue);
                // A series of n points has n - 1 gaps; with one point or none the step is 0, and
                // every point stacks at the left.
                float xDivisions = leftTopPoints.size() - 1;
                if (leftTopPoints.size() != 0) {
                    ChartPointBean chartPointBean = leftTopPoints.get(0);
                    String xLabel = chartPointBean.xLabel;
                    // Re-measured from the first label. This changes the hit window in
                    // collectClickPoints but not yCoordTextOffset or paddingRight, which keep the
                    // values from the sample width.
                    xCoordTextWidth = measureTextWidth(axisTextPaint, xLabel);
                }

                // Example: width 1000, left padding 135 and right padding 180 over 6 points give
                // (1000 - 135 - 180) / 5 = 137 px.
                xStepPx = xDivisions > 0 ? (getWidth() - paddingLeft - paddingRight) / xDivisions : 0;

                Log.e("TAG", "xStepPx = " + xStepPx + " mXCoorTextWidth = " + xCoordTextWidth);

                for (int index = 0; index < chartLineBeans.size(); index++) {
                    ChartLineBean chartLineBean = chartLineBeans.get(index);
                    List<ChartPointBean> points = chartLineBean.points;

                    //将数据转换为像素坐标点
                    List<MyPointF> pointFList = buildPoints(points, xStepPx, minMaxLabelValueBean.maxValue);

                    //根据以上值包装MyPointF（用于画点）
                    // 1. 是否平滑
                    // 2. 获取曲线模型
                    // 3. 执行数据和视图的逻辑操作（整个图表核心的地方）
                    boolean isSmooth = true;
                    // isSmooth is always true here, so midpoints are always inserted, and
                    // buildCurvePoints receives the 2n - 1 layout it walks in pairs.
                    List<MyPointF> pointFList2 = smoothPoints(pointFList, isSmooth);

                    List<MyPointF> curvePointList = buildCurvePoints(pointFList2);

                    //包装数据是否平滑，数据点的集合都有了（used draw）
                    PointLineBean pointLineBean = new PointLineBean(chartLineBean.color, pointFList2);

                    pointLineBeans.add(pointLineBean);
                    // Added at the same index as its PointLineBean, which is how drawLines pairs
                    // them.
                    linePointLists.add(curvePointList);
                }

                invalidate();
            }
        });
    }

    /**
     * Toggles the control-point overlay drawn by drawLines; passing false for refresh leaves the
     * change for the next redraw.
     */
    public void setShowPointCircles(boolean visible, boolean refresh) {
        showPointCircles = visible;
        if (refresh) {
            invalidate();
        }
    }

    //---------------------------------------------------

    public List<MyPointF> buildPoints(List<ChartPointBean> points, float xStepPx, float maxValue) {
        // Maps each point by index to pixels: x = paddingLeft + half a label width + i * xStepPx,
        // and y runs from the plot bottom for 0 up to paddingTop for maxValue. Example: plot
        // height 300, top padding 50, maxValue 8 and value 2 give y = 300 - 0.25 * 300 + 50 = 275.
        // With maxValue 0, every point sits on the bottom line.
        List<MyPointF> pointFList = new ArrayList<>();
        if (points.size() == 0) {
            return pointFList;
        }
        try {
            ChartPointBean chartPointBean = points.get(0);
            for (int i = 0; i < points.size(); i++) {
                ChartPointBean curChartPointBean = points.get(i);

                MyPointF pointF = new MyPointF();
                // Each pixel point keeps its source bean, so collectClickPoints and the tips can
                // find its labels.
                pointF.setChartPointBean(curChartPointBean);
                pointF.x = paddingLeft + yCoordTextOffset + i * xStepPx;
                pointF.y = getRemainHeight() - (maxValue == 0 ? 0 : curChartPointBean.value / maxValue) * getRemainHeight() + paddingTop;
                pointFList.add(pointF);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pointFList;
    }

    /**
     * Produces the quadratic control points for a smoothed list by walking triples of start,
     * midpoint and end, two steps at a time. While the view has no size yet, the input list itself
     * is returned. Lists shorter than three points give no controls.
     */
    public List<MyPointF> buildCurvePoints(List<MyPointF> points) {
        List<MyPointF> resultPoints = new ArrayList<>();

        if (getWidth() == 0 || getHeight() == 0) {
            return points;
        }

        MyPointF startPoint;
        MyPointF centerPoint;
        MyPointF endPoint;

        MyPointF ctrlPointA;
        MyPointF ctrlPointB;

        double curveCoefficientC = 0.2;
        double curveCoefficient1 = 0.7;

        boolean centerPointFSlope;
        boolean endPointFSlope;

        for (int i = 0; i < points.size() - 2; i = i + 2) {
            startPoint = points.get(i);
            centerPoint = points.get(i + 1);
            endPoint = points.get(i + 2);
            // A midpoint marked smooth gets a single control spanning both of its segments, at 70
            // percent of the way along x. On a rise its y is the end's y plus 0.7 of the height
            // difference; otherwise it is the start's y plus 0.2 of it.
            if (centerPoint.isSmooth()) {
                ctrlPointA = new MyPointF();
                //获取手指平滑端点的斜率
                boolean fingerAlgorithm = isSlopeUp(startPoint, endPoint);
                if (fingerAlgorithm) {
                    float ctrlX = (float) (startPoint.x + ((endPoint.x - startPoint.x) * curveCoefficient1));
                    float ctrlY = (float) (endPoint.y + ((Math.abs(startPoint.y - endPoint.y)) * curveCoefficient1));
                    ctrlPointA.x = ctrlX;
                    ctrlPointA.y = ctrlY;
                } else {
                    float ctrlX = (float) (startPoint.x + (endPoint.x - startPoint.x) * curveCoefficient1);
                    float ctrlY = (float) (startPoint.y + Math.abs(startPoint.y - endPoint.y) * curveCoefficientC);
                    ctrlPointA.x = ctrlX;
                    ctrlPointA.y = ctrlY;
                }
                resultPoints.add(ctrlPointA);
            } else {
                // Otherwise each half gets its own control: A for start to midpoint and B for
                // midpoint to end. A direction of 1 means that half rises on screen, that is, y
                // decreases.
                centerPointFSlope = ((centerPoint.y - startPoint.y) < 0);

                endPointFSlope = ((endPoint.y - centerPoint.y) < 0);

                int ctrlPointA_Direction = centerPointFSlope ? 1 : -1;
                int ctrlPointB_Direction = endPointFSlope ? 1 : -1;

                ctrlPointA = new MyPointF();
                ctrlPointB = new MyPointF();

                Log.e("TAG", "startPoint xLabelStr = " + (startPoint.chartPointBean == null ? "" : startPoint.chartPointBean.xLabel) +
                        " centerPoint xLabelStr = " + (centerPoint.chartPointBean == null ? "" : centerPoint.chartPointBean.xLabel));

                // Offsets depend on steepness. Above 1.7 the control moves dx / bigRakeRatioA in x
                // and dy / bigRakeRatioB in y from the middle of the half; between 0.6 and 1.7 the
                // small ratios are used. At 0.6 or less, x stays at the middle and y moves by dy /
                // -smallRakeOffset, which reverses the direction.
                boolean judgeRakeRatio1 = isRakeRatioNotSmall(startPoint, centerPoint);
                float xDistance1;
                float yDistance1;
                if (judgeRakeRatio1) {
                    Log.e("TAG", "judgeRakeRatioNotSmall");
                    boolean judgeRakeRatioBig1 = isRakeRatioBig(startPoint, centerPoint);
                    if (judgeRakeRatioBig1) {
                        Log.e("TAG", "judgeRakeRatioBig");
                        xDistance1 = bigRakeRatioA;
                        yDistance1 = bigRakeRatioB;
                    } else {
                        Log.e("TAG", "judgeRakeRatioNotBig");
                        xDistance1 = smallRakeRatioA;
                        yDistance1 = smallRakeRatioB;
                    }
                } else {
                    xDistance1 = -1;
                    yDistance1 = -smallRakeOffset;
                }

                boolean judgeRakeRatio2 = isRakeRatioNotSmall(centerPoint, endPoint);
                float xDistance2;
                float yDistance2;
                if (judgeRakeRatio2) {
                    boolean judgeRakeRatioBig2 = isRakeRatioBig(centerPoint, endPoint);
                    if (judgeRakeRatioBig2) {
                        xDistance2 = bigRakeRatioA;
                        yDistance2 = bigRakeRatioB;
                    } else {
                        xDistance2 = smallRakeRatioA;
                        yDistance2 = smallRakeRatioB;
                    }
                } else {
                    xDistance2 = -1;
                    yDistance2 = -smallRakeOffset;
                }

                //第一个点A的计算公式
                ctrlPointA.x = ((startPoint.x + centerPoint.x) / 2 +
                        (xDistance1 == -1 ? 0 : Math.abs(startPoint.x - centerPoint.x) / xDistance1));
                // Example: start (0, 100) and midpoint (10, 60) have slope 4, so the big ratios
                // apply with direction 1. A.x = 5 + 10 / 10 = 6 and A.y = 80 + 40 / 2 = 100.
                ctrlPointA.y = ((startPoint.y + centerPoint.y) / 2 +
                        (yDistance1 == -1 ? 0 : Math.abs(startPoint.y - centerPoint.y) / yDistance1) * ctrlPointA_Direction);

                //第二个点B的计算公式
                ctrlPointB.x = ((centerPoint.x + endPoint.x) / 2 -
                        (xDistance2 == -1 ? 0 :
                                Math.abs(endPoint.x - centerPoint.x) / xDistance2));
                // B mirrors A: its offsets are subtracted from the middle of the second half, so
                // in x it leans toward the midpoint.
                ctrlPointB.y = ((centerPoint.y + endPoint.y) / 2 -
                        (yDistance2 == -1 ? 0 :
                                Math.abs(endPoint.y - centerPoint.y) / yDistance2) * ctrlPointB_Direction);

                resultPoints.add(ctrlPointA);
                resultPoints.add(ctrlPointB);
            }
        }

        return resultPoints;
    }

    /**
     * Inserts one point between each pair: n points become s0, m0, s1, m1, … sn-1, which is 2n - 1
     * points. A single point gives just that point, and an empty list gives an empty result.
     */
    public List<MyPointF> smoothPoints(List<MyPointF> pointFS, boolean isSmooth) {

        // Without smoothing, the input list itself is returned.
        if (!isSmooth) {
            return pointFS;
        }

        List<MyPointF> pointFList = new ArrayList<>();
        MyPointF staticPoint;
        MyPointF dynamicPoint;
        MyPointF smoothPoint;

        if (pointFS.size() == 1) {
            pointFList.add(pointFS.get(0));
        }

        for (int i = 0; i < pointFS.size() - 1; i++) {
            staticPoint = pointFS.get(i);
            dynamicPoint = pointFS.get(i + 1);
            // Inserted midpoints take the current default visibility and are not fixed, so
            // setPointsVisible can show or hide them. They carry no ChartPointBean.
            smoothPoint = new MyPointF(pointVisibleDefault, false);

            MyPointF prevPoint = getPrevPoint(pointFS, i);
            MyPointF nextPoint = getNextPoint(pointFS, i + 1);
            // isSmall holds the result of isRakeRatioNotSmall, which is true when this pair's
            // slope is above 0.6.
            boolean isSmall = isRakeRatioNotSmall(staticPoint, dynamicPoint);

            // An up turn is a peak on screen: the line rises into staticPoint and falls after
            // dynamicPoint. A down turn is the reverse. Missing neighbours at either end count as
            // rising.
            boolean isUpTurn = isSlopeUp(prevPoint, staticPoint) &&     //上一个点：递增       static
                                !isSlopeUp(dynamicPoint, nextPoint);    //下一个点：递减      dynamic
            boolean isDownTurn = !isSlopeUp(prevPoint, staticPoint) &&  //上一个点：递减        prev
                                  isSlopeUp(dynamicPoint, nextPoint);   //下一个点：递增       next

            float slopeDifference = Math.abs(staticPoint.y - dynamicPoint.y) / rakeDivisor;

            // Steep pairs, and pairs that are not at a turn, get the plain average. At a turn on a
            // gentle pair, the midpoint is pushed past the higher end (up turn) or the lower end
            // (down turn) by a third of their height difference, so the curve bulges through the
            // peak. Example: y values 100 and 110 at an up turn give 100 - 10 / 3 = 96.7.
            if (!isUpTurn && !isDownTurn || isSmall) {
                smoothPoint.x = (staticPoint.x + dynamicPoint.x)/2;
                smoothPoint.y = (staticPoint.y + dynamicPoint.y)/2;
            } else {
                smoothPoint.x = (staticPoint.x + dynamicPoint.x)/2;
                float less = Math.min(staticPoint.y, dynamicPoint.y);
                float more = Math.max(staticPoint.y, dynamicPoint.y);
                smoothPoint.y = isUpTurn ? less - slopeDifference : more + slopeDifference;
            }

            // Only the last midpoint is marked smooth, and only while useSmoothing is set.
            if (useSmoothing) {
                smoothPoint.setSmooth(i == pointFS.size() - 2);
            }

            pointFList.add(staticPoint);
            pointFList.add(smoothPoint);

            // The final data point is appended after the last midpoint, which completes the 2n - 1
            // layout.
            if (i == pointFS.size() - 2) {
                pointFList.add(dynamicPoint);
            }
        }

        return pointFList;
    }

    /**
     * Sets the default for midpoints built later and updates every existing point that is not
     * fixed. Data points from buildPoints are fixed and stay visible.
     */
    public void setPointsVisible(boolean visible, boolean refresh) {
        pointVisibleDefault = visible;
        for (int i = 0; i < pointLineBeans.size(); i++) {
            PointLineBean pointLineBean = pointLineBeans.get(i);
            for (int j = 0; j < pointLineBean.points.size(); j++) {
                MyPointF pointF = pointLineBean.points.get(j);
                if (!pointF.fixed) {
                    pointF.visible = visible;
                }
            }
        }
        if (refresh) {
            invalidate();
        }
    }


    // 用于扩展pointF
    private static class MyPointF extends PointF {
        //这个点的可见性是否固定（不受setPointsVisible影响）
        private Boolean fixed = true;
        /**
         * visible decides whether drawPointCircles draws the point. smooth marks the midpoint that
         * buildCurvePoints spans with a single control. The no-argument constructor keeps fixed
         * and visible true and smooth false.
         */
        private Boolean visible = true;
        private Boolean smooth = false;

        /**
         * Null for inserted midpoints; collectClickPoints relies on this to skip them.
         */
        private ChartPointBean chartPointBean;

        public Boolean isSmooth() {
            return smooth;
        }

        public void setSmooth(Boolean smooth) {
            this.smooth = smooth;
        }

        public ChartPointBean getChartPointBean() {
            return chartPointBean;
        }

        public MyPointF(Boolean visible, Boolean fixed) {
            this.visible = visible;
            this.fixed = fixed;
        }

        public MyPointF() {
        }

        public void setChartPointBean(ChartPointBean pointBean) {
            chartPointBean = pointBean;
        }
    }

    /**
     * Keeps one listener and replaces any earlier one; null turns notifications off.
     */
    public void setOnChartViewTouchListener(OnChartViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Last touch x; it is 0 initially and after setPreTouchX disables touch.
     */
    public float getPreTouchX() {
        return preTouchX;
    }

    /**
     * Called with the x of every touch event, before the view redraws.
     */
    public interface OnChartViewTouchListener {
        void onTouch(float currentTouchX);
    }


    /**
     * Returns the list from the last accepted setChartLineBeans call, or null before any such
     * call.
     */
    public List<ChartLineBean> getChartLineBeans() {
        return chartLineBeans;
    }

    public OnChartViewTouchListener getOnChartViewTouchListener() {
        return touchListener;
    }
}
