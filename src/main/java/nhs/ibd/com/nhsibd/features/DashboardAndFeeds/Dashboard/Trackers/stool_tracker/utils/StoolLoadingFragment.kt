/*
 * Declares two stool request codes, reached from Java through StoolLoadingFragmentKt, and a base
 * fragment whose subclasses must handle requests for more stools given two millisecond values.
 */
@file:JvmName("StoolLoadingFragmentKt")

package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils

import nhs.ibd.com.nhsibd.shared.BaseFragment

/**
 * Differs from UPDATE_STOOL_REQUEST_CODE so that a returned result can be matched to the request
 * that started it.
 */
const val REGISTER_STOOL_REQUEST_CODE = 7777

const val UPDATE_STOOL_REQUEST_CODE = 777

abstract class StoolLoadingFragment : BaseFragment() {
    abstract fun moreStoolsRequested (lastCountMilliseconds: Long,
                                      callCountMilliseconds: Long)
}
