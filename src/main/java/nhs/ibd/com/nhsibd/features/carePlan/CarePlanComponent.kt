/*
 * Dagger component that builds the care plan graph from the shared NetComponent plus
 * CarePlanDIModule, then injects CarePlanFragment.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import dagger.Component
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(dependencies = [NetComponent::class], modules = [CarePlanDIModule::class])
interface CarePlanComponent {
    fun inject(carePlanFragment: CarePlanFragment)
}
