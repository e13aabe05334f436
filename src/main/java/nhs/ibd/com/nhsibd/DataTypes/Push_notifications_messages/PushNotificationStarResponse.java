package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the star endpoint: the message with its new starred state under "data".
 */
public class PushNotificationStarResponse {

    @SerializedName("data")
    @Expose
    private PushNotificationsMessagesData data;

    public PushNotificationsMessagesData getData() {
        return data;
    }

    public void setData(PushNotificationsMessagesData data) {
        this.data = data;
    }
}
