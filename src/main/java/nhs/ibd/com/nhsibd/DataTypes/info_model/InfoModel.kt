/*
 * Bundles a title and a text resource id with an optional image id, and parcels them so they can
 * pass between Android components. Reading must mirror the write order: title, text, a presence
 * flag, then the image id only when the flag is set.
 */
package nhs.ibd.com.nhsibd.DataTypes.info_model

import android.os.Parcel
import android.os.Parcelable

class InfoModel(val titleResId: Int, val textResId: Int, val imageId: Int? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(textResId)
        // A presence flag precedes the optional image id
        if (imageId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(imageId)
        }

    }

    companion object CREATOR : Parcelable.Creator<InfoModel> {
        override fun createFromParcel(parcel: Parcel): InfoModel {
            val titleResID = parcel.readInt()
            val textResID = parcel.readInt()
            val imageIdInt = parcel.readInt()
            var imageID: Int? = null
            // A zero flag means no image id follows, so nothing more is read; a flag of 1 followed
            // by 7 gives imageId 7.
            if (imageIdInt != 0){
                imageID = parcel.readInt()
            }

            return InfoModel(titleResID, textResID, imageID)
        }

        override fun newArray(size: Int): Array<InfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
