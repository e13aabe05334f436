/*
 * Holds the label, colour, optional task-status text and checkbox icon for a care plan card's
 * status.
 */
package nhs.ibd.com.nhsibd.features.carePlan.status

import androidx.annotation.ColorRes
import nhs.ibd.com.nhsibd.R

data class CarePlanStatus(
    var text: Int,
    @ColorRes
    val color: Int,
    val taskStatus: Int? = null,
    val imageView: Int? = R.drawable.ic_empty_checkbox,
)
