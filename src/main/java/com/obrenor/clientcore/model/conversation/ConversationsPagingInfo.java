/*
 * Paging metadata for a list of conversations: the page size, a record index, a count, and the
 * "_embedded" object holding ConversationBundle entries. There is no public constructor, so
 * instances come from Gson filling the annotated fields or from the parcel constructor. Parcel
 * reading and writing handle the three ints first, then the embedded collection.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

public class ConversationsPagingInfo implements Serializable, Parcelable {

    private static final String TAG = ConversationsPagingInfo.class.getName();

    @SerializedName(value = "page_size")
    private final int pageSize;
    @SerializedName(value = "record_index")
    private final int record_index;
    @SerializedName(value = "count")
    private final int count;
    @SerializedName(value = "_embedded")
    private final ConversationBundleCollection conversationBundleCollection;

    /**
     * Reads in the same order writeToParcel wrote: pageSize, record_index, count, then the nested
     * collection.
     */
    private ConversationsPagingInfo(Parcel in) {
        this.pageSize = in.readInt();
        this.record_index = in.readInt();
        this.count = in.readInt();
        // The nested collection is rebuilt with its class loader. Inside it,
        // ConversationBundle.CREATOR rebuilds each bundle.
        this.conversationBundleCollection = in.readParcelable(ConversationBundleCollection.class.getClassLoader());
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    public ConversationBundleCollection getConversationBundleCollection() {
        return this.conversationBundleCollection;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getRecord_index() {
        return this.record_index;
    }

    public int getCount() {
        return this.count;
    }

    public static final Creator<ConversationsPagingInfo> CREATOR = new Creator<ConversationsPagingInfo>() {
        @Override
        public ConversationsPagingInfo createFromParcel(Parcel in) {
            return new ConversationsPagingInfo(in);
        }

        @Override
        public ConversationsPagingInfo[] newArray(int size) {
            return new ConversationsPagingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order without changing the parcel constructor to match would put values into
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageSize);
        dest.writeInt(this.record_index);
        dest.writeInt(this.count);
        dest.writeParcelable(this.conversationBundleCollection, flags);
    }
}
