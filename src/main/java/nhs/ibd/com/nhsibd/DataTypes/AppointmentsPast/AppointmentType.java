package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One appointment type (visit type) from the appointment-types list, stored in the Room table
 * AppointmentType. Serializable, because the list is passed to the type picker in an Intent and a
 * chosen type comes back the same way.
 */
public class AppointmentType implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private int status;

    public AppointmentType(int id, String name, int status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
