package com.obrenor.clientcore.model.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds only the "id" field of the reply to adding a member to a conversation. Instances come
 * from Gson.
 */
public class MemberId implements Serializable {

    private static final String TAG = MemberId.class.getName();

    @SerializedName(value = "id")
    private final String id;

    private MemberId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "id='" + id + '\'' +
                '}';
    }
}
