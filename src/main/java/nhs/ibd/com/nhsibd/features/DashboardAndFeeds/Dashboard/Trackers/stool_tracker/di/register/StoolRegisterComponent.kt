/*
 * Dagger component that injects RegisterStoolFragment within the custom scope. It takes its
 * network dependencies from NetComponent and its screen bindings from StoolRegisterDIModule.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register

import dagger.Component

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolFragment
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(modules = [StoolRegisterDIModule::class], dependencies = [NetComponent::class])
interface StoolRegisterComponent {
    fun inject(fragment: RegisterStoolFragment)
}
