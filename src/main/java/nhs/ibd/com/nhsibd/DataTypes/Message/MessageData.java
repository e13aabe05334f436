package nhs.ibd.com.nhsibd.DataTypes.Message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the message-subject list under "data". The list is null when the key is absent.
 */
public class MessageData {

    @SerializedName("data")
    @Expose
    private List<Message> data;

    public List<Message> getData() {
        return data;
    }
}
