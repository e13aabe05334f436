/*
 * Contract for loading a wellness score asynchronously into a DataInterface.Callback.
 * WellnessCallback is a separate listener for a loaded score or for no score being set.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface WellnessScoreDataInterface {

    void getWellnessScores(String  token, DataInterface.Callback<WellnessScore> callback);

    interface WellnessCallback {

        void onWellnessLoaded(WellnessScore posts);

        void onNoWellnessset();
    }

}
