/*
 * Carries a user from the server's JSON, via Gson, or from the public constructors, and moves it
 * through Android parcels and Java serialization. The Parcel constructor and writeToParcel share
 * one field order, and equals and hashCode cover all five fields, including media, which has no
 * getter.
 */
package com.obrenor.clientcore.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A user as the server describes it: filled by Gson from the user endpoint, or built from the
 * "user" object of a member event.
 */
public class User implements Serializable, Parcelable {

    /**
     * Reads either "id" or "user_id" from JSON.
     */
    @SerializedName(value = "id", alternate = "user_id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("display_name")
    private final String displayName;
    /**
     * Kept as the raw string from "image_url"; it is not parsed or checked.
     */
    @SerializedName("image_url")
    private final String imageUrl;
    /**
     * The raw "media" value of the user object in a member event; null when absent.
     */
    @SerializedName("media")
    private final String media;

    /**
     * Used where no media value is known; passes null for media to the full constructor.
     */
    public User(String id, String name, String displayName, String imageUrl) {
        this(id, name, displayName, imageUrl, null);
    }

    /**
     * Stores each argument as given, nulls included; nothing is checked or trimmed.
     */
    public User(String id, String name, String displayName, String imageUrl, String media) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.media = media;
    }

    /**
     * Reads id, name, displayName, imageUrl, media, the order writeToParcel writes them.
     */
    private User(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.displayName = in.readString();
        this.imageUrl = in.readString();
        this.media = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, displayName, imageUrl, media must match the Parcel constructor; a
        // null media is written as a null string and read back as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(imageUrl);
        dest.writeString(media);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; it calls the private Parcel constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", media='" + media + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        User that = (User) obj;
        // All five fields must match, so two users with the same id but another display name or
        // media value are not equal.
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(media, that.media);
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with the 31 multiplier, a null adding 0, so
        // users equal by equals hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);
        return result;
    }
}
