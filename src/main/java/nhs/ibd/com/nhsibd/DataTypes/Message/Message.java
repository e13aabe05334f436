package nhs.ibd.com.nhsibd.DataTypes.Message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subject the user can write to the care team about, stored in the Room table Message.
 * Serializable, because the chosen subject is passed to the new-message screen in a Bundle.
 */
public class Message implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("subject")
    private String subject;

    public Message() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
