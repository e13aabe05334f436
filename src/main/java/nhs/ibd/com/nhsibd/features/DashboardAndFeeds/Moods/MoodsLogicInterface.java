/*
 * Lists the operations the mood tracker screen asks of its logic layer. None of them returns a
 * result; results are delivered to the MoodsViewInterface passed to setViewInterface.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import java.util.HashMap;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;

public interface MoodsLogicInterface {

    void userHasSelectedMood(Trackerpost items, String moodId);

    /**
     * id is the index of the tracker now displayed.
     */
    void findNextTrackerToDisplay(int id, List<TrackersAllDetails> trackersitems,  List<TrackerDetails> trackerDetails);

    void setViewInterface(MoodsViewInterface view);

    void setUpLabelsLabelsForToday(TrackersAllDetails item);

    void calculatePickedValue(String value, HashMap<String,String> min_maxValueMap);

    void extractMoodLabel(String id,String[] moodsLabels);
}
