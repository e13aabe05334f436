/*
 * Describes one medication dose outcome for Gson to write. It records whether the dose was taken,
 * which user medication it belongs to, and when the user was notified and when they acted, each
 * under a snake_case key.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification_Medication_post {
    // Posting over API

    @SerializedName("taken")
    @Expose
    private Boolean taken;
    /**
     * It is boxed, so it stays null when unset rather than reading as 0.
     */
    @SerializedName("user_medication_id")
    @Expose
    private Integer userMedicationId;
    /**
     * Both timestamps are plain strings, and whoever fills them decides the format, since nothing
     * here parses or checks it.
     */
    @SerializedName("user_actioned_at")
    @Expose
    private String userActionedAt;
    /**
     * It is filled separately from the actioned time, so each of the two can be null on its own.
     */
    @SerializedName("user_notified_at")
    @Expose
    private String userNotifiedAt;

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

    public Boolean getTaken() {
        return taken;
    }

    public void setTaken(Boolean taken) {
        this.taken = taken;
    }

    public Integer getUserMedicationId() {
        return userMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        this.userMedicationId = userMedicationId;
    }
}
