/*
 * Event for a media action, such as suspend or earmuff, sent from one member to another, holding
 * the target member id, the action type and its state. The event type is always MEDIA_ACTION, and
 * the shared fields go to the superclass. Writing and reading a Parcel follow one order:
 * superclass fields, target id, action type, state; changing one side without the other breaks
 * reading.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.EMediaActionEventType;
import com.obrenor.clientcore.model.enums.EMediaActionState;
import com.obrenor.utils.logger.Log;

/**
 * @hide
 *
 */
public class MediaActionEvent extends Event {

    private static final String TAG = MediaActionEvent.class.getName();

    private final String toMemberId;
    private final EMediaActionEventType mediaActionEventType;
    private final EMediaActionState state;

    public MediaActionEvent(Integer sequenceId, String fromMemberId, String toMemberId, String conversationId, String timestamp, EMediaActionEventType mediaActionEventType,EMediaActionState eventState) {
        super(EEventType.MEDIA_ACTION,sequenceId, fromMemberId, conversationId, timestamp);

        Log.d(TAG,TAG + " ctr with sequenceId: " + sequenceId + " fromMemberId: " + fromMemberId + " toMemberId:" + toMemberId + " conversationId:" + conversationId + " timestamp: " + timestamp + " mediaActionEventType:" + mediaActionEventType + " EMediaActionState:" + eventState);

        this.toMemberId = toMemberId;
        this.mediaActionEventType = mediaActionEventType;
        this.state = eventState;

    }
    
    /**
     * Private getter, used only by toString.
     */
    private String getToMemberId() {
        return toMemberId;
    }

    @Override
    public String toString()
    {
        // The output covers target, sender, timestamp, action type and state, but not the sequence
        // id or conversation id.
        StringBuffer output = new StringBuffer();

        output.append(TAG);
        output.append("{");
        output.append("toMemberId").append("='").append(getToMemberId()).append("', ");
        output.append("fromMemberId").append("='").append(getFromMemberId()).append("', ");
        output.append("timestamp").append("=").append(getTimestamp()).append("', ");
        output.append("EMediaActionEventType").append("=").append(mediaActionEventType).append("', ");
        output.append("EMediaActionState").append("=").append(state);
        output.append("}");

        return output.toString();
    }

    public final EMediaActionEventType getMediaActionEventType() {
        return mediaActionEventType;
    }

    public final EMediaActionState getState() {
        return state;
    }


    private MediaActionEvent(Parcel in) {
        super(in);
        toMemberId = in.readString();
        // The enums are stored through Java serialization, so reading casts them back and must
        // follow the order used in writeToParcel.
        mediaActionEventType = (EMediaActionEventType) in.readSerializable();
        state = (EMediaActionState) in.readSerializable();

        // Logged after every field is set, so the line shows the rebuilt event.
        Log.d(TAG,"parcel ctr: " + toString());

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(toMemberId);
        dest.writeSerializable(mediaActionEventType);
        dest.writeSerializable(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator used to rebuild events from a Parcel through the private parcel constructor.
     */
    public static final Parcelable.Creator<MediaActionEvent> CREATOR = new Parcelable.Creator<MediaActionEvent>() {

        @Override
        public MediaActionEvent createFromParcel(Parcel source) {
            return new MediaActionEvent(source);
        }

        @Override
        public MediaActionEvent[] newArray(int size) {
            return new MediaActionEvent[size];
        }
    };
}
