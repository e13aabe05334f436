/*
 * Carries who started something as an immutable record: member id, user id, a timestamp kept as
 * text and a system flag. It round-trips through `Parcel` in a fixed field order. It is also
 * `Serializable`.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class NexmoInitiator implements Serializable, Parcelable {

    private static final String TAG = NexmoInitiator.class.getName();

    private final boolean isSystem;
    private final String memberId;
    private final String userId;
    private final String timestamp;

    NexmoInitiator(String memberId, String userId, String timestamp, boolean isSystem) {
        this.memberId = memberId;
        this.userId = userId;
        this.timestamp = timestamp;
        this.isSystem = isSystem;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Date getCreationDate(){
        // Parses the stored text through `DateUtils` on every call; no parsed `Date` is cached.
        return DateUtils.getDateFromString(timestamp);
    }

    NexmoInitiator(Parcel in) {
        // The flag is stored as one byte, 1 for true and 0 for false. Any non-zero byte reads back
        // as true.
        isSystem = in.readByte() != 0;
        memberId = in.readString();
        userId = in.readString();
        timestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSystem ? 1 : 0));
        dest.writeString(memberId);
        dest.writeString(userId);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NexmoInitiator> CREATOR = new Creator<NexmoInitiator>() {
        @Override
        public NexmoInitiator createFromParcel(Parcel in) {
            return new NexmoInitiator(in);
        }

        @Override
        public NexmoInitiator[] newArray(int size) {
            return new NexmoInitiator[size];
        }
    };
}
