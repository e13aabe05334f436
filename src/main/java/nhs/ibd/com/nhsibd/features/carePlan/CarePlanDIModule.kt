/*
 * Supplies CarePlanLogic to the graph, pairing the view passed to this module's constructor with
 * an InfoModelFactory resolved from the dependencies.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

@Module
class CarePlanDIModule(private val carePlanViewInterface: CarePlanViewInterface) {
    @Provides
    fun provideCarePlanLogicInterface(infoModelFactory: InfoModelFactory): CarePlanLogic {
        return CarePlanLogic(carePlanViewInterface, infoModelFactory)
    }
}
