package nhs.ibd.com.nhsibd.DataTypes.speechjsondata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tutorial script of the dashboard overlay: its steps, in order, under "content".
 */
public class OverlayContent {

    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

}
