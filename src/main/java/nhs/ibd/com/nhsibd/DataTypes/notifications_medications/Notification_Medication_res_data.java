/*
 * Read shape for one adherence record. It matches Notification_Medication_post but adds an id.
 * Every field is boxed, so any key missing from the JSON leaves that field null rather than giving
 * a default.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification_Medication_res_data {
    /**
     * This id exists only in this read shape, since Notification_Medication_post has no id field.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_medication_id")
    @Expose
    private Integer userMedicationId;
    /**
     * A null value here means the key was absent or null, which is distinct from false.
     */
    @SerializedName("taken")
    @Expose
    private Boolean taken;
    /**
     * Both timestamps are kept as the strings received, and nothing here parses or compares them.
     */
    @SerializedName("user_notified_at")
    @Expose
    private String userNotifiedAt;
    @SerializedName("user_actioned_at")
    @Expose
    private String userActionedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserMedicationId() {
        return userMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        this.userMedicationId = userMedicationId;
    }

    public Boolean getTaken() {
        return taken;
    }

    public void setTaken(Boolean taken) {
        this.taken = taken;
    }

    public String getUserNotifiedAt() {
        return userNotifiedAt;
    }

    public void setUserNotifiedAt(String userNotifiedAt) {
        this.userNotifiedAt = userNotifiedAt;
    }

    public String getUserActionedAt() {
        return userActionedAt;
    }

    public void setUserActionedAt(String userActionedAt) {
        this.userActionedAt = userActionedAt;
    }
}
