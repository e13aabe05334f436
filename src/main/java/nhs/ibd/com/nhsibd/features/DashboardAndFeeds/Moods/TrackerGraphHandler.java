/*
 * Draws a seven-day bar chart of one tracker's scores on the given BarChart. drawBarChart sorts
 * the first tracker's score options, builds day labels from the first tracker detail's results,
 * and styles both axes, with the y range set by the number of options. It then calls setData,
 * which builds one bar per day from those stored values and renders the chart. The trackerdetails,
 * sevendays and scoresDetails fields carry that state between the two methods, so setData depends
 * on drawBarChart having run first.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.ScoresDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;

public class TrackerGraphHandler {
    /**
     * getEmojiByUnicode turns these two code points into the labels for the lowest and highest
     * y-axis steps.
     */
    private static final int FROWNY_EMOJI_UNICODE = 0x1F615;
    private static final int SMILEY_EMOJI_UNICODE = 0x1F603;
    BarChart mChart;
    Context context;
    List<String> sevendays;
    List<String> mooddays;
    List<TrackerDetails> trackerdetails;
    List<ScoresDetails> scoresDetails;

    public TrackerGraphHandler(Context context, BarChart mChart) {
        this.context = context;
        this.mChart = mChart;
        mooddays = new ArrayList<>();
    }


    /**
     * trackerdetails must hold at least one entry, because the results of its first element are
     * read without a check. When trackers is null or empty there are no score options, and the y
     * axis spans only 0.
     */
    public void drawBarChart(List<TrackerDetails> trackerdetails, List<TrackersAllDetails> trackers) {
        scoresDetails = new ArrayList<>();
        if (trackers != null) {
            if (!trackers.isEmpty()) {
                // The sort puts the tracker's own option list in ascending score order in place;
                // setData relies on the first entry being the lowest score.
                scoresDetails = trackers.get(0).getScores().getData();
                Comparator<ScoresDetails> nameComparator = (poll1, poll2) -> poll1.getScore().compareTo(poll2.getScore());
                Collections.sort(scoresDetails, nameComparator);
            }
        }


        sevendays = new ArrayList<>();
        this.trackerdetails = trackerdetails;
        List<TrackerScores> recordsScores = trackerdetails.get(0).getResults();
        for (int i = 0; i < recordsScores.size(); i++) {
            sevendays.add(Utils.changeDateFormatDate(recordsScores.get(i).getDate(), "dd" + "/" + "MM", true));
        }
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(scoresDetails.size() + 1);
        mChart.setPinchZoom(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);

        final ArrayList<String> xAxisLabel = new ArrayList<>();
        // The x axis always has seven slots. Days beyond the available results get an empty label,
        // and the formatter reads this list by each bar's x position, 0 to 6.
        for (int dayIterator = 0; dayIterator < 7; dayIterator++) {
            if (dayIterator < sevendays.size()) {
                xAxisLabel.add(sevendays.get(dayIterator));
            } else {
                xAxisLabel.add("");
            }
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> xAxisLabel.get((int) value));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.hinttext));
        xAxis.setTextSize(11f);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.black_transparent));


        YAxis leftAxis = mChart.getAxisLeft();
        // With n score options the y axis runs from 0 to n, with n + 1 forced labels at whole
        // steps; 5 options give 0 to 5 with six labels.
        leftAxis.setLabelCount(scoresDetails.size() + 1, true);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridLineWidth(0.6f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.hinttext));
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.graphlinecolor));
        leftAxis.enableGridDashedLine(20f, 20f, 0f);


        // Each group of n + 1 labels puts the frowny character at step 0, the smiley at step n and
        // blanks in between. Because the axis stops at n, the formatter reads only the first
        // group. For n = 4, steps 0 to 4 show frowny, blank, blank, blank, smiley.
        final ArrayList<String> axisLabelsArray = new ArrayList<>();
        for (int dayIterator = 0; dayIterator < 7; dayIterator++) {
            for (int scoreIterator = 0; scoreIterator < (scoresDetails.size() + 1); scoreIterator++) {
                if (scoreIterator == 0) {
                    axisLabelsArray.add(getEmojiByUnicode(FROWNY_EMOJI_UNICODE));
                } else if (scoreIterator == scoresDetails.size()) {
                    axisLabelsArray.add(getEmojiByUnicode(SMILEY_EMOJI_UNICODE));
                } else {
                    axisLabelsArray.add(" ");
                }
            }
        }
        leftAxis.setValueFormatter((value, axis) -> axisLabelsArray.get((int) value));
        leftAxis.setAxisMaximum(scoresDetails.size());
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.lightGreyText));
        leftAxis.setTextSize(11f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.black_transparent));
        leftAxis.setDrawLabels(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.black_transparent));


        Legend l = mChart.getLegend();
        l.setEnabled(false);
        l.setDrawInside(false);
        setData();
    }


    private void setData() {
        List<BarEntry> yVals1 = new ArrayList<>();
        // Builds seven entries at x 0 to 6. A day with a result uses its score and any other day
        // gets a zero-height bar; an empty trackerdetails adds no entries.
        if (trackerdetails.size() != 0) {
            for (int i = 0; i < 7; i++) {

                if (i < sevendays.size()) {
                    TrackerScores dummyrecord = trackerdetails.get(0).getResults().get(i);
                    Integer value = dummyrecord.getScore();


                    // When the lowest option scores 0, records with a nonzero id are raised by one
                    // to fit the n-step axis. For options scored 0 to 4, a score of 0 draws height
                    // 1 and a score of 4 draws height 5, at the smiley line. Records with id 0
                    // keep their raw score.
                    if (!scoresDetails.isEmpty() && scoresDetails.get(0).getScore() == 0 && dummyrecord.getId() != 0) {
                        value = value + 1;
                    }
                    yVals1.add(new BarEntry(i, value));
                } else {
                    yVals1.add(new BarEntry(i, 0));
                }
            }
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "BarDataSet");
        // The colour text is stored without a leading hash, so one is added here. Color.parseColor
        // throws IllegalArgumentException if the result is not a valid hex colour.
        if (trackerdetails.get(0).getGraphColor() != null) {
            set1.setColor(android.graphics.Color.parseColor("#" + trackerdetails.get(0).getGraphColor()));
        }

        BarData data = new BarData(set1);
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        mChart.setBorderColor(ContextCompat.getColor(context, R.color.black_transparent));
        mChart.setData(data);
        mChart.setFitBars(true);
        mChart.setExtraRightOffset(0f);
        mChart.animateY(1000);
        mChart.invalidate();
    }

    /**
     * For code points above U+FFFF, Character.toChars returns a surrogate pair, so the string is
     * two chars long.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }
}
