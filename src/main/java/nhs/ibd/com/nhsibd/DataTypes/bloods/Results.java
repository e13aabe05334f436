package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "results" object of a blood test. Like "files", it nests its list under its own "data" key.
 * The entries are kept as Gson builds them (maps, strings, numbers), all of which are
 * Serializable, so BloodAddedResponse can still be written whole.
 */
public class Results implements Serializable
{

    @SerializedName("data")
    @Expose
    private List<Object> data = null;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

}
