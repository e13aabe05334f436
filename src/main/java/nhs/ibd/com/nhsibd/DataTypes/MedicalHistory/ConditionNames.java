package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextProvidable;

/**
 * A condition the user can pick (id and name), stored in the Room table ConditionNames.
 * Serializable, because the chosen condition is passed to the medical-history screen in an
 * Intent. diagnosedDate is not a table column: the condition popup sets it on the chosen condition
 * before handing it on.
 */
public class ConditionNames implements Serializable, TextProvidable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    private Date diagnosedDate;

    public ConditionNames(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getDiagnosedDate() {
        return diagnosedDate;
    }

    public void setDiagnosedDate(Date diagnosedDate) {
        this.diagnosedDate = diagnosedDate;
    }

    /**
     * The name is the text the condition picker (TextListDialogFragment) shows.
     */
    @Override
    public String provideText() {
        return name == null ? "" : name;
    }
}
