package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The number of unread messages, from the unread-count and mark-as-read endpoints. Room keeps it
 * in the table "PushNotificationUnreadCount"; the id is the row key (0 when the JSON has none).
 */
@Entity
public class PushNotificationUnreadCount {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("unread")
    @Expose
    private Integer unread;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }
}
