/*
 * Wraps a single conversation id read from the JSON "id" key. Instances come from Gson or from the
 * parcel CREATOR, because the only plain constructor is private. The parcel holds just the one
 * string.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

public class ConversationId implements Serializable, Parcelable {

    private static final String TAG = ConversationId.class.getName();

    @SerializedName(value = "id")
    private final String cId;

    /**
     * Private and not called within this class; it logs each instance built this way.
     */
    private ConversationId(String cId) {
        this.cId = cId;
        Log.logDebug(TAG, this.toString());
    }

    /**
     * Reads the one string written by writeToParcel.
     */
    private ConversationId(Parcel in) {
        this.cId = in.readString();
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    public String getId() {
        return this.cId;
    }

    /**
     * Uses TAG, the full class name, as the prefix, e.g.
     * "com.obrenor.clientcore.model.conversation.ConversationId{cId='x'}".
     */
    @Override
    public String toString() {
        return TAG + "{" +
                "cId='" + cId + '\'' +
                '}';
    }

    public static final Creator<ConversationId> CREATOR = new Creator<ConversationId>() {
        @Override
        public ConversationId createFromParcel(Parcel in) {
            return new ConversationId(in);
        }

        @Override
        public ConversationId[] newArray(int size) {
            return new ConversationId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the id, which the parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cId);
    }
}
