package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "action_type" object of an ActionDatum. Its "action_types" object carries the type id;
 * it is null when the key is missing.
 */
public class Type {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("action_types")
    @Expose
    private ActionTypes actionTypes;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public ActionTypes getActionTypes() {
        return actionTypes;
    }

    public void setActionTypes(ActionTypes actionTypes) {
        this.actionTypes = actionTypes;
    }
}
