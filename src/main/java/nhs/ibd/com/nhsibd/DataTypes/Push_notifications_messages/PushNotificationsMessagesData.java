package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters.MedicationDaysConverter;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.Converters.PushNotificationLogConverter;

/**
 * One message of the inbox, as the push-notifications endpoints return it and as the Room table
 * "PushNotificationsMessagesData" keeps it. The sender is not a column, so stored rows come back
 * without one. The JSON names match PushNotificationsStarredData, so a Gson round trip copies the
 * shared fields between the two.
 */
@Entity
public class PushNotificationsMessagesData {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("push_notification_log_id")
    @Expose
    private Integer pushNotificationLogId;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * PROM ids the clinician asked the patient to fill in with this message; null or empty when
     * none were asked for.
     */
    @TypeConverters(MedicationDaysConverter.class)
    @SerializedName("clinician_requested_proms")
    @Expose
    private List<Integer> clinician_requested_proms;

    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("read")
    @Expose
    private boolean read;

    @SerializedName("starred")
    @Expose
    private boolean starred;

    @TypeConverters(PushNotificationLogConverter.class)
    @SerializedName("push_notification_log")
    @Expose
    private PushNotificationLog pushNotificationLog;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("url_title")
    @Expose
    private String urlTitle;

    @Ignore
    @SerializedName("sender")
    @Expose
    private PushNotificationSender sender;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getPushNotificationLogId() {
        return pushNotificationLogId;
    }

    public void setPushNotificationLogId(Integer pushNotificationLogId) {
        this.pushNotificationLogId = pushNotificationLogId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<Integer> getClinician_requested_proms() {
        return clinician_requested_proms;
    }

    public void setClinician_requested_proms(List<Integer> clinician_requested_proms) {
        this.clinician_requested_proms = clinician_requested_proms;
    }

    /**
     * The requested PROM ids joined by commas, e.g. [4, 9] gives "4,9", the form the
     * questionnaire screen turns into its "in:" filter. Null when no PROM was requested, which
     * hides the PROMs button of the message details.
     */
    public String getClinicianRequestedPromsAsQueryString() {
        if (clinician_requested_proms == null || clinician_requested_proms.isEmpty()) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        for (Integer promId : clinician_requested_proms) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(promId);
        }
        return ids.toString();
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public PushNotificationLog getPushNotificationLog() {
        return pushNotificationLog;
    }

    public void setPushNotificationLog(PushNotificationLog pushNotificationLog) {
        this.pushNotificationLog = pushNotificationLog;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public PushNotificationSender getSender() {
        return sender;
    }

    public void setSender(PushNotificationSender sender) {
        this.sender = sender;
    }
}
