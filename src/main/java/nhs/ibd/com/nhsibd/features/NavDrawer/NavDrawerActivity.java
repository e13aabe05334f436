/*
 * Hosts the app's main screen: it swaps fragments into one content area, drives a bottom
 * navigation bar and an optional upper tab row, and routes incoming intents, deep links and popups
 * to screens. onCreate builds the Dagger graph, then setupUI binds views, reads the launch
 * intent's FROM extra and hands startup checks to the injected logic object, which answers through
 * the view interface methods here. A hand-kept stack of BaseFragments, matched by fragment tag,
 * decides what the back button shows. The dialogshown field records which confirmation popup is
 * open, so the shared okButtonClicked and cancelButtonClicked callbacks know how to react.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedsFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment;
import nhs.ibd.com.nhsibd.features.FlareChecklist.FlareChecklistBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionFragmentNew;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.features.Messages.AllMessages.MessagesEvent;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsFragment;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.events.UnreadCountUpdateEvent;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileFhirFragment;
import nhs.ibd.com.nhsibd.features.aiassistant.AiAssistantActivity;
import nhs.ibd.com.nhsibd.features.carePlan.CarePlanFragment;
import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkActionCallback;
import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkNavigator;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.features.feedback.FeedbackActivity;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryFragment;
import nhs.ibd.com.nhsibd.features.linkedAccounts.LinkedAccountFragment;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity;
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment;
import nhs.ibd.com.nhsibd.features.more.ui.events.UpdateProfileUnreadCountEvent;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUp.ConfirmationImagePopup;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.HospitalPopup;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.ProfilePopupListener;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.conditionPopup.ConditionPopup;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.profilepopups.ProfilePopup;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllSinglesFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment;
import nhs.ibd.com.nhsibd.features.stats.ui.StatsFragment;
import nhs.ibd.com.nhsibd.features.stats.ui.TagsDialogActivity;
import nhs.ibd.com.nhsibd.features.stats.ui.updatepopup.UpdateDialogActivity;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomBottomNavigationView;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.update_pass_dialog.UpdatePassDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.update_pass_dialog.events.UpdatePassEvent;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractorKt;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several listener interfaces itself, so popups, the tab row, the connectivity receiver
 * and the logic layer all call back into this one instance, and each callback works against the
 * current fields such as dialogshown and backStack.
 */
