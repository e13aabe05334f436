/*
 * Represents a SIP event as an Event of type SIP, carrying a SIP state, application id, phone
 * number, channel type and channel data. It is built from constructor arguments or rebuilt from a
 * Parcel via CREATOR. Only the phone number and state have getters, yet all five fields are
 * written to and read from the parcel.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EChannelType;
import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.ESipState;
import com.obrenor.utils.logger.Log;

public class SipEvent extends Event {
    private static final String TAG = SipEvent.class.getName();

    private final ESipState state;
    private final String applicationId;
    private final String phoneNumber;
    private final EChannelType channelType;
    private final String channelData;

    public SipEvent(Integer id,
                    String cid,
                    String from,
                    String to,
                    ESipState state,
                    String applicationId,
                    String phoneNumber,
                    EChannelType channelType,
                    String channelData) {
        // The event type is set to SIP here; callers do not choose it.
        super(EEventType.SIP, id, cid, from, to);

        this.state = state;
        this.applicationId = applicationId;
        this.phoneNumber = phoneNumber;
        this.channelType = channelType;
        this.channelData = channelData;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ESipState getState() {
        return state;
    }

    //<editor-fold desc="Parcelable">

    private SipEvent(Parcel in) {
        // Superclass part first, then the five fields in the order writeToParcel writes them.
        super(in);

        state = (ESipState) in.readSerializable();
        applicationId = in.readString();
        phoneNumber = in.readString();
        // Enums travel as Serializable objects and are cast back on reading.
        channelType = (EChannelType) in.readSerializable();
        channelData = in.readString();

        Log.d(TAG, "parcel ctr: " + toString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: superclass part, state, applicationId, phoneNumber, channelType, channelData; the
        // Parcel constructor must match it exactly, or every later field shifts.
        super.writeToParcel(dest, flags);

        dest.writeSerializable(state);
        dest.writeString(applicationId);
        dest.writeString(phoneNumber);
        dest.writeSerializable(channelType);
        dest.writeString(channelData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SipEvent> CREATOR = new Parcelable.Creator<SipEvent>() {
        @Override
        public SipEvent createFromParcel(Parcel in) {
            return new SipEvent(in);
        }

        @Override
        public SipEvent[] newArray(int size) {
            return new SipEvent[size];
        }
    };

    //</editor-fold>
}
