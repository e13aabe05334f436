/*
 * Fills a BarChart with up to seven wellness scores. drawBarChart sorts the list by date, builds
 * seven day labels, styles the chart and axes, then calls setData. setData places the bars at x =
 * 7 down to 1, so the first sorted entry sits at the right. The mode string sets the layout: "kpi"
 * uses weekday labels, a y range up to maxscore and a limit line, "symptoms" uses maxscore without
 * a line, and any other value fixes the range at 0 to 16.
 */
package nhs.ibd.com.nhsibd.features.wellness;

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

    Context context;
    BarChart mChart;
    String whichgraph;
    float maxscore, limitline;
    List<Wellness> wellnessreponse;
    int maxaxisy;
    List<String> wellnessdays;

    /**
     * limitline is read only in kpi mode, and maxscore only in the kpi and symptoms modes.
     */
    public WellnessHandler(Context applicationContext, BarChart barChart, String symptom, float limitline, float maxscore) {
        this.context = applicationContext;
        this.mChart = barChart;
        this.whichgraph = symptom;
        this.limitline = limitline;
        this.maxscore = maxscore;
    }

    /**
     * The list must hold at least one entry, because get(0) is read first. Only that entry's date
     * decides whether the list is sorted (in place, so the caller's list changes) and whether
     * labels are built; with a null first date every label stays empty.
     */
    public void drawBarChart(final List<Wellness> wellnessres) {
        wellnessdays = new ArrayList<String>();
        if(wellnessres.get(0).getDate() != null) {
            Collections.sort(wellnessres, byDate);
        }
        wellnessreponse = wellnessres;
        if(wellnessres.get(0).getDate() != null) {
            for (int k = 0; k < wellnessres.size(); k++) {
                // matches tests the whole string as a regular expression, so this is an exact
                // comparison with "kpi".
                if (whichgraph.matches("kpi")) {
                    wellnessdays.add(Utils.changeDateFormatDate(wellnessres.get(k).getDate(), "EEE",true));
                } else {
                    wellnessdays.add(Utils.changeDateFormatDate(wellnessres.get(k).getDate(), "dd/MM",true));
                }
            }
        }

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(7);
        mChart.setPinchZoom(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);


        final ArrayList xAxisLabel = new ArrayList();
        // Always seven label slots, padded with empty strings and then reversed. For example, Mon,
        // Tue, Wed give [Mon, Tue, Wed, "", "", "", ""], reversed to ["", "", "", "", Wed, Tue,
        // Mon], so x = 7 reads Mon, the first entry's bar.
        for(int k=0;k<7;k++) {
            if(k<wellnessdays.size())
                xAxisLabel.add(wellnessdays.get(k));
            else
                xAxisLabel.add("");
        }
        Collections.reverse(xAxisLabel);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // x runs from 1 to 7 in steps of 1, so value - 1 indexes the seven labels.
                return (String) xAxisLabel.get((int) value - 1);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));
        xAxis.setTextSize(11f);
        xAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        xAxis.setGridColor(context.getResources().getColor(R.color.black_transparent));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);

        if (whichgraph.matches("kpi")) {
            leftAxis.setAxisMaximum(maxscore);
            LimitLine limitLine = null;
            {
                limitLine = new LimitLine(limitline, "");
            }
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(context.getResources().getColor(R.color.medicationunitcolor));
            limitLine.disableDashedLine();

            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);


            // Clears any earlier line, so redrawing the same chart keeps a single limit line.
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(limitLine);
            // A forced label count spaces labels evenly from 0 to the maximum; with maxscore 10,
            // six labels give 0, 2, 4, 6, 8, 10.
            leftAxis.setLabelCount(6, true);

        } else if (whichgraph.matches("symptoms")) {
            leftAxis.setAxisMaximum(maxscore);
            leftAxis.setLabelCount(8, true);
        } else {
            // Five forced labels over 0 to 16 give 0, 4, 8, 12, 16.
            leftAxis.setLabelCount(5, true);
            maxaxisy = 16;
            leftAxis.setAxisMaximum(16);
        }
        leftAxis.setTextColor(context.getResources().getColor(R.color.lightGreyText));

        leftAxis.setGridLineWidth(0.6f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(context.getResources().getColor(R.color.hinttext));
        leftAxis.setGridColor(context.getResources().getColor(R.color.graphlinecolor));
        leftAxis.enableGridDashedLine(20f, 20f, 0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        rightAxis.setGridColor(context.getResources().getColor(R.color.black_transparent));

        Legend tlegend = mChart.getLegend();
        tlegend.setEnabled(false);
        tlegend.setDrawInside(false);


        setData(wellnessdays.size(), 200);
    }

    /**
     * Sorts ascending by parsed date. Equal dates compare as equal.
     */
    static final Comparator<Wellness> byDate = new Comparator<Wellness>() {


        @Override
        public int compare(Wellness arg0, Wellness arg1) {

            Date date1 = Utils.getDateFormatForFeeds(arg0.getDate());
            Date date2 = Utils.getDateFormatForFeeds(arg1.getDate());
            return date1.compareTo(date2);

        }
    };

    private void setData(int count, int range) {

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // Always seven entries: the first seven sorted scores go at x = 7, 6 and so on, missing
        // slots get zero-height bars, and entries past the seventh are not drawn.
        for (int i = 0; i < 7; i++) {
            if(i<wellnessreponse.size())
                yVals1.add(new BarEntry(7-i, wellnessreponse.get(i).getScore()));
            else
                yVals1.add(new BarEntry(7-i, (float) 0));
        }

        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "BarDataSet");
        if (whichgraph.matches("kpi")) {
            set1.setColor(context.getResources().getColor(R.color.appPrimaryColor));
        } else {
            set1.setColor(context.getResources().getColor(R.color.spinnerPopupBackground));
        }


        BarData data = new BarData(set1);
        data.setBarWidth(0.3f);

        data.setDrawValues(false);

        mChart.isDrawBordersEnabled();
        mChart.setBorderColor(context.getResources().getColor(android.R.color.transparent));

        mChart.setData(data);
        // Fitting pads the x range by half a bar width so the bars at 1 and 7 are not clipped; the
        // bars then grow in over 1000 ms.
        mChart.setFitBars(true);
        mChart.setExtraRightOffset(0f);
        mChart.animateY(1000);
        mChart.invalidate();
    }
}
