/*
 * Gson model for an action object: a "__typename" string plus a list of ActionDatum entries read
 * from "action_data". Each field stays null when its key is missing from the JSON.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Action {

    /**
     * Null rather than empty when "action_data" is absent, so callers must check before iterating.
     */
    @SerializedName("action_data")
    @Expose
    private List<ActionDatum> actionData = null;
    @SerializedName("__typename")
    @Expose
    private String typename;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public List<ActionDatum> getActionData() {
        return actionData;
    }

    public void setActionData(List<ActionDatum> actionData) {
        this.actionData = actionData;
    }
}
