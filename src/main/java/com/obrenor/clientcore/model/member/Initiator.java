/*
 * Records who started an action: a system flag and optional user and member ids, filled by Gson
 * from isSystem, user_id and member_id. Values arrive through the public constructor, which logs
 * them, or through CREATOR and the Parcel constructor, which do not log. equals and hashCode cover
 * all three fields.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

/**
 * Nexmo Initiator
 */
public class Initiator implements Serializable, Parcelable {
    private static final String TAG = Initiator.class.getName();

    @SerializedName("isSystem")
    private final boolean isSystem;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("member_id")
    private final String memberId;

    public Initiator(boolean isSystem,
                     String userId,
                     String memberId)
    {
        this.isSystem = isSystem;
        this.userId = userId;
        this.memberId = memberId;
        Log.d(TAG, toString());
    }

    /**
     * Protected so that subclasses can rebuild from a Parcel. The flag comes back true for any
     * non-zero byte, matching the 1 or 0 that writeToParcel writes.
     */
    protected Initiator(Parcel in) {
        this.isSystem = in.readByte() != (byte) 0;
        this.userId = in.readString();
        this.memberId = in.readString();
    }

    public boolean getIsSystem() {
        return isSystem;
    }

    public String getUserId() {
        return userId;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isSystem ? 1 : 0));
        dest.writeString(this.userId);
        dest.writeString(this.memberId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            Initiator that = (Initiator) obj;
            // Checks the flag first, then userId, then memberId, and stops at the first
            // difference. Objects.equals treats two nulls as equal.
            return this.isSystem != that.isSystem ? false : (!Objects.equals(this.userId, that.userId) ? false : Objects.equals(this.memberId, that.memberId));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three values into an array and starts from 1. For false, null,
        // null it gives 31 + 1237 = 1268, then 1268 × 31 = 39308, then 39308 × 31 = 1218548.
        return Objects.hash(new Object[]{Boolean.valueOf(this.isSystem), this.userId, this.memberId});
    }

    @Override
    public String toString() {
        return "Initiator{, isSystem='" + isSystem + '\'' + ", userId='" + userId + '\'' + ", memberId='" + memberId + '\'' + '}';
    }

    public static final Creator<Initiator> CREATOR = new Creator<Initiator>() {
        @Override
        public Initiator createFromParcel(Parcel parcel) {
            return new Initiator(parcel);
        }

        @Override
        public Initiator[] newArray(int size) {
            return new Initiator[size];
        }
    };
}
