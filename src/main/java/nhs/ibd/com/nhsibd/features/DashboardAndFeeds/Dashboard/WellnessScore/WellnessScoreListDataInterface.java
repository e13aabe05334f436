/*
 * Contract for fetching a category's programme data into a DataInterface.Callback that carries the
 * GraphQL query's Data. WellnessCallback is a separate listener that receives a WellnessListModel
 * or signals that none is set.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData.WellnessListModel;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface WellnessScoreListDataInterface {

    /**
     * WellnessScoreListDatImpl sends this token as the query's id variable.
     */
    void getWellnessListScores(String  token, DataInterface.Callback<GetProgrammesForCategoryWithQuery.Data> callback);

    interface WellnessCallback {

        void onWellnessLoaded(WellnessListModel posts);

        void onNoWellnessset();
    }

}
