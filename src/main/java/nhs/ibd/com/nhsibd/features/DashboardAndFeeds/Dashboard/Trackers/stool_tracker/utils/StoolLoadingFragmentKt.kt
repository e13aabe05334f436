@file:JvmName("StoolLoadingFragmentKt")

package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils

/**
 * Kept distinct from UPDATE_STOOL_REQUEST_CODE so results of register and update can be told
 * apart.
 */
const val REGISTER_STOOL_REQUEST_CODE = 7777

const val UPDATE_STOOL_REQUEST_CODE = 777
