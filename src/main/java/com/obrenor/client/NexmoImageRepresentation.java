/*
 * Holds one immutable image variant (a size class, an id, a URL and a byte count) built from a
 * core `Image` model, and moves it between Android components through `Parcel` or Java
 * serialization. The `Image` constructor converts the core fields and hands them to the
 * field-setting constructor. `writeToParcel` and the `Parcel` constructor must keep the same field
 * order. `equals` and `hashCode` compare all four fields.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.events.image.Image;

import java.io.Serializable;

public class  NexmoImageRepresentation implements Serializable, Parcelable {

    private static final String TAG = NexmoImageRepresentation.class.getName();

    private final TYPE type;
    private final String id;
    private final String url;
    private final long size;

    NexmoImageRepresentation(Image image) {
        // `TYPE.valueOf` needs an exact, case-sensitive constant name and throws
        // `IllegalArgumentException` otherwise. The byte count arrives as text, is parsed as a
        // double and rounded to the nearest long, so "1024.6" becomes 1025; non-numeric text
        // throws `NumberFormatException`.
        this(TYPE.valueOf(image.getSize()), image.getId(), image.getUrl(),
                Math.round(Double.parseDouble(image.getSizeInBytes())));
    }

    NexmoImageRepresentation(TYPE type, String id, String url, long size) {
        this.type = type;
        this.id = id;
        this.url = url;
        this.size = size;
    }

    public TYPE getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public String toString() {
        return TAG + "{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", size='" + size + '\'' +
                '}';
    }

    public enum TYPE { ORIGINAL, MEDIUM, THUMBNAIL }

    NexmoImageRepresentation(Parcel in) {
        // The type travels as its ordinal, so reordering the `TYPE` constants changes how parcels
        // already written are read, and an out-of-range value throws
        // `ArrayIndexOutOfBoundsException`.
        type = TYPE.values()[in.readInt()];
        id = in.readString();
        url = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(id);
        dest.writeString(url);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NexmoImageRepresentation)) return false;

        NexmoImageRepresentation that = (NexmoImageRepresentation) o;
        if (size != that.size) return false;
        if (type != that.type) return false;
        // `id` and `url` are dereferenced directly here and in `hashCode`, so both are expected to
        // be non-null.
        if (!id.equals(that.id)) return false;
        return url.equals(that.url);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + url.hashCode();
        // Folds the 64-bit size into 32 bits by XOR-ing its high and low halves, the same result
        // `Long.hashCode` gives.
        result = 31 * result + (int) (size ^ (size >>> 32));
        return result;
    }

    public static final Creator<NexmoImageRepresentation> CREATOR = new Creator<NexmoImageRepresentation>() {
        @Override
        public NexmoImageRepresentation createFromParcel(Parcel in) {
            return new NexmoImageRepresentation(in);
        }

        @Override
        public NexmoImageRepresentation[] newArray(int size) {
            return new NexmoImageRepresentation[size];
        }
    };
}
