/*
 * Shows one page of a tracker questionnaire. newInstance packs today's tracker details, all
 * tracker definitions and a page index into the arguments. onCreateView binds views, injects the
 * logic and selects the definition whose id matches today's tracker at that index. The fragment
 * hands itself to MoodsDIModule, and logic is reached through the overridden view methods: setupUI
 * asks logic for labels, slider moves go to calculatePickedValue, and valuesPicked stores the
 * choice. The button posts the choice, and moodUpdated asks logic for the next tracker, which ends
 * in displayNextTracker or finishActivity.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.vertical_gradient_slider.VerticalGradientSliderView;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MoodsFragment extends Fragment implements MoodsViewInterface, MoodInterface {
    @Inject
    MoodsLogicInterface logic;
    /**
     * Sentinel meaning no score has been picked; onButtonClicked refuses to post while the score
     * still holds it.
     */
    private static final int DEFAULT_SCORE = -100;
    private List<TrackerDetails> trackerTodayDetailsList;
    private List<TrackersAllDetails> trackerAllDetailslist;
    private TrackersAllDetails trackersAllDetails;
    private String pickedMoodLabel = null;
    private int pickedMoodScore = DEFAULT_SCORE;
    /**
     * Index into trackerTodayDetailsList for this page; it also decides whether this is the last
     * page.
     */
    private int pos;
    private Unbinder unbinder;

    @BindView(R.id.vertical_gradient_slider)
    VerticalGradientSliderView vertical_gradient_slider;
    @BindView(R.id.question_text)
    TextView question_text;
    @BindView(R.id.set_mood_btn)
    CustomImagedButton setMoodBtn;
    @BindView(R.id.set_mood_btn_right_drawalbe)
    ImageView setMoodBtnRightDrawalbe;
    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.progressbar)
    RelativeLayout progressBarLayout;

    /**
     * The casts to Serializable throw ClassCastException if a list's concrete type is not
     * Serializable; an ArrayList passes.
     */
    public static MoodsFragment newInstance(List<TrackerDetails> todayDetailsList,
                                            List<TrackersAllDetails> allDetailsList,
                                            int pos) {
        MoodsFragment moodsFragment = new MoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable("trackertodaydetails", (Serializable) todayDetailsList);
        args.putSerializable("trackeralldetails", (Serializable) allDetailsList);
        args.putInt("pos", pos);
        moodsFragment.setArguments(args);
        return moodsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_moods, container, false);

        // Binding and injection must finish before onViewCreated runs setupUI, which uses both the
        // views and logic.
        unbinder = ButterKnife.bind(this, view);
        initDependencies();

        trackerTodayDetailsList = (List<TrackerDetails>) requireArguments()
                .getSerializable("trackertodaydetails");
        trackerAllDetailslist = (List<TrackersAllDetails>) requireArguments()
                .getSerializable("trackeralldetails");
        // Defaults to 0 when the argument is absent, so the first tracker is shown.
        pos = requireArguments().getInt("pos", 0);

        // Needs both lists and pos restored first, because the match is made on the tracker at
        // pos.
        extractAllDetailsList();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    private void setupUI() {
        // get(pos) throws IndexOutOfBoundsException if pos is outside the list.
        TrackerDetails trackerDetails = trackerTodayDetailsList.get(pos);

        if (trackerDetails != null) {
            setUpQuestionText(trackerDetails.getTitle_part());
            // If no definition matched, trackersAllDetails is still null here and is passed on as
            // null.
            logic.setUpLabelsLabelsForToday(trackersAllDetails);
        }

        // On the last page the button is relabelled, and setResOrHide receives null for its
        // right-side image.
        if (pos == (trackerTodayDetailsList.size() - 1)) {
            if (setMoodBtn != null) {
                setMoodBtn.setText(getString(R.string.save_and_continue));
                setMoodBtn.setResOrHide(setMoodBtnRightDrawalbe, null);
            }
        }
    }

    @Override
    public void setUpPickupSlider(final LinkedHashMap<String, String> labels,
                                  TrackersAllDetails trackersAllDetails) {
        // The label keys are the scores, so the slider range is read from them. Every key must
        // parse as an int, otherwise a NumberFormatException is thrown.
        int minScore = 0;
        if (labels.keySet().iterator().hasNext()) {
            minScore = Integer.parseInt(labels.keySet().iterator().next());
        }

        // An empty map fails here, because getMapLastValue reads the entry at index -1.
        int maxScore = Integer.parseInt(getMapLastValue(labels));
        int step = 1;

        if (labels.size() > 1) {
            // Integer division spaces the labels evenly. Keys "0","25","50","75","100" give
            // (100-0)/4 = 25, while keys "1","4","10" give (10-1)/2 = 4, truncated from 4.5.
            step = (maxScore - minScore) / (labels.size() - 1);
        }

        // Takes the middle index of the score data. The picked score and the slider's initial
        // value both come from the entry at that index.
        int defaultValue = (trackersAllDetails.getScores().getData().size()) / 2;

        // With 5 score entries defaultValue is 2, the third entry; with 4 it is also 2. With no
        // entries, get(0) throws.
        pickedMoodScore = Integer.parseInt(trackersAllDetails.getScores().getData()
                .get(defaultValue).getScore().toString());

        // A fixed starting label that is independent of the score taken above; it holds until
        // valuesPicked replaces both fields.
        pickedMoodLabel = "Neither agree nor disagree";

        VerticalGradientSliderView.OnValueChangeListener listener = new VerticalGradientSliderView.OnValueChangeListener() {
            @Override
            public void onValueChanged(String value) {
                // The fragment does not change its picked fields here; they change only when
                // valuesPicked is called.
                logic.calculatePickedValue(value, labels);
            }

            @Override
            public void onProgressionRequested() {
            }
        };

        String initialValue = trackersAllDetails.getScores().getData().get(defaultValue).getScore().toString();

        // Slider bounds and step come from the label keys computed above, and the start position
        // is the same middle entry used for pickedMoodScore.
        vertical_gradient_slider.setSliderData(listener, initialValue, labels, minScore,
                maxScore, step, true, false, 1000);

    }

    @Override
    public void setUpQuestionText(String questionText) {
        question_text.setText(questionText);
    }

    @Override
    public void valuesPicked(int score, String label) {

        pickedMoodScore = score;
        pickedMoodLabel = label;
    }

    private void extractAllDetailsList() {
        for (int i = 0; i < trackerAllDetailslist.size(); i++) {
            // The loop does not break, so if several ids match, the last match wins. With no
            // match, trackersAllDetails stays null.
            if (trackerTodayDetailsList.get(pos).getTrackerId().equals(trackerAllDetailslist.get(i)
                    .getId())) {
                trackersAllDetails = trackerAllDetailslist.get(i);
            }
        }
    }

    /**
     * Casts the application to NhsApplication to reach its net component; a different Application
     * class throws ClassCastException.
     */
    private void initDependencies() {
        DaggerMoodsComponent
                .builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext())
                        .getNetComponent())
                .moodsDIModule(new MoodsDIModule(requireActivity(), this))
                .build()
                .inject(this);
    }

    /**
     * Returns the key, not the value, of the final entry. Because LinkedHashMap keeps insertion
     * order, that is the last label inserted, which setUpPickupSlider uses as the maximum score.
     */
    private String getMapLastValue(LinkedHashMap<String, String> labels) {
        List<Map.Entry<String, String>> entries = new ArrayList<>(labels.entrySet());
        Map.Entry<String, String> entry = entries.get(entries.size() - 1);
        return String.valueOf(entry.getKey());

    }

    @OnClick(R.id.set_mood_btn)
    public void onButtonClicked() {

        // pickedMoodScore leaves the sentinel once setUpPickupSlider has run, so this else branch
        // only covers a page whose slider was never set up.
        if (pickedMoodScore != DEFAULT_SCORE) {
            Trackerpost trackerpost = new Trackerpost();
            String currentDate = Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            trackerpost.setDate(currentDate);
            trackerpost.setScore(pickedMoodScore);
            trackerpost.setScoreName(pickedMoodLabel);
            // Without a matched definition there is no slug to post under, so nothing is sent and
            // no message is shown.
            if (trackersAllDetails != null) {
                logic.userHasSelectedMood(trackerpost, trackersAllDetails.getSlug());
            }

        } else {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), getString(R.string.choose_score));
        }
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayMessage(String message) {
        // All three checks must pass, so pages that are not attached or not on screen drop the
        // message instead of showing it.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }
    }

    @Override
    public void moodUpdated(TrackerScores trackerScores) {
        // Overwrites the last entry of today's results with the returned scores; an empty results
        // list makes set(-1) throw.
        trackerTodayDetailsList.get(pos).getResults().set(
                (trackerTodayDetailsList.get(pos).getResults().size() - 1),
                trackerScores);
        // Passes both full lists so logic can choose the next page after pos.
        logic.findNextTrackerToDisplay(pos, trackerAllDetailslist, trackerTodayDetailsList);
    }

    @Override
    public void finishActivity() {
        // The message is shown before finish(), while requireContext() still has an attached
        // fragment.
        sendSuccessMessage();
        requireActivity().finish();
    }

    /**
     * Builds the toast from the tracker's slug followed by the success string; a null
     * trackersAllDetails throws here.
     */
    private void sendSuccessMessage() {
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(),
                trackersAllDetails.getSlug() +
                        getString(R.string.updated_successfully));
    }

    /**
     * Assumes the host is TrackersDragActivity; it rebuilds the pager first and then moves it to
     * position.
     */
    @Override
    public void displayNextTracker(int position) {
        ((TrackersDragActivity) requireActivity()).setUpViewPager();
        ((TrackersDragActivity) requireActivity()).setViewPagerCurrentItem(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the fragment from logic before the views are unbound.
        logic.setViewInterface(null);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Rebuilds the page only while a view exists, that is, between onCreateView and onDestroyView.
     */
    @Override
    public void onVisible() {
        if (getView() != null) {
           setupUI();
        }
    }
}
