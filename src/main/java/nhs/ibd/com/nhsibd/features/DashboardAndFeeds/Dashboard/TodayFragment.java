/*
 * Runs the dashboard's Today screen. This fragment binds the dashboard layout, builds its recycler
 * adapters and hands control to an injected DashboardLogicInterface, which calls back through the
 * view methods here to show, fill or hide each card: appointments, medications, care plan, info
 * cards, and the hospital and NHS-number prompts. Lifecycle order matters: onAttach stores the
 * activity window for tutorial masks, onCreateView binds views and injects dependencies before any
 * adapter touches the logic, and onResume asks the logic to reload unless a care-plan result has
 * just arrived. Care-plan status changes edit the adapter's own list in place and scroll the
 * changed row into view. A scripted tutorial overlay steps through JSON content on each Next
 * click, counted by overlaynextcount. A chain of bottom-sheet dialogs runs the flare-checklist
 * follow-up whenever a stored preference flag is set.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse;
import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder;
import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.speechjsondata.CharacterSpeech;
import nhs.ibd.com.nhsibd.DataTypes.speechjsondata.Content;
import nhs.ibd.com.nhsibd.DataTypes.speechjsondata.OverlayContent;
import nhs.ibd.com.nhsibd.DataTypes.speechjsondata.OverlayData;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment.AddOrEditAppointmentFhirActivity;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentRecyclerAdapterForDashboard;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.TrackersAdapter;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessRowListAdapter;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab.DashboardFeedsTabFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedsAdapter;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity;
import nhs.ibd.com.nhsibd.features.FlareChecklist.FlareChecklistActivity;
import nhs.ibd.com.nhsibd.features.FlareChecklist.FlareChecklistBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalActivity;
import nhs.ibd.com.nhsibd.features.aiassistant.AiAssistantActivity;
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionType;
import nhs.ibd.com.nhsibd.features.carePlan.adapters.CarePlanItemsAdapter;
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderView;
import nhs.ibd.com.nhsibd.features.feedback.FeedbackActivity;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUp.ConfirmationImagePopup;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.features.stats.helper.StatsNewRepository;
import nhs.ibd.com.nhsibd.features.wellness.CircularProgressBar;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.alarmReceiver.AlarmReceiverMidnight;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomInfoCard;
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartEntry;
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartView;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.EmailInputBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.Step5ChecklistBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.utils.ActivityExtenssionsKt;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor;
import nhs.ibd.com.nhsibd.shared.utils.KeyboardUtils;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;
import nhs.ibd.com.nhsibd.shared.utils.ViewExtentionsKt;

/**
 * Acts as the view for the dashboard logic and also as the listener for medication rows,
 * confirmation and skip popups, tutorial masks, the DTx reminder and results launched through the
 * ActivityResultLauncherWrapper, so all of these callbacks arrive on this one instance.
 */
