/*
 * Callback the logic uses to hand a possibly null info model to the screen.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel

interface CarePlanViewInterface {
    fun setProvidedInfoModel(providedInfoModel: InfoModel?)
}
