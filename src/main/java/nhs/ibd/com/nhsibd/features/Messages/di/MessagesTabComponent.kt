/*
 * Dagger component that injects MessagesTabActivity. It draws its other dependencies from
 * NetComponent and gets MessageTabLogic from MessagesTabDIModule under CustomScope, so one logic
 * instance lives per component.
 */
package nhs.ibd.com.nhsibd.features.Messages.di

import dagger.Component
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(MessagesTabDIModule::class))
interface MessagesTabComponent {

    fun inject(activity: MessagesTabActivity)

}
