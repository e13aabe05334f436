package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The notification a message row points to, wrapped under "data" as the API nests it:
 * {"push_notification_log": {"data": {"title": ..., "message": ...}}}. Room stores it as JSON text
 * through PushNotificationLogConverter.
 */
public class PushNotificationLog {

    @SerializedName("data")
    @Expose
    private PushNotificationsDetails data;

    public PushNotificationsDetails getData() {
        return data;
    }

    public void setData(PushNotificationsDetails data) {
        this.data = data;
    }
}
