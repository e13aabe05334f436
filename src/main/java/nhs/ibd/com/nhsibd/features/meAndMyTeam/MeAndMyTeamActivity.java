/*
 * Drives the user's health record screen: the condition with its diagnosis date, the list of
 * operations, paged blood results and calpro results. Injected logic objects do the loading and
 * report back through the view-interface methods this activity implements. onCreate binds views,
 * injects dependencies, builds the lists and asks the logic for data. onResume rebuilds the lists
 * and reloads medical history and blood results. Boolean flags link the result of the
 * add-operation screen to a save and a reload of the condition. Clicking a blood result downloads
 * its non-image files one after another, then opens the blood screen.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalListener;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationActivity;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryFhirActivity;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters.UsersOperationsRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryViewInterface;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalActivity;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods.BloodClickedInterface;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods.BloodsAdapter;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.WaitForCalproResultService;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.WaitForCalproResultServiceKt;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.interfaces.CalproEventListener;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui.CalproRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile;
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.FileDownloadedInterface;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.features.stats.ui.TriggersDialogActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

/**
 * Implements many callback interfaces so that the injected logic, adapters, download task, mask
 * overlay, popups, connectivity receiver and result launcher can all call back into this one
 * instance; several of these callbacks have empty bodies.
 */
public class MeAndMyTeamActivity extends BaseFhirActivity implements MeAndMyTeamViewInterface, UpdateMyMedicalHistoryViewInterface, ChangeHospitalListener, FileDownloadedInterface, MaskViewInterface, SkipTutorialListener, ConnectivityReceiver.ConnectivityReceiverListener, BloodClickedInterface, CalproEventListener, ActivityResultLauncherWrapper.OnActivityResultListener {


    @BindView(R.id.scroll_view_content_wrapper)
    ViewGroup contentWrapper;
    @BindView(R.id.tvcondition)
    TextView tvcondition;
    @BindView(R.id.tvdatediagnosed)
    TextView tvdatediagnosed;
    @BindView(R.id.operation_section)
    RecyclerView rvoperations;

    @BindView(R.id.bloods_section)
    RecyclerView rvbloods;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * Injected in initDependencies, so it is null before that call; onDestroy hands it a null view
     * interface.
     */
    @Inject
    MeAndMyTeamLogicInterface logic;
    View view;
    /**
     * Set to this activity in onCreate and again in setupUI; used for intents, adapters, the
     * progress dialog and analytics.
     */
    Context context;

    @BindString(R.string.hospital_not_signed)
    String hospital_not_signed;

    @BindString(R.string.hospitalbodypopup)
    String hospitalbodypopup;

    @BindString(R.string.hospitalnotinListBody)
    String hospitalnotinListBody;

    /**
     * Loads and saves the medical history; its results come back through
     * UpdateMyMedicalHistoryViewInterface methods such as displayUsersConditionOperations.
     */
    @Inject
    UpdateMyMedicalHistoryLogicInterface logicmedical;
    @BindView(R.id.rootview)
    ViewGroup rootview;
    /**
     * Replaced with a new instance every time setupUI runs, so any data held by the previous
     * adapter is dropped.
     */
    private UsersOperationsRecyclerAdapter usersOperationsAdapter;
    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;
    /**
     * Stays empty until showConditionDetails runs; it is passed to the operations adapter and sent
     * as the "conditionid" extra to the add-operation screen.
     */
    private String conditionid = "";
    /**
     * Starts true; conditionNotAvailable sets it false, and then the condition edit button opens
     * the condition screen in the parent activity instead of the condition editor.
     */
    boolean conditionavailable = true;
    /**
     * Set when the add-operation screen returns OK and cleared when the update succeeds. While it
     * is set, onResume skips the medical-history reload and displayUsersConditionOperations saves
     * the condition.
     */
    boolean onActivityResultCalledForCondition = false;
    /**
     * Makes onActivityResultFromLauncher handle only the first OK result; onResume clears it so
     * the next result is handled.
     */
    boolean onActivityResultCalledOnce = false;


