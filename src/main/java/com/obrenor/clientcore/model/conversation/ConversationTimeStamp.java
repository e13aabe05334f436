/*
 * Holds a conversation's creation time as the raw string from the JSON "created" key, with no date
 * parsing. It can be built directly, by Gson, or from a parcel holding that one string. Equality
 * and hashing rely on this string alone, so Conversation's own equals and hashCode can include the
 * timestamp by value.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

public class ConversationTimeStamp implements Serializable, Parcelable {

    private static final String TAG = ConversationTimeStamp.class.getName();

    @SerializedName(value = "created")
    private final String creationDate;

    /**
     * Public so callers can build a Conversation by hand; each instance is logged at debug level.
     */
    public ConversationTimeStamp(String creationDate) {
        this.creationDate = creationDate;
        Log.logDebug(TAG, this.toString());
    }

    /**
     * Reads the single string that writeToParcel wrote.
     */
    private ConversationTimeStamp(Parcel in) {
        this.creationDate = in.readString();
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    /**
     * Returns the string exactly as it was received, or null if it was never set.
     */
    public String getCreationDate() {
        return this.creationDate;
    }

    @Override
    public String toString() {
        return "ConversationTimeStamp{" +
                "creationDate='" + creationDate + '\'' +
                '}';
    }

    public static final Creator<ConversationTimeStamp> CREATOR = new Creator<ConversationTimeStamp>() {
        @Override
        public ConversationTimeStamp createFromParcel(Parcel in) {
            return new ConversationTimeStamp(in);
        }

        @Override
        public ConversationTimeStamp[] newArray(int size) {
            return new ConversationTimeStamp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.creationDate);
    }

    /**
     * Two timestamps are equal when their creation strings are equal, nulls included, so the same
     * moment written in different formats compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof ConversationTimeStamp))
            return false;

        ConversationTimeStamp that = (ConversationTimeStamp) o;

        return Objects.equals(this.creationDate, that.creationDate);

    }

    /**
     * A null creation date hashes to 0, so every timestamp with a null date shares hash 0 and they
     * all compare equal.
     */
    @Override
    public int hashCode() {
        return (this.creationDate != null ? this.creationDate.hashCode() : 0);
    }
}
