/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: the chart view. onDraw lays the chart out (space for axis labels and legend), then
 * draws the grid background, grid lines, bars (through its renderer), limit lines, axis lines,
 * values, axis labels and legend, following the settings made on it and on its axes. Touch: when
 * fewer x units are in view than the data spans (setVisibleXRangeMaximum), a drag scrolls along x.
 * Zooming is not offered; its settings are only kept.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bar chart itself: each onDraw first runs layoutChart, which sets the axis ranges from
 * the data, the x window in view and the content rectangle, then paints each layer in turn; a
 * horizontal drag only moves viewXMin and redraws. Unlike the library, it has no highlighting,
 * fling or zoom, and it does not draw the Description.
 */
public class BarChart extends View implements BarDataProvider, ValueAnimator.AnimatorUpdateListener {

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final ChartAnimator animator = new ChartAnimator(this);
    private DataRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private String noDataText = "No chart data available.";

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleCount = 100;
    private boolean fitBars;
    private boolean drawGridBackground;
    /**
     * This stays false because this stub has no setDrawBorders, so the border branch in onDraw
     * never runs. In the library, BarLineChartBase.setDrawBorders turns it on.
     */
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float extraRightOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;

    /** Left end of the x window in view (NaN: the start of the axis), and the window's width. */
    private float viewXMin = Float.NaN;
    private float visibleXRange = 1f;
    private float lastTouchX;

