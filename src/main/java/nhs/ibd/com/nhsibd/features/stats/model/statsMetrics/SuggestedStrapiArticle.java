/*
 * Article reference that Gson fills from JSON and that Android can pass between components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: a
 * presence byte, then the cmsId int only when it is present, then the type string.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsMetrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedStrapiArticle implements Parcelable {

    @SerializedName("cms_id")
    @Expose
    public Integer cmsId;
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Byte 0 marks a null cmsId, so no int follows it. For example, cmsId 42 is written and read
     * back as byte 1 followed by int 42.
     */
    protected SuggestedStrapiArticle(Parcel in) {
        if (in.readByte() == 0) {
            cmsId = null;
        } else {
            cmsId = in.readInt();
        }
        type = in.readString();
    }

    public static final Creator<SuggestedStrapiArticle> CREATOR = new Creator<SuggestedStrapiArticle>() {
        @Override
        public SuggestedStrapiArticle createFromParcel(Parcel in) {
            return new SuggestedStrapiArticle(in);
        }

        @Override
        public SuggestedStrapiArticle[] newArray(int size) {
            return new SuggestedStrapiArticle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (cmsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cmsId);
        }
        dest.writeString(type);
    }
}
