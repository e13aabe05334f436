/*
 * Dagger component that injects SelectTrackersDialogFragment, using NetComponent's bindings plus
 * SelectTrackersDIModule in the custom scope.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import dagger.Component

import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(
    dependencies = [NetComponent::class],
    modules = [SelectTrackersDIModule::class]
)
interface SelectTrackersComponent {
    fun inject(fragment: SelectTrackersDialogFragment);
}
