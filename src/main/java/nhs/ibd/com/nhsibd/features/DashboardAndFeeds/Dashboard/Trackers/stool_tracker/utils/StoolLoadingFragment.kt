package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils

import nhs.ibd.com.nhsibd.shared.BaseFragment

abstract class StoolLoadingFragment : BaseFragment() {
    /**
     * Subclasses decide how further stools are loaded for the given millisecond values.
     */
    abstract fun moreStoolsRequested (lastCountMilliseconds: Long,
                                      callCountMilliseconds: Long)
}
