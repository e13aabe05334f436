/*
 * An event of type CUSTOM that adds a custom type name and an untyped data map to the base event
 * fields. It can be written to an Android Parcel and rebuilt from one. The parcel constructor
 * reads the base fields first, then the custom type, then the map, in the same order that
 * writeToParcel writes them.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;

import com.obrenor.clientcore.model.enums.EEventType;

import java.util.HashMap;

public class CustomEvent extends Event {
    private final String customType;
    private final HashMap data;

    public CustomEvent(Integer sequenceId,String fromMemberId,String conversationId,String timestamp,String customType,HashMap data){
        super(EEventType.CUSTOM,sequenceId,fromMemberId,conversationId,timestamp);
        this.customType=customType;
        this.data=data;
    }

    public String getCustomType() {
        return customType;
    }

    public HashMap getData() {
        return data;
    }

    /**
     * The HashMap class loader is passed so that readHashMap can load the classes of the map's
     * values.
     */
    CustomEvent(Parcel in){
        super(in);
        customType = in.readString();
        data=in.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(customType);
        dest.writeMap(data);
    }

    /**
     * Android uses this to rebuild a CustomEvent, rather than a plain Event, from a parcel.
     */
    public static final Creator<CustomEvent> CREATOR = new Creator<CustomEvent>() {
        @Override
        public CustomEvent createFromParcel(Parcel in) {
            return new CustomEvent(in);
        }

        @Override
        public CustomEvent[] newArray(int size) {
            return new CustomEvent[size];
        }
    };
}
