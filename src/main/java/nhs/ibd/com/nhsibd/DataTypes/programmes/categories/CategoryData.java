/*
 * Gson wrapper whose top-level "data" key holds one CategoryListResponse object, exposed through
 * getData and setData. The field is null when the key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryData {

    @SerializedName("data")
    @Expose
    private CategoryListResponse data;

    public CategoryListResponse getData() {
        return data;
    }

    public void setData(CategoryListResponse data) {
        this.data = data;
    }
}
