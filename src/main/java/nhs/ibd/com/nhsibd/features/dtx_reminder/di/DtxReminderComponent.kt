/*
 * Dagger component, in the custom scope, that builds this feature's graph from DtxReminderDIModule
 * plus NetComponent's bindings and injects the reminder fragment.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di

import dagger.Component
import nhs.ibd.com.nhsibd.features.dtx_reminder.ui.DtxReminderFragment
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(modules = [DtxReminderDIModule::class], dependencies = [NetComponent::class])
interface DtxReminderComponent {
    fun inject(fragment: DtxReminderFragment)
}
