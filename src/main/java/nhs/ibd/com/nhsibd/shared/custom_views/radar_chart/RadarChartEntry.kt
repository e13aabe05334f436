/*
 * One radar chart's values, centre number, and optional date and title.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.radar_chart

data class RadarChartEntry(
    val values: List<Float>,
    val centerValue: Int,
    val date: String? = null,
    val title: String? = null
)
