package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.user.User;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents a NexmoUser.
 */
public class NexmoUser implements Serializable, Parcelable {
    /* Parcelable code */
    public static final Parcelable.Creator<NexmoUser> CREATOR = new Parcelable.Creator<NexmoUser>() {

        @Override
        public NexmoUser createFromParcel(Parcel source) {
            return new NexmoUser(source);
        }


        @Override
        public NexmoUser[] newArray(int size) {
            return new NexmoUser[size];
        }
    };
    private static final String TAG = NexmoUser.class.getName();
    private final String id;
    private final String name;
    private final String displayName;
    private final String imageUrl;

    /* === Constructors === */

    /**
     * Initializes a NexmoUser constructor.
     *
     * @param id          The id of the user.
     * @param name        The name of the user.
     * @param displayName The display name of the user.
     * @param imageUrl    The url of the user image.
     */
    NexmoUser(String id, String name, String displayName, String imageUrl) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
    }

    /**
     * Initialize a new NexmoUser base on the info of CoreUser object.
     *
     * @param user The CoreUser object.
     */
    public NexmoUser(User user) {
        // The user must be non-null. All four fields are copied from it as they are.
        this(user.getId(), user.getName(), user.getDisplayName(), user.getImageUrl());
        Log.d(TAG, "NexmoUser:NexmoUser() copy ctr with: " + user.toString());
    }


    /**
     * Constructor restoring the user from a parcel.
     */
    public NexmoUser(Parcel src) {
        // Java evaluates arguments left to right, so the four reads fill id, name, displayName and
        // imageUrl in that order. This must match writeToParcel.
        this(src.readString(), src.readString(), src.readString(), src.readString());
        Log.d(TAG, "parcel ctr: " + toString());
    }
    /* === Public Logic === */

    /**
     * Return the id of this user.
     *
     * @return The user id.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the name of this user.
     *
     * @return The name of the user.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the display name of this user.
     *
     * @return The display name.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the url of the user image.
     *
     * @return The url of the user image.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return NexmoUser.TAG + '{' +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, displayName, imageUrl must stay in step with the parcel
        // constructor.
        dest.writeString(this.getId());
        dest.writeString(this.getName());
        dest.writeString(this.getDisplayName());
        dest.writeString(this.getImageUrl());
    }

    // === Equals === //

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An instanceof check lets a subclass compare equal to a NexmoUser, unlike the event
        // classes, which require the exact same class.
        if (!(o instanceof NexmoUser)) {
            return false;
        }

        NexmoUser that = (NexmoUser) o;

        // id and name are dereferenced, so this user must have non-null values for them.
        // displayName and imageUrl may be null.
        if (!id.equals(that.id)) {
            return false;
        }

        if (!name.equals(that.name)) {
            return false;
        }

        if (!Objects.equals(displayName, that.displayName)) {
            return false;
        }
        return Objects.equals(imageUrl, that.imageUrl);

    }

    // === Hashcode === //

    @Override
    public int hashCode() {
        // Every field is null-tolerant here, so hashCode never throws even when equals would.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }
}
