package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPostResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolRecordBody;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Data layer for the stool tracker. No method returns a value, so every result or failure reaches
 * the caller only through the callback it passes in.
 */
public interface StoolDataInterface {



    //Calls getRegisteredStools given the following parameters below
    void getRegisteredStools(String token, int aPage, String aFromdate, String aToDate, DataInterface.Callback<List<StoolEntity>> callback);

    //Calls postRegisteredStool given the following parameters below
    void postRegisteredStool(StoolRecordBody aStoolRecordBody, DataInterface.Callback<StoolPostResponseData> aCallback);

    //Calls updateRegisteredStool given the following parameters below
    void updateRegisteredStool(StoolRecordBody aStoolRecordBody, DataInterface.Callback< StoolPostResponseData> aCallback);



}