public class NavDrawerActivity extends NhsBaseActivity implements TabLayout.OnTabSelectedListener,
        ConnectivityReceiver.ConnectivityReceiverListener,
        NavDrawerViewInterface, DatePickerPopupViewInterface, MaskViewInterface, ProfilePopupListener, ConfirmationListener {

    /**
     * Supplies the user id that openAiAssistant requires before it will start the assistant
     * screen.
     */
    @Inject
    UserAuthCredsInterface userAuthCreds;

    @Inject
    ProfileRepository profileRepository;

    /**
     * Receives the legacy onActivityResult callbacks and the launches from startForResult, and is
     * also handed to HospitalPopup so that popup can start screens for a result through the same
     * wrapper.
     */
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;

    @Inject
    DeepLinkManager deepLinkManager;

    /**
     * Built by NavDrawerDIModule with this activity as its view; most data work is delegated to
     * it, and it reports back through the NavDrawerViewInterface methods implemented here.
     */
    @Inject
    NavDrawerLogicInterface logic;

    /**
     * Rotated and tinted by toggleMoreButtons together with the quick panel.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.custom_bottom_nav)
    CustomBottomNavigationView customBottomNavigationView;

    /**
     * Panel of quick tracker buttons that toggleMoreButtons reveals and hides with a circular
     * animation.
     */
    @BindView(R.id.more_buttons_layout)
    ConstraintLayout more_buttons_layout;

    @BindView(R.id.btnSymptoms)
    RelativeLayout btnSymptoms;

    @BindView(R.id.btnEmotionalHealth)
    RelativeLayout btnEmotionalHealth;

    @BindView(R.id.btnConditionStatus)
    RelativeLayout btnConditionStatus;

    @BindView(R.id.btnStoolTracker)
    RelativeLayout btnStoolTracker;

    @BindView(R.id.btnFlareTracking)
    RelativeLayout btnFlareTracking;

    @BindView(R.id.btnCalproTest)
    RelativeLayout btnCalproTest;

    /**
     * Which confirmation popup is showing: 1 for the settings popup from displayPopUp, 2 for the
     * PROMs image popup, 3 for the condition popup. It starts at 0, and with 0 okButtonClicked
     * does nothing for tags other than the profile tag.
     */
    private int dialogshown;

    @BindView(R.id.progressbar)
    ViewGroup progressBarLayout;

    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    /**
     * Offline banner toggled by onNetworkConnectionChanged through showLayout and hideLayout.
     */
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    /**
     * Rebuilt for each fragment that has upper tabs; this activity listens for selections except
     * while setUpperTabSelected picks a tab itself.
     */
    @BindView(R.id.upperTabLayout)
    TabLayout upperTabLayout;

    @BindString(R.string.go_to_settings)
    String goToSettingsText;

    @BindString(R.string.successfullyChangedPin)
    String successfullyChangedPin;

    @BindString(R.string.promsconfirmtitle)
    String promsconfirmtitle;

    @BindString(R.string.promsconfirmbody)
    String promsconfirmbody;

    @BindString(R.string.wellness_complete_questionnaire)
    String wellness_complete_questionnaire;

    @BindString(R.string.settingsconfirmdescription)
    String settingsconfirmdescription;
    @BindString(R.string.settingsconfirmtitle)
    String settingsconfirmtitle;

    @BindString(R.string.restartTutorialTitle)
    String restartTutorialTitle;
    @BindString(R.string.restartTutorialBody)
    String restartTutorialBody;

    @BindString(R.string.somethingWentWrongError)
    String somethingWentWrong;


    @BindString(R.string.conditionpopuptitle)
    String conditionpopuptitle;
    @BindString(R.string.conditionpopupdescription)
    String conditionpopupdescription;

    /**
     * Kept so okButtonClicked can dismiss it when dialogshown is 3.
     */
    ConfirmationPopUp confirmationPopup;
    ConfirmationImagePopup confirmationimagePopup;
    Context context;
    UpdatePassDialogFragment updateToPassPopup;
    MaskView maskview;
    MaskAnimatedView maskanimatedview;
    NotificationReceiver receiver;
    List<ConditionNames> conditionslist;

    @BindView(R.id.sticky_ai_icon)
    ImageView stickyAiIcon;

    ProfilePopup profilePopup = null;
    ConditionPopup conditionPopup = null;
    /**
     * Limits showPromsDialog to one popup per activity instance, apart from the value it saves
     * through the logic layer.
     */
    boolean alreadyprompopupdisplayed = false;

    /**
     * Counts next-clicks on the tutorial mask; maskNextClicked acts only while it is 0 or 1.
     */
    int overlaycount = 0;
    /**
     * Used as the fragment manager tag for the profile, condition, hospital and settings popups,
     * and compared with the tag handed to okButtonClicked to pick the base class handling.
     */
    private final String PROFILE_POPUP_TAG = "popup_tag";

    /**
     * Own navigation history, separate from the FragmentManager back stack, which showFragment
     * never adds to. Holds at most one entry per fragment tag, in first-visit order; visiting a
     * tag again does not move it to the top.
     */
    private final Stack<BaseFragment> backStack = new Stack<>();

    /**
     * Dependencies are injected before setupUI because setupUI immediately calls the injected
     * logic object and deep link manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
        receiver = new NotificationReceiver();
        initDependencies();
        setupUI();
    }

    /**
     * Results from screens started the old way are forwarded to the injected wrapper, which
     * matches them to a callback by request code; if injection has not run, the result is only
     * logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        android.util.Log.d("NavDrawerActivity", "onActivityResult called - requestCode: " + requestCode + ", resultCode: " + resultCode);
        if (activityResultLauncher != null) {
            android.util.Log.d("NavDrawerActivity", "Delegating to activityResultLauncher");
            activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data);
        } else {
            android.util.Log.e("NavDrawerActivity", "activityResultLauncher is NULL!");
        }
    }

    /**
     * Works on backStack, not the FragmentManager. With more than one entry it pops the top and
     * shows the new top; with one or none it goes home unless home is already on top, in which
     * case the app closes. Example: [Today, Library] pops Library and shows Today; [Library]
     * clears and shows Today; a further back on [Today] closes the app.
     */
    @Override
    public void onBackPressed() {
        // When the top two entries are a tab pair, the top one is dropped first so back leaves
        // both tabs at once. Example: [Library, Feeds, Today] drops Today, then the else branch
        // pops Feeds and shows Library.
        if (isUpperTabCase()) backStack.remove(backStack.size() - 1);

        if (backStack.size() <= 1) {
            if (shouldNavigateToHome()) return;
            closeApp();
        } else {
            backStack.pop();
            // The new top is shown without being added again, since it is already in the stack.
            BaseFragment previousFragment = backStack.get(backStack.size() - 1);
            commitFragmentWithoutAddingToBackStack(previousFragment);
        }
    }

    /**
     * True when the second-from-top entry is a MyActivitiesFragment or FeedsFragment and the top
     * one is an AllCoursesFragment or TodayFragment; with fewer than two entries it returns false
     * before any index is read.
     */
    private boolean isUpperTabCase() {
        return backStack.size() >= 2 && (backStack.get(backStack.size() - 2) instanceof MyActivitiesFragment || backStack.get(backStack.size() - 2) instanceof FeedsFragment)
                && (backStack.get(backStack.size() - 1) instanceof AllCoursesFragment || backStack.get(backStack.size() - 1) instanceof TodayFragment);
    }

    /**
     * Runs the default back handling, then finishes this activity and those below it in the task
     * that share its affinity, so back exits instead of returning to an earlier screen.
     */
    private void closeApp() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Returns true when it has handled back by switching to home; false when the stack is empty or
     * home is already on top, which makes the caller close the app.
     */
    private boolean shouldNavigateToHome() {
        if (backStack.isEmpty() || backStack.lastElement() instanceof TodayFragment) {
            return false;
        }
        clearStackNavigateHome();
        return true;
    }

    /**
     * Clearing first means commitFragment records the new TodayFragment as the only entry, since
     * addIfNotExist finds no matching tag.
     */
    private void clearStackNavigateHome() {
        backStack.clear();
        commitFragment(new TodayFragment());
    }

    /**
     * Asks the FragmentManager for the fragment in the content container; onResume treats a null
     * result as an empty screen and opens home.
     */
    Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentArea);
    }

    /**
     * context must be set before the builder runs, because it is passed to NavDrawerDIModule along
     * with this activity as the view; shared network dependencies come from the application's
     * NetComponent.
     */
    private void initDependencies() {
        context = this;
        DaggerNavDrawerComponent.builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .navDrawerDIModule(new NavDrawerDIModule(context, this))
                .build()
                .inject(this);
    }

    /**
     * setContentView and ButterKnife.bind come first because every later step touches bound views.
     * The pass-update check is read before deep links and the bottom bar are set up, and its
     * result is passed to viewReady afterwards.
     */
    private void setupUI() {
        setContentView(R.layout.nav_drawer_layout);
        ButterKnife.bind(this);
        boolean checkShouldUpdatePass = logic.checkShouldUpdatePass();
        setupToolbar();
        manageDeepLinking();
        setUpBottomView();
        setupStickyAiIcon();
        logic.viewReady(checkShouldUpdatePass);
        logic.checkISlicensed();
        setUpFireBase(this.getClass().getCanonicalName());
        refreshFlareTrackingButtonVisibility();
        
        int ACTIVITY_RECOGNITION_REQUEST_CODE = 112;
        // The notification permission is asked in onRequestPermissionsResult, once this request is
        // answered: a request made while another one's dialog shows is dropped.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACTIVITY_RECOGNITION}, ACTIVITY_RECOGNITION_REQUEST_CODE);

        btnCalproTest.setVisibility(View.VISIBLE);
        btnStoolTracker.setVisibility(View.VISIBLE);
    }

    /**
     * Requests POST_NOTIFICATIONS only above API 32, where it is a runtime permission; on older
     * versions nothing is asked. It uses the same code 112 as the activity recognition request, so
     * its answer lands in the same switch case.
     */
    public void getNotificationPermission() {
        int NOTIFICATION_REQUEST_CODE = 112;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_REQUEST_CODE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Matches the literal 112 used at both request sites; if one of them changed, its answer would
     * no longer reach the switch case below.
     */
    final int PERMISSION_REQUEST_CODE = 112;

    /**
     * Both permission requests use code 112, so this case covers either of them. Only the first
     * grant result is read. The answer to the activity recognition request goes on to the
     * notification request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // A grant is only logged; no state changes here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("ACCEPT", "User accepted the notifications!");
                }
                // The notification request follows only the activity recognition answer,
                // identified by the first permission name, so the notification answer itself does
                // not start another request. shouldShowRequestPermissionRationale is false both
                // before the first ask and after the user chose not to be asked again; in the
                // latter case the system answers at once and that callback names
                // POST_NOTIFICATIONS, so it stops there.
                if (permissions.length > 0 && Manifest.permission.ACTIVITY_RECOGNITION.equals(permissions[0])
                        && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        getNotificationPermission();
                    }
                }
        }
    }

    /**
     * manageDeepLinksIfAny runs first because its navigator can write a FROM extra into the launch
     * intent, which setupFrom then reads.
     */
    public void manageDeepLinking() {
        manageDeepLinksIfAny();
        setupFrom();
    }

    public void checkForProfileData() {
        logic.containsProfileData();
    }

    /**
     * Maps the launch intent's FROM extra to a screen. String.matches treats each constant as a
     * regular expression that must match the whole string, whereas the URI case uses contains, so
     * any value holding that marker goes to the deep link manager. Unknown values open home; with
     * no extra at all, logic.checkForProgramID decides.
     */
    public void setupFrom() {

        String from = getIntent().getStringExtra(Constants.FROM_KEY);

        if (from != null) {
            if (from.matches(Constants.FROM.MEDICATIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.MEDICATIONS);
            } else if (from.matches(Constants.FROM.CONDITIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.MY_TEAM);
            } else if (from.matches(Constants.FROM.ME_AND_MY_TEAM)) {
                // The target id comes from the WHICH_FRAGMENT extra; without it the default 0 is
                // passed, and setOpeningFragment commits nothing unless some FRAGMENTS constant
                // equals 0.
                setOpeningFragment(getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0));
            } else if (from.matches(Constants.FROM.ME_AND_MY_TEAM)) {
                setOpeningFragment(getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0));
            } else if (from.matches(Constants.FROM.DISPLAY_CONDITIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.SELECT_MEDICAL_CONDITION);
            } else if (from.matches(Constants.FROM.MESSAGE)) {
                setOpeningFragment(Constants.FRAGMENTS.MY_MEDICAL_CONDITION);
            } else if (from.matches(Constants.FROM.PROMS)) {
                openProms();
            } else if (from.matches(Constants.FROM.MEDICATIONS_UPDATE)) {
                openEditMedication();
            } else if (from.matches(Constants.FROM.PROGRAMMES)) {
                setOpeningFragment(Constants.FRAGMENTS.MY_PROGRAMMES);
            } else if (from.matches(Constants.FROM.QUIT)) {
                setOpeningFragment(Constants.FRAGMENTS.SINGLES);
            } else if (from.matches(Constants.FROM.COURSES)) {
                setOpeningFragment(Constants.FRAGMENTS.COURSES);
            } else if (from.matches(Constants.FROM.SYMPTOMS)) {
                setOpeningFragment(Constants.FRAGMENTS.SYMPTOMS);
            } else if (from.matches(Constants.FROM.QUESTIONNAIRE)) {
                setOpeningFragment(Constants.FRAGMENTS.STATS);
            } else if (from.contains(Constants.FROM.URI)) {
                navigateFromDeepLinks(from);
            } else {
                setOpeningFragment(Constants.FRAGMENTS.HOME);
            }
        } else {
            logic.checkForProgramID();
        }
    }

    /**
     * The manager reads the URI and answers through exactly one of the three callbacks: a fragment
     * id for a screen hosted by another activity, an activity with optional extras, or a fragment
     * shown in this activity.
     */
    private void navigateFromDeepLinks(String url) {
        Uri deepLinkUri = Uri.parse(url);
        deepLinkManager.handleDeepLink(deepLinkUri, new DeepLinkActionCallback() {
            @Override
            public void openFragmentInActivity(int fragmentDestinationId, Class<? extends Activity> activityClass) {
                loadFragmentInActivity(fragmentDestinationId, activityClass);
            }

            @Override
            public void openActivityScreen(Class<? extends Activity> activityClass, Bundle bundle) {
                launchActivity(activityClass, bundle);
            }

            @Override
            public void openFragmentScreen(int fragmentId) {
                setOpeningFragment(fragmentId);
            }
        });
    }

    /**
     * Passes the fragment id under WHICH_FRAGMENT for the target activity to read.
     */
    private void loadFragmentInActivity(int fragmentDestinationId, Class<? extends Activity> activityClass) {
        Intent loadFragmentIntent = new Intent(context, activityClass);
        loadFragmentIntent.putExtra(Constants.WHICH_FRAGMENT, fragmentDestinationId);
        startActivity(loadFragmentIntent);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    private void launchActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent openActivityIntent = new Intent(NavDrawerActivity.this, activityClass);
        if (bundle != null) {
            openActivityIntent.putExtras(bundle);
        }
        startActivity(openActivityIntent);
    }

    @Override
    public void displayGenders(List<GenderResponse> list) {
        showProfilePopup(list);
    }

    @Override
    public void displayConditionNames(List<ConditionNames> list) {
        conditionslist = list;
        showConditionPopup(list);
    }

    /**
     * The popup gets the result launcher so it can start screens for results through the same
     * wrapper as this activity.
     */
    @Override
    public void showHospitalPopup() {
        HospitalPopup newpopup = new HospitalPopup();
        newpopup.setConfirmationListener(this);
        newpopup.setActivityResultLauncher(activityResultLauncher);
        newpopup.show(getSupportFragmentManager(), PROFILE_POPUP_TAG);
    }

    /**
     * The new popup replaces the stored reference, and its answers come back through the
     * ProfilePopupListener callbacks on this activity.
     */
    private void showProfilePopup(List<GenderResponse> list) {
        profilePopup = ProfilePopup.newInstance(list);
        profilePopup.setConfirmationListener(this);
        profilePopup.show(getSupportFragmentManager(), PROFILE_POPUP_TAG);
    }

    private void showConditionPopup(List<ConditionNames> list) {
        conditionPopup = ConditionPopup.newInstance(list);
        conditionPopup.setConfirmationListener(this);
        conditionPopup.show(getSupportFragmentManager(), PROFILE_POPUP_TAG);
    }

    @Override
    public void displaySettingsPopUp() {
        askIgnoreOptimization();
    }

    /**
     * Records value 3 under the settings popup key through the logic layer before asking anything.
     * If the app is not exempt from battery optimisation, the system exemption request is started;
     * otherwise, or when no PowerManager is available, it moves straight on to the update popup.
     */
    private void askIgnoreOptimization() {
        logic.saveDontShowValue(new LoadScreen(NavDrawerLogicImpl.SETTINGS_POPUP_KEY, String.valueOf(3)));
        String packageName = context.getPackageName();

        PowerManager pm = (PowerManager) context.getSystemService(context.POWER_SERVICE);
        if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
            askForBatteryOptimization(pm, packageName);
        } else {
            logic.displayUpdatePopUp();
        }
    }

    /**
     * Repeats the exemption check, then opens the system request for this package through a
     * package: URI with NEW_TASK set; the suppression silences the lint check that flags this
     * request action.
     */
    @SuppressLint("BatteryLife")
    private void askForBatteryOptimization(PowerManager pm, String packageName) {
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    /**
     * Sets dialogshown to 1 before showing, so OK opens battery settings and cancel moves on to
     * the update popup; askIfUserWantsToGoToCondition overwrites it with 3 right after calling
     * this.
     */
    public void displayPopUp(String title, String description) {
        dialogshown = 1;
        confirmationPopup = ConfirmationPopUp.newInstance(goToSettingsText, getString(android.R.string.cancel), title, description);
        confirmationPopup.setConfirmationListener(this);
        confirmationPopup.show(getSupportFragmentManager(), PROFILE_POPUP_TAG);
    }

    /**
     * A selected bottom tab is mapped to a fragment by the flavour-specific helper and committed,
     * so it joins backStack; returning true keeps the item selected. The More button's action is
     * chosen by the logic layer from its id.
     */
    private void setUpBottomView() {
        customBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            customBottomNavigationView.setSelectedTabById(item.getItemId());
            commitFragment(FlavorSpecificUtilsKt.getFragmentByBottomTabId(item.getItemId()));
            return true;
        });

        customBottomNavigationView.setMoreBtnClickListener(moreButtonId -> logic.checkActionFroMoreBtnId(moreButtonId));

        // Tries the store app first through a market: URI and falls back to the web store page
        // when no activity handles that; the quick panel is closed in both paths.
        btnCalproTest.setOnClickListener(v -> {
            String appPackageName = context.getString(R.string.calpro_app_package_name);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                toggleMoreButtons(v);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                toggleMoreButtons(v);
            }
        });
        // Each tracker button starts its screen and then closes the quick panel, using the tapped
        // button as the animation origin.
        btnConditionStatus.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), TagsDialogActivity.class));
            NavDrawerActivity.this.toggleMoreButtons(v);
        });
        btnStoolTracker.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), RegisterStoolActivity.class));
            NavDrawerActivity.this.toggleMoreButtons(v);
        });
        btnEmotionalHealth.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), TrackersDragActivity.class));
            NavDrawerActivity.this.toggleMoreButtons(v);
        });
        btnSymptoms.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), MySymptomsQuestionnaireActivity.class));
            NavDrawerActivity.this.toggleMoreButtons(v);
        });

        // The flare button is shown again at every setup; only a completed checklist hides it,
        // through forceHideFlareTrackingButton, until refreshFlareTrackingButton or the next setup
        // shows it again.
        if (btnFlareTracking != null) {
            android.util.Log.d("NavDrawerActivity", "Setting up flare tracking button - Button found and bound");

            // Ensure button is always visible when the app starts
            btnFlareTracking.setVisibility(View.VISIBLE);
            android.util.Log.d("NavDrawerActivity", "Flare tracking button shown on app restart");
            android.util.Log.d("NavDrawerActivity", "Setting click listener for flare tracking button");
            btnFlareTracking.setOnClickListener(v -> {
                FlareChecklistBottomSheetDialogFragment flareChecklistBottomSheet =
                        new FlareChecklistBottomSheetDialogFragment();

                // The listener is a Kotlin function returning Unit, so the Java lambda must return
                // Unit.INSTANCE.
                flareChecklistBottomSheet.setOnFlareChecklistCompletedListener(flareData -> {
                    android.util.Log.d("NavDrawerActivity", "Flare checklist completed callback triggered");
                    forceHideFlareTrackingButton();
                    Toast.makeText(getApplicationContext(), "Flare checklist completed!", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                });

                flareChecklistBottomSheet.show(getSupportFragmentManager(), "flare_checklist_bottom_sheet");
                // The quick panel is toggled as soon as the sheet is shown, not when the checklist
                // completes.
                NavDrawerActivity.this.toggleMoreButtons(v);
            });
        }
    }

    private void setupStickyAiIcon() {
        if (stickyAiIcon != null) {
            // The sticky AI icon is kept hidden
            stickyAiIcon.setVisibility(View.GONE);

            // The click handler is still attached, so if the icon is made visible elsewhere a tap
            // opens the assistant with no card id.
            stickyAiIcon.setOnClickListener(v -> {
                android.util.Log.d("NavDrawerActivity", "AI Icon clicked - launching AI Assistant");
                openAiAssistant(null);
            });
        }
    }

    /**
     * Needs a non-empty user id, otherwise it logs and shows a toast instead. The card id extra is
     * added only when it is non-empty, so null and empty both mean no card.
     */
    private void openAiAssistant(String cardId) {
        String userId = userAuthCreds.getUserId();
        if (userId != null && !userId.isEmpty()) {
            android.util.Log.d("NavDrawerActivity", "Opening AI Assistant with userId: " + userId + ", cardId: " + cardId);
            Intent intent = new Intent(this, AiAssistantActivity.class);
            intent.putExtra(AiAssistantActivity.EXTRA_USER_ID, userId);
            if (cardId != null && !cardId.isEmpty()) {
                intent.putExtra(AiAssistantActivity.EXTRA_CARD_ID, cardId);
            }
            startActivity(intent);
        } else {
            android.util.Log.e("NavDrawerActivity", "Cannot open AI Assistant - userId is null or empty");
            Toast.makeText(this, "Unable to open AI Assistant. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshFlareTrackingButtonVisibility() {
        if (btnFlareTracking != null) {
            btnFlareTracking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry for other screens to show the flare button again after a completed checklist
     * hid it.
     */
    public void refreshFlareTrackingButton() {
        refreshFlareTrackingButtonVisibility();
    }

    private void forceHideFlareTrackingButton() {
        if (btnFlareTracking != null) {
            btnFlareTracking.setVisibility(View.GONE);
            android.util.Log.d("NavDrawerActivity", "Flare tracking button force hidden");
        } else {
            android.util.Log.e("NavDrawerActivity", "Cannot force hide - button is null");
        }
    }

    /**
     * Ignores fully transparent views (alpha 0). The reveal centre is the tapped view's midpoint
     * in its parent's coordinates: left 100, right 300, top 40, bottom 120 gives (200, 80). The
     * panel's current visibility picks the direction, and the FAB turns to 45 degrees when opening
     * and back to 0 when closing.
     */
    private void toggleMoreButtons(@NonNull View v) {
        if (v.getAlpha() > 0) {
            int x = (v.getLeft() + v.getRight()) / 2;
            int y = (v.getTop() + v.getBottom()) / 2;
            int startColor = ContextCompat.getColor(context, R.color.sky);
            int endColor = ContextCompat.getColor(context, R.color.sky);

            if (more_buttons_layout.getVisibility() == View.VISIBLE) {
                more_buttons_layout.setVisibility(View.GONE);
                animateCircularHide(more_buttons_layout, x, y);
                animateBackgroundTint(fab, startColor, endColor);
                rotateTo(fab, 0f);
            } else {
                animateCircularReveal(more_buttons_layout, x, y);
                animateBackgroundTint(fab, startColor, endColor);
                rotateTo(fab, 45f);
            }
        }
    }

    /**
     * Shrinks the clip circle from the larger of the view's width and height to zero over 300 ms;
     * a 1080 by 600 view starts at radius 1080. The end listener leaves the view GONE once the
     * animation finishes.
     */
    private void animateCircularHide(View viewToHide, int x, int y) {
        int radius = Math.max(viewToHide.getWidth(), viewToHide.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(viewToHide, x, y, radius, 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewToHide.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Grows the clip circle from 0 to 1.1 times the larger centre coordinate, so a centre of (200,
     * 80) ends at radius 220. The view is made visible right after start so the reveal is drawn.
     */
    private void animateCircularReveal(View viewToReveal, int x, int y) {
        float radius = Math.max(x, y) * 1.1f;
        Animator animator = ViewAnimationUtils.createCircularReveal(viewToReveal, x, y, 0, radius);
        animator.setDuration(300);
        animator.start();
        viewToReveal.setVisibility(View.VISIBLE);
    }

    /**
     * Interpolates between the two colours channel by channel with ArgbEvaluator and sets each
     * frame as the view's background colour over 300 ms.
     */
    private void animateBackgroundTint(View view, int startColor, int endColor) {
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimator.setDuration(300);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimator.start();
    }

    /**
     * The overshoot interpolator swings the FAB past the target angle before it settles; withLayer
     * draws it on a hardware layer for the duration.
     */
    private void rotateTo(View view, float toDegrees) {
        OvershootInterpolator interpolator = new OvershootInterpolator();
        ViewCompat.animate(view)
                .rotation(toDegrees)
                .withLayer()
                .setDuration(300)
                .setInterpolator(interpolator)
                .start();
    }

    /**
     * The launch intent must carry a Medication under the medication extra, since its id is read
     * without a check; only that id is passed on to the edit screen.
     */
    public void openEditMedication() {
        Medication medication = (Medication) getIntent().getSerializableExtra("medication");
        Intent intent = new Intent(context, AddOrEditMedicationFhirActivity.class);
        intent.putExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG, medication.getId());
        startActivity(intent);
    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.app_name));
    }

    /**
     * Does nothing when the toolbar is not bound.
     */
    @Override
    public void setToolbarData(String title, InfoModel infoModel) {
        if (customToolbar != null) {
            customToolbar.setTitle(title);
            customToolbar.setInfoModel(getSupportFragmentManager(), infoModel);
        }
    }

    /**
     * Maps a FRAGMENTS id either to a fragment committed here, which joins backStack, or to a
     * separate activity started on top. SELECT_MEDICAL_CONDITION and MY_MEDICAL_CONDITION build
     * the same fragment class and differ only in the FROM_KEY argument. An id with no branch does
     * nothing.
     */
    @Override
    public void setOpeningFragment(int id) {
        if (id == Constants.FRAGMENTS.HOME) commitFragment(new TodayFragment());
        else if (id == Constants.FRAGMENTS.SELECT_MEDICAL_CONDITION) {
            BaseFragment fragment = new SelectMedicalConditionFragmentNew();
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.FROM_KEY, Constants.FRAGMENTS.SELECT_MEDICAL_CONDITION);
            fragment.setArguments(bundle);
            commitFragment(fragment);
        } else if (id == Constants.FRAGMENTS.MY_MEDICAL_CONDITION) {
            BaseFragment fragment = new SelectMedicalConditionFragmentNew();
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.FROM_KEY, Constants.FRAGMENTS.MY_MEDICAL_CONDITION);
            fragment.setArguments(bundle);
            commitFragment(fragment);
        } else if (id == Constants.FRAGMENTS.MY_PROGRAMMES) {
            commitFragment(new MyActivitiesFragment());
        } else if (id == Constants.FRAGMENTS.SINGLES) {
            commitFragment(new AllSinglesFragment());
        } else if (id == Constants.FRAGMENTS.COURSES) {
            commitFragment(new AllCoursesFragment());
        } else if (id == Constants.FRAGMENTS.PROFILE) {
            BaseFragment fragment = new EditProfileFhirFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constants.FROM_KEY, "dashboard");
            fragment.setArguments(bundle);
            commitFragment(fragment);

        } else if (id == Constants.FRAGMENTS.MESSAGES) {
            startActivity(new Intent(this, MessagesTabActivity.class));
        } else if (id == Constants.FRAGMENTS.MEDICATIONS) {
            startActivity(new Intent(this, MyMedicationsTabFragment.class));
        } else if (id == Constants.FRAGMENTS.MY_TEAM) {
            startActivity(new Intent(this, MeAndMyTeamActivity.class));
        } else if (id == Constants.FRAGMENTS.APPOINTMENTS) {
            startActivity(new Intent(context, MyAppointmentsTabFragment.class));
        } else if (id == Constants.FRAGMENTS.FEEDBACK) {
            Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
            feedbackIntent.putExtra(Constants.FROM_KEY, "dashboard");
            startActivity(feedbackIntent);
        } else if (id == Constants.FRAGMENTS.REPORTS) {
            commitFragment(new ReportsFragment());
        } else if (id == Constants.FRAGMENTS.FEEDS) {
            commitFragment(new FeedsFragment());
        } else if (id == Constants.FRAGMENTS.SYMPTOMS) {
            commitFragment(new MySymptomsFragment());
        } else if (id == Constants.FRAGMENTS.MORE) {
            commitFragment(new MoreFragment());
        } else if (id == Constants.FRAGMENTS.LIBRARY) {
            commitFragment(new LibraryFragment());
        } else if (id == Constants.FRAGMENTS.STATS) {
            commitFragment(new StatsFragment());
        } else if (id == Constants.FRAGMENTS.LINKED_ACCOUNT) {
            commitFragment(new LinkedAccountFragment());
        } else if (id == Constants.FRAGMENTS.CARE_PLAN) {
            commitFragment(new CarePlanFragment());
        }
    }

    /**
     * Shows the fragment, then records it in backStack only if no entry has the same tag;
     * onBackPressed uses the non-recording variant to revisit entries.
     */
    @Override
    public void commitFragment(BaseFragment fragment) {
        commitFragmentWithoutAddingToBackStack(fragment);
        addIfNotExist(fragment);
    }

    @Override
    public void openAnActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Updates the upper tab row and the bottom bar selection before the transaction so both match
     * the fragment being shown.
     */
    private void commitFragmentWithoutAddingToBackStack(BaseFragment fragment) {
        setUpUpperTabsState(fragment);
        customBottomNavigationView.setSelectedTabById(FlavorSpecificUtilsKt.getBottomTabIdByFragment(fragment));
        showFragment(fragment);
    }

    /**
     * Hides every fragment the manager holds, then shows the one already added under the same tag
     * or adds the given instance. When the tag is already present the passed instance is never
     * attached, so its arguments are not used. Nothing here removes fragments, so each visited tag
     * stays added and hidden, and allowing state loss keeps the commit from throwing after state
     * has been saved.
     */
    public void showFragment(BaseFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        for (Fragment fragmentTemp : manager.getFragments()) ft.hide(fragmentTemp);
        Fragment fragmentTemp = manager.findFragmentByTag(fragment.getFragTag());
        if (fragmentTemp != null) {
            ft.show(fragmentTemp).commitAllowingStateLoss();
        } else {
            ft.add(R.id.fragmentArea, fragment, fragment.getFragTag()).commitAllowingStateLoss();
        }
    }

    /**
     * A negative position from the helper means the fragment has no upper tabs, so the row is
     * hidden; otherwise the row is rebuilt from the string array the helper names, with that
     * position selected.
     */
    private void setUpUpperTabsState(BaseFragment fragment) {
        int tabPosition = FlavorSpecificUtilsKt.getUpperTabPositionByFragment(fragment);
        customBottomNavigationView.setSelectedTabById(FlavorSpecificUtilsKt.getBottomTabIdByFragment(fragment));

        if (tabPosition >= 0) {
            int arrayResId = FlavorSpecificUtilsKt.getUpperTabArrayResId(fragment);
            updateTabLayout(upperTabLayout, getResources().getStringArray(arrayResId), tabPosition);
        } else {
            upperTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the tab's label against string resources rather than its position, so tab titles
     * must equal those strings. An unknown label shows an error and falls back to home. Calls
     * showFragment directly, so the bottom bar and tab row stay as they are, and the fragment
     * joins backStack only if its tag is new.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        BaseFragment fragment;
        String tabName = Objects.requireNonNull(tab.getText()).toString();
        if (getString(R.string.newsfeed).equals(tabName)) {
            fragment = new FeedsFragment();
        } else if (getString(R.string.today).equals(tabName)) {
            fragment = new TodayFragment();
        } else if (getString(R.string.tab_singles).equals(tabName)) {
            fragment = new AllSinglesFragment();
        } else if (getString(R.string.tab_myactivities).equals(tabName)) {
            fragment = new MyActivitiesFragment();
        } else if (getString(R.string.tab_course).equals(tabName)) {
            fragment = new AllCoursesFragment();
        } else if (getString(R.string.tab_library).equals(tabName)) {
            fragment = new LibraryFragment();
        } else {
            fragment = new TodayFragment();
            showError(tabName + "'s tab not supported!");
        }
        showFragment(fragment);
        addIfNotExist(fragment);
    }

    private void addIfNotExist(BaseFragment fragment) {
        if (isBaseFragmentNotAdded(fragment)) backStack.add(fragment);
    }

    /**
     * Linear scan comparing getFragTag values, so two fragments count as the same entry exactly
     * when their tags are equal.
     */
    private boolean isBaseFragmentNotAdded(BaseFragment fragment) {
        for (int itr = 0; itr < backStack.size(); itr++)
            if (backStack.get(itr).getFragTag().equals(fragment.getFragTag())) return false;
        return true;
    }

    /**
     * A null or empty array leaves the row untouched, neither rebuilt nor hidden.
     */
    private void updateTabLayout(TabLayout tabLayout, String[] stringArray, int tabPosition) {
        if (stringArray != null && stringArray.length > 0) {
            tabLayout.removeAllTabs();
            for (String title : stringArray)
                tabLayout.addTab(tabLayout.newTab().setText(title));
            setUpperTabSelected(tabLayout, tabPosition);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is removed while selecting so the programmatic selection does not reach
     * onTabSelected and show a fresh fragment; it is attached again afterwards.
     */
    private void setUpperTabSelected(TabLayout tabLayout, int tabPosition) {
        tabLayout.removeOnTabSelectedListener(this);
        TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
        if (tab != null) tab.select();
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Launches through the wrapper with an empty result callback, so the result arrives but is
     * ignored; sendToSettingsPage is the caller here, with code 1008.
     */
    public void startForResult(Intent intent, int requestCode) {
        activityResultLauncher.launchIntentForResult(this, intent, requestCode,
                ((requestCode1, resultCode, data) -> {
                })
        );
    }

    /**
     * Reached once onResume has registered this activity as the application's connectivity
     * listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) hideLayout();
        else showLayout();
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Registers as connectivity listener on every resume, opens home when the container is empty,
     * which covers a start where setupFrom committed nothing, and then asks logic to refresh the
     * displayed name.
     */
    @Override
    public void onResume() {
        super.onResume();
        NhsApplication.getInstance().setConnectivityListener(this);
        if (getCurrentFragment() == null) setOpeningFragment(Constants.FRAGMENTS.HOME);
        logic.displayName();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Updates the badge, then posts an event so subscribers of UpdateProfileUnreadCountEvent can
     * refresh their own counts.
     */
    @Override
    public void setUnreadCount(int count) {
        customBottomNavigationView.setUnreadCount(count);
        EventBus.getDefault().post(new UpdateProfileUnreadCountEvent());
    }

    /**
     * Delivered on the main thread only between onStart and onStop; it asks logic to recount
     * instead of reading a count from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUnreadMessageCount(UnreadCountUpdateEvent event) {
        logic.getUnreadMessageCount();
    }

    /**
     * Uses the unread count carried by the event directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessagesEvent(MessagesEvent messagesEvent) {
        setUnreadCount(messagesEvent.getUnread());
    }

    @Override
    public void showProms(String id) {
        Intent intent = new Intent(context, MySymptomsQuestionnaireActivity.class);
        intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, id);
        startActivity(intent);
    }

    /**
     * Forwards the picked date only when the profile editor is the fragment in the container;
     * otherwise the date is dropped.
     */
    @Override
    public void newDateSelected(Date date) {
        if (getCurrentFragment() instanceof EditProfileFhirFragment) {
            EditProfileFhirFragment selectedTabFragment = (EditProfileFhirFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentArea);
            if (selectedTabFragment != null)
                selectedTabFragment.newDateSelected(date);
        }
    }

    /**
     * Same mapping as setupFrom with differences: it also handles EDIT_PROFILE, FITBIT and OURA,
     * has no PROGRAMMES, QUIT, COURSES or URI branches, and a null value opens home instead of
     * asking logic. onNewIntent and the condition popup's confirmation route through here.
     */
    public void setFrom(String from) {
        if (from != null) {
            if (from.matches(Constants.FROM.MEDICATIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.MEDICATIONS);
            } else if (from.matches(Constants.FROM.CONDITIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.MY_TEAM);
            } else if (from.matches(Constants.FROM.ME_AND_MY_TEAM)) {
                setOpeningFragment(getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0));
            } else if (from.matches(Constants.FROM.ME_AND_MY_TEAM)) {
                setOpeningFragment(getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0));
            } else if (from.matches(Constants.FROM.DISPLAY_CONDITIONS)) {
                setOpeningFragment(Constants.FRAGMENTS.SELECT_MEDICAL_CONDITION);
            } else if (from.matches(Constants.FROM.MESSAGE)) {
                setOpeningFragment(Constants.FRAGMENTS.MY_MEDICAL_CONDITION);
            } else if (from.matches(Constants.FROM.PROMS)) {
                openProms();
            } else if (from.matches(Constants.FROM.MEDICATIONS_UPDATE)) {
                openEditMedication();
            } else if (from.matches(Constants.FROM.SYMPTOMS)) {
                setOpeningFragment(Constants.FRAGMENTS.SYMPTOMS);
            } else if (from.matches(Constants.FROM.EDIT_PROFILE)) {
                setOpeningFragment(Constants.FRAGMENTS.HOME);
            } else if (from.matches(Constants.FROM.FITBIT)) {
                setOpeningFragment(Constants.FRAGMENTS.LINKED_ACCOUNT);
            } else if (from.matches(Constants.FROM.OURA)) {
                setOpeningFragment(Constants.FRAGMENTS.LINKED_ACCOUNT);
            } else if (from.matches(Constants.FROM.QUESTIONNAIRE)) {
                setOpeningFragment(Constants.FRAGMENTS.STATS);
            } else {
                setOpeningFragment(Constants.FRAGMENTS.HOME);
            }
        } else {
            setOpeningFragment(Constants.FRAGMENTS.HOME);
        }
    }

    /**
     * Builds a full-screen overlay around viewtoshow with the given text and adds it on top of the
     * window's content; this activity is passed as its interface, so the mask's callbacks return
     * to maskNextClicked and maskSkipClicked.
     */
    public void createMask(View viewtoshow, String description, int pos, int displayedlayout, boolean hasimage) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        maskview = MaskViewUtils.createmask(context, getWindow(), this, viewtoshow, description, pos, displayedlayout, hasimage);
        getWindow().addContentView(maskview, params);
    }

    /**
     * Steps the tutorial by overlaycount: the first click adds a line of text to the animated
     * mask, the second removes that mask and opens a new one with the welcome text and no target
     * view; later clicks only raise the counter.
     */
    @Override
    public void maskNextClicked() {
        if (overlaycount == 0) {
            List<String> list = new ArrayList<>();
            list.add("I am dalia");
            MaskViewUtils.addMoreAnimatedView(maskanimatedview, list, R.drawable.overlay_right_girl, 1, -1);
        } else if (overlaycount == 1) {
            MaskViewUtils.removeAnimatedmask(maskanimatedview);
            createMask(null, getString(R.string.overlay_burger_welcome), 0, 2, false);
        }

        overlaycount++;
    }

    @Override
    public void maskSkipClicked() {
    }

    /**
     * Registering here pairs with unregistering in onStop, so the subscribers run only while the
     * screen is started; the unread count is requested again on each start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        logic.getUnreadMessageCount();
    }

    /**
     * Passes the old, new and confirmation values straight to logic without checking them here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassUpdate(UpdatePassEvent event) {
        logic.updatePass(event.getOldPass(), event.getNewPass(), event.getConfirmPass());
    }

    @Override
    public void typingFinished() {
    }

    @Override
    public void setNextAnimatedTexts(String nxt) {
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the class's canonical name as both screen name and screen class to Firebase
     * Analytics.
     */
    private void setUpFireBase(String className) {
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setCurrentScreen(this, className, className);
    }

    @Override
    public void displayUsersFullName(String usersFullName) {
    }

    /**
     * Picks the answered field by which argument is set: a hospital takes priority, then a gender,
     * sent with the date of birth, then a condition. If all three are null nothing is saved.
     */
    @Override
    public void okButtonClicked(GenderResponse answerGender, String strDOB, ConditionNames selectedConditon,
                                String hospitalName, Hospital selectedHospital) {

        if (selectedHospital != null)
            logic.createProfile(null, null, null,
                    hospitalName, selectedHospital);
        else {
            if (answerGender != null)
                logic.createProfile(strDOB, answerGender.getId(), null, null, null);
            else if (selectedConditon != null)
                logic.createProfile(null, null, selectedConditon, null, null);
        }
    }

    /**
     * The profile tag gets the base class handling; any other tag is dispatched on dialogshown: 1
     * opens battery settings, 3 dismisses the popup and opens the condition picker, 2 asks logic
     * to check the medical condition with true. Other values do nothing.
     */
    @Override
    public void okButtonClicked(String tag) {

        if (tag.equals(PROFILE_POPUP_TAG)) {
            super.okButtonClicked(tag);
        } else {
            if (dialogshown == 1) {
                sendToSettingsPage();
            } else if (dialogshown == 3) {
                confirmationPopup.dismiss();
                intentToNavDrawerCondition();
            } else if (dialogshown == 2) {
                logic.checkMedicalCondition(true);
            }
        }
    }

    /**
     * Cancelling the settings popup (dialogshown 1) moves straight on to the update popup; every
     * other popup gets the base class handling.
     */
    @Override
    public void cancelButtonClicked() {
        if (dialogshown == 1) {
            logic.displayUpdatePopUp();
        } else {
            super.cancelButtonClicked();
        }
    }

    private void openProms() {
    }

    /**
     * Passes the id string under PROM_IDS, the same way showProms does.
     */
    @Override
    public void intentToProms(String id) {
        Intent intent = new Intent(context, MySymptomsQuestionnaireActivity.class);
        intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, id);
        startActivity(intent);
    }

    /**
     * Goes through setFrom with DISPLAY_CONDITIONS, so the condition picker opens in
     * SELECT_MEDICAL_CONDITION mode.
     */
    private void intentToNavDrawerCondition() {
        setFrom(Constants.FROM.DISPLAY_CONDITIONS);
    }

    /**
     * dontKillApp is called on the base activity before leaving for system settings, which then
     * open with request code 1008 through startForResult.
     */
    private void sendToSettingsPage() {
        ((NhsBaseActivity) context).dontKillApp();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        startForResult(intent, 1008);
    }

    @Override
    public void displayUpdatePopUp(String update) {
        startActivity(new Intent(this, UpdateDialogActivity.class));
    }

    /**
     * Shows at most once per activity instance: the flag is set and the shown value saved through
     * logic before the popup appears, and dialogshown 2 routes its confirmation to
     * logic.checkMedicalCondition(true).
     */
    @Override
    public void showPromsDialog() {
        if (!alreadyprompopupdisplayed) {
            alreadyprompopupdisplayed = true;
            logic.saveDontShowValue(new LoadScreen(NavDrawerLogicImpl.PROMS_POPUP_KEY, NavDrawerLogicImpl.PROMS_POPUP_SHOWN));
            dialogshown = 2;
            confirmationimagePopup = ConfirmationImagePopup.newInstance(promsconfirmtitle, promsconfirmbody);
            confirmationimagePopup.setConfirmationListener(this);
            confirmationimagePopup.show(getSupportFragmentManager(), "proms_tag");
        }
    }

    /**
     * displayPopUp sets dialogshown to 1, so it is overwritten with 3 afterwards and the popup's
     * OK dismisses it and opens the condition picker; with the lines swapped, OK would open
     * battery settings.
     */
    @Override
    public void askIfUserWantsToGoToCondition() {
        displayPopUp(conditionpopuptitle, conditionpopupdescription);
        dialogshown = 3;
    }

    /**
     * The activity is reused for intents that arrive later. The new intent replaces the launch
     * intent, so its other extras are read too, and it is routed through setFrom, not setupFrom.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String from = intent.getStringExtra(Constants.FROM_KEY);
        setFrom(from);
    }

    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // INVISIBLE keeps the progress layout's space in the layout, unlike the GONE used for
        // other views here.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    public void congratespouptoBeshown() {
        showCongratesPopup();
    }

    /**
     * Forwards only when the container holds MyActivitiesFragment; otherwise nothing happens.
     */
    @Override
    public void showCongratesPopup() {
        if (getCurrentFragment() instanceof MyActivitiesFragment) {
            MyActivitiesFragment selectedTabFragment = (MyActivitiesFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentArea);
            if (selectedTabFragment != null) selectedTabFragment.showCongratesPopup();
        }
    }

    @Override
    public void displayUpdatePassPopup() {
        updateToPassPopup = UpdatePassDialogFragment.Companion.newInstance();
        updateToPassPopup.show(getSupportFragmentManager(), UpdatePassDialogFragment.FRAG_TAG);
    }

    /**
     * Expects displayUpdatePassPopup to have run first, since it dismisses the dialog stored
     * there.
     */
    @Override
    public void pinChangeSuccessful() {
        updateToPassPopup.dismiss();
        showToast(successfullyChangedPin);
    }

    /**
     * A null message is replaced by the generic error string before the toast.
     */
    @Override
    public void showError(String s) {
        if (s == null) {
            s = somethingWentWrong;
        }
        showToast(s);
    }

    public void showToast(String text) {
        MessagesDisplayer.INSTANCE.displayInfo(this, text);
    }

    /**
     * A long deep link stored in the launch intent under LONG_DEEP_LINK_KEY is classified by the
     * manager against the navigator below; without one, or when its value is null, the manager
     * checks for a cached deep link instead. For calpro links the navigator opens the team screen
     * with the link as data; otherwise it can write a FROM value into the launch intent.
     */
    private void manageDeepLinksIfAny() {
        DeepLinkNavigator deepLinkNavigator = new DeepLinkNavigator() {
            @Override
            public void handleCalproDeepLink(Uri deepLinkUri) {
                Intent intent = new Intent(NavDrawerActivity.this, MeAndMyTeamActivity.class);
                intent.setData(deepLinkUri);
                startActivity(intent);
            }

            @Override
            public void navigateFireBaseSpecifiedActivity(String from) {
                // Only edits the intent; navigation happens when setupFrom reads the extra
                // afterwards.
                getIntent().putExtra(Constants.FROM_KEY, from);
            }

            @Override
            public void handleNoDeepLinkUri() {

            }
        };
        if (getIntent().hasExtra(DynamicLinkExtractorKt.LONG_DEEP_LINK_KEY)) {
            String urlBeforeInvitation = getIntent().getStringExtra(DynamicLinkExtractorKt.LONG_DEEP_LINK_KEY);
            if (urlBeforeInvitation != null) {
                Uri uri = Uri.parse(urlBeforeInvitation);
                deepLinkManager.getDeepLinkCase(uri, deepLinkNavigator);
                return;
            }
        }
        deepLinkManager.checkCachedDeepLinkCase(deepLinkNavigator);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setCustomBottomNavigationVisibility(Integer visibility) {
        customBottomNavigationView.setVisibility(visibility);
    }
}
