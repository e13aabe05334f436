package com.obrenor.minirtcsdk;

/**
 * Identifies one media session: its media id and the conversation and member it belongs to.
 * The core client uses the conversation id as the media id, so one conversation has at most one
 * media session.
 */
public class MediaInfo {
    private final String mediaId;
    private final String conversationId;
    private final String memberId;

    public MediaInfo(String mediaId, String conversationId, String memberId) {
        this.mediaId = mediaId;
        this.conversationId = conversationId;
        this.memberId = memberId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    public String toString() {
        return "MediaInfo{" +
                "mediaId='" + mediaId + '\'' +
                ", conversationId='" + conversationId + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
