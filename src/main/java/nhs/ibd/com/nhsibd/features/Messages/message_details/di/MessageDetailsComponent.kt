/*
 * Dagger component that injects MessageDetailsFragment, combining NetComponent's bindings with
 * MessageDetailsDIModule under CustomScope. The logic binding itself carries no scope, so each
 * request builds a new instance.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.di

import dagger.Component
import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsFragment
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(MessageDetailsDIModule::class))
interface MessageDetailsComponent {

    fun inject(fragment: MessageDetailsFragment)

}
