/*
 * Declares the wellness data contract: a method that fetches a patient's scores into a
 * DataInterface.Callback, plus a nested callback with separate paths for "no scores set" and
 * "scores loaded".
 */
package nhs.ibd.com.nhsibd.features.wellness.data;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface WellnessDataInterface {

        interface WellnessCallback {
            void onNoWellnessset();

            void onWellnessLoaded(List<Wellness> rating);
        }

        void getwellnesscores(String patient, DataInterface.Callback<WellnessList> callback);

}
