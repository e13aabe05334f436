package nhs.ibd.com.nhsibd.DataTypes.library.librarycategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All library categories, held under the top-level "data" key (the call asks for limit=-1, so
 * there is no paging).
 */
public class CategoriesList {

    @SerializedName("data")
    @Expose
    private List<Categories> data = null;

    public List<Categories> getData() {
        return data;
    }

    public void setData(List<Categories> data) {
        this.data = data;
    }

}
