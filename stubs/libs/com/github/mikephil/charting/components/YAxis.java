/*
 * Part of a small stand-in for the MPAndroidChart charting library (com.github.PhilJay:MPAndroidChart,
 * its 3.0 API), which is published outside the package registries this build can reach. It holds only
 * what the app's bar charts call and what drawing them needs: see charts/BarChart.
 * This file: a vertical axis, on the left or the right of the chart, with its labels outside or
 * inside the area the bars are drawn in.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency side;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }
}
