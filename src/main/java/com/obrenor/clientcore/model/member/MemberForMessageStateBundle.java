/*
 * Pairs a member id with the time stored for it under a message state, and carries the pair
 * through Android parcels and Java serialization. Only the id has a getter; the timestamp takes
 * part in parceling, toString, equals and hashCode.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * One member under a message state (delivered to, seen by): the member's id and the time stored
 * for it in the message's state object.
 */
public class MemberForMessageStateBundle implements Serializable, Parcelable {

    private final String memberId;
    private final String timestamp;

    public MemberForMessageStateBundle(String memberId, String timestamp) {
        this.memberId = memberId;
        this.timestamp = timestamp;
    }

    /**
     * Reads memberId then timestamp, the order writeToParcel writes them; swapping either side
     * would swap the two values.
     */
    private MemberForMessageStateBundle(Parcel in) {
        this.memberId = in.readString();
        this.timestamp = in.readString();
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MemberForMessageStateBundle> CREATOR = new Creator<MemberForMessageStateBundle>() {
        @Override
        public MemberForMessageStateBundle createFromParcel(Parcel in) {
            return new MemberForMessageStateBundle(in);
        }

        @Override
        public MemberForMessageStateBundle[] newArray(int size) {
            return new MemberForMessageStateBundle[size];
        }
    };

    @Override
    public String toString() {
        return "MemberForMessageStateBundle{" +
                "memberId='" + memberId + '\'' +
                ", timestamp='" + timestamp + '\'' +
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
        MemberForMessageStateBundle that = (MemberForMessageStateBundle) obj;
        // Both fields must match, so the same member with a different time is a different bundle.
        return Objects.equals(memberId, that.memberId) && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        // Two nulls give 0; otherwise the result is 31 times the memberId hash plus the timestamp
        // hash, a null counting as 0.
        int result = memberId != null ? memberId.hashCode() : 0;
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }
}
