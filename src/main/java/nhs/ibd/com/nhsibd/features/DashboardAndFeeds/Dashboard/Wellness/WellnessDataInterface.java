/*
 * Contract for loading a user's wellness scores asynchronously through a DataInterface callback,
 * plus a callback type with loaded and none-set outcomes.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface WellnessDataInterface {
    void getwellnesscores( String userId, final DataInterface.Callback<WellnessList> callback);


    interface WellnessCallback {
        void onWellnessLoaded(List<Wellness> wellnessList);

        void onNoWellnessset();

    }
}
