/*
 * Holds a care plan button's string resource, isBlue flag and click action.
 */
package nhs.ibd.com.nhsibd.features.carePlan.buttons

data class CarePlanButtonModel(
    val textId: Int,
    val isBlue: Boolean,
    val action: () -> Unit = { }
)
