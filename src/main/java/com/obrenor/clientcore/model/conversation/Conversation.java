/*
 * Conversation record that Gson fills from JSON and that can also travel through Android parcels
 * or Java serialization. It keeps the id, names, image URL, a ConversationTimeStamp, the latest
 * sequence number and the member list. The parcel constructor and writeToParcel must handle the
 * fields in the same order: four strings, the timestamp parcelable, the sequence string, then the
 * typed member list. Equality and hashing cover all seven fields, including members.
 */
package com.obrenor.clientcore.model.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.member.Member;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Conversation implements Serializable, Parcelable {

    private static final String TAG = Conversation.class.getName();

    /**
     * Gson accepts either "uuid" or "id" as the JSON key for this field.
     */
    @SerializedName(value = "uuid", alternate = "id")
    private final String id;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "display_name")
    private final String displayName;
    @SerializedName(value = "image_url")
    private final String imageUrl;
    @SerializedName(value = "timestamp")
    private final ConversationTimeStamp timeStamp;
    /**
     * The JSON "sequence_number" is kept as a string and exposed as the last event id.
     */
    @SerializedName(value = "sequence_number")
    private final String lastEventId;
    @SerializedName(value = "members")
    private final List<Member> members;

    /**
     * Logs the full toString of each new instance, member list included, at debug level.
     */
    public Conversation(String id, String name, String displayName, String imageUrl, ConversationTimeStamp timeStamp, String lastEventId, List<Member> members) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.timeStamp = timeStamp;
        this.lastEventId = lastEventId;
        this.members = members;
        Log.logDebug(TAG, this.toString());
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The members go into a fresh
     * ArrayList through Member.CREATOR, so the list from a parcel is always a new, non-null
     * ArrayList.
     */
    private Conversation(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.displayName = in.readString();
        this.imageUrl = in.readString();
        this.timeStamp = in.readParcelable(ConversationTimeStamp.class.getClassLoader());
        this.lastEventId = in.readString();
        this.members = new ArrayList<>();
        in.readTypedList(members, Member.CREATOR);
        Log.logDebug(TAG, "parcel ctr: " + this.toString());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Delegates to the timestamp object, so a conversation whose timeStamp is null throws a
     * NullPointerException here.
     */
    public String getCreationDate() {
        return this.timeStamp.getCreationDate();
    }

    public String getLastEventId() {
        return this.lastEventId;
    }

    /**
     * Returns a copy, so callers can add or remove entries without changing this conversation's
     * list. The members field must be non-null, because copying a null list throws.
     */
    public List<Member> getMembers() {
        return new ArrayList<>(this.members);
    }

    @Override
    public String toString() {

        return "Conversation{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", lastEventId='" + lastEventId + '\'' +
                ", members=" + members +
                '}';
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract read back by the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.timeStamp, flags);
        dest.writeString(this.lastEventId);
        // Written as a typed list, which pairs with readTypedList and Member.CREATOR on the
        // reading side.
        dest.writeTypedList(this.members);
    }

    /**
     * Compares all seven fields null-safely; the members lists compare element by element through
     * List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof Conversation))
            return false;

        Conversation that = (Conversation) o;

        if (!Objects.equals(this.displayName, that.displayName))
            return false;
        if (!Objects.equals(this.id, that.id))
            return false;
        if (!Objects.equals(this.imageUrl, that.imageUrl))
            return false;
        if (!Objects.equals(this.lastEventId, that.lastEventId))
            return false;
        if (!Objects.equals(this.name, that.name))
            return false;
        if (!Objects.equals(this.timeStamp, that.timeStamp))
            return false;
        return Objects.equals(this.members, that.members);

    }

    /**
     * Folds the same seven fields with multiplier 31, in the same order equals checks them, and a
     * null field adds 0. With only the id non-null, the id's hash ends up multiplied by 31 five
     * times.
     */
    @Override
    public int hashCode() {
        int result = (this.displayName != null ? this.displayName.hashCode() : 0);
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.lastEventId != null ? this.lastEventId.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.timeStamp != null ? this.timeStamp.hashCode() : 0);
        result = 31 * result + (this.members != null ? this.members.hashCode() : 0);
        return result;
    }

}
