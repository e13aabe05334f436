/*
 * Gson envelope reading the object under "data" into a Type, which is null when the response lacks
 * that key.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeData {

    @SerializedName("data")
    @Expose
    private Type data;

    public Type getData() {
        return data;
    }

    public void setData(Type data) {
        this.data = data;
    }

}
