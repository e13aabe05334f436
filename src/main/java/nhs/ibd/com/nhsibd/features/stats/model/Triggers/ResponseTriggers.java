package nhs.ibd.com.nhsibd.features.stats.model.Triggers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of GET /api/v2/user/stats/triggers: the user's saved flare triggers. stats stays null when
 * the key is absent.
 */
public class ResponseTriggers {

    @SerializedName("stats")
    @Expose
    public List<Stat> stats;

}
