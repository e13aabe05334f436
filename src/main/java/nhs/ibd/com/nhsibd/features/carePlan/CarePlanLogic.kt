/*
 * Fetches the CARE_PLAN info model from InfoModelFactory and pushes it straight to the view,
 * returning nothing itself.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

class CarePlanLogic(
  private val carePlanViewInterface: CarePlanViewInterface,
  private val infoModelFactory: InfoModelFactory
): CarePlanLogicInterface {

    override fun provideInfoModel() {
        carePlanViewInterface.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.CARE_PLAN))
    }
}