    private final float minOffset = Utils.convertDpToPixel(10f);
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        linePaint.setStyle(Paint.Style.STROKE);
        formPaint.setStyle(Paint.Style.FILL);
    }

    // ---- data and parts ----

    /** Shows data (null: the no-data text) from the start of the x axis. */
    public void setData(BarData data) {
        this.data = data;
        viewXMin = Float.NaN;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is kept but never drawn here. The library draws an enabled description's
     * text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    public Transformer getTransformer() {
        return transformer;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    /** Draws the data with this renderer from now on. */
    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    /** Text shown, centred, while the chart has no data. */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    // ---- settings ----

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /** Values written above the bars (true) or inside their tops (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    /** Widens the x axis by half a bar at each end, so the first and last bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** Fills the content rectangle with light grey behind the bars. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Whether a border is drawn round the content rectangle, in the border colour. */
    public boolean isDrawBordersEnabled() {
        return drawBorders;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Extra space (dp) right of the content rectangle. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = Utils.convertDpToPixel(offset);
    }

    /** At most this many x units are in view; a drag scrolls to the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Whether the chart takes touches at all. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * This is only stored and nothing reads it, so scaling is never offered. The library's chart
     * zooms on both axes when scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * This is only stored; pinch gestures are ignored here. In the library, pinch zoom scales x
     * and y together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * This is only stored; a double tap does nothing here. In the library, a double tap zooms in
     * when this is enabled, which is the default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Grows the bars from nothing to their height over durationMillis. */
    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    // ---- layout ----

    /** Works out the axes' ranges and labels, then the content rectangle. */
    private void layoutChart() {
        boolean hasEntries = data.getEntryCount() > 0;
        float halfBar = fitBars ? data.getBarWidth() / 2f : 0f;
        xAxis.calculate(hasEntries ? data.getXMin() - halfBar : 0f, hasEntries ? data.getXMax() + halfBar : 1f);

        float yLow = hasEntries ? Math.min(0f, data.getYMin()) : 0f;
        float yHigh = hasEntries ? Math.max(0f, data.getYMax()) : 0f;
        if (yHigh == yLow) {
            yHigh = yLow + 1f;
        }
        float space = (yHigh - yLow) * 0.1f;
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            axis.calculate(yLow < 0f ? yLow - space : yLow, yHigh + space);
            axis.computeEntries(axis.getAxisMinimum(), axis.getAxisMaximum());
        }

        float total = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        visibleXRange = visibleXRangeMaximum > 0f ? Math.min(total, visibleXRangeMaximum) : total;
        viewXMin = clampViewXMin(Float.isNaN(viewXMin) ? xAxis.getAxisMinimum() : viewXMin);
        xAxis.computeEntries(viewXMin, viewXMin + visibleXRange);

        float left = minOffset + getPaddingLeft();
        float right = minOffset + getPaddingRight() + extraRightOffset;
        float top = minOffset + getPaddingTop();
        float bottom = minOffset + getPaddingBottom();
        if (showsOutsideLabels(axisLeft)) {
            left += widestLabel(axisLeft) + axisLeft.getXOffset();
        }
        if (showsOutsideLabels(axisRight)) {
            right += widestLabel(axisRight) + axisRight.getXOffset();
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float height = textHeight(xAxis.getTextSize()) + xAxis.getYOffset();
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        if (showsLegend() && !legend.isDrawInsideEnabled()) {
            bottom += legendHeight() + legend.getYOffset();
        }
        viewPortHandler.setDimens(getWidth(), getHeight(), left, top, right, bottom);
        transformer.prepare(viewXMin, visibleXRange,
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
    }

    private float clampViewXMin(float x) {
        float max = xAxis.getAxisMaximum() - visibleXRange;
        return Math.max(xAxis.getAxisMinimum(), Math.min(max, x));
    }

    private boolean showsOutsideLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private boolean showsLegend() {
        return legend.isEnabled() && !data.getDataSets().isEmpty();
    }

    private float widestLabel(AxisBase axis) {
        applyText(axis.getTextSize(), axis.getTextColor(), axis);
        float widest = 0f;
        for (int i = 0; i < axis.getEntryCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest;
    }

    private float textHeight(float textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float legendHeight() {
        return Math.max(legend.getFormSize(), textHeight(legend.getTextSize()));
    }

    private void applyText(float size, int color, ComponentBase part) {
        textPaint.setTextSize(size);
        textPaint.setColor(color);
        textPaint.setTypeface(part.getTypeface());
    }

    /** Pixel row of value v on the given y axis. */
    private float yPixel(YAxis axis, float v) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return viewPortHandler.contentBottom() - (v - axis.getAxisMinimum()) / range * viewPortHandler.contentHeight();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            drawNoData(canvas);
            return;
        }
        layoutChart();
        RectF content = viewPortHandler.getContentRect();

        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawGridLines(canvas);

        canvas.save();
        canvas.clipRect(content);
        renderer.drawData(canvas);
        canvas.restore();

        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);
        if (drawBorders) {
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            linePaint.setPathEffect(null);
            canvas.drawRect(content, linePaint);
        }
        drawAxisLines(canvas);
        renderer.drawValues(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, axisLeft);
        drawYLabels(canvas, axisRight);
        if (showsLegend()) {
            drawLegend(canvas);
        }
    }

    private void drawNoData(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) {
            return;
        }
        textPaint.setTypeface(null);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    private void drawGridLines(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            setLine(xAxis.getGridColor(), xAxis.getGridLineWidth(), xAxis);
            for (int i = 0; i < xAxis.getEntryCount(); i++) {
                float x = transformer.xToPixel(xAxis.getEntry(i));
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            setLine(axis.getGridColor(), axis.getGridLineWidth(), axis);
            for (int i = 0; i < axis.getEntryCount(); i++) {
                float y = yPixel(axis, axis.getEntry(i));
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        linePaint.setPathEffect(null);
    }

    private void setLine(int color, float width, AxisBase axis) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        linePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        RectF content = viewPortHandler.getContentRect();
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = yPixel(axis, line.getLimit());
            if (y < content.top - 1f || y > content.bottom + 1f) {
                continue;
            }
            linePaint.setColor(line.getLineColor());
            linePaint.setStrokeWidth(line.getLineWidth());
            linePaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, linePaint);
            linePaint.setPathEffect(null);

            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            applyText(line.getTextSize(), line.getTextColor(), line);
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean topSide = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || position == LimitLine.LimitLabelPosition.LEFT_TOP;
            textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? content.right - line.getXOffset() : content.left + line.getXOffset();
            float baseline = topSide
                    ? y - line.getLineWidth() / 2f - line.getYOffset()
                    : y + line.getLineWidth() / 2f + line.getYOffset() - textPaint.ascent();
            canvas.drawText(label, x, baseline, textPaint);
        }
    }

    private void drawAxisLines(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
                continue;
            }
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        applyText(xAxis.getTextSize(), xAxis.getTextColor(), xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + xAxis.getYOffset() - fm.ascent
                : content.top - xAxis.getYOffset() - fm.descent;
        for (int i = 0; i < xAxis.getEntryCount(); i++) {
            canvas.drawText(xAxis.getFormattedLabel(i), transformer.xToPixel(xAxis.getEntry(i)), baseline, textPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        applyText(axis.getTextSize(), axis.getTextColor(), axis);
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (leftSide) {
            textPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? content.left - axis.getXOffset() : content.left + axis.getXOffset();
        } else {
            textPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? content.right + axis.getXOffset() : content.right - axis.getXOffset();
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < axis.getEntryCount(); i++) {
            canvas.drawText(axis.getFormattedLabel(i), x, yPixel(axis, axis.getEntry(i)) + centre, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        float height = legendHeight();
        float rowBottom = legend.isDrawInsideEnabled()
                ? content.bottom - legend.getYOffset()
                : getHeight() - getPaddingBottom() - minOffset / 2f;
        float rowTop = rowBottom - height;
        float form = legend.getFormSize();
        float x = content.left;
        applyText(legend.getTextSize(), legend.getTextColor(), legend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = rowTop + height / 2f - (fm.ascent + fm.descent) / 2f;
        for (BarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                formPaint.setColor(set.getColor(0));
                float formTop = rowTop + (height - form) / 2f;
                canvas.drawRect(x, formTop, x + form, formTop + form, formPaint);
            }
            x += form + legend.getXOffset();
            String label = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 2f * legend.getXOffset();
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drags along x are handled. Unlike the library, a tap highlights no bar and tells no
        // selection listener, and a drag stops on release with no deceleration.
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float total = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
                if (dragEnabled && visibleXRange < total && viewPortHandler.contentWidth() > 0f) {
                    float dx = event.getX() - lastTouchX;
                    viewXMin = clampViewXMin(viewXMin - dx / viewPortHandler.contentWidth() * visibleXRange);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                }
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
