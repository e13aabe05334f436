/*
 * Lists the callbacks the mood logic uses to update the screen. The inherited ViewInterface
 * supplies displayMessage for errors and notices.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import java.util.LinkedHashMap;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MoodsViewInterface extends ViewInterface {

    void moodUpdated(TrackerScores trackerScore);

    void displayNextTracker(int taskID);

    void finishActivity();

    /**
     * optionsList maps score text to option name in ascending score order.
     */
    void setUpPickupSlider(LinkedHashMap<String, String> optionsList,TrackersAllDetails item);

    void valuesPicked(int value, String defaultLabel);

    void setUpQuestionText(String title);
}
