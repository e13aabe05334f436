/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: a series of bars with its label (shown in the legend), its colours (used bar by bar, in
 * turn) and how its values are written over the bars.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet {

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(DEFAULT_COLOR);
    private int valueTextColor = Color.BLACK;
    private final float valueTextSize = Utils.convertDpToPixel(9f);
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals != null ? yVals : new ArrayList<>();
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Every bar in this colour. */
    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    /** Bar i takes colors[i], starting again from the first when the list runs out. */
    public void setColors(List<Integer> colors) {
        this.colors = colors != null && !colors.isEmpty()
                ? new ArrayList<>(colors) : Collections.singletonList(DEFAULT_COLOR);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** In pixels. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getXMin() {
        float min = Float.POSITIVE_INFINITY;
        for (BarEntry e : entries) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (BarEntry e : entries) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.POSITIVE_INFINITY;
        for (BarEntry e : entries) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (BarEntry e : entries) max = Math.max(max, e.getY());
        return max;
    }
}