public class TodayFragment extends BaseFhirFragment implements DashboardViewInterface, MedicationRecyclerAdapterViewInterface,
        ConfirmationListener, MaskViewInterface, SkipTutorialListener, DtxReminderView, ActivityResultLauncherWrapper.OnActivityResultListener {

    /**
     * Owns the list of care-plan cards. The status-change methods below look cards up in its
     * getCarePlanCards() list and edit that list in place, so list indices and adapter positions
     * must stay aligned.
     */
    private CarePlanItemsAdapter carePlanItemsAdapter;
    private WellnessRowListAdapter wellnessRowListAdapter;
    private FeedsAdapter feedsAdapter;

    @BindView(R.id.nextAppointmentRV)
    RecyclerView appointmentRV;

    /**
     * Created in setupRecyclerViews; displayNextAppointment clears and refills it on every call.
     */
    AppointmentRecyclerAdapterForDashboard appointmentRecyclerAdapter;
    @BindView(R.id.noAppointmentsTV)
    TextView noAppointmentsTV;

    @BindView(R.id.appointments_arrow_button)
    ImageView appointmentsArrowButton;

    @BindView(R.id.appointments_expandable)
    View appointmentsExpandable;

    @BindView(R.id.ai_gateway_cards_recycler)
    RecyclerView aiGatewayCardsRecycler;

    @BindView(R.id.ai_cards_page_indicator)
    LinearLayout aiCardsPageIndicator;

    private AiGatewayCardsAdapter aiGatewayCardsAdapter;

    @BindView(R.id.care_plan_items)
    RecyclerView carePlanItems;

    @BindView(R.id.wellnessScoreLayout)
    LinearLayout wellnessScoreLayout;

    @BindView(R.id.circularProgressBar)
    CircularProgressBar circularProgressBar;

    @BindView(R.id.tvScoreTag)
    TextView tvScoreTag;

    @BindView(R.id.tvScoreNo)
    TextView tvScoreNo;

    @BindView(R.id.tvCallHospitalTag)
    TextView tvCallHospitalTag;

    @BindView(R.id.tvDescPostWellness)
    TextView tvDescPostWellness;

    @BindView(R.id.tvScoreSummeryCTA)
    TextView tvScoreSummeryCTA;

    @BindView(R.id.care_plan_card_expandable)
    View carePlanCardExpandable;

    @BindView(R.id.care_plan_card)
    CardView carePlanCard;

    @BindView(R.id.care_plan_arrow_button)
    ImageView carePlanArrowButton;

    @BindView(R.id.items_count)
    TextView carePlanItemsCount;

    @BindView(R.id.your_clinician_needs_you)
    View yourClinicianNeedsYou;

    @BindView(R.id.your_clinician_needs_you_body)
    TextView yourClinicianNeedsYouBody;

    @BindView(R.id.your_clinician_needs_you_title)
    TextView yourClinicianNeedsYouTitle;

    @BindView(R.id.nextMedicationRV)
    RecyclerView nextMedicationRV;

    MedicationRecyclerAdapter medicationRecyclerAdapter;

    @BindView(R.id.medications_arrow_button)
    ImageView medicationsArrowButton;

    @BindView(R.id.medications_expandable)
    View medicationsExpandable;

    @BindView(R.id.tvnoMedications)
    TextView tvnoMedications;
    @BindView(R.id.myNextMedicationLayout)
    LinearLayout myNextMedicationLayout;

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(2131363163)
    NestedScrollView scrollview;

    @BindView(2131363213)
    ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.items_wrapper)
    LinearLayout itemsWrapper;

    @BindView(R.id.today_top_text)
    TextView today_top_text;

    @BindView(R.id.feeds_compact_rv)
    RecyclerView feeds_compact_rv;

    @BindView(R.id.feeds_label)
    TextView feeds_label;

    @BindView(R.id.feelings_info_card)
    CustomInfoCard feelings_info_card;

    @BindView(R.id.symptoms_wellbeing_info_card)
    CustomInfoCard symptoms_wellbeing_info_card;

    @BindView(R.id.flare_checklist_info_card)
    CustomInfoCard flare_checklist_info_card;

    @BindView(R.id.wellness_info_card)
    CustomInfoCard wellness_info_card;

    @BindView(R.id.bowel_movement_info_card)
    CustomInfoCard bowel_movement_info_card;

    @BindView(R.id.google_fit_card)
    ViewGroup googleFitCard;

    @BindView(R.id.danu_intro_card)
    CardView danuIntroCard;

    @BindString(R.string.conditionpopuptitle)
    String conditionpopuptitle;

    @BindString(R.string.promsconfirmtitle)
    String promsconfirmtitle;

    @BindString(R.string.areyousure)
    String skippopuptitle;

    @BindString(R.string.skippopupbody)
    String skippopupbody;

    @BindString(R.string.conditionpopupdescription)
    String conditionpopupdescription;

    @BindString(R.string.ok)
    String ok;

    @BindString(R.string.promsconfirmbody)
    String promsconfirmbody;

    @BindString(R.string.nsh_popup_title)
    String nshPopupTitle;

    @BindString(R.string.nsh_popup_text)
    String nshPopupText;

    @BindString(R.string.nsh_popup_update_btn_text)
    String nshPopupUpdateBtnText;

    @BindString(R.string.nsh_popup_later_btn_text)
    String nshPopupLaterBtnText;
    @BindString(R.string.restartTutorialTitle)
    String restartTutorialTitle;

    @BindString(R.string.restartTutorialBody)
    String restartTutorialBody;

    @BindString(R.string.wellness_complete_questionnaire)
    String wellness_complete_questionnaire;

    @BindView(R.id.linkNowButton)
    View linkNowButton;

    @BindView(R.id.closeButton)
    View closeButton;

    @BindView(R.id.nhs_dob_btn)
    View nhs_dob_btn;

    @BindView(R.id.nhs_warning_btn)
    View nhs_warning_btn;

    @BindView(R.id.item_nhs_warning_card)
    View nhsWarningCard;

    /**
     * Tutorial sections parsed from the overlay JSON in displayTutorials; maskNextClicked reads
     * entries 0 through 8 by index, so the tutorial file must hold at least nine sections.
     */
    List<Content> content;

    @BindView(R.id.callHospitalNumberBtn)
    CustomImagedButton callHospitalNumberBtn;
    @BindView(R.id.add_hospital_btn)
    View add_hospital_btn;
    @BindView(R.id.add_hospital_card)
    ViewGroup add_hospital_card;
    @BindView(R.id.addMedicationLayout)
    CustomImagedButton addMedicationLayout;
    @BindView(R.id.show_all_feeds_btn)
    View show_all_feeds_btn;

    @BindView(R.id.most_sleep_recycler)
    RecyclerView mostSleepRecycler;

    /**
     * Records which confirmation popup is open, for okButtonClicked and cancelButtonClicked: 1 is
     * the generic displayPopUp, 2 the PROMs image popup, 3 the condition question and 4 the
     * restart-tutorial popup.
     */
    private int dialogshown;

    ConfirmationImagePopup confirmationimagePopup;
    MaskAnimatedView maskanimatedview;
    private View carePlanEditTextView;

    /**
     * Fragment tag for the verified bottom sheet, used when it is shown in the child
     * FragmentManager.
     */
    private String VERIFIED_POPUP_TAG = "verified_popup";

    @Inject
    DashboardLogicInterface logic;

    @Inject
    DtxReminderUseCase dtxReminderUseCase;

    /**
     * Tag shared by the PROMs popup and the restart-tutorial popup, which both reuse
     * confirmationimagePopup.
     */
    private final String CONFIRMATION_POPUP_TAG = "proms_tag";
    ConfirmationPopUp confirmationPopup;
    MaskView maskview;
    private Unbinder binder;

    @Inject
    UserAuthCredsInterface userAuthCreds;

    /**
     * Holds the last score set by showWellnessScoreCard; stays 0 until a score with data arrives.
     */
    int scoreWellness = 0;
    /**
     * Set once the mask view reports that its text has finished typing.
     */
    boolean charactertyped = false;
    /**
     * True while a text queued by setNextAnimatedTexts waits to be typed; typingFinished consumes
     * it and resets it to false.
     */
    private boolean nextTobeTyped = false;
    /**
     * Texts handed to the animated mask; it is replaced, not appended to, each time new texts are
     * set.
     */
    List<String> listtobeanimated;
    /**
     * Captured in onAttach, before any view exists; createMask and createAnimatedMask add their
     * overlay views to this window.
     */
    private Window window;

    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;
    /**
     * Request code for the blood-test screen launched by goToAddBloodTest;
     * onActivityResultFromLauncher matches on it to mark the card done.
     */
    public static final int CARE_PLAN_RESULT_REQUEST_CODE = 1009;
    /**
     * Second request code handled in onActivityResultFromLauncher; a result for it brings up the
     * update popup through the logic.
     */
    private static final int SETTINGS_BATTERY_REQUEST_CODE = 1008;
    /**
     * Intent extra key that carries a care-plan card id into the launched screens and back in the
     * returned result data.
     */
    public static final String CARE_PLAN_ACTION_ID = "carePlanActionId";
    /**
     * Gate for showPromsDialog: it only goes on while this is false, and sets it to true before
     * showing.
     */
    boolean alreadyprompopupdisplayed = true;
    Timer timer = null;
    SkipTutorialPopup overlaySkipPopup;
    /**
     * Index of the current tutorial step; maskNextClicked increments it after every handled click,
     * and dismissAlltutorialView resets it to 0.
     */
    int overlaynextcount = 0;
    /**
     * Set to true by setUserVisibleHint; maskNextClicked and displayOverlaySkipPopUp call
     * Fragment.isVisible() rather than reading this field.
     */
    boolean isVisible = false;
    /**
     * When false, the next onResume skips the logic reload and shimmer hiding once, then sets it
     * back to true.
     */
    boolean forceUpdate = true;
    /**
     * Id of the care-plan card whose text field last gained focus; 0 means none. It is cleared in
     * onPause and when the fragment is hidden.
     */
    private int carePlanActionId = 0;

    /**
     * Hides any CustomInfoCard whose title TextView reads exactly "Care Plan",
     * searching the whole view tree recursively.
     */
    private void hideDuplicateCarePlanCards(@NonNull View root) {
        // Matching uses the exact trimmed title and is case-sensitive: a title of " Care Plan " is
        // hidden, while "care plan" is left visible.
        if (root instanceof nhs.ibd.com.nhsibd.shared.custom_views.CustomInfoCard) {
            TextView title = root.findViewById(nhs.ibd.com.nhsibd.R.id.infoTitle);
            if (title != null) {
                String text = title.getText().toString().trim();
                if ("Care Plan".equals(text)) {
                    root.setVisibility(View.GONE);
                }
            }
        }
        // Recursion continues into the children even after a card has been hidden, so nested
        // matching cards are hidden too; a leaf view simply ends that branch of the walk.
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                hideDuplicateCarePlanCards(vg.getChildAt(i));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: views are bound before the title walk and before setupUI touches them,
        // and initDependencies must run before setupUI because the care-plan adapter and the AI
        // card loading both use the injected logic.
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        binder = ButterKnife.bind(this, view);
        // Runs on the freshly inflated tree, before any data has been set on the cards.
        hideDuplicateCarePlanCards(view);

        initDependencies();
        setupUI();
        initOnClickListeners();
        // Makes sure the daily midnight broadcast is registered each time the view is created.
        checkIfAlarmManagerSetup();
        setParentToolbar();
        setHasOptionsMenu(true);

        // Loads the DTx reminder for this user
        dtxReminderUseCase.loadDtxReminder(requireContext(), dtxReminder -> {});
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Asks the logic about the NHS number before the base class sets up its own view handling.
        logic.checkForNhsNumberAdded();
        super.onViewCreated(view, savedInstanceState);

        // Setup DANU feature
        setupDanuFeature();
        
        // Enable layout transitions for smooth animations
        enableTransition(itemsWrapper);
        // The link button opens the linked-account page through the host activity, and the close
        // button hides the Google Fit card for this view only, with no stored preference.
        linkNowButton.setOnClickListener(view1 -> goToPage(Constants.FRAGMENTS.LINKED_ACCOUNT));
        closeButton.setOnClickListener(view12 -> closeGoogleFitCard());
        
        // Setup symptoms toggle if extra_toggle_row is present
        setupSymptomsToggleIfPresent();
    }

    private void attachKeyboardListeners() {
        // Only works inside NavDrawerActivity, whose custom bottom navigation is hidden while the
        // keyboard is up; ADJUST_RESIZE lets the content shrink above the keyboard. It is attached
        // in onResume and when the fragment is unhidden, and detached in onPause and when it is
        // hidden.
        if (getActivity() == null || !(getActivity() instanceof NavDrawerActivity)) return;

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // On API 30 and above the IME visibility comes from the window insets; on older versions
        // the KeyboardUtils toggle callback supplies it instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener((v, windowInsets) -> {
                if (windowInsets.isVisible(WindowInsets.Type.ime())) {
                    ((NavDrawerActivity) getActivity()).setCustomBottomNavigationVisibility(View.GONE);
                } else {
                    ((NavDrawerActivity) getActivity()).setCustomBottomNavigationVisibility(View.VISIBLE);
                }
                // Returns the insets unchanged so the rest of the view tree still receives them.
                return windowInsets;
            });
        } else {
            // Only the pre-API-30 path scrolls back to the focused care-plan card once the
            // keyboard closes.
            KeyboardUtils.Companion.addKeyboardToggleListener(getActivity(), isVisible -> {
                if (isVisible) {
                    ((NavDrawerActivity) getActivity()).setCustomBottomNavigationVisibility(View.GONE);
                } else {
                    // scroll to care plan card as the keyboard is now gone.
                    if (carePlanActionId != 0 && this.carePlanEditTextView != null && this.carePlanEditTextView.hasFocus()) {
                        List<CarePlanActionType> carePlanCards = carePlanItemsAdapter.getCarePlanCards();
                        CarePlanActionType carePlanActionType = getCarePlanClickedActionType(carePlanActionId, carePlanCards);
                        int indexOf = carePlanCards.indexOf(carePlanActionType);
                        // The target is the recycler's top plus the child's top inside it: a
                        // recycler at y 800 with the row at 240 scrolls to 1040. Posting waits for
                        // the layout that follows the keyboard closing.
                        float y = carePlanItems.getY() + carePlanItems.getChildAt(indexOf).getY();
                        scrollview.post(() -> scrollview.smoothScrollTo(0, (int) y));
                    }
                    ((NavDrawerActivity) getActivity()).setCustomBottomNavigationVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void enableTransition(ViewGroup itemsWrapper) {
        // Requires itemsWrapper to carry a LayoutTransition already, set from the layout. Enabling
        // CHANGING also animates size changes, such as cards expanding or collapsing, not only
        // views being added or removed.
        itemsWrapper.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    private void setParentToolbar() {
        // Asynchronous: the logic answers through setProvidedInfoModel, which then configures the
        // parent toolbar.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(@NonNull InfoModel infoModel) {
        // The title, close button and info model are set first, and applyToolbarData pushes them
        // to the toolbar afterwards.
        setTitleResId(R.string.app_name);
        setHideCloseButton(true);
        setInfoModel(infoModel);
        applyToolbarData();
    }

    @Override
    public void setTopTextDate(String str) {
        // Inserts the date text supplied by the logic into the dashboard_today_ format string.
        today_top_text.setText(getString(R.string.dashboard_today_, str));
    }

    @Override
    public void updateFeedsList(List<Feed> feeds) {
        // Calls that arrive before setupRecyclerViews has created the adapter are ignored.
        if (feedsAdapter != null) {
            feedsAdapter.setFeedsList(feeds, 1);
        }
    }

    @Override
    public void manageFhir() {
        // Only when FHIR should be disabled does the logic decide whether its got-it popup still
        // needs showing; an enabled state needs no action.
        fhirManager.checkShouldDisable(isShouldDisable -> {
            if (isShouldDisable) {
                logic.checkFhirGotItPopupShown();
            }
            // No need to do anything when enabled
        });
    }

    @Override
    public void showFhirGotItPopup() {
        // Shows the popup by invoking the base class's click listener directly with the root view,
        // without a real tap.
        getGotItClickListener().onClick(getView());
    }

    /**
     * The lambdas capture trackersData and todayData, so the Add button hands TrackersDragActivity
     * exactly the lists from this call; a later call rebinds the button with newer lists. The tick
     * follows logic.hasFeelingsDataForToday(todayData).
     */
    @Override
    public void showFeelingsInfoCard(List<TrackersAllDetails> trackersData, List<TrackerDetails> todayData) {
        feelings_info_card.setInfoTitle(getString(R.string.feelings), R.color.dark_yellow, R.color.light_yellow);
        feelings_info_card.setInfoImage(R.drawable.info_img_feelings);
        feelings_info_card.setTextContent(getString(R.string.feelings_info));
        feelings_info_card.setInfoArrowButton();
        feelings_info_card.setAddButton(getString(R.string.add_, getString(R.string.feelings)), v ->
            startFeelingsRequest(trackersData, todayData)
        );
        feelings_info_card.setGoStatsButton(getString(R.string.see_full_stats_, getString(R.string.feelings)), v ->
            goToPage(Constants.FRAGMENTS.STATS)
        );
        feelings_info_card.setVisibility(View.VISIBLE);

        // Update tick visibility based on whether user has completed feelings today
        if (logic.hasFeelingsDataForToday(todayData)) {
            feelings_info_card.showTick();
        } else {
            feelings_info_card.hideTick();
        }
    }

    @Override
    public void hideFeelingsInfoCard() {
        feelings_info_card.setVisibility(View.GONE);
    }

    @Override
    public void showSymptomsWellbeingInfoCard() {
        // Set up symptoms/wellbeing info card with default content
        symptoms_wellbeing_info_card.setInfoTitle(getString(R.string.symptoms_wellbeing), R.color.dark_yellow, R.color.light_yellow);
        symptoms_wellbeing_info_card.setInfoImage(R.drawable.ahs_icn_stethoscope);
        symptoms_wellbeing_info_card.setTextContent(getString(R.string.symptoms_wellbeing_info));
        symptoms_wellbeing_info_card.setInfoArrowButton();
        
        // Set up the click listener based on the current toggle state
        boolean isControlSituation = Utils.getBooleanSharedPreferences(requireContext(), "symptoms_wellbeing_toggle_ibd_control_selected");
        if (isControlSituation) {
            symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_symptoms_questionnaire), v ->
                startWellnessRequest()
            );
        } else {
            symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_ibd_disk), v ->
                startSymptomsWellbeingRequest()
            );
        }
        
        symptoms_wellbeing_info_card.setGoStatsButton(getString(R.string.see_full_stats_, getString(R.string.symptoms_wellbeing)), v ->
            goToPage(Constants.FRAGMENTS.STATS)
        );
        
        // Show expandable content if it exists
        symptoms_wellbeing_info_card.showExpandableContent();
        symptoms_wellbeing_info_card.setVisibility(View.VISIBLE);
        
        symptoms_wellbeing_info_card.hideTick();

        // Set up radar chart if the expandable content exists
        ViewGroup expandableContent = symptoms_wellbeing_info_card.findViewById(R.id.infoExpandableContent);
        // The expandable content and the chart may both be absent from the layout; each null check
        // skips the chart setup without failing.
        if (expandableContent != null) {
            RadarChartView radarChart = expandableContent.findViewById(R.id.symptomsRadarChart);
            if (radarChart != null) {
                // Hide the radar chart for now
                radarChart.setVisibility(View.GONE);
                
                // One color per axis, in label order
                int[] barColors = {
                    getResources().getColor(R.color.orange, null),        // Abdominal Pain
                    getResources().getColor(R.color.green, null),         // Regulating Defecation
                    getResources().getColor(R.color.solid_green, null),   // Interpersonal Interactions
                    getResources().getColor(R.color.greenCard, null),     // Education And Work
                    getResources().getColor(R.color.sky, null),           // Sleep
                    getResources().getColor(R.color.dark_yellow_scale, null), // Energy
                    getResources().getColor(R.color.red_hint, null),      // Emotions
                    getResources().getColor(R.color.chart_yellow, null),  // Body Image
                    getResources().getColor(R.color.sexual_functions_pink, null), // Sexual Functions
                    getResources().getColor(R.color.appPrimaryColor, null) // Joint Pain
                };
                // Colour i belongs to axis label i below; both lists hold ten entries and must
                // keep the same length and order, or the colours shift onto the wrong axes.
                radarChart.setAxisColors(Arrays.asList(
                    barColors[0], barColors[1], barColors[2], barColors[3], barColors[4],
                    barColors[5], barColors[6], barColors[7], barColors[8], barColors[9]
                ));
                // Configure axis labels
                radarChart.setAxisLabels(Arrays.asList(
                    "Abdominal Pain", "Regulating Defecation", "Interpersonal Interactions", 
                    "Education And Work", "Sleep", "Energy", "Emotions", "Body Image", 
                    "Sexual Functions", "Joint Pain"
                ));
                
                // Set fonts for chart labels
                Typeface avenirHeavy = ResourcesCompat.getFont(getContext(), R.font.avenir_heavy);
                // The same heavy font is used for the axis labels and the centre value.
                radarChart.setLabelTypeface(avenirHeavy);
                radarChart.setCenterValueTypeface(avenirHeavy);
                
                radarChart.setUseGradient(true);
                
                // Log entry switches
                radarChart.setOnEntryChangedListener(new RadarChartView.OnEntryChangedListener() {
                    @Override
                    public void onEntryChanged(int position, RadarChartEntry entry) {
                        // The listener can be handed a null entry, which is skipped rather than
                        // logged.
                        if (entry != null) {
                            Log.d("RadarChart", "Switched to entry: " + entry.getDate() + " - " + entry.getTitle());
                        }
                    }
                });
                
                // Load radar chart data
                loadRadarChartData(radarChart);
            }
        }
    }

    /**
     * Setup symptoms/wellbeing toggle if extra_toggle_row exists
     */
    private void setupSymptomsToggleIfPresent() {
        ViewGroup expandableContent = symptoms_wellbeing_info_card.findViewById(R.id.infoExpandableContent);
        // Called from onViewCreated; it returns quietly when the card's layout has no expandable
        // content or no toggle row.
        if (expandableContent == null) return;
        
        View toggleRow = expandableContent.findViewById(R.id.extra_toggle_row);
        if (toggleRow == null) return;
        
        // Make the toggle row visible
        toggleRow.setVisibility(View.VISIBLE);
        
        // Get references to toggle elements
        TextView symptomsLabel = expandableContent.findViewById(R.id.symptoms_switch_ibd_disk);
        TextView wellbeingLabel = expandableContent.findViewById(R.id.symptoms_switch_ibd_control);
        View indicator = expandableContent.findViewById(R.id.symptoms_switch_indicator);
        ImageView infoButton = expandableContent.findViewById(R.id.extra_toggle_info_icon);
        
        // Keep track of toggle state using SharedPreferences
        // false = IBD DISK (left position, default), true = IBD Control (right position)
        final boolean[] isControlSituation = {Utils.getBooleanSharedPreferences(requireContext(), "symptoms_wellbeing_toggle_ibd_control_selected")};
        
        // Initialize the toggle state
        updateSwitchAppearance(symptomsLabel, wellbeingLabel, indicator, !isControlSituation[0]);
        
        // Update button text based on current state
        if (isControlSituation[0]) {
            // The same button choice as in showSymptomsWellbeingInfoCard is made here too, so the
            // button is correct even before that method runs.
            symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_symptoms_questionnaire), v ->
                startWellnessRequest()
            );
        } else {
            symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_ibd_disk), v ->
                startSymptomsWellbeingRequest()
            );
        }
        
        // Set click listeners for toggle options
        if (symptomsLabel != null) {
            // Tapping the side that is already selected does nothing; only a real switch writes
            // the preference, moves the indicator and rebinds the Add button. The one-element
            // array lets these lambdas change the shared state.
            symptomsLabel.setOnClickListener(v -> {
                if (isControlSituation[0]) {
                    isControlSituation[0] = false;
                    
                    // Save the state to SharedPreferences
                    Utils.putBooleanSharedPreferences(requireContext(), "symptoms_wellbeing_toggle_ibd_control_selected", false);
                    
                    updateSwitchAppearance(symptomsLabel, wellbeingLabel, indicator, true);
                    symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_ibd_disk), v1 ->
                        startSymptomsWellbeingRequest()
                    );
                }
            });
        }
        
        if (wellbeingLabel != null) {
            wellbeingLabel.setOnClickListener(v -> {
                if (!isControlSituation[0]) {
                    isControlSituation[0] = true;
                    
                    // Save the state to SharedPreferences
                    Utils.putBooleanSharedPreferences(requireContext(), "symptoms_wellbeing_toggle_ibd_control_selected", true);
                    
                    updateSwitchAppearance(symptomsLabel, wellbeingLabel, indicator, false);
                    symptoms_wellbeing_info_card.setAddButton(getString(R.string.start_symptoms_questionnaire), v1 ->
                        startWellnessRequest()
                    );
                }
            });
        }
        
        // Set info button click listener
        if (infoButton != null) {
            // The info icon opens a one-button sheet that explains the two questionnaires.
            infoButton.setOnClickListener(v -> {
                showQuestionnaireDifferencesDialog();
            });
        }
    }

    /**
     * Update the visual appearance of the switch labels
     */
    private void updateSwitchAppearance(TextView symptomsLabel, TextView wellbeingLabel, View indicator, boolean isSymptomsSelected) {
        // Does nothing unless all three views and the indicator's parent exist. The indicator
        // takes half the parent's width, with gravity START for IBD DISK and END for IBD Control;
        // a 600 px parent gives a 300 px indicator. Layout params are only changed when they are
        // FrameLayout params.
        if (symptomsLabel != null && wellbeingLabel != null && indicator != null) {
            // Get parent container for positioning
            ViewGroup parent = (ViewGroup) indicator.getParent();
            if (parent == null) return;
            
            if (isSymptomsSelected) {
                // Symptoms selected - IBD DISK highlighted
                symptomsLabel.setTextColor(getResources().getColor(R.color.white, null)); // White text for selected
                wellbeingLabel.setTextColor(getResources().getColor(R.color.mid_grey, null)); // Grey text for unselected
                // Move indicator to left side
                if (indicator.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                    params.gravity = android.view.Gravity.START;
                    params.width = parent.getWidth() / 2; // Explicit half-width
                    indicator.setLayoutParams(params);
                }
            } else {
                // Wellbeing selected - IBD Control highlighted
                symptomsLabel.setTextColor(getResources().getColor(R.color.mid_grey, null)); // Grey text for unselected
                wellbeingLabel.setTextColor(getResources().getColor(R.color.white, null)); // White text for selected
                // Move indicator to right side
                if (indicator.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                    params.gravity = android.view.Gravity.END;
                    params.width = parent.getWidth() / 2; // Explicit half-width
                    indicator.setLayoutParams(params);
                }
            }
            
            // Before the first layout the parent's width is 0, so the indicator has just been
            // sized to 0. Posting runs the method again after layout with the real width, and once
            // the width is nonzero no further post is made.
            if (parent.getWidth() == 0) {
                // If parent width is not yet available, post the update
                parent.post(() -> updateSwitchAppearance(symptomsLabel, wellbeingLabel, indicator, isSymptomsSelected));
            }
        }
    }

    /**
     * Show dialog explaining the difference between wellbeing questionnaires
     */
    private void showQuestionnaireDifferencesDialog() {
        // A single-button sheet whose callbacks all return Unit, so pressing the button only
        // closes it.
        CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(
            getString(R.string.questionnaire_differences_title),
            getString(R.string.questionnaire_differences_message),
            getString(R.string.questionnaire_differences_button),
            null,
            null,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            null,
            null
        );
        
        dialog.show(getChildFragmentManager(), "QuestionnaireDifferences");
    }

    /**
     * Load radar chart data and populate the chart
     */
    private void loadRadarChartData(RadarChartView radarChart) {
        // Every outcome leaves the chart GONE. A non-empty response only stores all the entries so
        // the chart can move between them once it is shown. isSafe drops callbacks that arrive
        // after the view has gone.
        logic.getRadarChartData(new DataInterface.Callback<List<RadarChartEntry>>() {
            @Override
            public void onResponse(List<RadarChartEntry> entries) {
                if (radarChart != null && isSafe()) {
                    if (entries != null && !entries.isEmpty()) {
                        radarChart.setChartEntries(entries); // Load all data for navigation
                        radarChart.setVisibility(View.GONE); // Hide the chart for now
                    } else {
                        // Hide radar chart if no data available
                        radarChart.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                Log.e("RadarChart", "Failed to load data: " + message);
                if (radarChart != null && isSafe()) {
                    radarChart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {
                Log.e("RadarChart", "Failed to load data");
                if (radarChart != null && isSafe()) {
                    radarChart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("RadarChart", "No network connection");
                if (radarChart != null && isSafe()) {
                    radarChart.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Add opens the bottom-sheet checklist rather than FlareChecklistActivity, and the card hides
     * itself when that sheet reports completion. There is no stats button, and the tick is always
     * hidden.
     */
    @Override
    public void showFlareChecklistInfoCard() {
        // Set up flare checklist info card using similar pattern to showWellnessInfoCard
        flare_checklist_info_card.setInfoTitle(getString(R.string.flare_checklist), R.color.dark_blue_bg, R.color.light_blue_bg);
        flare_checklist_info_card.setInfoImage(R.drawable.ahs_icn_recovery);
        flare_checklist_info_card.setTextContent(getString(R.string.flare_checklist_info));
        flare_checklist_info_card.setInfoArrowButton();
        flare_checklist_info_card.setAddButton(getString(R.string.start_flare_checklist), v -> 
            startFlareChecklistBottomSheetRequest()
        );
        
        // Hide the stats button
        flare_checklist_info_card.hideStatsButton();
        
        // Display the expandable content with the icon and message
        flare_checklist_info_card.showExpandableContent();
        
        flare_checklist_info_card.setVisibility(View.VISIBLE);
        
        flare_checklist_info_card.hideTick();
    }

    @Override
    public void hideFlareChecklistInfoCard() {
        flare_checklist_info_card.setVisibility(View.GONE);
    }

    @Override
    public void showAddHospitalCard() {
        // Rebinds the button's listener on every call; it opens hospital selection.
        add_hospital_card.setVisibility(View.VISIBLE);
        add_hospital_btn.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), SelectHospitalActivity.class))
        );
    }

    @Override
    public void hideAddHospitalCard() {
        add_hospital_card.setVisibility(View.GONE);
    }

    @Override
    public void showGoogleFitCard() {
        // Even when the logic asks to show it, the card stays GONE if the stored
        // wearable-connected flag is true.
        if (Utils.getBooleanSharedPreferences(requireContext(), "is_wearable_connected")) {
            googleFitCard.setVisibility(View.GONE);
        } else {
            googleFitCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideGoogleFitCard() {
        googleFitCard.setVisibility(View.GONE);
    }

    @Override
    public void closeGoogleFitCard() {
        // Same effect as hideGoogleFitCard; this is the handler wired to the card's close button.
        googleFitCard.setVisibility(View.GONE);
    }

    @OnClick(R.id.addAppointmentLayout)
    void onAddAppointmentLayoutClicked() {
        Intent intent = new Intent(requireActivity().getApplicationContext(), AddOrEditAppointmentFhirActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.addMedicationLayout)
    void onAddMedicationLayoutClicked() {
        Intent intent = new Intent(requireActivity().getApplicationContext(), AddOrEditMedicationFhirActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.care_plan_arrow_button)
    void onCarePlanArrowClicked() {
        changeExpandableCardVisibility(carePlanCardExpandable, carePlanArrowButton);
    }

    @OnClick(R.id.medications_arrow_button)
    void onMedicationsArrowClicked() {
        changeExpandableCardVisibility(medicationsExpandable, medicationsArrowButton);
    }

    @OnClick(R.id.appointments_arrow_button)
    void onAppointmentsArrowClicked() {
        changeExpandableCardVisibility(appointmentsExpandable, appointmentsArrowButton);
    }

    private void changeExpandableCardVisibility(View expandableCard, ImageView arrowButton) {
        // Toggles by current state: VISIBLE collapses, while GONE or INVISIBLE expands. Both
        // helpers are given the arrow so it can follow the card's state.
        if (expandableCard.getVisibility() == View.VISIBLE) {
            ViewExtentionsKt.collapseCard(expandableCard, arrowButton);
        } else {
            ViewExtentionsKt.expandCard(expandableCard, arrowButton);
        }
    }

    @OnClick(2131362279)
    void onDismissBtnClicked() {
        // Dismissal is left to the logic, which decides what happens to the care-plan card.
        logic.dismissCarePlan();
    }

    @Override
    public void showYourClinicianNeedsYou() {
        yourClinicianNeedsYou.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideYourClinicianNeedsYou() {
        yourClinicianNeedsYou.setVisibility(View.GONE);

    }

    @Override
    public void showWellnessInfoCard(WellnessList wellnessList) {
        // wellnessList must not be null, because its response list is passed straight to the logic
        // to choose between showing and hiding the tick.
        wellness_info_card.setInfoTitle(getString(R.string.symptoms), R.color.dark_blue_bg, R.color.light_blue_bg);
        wellness_info_card.setInfoImage(R.drawable.ahs_icn_stethoscope);
        wellness_info_card.setTextContent(getString(R.string.wellness_info, getString(R.string.care)));
        wellness_info_card.setInfoArrowButton();
        wellness_info_card.setAddButton(getString(R.string.add_, getString(R.string.symptoms)), v -> 
            startWellnessRequest()
        );
        wellness_info_card.setGoStatsButton(getString(R.string.see_full_stats_, getString(R.string.symptoms)), v ->
            goToPage(Constants.FRAGMENTS.STATS)
        );
        wellness_info_card.setVisibility(View.VISIBLE);
        
        // Update tick visibility based on whether user has completed questionnaire in the past two weeks
        if (logic.hasWellnessDataInPastTwoWeeks(wellnessList.getWellnessreponse())) {
            wellness_info_card.showTick();
        } else {
            wellness_info_card.hideTick();
        }
    }

    @Override
    public void showWellnessScoreCard(WellnessScore wellnessScore) {
        // The score views are filled and scoreWellness is kept, but wellnessScoreLayout is set
        // GONE on both branches. The description is parsed as HTML so that markup in it is
        // rendered.
        if (wellnessScore.getWellnessScoreData() != null) {
            wellnessScoreLayout.setVisibility(View.GONE);
            tvScoreTag.setText(Html.fromHtml((wellnessScore.getWellnessScoreData().scoreDescription)));
            scoreWellness = wellnessScore.getWellnessScoreData().score;
            circularProgressBar.setProgress(wellnessScore.getWellnessScoreData().score);
            String score = String.valueOf(wellnessScore.getWellnessScoreData().score);
            tvScoreNo.setText(score);
            tvScoreSummeryCTA.setText(wellnessScore.getWellnessScoreData().scoreSummaryCta);
            tvDescPostWellness.setText((wellnessScore.getWellnessScoreData().sectionSummary_1));
            tvCallHospitalTag.setText((wellnessScore.getWellnessScoreData().sectionSummary_2));

        } else {
            wellnessScoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWellnessScoreList(ArrayList<GetProgrammesForCategoryWithQuery.Single1> listSP) {
        // A null list hides the score layout; a non-null list goes to the adapter, if one has been
        // created.
        if (listSP != null) {
            if (wellnessRowListAdapter != null) {
                wellnessRowListAdapter.setFeedsList(listSP, 1);
            }
        } else {
            wellnessScoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCarePlanData(@Nullable List<CarePlanActionType> carePlanActionTypes) {
        // Resets first: the card is hidden and the adapter emptied, so a call with null, an empty
        // list or only start_care_plan items leaves no care plan showing. With three items of
        // which one is start_care_plan, the other two go to the logic for the header text and to
        // the adapter, and the card is shown expanded.
        Log.d("TodayFragment", "setCarePlanData called. carePlanActionTypes size: " + (carePlanActionTypes == null ? "null" : carePlanActionTypes.size()));
        if (carePlanActionTypes != null) {
            for (CarePlanActionType type : carePlanActionTypes) {
                Log.d("TodayFragment", "  - CarePlanActionType: " + type.getType());
            }
        }
        
        // Hide care plan card by default
        carePlanCard.setVisibility(View.GONE);

        if (carePlanItemsAdapter != null) {
            carePlanItemsAdapter.setItems(new ArrayList<>());
        }

        // Filter out "start_care_plan" from care plan cards
        List<CarePlanActionType> filteredCarePlanData = new ArrayList<>();
        if (carePlanActionTypes != null) {
            Log.d("TodayFragment", "Filtered care plan action types: " + carePlanActionTypes.size());
            for (CarePlanActionType item : carePlanActionTypes) {
                Log.d("TodayFragment", "Action type: " + item.getType());

                if (!"start_care_plan".equals(item.getType())) {
                    filteredCarePlanData.add(item);
                }
            }
        }

        // Show the card only if there are valid items after filtering
        if (!filteredCarePlanData.isEmpty()) {
            carePlanCard.setVisibility(View.VISIBLE);

            // The card is forced open each time fresh data arrives, whatever state the user left
            // it in.
            ViewExtentionsKt.expandCard(carePlanCardExpandable, carePlanArrowButton);

            // The logic gets the filtered list first so it can set the count and texts through
            // setCarePlanInfoText.
            logic.setCarePlanCardInformation(filteredCarePlanData);
            carePlanItemsAdapter.setItems(filteredCarePlanData);
        }
    }

    @Override
    public void showBowelMovementInfoCard() {
        // Set up bowel movement info card using similar pattern to showWellnessInfoCard
        bowel_movement_info_card.setInfoTitle(getString(R.string.info_title_bowel_movement), R.color.dark_green, R.color.light_green);
        bowel_movement_info_card.setInfoImage(R.drawable.info_img_bowel);
        bowel_movement_info_card.setTextContent(getString(R.string.bowel_movement_info));
        bowel_movement_info_card.setInfoArrowButton();
        // The Add button opens stool registration, and the stats button switches the host to the
        // stats page.
        bowel_movement_info_card.setAddButton(getString(R.string.add_, getString(R.string.bowel_movement_first)), v -> startBowelAddRequest());
        bowel_movement_info_card.setGoStatsButton(getString(R.string.see_full_stats_, getString(R.string.bowel_movement_first)), v -> goToPage(Constants.FRAGMENTS.STATS));
        // The tick is set later and asynchronously: the logic answers through
        // showBowelMovementTick or hideBowelMovementTick.
        bowel_movement_info_card.setVisibility(View.VISIBLE);
        
        // Check if user has bowel movement data for today and update tick visibility
        logic.checkHasBowelMovementDataForToday();
    }

    @Override
    public void hideBowelMovementInfoCard() {
        bowel_movement_info_card.setVisibility(View.GONE);
    }

    @Override
    public void goToAddBloodTest(int carePlanActionId) {
        // Does nothing while the fragment is detached. The card id travels to the blood-test
        // screen and comes back in the result, where onActivityResultFromLauncher marks that card
        // DONE.
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), MeAndMyTeamAllActivityParent.class);
            intent.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM);
            intent.putExtra(Constants.WHICH_FRAGMENT, Constants.TEAM.BLOOD);
            intent.putExtra(CARE_PLAN_ACTION_ID, carePlanActionId);
            activityResultLauncher.launchIntentForResult(requireActivity(), intent, CARE_PLAN_RESULT_REQUEST_CODE, this);
        }
    }

    private void goToPage(int whichFragment) {
        // Switches tabs only when the host is NavDrawerActivity; in any other host it does
        // nothing. requireActivity throws if the fragment is detached.
        if (requireActivity() instanceof NavDrawerActivity) {
            ((NavDrawerActivity) requireActivity()).setOpeningFragment(whichFragment);
        }
    }

    private void startWellnessRequest() {
        // Opens the questionnaire with no PROM id extra, unlike startSymptomsWellbeingRequest.
        startActivity(new Intent(requireContext(), MySymptomsQuestionnaireActivity.class));
    }

    private void startBowelAddRequest() {
        startActivity(new Intent(requireContext(), RegisterStoolActivity.class));
    }

    private void startFeelingsRequest(List<TrackersAllDetails> trackersData, List<TrackerDetails> todayData) {
        Intent intent = new Intent(requireContext(), TrackersDragActivity.class);
        // Both lists are cast to Serializable, so their concrete classes must implement it
        // (ArrayList does), or the cast throws a ClassCastException. The position extra is always
        // 0.
        intent.putExtra(TrackersAdapter.TRACKERS_DATA, (Serializable) trackersData);
        intent.putExtra(TrackersAdapter.TRACKERS_TODAY_DATA, (Serializable) todayData);
        intent.putExtra(TrackersAdapter.TRACKERS_POSITION, 0);
        startActivity(intent);
    }

    private void startSymptomsWellbeingRequest() {
        Intent intent = new Intent(requireContext(), MySymptomsQuestionnaireActivity.class);
        // A fixed PROM id is passed so the questionnaire opens only that PROM.
        intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, "169");
        startActivity(intent);
    }

    @Override
    public void carePlanActionChangeStatusForSomeSeconds(int carePlanActionId, CarePlanCardStatus carePlanStatus) {
        // Focus is cleared first so a care-plan text field loses it before the card changes. An id
        // with no matching card changes nothing.
        rootView.clearFocus();
        List<CarePlanActionType> carePlanCards = carePlanItemsAdapter.getCarePlanCards();
        CarePlanActionType carePlanActionType = getCarePlanClickedActionType(carePlanActionId, carePlanCards);
        if (carePlanActionType != null) {
            showCardForSomeSeconds(carePlanActionType, carePlanCards, carePlanStatus);
        }
    }

    @Override
    public void carePlanActionChangeStatus(int carePlanActionId, CarePlanCardStatus carePlanStatus) {
        rootView.clearFocus();
        List<CarePlanActionType> carePlanCards = carePlanItemsAdapter.getCarePlanCards();
        CarePlanActionType carePlanActionType = getCarePlanClickedActionType(carePlanActionId, carePlanCards);
        if (carePlanActionType != null) {
            // The old status is saved before it is overwritten so the card can refer to it. The
            // row is then rebound and scrolled to, using the same y sum as the keyboard handler.
            carePlanActionType.setPreviousStatus(carePlanActionType.getStatus());
            carePlanActionType.setStatus(carePlanStatus);
            int indexOf = carePlanCards.indexOf(carePlanActionType);
            carePlanItemsAdapter.notifyItemChanged(indexOf);

            float y = carePlanItems.getY() + carePlanItems.getChildAt(indexOf).getY();
            scrollview.smoothScrollTo(0, (int) y);

        }
    }

    @Override
    public void carePlanChangeActionType(CarePlanActionType carePlanActionType) {
        if (carePlanActionType != null) {
            List<CarePlanActionType> carePlanCards = carePlanItemsAdapter.getCarePlanCards();
            // Replaces the card that has the same id with the new object at the same index and
            // rebinds that row; an id that is not in the list is ignored.
            CarePlanActionType carePlanClickedActionType = getCarePlanClickedActionType(carePlanActionType.getId(), carePlanCards);
            int indexOf = carePlanCards.indexOf(carePlanClickedActionType);

            if (carePlanClickedActionType != null) {
                carePlanCards.set(indexOf, carePlanActionType);
                carePlanItemsAdapter.notifyItemChanged(indexOf);
            }
        }
    }

    @Override
    public void hideCarePlan() {
        carePlanCard.setVisibility(View.GONE);
    }

    @Override
    public void onEditTextFocus(int carePlanActionId, View carePlanEditTextView) {
        // The id and view are kept so the keyboard-close handler can scroll back to this card; the
        // bottom navigation is hidden at once.
        this.carePlanActionId = carePlanActionId;
        this.carePlanEditTextView = carePlanEditTextView;

        if (getActivity() != null && getActivity() instanceof NavDrawerActivity) {
            ((NavDrawerActivity) getActivity()).setCustomBottomNavigationVisibility(View.GONE);
        }
    }

    @Override
    public void displayVerifiedPopup() {
        // A single-button sheet with a house-and-tick image; its callbacks all return Unit, so
        // Done only closes it.
        CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(
            getString(R.string.you_are_verified),
            getString(R.string.your_hospital_has_verified_you),
            getString(R.string.done),
            null,
            null,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            () -> Unit.INSTANCE,
            null,
            R.drawable.ic_house_with_green_tick
        );
        dialog.show(getChildFragmentManager(), VERIFIED_POPUP_TAG);
    }

    /**
     * Linear search that returns the first card whose id equals carePlanActionId, or null for an
     * empty list or no match.
     */
    private CarePlanActionType getCarePlanClickedActionType(int carePlanActionId, List<CarePlanActionType> carePlanCards) {
        Iterator<CarePlanActionType> iterator = carePlanCards.iterator();
        while (iterator.hasNext()) {
            CarePlanActionType carePlanActionType = iterator.next();
            if (carePlanActionType.getId() == carePlanActionId) {
                return carePlanActionType;
            }
        }
        return null;
    }

    // Shows the new status briefly, then removes the card from the list
    private void showCardForSomeSeconds(CarePlanActionType carePlanActionType, List<CarePlanActionType> carePlanCards,
                                        CarePlanCardStatus carePlanStatus) {
        carePlanActionType.setStatus(carePlanStatus);
        // The index is taken now and reused for notifyItemRemoved when the 3000 ms delay ends,
        // while the card itself is removed from the list by object.
        int indexOf = carePlanCards.indexOf(carePlanActionType);
        carePlanItemsAdapter.notifyItemChanged(indexOf);
        new Handler().postDelayed(() -> {
            // If the view has gone by the time the delay ends, the card is left in the list and
            // nothing else happens.
            if (!isSafe()) return;
            carePlanCards.remove(carePlanActionType);
            carePlanItemsAdapter.notifyItemRemoved(indexOf);
            // The logic recounts the remaining cards; removing the last one shows the
            // congratulations popup and hides the whole care-plan card.
            logic.setCarePlanCardInformation(carePlanCards);
            if (carePlanCards.size() == 0) {
                showCarePlanCongratulationsPopup();
                hideCarePlan();
            }
        }, 3000);
    }

    private void showCarePlanCongratulationsPopup() {
        // The listener is built with the user's first name and fired directly on rootView, without
        // a real tap.
        clickListenersFactory.getCarePlanCongratsClickListener(requireContext(), getChildFragmentManager(),
                logic.getUserFirstName()).onClick(rootView);
    }

    @Override
    public void goToDeepLink(int id, String deepLinkUrl) {
        // A null or blank URL, such as "   ", returns early, so no navigation happens and no DONE
        // status is posted.
        if (deepLinkUrl == null || deepLinkUrl.trim().isEmpty()) {
            return;
        }

        Context context = requireContext();
        Uri uri = Uri.parse(deepLinkUrl);
        DynamicLinkExtractor.INSTANCE.extractAndNavigateToDeepLinkActivity(context, uri);

        // The card is only marked DONE after navigation has been started.
        logic.sendCarePlanAction(id, new CarePlanStatusPost(CarePlanCardStatus.DONE));
    }

    @Override
    public void showCarePlanVideo() {
        String videoUrl = getString(R.string.care_plan_video_url, "https://careplan.example");
        ActivityExtenssionsKt.showVideo(requireActivity(), videoUrl);
    }

    @Override
    public void setCarePlanInfoText(String cardsCount, String title, String body) {
        carePlanItemsCount.setText(cardsCount);
        yourClinicianNeedsYouTitle.setText(title);
        // The body can contain HTML markup, which Html.fromHtml renders.
        yourClinicianNeedsYouBody.setText(Html.fromHtml(body));
    }

    @Override
    public void hideCarePlanArrowButton() {
        carePlanArrowButton.setVisibility(View.GONE);
    }

    @Override
    public void showCarePlanArrowButton() {
        carePlanArrowButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNextMedication(List<Medication> medications) {
        // Exceptions, for example from an adapter that has not been created yet, are printed and
        // not rethrown.
        try {
            tvnoMedications.setVisibility(View.INVISIBLE);
            medicationRecyclerAdapter.setMedicationList(medications);
            medicationRecyclerAdapter.notifyDataSetChanged();
            nextMedicationRV.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer starts on every resume; it is hidden one second after a reload is requested.
        mShimmerViewContainer.startShimmer();
        logic.checkForNhsNumberAdded();
        // A care-plan result clears forceUpdate, so this resume keeps the local show-then-remove
        // animation instead of reloading, then rearms the flag for later resumes.
        if (forceUpdate) {
            logic.viewReady();
            makeShimmerViewVisibilityGone();
        }else {
            forceUpdate=true;
        }
        // onPause stores the mask in the application singleton; taking it back here lets the
        // paused tutorial typing continue.
        if (maskanimatedview == null) {
            maskanimatedview = NhsApplication.getInstance().getMaskAnimatedView();

        }
        if (maskanimatedview != null) {
            maskanimatedview.pauseTyping(false);
        }

        // attach keyboard listeners
        attachKeyboardListeners();

        // When no triggers list has been stored, a fetch is started; the stored value must not be
        // null, because equals is called on it.
        String savedList = Utils.getStringSharedPreferences(getContext(), "triggers_list");
        if (savedList.equals("")) {
            StatsNewRepository st = new StatsNewRepository();
            st.apiCallGetTriggers(getContext());
        }
        
        // Check if we need to show DAS PROM modal automatically
        boolean hasRecentDasProm = Utils.getBooleanSharedPreferences(requireContext(), "flare_checklist_has_recent_das_prom");
        Log.d("TodayFragment", "onResume - has_recent_das_prom: " + hasRecentDasProm);
        
        // The flag is written by the flare-checklist flow; while it stays true, every resume tries
        // to show the Step 3 sheet, and showDasPromModalAutomatically prevents duplicates.
        if (hasRecentDasProm) {
            Log.d("TodayFragment", "Showing DAS PROM modal automatically");
            showDasPromModalAutomatically();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, and clearing the logic's view interface stops late
        // callbacks from reaching this fragment. Resetting the modal flag lets the DAS sheet
        // appear again when a new view is created.
        super.onDestroyView();
        binder.unbind();
        logic.setViewInterface(null);
        if (timer != null) timer.cancel();
        
        // Reset DAS PROM modal flag when leaving the fragment
        isDasPromModalShowing = false;
    }
    

    @Override
    public void onStop() {
        super.onStop();
        // The PROMs or restart-tutorial popup is closed whenever the fragment stops, if it is
        // showing.
        if (confirmationimagePopup != null && confirmationimagePopup.isVisible()) {
            confirmationimagePopup.dismiss();
        }
    }

    private void setUpFirebase() {
        // Reports the screen name to Firebase Analytics each time the fragment becomes visible to
        // the user.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        String screenName = "Dashboard";
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), screenName, TodayFragment.class.getSimpleName());
    }

    private void initDependencies() {
        // A new component is built and injected on each view creation. The application context
        // must be NhsApplication for the cast to hold.
        DaggerDashboardComponent
                .builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .dashboardDIModule(new DashboardDIModule(requireActivity(), this))
                .dtxReminderDIModule(new DtxReminderDIModule(this))
                .calproDIModule(new CalproDIModule(requireContext()))
                .build().inject(this);
    }

    private void setupUI() {
        // Every adapter exists before the logic starts calling back with data.
        setupRecyclerViews();
        setupAiGatewayCards();
        ((NhsBaseActivity) requireContext()).killApp();
    }

    private void setupRecyclerViews() {
        // Vertical lists for appointments and medications; feeds and the wellness row scroll
        // horizontally.
        appointmentRV.setLayoutManager(new LinearLayoutManager(getContext()));
        appointmentRecyclerAdapter = new AppointmentRecyclerAdapterForDashboard(getContext(), false);
        appointmentRV.setAdapter(appointmentRecyclerAdapter);

        medicationRecyclerAdapter = new MedicationRecyclerAdapter(requireContext(), this, 2);
        nextMedicationRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        nextMedicationRV.setAdapter(medicationRecyclerAdapter);

        feeds_label.setVisibility(View.VISIBLE);
        feeds_compact_rv.setVisibility(View.VISIBLE);
        show_all_feeds_btn.setVisibility(View.VISIBLE);

        feedsAdapter = new FeedsAdapter(requireContext(), FeedsAdapter.FeedsDisplayType.COMPACT);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        feeds_compact_rv.setLayoutManager(linearLayoutManager2);
        feeds_compact_rv.setAdapter(feedsAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, which
        // avoids a full relayout on updates.
        feeds_compact_rv.setHasFixedSize(true);

        setupCarePlanRecyclerView();

        wellnessRowListAdapter = new WellnessRowListAdapter(requireContext(), WellnessRowListAdapter.FeedsDisplayType.COMPACT);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(requireContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mostSleepRecycler.setLayoutManager(linearLayoutManager3);
        mostSleepRecycler.setAdapter(wellnessRowListAdapter);
        mostSleepRecycler.setHasFixedSize(true);
    }

    private void setupAiGatewayCards() {
        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        aiGatewayCardsRecycler.setLayoutManager(layoutManager);

        // Tapping a card opens the AI assistant with that card's id.
        aiGatewayCardsAdapter = new AiGatewayCardsAdapter(card -> {
            openAiAssistant(card.getId());
        });
        aiGatewayCardsRecycler.setAdapter(aiGatewayCardsAdapter);

        // Setup page snap helper for one card at a time
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper settles on one card per swipe, which lets the page indicator treat the
        // first visible position as the current page.
        snapHelper.attachToRecyclerView(aiGatewayCardsRecycler);

        // Add scroll listener for page indicator
        aiGatewayCardsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The indicator is refreshed on every scroll callback, not only once a snap has
                // settled.
                updatePageIndicator();
            }
        });

        // Load cards
        loadAiGatewayCards();
    }

    private void loadAiGatewayCards() {
        // Hide all AI gateway cards
        aiGatewayCardsRecycler.setVisibility(View.GONE);
        aiCardsPageIndicator.setVisibility(View.GONE);
        
        logic.getAiGatewayCards(new DataInterface.Callback<List<AiGatewayCard>>() {
            @Override
            public void onResponse(List<AiGatewayCard> cards) {
                if (cards != null && !cards.isEmpty() && isSafe()) {
                    // The cards and the indicator dots are prepared so that only the visibility
                    // needs to change for them to appear.
                    aiGatewayCardsAdapter.setCards(cards);
                    // Keep the cards recycler view hidden
                    aiGatewayCardsRecycler.setVisibility(View.GONE);
                    
                    // Setup page indicator
                    setupPageIndicator(cards.size());
                    aiCardsPageIndicator.setVisibility(View.GONE);
                    
                    Log.d("TodayFragment", "Loaded " + cards.size() + " AI gateway cards (hidden)");
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                Log.e("TodayFragment", "Failed to load AI cards: " + message);
                if (!isSafe()) return;
                // Hide the cards recycler view on failure
                aiGatewayCardsRecycler.setVisibility(View.GONE);
                aiCardsPageIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
                Log.e("TodayFragment", "Failed to load AI cards");
                if (!isSafe()) return;
                // Hide the cards recycler view on failure
                aiGatewayCardsRecycler.setVisibility(View.GONE);
                aiCardsPageIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("TodayFragment", "No network - cannot load AI cards");
                if (!isSafe()) return;
                // Hide the cards recycler view on failure
                aiGatewayCardsRecycler.setVisibility(View.GONE);
                aiCardsPageIndicator.setVisibility(View.GONE);
            }
        });
    }

    private void setupPageIndicator(int cardCount) {
        // Clears any old dots, then adds one per card, with the first marked active because the
        // list starts at position 0. At a density of 2.0 the active dot is 64 by 16 px, the others
        // 16 by 16 px, each with 8 px margins on the left and right.
        aiCardsPageIndicator.removeAllViews();
        
        for (int i = 0; i < cardCount; i++) {
            View dot = new View(requireContext());
            LinearLayout.LayoutParams params;
            
            if (i == 0) {
                // First dot is elongated (active)
                params = new LinearLayout.LayoutParams(
                    (int) (32 * getResources().getDisplayMetrics().density), // 32dp width
                    (int) (8 * getResources().getDisplayMetrics().density)  // 8dp height
                );
                dot.setBackgroundResource(R.drawable.page_indicator_dot_selected);
            } else {
                // Other dots are circular (inactive)
                params = new LinearLayout.LayoutParams(
                    (int) (8 * getResources().getDisplayMetrics().density), // 8dp width
                    (int) (8 * getResources().getDisplayMetrics().density)  // 8dp height
                );
                dot.setBackgroundResource(R.drawable.page_indicator_dot);
            }
            
            // Add margins between dots
            params.setMargins(
                (int) (4 * getResources().getDisplayMetrics().density), // 4dp margin
                0,
                (int) (4 * getResources().getDisplayMetrics().density), // 4dp margin
                0
            );
            
            dot.setLayoutParams(params);
            aiCardsPageIndicator.addView(dot);
        }
    }

    private void updatePageIndicator() {
        // With no dots there is nothing to update.
        if (aiCardsPageIndicator.getChildCount() == 0) return;
        
        LinearLayoutManager layoutManager = (LinearLayoutManager) aiGatewayCardsRecycler.getLayoutManager();
        if (layoutManager == null) return;
        
        // NO_POSITION (-1) comes back when no card is fully visible mid-swipe, so the partly
        // visible first card is used instead; if that is also -1, every dot is drawn inactive.
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisiblePosition < 0) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        }
        
        // Update dot states
        for (int i = 0; i < aiCardsPageIndicator.getChildCount(); i++) {
            View dot = aiCardsPageIndicator.getChildAt(i);
            LinearLayout.LayoutParams params;
            
            // Every dot gets new layout params on each scroll callback, with the same sizes and
            // margins as in setupPageIndicator.
            if (i == firstVisiblePosition) {
                // Active dot is elongated
                params = new LinearLayout.LayoutParams(
                    (int) (32 * getResources().getDisplayMetrics().density), // 32dp width
                    (int) (8 * getResources().getDisplayMetrics().density)  // 8dp height
                );
                dot.setBackgroundResource(R.drawable.page_indicator_dot_selected);
            } else {
                // Inactive dots are circular
                params = new LinearLayout.LayoutParams(
                    (int) (8 * getResources().getDisplayMetrics().density), // 8dp width
                    (int) (8 * getResources().getDisplayMetrics().density)  // 8dp height
                );
                dot.setBackgroundResource(R.drawable.page_indicator_dot);
            }
            
            // Maintain margins
            params.setMargins(
                (int) (4 * getResources().getDisplayMetrics().density), // 4dp margin
                0,
                (int) (4 * getResources().getDisplayMetrics().density), // 4dp margin
                0
            );
            
            dot.setLayoutParams(params);
        }
    }

    private void openAiAssistant(int cardId) {
        // Open AiAssistantActivity with the stored userId
        Intent intent = new Intent(requireContext(), AiAssistantActivity.class);
        
        // Get userId from UserAuthCreds
        String userId = userAuthCreds.getUserId();
        // A null or empty user id blocks the launch and shows a short toast if the fragment is
        // still attached. The card id is sent as a String.
        if (userId != null && !userId.isEmpty()) {
            intent.putExtra(AiAssistantActivity.EXTRA_USER_ID, userId);
            intent.putExtra(AiAssistantActivity.EXTRA_CARD_ID, String.valueOf(cardId)); // Pass card ID for context
            startActivity(intent);
            Log.d("TodayFragment", "Opening AI Assistant with userId: " + userId + ", cardId: " + cardId);
        } else {
            Log.e("TodayFragment", "Cannot open AI Assistant - userId is null");
            if (isSafe()) {
                Toast.makeText(requireContext(), "Unable to open AI Assistant", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void displayNextAppointment(List<AppointmentUpcoming> appointmentUpcoming) {
        // The adapter is cleared first so earlier rows never mix with the new ones.
        appointmentRecyclerAdapter.clearAppointmentList();

        Gson gson = new Gson();
        // A Gson round-trip converts the upcoming list into AppointmentPast objects: fields whose
        // JSON names match carry over, and fields without a match keep their defaults, such as
        // null or 0.
        String json = gson.toJson(appointmentUpcoming);

        List<AppointmentPast> unknownTypes = new Gson().fromJson(
                json, new TypeToken<List<AppointmentPast>>() {
                }.getType());

        appointmentRecyclerAdapter.setAppointmentList(unknownTypes, 1);

        appointmentRecyclerAdapter.notifyDataSetChanged();
        noAppointmentsTV.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoNextAppointment() {
        noAppointmentsTV.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the empty message shows.
        appointmentRV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayNoNextMedication() {
        tvnoMedications.setVisibility(View.VISIBLE);
        nextMedicationRV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onMedicationSelected(String medicationId) {
        // Opens the medication screen in edit mode for the given id.
        Intent intent = new Intent(getContext(), AddOrEditMedicationFhirActivity.class);
        intent.putExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG, medicationId);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is only set while an activity is attached, and no shown code sets it back to
        // false.
        if (isVisibleToUser) {

            if (getActivity() != null) {
                isVisible = true;
            }
            setUpFirebase();
        }

    }

    @Override
    public void complain(String complain) {

    }

    @Override
    public void askIfUserWantsToGoToCondition() {
        // displayPopUp sets dialogshown to 1, so the 3 must be written afterwards; reversing these
        // lines would make OK do nothing and Cancel bring up the update popup.
        displayPopUp(conditionpopuptitle,
                conditionpopupdescription);
        dialogshown = 3;
    }
    @Override
    public void displayTutorials() {

        // The dashboard tutorial popup is marked as not to be shown again before the tutorial
        // starts.
        logic.saveDontShowValue(new LoadScreen(DashboardFeedsTabFragment.DASHOBOARD_TUTORIAL_POPUP_TAG, String.valueOf(DashboardFeedsTabFragment.DASHBOARD_HIDE_TUTORIALPOPUP)));


        int tutorialfile = R.raw.overlay_dialogs;
        // Hospitals without a licence get the alternative tutorial file. The first data entry must
        // be an OverlayContent for the cast below to hold.
        if (!logic.checkIfHospitalIsLicensed()) {
            tutorialfile = R.raw.overlay_dialogs_freeagent;
        }
        String tutorial = Utils.readjsonfile(requireContext(), tutorialfile);
        OverlayData tutorialtexts = new Gson().fromJson(tutorial, OverlayData.class);
        content = ((OverlayContent) tutorialtexts.getData().get(0)).getContent();
        createAnimatedView();
    }

    @Override
    public void skipallTutorials(boolean disableforalways) {

    }

    @Override
    public void okButtonClicked(String from) {
        // Routes by the popup that is open: 3 closes and opens conditions, 2 rechecks the medical
        // condition with true, 4 restarts the tutorial, and 1 does nothing on OK.
        if (dialogshown == 3) {
            confirmationPopup.dismiss();
            intentToNavDrawerCondition();
        } else if (dialogshown == 2) {
            logic.checkMedicalCondition(true);
        } else if (dialogshown == 4) {
            dismissAlltutorialView();
        }
    }

    private void dismissAlltutorialView() {
        // Resetting the step counter and the scroll position makes the tutorial start again from
        // step 0.
        overlaynextcount = 0;
        scrollview.scrollTo(0, 0);
        displayTutorials();
    }

    private void intentToNavDrawerCondition() {
        // Inside a fragment requireContext is the host activity, so the cast only goes ahead for
        // NavDrawerActivity.
        if (requireContext() instanceof NavDrawerActivity) {
            ((NavDrawerActivity) requireContext()).setFrom(Constants.FROM.DISPLAY_CONDITIONS);
        }
    }

    @Override
    public void displaySettingsPopUp() {
    }

    @Override
    public void cancelButtonClicked() {
        // Only the generic popup (1) reacts to Cancel, by bringing up the update popup through the
        // logic.
        if (dialogshown == 1) {
            logic.displayUpdatePopUp();
        }
    }

    private void sendToPromsPage() {
        // Asks the logic for PROM ids; the logic then calls intentToProms with them.
        logic.getPromidsAndIntentToProms();
    }

    @Override
    public void displayFeedbackUI() {
        Intent intent = new Intent(requireContext(), FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void showProgramPopup() {
        logic.getDahboardSignPrompt();
    }

    @Override
    public void showMessage(String message) {
        // Logs up to ten frames of the current thread's stack, which start with the getStackTrace
        // call itself, before showing the message.
        Log.e("TodayFragment_Toast", "========================================");
        Log.e("TodayFragment_Toast", "🔔 TOAST DISPLAYED");
        Log.e("TodayFragment_Toast", "   Message: " + message);
        Log.e("TodayFragment_Toast", "   Stack trace:");
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < Math.min(10, stackTrace.length); i++) {
            Log.e("TodayFragment_Toast", "      at " + stackTrace[i].toString());
        }
        Log.e("TodayFragment_Toast", "========================================");
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
    }

    @Override
    public void setNhsDobCardVisibility(int nhsWarningBtnVisibility, int nhsDobBtnVisibility, int cardVisibility) {
        // The visibilities are View constants chosen by the logic, and both buttons lead to
        // profile editing.
        nhsWarningCard.setVisibility(cardVisibility);
        visualizeAndSetClickListener(nhs_warning_btn, nhsWarningBtnVisibility);
        visualizeAndSetClickListener(nhs_dob_btn, nhsDobBtnVisibility);
    }

    public void visualizeAndSetClickListener(View btn, int visibility) {
        // The listener is rebound on every call, so repeated calls never add extra handlers.
        btn.setVisibility(visibility);
        btn.setOnClickListener(v -> {
            goToEditProfile();
        });
    }

    private void goToEditProfile() {
        Intent intent = new Intent(requireActivity(), MeAndMyTeamAllActivityParent.class);
        intent.putExtra(Constants.WHICH_FRAGMENT, Constants.TEAM.PROFILE);
        startActivity(intent);
    }

    private void makeShimmerViewVisibilityGone() {
        // The shimmer is stopped and hidden 1000 ms later, and only if the view still exists by
        // then.
        new Handler().postDelayed(() -> {
            if (isSafe()) {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);

            }
        }, 1000);

        if (!isSafe())
            return;
    }

    @Override
    public void displayMedicalConditionName(String conditionName) {

    }

    @Override
    public void displayUsersFullName(String conditionName) {

    }

    @Override
    public void displayHospitalName(String hospitalName) {

    }

    @Override
    public void cancelskipButtonClicked() {
        // Brings the mask back through MaskViewUtils after the skip popup is cancelled.
        MaskViewUtils.showhidemask(maskview, maskanimatedview, 0);
    }

    @Override
    public void displayMessage(String m) {
        Log.e("TodayFragment_Toast", "========================================");
        Log.e("TodayFragment_Toast", "🔔 TOAST DISPLAYED (displayMessage)");
        Log.e("TodayFragment_Toast", "   Message: " + m);
        Log.e("TodayFragment_Toast", "   Stack trace:");
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < Math.min(10, stackTrace.length); i++) {
            Log.e("TodayFragment_Toast", "      at " + stackTrace[i].toString());
        }
        Log.e("TodayFragment_Toast", "========================================");
        // Unlike showMessage, this also hides the progress bar before showing the text.
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), m);
    }

    @Override
    public void okskipButtonClicked() {
        // Skipping removes both masks and reloads the dashboard data.
        MaskViewUtils.removemask(maskview, maskanimatedview);
        logic.viewReady();
    }

    @Override
    public void onPause() {
        // Mirrors the hidden branch of onHiddenChanged. The mask is stored for the next onResume,
        // typing is paused, the soft-input mode goes back to ADJUST_PAN, and the care-plan focus
        // id and keyboard listeners are cleared.
        super.onPause();
        if (maskanimatedview != null) {
            NhsApplication.getInstance().setMaskAnimatedView(maskanimatedview);
            maskanimatedview.pauseTyping(true);
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        carePlanActionId = 0;
        KeyboardUtils.Companion.removeAllKeyboardToggleListeners();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // After onDestroyView the bound view is null; the NullPointerException is caught and
        // printed.
        try {
            progressBarLayout.setVisibility(View.INVISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showPromsDialog() {
        // Shows the PROMs image popup only while the gate is open and the fragment is added and
        // visible to the user; dialogshown 2 makes OK recheck the medical condition.
        if (!alreadyprompopupdisplayed) {
            alreadyprompopupdisplayed = true;
            if (isAdded() && getUserVisibleHint()) {
                logic.saveDontShowValue(new LoadScreen(DashboardFeedsTabFragment.DASHOBOARD_PROMS_POPUP_TAG, String.valueOf(DashboardFeedsTabFragment.DASHBOARD_HIDE_PROMSPOPUP)));

                dialogshown = 2;
                confirmationimagePopup = ConfirmationImagePopup.newInstance(promsconfirmtitle, promsconfirmbody);
                confirmationimagePopup.setConfirmationListener(this);
                confirmationimagePopup.show(getChildFragmentManager(), CONFIRMATION_POPUP_TAG);
            }
        }
    }

    @Override
    public void intentToProms(String proms) {
        // Calls the two-argument form with 0 as the care-plan action id.
        intentToProms(proms, 0);
    }

    @Override
    public void intentToProms(String proms, Integer carePlanActionId) {
        // The PROM ids and the care-plan action id are both passed on so the questionnaire can
        // report back against that card.
        Intent intent = new Intent(getActivity(), MySymptomsQuestionnaireActivity.class);
        intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, proms);
        intent.putExtra(CARE_PLAN_ACTION_ID, carePlanActionId);
        startActivity(intent);
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent data) {
        ((NhsBaseActivity) requireContext()).killApp();
        if (requestCode == SETTINGS_BATTERY_REQUEST_CODE) {
            logic.displayUpdatePopUp();
        } else if (requestCode == CARE_PLAN_RESULT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra gives 0, which matches no card unless a card has id 0. forceUpdate
            // is then cleared so the next resume keeps this local update.
            int carePlanActionId = data.getIntExtra(CARE_PLAN_ACTION_ID, 0);
            carePlanActionChangeStatusForSomeSeconds(carePlanActionId, CarePlanCardStatus.DONE);
            forceUpdate=false;
        }
    }

    public void displayPopUp(String title, String styledmessage) {
        // Sets dialogshown to 1, so callers that need another code must set it after this call.
        dialogshown = 1;
        confirmationPopup = ConfirmationPopUp.newInstance(ok, getString(android.R.string.cancel), title, styledmessage);
        confirmationPopup.setConfirmationListener(this);
        confirmationPopup.show(getChildFragmentManager(), "popup_tag");
    }

    private void initOnClickListeners() {
        // Show all switches the host to the feeds page, and the hospital-number button switches it
        // to the stats page.
        show_all_feeds_btn.setOnClickListener(view -> {
            FragmentActivity activity = requireActivity();
            if (activity instanceof NavDrawerActivity) {
                ((NavDrawerActivity) activity).setOpeningFragment(Constants.FRAGMENTS.FEEDS);
            }
        });
        callHospitalNumberBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPage(Constants.FRAGMENTS.STATS);

            }
        });
    }

    private void checkIfAlarmManagerSetup() {
        // A broadcast is sent at once, then FLAG_NO_CREATE asks whether a matching PendingIntent
        // is already registered; a null result means no alarm is set yet. Only then is a daily RTC
        // alarm created, starting from today's midnight.
        requireActivity().sendBroadcast(createIntent());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, createIntent(), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        boolean alarmUp = pendingIntent != null;

        if (!alarmUp) {
            PendingIntent alarmIntent = PendingIntent.getBroadcast(requireContext(), 0, createIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Seconds, minutes and hours are zeroed but milliseconds are not: at 14:35:20.123 the
            // start becomes 00:00:00.123 of the same day, a time already past, for which
            // AlarmManager fires straight away.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            AlarmManager alarmManager = Objects.requireNonNull((AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE));
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }

    private Intent createIntent() {
        // Every call builds an equal intent, with the same receiver and action, so the
        // FLAG_NO_CREATE lookup finds the PendingIntent registered by an earlier call.
        Intent intent = new Intent(getActivity(), AlarmReceiverMidnight.class);
        intent.setAction("nhs.ibd.com.nhsibd.Alarm");
        return intent;
    }

    private void createAnimatedView() {
        // Starts from section 0: its instructions and the first character's dan texts. The Next
        // button stays disabled until step 1 enables it.
        String instructions = content.get(0).getInstructions();
        logic.saveDontShowValue(new LoadScreen(DashboardFeedsTabFragment.DASHOBOARD_TUTORIAL_POPUP_TAG, String.valueOf(DashboardFeedsTabFragment.DASHBOARD_HIDE_TUTORIALPOPUP)));
        listtobeanimated = new ArrayList<>();
        listtobeanimated = ((CharacterSpeech) content.get(0).getCharacterSpeech().get(0)).getDan();
        createAnimatedMask(listtobeanimated, null, R.drawable.overlay_man, 0, 0, 0, instructions);
        MaskViewUtils.disableMaskNextButton(requireContext(), maskanimatedview);
    }

    public void createAnimatedMask(List<String> maskFalseValues, View feedbackTextView, int danpic, int place, int danbelowFeedBackButton, int lengthofrect, String instructions) {
        LinearLayout.LayoutParams lyt = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces the maskanimatedview reference; it needs window from onAttach, and the mask
        // covers the whole window.
        maskanimatedview = MaskViewUtils.createAnimatedmask(requireContext(), window, this, maskFalseValues, feedbackTextView, danpic, place, danbelowFeedBackButton, lengthofrect, instructions);
        window.addContentView(maskanimatedview, lyt);
    }

    public void createMask(View dynamicView, String text, int fingerORSwipe, int place, boolean enablescreen) {
        LinearLayout.LayoutParams lyt = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Builds the static mask that points at dynamicView, with the given text and the finger or
        // swipe icon.
        maskview = MaskViewUtils.createmask(requireContext(), window, this, dynamicView, text, fingerORSwipe, place, enablescreen);
        window.addContentView(maskview, lyt);
    }

    @Override
    public void maskSkipClicked() {
        displayOverlaySkipPopUp();
    }

    @Override
    public void maskNextClicked() {
        // Runs only while the fragment has a view and is visible. The counter rises after every
        // click, including steps with no action (4, 6, 12, 13); counts above 18 only keep it
        // rising.
        if (getView() != null && isVisible()) {
            List<String> daliaString = new ArrayList<>();
            switch (overlaynextcount) {
                // Step 0 adds the second character's texts to the current mask.
                case 0:

                    List<String> danTexts = ((CharacterSpeech) content.get(0).getCharacterSpeech().get(0)).getDalia();
                    //create animated view

                    MaskViewUtils.addMoreAnimatedView(maskanimatedview, danTexts, R.drawable.overlay_right_girl, 1, 0);
                    break;

                case 1:
                    String danInstructions = content.get(0).getInstructions();
                    MaskViewUtils.enableMaskNextButton(requireContext(), maskanimatedview);
                    break;
                // Step 2 replaces the mask with section 1 and disables Next again until step 3.
                case 2:
                    String nic = content.get(1).getInstructions();
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);
                    List<String> originaldanTexts = ((CharacterSpeech) content.get(1).getCharacterSpeech().get(0)).getDan();
                    createAnimatedMask(originaldanTexts, null, R.drawable.overlay_man, 0, 0, 0, nic);
                    MaskViewUtils.disableMaskNextButton(requireContext(), maskanimatedview);
                    break;
                case 3:
                    MaskViewUtils.enableMaskNextButton(requireContext(), maskanimatedview);
                    break;
                case 4:
                    break;
                case 5:
                    List<String> dalia = ((CharacterSpeech) content.get(2).getCharacterSpeech().get(0)).getDalia();
                    MaskViewUtils.addMoreAnimatedView(maskanimatedview, dalia, R.drawable.overlay_right_girl, 1, -1);
                    break;
                case 6:
                    break;
                case 7:
                    //tracker's text
                    daliaString = ((CharacterSpeech) content.get(3).getCharacterSpeech().get(0)).getDan();
                    String trackerJson = Utils.readjsonfile(requireContext(), R.raw.dummytrackers);
                    TrackerResponse entry = new Gson().fromJson(trackerJson, TrackerResponse.class);
                    break;
                case 8:
                    String overlay8text = content.get(3).getInstructions();
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);//removing on next click here
                    break;
                case 9:
                    //wellness score
                    daliaString = ((CharacterSpeech) content.get(4).getCharacterSpeech().get(0)).getDalia();
                    //wellness score card json
                    String wellnessScoreExample = Utils.readjsonfile(requireContext(), R.raw.dummywellness);
                    WellnessList wellness = new Gson().fromJson(wellnessScoreExample, WellnessList.class);
                    break;
                case 10:
                    String overlay9text = content.get(4).getInstructions();
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);//removing on next click here

                    break;
                case 11:
                    //appointments
                    String json = Utils.readjsonfile(requireContext(), R.raw.dummyappointments);
                    List<AppointmentUpcoming> upcomingAppointments = new Gson().fromJson(json, new TypeToken<List<AppointmentUpcoming>>() {
                    }.getType());


                    for (int i = 0; i < 2; i++) {
                        upcomingAppointments.get(i).setDateAndTime(upcomingAppointments.get(i).getAppointment_date(), upcomingAppointments.get(i).getAppointment_time());
                        upcomingAppointments.get(i).setEndDateAndTime(upcomingAppointments.get(i).getAppointment_date(), upcomingAppointments.get(i).getAppointment_end_time());
                        upcomingAppointments.get(i).setAppType(upcomingAppointments.get(i).getAppType().getName());
                    }
                    displayNextAppointment(upcomingAppointments);

                    daliaString = ((CharacterSpeech) content.get(6).getCharacterSpeech().get(0)).getDalia();
                    break;
                case 14:
                    String jsonarticle = content.get(6).getInstructions();
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);
                    break;
                case 15:
                    daliaString = ((CharacterSpeech) content.get(7).getCharacterSpeech().get(0)).getDalia();
                    break;
                case 16:
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);
                    String prescription16 = content.get(7).getInstructions();
                    break;

                case 17:
                    //feed tab
                    scrollview.scrollTo(0, 0);
                    View feedstab = ((DashboardFeedsTabFragment) getChildFragmentManager().findFragmentById(R.id.fragmentArea)).getFeedTab();
                    feedstab.performClick();
                    daliaString = ((CharacterSpeech) content.get(8).getCharacterSpeech().get(0)).getDan();
                    createAnimatedMask(daliaString, ((DashboardFeedsTabFragment) getFragmentManager().findFragmentById(R.id.fragmentArea)).getFeedTab(), R.drawable.overlay_man, 0, 0, 0, null);



                    break;
                case 18:
                    // The last step puts a static mask on the feeds tab and asks the logic to
                    // reload.
                    MaskViewUtils.removeAnimatedmask(maskanimatedview);
                    String feeds= content.get(8).getInstructions();
                    View feedsTab = ((DashboardFeedsTabFragment) getChildFragmentManager().findFragmentById(R.id.fragmentArea)).getFeedTab();
                    createMask(feedsTab, feeds, R.drawable.icn_overlay_finger, 0, true);
                    logic.viewReady();
                    //final tab


                    break;
            }
            overlaynextcount++;
        }
    }


    @Override
    public void typingFinished() {
        // If setNextAnimatedTexts queued a text, it is typed now and the queue flag is cleared, so
        // each queued text is typed once.
        charactertyped = true;
        if (nextTobeTyped) {
            MaskViewUtils.typeAnimatedText(maskanimatedview, listtobeanimated);
            nextTobeTyped = false;
        }
    }

    @Override
    public void setNextAnimatedTexts(String text) {
        // Queues exactly one text, replacing anything queued before.
        listtobeanimated = new ArrayList<>();
        listtobeanimated.add(text);
        nextTobeTyped = true;
    }

    public void showTextsForTrackers() {
        // Queues a text for tutorial counts 5 through 9; any other count queues nothing.
        if (overlaynextcount == 5) {
            setNextAnimatedTexts("exercixe bla bla");
        } else if (overlaynextcount == 6) {
            setNextAnimatedTexts("diet bla bla");
        } else if (overlaynextcount == 7) {
            setNextAnimatedTexts("pain bla bla");
        } else if (overlaynextcount == 8) {
            setNextAnimatedTexts("sleep bla bla");
        } else if (overlaynextcount == 9) {
            setNextAnimatedTexts("stress bla bla");
        }
    }

    public void scrollToGraph(View relgraphs, List<String> listtobeanimated, String buttontext, int icn_overlay_swipe,
                              int placeForButton, int createmask, boolean done, int danboveorbelowview, int manorgirl, int whichlayout) {
        // Posted so the target's top is measured after layout. It scrolls 500 px above the view
        // when danboveorbelowview is 1, otherwise 200 px: a top of 1200 gives 700 or 1000.
        // createmask 1 adds a static mask, 0 an animated one, and any other value only scrolls.
        scrollview.post(() -> {
            if (danboveorbelowview == 1) {
                scrollview.scrollTo(0, relgraphs.getTop() - 500);
            } else {
                scrollview.scrollTo(0, relgraphs.getTop() - 200);
            }
            if (createmask == 1) {
                createMask(relgraphs, buttontext, icn_overlay_swipe, placeForButton, done);
            } else if (createmask == 0) {
                createAnimatedMask(listtobeanimated, relgraphs, manorgirl, whichlayout, 0, danboveorbelowview, null);
            }
        });
    }

    public void changecolors(List<TrackerDetails> calls, int view) {
    }

    private void animateButton(View view) {
        // Plays the shake_horizontal animation once on the given view.
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake_horizontal));
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The window is captured here, at attach time, before onCreateView, so masks can be added
        // later.
        window = requireActivity().getWindow();
    }

    public void displayOverlaySkipPopUp() {
        if (getView() != null && isVisible()) {
            // Shown in the parent FragmentManager, when there is one, with this fragment as the
            // skip listener.
            overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle, skippopupbody);
            overlaySkipPopup.setLoadScreenListener(this);
            if (getFragmentManager() != null)
                overlaySkipPopup.show(getFragmentManager(), "overlay_tag");
        }
    }

    protected boolean isSafe() {
        // Every condition must hold; the delayed and asynchronous callbacks in this fragment use
        // it before touching views.
        return !isRemoving() &&
                getActivity() != null &&
                !isDetached() &&
                isAdded() &&
                getView() != null;
    }

    public void showRestartTutorialPopup() {
        // dialogshown 4 makes OK in the image popup restart the tutorial.
        dialogshown = 4;
        confirmationimagePopup = ConfirmationImagePopup.newInstance(restartTutorialTitle, restartTutorialBody);
        confirmationimagePopup.setConfirmationListener(this);
        confirmationimagePopup.show(getChildFragmentManager(), CONFIRMATION_POPUP_TAG);
    }

    private void setupCarePlanRecyclerView() {
        // The adapter is given the logic cast to DashboardLogicImpl, so the injected logic must be
        // that class or the cast throws.
        carePlanItemsAdapter = new CarePlanItemsAdapter((DashboardLogicImpl) logic);
        carePlanItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        carePlanItems.setAdapter(carePlanItemsAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible repeats the resume checks and reload; becoming hidden detaches the
        // keyboard handling, as onPause does.
        if (!hidden) {
            logic.checkForNhsNumberAdded();
            logic.viewReady();
            attachKeyboardListeners();
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            carePlanActionId = 0;
            KeyboardUtils.Companion.removeAllKeyboardToggleListeners();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
            }
        }
    }

    @Override
    public void showBowelMovementTick() {
        // Callbacks from logic.checkHasBowelMovementDataForToday that set the tick on the bowel
        // card.
        bowel_movement_info_card.showTick();
    }

    @Override
    public void hideBowelMovementTick() {
        bowel_movement_info_card.hideTick();
    }

    @Override
    public void onReminderResult(@NonNull DtxReminder result) {
    }

    @Override
    public void onReminderSettingsDone() {
    }

    /**
     * Setup DANU feature - makes the card clickable and handles placement
     * Automatically shows dialog for first-time users
     */
    private void setupDanuFeature() {
        // Returns if the card is missing from the layout. The card is always shown, and tapping it
        // opens the dialog at any time.
        if (danuIntroCard == null) return;
        
        // Always show the DANU card
        danuIntroCard.setVisibility(View.VISIBLE);
        
        // Check if user has seen the intro or joined waitlist
        boolean hasJoinedWaitlist = Utils.getBooleanSharedPreferences(
            requireContext(), 
            "danu_ai_waitlist_joined"
        );
        
        boolean hasSeenIntro = Utils.getBooleanSharedPreferences(
            requireContext(),
            "has_seen_danu_intro"
        );
        
        // Make the card clickable
        danuIntroCard.setOnClickListener(v -> {
            showDanuIntroductionDialog();
        });
        
        // Show dialog for first-time users who haven't joined waitlist
        if (!hasSeenIntro && !hasJoinedWaitlist) {
            // Small delay to let the UI settle first
            new Handler().postDelayed(() -> {
                // Checked 800 ms later; the seen flag is only written after the dialog has been
                // shown, so if the fragment detached first the automatic dialog is tried again
                // next time.
                if (isAdded() && !isDetached()) {
                    showDanuIntroductionDialog();
                    // Mark as seen after showing
                    Utils.putBooleanSharedPreferences(
                        requireContext(),
                        "has_seen_danu_intro",
                        true
                    );
                }
            }, 800); // 800ms delay
        }
    }

    /**
     * Show the DANU introduction dialog with user profile data
     */
    private void showDanuIntroductionDialog() {
        // Check if dialog is already showing
        if (getChildFragmentManager().findFragmentByTag(DanuIntroductionDialog.TAG) != null) {
            // A dialog already present under this tag stops a second one from being created.
            return; // Dialog already showing
        }
        
        // The profile loads asynchronously; the dialog only opens for a non-null profile while the
        // fragment is still added, and the waitlist listener only logs.
        logic.getProfileFromLogic(new LoginDataInterface.Profilecallback() {
            @Override
            public void onProfileLoaded(Profile profile) {
                if (profile != null && isAdded()) {
                    DanuIntroductionDialog dialog = new DanuIntroductionDialog();
                    dialog.setUserProfile(profile);
                    dialog.setOnWaitlistJoinedListener(() -> {
                        Log.d("TodayFragment", "User successfully joined Danu waitlist");
                        return kotlin.Unit.INSTANCE;
                    });
                    dialog.show(getChildFragmentManager(), DanuIntroductionDialog.TAG);
                }
            }
        });
    }

    /**
     * Opens the flare checklist activity with the stored PROM data
     */
    private void startFlareChecklistRequest() {
        Intent intent = new Intent(requireContext(), FlareChecklistActivity.class);
        
        // Get flare checklist data from shared preferences
        String promId = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_id");
        String promName = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_name");
        boolean hasRecentDasProm = Utils.getBooleanSharedPreferences(requireContext(), "flare_checklist_has_recent_das_prom");
        
        // Pass flare checklist data to the activity
        if (promId != null && !promId.isEmpty()) {
            // The id and name are only passed when they are non-empty, while the recent-DAS flag
            // is always passed.
            intent.putExtra("prom_id", promId);
        }
        if (promName != null && !promName.isEmpty()) {
            intent.putExtra("prom_name", promName);
        }
        intent.putExtra("has_recent_das_prom", hasRecentDasProm);
        
        startActivity(intent);
    }

    /**
     * Start the flare checklist bottom sheet dialog
     */
    private void startFlareChecklistBottomSheetRequest() {
        // Create and show the flare checklist bottom sheet dialog
        FlareChecklistBottomSheetDialogFragment dialog = new FlareChecklistBottomSheetDialogFragment();
        // Completing the checklist hides the flare card for the current view.
        dialog.setOnFlareChecklistCompletedListener(data -> {
            Log.d("TodayFragment", "Flare checklist completed with " + data.getFlareCountLastYear() + " flares");
            hideFlareChecklistInfoCard();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), "flare_checklist_bottom_sheet");
    }

    /**
     * Track if we're currently showing the DAS PROM modal to prevent duplicate dialogs
     */
    private boolean isDasPromModalShowing = false;
    
    /**
     * Show the DAS PROM modal automatically on dashboard
     */
    private void showDasPromModalAutomatically() {
        // Check if we're already showing the modal
        if (isDasPromModalShowing) {
            // Stops a second DAS sheet while one is open; the flag is cleared by the button and
            // dismiss callbacks below, or in onDestroyView.
            return;
        }
        
        // Get the PROM information from shared preferences
        String promId = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_id");
        String promName = Utils.getStringSharedPreferences(requireContext(), "flare_checklist_prom_name");
        
        // Set the flag to prevent duplicate dialogs
        isDasPromModalShowing = true;
        
        // Show the DAS PROM modal with flow handling
        CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(
            "Step 3", // title
            "Are your symptoms getting better or worse?", // description
            "I feel better", // first button text
            "I feel worse", // second button text
            null,
            () -> {
                // "I feel better" - mark as used and show "Thank you" modal
                Utils.putBooleanSharedPreferences(requireContext(), "flare_checklist_has_recent_das_prom", false);
                // Either answer clears the stored flag and the in-memory guard before the next
                // sheet opens, so later resumes do not show Step 3 again.
                isDasPromModalShowing = false;
                
                // The better path goes Thank You, then Next Steps, then the courses page; each No
                // button ends the flow with no further action.
                CustomBottomSheetDialogFragment thankYouDialog1 = new CustomBottomSheetDialogFragment(
                    "Thank You", // title
                    "Do you want to continue with the checklist or come back to this later?", // description
                    "Yes", // first button text
                    "No", // second button text
                    null,
                    () -> {
                        // "Yes" - show "Next Steps" modal
                        CustomBottomSheetDialogFragment nextStepsDialog1 = new CustomBottomSheetDialogFragment(
                            "Next Steps", // title
                            "Why don't you try these 'self mgmt' tools (DTx)", // description
                            "Go to Courses", // first button text
                            "No", // second button text
                            null,
                            () -> {
                                // "Go to Courses" - navigate to courses page
                                goToPage(Constants.FRAGMENTS.COURSES);
                                return kotlin.Unit.INSTANCE;
                            },
                            () -> kotlin.Unit.INSTANCE,
                            () -> kotlin.Unit.INSTANCE,
                            () -> kotlin.Unit.INSTANCE,
                            null,
                            null
                        );
                        nextStepsDialog1.show(getChildFragmentManager(), "next_steps_modal");
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> kotlin.Unit.INSTANCE,
                    () -> kotlin.Unit.INSTANCE,
                    () -> kotlin.Unit.INSTANCE,
                    null,
                    null
                );
                thankYouDialog1.show(getChildFragmentManager(), "thank_you_modal");
                return kotlin.Unit.INSTANCE;
            },
            () -> {
                // "I feel worse" - mark as used and show Step 4 modal
                Utils.putBooleanSharedPreferences(requireContext(), "flare_checklist_has_recent_das_prom", false);
                isDasPromModalShowing = false;
                
                // The worse path asks how long: the shorter choice opens the email sheet, and the
                // longer one opens the Step 5 checklist, which leads to either the email sheet or
                // the Thank You chain.
                CustomBottomSheetDialogFragment step4Dialog = new CustomBottomSheetDialogFragment(
                    "Step 4", // title
                    "How long have you been feeling worse?", // description
                    "2-3 days of feeling poorly", // first button text
                    "Greater than 3 days", // second button text
                    null,
                    () -> {
                        // "2-3 days of feeling poorly" - show email input modal
                        EmailInputBottomSheetDialogFragment emailInputDialog1 = new EmailInputBottomSheetDialogFragment(
                            "Next Steps", // title
                            "We think you should share this with your clinical team via a shareable report. Enter your clinical team email address and we'll send you a copy as well to your registered email address. You can always see your responses in the notes section of the app.", // description
                            "Send Summary", // first button text
                            "Cancel", // second button text
                            null,
                            (email) -> {
                                // The send callback only shows a message containing the address
                                // that was entered.
                                MessagesDisplayer.INSTANCE.displayInfo(requireContext(), "Summary sent to: " + email);
                                return kotlin.Unit.INSTANCE;
                            },
                            () -> kotlin.Unit.INSTANCE,
                            () -> kotlin.Unit.INSTANCE,
                            () -> kotlin.Unit.INSTANCE
                        );
                        emailInputDialog1.show(getChildFragmentManager(), "email_input_modal");
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> {
                        // "Greater than 3 days" - show Step 5 checklist modal
                        Step5ChecklistBottomSheetDialogFragment step5Dialog = new Step5ChecklistBottomSheetDialogFragment(
                            "Step 5", // title
                            "Continue", // button text
                            () -> {
                                EmailInputBottomSheetDialogFragment emailInputDialog = new EmailInputBottomSheetDialogFragment(
                                    "Next Steps", // title
                                    "We think you should share this with your clinical team via a shareable report. Enter your clinical team email address and we'll send you a copy as well to your registered email address. You can always see your responses in the notes section of the app.", // description
                                    "Send Summary", // first button text
                                    "Cancel", // second button text
                                    null,
                                    (email) -> {
                                        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), "Summary sent to: " + email);
                                        return kotlin.Unit.INSTANCE;
                                    },
                                    () -> kotlin.Unit.INSTANCE,
                                    () -> kotlin.Unit.INSTANCE,
                                    () -> kotlin.Unit.INSTANCE
                                );
                                emailInputDialog.show(getChildFragmentManager(), "email_input_modal");
                                return kotlin.Unit.INSTANCE;
                            },
                            () -> {
                                CustomBottomSheetDialogFragment thankYouDialog = new CustomBottomSheetDialogFragment(
                                    "Thank You", // title
                                    "Do you want to continue with the checklist or come back to this later?", // description
                                    "Yes", // first button text
                                    "No", // second button text
                                    null,
                                    () -> {
                                        // "Yes" - show "Next Steps" modal
                                        CustomBottomSheetDialogFragment nextStepsDialog = new CustomBottomSheetDialogFragment(
                                            "Next Steps", // title
                                            "Why don't you try these 'self mgmt' tools (DTx)", // description
                                            "Go to Courses", // first button text
                                            "No", // second button text
                                            null,
                                            () -> {
                                                // "Go to Courses" - navigate to courses page
                                                goToPage(Constants.FRAGMENTS.COURSES);
                                                return kotlin.Unit.INSTANCE;
                                            },
                                            () -> kotlin.Unit.INSTANCE,
                                            () -> kotlin.Unit.INSTANCE,
                                            () -> kotlin.Unit.INSTANCE,
                                            null,
                                            null
                                        );
                                        nextStepsDialog.show(getChildFragmentManager(), "next_steps_modal");
                                        return kotlin.Unit.INSTANCE;
                                    },
                                    () -> kotlin.Unit.INSTANCE,
                                    () -> kotlin.Unit.INSTANCE,
                                    () -> kotlin.Unit.INSTANCE,
                                    null,
                                    null
                                );
                                thankYouDialog.show(getChildFragmentManager(), "thank_you_modal");
                                return kotlin.Unit.INSTANCE;
                            },
                            () -> kotlin.Unit.INSTANCE
                        );
                        step5Dialog.show(getChildFragmentManager(), "step5_checklist_modal");
                        return kotlin.Unit.INSTANCE;
                    },
                    () -> kotlin.Unit.INSTANCE,
                    null,
                    null
                );
                step4Dialog.show(getChildFragmentManager(), "step_4_modal");
                return kotlin.Unit.INSTANCE;
            },
            () -> kotlin.Unit.INSTANCE,
            () -> {
                // Mark as used and reset flag if dialog is dismissed without action
                Utils.putBooleanSharedPreferences(requireContext(), "flare_checklist_has_recent_das_prom", false);
                // Closing the sheet without an answer also clears the stored flag and the guard,
                // so the modal is not offered again.
                isDasPromModalShowing = false;
                return kotlin.Unit.INSTANCE;
            },
            null,
            null
        );
        
        // All dialogs in this chain go to the child FragmentManager, each under its own tag.
        dialog.show(getChildFragmentManager(), "das_prom_modal");
    }

}
