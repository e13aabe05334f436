/*
 * Gson and Room fill the same private fields. Gson reads the JSON keys, and Room maps each field
 * to a column through its getter and setter. pushNotificationLog is the only field stored through
 * a converter. Set the id before an insert; every other field may stay at its default.
 */
package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.Converters.PushNotificationLogConverter;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationLog;

/**
 * A starred message, as the starred endpoint returns it and as the Room table
 * "PushNotificationsStarredData" keeps it. The JSON names are those of PushNotificationsMessagesData,
 * so the screens convert between the two with a Gson round trip.
 */
@Entity
public class PushNotificationsStarredData {

    /**
     * The server's message id is also the row key, so a message with a given id has one row. It is
     * boxed but marked NonNull, so it must be set before Room inserts the row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * These ids are boxed, so an absent key reads as null rather than 0.
     */
    @SerializedName("push_notification_log_id")
    @Expose
    private Integer pushNotificationLogId;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * These are primitives: a missing "read" or "starred" key reads as false, and Room stores each
     * one in a non-null column.
     */
    @SerializedName("read")
    @Expose
    private boolean read;

    @SerializedName("starred")
    @Expose
    private boolean starred;

    /**
     * Room cannot store this nested object as columns, so the converter writes it as JSON text. A
     * null log is stored as NULL and reads back as null.
     */
    @TypeConverters(PushNotificationLogConverter.class)
    @SerializedName("push_notification_log")
    @Expose
    private PushNotificationLog pushNotificationLog;

    /**
     * Room sets and reads these private fields only through these accessors, so each column needs
     * both a getter and a setter.
     */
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
}
