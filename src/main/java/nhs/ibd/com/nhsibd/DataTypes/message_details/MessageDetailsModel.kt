/*
 * Holds a message's title, text, sender, promIds string, link and link label, and parcels them so
 * they can pass between Android components. The @JvmOverloads constructor lets Java callers pass
 * only the leading fields, and every field they omit defaults to null. The six strings are written
 * and read back in one fixed order, so both methods must change together.
 */
package nhs.ibd.com.nhsibd.DataTypes.message_details

import android.os.Parcel
import android.os.Parcelable

data class MessageDetailsModel @JvmOverloads constructor(val title:String? = null, val message:String? = null, val sender:String? = null,
                               val promIds:String? = null, val url:String? = null, val urlTitle:String? = null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(sender)
        parcel.writeString(promIds)
        parcel.writeString(url)
        parcel.writeString(urlTitle)
    }

    companion object CREATOR : Parcelable.Creator<MessageDetailsModel> {
        override fun createFromParcel(parcel: Parcel): MessageDetailsModel {
            // readString gives null wherever writeString wrote null, so absent fields stay null
            // after the round trip.
            val title = parcel.readString()
            val message = parcel.readString()
            val sender = parcel.readString()
            val promIds = parcel.readString()
            val url = parcel.readString()
            val urlTitle = parcel.readString()

            return MessageDetailsModel(title, message, sender, promIds, url, urlTitle)
        }

        override fun newArray(size: Int): Array<MessageDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
