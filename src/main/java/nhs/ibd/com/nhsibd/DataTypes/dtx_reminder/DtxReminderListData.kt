/*
 * Gson wrapper holding a reminder list under the JSON key data, with its setter private.
 */
package nhs.ibd.com.nhsibd.DataTypes.dtx_reminder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DtxReminderListData {

    @Expose
    @SerializedName("data")
    var data: List<DtxReminder>? = null
        private set

}
