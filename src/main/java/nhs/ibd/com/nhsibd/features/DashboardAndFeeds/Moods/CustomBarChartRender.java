package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that draws every bar, and its shadow when the chart draws shadows, as a rectangle
 * with rounded corners. The radius is in pixels and is shrunk for a bar too narrow or too short to
 * hold it, so small bars stay inside their own rectangle.
 */
public class CustomBarChartRender extends BarChartRenderer {

    private int mRadius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Corner radius in pixels; 0 draws square bars.
     */
    public void setRadius(int mRadius) {
        this.mRadius = Math.max(0, mRadius);
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        float barWidth = mChart.getBarData().getBarWidth();

        if (mChart.isDrawBarShadowEnabled()) {
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                if (prepareShadowRect(dataSet.getEntryForIndex(j).getX(), barWidth, mBarShadowRect)) {
                    drawRounded(c, mBarShadowRect, mShadowPaint);
                }
            }
        }

        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (!prepareBarRect(e.getX(), e.getY(), barWidth, mBarRect)) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            drawRounded(c, mBarRect, mRenderPaint);
        }
    }

    private void drawRounded(Canvas c, RectF rect, android.graphics.Paint paint) {
        float width = Math.abs(rect.width());
        float height = Math.abs(rect.height());
        // A zero-height bar (a zero value, or the start of the animation) has nothing to fill.
        if (width <= 0f || height <= 0f) {
            return;
        }
        float radius = Math.min(mRadius, Math.min(width, height) / 2f);
        c.drawRoundRect(rect, radius, radius, paint);
    }
}
