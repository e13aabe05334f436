package nhs.ibd.com.nhsibd.DataTypes.speechjsondata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lines of the two tutorial characters, Dan and Dalia, for one step; each line is shown in
 * turn.
 */
public class CharacterSpeech {

    @SerializedName("dan")
    @Expose
    private List<String> dan = null;

    @SerializedName("dalia")
    @Expose
    private List<String> dalia = null;

    public List<String> getDan() {
        return dan;
    }

    public void setDan(List<String> dan) {
        this.dan = dan;
    }

    public List<String> getDalia() {
        return dalia;
    }

    public void setDalia(List<String> dalia) {
        this.dalia = dalia;
    }

}
