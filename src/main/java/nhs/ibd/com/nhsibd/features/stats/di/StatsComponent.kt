/*
 * Dagger component in the custom scope that injects StatsFragment, using NetComponent's exposed
 * bindings plus three modules. FilingsDIModule has a constructor argument, so its instance must be
 * passed to the component builder explicitly.
 */
package nhs.ibd.com.nhsibd.features.stats.di

import dagger.Component

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayModule
import nhs.ibd.com.nhsibd.features.stats.ui.StatsFragment
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartDIModule
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@CustomScopeInterface.CustomScope
@Component(
    dependencies = [NetComponent::class],
    modules = [WellnessChartDIModule::class,StoolTrackerDisplayModule::class,FilingsDIModule::class])
interface StatsComponent{
    fun inject(fragment: StatsFragment)
}