    private BloodsAdapter bloodsAdapter;
    /**
     * Shown or hidden by the logic through showViewMoreBlood and hideViewMoreBlood.
     */
    @BindView(R.id.bloods_display_more)
    ViewGroup bloods_diplay_more;

    /**
     * Launches the add-operation and hospital-selection screens; it delivers their results to
     * onActivityResultFromLauncher because this activity is passed as the listener.
     */
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;
    @BindString(R.string.skippopupbody)
    String skippopupbody;
    @BindString(R.string.important)
    String skippopuptitle;
    /**
     * Page number of blood results, starting at 1. It is never reset, so after two "display more"
     * clicks onResume asks for page 3.
     */
    int counter = 1;
    /**
     * The clicked blood record, kept while its files download so the last download can pass it to
     * the blood screen.
     */
    BloodAddedResponse bloodDetails;
    /**
     * URLs of the clicked record's files whose type is not "image", downloaded in list order.
     */
    List<String> bloodpdffiles;
    private AsyncTask<String, Integer, File> downloadFiletask;
    /**
     * A new dialog is created for each file; settProgress and dismissProgressDialog act on the
     * latest one.
     */
    private ProgressDialog pDialog;
    /**
     * Counts the downloads started and is also the index of the next file. With three files:
     * bloodClicked sets 0 and download moves it to 1 ("1/3"). Each fileDownloaded then starts the
     * next file, moving it to 2 and then 3. At 3 the test 3 > 3 fails and the blood screen opens.
     */
    int bloodfiledownloadcounter = 0;
    @BindView(R.id.network_popup)
    RelativeLayout networklayout;
    Unbinder unbinder;
    SkipTutorialPopup overlaySkipPopup;
    /**
     * Walkthrough step; only step 0 in maskNextClicked shows a mask, and the value keeps growing
     * afterwards.
     */
    int overlaynextcount = 0;
    /**
     * Fragment tag under which the skip-tutorial popup is shown.
     */
    private String MY_OVERLAY_POPUP_TAG = "overlay_tag";
    @BindView(R.id.send_condition_email)
    TextView tvemailsummary;
    /**
     * Set by showConditionDetails and read by intentToConditionChosen to build the ConditionNames
     * extra.
     */
    private Condition existingCondition;

