/*
 * Contract for the care plan logic: requesting the screen's info model.
 */
package nhs.ibd.com.nhsibd.features.carePlan

interface CarePlanLogicInterface {
    fun provideInfoModel()
}
