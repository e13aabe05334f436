package nhs.ibd.com.nhsibd.shared.custom_views.horizontal_gradient_slider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat

internal const val HGS_DEFAULT_RING_POSITION = 0f
internal const val HGS_DEFAULT_FRACTION = 1.0
internal const val HGS_MIN_SCORE_LABEL_CHANGING_BIAS = 0.7f
internal const val HGS_DEFAULT_SLIDER_MAX_VALUE = 100f
internal const val HGS_DEFAULT_SLIDER_MIN_VALUE = 0f
internal const val HGS_DEFAULT_SLIDER_WIDTH_DP = 280

/**
 * Returns null when the parent is not a ConstraintLayout, so callers must handle null.
 */
internal fun View.constraintLayoutParams() =
    if (this.parent is ConstraintLayout) this.layoutParams as ConstraintLayout.LayoutParams else null

/**
 * Keeps at most one decimal and drops trailing zeros: 3.0 gives "3", 3.46 gives "3.5".
 */
internal fun Double.formatToHideZeros(): String {
    val decimalFormat = DecimalFormat("#.#")
    return decimalFormat.format(this)
}

internal const val HGS_PARENT_STATE_KEY = "hgs_parent_state_key"
internal const val HGS_RING_POSITION_KEY = "hgs_position_key"
