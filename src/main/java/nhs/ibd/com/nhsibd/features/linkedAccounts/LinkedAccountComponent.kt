/*
 * Dagger component that injects LinkedAccountFragment, combining LinkedAccountDIModule with what
 * NetComponent exposes, under the custom scope.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

import dagger.Component
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(dependencies = [NetComponent::class], modules = [LinkedAccountDIModule::class])
interface LinkedAccountComponent {
    fun inject(fragment: LinkedAccountFragment)
}
