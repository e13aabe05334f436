/*
 * Holds one reminder's active flag, notification id and time, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. The fields are written
 * and read in one fixed order, so both sides must change together.
 */
package nhs.ibd.com.nhsibd.DataTypes.dtx_reminder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DtxReminder(

        @SerializedName("active")
        var isActive: Boolean = false,

        @SerializedName("notification_id")
        var notificationId: String? = null,

        @SerializedName("time")
        var reminderTime: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(notificationId)
        parcel.writeString(reminderTime)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DtxReminder> = object : Parcelable.Creator<DtxReminder> {
            override fun createFromParcel(parcel: Parcel): DtxReminder {
                return DtxReminder(parcel.readInt() != 0, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DtxReminder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
