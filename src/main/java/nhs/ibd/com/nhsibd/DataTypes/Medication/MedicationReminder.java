/*
 * Holds one medication reminder, a time string and an int position, read from the reminder_time
 * and reminder_position keys. It is Serializable so it can travel inside a serialized Medication's
 * reminder list.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicationReminder implements Serializable
{

    @SerializedName("reminder_time")
    private String reminderTime;

    @SerializedName("reminder_position")
    private int reminderPosition;

    public void setReminderPosition(int reminderPosition) {
        this.reminderPosition = reminderPosition;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public int getReminderPosition() { return reminderPosition; }

    public String getReminderTime() { return reminderTime; }
}
