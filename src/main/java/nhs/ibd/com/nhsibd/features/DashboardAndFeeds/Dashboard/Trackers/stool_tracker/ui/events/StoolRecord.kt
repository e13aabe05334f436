/*
 * Holds one stool entry as mutable strings, with only the creation date and time required, and can
 * be passed between Android components as a Parcelable.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StoolRecord(var createdDate: String,
                  var createdTime: String,
                  var bristolType: String? = null,
                  var bloodCondition: String? = null,
                  var urgencyLevel: String? = null,
                  var stoolColor: String? = null,
                  var stoolNotes: String? = null,
                  var stoolId: Int? = null) : Parcelable
