package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;

/**
 * Draws a score history as a bar chart: one bar per result, labelled with its "dd/MM" date, on a
 * percentage axis. Unlike TrackerGraphHandler the history is not cut to seven days: seven bars are
 * in view at a time and the rest are reached by dragging along the chart.
 */
public class HistoryGraphHandler {
    private static final int VISIBLE_BARS = 7;
    private static final float FULL_SCALE = 100f;
    /**
     * Colour of a bar whose detail and tracker both lack a graph colour.
     */
    private static final String DEFAULT_GRAPH_COLOR = "178D56";

    private final Context context;
    private final BarChart mChart;

    public HistoryGraphHandler(Context context, BarChart mChart) {
        this.context = context;
        this.mChart = mChart;
    }

    /**
     * The results of the first detail are the history, in their given order. Bar i takes the
     * graph colour of detail i, else of tracker i, else the default green; a colour is hex
     * without the leading "#". An empty history shows the chart's no-data text.
     */
    public void drawBarChart(ArrayList<TrackerDetails> trackerdetails, List<TrackersAllDetails> trackers) {
        List<TrackerScores> results = new ArrayList<>();
        if (trackerdetails != null && !trackerdetails.isEmpty()
                && trackerdetails.get(0).getResults() != null) {
            results = trackerdetails.get(0).getResults();
        }
        if (results.isEmpty()) {
            mChart.setData(null);
            mChart.invalidate();
            return;
        }

        final List<String> dates = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float maxScore = FULL_SCALE;
        for (int i = 0; i < results.size(); i++) {
            TrackerScores record = results.get(i);
            float value = record.getScore() != null ? record.getScore() : 0f;
            maxScore = Math.max(maxScore, value);
            entries.add(new BarEntry(i, value));
            dates.add(record.getDate() != null
                    ? Utils.changeDateFormatDate(record.getDate(), "dd" + "/" + "MM", true) : "");
            colors.add(Color.parseColor("#" + graphColorFor(i, trackerdetails, trackers)));
        }

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        // Bars sit on whole x values, so the formatter indexes the dates directly.
        xAxis.setValueFormatter((value, axis) -> {
            int i = Math.round(value);
            return i >= 0 && i < dates.size() ? dates.get(i) : "";
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.hinttext));
        xAxis.setTextSize(11f);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxScore);
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter((value, axis) -> Math.round(value) + "%");
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.lightGreyText));
        leftAxis.setTextSize(11f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGridLineWidth(0.6f);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.graphlinecolor));
        leftAxis.enableGridDashedLine(20f, 20f, 0f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        BarDataSet set = new BarDataSet(entries, "History");
        set.setColors(colors);
        BarData data = new BarData(set);
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.setFitBars(true);
        // Set after the data, because setData shows the data from the start of the x axis.
        mChart.setVisibleXRangeMaximum(VISIBLE_BARS);
        mChart.setDragEnabled(results.size() > VISIBLE_BARS);
        mChart.animateY(1000);
        mChart.invalidate();
    }

    private static String graphColorFor(int i, List<TrackerDetails> trackerdetails,
                                        List<TrackersAllDetails> trackers) {
        if (i < trackerdetails.size() && trackerdetails.get(i).getGraphColor() != null) {
            return trackerdetails.get(i).getGraphColor();
        }
        if (trackers != null && i < trackers.size() && trackers.get(i).getGraphColor() != null) {
            return trackers.get(i).getGraphColor();
        }
        return DEFAULT_GRAPH_COLOR;
    }
}
