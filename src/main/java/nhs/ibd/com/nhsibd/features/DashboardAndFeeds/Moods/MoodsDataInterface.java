/*
 * Declares the asynchronous tracker and stats operations used by the moods feature. None returns a
 * value: each reports through a DataInterface.Callback typed to its response. Reads take
 * identifiers, a day count or a Context, while writes take a Trackerpost, an OptionalTrackersPost
 * or a raw JsonObject. Two nested listener interfaces hand over plain lists instead of response
 * wrappers.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScoresData;
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers;
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.StatsMetrics;
import nhs.ibd.com.nhsibd.features.stats.model.tags.TagsDataModel;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface MoodsDataInterface extends DataInterface {

    /**
     * The first parameter is forwarded by MoodsDataImpl as the user id in postTrackers, and
     * trackerId names the tracker to score.
     */
    void updateMood(String type, Trackerpost trackerpost, String trackerId, Callback<TrackerScoresData> callback);

    void getAllTrackers(String trackerId, Callback<TrackersAllResponse> callback);

    void getAllTrackersPerHospital(String trackerId, Callback<TrackersAllResponse> callback);

    void setOptionalTrackers(String identifier, OptionalTrackersPost optionalTrackersPost, Callback<TrackersAllResponse> callback);

    /**
     * days is passed through unchanged as the request's day count.
     */
    void getlastWeekTrackers(String trackerId, int days, Callback<TrackerResponse> callback);

    void getTagListSubmitted(Context mContext, Callback<TagsDataModel> callback);

    void getTriggersListSubmitted(Context mContext, Callback<ResponseTriggers> callback);

    void getStatsMetricsSubmitted(Context mContext, Callback<StatsMetrics> callback);

    /**
     * The three JsonObject writes all report a SuccessMessage, so a caller cannot tell them apart
     * by callback type.
     */
    void addTriggersSubmitted(JsonObject json, Callback<SuccessMessage> callback);

    void tagSaveStatsSubmitted(JsonObject json, Callback<SuccessMessage> callback);

    void updateMetricsStatusSubmitted(JsonObject json, Callback<SuccessMessage> callback);


    /**
     * Receives tracker details as a plain list rather than a TrackerResponse.
     */
    interface TrackersCallback {
        void onTrackersLoaded(List<TrackerDetails> trackersList);
    }

    /**
     * Same idea for the full tracker definitions, delivered as a list of TrackersAllDetails.
     */
    interface AllTrackersCallback {
        void onAllTrackersLoaded(List<TrackersAllDetails> allTrackersList);
    }
}
