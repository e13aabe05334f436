package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded blood-test file (a photo or a PDF), an item of the "files" -> "data" list.
 * Serializable, because lists of these travel in Bundles and inside BloodAddedResponse.
 */
public class BloodFile implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * URL of the stored file.
     */
    @SerializedName("file")
    @Expose
    private String file;

    /**
     * "image" for a photo; any other value (such as "pdf") is downloaded and rendered as a PDF.
     */
    @SerializedName("file_type")
    @Expose
    private String fileType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

}
