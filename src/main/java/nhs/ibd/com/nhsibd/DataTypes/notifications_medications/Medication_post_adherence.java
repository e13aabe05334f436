/*
 * Bundles a list of adherence entries to send, written under the JSON key "data", alongside a
 * separate int id.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Medication_post_adherence {

    /**
     * Unlike the list, it has no SerializedName or Expose annotation. As a primitive it is 0 until
     * set.
     */
    private int id;

    /**
     * The Java name "adherence" differs from the JSON key "data" it maps to.
     */
    @SerializedName("data")
    @Expose
    private List<Notification_Medication_post> adherence = null;

    public List<Notification_Medication_post> getAdherence() {
        return adherence;
    }

    public void setAdherence(List<Notification_Medication_post> adherence) {
        this.adherence = adherence;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
