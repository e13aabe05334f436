/*
 * Dagger component that takes its bindings from NetComponent and TrackersDragDIModule and injects
 * them into the trackers drag activity and the additional trackers dialog fragment.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di

import dagger.Component
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(dependencies = [NetComponent::class], modules = [TrackersDragDIModule::class])
interface TrackersDragComponent {

    /**
     * Each overload fills the injected fields of that target.
     */
    fun inject(activity: TrackersDragActivity)
    fun inject(fragment: AdditionalTrackersDialogFragment)
}
