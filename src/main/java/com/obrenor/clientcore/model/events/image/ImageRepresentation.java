package com.obrenor.clientcore.model.events.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

/**
 * Nexmo ImageRepresentation.
 */
public class ImageRepresentation implements Serializable, Parcelable {
    private static final String TAG = ImageRepresentation.class.getName();

    @SerializedName("id")
    private final String id;

    @SerializedName("original")
    private final Image original;

    @SerializedName("medium")
    private final Image medium;

    @SerializedName("thumbnail")
    private final Image thumbnail;
    
    /**
     * Constructor for ImageRepresentation object
     *
     * @param id The image representation unique identifier.
     * @param original The original image.
     * @param medium The medium image.
     * @param thumbnail The thumbnail image.
     */
    public ImageRepresentation(final String id,
                               final Image original,
                               final Image medium,
                               final Image thumbnail)
    {
        this.id = id;
        this.original = original;
        this.medium = medium;
        this.thumbnail = thumbnail;
        Log.d(TAG, toString());
    }

    /**
     * Reads id, original, medium, thumbnail, matching writeToParcel. Each nested image is
     * unparceled with Image's class loader. An image written as null reads back as null.
     */
    private ImageRepresentation(Parcel in) {
        id = in.readString();
        original = in.readParcelable(Image.class.getClassLoader());
        medium = in.readParcelable(Image.class.getClassLoader());
        thumbnail = in.readParcelable(Image.class.getClassLoader());
        Log.d(TAG, "parcel ctr: " + toString());
    }

    /**
     * Get the image representation unique identifier.
     *
     * @return The image representation unique identifier.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the original image.
     *
     * @return The original image.
     */
    public Image getOriginal() {
        return original;
    }

    /**
     * Get the medium image.
     *
     * @return The medium image.
     */
    public Image getMedium() {
        return medium;
    }

    /**
     * Get the thumbnail image.
     *
     * @return The thumbnail image.
     */
    public Image getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        return "ImageRepresentation{\n" +
                " id:" + id +
                "\noriginal:" + original +
                "\nmedium:" + medium +
                "\nthumbnail:" + thumbnail +
                "\n}";
    }

    /**
     * Writes this ImageRepresentation to a Parcel object.
     *
     * @param dest The Parcel to write to.
     * @param flags Additional flags about how to write the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeParcelable records each Image's class before its contents, so readParcelable can
        // rebuild it. A null image is written as an empty marker.
        dest.writeParcelable(original, flags);
        dest.writeParcelable(medium, flags);
        dest.writeParcelable(thumbnail, flags);
    }

    /**
     * Compare this object to another object.
     *
     * @param o The object to compare this object to.
     * @return true if the objects are the same; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageRepresentation)) {
            return false;
        }
        ImageRepresentation that = (ImageRepresentation) o;
        // Each field is compared null-safely: two nulls match, and null never matches a non-null
        // value.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (original != null ? !original.equals(that.original) : that.original != null) {
            return false;
        }
        if (medium != null ? !medium.equals(that.medium) : that.medium != null) {
            return false;
        }
        // The last field decides the result directly, so no trailing return is needed.
        return thumbnail != null ? thumbnail.equals(that.thumbnail) : that.thumbnail == null;
    }

    /**
     * Get the hash code for the object.
     *
     * @return The hash code.
     */
    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares. Because each step multiplies by 31,
        // position matters: swapping the medium and thumbnail images generally gives a different
        // hash.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (original != null ? original.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + (medium != null ? medium.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageRepresentation> CREATOR = new Creator<ImageRepresentation>() {
        @Override
        public ImageRepresentation createFromParcel(Parcel in) {
            return new ImageRepresentation(in);
        }

        @Override
        public ImageRepresentation[] newArray(int size) {
            return new ImageRepresentation[size];
        }
    };
}
