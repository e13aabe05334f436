package nhs.ibd.com.nhsibd.DataTypes.Register;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextProvidable;

/**
 * A gender option from "/api/v2/genders/list", cached in the Room table "GenderResponse". The
 * name is the text the selection dialog shows.
 */
@Entity
public class GenderResponse implements TextProvidable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A gender without a name shows as an empty row.
     */
    @NonNull
    @Override
    public String provideText() {
        return name == null ? "" : name;
    }
}
