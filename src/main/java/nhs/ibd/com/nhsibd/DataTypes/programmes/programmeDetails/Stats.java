/*
 * Holds one programme-page statistic read from JSON by Gson, with each field bound to its
 * snake_case key through SerializedName. Its five keys are the same as those of
 * ProgrammeTranslationRequest.StatisticItem, so a Stats can be copied into one field by field.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One statistic shown on a programme page, e.g. value "87", value title "%", title "felt
 * better", drawn in the colour color_hex.
 */
public class Stats implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The value is held as a String, so a figure such as "87" passes through as written, and no
     * number parsing or rounding takes place here.
     */
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("value_title")
    @Expose
    private String valueTitle;

    @SerializedName("color_hex")
    @Expose
    private String colorHex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public void setValueTitle(String valueTitle) {
        this.valueTitle = valueTitle;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }
}
