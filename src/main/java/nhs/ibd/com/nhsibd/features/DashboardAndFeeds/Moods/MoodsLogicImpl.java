/*
 * Drives the mood tracker screen. It sends a picked score for saving and turns a tracker's score
 * options into slider labels. It maps a picked value to its label, chooses the question text for a
 * tracker name, and decides whether to move to the next tracker or close. Every result goes back
 * through the MoodsViewInterface held in view, which setViewInterface can replace. Each path
 * checks that field for null first, so with no view attached nothing is shown.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.ScoresDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScoresData;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class MoodsLogicImpl implements MoodsLogicInterface {
    private MoodsViewInterface view;
    private final MoodsDataInterface data;
    private final MessageFactory messageFactory;
    private final UserAuthCredsInterface userAuthCreds;
    private final StoredArrays storedArrays;
    private final TrackersRepository moodsRepository;

    public MoodsLogicImpl(MoodsDataInterface data, MoodsViewInterface view,
                          MessageFactory messageFactory,
                          UserAuthCredsInterface userAuthCreds, StoredArrays storedArrays, TrackersRepository moodsRepository) {

        this.messageFactory = messageFactory;
        this.view = view;
        this.data = data;
        this.userAuthCreds = userAuthCreds;
        this.storedArrays = storedArrays;
        this.moodsRepository = moodsRepository;
    }

    /**
     * Saves the chosen score under the signed-in user's id and the given tracker id. The four
     * callback paths lead to moodUpdated with the response's data, the server's message, a generic
     * error or a network error. view is read again inside each callback because the response
     * arrives later, and setViewInterface may have changed the field by then.
     */
    @Override
    public void userHasSelectedMood(Trackerpost post, String id) {
        data.updateMood(userAuthCreds.getUserId(), post, id, new DataInterface.Callback<TrackerScoresData>() {
            @Override
            public void onResponse(TrackerScoresData object) {
                if (view != null) {
                    view.moodUpdated(object.getData());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * Treats id as the index of the tracker now shown in trackersitems. If it is not the last
     * index, the view shows index id + 1; otherwise the screen is finished. With three trackers,
     * id 0 moves to 1, id 1 moves to 2, and id 2 finishes.
     */
    @Override
    public void findNextTrackerToDisplay(int id, List<TrackersAllDetails> trackersitems, List<TrackerDetails> trackerDetails) {
        if (id != trackersitems.size() - 1) {
            id = id + 1;
            TrackerDetails items = trackerDetails.get(id);
            if (view != null) {
                view.displayNextTracker(id);
            }
        } else {
            if (view != null) {
                view.finishActivity();
            }
        }
    }

    @Override
    public void setViewInterface(MoodsViewInterface view) {
        this.view = view;
    }

    /**
     * Builds an ordered map from score to name for the slider. Nothing happens when the item or
     * its scores object is null, while a null or empty options list shows a message instead.
     */
    @Override
    public void setUpLabelsLabelsForToday(TrackersAllDetails item) {
        if(view != null) {
            if(item != null){
                if(item.getScores() != null){
                    List<ScoresDetails> dataItem = item.getScores().getData();
                    if (dataItem != null && !dataItem.isEmpty()) {
                        LinkedHashMap<String, String> optionsMap = new LinkedHashMap<>();
                        // The sort changes the item's own list in place, and the LinkedHashMap
                        // keeps that ascending order. Options scored 2, 0 and 1, named Good, Bad
                        // and OK, give 0=Bad, 1=OK, 2=Good. A repeated score keeps its first
                        // position but takes the later name.
                        Collections.sort(dataItem, (poll1, poll2) -> poll1.getScore().compareTo(poll2.getScore()));
                        for (int i = 0; i < dataItem.size(); i++) {
                            if(dataItem.get(i).getScore() != null){
                                optionsMap.put(dataItem.get(i).getScore().toString(), dataItem.get(i).getName());
                            }
                        }
                        view.setUpPickupSlider(optionsMap,item);
                    } else {
                        view.displayMessage("Scores are null or empty");
                    }
                }
            }
        }
    }

    /**
     * Looks up the label by the parsed number's text, so "03" finds the key "3", and a key missing
     * from the map gives a null label. Any failure, such as a non-numeric value, is printed and
     * the view is not called.
     */
    @Override
    public void calculatePickedValue(String value, HashMap<String,String> min_maxValueMap){
        try {
            int defaultValue = Integer.parseInt(value);
            String label = min_maxValueMap.get(String.valueOf(defaultValue));
            if (view != null) {
                view.valuesPicked(defaultValue, label);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * set the question text of the mood tracker based on the mood id
     *
     * @param id mood id
     * @param moodsLabels label arrays
     */
    @Override
    public void extractMoodLabel(String id,String[] moodsLabels){
        String title;
        // Each tracker name picks a fixed index that does not follow the case order: Diet reads
        // index 1 and Stress index 3. Any other name falls back to index 6. Flushing needs an
        // array of at least twelve entries, and a null id throws NullPointerException at the
        // switch.
        switch (id) {
            case Constants.TRACKERNAME.Mood:
                title = moodsLabels[0];
                break;
            case Constants.TRACKERNAME.Stress:
                title = moodsLabels[3];
                break;
            case Constants.TRACKERNAME.Exercise:
                title = moodsLabels[2];
                break;
            case Constants.TRACKERNAME.Diet:
                title = moodsLabels[1];
                break;
            case Constants.TRACKERNAME.Pain:
                title = moodsLabels[4];
                break;
            case Constants.TRACKERNAME.Sleep:
                title = moodsLabels[5];
                break;
            case Constants.TRACKERNAME.Loneliness:
                title = moodsLabels[7];
                break;
            case Constants.TRACKERNAME.Fatigue:
                title = moodsLabels[8];
                break;
            case Constants.TRACKERNAME.Breathlessness:
                title = moodsLabels[9];
                break;
            case Constants.TRACKERNAME.Nausea:
                title = moodsLabels[10];
                break;
            case Constants.TRACKERNAME.Flushing:
                title = moodsLabels[11];
                break;
            default:
                title = moodsLabels[6];
        }
        if (view != null) {
            view.setUpQuestionText(title);
        }

    }
}
