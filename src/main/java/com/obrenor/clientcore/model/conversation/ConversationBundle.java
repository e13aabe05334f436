/*
 * Pairs a conversation id, read from JSON "uuid", with its name, read from "name". Both
 * constructors are private, so outside this class instances only come from Gson's reflection or
 * from the parcel CREATOR. Parcel reading and writing handle the id first, then the name.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

public class ConversationBundle implements Serializable, Parcelable {

    private static final String TAG = ConversationBundle.class.getName();

    @SerializedName(value = "uuid")
    private final String conversationId;
    @SerializedName(value = "name")
    private final String uniqueName;

    /**
     * Not called within this class; it logs each instance built this way at debug level.
     */
    private ConversationBundle(String conversationId, String uniqueName) {
        this.conversationId = conversationId;
        this.uniqueName = uniqueName;
        Log.logDebug(TAG, this.toString());
    }

    /**
     * Reads the id before the name, matching writeToParcel.
     */
    private ConversationBundle(Parcel in) {
        this.conversationId = in.readString();
        this.uniqueName = in.readString();
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    public String getUniqueName() {
        return this.uniqueName;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public static final Creator<ConversationBundle> CREATOR = new Creator<ConversationBundle>() {
        @Override
        public ConversationBundle createFromParcel(Parcel in) {
            return new ConversationBundle(in);
        }

        @Override
        public ConversationBundle[] newArray(int size) {
            return new ConversationBundle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id must be written first and the name second, because the parcel constructor reads them
     * in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conversationId);
        dest.writeString(this.uniqueName);
    }
}
