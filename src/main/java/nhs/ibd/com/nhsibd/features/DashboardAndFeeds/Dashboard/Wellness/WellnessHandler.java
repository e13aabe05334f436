/*
 * Draws up to seven wellness scores as a bar chart on a supplied MPAndroidChart BarChart.
 * drawBarChart sorts the list by date, builds x labels and sets up both axes according to
 * whichgraph. It then calls setData, which builds the seven bars and hands them to the chart.
 * "kpi" gives weekday labels, a maxscore ceiling and a limit line. "symptoms" gives a maxscore
 * ceiling, and any other value gives a fixed ceiling of 16.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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

public class WellnessHandler {

    BarChart chartHistory;
    String whichgraph;
    /**
     * Y value of the horizontal limit line, drawn only in the kpi layout.
     */
    float limitline;
    int  maxaxisy;
    /**
     * Y-axis ceiling for the kpi and symptoms layouts; other layouts use 16.
     */
    float maxscore;
    Context context;
    List<Wellness> wellnessreponse;
    List<String> wellnessdays;

    public WellnessHandler(Context context, BarChart chartHistory, String whichgraph, float limitline, float maxscore) {
        this.context = context;
        this.chartHistory = chartHistory;
        this.whichgraph = whichgraph;
        this.limitline = limitline;
        this.maxscore = maxscore;
    }


    /**
     * The list must be non-empty, since get(0) is read unconditionally. Only the first element's
     * date decides whether sorting and labelling happen; if it is null, every x label stays blank.
     * The sort reorders the caller's list in place.
     */
    public void drawBarChart(List<Wellness> wellnessreponse) {

        wellnessdays=new ArrayList<>();
        if(wellnessreponse.get(0).getDate()!=null) {
            Collections.sort(wellnessreponse, byDate);
        }
        this.wellnessreponse=wellnessreponse;
        if(wellnessreponse.get(0).getDate()!=null) {
            for (int i = 0; i < wellnessreponse.size(); i++) {

                // matches needs the whole string to fit the pattern, so only exactly "kpi" gets
                // weekday names; all other values get day/month labels.
                if (whichgraph.matches("kpi")){
                    wellnessdays.add(Utils.changeDateFormatDate(wellnessreponse.get(i).getDate(), "EEE", true));
                }else {
                    wellnessdays.add(Utils.changeDateFormatDate(wellnessreponse.get(i).getDate(), "dd/MM", true));
                }

            }
        }


        chartHistory.setDrawBarShadow(false);
        chartHistory.setDrawValueAboveBar(false);


        chartHistory.getDescription().setEnabled(false);

        // if more than 7 entries are displayed in the chart, no values will be
        // drawn
        chartHistory.setMaxVisibleValueCount(7);

        // scaling can now only be done on x- and y-axis separately
        chartHistory.setPinchZoom(false);
        chartHistory.setDragEnabled(false);
        chartHistory.setScaleEnabled(false);


        chartHistory.setDrawGridBackground(false);


        //custom x axis
        final List<String> xAxisLabel =new ArrayList<>();
        // Always seven labels, padded with empty strings: with 3 entries the labels are the 3
        // dates and then four blanks. Entries past the seventh get no label.
        for (int i=0;i<7;i++){
            if(i<wellnessdays.size()) {
                xAxisLabel.add(wellnessdays.get(i));
            }else {
                xAxisLabel.add("");
            }
        }

        XAxis xAxis = chartHistory.getXAxis();

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xAxisLabel.get((int)value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day

        xAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));
        xAxis.setTextSize(11);
        xAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        xAxis.setGridColor(context.getResources().getColor(R.color.black_transparent));

        YAxis leftAxis = chartHistory.getAxisLeft();
        leftAxis.setGranularity((float) 1);
        leftAxis.setAxisMinimum(0f);

        if (whichgraph.matches("kpi")) {
            leftAxis.setAxisMaximum(maxscore);
            LimitLine ll1 = new LimitLine(limitline, "");
            ll1.setLineWidth(1f);
            ll1.setLineColor(context.getResources().getColor(R.color.medicationunitcolor));
            ll1.disableDashedLine();
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            // Clearing first keeps repeated draws on the same chart from stacking limit lines.
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(ll1);

            // With force on, labels are spaced evenly from 0 to the ceiling; a maxscore of 10
            // gives 0, 2, 4, 6, 8, 10.
            leftAxis.setLabelCount(6, true);
        } else if (whichgraph.matches("symptoms")) {

            leftAxis.setAxisMaximum(maxscore);
            leftAxis.setLabelCount(8, true);
        } else {
            // Five forced labels over 0 to 16 give steps of 4: 0, 4, 8, 12, 16.
            leftAxis.setLabelCount(5,true);
            maxaxisy=16;
            leftAxis.setAxisMaximum(maxaxisy);
        }
        leftAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));
        leftAxis.setGridLineWidth((float) 0.6);
        leftAxis.setTextSize(11);
        // This call overrides the lightGreyText colour set a few lines above.
        leftAxis.setTextColor(context.getResources().getColor(R.color.hinttext));
        leftAxis.setGridColor(context.getResources().getColor(R.color.graphlinecolor));
        leftAxis.enableGridDashedLine(20f,20f,0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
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
     * Orders the entries by their parsed dates, oldest first, so the oldest becomes bar 0. Every
     * element's date must parse to a Date, because compareTo is called on the result.
     */
    static final Comparator<Wellness> byDate = new Comparator<Wellness>() {
        @Override
        public int compare(Wellness e1, Wellness e2) {
            Date date11=Utils.getDateFormatForFeeds(e1.getDate());
            Date date21=Utils.getDateFormatForFeeds(e2.getDate());

            return date11.compareTo(date21);
        }
    };





    /**
     * Builds exactly seven entries at x 0 to 6 and uses zero for missing days: four scores give
     * four bars and three zero-height ones.
     */
    private void setData(int count, int range) {

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (i<wellnessreponse.size()){
                values.add(new BarEntry(i, (float)wellnessreponse.get(i).getScore()));
            }else {
                values.add(new BarEntry(i, (float)0));
            }


        }

        BarDataSet set1;

        set1 = new BarDataSet(values, "BarDataSet");
        if (whichgraph.matches("kpi")) {
            set1.setColor(context.getResources().getColor(R.color.appPrimaryColor));
        } else {
            set1.setColor(context.getResources().getColor(R.color.spinnerPopupBackground));
        }


        BarData data = new BarData(set1);

        // Width is in x units, so each bar fills 30% of its one-day slot.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);

        chartHistory.isDrawBordersEnabled();
        chartHistory.setBorderColor(context.getResources().getColor(android.R.color.transparent));

        // add the data to the chart
        chartHistory.setData(data);

            // Fitting pads the x range so the edge bars are not clipped. The bars then grow over
            // 1000 ms, and invalidate triggers the redraw.
            chartHistory.setFitBars(true);
                chartHistory.setExtraRightOffset(0f);
            chartHistory.animateY(1000);

            chartHistory.invalidate();
    }


}
