package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the unread-count and mark-as-read answers: the new unread count under "data".
 */
public class PushNotificationMarkAsReadResponse {

    @SerializedName("data")
    @Expose
    private PushNotificationUnreadCount data;

    public PushNotificationUnreadCount getData() {
        return data;
    }

    public void setData(PushNotificationUnreadCount data) {
        this.data = data;
    }
}
