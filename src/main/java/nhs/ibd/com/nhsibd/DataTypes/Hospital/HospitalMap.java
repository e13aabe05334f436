/*
 * Describes one map entry, which can hold further maps of the same type under hospitalMaps and so
 * forms a tree. The photo key feeds mapURL. mapDownloaded and mapImageFile carry no annotation, so
 * Gson matches them on keys of the same name if present, and the setters let code fill them in.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HospitalMap implements Serializable {
    private String id;
    private String name;
    @SerializedName("photo")
    private String mapURL;
    /**
     * Starts as an empty list, so an absent hospitalMaps key gives an empty list. An explicit JSON
     * null or setInternalHospitalMaps(null) replaces it with null.
     */
    @SerializedName("hospitalMaps")
    List<HospitalMap> internalHospitalMaps = new ArrayList<>();
    private boolean mapDownloaded;
    private String mapImageFile;


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMapURL(String mapURL) {
        this.mapURL = mapURL;
    }

    public void setInternalHospitalMaps(List<HospitalMap> internalHospitalMaps) {
        this.internalHospitalMaps = internalHospitalMaps;
    }

    public void setMapDownloaded(boolean mapDownloaded) {
        this.mapDownloaded = mapDownloaded;
    }

    public void setMapImageFile(String mapImageFile) {
        this.mapImageFile = mapImageFile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMapURL() {
        return mapURL;
    }

    public List<HospitalMap> getInternalHospitalMaps() {
        return internalHospitalMaps;
    }

    public boolean isMapDownloaded() {
        return mapDownloaded;
    }

    public String getMapImageFile() {
        return mapImageFile;
    }
}
