/*
 * Holds a typing event whose only own data is an ETypingState, handing the ids and the TYPING
 * event type to the Event superclass. It moves between Android components as a Parcel.
 * writeToParcel lets the superclass write first and then appends the state, and the private Parcel
 * constructor, reached through CREATOR, reads in that same order. getTypeDescription turns a state
 * into a fixed text label.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.ETypingState;
import com.obrenor.utils.logger.Log;

/**
 * Nexmo TypingEvent.
 */
public class TypingEvent extends Event {
    private static final String TAG = TypingEvent.class.getName();

    private final ETypingState state;

    public TypingEvent(Integer id, String fromMemberId, String conversationId, String toMemberId,
                       ETypingState state)
    {
        super(EEventType.TYPING, id, fromMemberId, conversationId, toMemberId);
        this.state = state;
        Log.d(TAG, "TypingEvent:TypingEvent( state = " + state + ")");
    }

    /**
     * Must read the superclass fields before the state, mirroring writeToParcel; otherwise the
     * serialized state would be read from the wrong position.
     */
    private TypingEvent(Parcel inData) {
        super(inData);
        this.state = (ETypingState) inData.readSerializable();
        Log.d(TAG, "parcel ctr: " + toString());
    }

    /**
     * Get the description for the given state.
     *
     * @param state Typing state
     * @return Typing description
     */
    public static String getTypeDescription(ETypingState state) {
        // A null state throws NullPointerException at the switch. Any constant other than ON or
        // OFF is logged as a warning and gives an empty string.
        switch (state) {
            case ON:
                return "text:typing:on";
            case OFF:
                return "text:typing:off";
            default:
                Log.w(TAG, "TypingEvent state:" + state);
                return "";
        }
    }

    /**
     * Indicates the typing state.
     *
     * @return typing state
     */
    public ETypingState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "TypingEvent{" +
                "state=" + state +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TypingEvent> CREATOR = new Parcelable.Creator<TypingEvent>() {
        @Override
        public TypingEvent createFromParcel(Parcel in) {
            return new TypingEvent(in);
        }

        @Override
        public TypingEvent[] newArray(int size) {
            return new TypingEvent[size];
        }
    };
}
