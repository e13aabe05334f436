/*
 * Callbacks the logic layer calls on the screen: replacing or appending entries, switching between
 * empty and populated states, opening add and edit screens, showing messages and setting up the
 * info card.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface

interface StoolTrackerDisplayView : ViewInterface {
    fun setInitialStools(initialStools: List<StoolEntity>)
    fun setMoreStools(initialStools: List<StoolEntity>)
    fun showStoolsAvailableView()
    fun showNoneStoolsView()
    fun openAddingStoolScreen()
    /**
     * Called with the single entry returned from the add or edit screen.
     */
    fun updateRegisteredStool(data: StoolEntity)
    fun updateStools(stools: List<StoolEntity>)
    fun openUpdateStoolScreen(stool: StoolEntity)
    fun initStoolTrackerCard()
    fun hideStoolTrackerCard()
}
