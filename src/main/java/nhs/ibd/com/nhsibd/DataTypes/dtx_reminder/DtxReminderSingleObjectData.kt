/*
 * Gson wrapper holding one reminder under the JSON key data; only the getter is public.
 */
package nhs.ibd.com.nhsibd.DataTypes.dtx_reminder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DtxReminderSingleObjectData {

    @Expose
    @SerializedName("data")
    var data: DtxReminder? = null
        private set

}
