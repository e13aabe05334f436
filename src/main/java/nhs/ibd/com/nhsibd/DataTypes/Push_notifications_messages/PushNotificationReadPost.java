package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of mark-as-read: the ids of the messages to mark, e.g. {"ids": [12]}.
 */
public class PushNotificationReadPost {

    @SerializedName("ids")
    @Expose
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