    @BindView(R.id.calpro_add_layout)
    ViewGroup calproAddBtn;
    @BindView(R.id.calpro_section)
    RecyclerView calproRecycler;
    /**
     * Built in initCalproRecycler from stored results or an empty list. Calpro results are
     * appended to it, replaced in it or fully displayed.
     */
    private CalproRecyclerAdapter calproAdapter;
    /**
     * Injected; the calpro add button only calls retrieveCalproToken on it.
     */
    @Inject
    CalproLogicInterface calproLogic;
    /**
     * Visibility is set from outside through setMoreButtonVisibility.
     */
    @BindView(R.id.calpro_display_more)
    ViewGroup calproMoreBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_and_myteam_layout);
        // Binding must come first, because every @BindView field used below is null until it runs.
        unbinder = ButterKnife.bind(this);
        // initDependencies reads context.getApplicationContext(), so context must be set before
        // it.
        context = this;

        // Injection must come before setupUI, since setupToolbar calls logic.provideInfoModel and
        // initCalproRecycler calls logic.loadStoredResults.
        initDependencies();
        setUpFirebase();
        setupUI();

        // Called after setupUI so the adapters already exist if the logic calls back straight
        // away.
        logic.viewReady();
        logic.checkForDeepLink(getIntent());

        isCalproIntegrated();
    }

    /**
     * Toggles only the operations edit button; the operations list itself stays visible.
     */
    private void setOperationsVisibility(int visibility) {
        setVisibilityToViews(new ArrayList<>(Collections.singletonList(R.id.operation_edit_btn)), visibility);
    }

    /**
     * Shows or hides the condition section, the add-operation button and the operations label
     * together.
     */
    private void setConditionsVisibility(int visibility) {
        List<Integer> ids = new ArrayList<>(Arrays.asList(R.id.condition_section, R.id.operation_add_layout, R.id.operation_label));
        setVisibilityToViews(ids, visibility);
    }


    /**
     * Always shows the calpro label, list and add button.
     */
    private void isCalproIntegrated() {
        List<Integer> ids = new ArrayList<>(Arrays.asList(R.id.calpro_label, R.id.calpro_section, R.id.calpro_add_layout));
        setVisibilityToViews(ids, View.VISIBLE);
    }

    /**
     * Looks each id up in the current layout and skips ids that findViewById does not find, so an
     * id absent from the layout is ignored.
     */
    private void setVisibilityToViews(List<Integer> ids, int visibility) {
        for (Integer id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * setupUI rebuilds all adapters, so each resume reloads the lists from the logic instead of
     * keeping the old rows.
     */
    @Override
    public void onResume() {
        setupUI();
        logic.viewReady();
        // While an operation change is still being saved, the reload is skipped;
        // updateMedicalHistorySuccessfulDisplayToastAndCloseScreen reloads afterwards.
        if (!onActivityResultCalledForCondition) {
            logicmedical.getUsersMedicalHistory();
        }
        // Re-arms onActivityResultFromLauncher for the next returned result.
        if (onActivityResultCalledOnce) onActivityResultCalledOnce = false;
        super.onResume();
        // Requests the current page, which may be beyond 1 after "display more" clicks.
        logic.getBloodsFromWebService(counter);
    }

    private void initDependencies() {
        // The generated component builds on the application's network component. The calpro module
        // gets the context, and the screen module gets this activity twice.
        DaggerMeAndMyTeamComponent
                .builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .meAndMyTeamDIModule(new MeAndMyTeamDIModule(this, this))
                .calproDIModule(new CalproDIModule(context))
                .build()
                .inject(this);
    }


    // ------------------------------------------------------------------------------------------------
    // ----------------------------- #region Base View ------------------------------------------------
    // ------------------------------------------------------------------------------------------------

    private void setupUI() {
        context = this;
        setupToolbar();

        setUpRecyclerView();
    }

    /**
     * Releases the bindings and clears the view references given to both logic objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        logic.setViewInterface(null);
        logicmedical.setViewInterface(null);

        // Stops a download still running and dismisses its dialog, so no dialog stays attached to
        // the destroyed window.
        if (downloadFiletask != null) downloadFiletask.cancel(true);
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();

        // Called on a new DownloadFile instance, the same step the dialog cancel listener takes.
        new DownloadFile().setView(null);
    }

    /**
     * Sends the stop action to the service through startService; nothing in this method calls
     * stopService.
     */
    private void stopCalproForegroundService() {
        Intent intent = new Intent(this, WaitForCalproResultService.class);
        intent.setAction(WaitForCalproResultServiceKt.ACTION_STOP_SERVICE);
        startService(intent);
    }

    @Override
    public void onCalproResultExtracted(CalproResult result) {
        // Stops the waiting service first, then appends the new result and scrolls it into view.
        stopCalproForegroundService();
        calproAdapter.addResult(result);

        scrollview.smoothScrollBy(0, getYBottomCoordinate());
    }

    /**
     * Distance from the current view bottom to the end of the content. Example: last child bottom
     * 2400, padding 0, scrollY 600, height 1000 gives 2400 − 1600 = 800 pixels to scroll down. At
     * the bottom it gives 0.
     */
    private int getYBottomCoordinate() {
        return scrollview
                .getChildAt(scrollview.getChildCount() - 1)
                .getBottom() + scrollview.getPaddingBottom()
                - (scrollview.getScrollY() + scrollview.getHeight());
    }

    @Override
    public void onCalpoResultsRead(List<CalproResult> results) {
        // Replaces the adapter's whole list, unlike onCalproResultExtracted, which appends one
        // result.
        calproAdapter.updateCalproResults(results);
    }

    @Override
    public void complain(String text) {
        MessagesDisplayer.INSTANCE.displayInfo(this, text);
    }

    // ------------------------------------------------------------------------------------------------
    // ----------------------------- #region Toolbar Setup --------------------------------------------
    // ------------------------------------------------------------------------------------------------

    private void setupToolbar() {
        // Only asks for the info model; the toolbar is filled later, when the logic calls
        // setProvidedInfoModel.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        // Uses the base activity's toolbar helper with a fixed title string and the data from the
        // logic.
        setToolbarData(getString(R.string.my_healthcare_record), infoModel);
    }

    // ------------------------------------------------------------------------------------------------
    // ------------------------------------- #region Firebase Setup -----------------------------------
    // ------------------------------------------------------------------------------------------------
    private void setUpFirebase() {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Reports a fixed screen name to Firebase Analytics, with this class's simple name as the
        // screen class.
        mFirebaseAnalytics.setCurrentScreen(this, "Me & My Team", MeAndMyTeamActivity.class.getSimpleName());
    }

    //onclicks
    // ------------------------------------------------------------------------------------------------
    // ------------------------------------- #region ClickListeners -----------------------------------
    // ------------------------------------------------------------------------------------------------


    @OnClick({R.id.condition_edit_btn, R.id.operation_edit_btn, R.id.operation_add_layout, R.id.send_condition_email, R.id.operation_update_triggers, R.id.bloods_add_layout, R.id.bloods_display_more, R.id.calpro_add_layout, R.id.calpro_display_more})

    public void onViewClicked(View view) {
        // Only adding or editing an operation and adding bloods check the network first; the other
        // buttons act without that check.
        switch (view.getId()) {
            case R.id.condition_edit_btn:
                // With no condition, the condition screen opens in the parent activity; otherwise
                // the existing condition opens in the editor.
                if (!conditionavailable) {
                    intentToNavMeAndMyTeam(Constants.TEAM.CONDITION);
                } else {
                    intentToConditionChosen();
                }
                break;
            case R.id.operation_edit_btn:
            case R.id.operation_add_layout:
                if (NhsApplication.getInstance().getNetworkState()) {
                    startOperationActivity();
                } else {
                    showNoNetworkpopup(rootview);
                }
                break;
            case R.id.send_condition_email:
                intentToNavMeAndMyTeam(Constants.TEAM.MEDICALSUMMARY);
                break;
            case R.id.operation_update_triggers:
                Intent intent = new Intent(context, TriggersDialogActivity.class);
                startActivity(intent);
                break;
            case R.id.bloods_add_layout:
                if (NhsApplication.getInstance().getNetworkState()) {
                    intentToNavMeAndMyTeam(Constants.TEAM.BLOOD);
                } else {
                    showNoNetworkpopup(rootview);
                }
                break;
            case R.id.bloods_display_more:
                // Moves to the next page before asking for it; onResume later re-requests this
                // same page.
                counter++;
                logic.nextBloodResults(counter);
                break;

            case R.id.calpro_add_layout:
                calproLogic.retrieveCalproToken();
                break;

            case R.id.calpro_display_more:
                // Expands the list in the adapter; no new data is fetched.
                calproAdapter.displayAllItems();
                break;
        }
    }


    /**
     * Opens the parent activity on the fragment chosen by screencode, marked as coming from this
     * screen.
     */
    public void intentToNavMeAndMyTeam(int screencode) {
        Intent intent = new Intent(context, MeAndMyTeamAllActivityParent.class);
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM);
        intent.putExtra(Constants.WHICH_FRAGMENT, screencode);
        startActivity(intent);
    }

    public void intentToConditionChosen() {
        // Reads existingCondition, which showConditionDetails sets; the edit button reaches here
        // only while conditionavailable is true.
        ConditionNames conditionNames = new ConditionNames(existingCondition.getId(), existingCondition.getName());
        Intent intent = new Intent(this, UpdateMyMedicalHistoryFhirActivity.class);
        intent.putExtra(UpdateMyMedicalHistoryFhirActivity.SELECTED_CONDITION_BUNDLE_TAG, conditionNames);
        startActivity(intent);
    }

    @Override
    public void showConditionDetails(Condition condition, String name, String date) {
        this.existingCondition = condition;
        conditionavailable = true;
        // The operations adapter keeps the id it already had until setUpUserOperationsAdapter or
        // the next setupUI passes this new value.
        conditionid = condition.getId();
        tvcondition.setText(name);
        tvdatediagnosed.setText(date);
        setConditionsVisibility(View.VISIBLE);

    }

    @Override
    public void conditionNotAvailable() {
        conditionavailable = false;
        setConditionsVisibility(View.GONE);
    }

    @Override
    public void showOperations(String conditionId, List<ConditionOperationType> users_condition_operations) {
        // A non-empty list shows the edit button and passes the condition id to the adapter. An
        // empty list only hides the button; the rows arrive through
        // displayUsersConditionOperations.
        if (users_condition_operations.size() > 0) {
            setOperationsVisibility(View.VISIBLE);
            setUpUserOperationsAdapter(conditionId, users_condition_operations);
        } else {
            setOperationsVisibility(View.GONE);
        }
    }

    @Override
    public void noUserOperations() {
        setOperationsVisibility(View.GONE);
    }

    @Override
    public void displayUsersTeamMembers(List<HospitalStaff> profiles) {
        setUpTeamMembers(profiles);
    }

    private void setUpTeamMembers(List<HospitalStaff> profiles) {
    }

    @Override
    public void showProfileDetails(Profile profile) {
        //Do nothing
    }

    @Override
    public void showHospitalName(String userHospital) {
        //Do nothing
    }

    @Override
    public void showBloodsData(List<BloodAddedResponse> blooddata) {
        // Replaces the adapter's list and redraws every row.
        bloodsAdapter.updateBloodList(blooddata);
        bloodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showViewMoreBlood() {
        bloods_diplay_more.setVisibility(View.VISIBLE);
    }

    @Override
    public void noBloods() {
    }

    @Override
    public void hideViewMoreBlood() {
        bloods_diplay_more.setVisibility(View.GONE);
    }


    @Override
    public void hideOperationView() {
        setOperationsVisibility(View.GONE);
    }

    @Override
    public void showOperationView() {
        setOperationsVisibility(View.VISIBLE);
    }

    // ------------------------------------------------------------------------------------------------
    // ------------------------------------- #region Update Condition ---------------------------------
    // ------------------------------------------------------------------------------------------------

    public void setUpRecyclerView() {
        rvoperations.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        rvoperations.setNestedScrollingEnabled(false);
        // Built with the current conditionid, which is empty on the first onCreate.
        usersOperationsAdapter = new UsersOperationsRecyclerAdapter(context, conditionid);
        rvoperations.setAdapter(usersOperationsAdapter);

        // BLOODS integration
        rvbloods.setLayoutManager(new LinearLayoutManager(context));
        rvbloods.setNestedScrollingEnabled(false);
        // This activity is passed as BloodClickedInterface, so a row click comes back to
        // bloodClicked.
        bloodsAdapter = new BloodsAdapter(this, context);
        rvbloods.setAdapter(bloodsAdapter);

        initCalproRecycler();
    }

    private void initCalproRecycler() {
        calproRecycler.setLayoutManager(new LinearLayoutManager(context));
        calproRecycler.setNestedScrollingEnabled(false);

        // A null result means nothing is stored; the list then starts empty and the logic is asked
        // to fetch results.
        List<CalproResult> stored = logic.loadStoredResults();

        if (stored == null) {
            stored = new ArrayList<>();
            logic.fethAvailableCalproResults();
        }

        calproAdapter = new CalproRecyclerAdapter(this, stored);
        calproRecycler.setAdapter(calproAdapter);
    }


    public void setUpUserOperationsAdapter(String conditionId, List<ConditionOperationType> users_condition_operations) {
        // Updates the id on the existing adapter only.
        usersOperationsAdapter.setConditionId(conditionId);
    }

    /**
     * Uses the condition editor's request code, so the result goes through the condition branch of
     * onActivityResultFromLauncher.
     */
    void startOperationActivity() {
        Intent intent = new Intent(context, AddOperationActivity.class);
        intent.putExtra("conditionid", conditionid);
        intent.putExtra(Constants.FROM_KEY, "team");
        activityResultLauncher.launchIntentForResult(this, intent, UpdateMyMedicalHistoryFhirActivity.REQUEST_CODE, this);
    }

    public void startForResult(Intent intent, int request) {
        // Any screen launched this way returns its result to onActivityResultFromLauncher.
        activityResultLauncher.launchIntentForResult(this, intent, request, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started through the wrapper's startActivityForResult fallback.
        activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled, and only the first one until the next onResume; results
        // with no data are ignored.
        if (!onActivityResultCalledOnce && resultCode == Activity.RESULT_OK) {
            onActivityResultCalledOnce = true;
            if (data != null) {
                if (requestCode == UpdateMyMedicalHistoryFhirActivity.REQUEST_CODE) {

                    String result = data.getStringExtra("result");
                    // The position defaults to -1 when the returning screen did not set one.
                    int position = data.getIntExtra("position", -1);
                    //update condition details
                    onActivityResultCalledForCondition = true;
                    logicmedical.newOperationAddedOrChanged(result, position);

                } else if (requestCode == SelectHospitalActivity.SELECT_HOSPITAL_REQUEST_CODE) {
                    // The selected hospital comes back as a serializable extra and is handed to
                    // the logic.
                    Hospital hospital = (Hospital) data.getSerializableExtra(SelectHospitalActivity.SELECTED_HOSPITAL);
                    logic.newHospitalSelected(hospital);
                }
            }
        }
    }

    @Override
    public void displayUsersConditionOperations(List<ConditionOperationType> users_condition_operations) {
        // An empty list hides only the edit button. The adapter contents are always updated.
        if (users_condition_operations.size() > 0) {
            setOperationsVisibility(View.VISIBLE);
        } else {
            setOperationsVisibility(View.GONE);
        }
        usersOperationsAdapter.updateUsersOperations(users_condition_operations);
        usersOperationsAdapter.notifyDataSetChanged();
        if (onActivityResultCalledForCondition) {
            // The save's success callback reloads the history and clears the flag, which stops
            // this save from repeating.
            logicmedical.saveUpdatedCondition("");
        }
    }

    @Override
    public void updateMedicalHistorySuccessfulDisplayToastAndCloseScreen(String resultString) {

        // Reloading here with the flag cleared in the next line means the reloaded operations are
        // shown without another save.
        logicmedical.getUsersMedicalHistory();
        onActivityResultCalledForCondition = false;
    }

    @Override
    public void showChangedOperations() {
        // Asks the logic for the stored conditions again after operations change.
        logic.getStoredConditions();
    }

    @Override
    public void okChangeHospital() {
        Intent intent = new Intent(context, SelectHospitalActivity.class);
        // This request code must match the hospital branch in onActivityResultFromLauncher.
        activityResultLauncher.launchIntentForResult(this, intent, SelectHospitalActivity.SELECT_HOSPITAL_REQUEST_CODE, this);
    }

    @Override
    public void cancelDontChangeHospital() {
    }

    /**
     * Collects the URLs of every file whose type is not "image". Example: files of types image,
     * pdf and pdf give two URLs, which then download in order.
     */
    @Override
    public void bloodClicked(BloodAddedResponse bloodresponse) {
        this.bloodDetails = bloodresponse;
        bloodpdffiles = new ArrayList<>();
        List<BloodFile> lst = bloodresponse.getFiles().getData();
        for (int i = 0; i < lst.size(); i++) {
            if (!lst.get(i).getFileType().equals("image")) {
                bloodpdffiles.add(lst.get(i).getFile());
            }
        }
        // With no such files, the blood screen opens at once with the clicked record.
        if (bloodpdffiles.size() > 0) {
            bloodfiledownloadcounter = 0;
            download(null, bloodpdffiles.get(bloodfiledownloadcounter));
        } else {
            intentToBloodFragment(bloodDetails);
        }
    }

    @Override
    public void setMoreButtonVisibility(int visibility) {
        calproMoreBtn.setVisibility(visibility);
    }

    public void download(ImageView imageView, String url) {
        // Incremented before the dialog is built, so the message shows a 1-based file number such
        // as "1/2".
        bloodfiledownloadcounter++;
        showProgressDialog();
        // Takes the text after the last slash as the file name. Example: ".../files/report.pdf"
        // gives "report.pdf"; a URL with no slash gives the whole URL, since -1 + 1 = 0.
        String pdfname = url.substring(url.lastIndexOf('/') + 1);
        // Runs on the thread-pool executor, so the download does not queue behind other AsyncTasks
        // on the default serial executor.
        downloadFiletask = new DownloadFile(imageView, this, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, pdfname);
    }

    public void intentToBloodFragment(BloodAddedResponse bloodresponse) {
        // Unlike intentToNavMeAndMyTeam, this adds no FROM_KEY extra; the record is passed under
        // "bloodDetails".
        Intent intent = new Intent(context, MeAndMyTeamAllActivityParent.class);
        intent.putExtra(Constants.WHICH_FRAGMENT, Constants.TEAM.BLOOD);
        intent.putExtra("bloodDetails", bloodresponse);
        context.startActivity(intent);
    }

    @Override
    public void fileDownloaded(ImageView imageView, File file) {
        dismissProgressDialog();
        // Starts the next file while any remain; after the last one, the blood screen opens with
        // the stored record.
        if (bloodpdffiles.size() > bloodfiledownloadcounter) {
            download(null, bloodpdffiles.get(bloodfiledownloadcounter));
        } else {
            intentToBloodFragment(bloodDetails);
        }
    }

    private void dismissProgressDialog() {
        pDialog.dismiss();
    }

    @Override
    public void showProgressDialog() {
        // Horizontal style with a maximum of 100; settProgress moves the bar as the download
        // reports progress.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Downloading file " + bloodfiledownloadcounter + "/" + bloodpdffiles.size() + ". Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog can be cancelled by the user; the listener attached next cancels the download
        // when that happens.
        pDialog.setCancelable(true);
        pDialog.show();
        onProgresCancelMethod();
    }

    @Override
    public void settProgress(int progress) {
        pDialog.setProgress(progress);
    }

    public void onProgresCancelMethod() {
        // Cancelling cancels the current task and clears the download view, the same step as in
        // onDestroy; nothing in this listener opens the blood screen.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pDialog.dismiss();
                downloadFiletask.cancel(true);
                new DownloadFile().setView(null);
            }
        });
    }

    /*
     * Walkthrough start
     * */
    private void createAnimatedView() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                String one = getString(R.string.overlay_meandmyteam_animatedtext);
                List<String> one_next_title_slug = new ArrayList<>();
                one_next_title_slug.add(one);
                String title = getString(R.string.overlay_meandmyteam_welcome);
                createAnimatedMask(one_next_title_slug, title, 0);
            }
        }, 2000);
    }

    /**
     * Builds a full-screen animated overlay from the given texts and drawable and adds it above
     * the window's existing content.
     */
    public void createAnimatedMask(List<String> one_next_title_slug, String title, int nextcount) {
        LinearLayout.LayoutParams params_lay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MaskAnimatedView maskanimated = MaskViewUtils.createAnimatedmask(context, getWindow(), this, one_next_title_slug, null,
                R.drawable.overlay_woman, 0, 0, 0, null);
        getWindow().addContentView(maskanimated, params_lay);
    }

    public void createMask(View view, String title, int finger, int gravity, boolean vasity) {
        // mask view positioned over the given target view
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Adds the mask on top of the window content without replacing the layout.
        MaskView maskView = MaskViewUtils.createmask(context, getWindow(), this, view, title, finger, gravity, vasity);
        getWindow().addContentView(maskView, params);
    }

    @Override
    public void maskSkipClicked() {
        // Skipping asks for confirmation through the skip popup instead of closing the overlay
        // directly.
        displayOverlaySkipPopUp();
    }

    @Override
    public void maskNextClicked() {
        // Only step 0 has a mask, which points at the email summary button; later clicks only
        // increase the counter.
        switch (overlaynextcount) {
            case 0:
                createMask(tvemailsummary, getString(R.string.overlay_meandmyteam_emailnow), R.drawable.icn_overlay_finger, 2, false);
                break;
        }
        overlaynextcount += 1;

    }

    public void displayOverlaySkipPopUp() {
        overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle, skippopupbody);
        // This activity receives the popup's ok, cancel and skip-all callbacks, which have empty
        // bodies here.
        overlaySkipPopup.setLoadScreenListener(this);
        overlaySkipPopup.show(getSupportFragmentManager(), MY_OVERLAY_POPUP_TAG);
    }

    @Override
    public void cancelskipButtonClicked() {
        //Nothing
    }

    @Override
    public void okskipButtonClicked() {
    }

    @Override
    public void skipallTutorials(boolean isskipped) {

    }

    @Override
    public void typingFinished() {

    }

    @Override
    public void setNextAnimatedTexts(String animatedtext) {

    }

    /*
     * Walkthrough ends
     * */


    @Override
    public void conditionSuccessfullyDeletedDisplayMessageAndCloseScreen(String message) {

    }

    @Override
    public void continueToRegister(UpdateUsersMedicalConditionAPIObject medicalConditionObject) {

    }

    @Override
    public void displayConditionDiagnosesDate(String userConditionDateOfDiagnosisYearMonth) {

    }

    @Override
    public void displayConditionOperationView() {

    }

    @Override
    public void hideAddOperationView() {

    }

    @Override
    public void displayOperationListView() {

    }


    @Override
    public void hideOperationListView() {

    }

    @Override
    public void hideDateError() {

    }

    @Override
    public void manageFhir() {

    }

    @Override
    public void displayUsersConditionName(String conditionName) {

    }

    @Override
    public void displayDeleteConditionBtn() {

    }

    @Override
    public void displayUsersConditionNotes(String userNotes) {

    }

    @Override
    public void displayUsersConditionBehaviourAnswer(ConditionQuestion userConditionBehaviourAnswer) {

    }

    @Override
    public void hideConditionBehaviourQuestionLayout() {

    }

    @Override
    public void displayConditionBehaviourQuestions(List<ConditionQuestion> conditionQuestionAPIObject) {

    }

    @Override
    public void displayUsersConditionExtentAnswer(ConditionQuestion userConditionActivityAnswer) {

    }

    @Override
    public void hideConditionExtentQuestionLayout() {

    }

    @Override
    public void displayConditionExtentQuestions(List<ConditionQuestion> conditionQuestions) {

    }

    @Override
    public void displayMessage(String errorMsg) {

    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void displayUpdateHistoryViewLayout() {

    }

    @Override
    public void showDateError(String message) {

    }

    /*
    * Network Popup
    * */

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Shows the network banner when the connection drops and hides it when the connection
        // returns.
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }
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
    public void onCalproItemClicked(CalproResult item) {

    }
}
