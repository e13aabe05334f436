package nhs.ibd.com.nhsibd.features.stats.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar drawn as a pill: a rounded track across the whole width and, over it,
 * a rounded bar as long as progress / max of that width. The bar takes android:progressTint and
 * the track android:progressBackgroundTint (a light grey when unset).
 */
public class RoundedHorizontalProgressBar extends ProgressBar {
    private static final int DEFAULT_TRACK_COLOR = Color.rgb(230, 230, 230);
    private static final int DEFAULT_PROGRESS_COLOR = Color.rgb(249, 164, 57);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;

        trackPaint.setColor(colorOf(getProgressBackgroundTintList(), DEFAULT_TRACK_COLOR));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        int max = getMax();
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, getProgress() / (float) max)) : 0f;
        if (fraction > 0f) {
            progressPaint.setColor(colorOf(getProgressTintList(), DEFAULT_PROGRESS_COLOR));
            rect.set(left, top, left + (right - left) * fraction, bottom);
            float r = Math.min(radius, rect.width() / 2f);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }

    private int colorOf(ColorStateList tint, int fallback) {
        return tint != null ? tint.getColorForState(getDrawableState(), tint.getDefaultColor()) : fallback;
    }
}
