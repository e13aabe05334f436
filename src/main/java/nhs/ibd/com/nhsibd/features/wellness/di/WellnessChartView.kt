/*
 * Callbacks the wellness logic uses to drive the chart screen; errors reach it through the
 * inherited displayMessage.
 */
package nhs.ibd.com.nhsibd.features.wellness.di

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface

interface WellnessChartView: ViewInterface {
    fun displayGraphWellness(wellnessList: List<Wellness>)
    fun complainNoConditionSet()
    fun prepareChartCard()
    fun navigateToQuestionnaire()
    /**
     * WellnessLogicImpl passes seven zero-score entries here when no scores exist.
     */
    fun displayEmptyGraphWellness(emptyScoreList: List<Wellness>)
}
