/*
 * Dagger component that builds the new-message graph from NewMessageDIModule plus NetComponent's
 * bindings and injects the result into NewMessageFragment.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

import dagger.Component
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(modules = [NewMessageDIModule::class], dependencies = [NetComponent::class])
interface NewMessageComponent {
    fun inject(fragment: NewMessageFragment)
}
