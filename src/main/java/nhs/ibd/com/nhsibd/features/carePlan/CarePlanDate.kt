/*
 * Two display strings for one cell of the horizontal dates strip.
 */
package nhs.ibd.com.nhsibd.features.carePlan

data class CarePlanDate(
    val dateOfWeek: String,
    val date: String
)
