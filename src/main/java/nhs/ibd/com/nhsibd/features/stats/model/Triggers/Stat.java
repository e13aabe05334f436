package nhs.ibd.com.nhsibd.features.stats.model.Triggers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved set of flare triggers. Each flag is 1 when the trigger is chosen and 0 when it is not;
 * the keys are the ones posted to /api/v2/user/stats/addtriggers. The flags are boxed, so a key
 * missing from the JSON stays null.
 */
public class Stat {

    @SerializedName("stress")
    @Expose
    public Integer stress;
    @SerializedName("dietary_changes")
    @Expose
    public Integer dietaryChanges;
    @SerializedName("alcohol_use")
    @Expose
    public Integer alcoholUse;
    @SerializedName("menstrual_cycle")
    @Expose
    public Integer menstrualCycle;
    @SerializedName("missing_medications")
    @Expose
    public Integer missingMedications;
    @SerializedName("smoking")
    @Expose
    public Integer smoking;
    @SerializedName("others")
    @Expose
    public Integer others;

}
