/*
 * Wraps a single StoolEntity in a Parcelable so the whole stored record can be passed between
 * Android components.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity

@Parcelize
class UpdateStoolRecord(val stool: StoolEntity) : Parcelable
