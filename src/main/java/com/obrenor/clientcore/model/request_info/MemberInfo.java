package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Member model used to build the request sent to the server
 */
public class MemberInfo extends RequestInfo implements Serializable {

    /**
     * The Channel info
     */
    @SerializedName("channel")
    private final Channel channel = new Channel();

    /**
     * The Member Action
     */
    @SerializedName("action")
    private final String memberAction;

    /**
     * The Member Media
     */
    @SerializedName("media")
    private Media media;

    /**
     * The client reference
     */
    @SerializedName("client_ref")
    private final String clientReference;

    /**
     * The ID of the user
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * The name of the user
     */
    @SerializedName("user_name")
    private String username;

    /**
     * Create a Member Info
     */
    public MemberInfo(final String clientReference, final eMemberAction action) {
        super();
        // action must be non-null. UNKNOWN sends an empty action id.
        memberAction = action.getId();
        // media, userId and username stay null here, so Gson leaves "media", "user_id" and
        // "user_name" out of the JSON.
        media = null;
        this.clientReference = clientReference;
    }

    /**
     * Create a Member Info
     */
    public MemberInfo(final String clientReference,
                      final String userId,
                      final String username,
                      final eMemberAction action,
                      final boolean hasAudioInitially,
                      final boolean hasVideoInitially,
                      final boolean hasDataInitially) {
        // Reuses the base constructor for the action and client reference, then adds the user
        // fields.
        this(clientReference, action);
        this.userId = userId;
        this.username = username;
        // "media" is sent only when audio starts on, and then it is {"audio":true}. Without
        // initial audio the field is omitted.
        if (hasAudioInitially) {
            media = new Media(true, hasVideoInitially, hasDataInitially);
        } else {
            media = null;
        }
    }

    private class Media implements Serializable {
        @SerializedName("audio")
        private final boolean audio;

        Media(final boolean hasAudio, final boolean hasVideo, final boolean hasData) {
            this.audio = hasAudio;
        }
    }

    /**
     * The channel type is always "app" for this request.
     */
    private class Channel implements Serializable {
        @SerializedName("type")
        private String type;

        Channel() {
            this.type = "app"; // Hard-coded to app
        }
    }

    /**
     * Member actions sent to the server.
     */
    public enum eMemberAction {

        /**
         * Join the member.
         */
        JOIN("join"),

        /**
         * Invite the member.
         */
        INVITE("invite"),

        /**
         * Unknown action
         */
        UNKNOWN("");

        /**
         * The server specified action id.
         */
        private final String id;

        /**
         * Constructor
         */
        eMemberAction(final String inId) {
            id = inId;
        }

        /**
         * Get the action based on the case insensitive server specified string
         */
        public static eMemberAction getAction(final String inId) {
            // Matching ignores case, so "JOIN" and "join" both give JOIN. inId must be non-null,
            // because equalsIgnoreCase is called on it.
            for (final eMemberAction type : values()) {
                if (inId.equalsIgnoreCase(type.getId())) {
                    return type;
                }
            }
            // Any string that matches no id falls back to UNKNOWN, for example "leave".
            return UNKNOWN;
        }

        /**
         * Get the server specified id of this specific enum
         */
        public String getId() {
            return id;
        }
    }
}
