@file:JvmName("VerticalGradientSliderViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views.vertical_gradient_slider

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import java.text.DecimalFormat

const val VSG_PARENT_STATE_KEY = "vsg_parent_state_key"
const val RING_POSITION_KEY = "positionKey"
const val DEFAULT_RING_POSITION = 0.0f
const val MIN_SCORE_LABEL_CHANGING_BIAS = 0.7f
const val DEFAULT_SLIDER_MIN_VALUE = 0.0f
const val DEFAULT_SLIDER_MAX_VALUE = 100.0f
const val DEFAULT_FRACTION = 1.0

/**
 * Returns null when the view's parent is not a ConstraintLayout.
 */
fun View.constraintLayoutParams(): ConstraintLayout.LayoutParams? =
    if (parent is ConstraintLayout) layoutParams as ConstraintLayout.LayoutParams else null

/**
 * Keeps at most one decimal and drops a trailing zero (3.0 → "3", 3.5 → "3.5"). Uses the default
 * locale's decimal separator.
 */
fun Double.formatToHideZeros(): String {
    val formatter = DecimalFormat("0.#")
    return formatter.format(this)
}
