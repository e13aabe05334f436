/*
 * Envelope that Gson fills from a response whose "data" key holds one MyProgrammes object.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProgrammesData {

    @SerializedName("data")
    @Expose
    private MyProgrammes data;

    public MyProgrammes getData() {
        return data;
    }

    public void setData(MyProgrammes data) {
        this.data = data;
    }

}
