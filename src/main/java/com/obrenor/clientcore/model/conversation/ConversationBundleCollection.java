/*
 * Wraps the JSON "conversations" array as a list of ConversationBundle. It can be built directly
 * from a list, by Gson, or from a parcel. The list is parcelled as a typed list, so
 * ConversationBundle.CREATOR rebuilds each element on the reading side.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationBundleCollection implements Serializable, Parcelable {

    private static final String TAG = ConversationBundleCollection.class.getName();

    @SerializedName(value = "conversations")
    private final List<ConversationBundle> conversationBundles;

    /**
     * Keeps the caller's list itself rather than a copy, then logs the instance at debug level.
     */
    public ConversationBundleCollection(List<ConversationBundle> conversationBundles) {
        this.conversationBundles = conversationBundles;
        Log.logDebug(TAG, this.toString());
    }

    /**
     * Always produces a new, non-null ArrayList filled by readTypedList with
     * ConversationBundle.CREATOR, matching the writeTypedList call in writeToParcel.
     */
    private ConversationBundleCollection(Parcel in) {
        this.conversationBundles = new ArrayList<>();
        in.readTypedList(conversationBundles, ConversationBundle.CREATOR);
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    /**
     * Returns the stored list directly, so changes made by a caller change this collection.
     */
    public List<ConversationBundle> getConversationBundles() {
        return conversationBundles;
    }

    public static final Creator<ConversationBundleCollection> CREATOR = new Creator<ConversationBundleCollection>() {
        @Override
        public ConversationBundleCollection createFromParcel(Parcel in) {
            return new ConversationBundleCollection(in);
        }

        @Override
        public ConversationBundleCollection[] newArray(int size) {
            return new ConversationBundleCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null list is written by writeTypedList as a null marker and read back as an empty list,
     * because the reader always supplies a fresh ArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.conversationBundles);
    }

}
