package nhs.ibd.com.nhsibd.features.stats.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.CustomBarChartRender;

/**
 * Bar chart for layouts whose bars have rounded corners: it draws through CustomBarChartRender
 * from the start, so whatever data is set on it later is drawn rounded.
 */
public class RoundedBarChart extends BarChart {
    /**
     * Corner radius in pixels, the same as the stats screens give CustomBarChartRender.
     */
    private static final int BAR_RADIUS = 20;

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomBarChartRender renderer = new CustomBarChartRender(this, getAnimator(), getViewPortHandler());
        renderer.setRadius(BAR_RADIUS);
        setRenderer(renderer);
    }
}
