package com.obrenor.clientcore.model.events.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

/**
 * Nexmo Image.
 */
public class Image implements Serializable, Parcelable {
    private static final String TAG = Image.class.getName();

    @SerializedName("url")
    private final String url;

    @SerializedName("id")
    private final String id;

    /**
     * The JSON key "type" fills this field and the key "size" fills sizeInBytes below. Renaming
     * the Java fields keeps the JSON format; editing the annotations changes it.
     */
    @SerializedName("type")
    private final String size;

    /**
     * Kept as the raw string from JSON and never parsed into a number.
     */
    @SerializedName("size")
    private final String sizeInBytes;

    /**
     * Constructor for Image object
     *
     * @param url The image url.
     * @param id The image unique identifier.
     * @param size The image size 'medium', 'thumbnail', etc.
     * @param sizeInBytes The image size in bytes.
     */
    public Image(final String url,
                 final String id,
                 final String size,
                 final String sizeInBytes)
    {
        this.url = url;
        this.id = id;
        this.size = size;
        this.sizeInBytes = sizeInBytes;
        Log.d(TAG, toString());
    }

    /**
     * Reads url, id, size, sizeInBytes, the exact order writeToParcel uses. Both sides must change
     * together.
     */
    private Image(Parcel in) {
        url = in.readString();
        id = in.readString();
        size = in.readString();
        sizeInBytes = in.readString();
        Log.d(TAG, "parcel ctr: " + toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the image url.
     *
     * @return The image url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Get the image unique identifier.
     *
     * @return The image unique identifier.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the image size 'medium', 'thumbnail', etc.
     *
     * @return The image size 'medium', 'thumbnail', etc.
     */
    public String getSize() {
        return size;
    }

    /**
     * Get the image size in bytes.
     *
     * @return The image size in bytes.
     */
    public String getSizeInBytes() {
        return sizeInBytes;
    }

    @Override
    public String toString() {
        return "Image{\n" +
                " id:" + id +
                "\nurl:" + url +
                "\nsize:" + size +
                "\nsizeInBytes" + sizeInBytes +
                "\n}";
    }

    /**
     * Writes this Image to a Parcel object.
     *
     * @param dest The Parcel to write to.
     * @param flags Additional flags about how to write the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(id);
        dest.writeString(size);
        dest.writeString(sizeInBytes);
    }

    /**
     * Compare this object to another object.
     *
     * @param obj The object to compare this object to.
     * @return true if the objects are the same; false otherwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        // The instanceof check lets a subclass instance compare equal to a plain Image with the
        // same fields.
        if (!(obj instanceof Image)) {
            return false;
        }
        Image other = (Image) obj;
        // Every field is compared null-safely, so two nulls count as a match.
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(sizeInBytes, other.sizeInBytes)) {
            return false;
        }
        if (!Objects.equals(size, other.size)) {
            return false;
        }
        return Objects.equals(url, other.url);
    }


    /**
     * Get the hash code for the object.
     *
     * @return The hash code.
     */
    @Override
    public int hashCode()
    {
        // Uses the same four fields as equals, which keeps equal images hashing alike. If all four
        // fields are null the hash is 0.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (sizeInBytes != null ? sizeInBytes.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);

        return result;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
