/*
 * Draws up to seven wellness scores as a bar chart. drawBarChart sorts the list by date, builds
 * day labels and configures the chart's axes and legend, then setData turns the scores into bar
 * entries and hands them to the chart. Labels and entries share one layout: slot 0 is an empty
 * placeholder and days take slots 1 to 7, so a bar's x value is also its label index. The context
 * and chart are fixed at construction, while the score list and labels are replaced on every
 * drawBarChart call.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;

public class ReportsHandler {
    List<Wellness> wellnessreponse;
    BarChart chartHistory;
    Context context;
    List<String> wellnessdays;
    int maxaxisy;

    /**
     * Parses both dates with the shared feed date format and orders them ascending, so the
     * earliest day comes first.
     */
    static final Comparator<Wellness> byDate = new Comparator<Wellness>() {
        @Override
        public int compare(Wellness o1, Wellness o2) {
            Date firstdate = Utils.getDateFormatForFeeds(o1.getDate());
            Date seconddate = Utils.getDateFormatForFeeds(o2.getDate());
            return firstdate.compareTo(seconddate);
        }
    };

    public ReportsHandler(Context context, BarChart chartHistory) {
        this.context = context;
        this.chartHistory = chartHistory;
    }

    /**
     * The list must be non-empty, because get(0) is read first. Only the first element's date is
     * checked; when it is present, every element's date is parsed for sorting and labelling.
     */
    public void drawBarChart(List<Wellness> wellnessreponse) {
        wellnessdays = new ArrayList<>();
        if (wellnessreponse.get(0).getDate() != null) {
            // Sorts the caller's list in place, so the caller sees the new order afterwards.
            Collections.sort(wellnessreponse, byDate);
        }

        this.wellnessreponse = wellnessreponse;

        if (wellnessreponse.get(0).getDate() != null) {
            for (int i = 0; i < wellnessreponse.size(); i++) {
                // Each label is the day and month, for example "05/03", in the same order as the
                // sorted scores.
                wellnessdays.add(Utils.changeDateFormatDate(wellnessreponse.get(i).getDate(), "dd/MM", true));
            }
        }

        chartHistory.setDrawBarShadow(false);
        chartHistory.setDrawValueAboveBar(false);
        chartHistory.getDescription().setEnabled(false);
        chartHistory.setMaxVisibleValueCount(7);
        chartHistory.setPinchZoom(false);
        chartHistory.setDragEnabled(false);
        chartHistory.setScaleEnabled(false);
        chartHistory.setDrawGridBackground(false);

        // Empty label at x = 0 so the seven day labels line up with bars at x = 1..7
        ArrayList<String> xAxisLabel = new ArrayList<>();
        xAxisLabel.add("");
        // Only the first seven days get labels, and any extra entries are ignored. Missing slots
        // are padded, so three days give eight labels: "", d1, d2, d3, "", "", "", "".
        for (int i = 0; i < 7; i++) {
            if (i < wellnessdays.size()) {
                xAxisLabel.add(wellnessdays.get(i));
            } else {
                xAxisLabel.add("");
            }
        }

        XAxis xAxis = chartHistory.getXAxis();

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // With granularity 1 the axis values are whole numbers, and each one is cast
                // straight to an index into the eight labels.
                return xAxisLabel.get((int) value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));
        xAxis.setTextSize(11f);
        xAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        xAxis.setGridColor(context.getResources().getColor(R.color.black_transparent));

        YAxis leftAxis = chartHistory.getAxisLeft();
        // Forcing five labels over the range 0 to 16 puts ticks at 0, 4, 8, 12 and 16.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        // The maximum is fixed at 16 whatever the scores are, so the data never resizes the axis.
        maxaxisy = 16;
        leftAxis.setAxisMaximum(maxaxisy);

        leftAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));
        leftAxis.setGridLineWidth(0.6f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(context.getResources().getColor(R.color.hinttext));
        leftAxis.setGridColor(context.getResources().getColor(R.color.graphlinecolor));
        leftAxis.enableGridDashedLine(20f, 20f, 0f);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));

        YAxis rightAxis = chartHistory.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        rightAxis.setGridColor(context.getResources().getColor(R.color.black_transparent));

        Legend l = chartHistory.getLegend();
        l.setEnabled(false);
        l.setDrawInside(false);
        setData(wellnessdays.size(), 200);
    }

    /**
     * Builds eight entries: a zero bar at x = 0 under the blank label, then scores at x = 1 to 7,
     * with zero for slots beyond the list. For example, scores [5, 9] give (0,0), (1,5), (2,9),
     * then (3,0) through (7,0). It reads the wellnessreponse field, so it only works after
     * drawBarChart has stored the list.
     */
    private void setData(int count, int range) {
        List<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0, 0));
        for (int i = 0; i < 7; i++) {
            if (i < wellnessreponse.size()) {
                values.add(new BarEntry(i + 1, wellnessreponse.get(i).getScore()));
            } else {
                values.add(new BarEntry(i + 1, 0));
            }
        }
        BarDataSet set1 = new BarDataSet(values, "BarDataSet");
        set1.setColor(context.getResources().getColor(R.color.spinnerPopupBackground));
        BarData data = new BarData(set1);
        // Bars sit one x unit apart, so a width of 0.3 leaves a visible gap between neighbours.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        chartHistory.isDrawBordersEnabled();
        chartHistory.setBorderColor(context.getResources().getColor(android.R.color.transparent));
        chartHistory.setData(data);
        chartHistory.setFitBars(true);

        chartHistory.setExtraRightOffset(0f);
        chartHistory.animateY(1000);
        // Forces a redraw so the new data and settings appear.
        chartHistory.invalidate();
    }
}
