/*
 * Paints a rounded bar filled with a two-colour horizontal linear gradient and outlined with a
 * 1.5px stroke. onBoundsChange rebuilds the shader to span the current bounds, so the fill has no
 * shader until bounds are set. Alpha and colour filter are applied to the fill and the border
 * together.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.horizontal_gradient_slider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class GradientDrawableCompat : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f
        color = Color.parseColor("#E0E0E0")
    }
    private var gradient: LinearGradient? = null
    /**
     * Radius in pixels for both fill and border, passed straight to drawRoundRect without density
     * scaling.
     */
    private val cornerRadius = 36f

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The gradient varies along x only, from bounds.left to bounds.right; CLAMP holds the end
        // colours past those edges, and each new bounds replaces the old shader.
        gradient = LinearGradient(
            bounds.left.toFloat(),
            0f,
            bounds.right.toFloat(),
            0f,
            Color.parseColor("#ECEEFF"),
            Color.parseColor("#232D95"),
            Shader.TileMode.CLAMP,
        )
        paint.shader = gradient
    }

    override fun draw(canvas: Canvas) {
        // The border is drawn after the fill so the stroke lies on top.
        val rect = RectF(bounds)
        // Main fill
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // Border
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
