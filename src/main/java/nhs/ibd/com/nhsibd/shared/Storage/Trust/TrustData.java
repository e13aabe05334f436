package nhs.ibd.com.nhsibd.shared.Storage.Trust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;

/**
 * Envelope of a hospital's trust under "data". The trust stays null when the key is absent.
 * Serializable, because Hospital holds one.
 */
public class TrustData implements Serializable {

    @SerializedName("data")
    @Expose
    private Trust data;

    public Trust getData() {
        return data;
    }

    public void setData(Trust data) {
        this.data = data;
    }
}
