/*
 * Actions the wellness chart screen asks its logic to perform.
 */
package nhs.ibd.com.nhsibd.features.wellness.di

interface WellnessLogic {
    fun viewReady()
    fun getWellnessFromStorage()
    fun getWellnessScoresFromWebservice()
    fun addSymptomsRequested()

}
