/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: what a bar renderer reads from its chart.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {

    /** The data shown, or null before any is set. */
    BarData getBarData();

    /** Maps values to pixels for the part of the chart in view (x) and the left axis (y). */
    Transformer getTransformer();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    /** Values are written over the bars only while the chart holds fewer entries than this. */
    int getMaxVisibleCount();
}
