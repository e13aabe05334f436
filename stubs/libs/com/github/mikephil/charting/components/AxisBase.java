/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: what both axes have: their range, where their labels go (label count, granularity),
 * the labels' text (IAxisValueFormatter), grid lines, the axis line and limit lines.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    private float gridLineWidth = Utils.convertDpToPixel(1f);
    private DashPathEffect gridDashPathEffect;
    private int axisLineColor = Color.GRAY;
    private final float axisLineWidth = Utils.convertDpToPixel(1f);
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;

    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    /** Label positions last computed, and the decimals the default labels show. */
    private float[] entries = new float[0];
    private int decimals;
    private final IAxisValueFormatter defaultFormatter =
            (value, axis) -> String.format(Locale.US, "%." + decimals + "f", value);

    private final List<LimitLine> limitLines = new ArrayList<>();

    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /** Grid lines drawn as dashes: lineLength drawn, spaceLength left out, starting at phase (dp). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)},
                Utils.convertDpToPixel(phase));
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Labels (and grid lines) in the middle between two label positions rather than on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    /** The smallest step between two labels; setting it turns the limit on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /**
     * About count labels; with force, exactly count labels spread evenly from the axis minimum to
     * its maximum.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or one writing the value with as many decimals as the label step needs. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** Fixes the lower end of the axis, whatever the data holds. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    /** Fixes the upper end of the axis, whatever the data holds. */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    /**
     * Sets the axis range from the range it should cover; a fixed minimum or maximum wins. An
     * empty range is widened to one unit.
     */
    public void calculate(float min, float max) {
        float lo = customAxisMin ? axisMinimum : min;
        float hi = customAxisMax ? axisMaximum : max;
        if (!(hi > lo)) {
            if (customAxisMin == customAxisMax) {
                lo -= 0.5f;
                hi = lo + 1f;
            } else if (customAxisMax) {
                lo = hi - 1f;
            } else {
                hi = lo + 1f;
            }
        }
        axisMinimum = lo;
        axisMaximum = hi;
    }

    /** Computes the label positions that fall between from and to (inclusive). */
    public void computeEntries(float from, float to) {
        float range = to - from;
        if (!(range > 0f)) {
            entries = new float[]{from};
            decimals = 0;
            return;
        }
        List<Float> list = new ArrayList<>();
        float interval;
        if (forceLabels) {
            interval = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) list.add(from + i * interval);
        } else {
            interval = range / labelCount;
            if (granularityEnabled && granularity > 0f) {
                interval = Math.max(granularity, Math.round(interval / granularity) * granularity);
            } else {
                interval = niceStep(interval);
            }
            double k = centerAxisLabels ? Math.ceil(from / interval - 0.5) + 0.5 : Math.ceil(from / interval);
            double epsilon = interval * 1e-4;
            for (double v = k * interval; v <= to + epsilon && list.size() < 1000; v += interval) {
                list.add((float) v);
            }
        }
        entries = new float[list.size()];
        for (int i = 0; i < entries.length; i++) entries[i] = list.get(i);
        decimals = 0;
        while (decimals < 4 && !(isWhole(interval, decimals) && isWhole(entries.length > 0 ? entries[0] : from, decimals))) {
            decimals++;
        }
    }

    private static boolean isWhole(float value, int decimals) {
        double scaled = value * Math.pow(10, decimals);
        return Math.abs(scaled - Math.rint(scaled)) < 1e-3;
    }

    /** 1, 2, 2.5 or 5 times a power of ten, the closest to step. */
    private static float niceStep(float step) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double fraction = step / magnitude;
        double nice = fraction < 1.5 ? 1 : fraction < 2.25 ? 2 : fraction < 3.5 ? 2.5 : fraction < 7.5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    public int getEntryCount() {
        return entries.length;
    }

    public float getEntry(int index) {
        return entries[index];
    }

    /** The label of the index-th label position. */
    public String getFormattedLabel(int index) {
        String label = getValueFormatter().getFormattedValue(entries[index], this);
        return label != null ? label : "";
    }
}
