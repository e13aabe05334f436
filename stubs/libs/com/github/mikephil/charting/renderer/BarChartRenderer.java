/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: draws the bars, their shadows and their values. A subclass that draws bars another
 * way (rounded, say) overrides drawDataSet, using prepareBarRect for each bar's pixels and
 * mRenderPaint (with dataSet.getColor(j)) to fill it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;
    /** Paint for the full-height shadow behind each bar. */
    protected final Paint mShadowPaint;
    /** Scratch rectangles: the bar being drawn and its shadow, in pixels. */
    protected final RectF mBarRect = new RectF();
    protected final RectF mBarShadowRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Draws the bars of one data set (the index-th), bar j in dataSet.getColor(j). */
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        float barWidth = mChart.getBarData().getBarWidth();
        if (mChart.isDrawBarShadowEnabled()) {
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                if (prepareShadowRect(dataSet.getEntryForIndex(j).getX(), barWidth, mBarShadowRect)) {
                    c.drawRect(mBarShadowRect, mShadowPaint);
                }
            }
        }
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (!prepareBarRect(e.getX(), e.getY(), barWidth, mBarRect)) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    /**
     * Sets rect to the pixels of the bar at x, of height y from the zero line (times the animation
     * phase) and barWidth x units wide. False when the bar lies wholly outside the content.
     */
    protected boolean prepareBarRect(float x, float y, float barWidth, RectF rect) {
        float phase = mAnimator.getPhaseY();
        float top = y >= 0f ? y * phase : 0f;
        float bottom = y >= 0f ? 0f : y * phase;
        rect.set(x - barWidth / 2f, top, x + barWidth / 2f, bottom);
        mChart.getTransformer().rectValueToPixel(rect);
        return rect.right > mViewPortHandler.contentLeft() && rect.left < mViewPortHandler.contentRight();
    }

    /** Sets rect to the full content height behind the bar at x. False when out of view. */
    protected boolean prepareShadowRect(float x, float barWidth, RectF rect) {
        rect.set(x - barWidth / 2f, 0f, x + barWidth / 2f, 0f);
        mChart.getTransformer().rectValueToPixel(rect);
        rect.top = mViewPortHandler.contentTop();
        rect.bottom = mViewPortHandler.contentBottom();
        return rect.right > mViewPortHandler.contentLeft() && rect.left < mViewPortHandler.contentRight();
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) {
            return;
        }
        float gap = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        RectF rect = new RectF();
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            float textHeight = -mValuePaint.ascent();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!prepareBarRect(e.getX(), e.getY(), data.getBarWidth(), rect)) {
                    continue;
                }
                float y;
                if (e.getY() >= 0f) {
                    y = above ? rect.top - gap : rect.top + gap + textHeight;
                } else {
                    y = above ? rect.bottom + gap + textHeight : rect.bottom - gap;
                }
                c.drawText(formatValue(e.getY()), rect.centerX(), y, mValuePaint);
            }
        }
    }

    private static String formatValue(float value) {
        return value == Math.rint(value)
                ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }
}
