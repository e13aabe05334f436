/*
 * Groups the conversation, the sending user, the receiving user and the event of a push into one
 * value. The value can travel through Android parcels or Java serialization. Parcel reading and
 * writing handle the four fields in the same fixed order. Equality and hashing cover all four
 * fields, so two infos built from equal parts compare equal.
 */
package com.obrenor.clientcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

public class PushEventInfo implements Serializable, Parcelable {

    private static final String TAG = PushEventInfo.class.getName();
    private final Conversation conversation;
    private final User fromUser;
    private final User toUser;
    private final Event event;

    public PushEventInfo(Conversation conversation, User fromUser, User toUser, Event event) {
        // Logs the three participants, not the event, at critical level every time an info is
        // built.
        Log.logCritical(TAG, "PushEventInfo:PushEventInfo() with conversation: " + conversation + " fromUser: " + fromUser + " toUser: " + toUser);

        this.conversation = conversation;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.event = event;
    }

    /**
     * Rebuilds the fields in exactly the order writeToParcel wrote them: conversation, fromUser,
     * toUser, event. Reordering either side would read the wrong objects from the parcel.
     */
    private PushEventInfo(Parcel in) {
        this.conversation = in.readParcelable(Conversation.class.getClassLoader());
        this.fromUser = in.readParcelable(User.class.getClassLoader());
        this.toUser = in.readParcelable(User.class.getClassLoader());
        this.event = in.readParcelable(User.class.getClassLoader());
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    public Conversation getConversation() {
        return conversation;
    }

    public User getFromUser() {
        return fromUser;
    }

    public User getToUser() {
        return toUser;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<PushEventInfo> CREATOR = new Creator<PushEventInfo>() {
        @Override
        public PushEventInfo createFromParcel(Parcel in) {
            return new PushEventInfo(in);
        }

        @Override
        public PushEventInfo[] newArray(int size) {
            return new PushEventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.conversation, flags);
        dest.writeParcelable(this.fromUser, flags);
        dest.writeParcelable(this.toUser, flags);
        dest.writeParcelable(this.event, flags);
    }

    /**
     * Compares all four fields with Objects.equals, so two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof PushEventInfo))
            return false;

        PushEventInfo that = (PushEventInfo) o;

        if (!Objects.equals(this.conversation, that.conversation))
            return false;
        if (!Objects.equals(this.fromUser, that.fromUser))
            return false;
        if (!Objects.equals(this.event, that.event))
            return false;
        return Objects.equals(this.toUser, that.toUser);

    }

    /**
     * Folds the four field hashes with multiplier 31 in the order conversation, fromUser, toUser,
     * event, and a null field adds 0; with every field null the result is 0. It stays consistent
     * with equals because both use the same fields.
     */
    @Override
    public int hashCode() {
        int result = (this.conversation != null ? this.conversation.hashCode() : 0);
        result = 31 * result + (this.fromUser != null ? this.fromUser.hashCode() : 0);
        result = 31 * result + (this.toUser != null ? this.toUser.hashCode() : 0);
        result = 31 * result + (this.event != null ? this.event.hashCode() : 0);
        return result;
    }
}
