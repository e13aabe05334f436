/*
 * Holds a single boxed Boolean that Gson writes and reads under the JSON key "accept"; it stays
 * null until set.
 */
package nhs.ibd.com.nhsibd.DataTypes.withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawPost implements Serializable {

    @SerializedName("accept")
    private Boolean withdraw;

    public Boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Boolean withdraw) {
        this.withdraw = withdraw;
    }
}
