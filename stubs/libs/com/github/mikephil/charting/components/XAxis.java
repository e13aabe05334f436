/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: the horizontal axis, with its labels above or below the chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
