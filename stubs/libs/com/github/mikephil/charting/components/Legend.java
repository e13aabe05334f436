/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: the legend, one coloured square and label per data set, below the chart or, with
 * drawInside, over the bottom of the area the bars are drawn in.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    private boolean drawInside;
    private final float formSize = Utils.convertDpToPixel(8f);

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** Side of the coloured square, in pixels. */
    public float getFormSize() {
        return formSize;
    }
}
