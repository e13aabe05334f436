/*
 * Shows and edits the user's record for one medical condition: extent and behaviour answers,
 * diagnosis date and operations. onCreate injects the logic object, binds the views and builds the
 * three list adapters. It then reads the intent extras and hands the condition to the logic, which
 * calls back through the view-interface methods to fill the lists, show or hide sections and
 * report save or delete results. User actions are forwarded to the logic: date picks, answer
 * changes, add-operation results, the update button and the delete confirmation. registerpost,
 * from, conditionid, popupCaller and the two operation flags are shared between these callbacks
 * and decide where the screen goes when it closes.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.GDPR.GdprActivity;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationActivity;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.ExtentsAndBehaviorPopup.ExtentsAndBehaviorInfoPopup;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters.ConditionQuestionExtentRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters.ConditionQuestionRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters.ConditionQuestionRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters.UsersOperationsRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Messages.SelectMedicalConditionFromMsgActivityKt;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity;
import nhs.ibd.com.nhsibd.features.popUps.BackendErrorMessagepup;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.NoNetworkPopup;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class UpdateMyMedicalHistoryFhirActivity extends BaseFhirActivity implements UpdateMyMedicalHistoryViewInterface,
        ConfirmationListener, ConditionQuestionRecyclerAdapterViewInterface,
        DatePickerPopupViewInterface , ConnectivityReceiver.ConnectivityReceiverListener, ActivityResultLauncherWrapper.OnActivityResultListener {

    /**
     * Records which action opened the confirmation popup, so okButtonClicked can tell a delete
     * request apart; it is NONE until the toolbar delete action sets DELETE.
     */
    private enum PopupCallerType {
        NONE, DELETE;
    }

    /**
     * Filled by initDependencies. Every user action and adapter callback is passed to it, and it
     * answers through this activity's view-interface methods until onDestroy detaches the view.
     */
    @Inject
    UpdateMyMedicalHistoryLogicInterface logic;

    /**
     * Starts AddOperationActivity. Results reach onActivityResultFromLauncher, either directly or
     * through onActivityResult's forwarding of fallback results.
     */
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;

    @BindView(R.id.addOperationLayout)
    ViewGroup addOperationLayout;

    @BindView(R.id.conditionExtentLayout)
    ViewGroup conditionExtentLayout;

    @BindView(R.id.conditionBehaviourLayout)
    ViewGroup conditionBehaviourLayout;


    @BindView(R.id.operationHeader)
    TextView operationHeader;
    @BindView(R.id.operationNotesHeader)
    TextView operationNotesHeader;

    @BindView(R.id.conditionOperationsRV)
    RecyclerView conditionOperationsRV;


    @BindView(R.id.conditionExtentRV)
    RecyclerView conditionExtentRV;
    @BindView(R.id.conditionBehaviourRV)
    RecyclerView conditionBehaviourRV;

    @BindView(R.id.conditionOperationsLayout)
    RelativeLayout conditionOperationsLayout;


    @BindView(R.id.dateTV)
    TextView dateTV;

    @BindView(R.id.conditionTV)
    TextView conditionTV;

    @BindView(R.id.conditionAndDateLayout)
    ViewGroup conditionAndDateLayout;

    @BindView(R.id.progressbar)
    ViewGroup progressBarLayout;

    @BindView(R.id.updateConditionBTN)
    AppCompatButton updateConditionBTN;

    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.root_view)
    ViewGroup rootView;

    @BindView(R.id.no_network_layout)
    RelativeLayout networklayout;

    @BindView(R.id.viewParentHolderLayout)
    ViewGroup viewHolderLayout;

    @BindView(R.id.tvdateselected)
    TextView tvdateselected;

    @BindView(R.id.selectDiagnosesDateLayout)
    RelativeLayout selectDiagnosesDateLayout;

    @BindView(R.id.dateerrortext)
    View dateerrortext;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindString(R.string.condition_delete_popuptitle)
    String condition_delete_popuptitle;
    @BindString(R.string.condition_delete_reason)
    String condition_delete_reason;

    @BindString(R.string.proceed)
    String proceed;


    @BindString(R.string.updatehistoryPopupTitle)
    String updatehistoryPopupTitle;

    @BindString(R.string.updatehistoryPopupDescription)
    String updatehistoryPopupDescription;

    @BindString(R.string.registerskip)
    String skip;

    @BindString(R.string.no_network_title)
    String noNetworkTitle;
    @BindString(R.string.no_network_top)
    String noNetworkTop;
    @BindString(R.string.no_network_bottom)
    String noNetworkBottom;

    @BindString(R.string.areyousure)
    String popupTitle;

    @BindView(R.id.ivbehavior)
    ImageView ivbehavior;
    @BindView(R.id.ivextent)
    ImageView ivextent;

    @BindString(R.string.conditionPopUpbody)
    String conditionPopUpbody;
    @BindString(R.string.conditionPopUpbodypartsecond)
    String conditionPopUpbodysecond;

    /**
     * Profile read from the PROFILE_KEY extra, or null when the intent has none. When it is
     * non-null, the update button runs the registration path instead of a plain save. If it
     * carries a disease, the save uses that disease id. Otherwise the logic validates the fields,
     * and continueToRegister stores the result back here.
     */
    RegisterPost registerpost;

    /**
     * Intent key for the serialized ConditionNames extra; getBundle does nothing at all when this
     * extra is absent.
     */
    public static final String SELECTED_CONDITION_BUNDLE_TAG = "SELECTED_CONDITION_BUNDLE_TAG";
    ConditionNames condition;

    /**
     * Kept only to feed the info popups opened from the extent and behaviour icons; both lists
     * stay null until the logic delivers them.
     */
    List<ConditionQuestion> conditionExtentQuestions;
    List<ConditionQuestion> conditionBehaviourQuestions;

    /**
     * Each flag tracks whether one part of the operations section is still shown: the
     * add-operation row, or the user's list. The enclosing conditionOperationsLayout is hidden
     * only once both are false, and displayOperationListView shows it again only while
     * operationOptions is still true.
     */
    boolean operationOptions = true, userOperations = true;

    private ConditionQuestionExtentRecyclerAdapter conditionExtentQuestionAdapter;
    private ConditionQuestionRecyclerAdapter conditionBehaviourQuestionAdapter;
    private UsersOperationsRecyclerAdapter usersOperationsAdapter;

    /**
     * Request code passed with the add-operation intent; onActivityResultFromLauncher does not
     * check it.
     */
    public static int REQUEST_CODE = 11;
    Context context;
    private PopupCallerType popupCaller = PopupCallerType.NONE;
    private BackendErrorMessagepup messagepopup;
    /**
     * Set from condition.getId() in getBundle. It is still null when setupRecyclerViews builds the
     * operations adapter, so getBundle hands it over later through setConditionId.
     */
    String conditionid;
    /**
     * Caller code from the FROM_KEY extra, defaulting to 0. It chooses the destination in
     * intentToCallingScreen, the back behaviour, and whether continueToRegister goes on to the
     * GDPR screen.
     */
    int from = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection must run before getBundle, which calls the logic. getBundle in turn must
        // follow setupUI, because it uses the toolbar and the operations adapter that setupUI
        // creates.
        initDependencies();
        setupUI();
        getBundle();
    }

    private void initDependencies() {
        // Builds the Dagger component from the application's shared net component; the module
        // receives this activity.
        DaggerUpdateMedicalHistoryComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .updateMedicalHistoryDIModule(new UpdateMedicalHistoryDIModule(this)).build().inject(this);
    }


    private void setupUI() {
        // The progress bar stays up until a question list arrives, an error message is shown or
        // displayUpdateHistoryViewLayout runs. The content starts enabled or disabled to match the
        // current network state.
        setContentView(R.layout.update_my_medical_history_layout);
        ButterKnife.bind(this);
        // Assigned before setupRecyclerViews because the operations adapter is constructed with
        // this field; a later assignment would give it null.
        context = this;
        setupToolbar();
        displayProgressBar();
        setupRecyclerViews();
        checkIfInternet();
        setUpFireBase();
    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.myMedicalHistory));
        customToolbar.setCloseButtonImg(R.drawable.ic_blue_back_arrow);
    }

    public void enableDisableLayout(boolean value) {
        // Used both at start-up and whenever connectivity changes, so the form cannot be edited
        // while offline.
        Utils.setViewAndChildrenEnabled(viewHolderLayout, value);
    }

    private void checkIfInternet() {
        enableDisableLayout(NhsApplication.getInstance().getNetworkState());
    }

    private void setupRecyclerViews() {
        conditionExtentRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Nested scrolling is off so each list scrolls as part of the outer ScrollView rather than
        // on its own.
        conditionExtentRV.setNestedScrollingEnabled(false);
        conditionExtentQuestionAdapter = new ConditionQuestionExtentRecyclerAdapter(this, true);
        conditionExtentRV.setAdapter(conditionExtentQuestionAdapter);

        conditionBehaviourRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        conditionBehaviourRV.setNestedScrollingEnabled(false);
        conditionBehaviourQuestionAdapter = new ConditionQuestionRecyclerAdapter(this, false);
        conditionBehaviourRV.setAdapter(conditionBehaviourQuestionAdapter);

        conditionOperationsRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        conditionOperationsRV.setNestedScrollingEnabled(false);
        // conditionid is still null at this point; getBundle supplies the real id once the intent
        // has been read.
        usersOperationsAdapter = new UsersOperationsRecyclerAdapter(context, conditionid);
        conditionOperationsRV.setAdapter(usersOperationsAdapter);
    }

    private void getBundle() {

        if (getIntent().getSerializableExtra(SELECTED_CONDITION_BUNDLE_TAG) != null) {
            condition = (ConditionNames) getIntent().getSerializableExtra(SELECTED_CONDITION_BUNDLE_TAG);
            // registerpost and from are read only when the condition extra exists; otherwise they
            // keep null and 0.
            registerpost = (RegisterPost) getIntent().getSerializableExtra(Constants.PROFILE_KEY);
            from = getIntent().getIntExtra(Constants.FROM_KEY, 0);
            // Registration flow. A disease already on the profile passes its date to the logic. A
            // profile without one only changes the toolbar title to the registration step title.
            if (registerpost != null) {
                if (registerpost.getDisease() != null) {
                    logic.updateDiseaseDate(registerpost.getDisease());
                } else {
                    customToolbar.setTitle(context.getString(R.string.registerthirdtitle));
                }
            }
            conditionid = condition.getId();
            usersOperationsAdapter.setConditionId(conditionid);
            // Starts the logic's set-up, which reports back through displayUsersConditionName, the
            // question list callbacks and the visibility callbacks.
            logic.viewReadyForInitialSetup(condition);
        }
    }

    @OnClick(R.id.selectDiagnosesDateLayout)
    void onSelectDiagnosesDateLayoutClicked() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        // Capping the picker at the current time blocks future diagnosis dates; the chosen date
        // comes back through newDateSelected.
        datePickerFragment.setMaxDate(System.currentTimeMillis());
        datePickerFragment.show(getSupportFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    @OnClick(R.id.addOperationLayout)
    void onAddOperationClicked() {
        startOperationActivity();
    }

    @OnClick(R.id.ivextent)
    void onSelectDetailsExtent() {
        // Type 1 marks the extent details; the list is null if the logic has not yet delivered the
        // extent questions.
        displayDetailsPopup(conditionExtentQuestions, 1);
    }

    @OnClick(R.id.ivbehavior)
    void onSelectDetailsBehavior() {
        // Type 2 marks the behaviour details.
        displayDetailsPopup(conditionBehaviourQuestions, 2);
    }

    @OnClick(R.id.updateConditionBTN)
    void onUpdateConditionBTNClicked() {
        // Offline, nothing is sent and only the no-network popup appears. A profile with a disease
        // saves using its disease id. A profile without a disease asks the logic to validate
        // instead. With no profile at all, the save is sent with an empty disease id.
        if (NhsApplication.getInstance().getNetworkState()) {
            if (registerpost != null) {
                if (registerpost.getDisease() != null) {
                    manageUpdateCondition(registerpost.getDisease().getDiseaseid());
                } else {
                    logic.validateFields();
                }
            } else {
                manageUpdateCondition("");
            }
        } else {
            showNoNetworkpopup(rootView);
        }
    }

    private void manageUpdateCondition(String diseaseid) {
        // The progress bar stays up until the logic reports back, through displayMessage or by
        // closing the screen.
        displayProgressBar();
        logic.saveUpdatedCondition(diseaseid);
    }

    public void displayPopUp(String title, String description) {
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(proceed, getString(android.R.string.cancel), title, description);
        // This activity is the listener, so the answer lands in okButtonClicked or
        // cancelButtonClicked.
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(), "update_popup");
    }

    public void startForResult(Intent intent, int requestCodeId) {
        // Same launcher path as startOperationActivity, so results also arrive in
        // onActivityResultFromLauncher.
        activityResultLauncher.launchIntentForResult(this, intent, requestCodeId, this);
    }

    void startOperationActivity() {
        Intent operationIntent = new Intent(getApplication(), AddOperationActivity.class);
        // The AddOperationActivity screen reads the condition id from the "conditionid" extra.
        operationIntent.putExtra("conditionid", conditionid);
        activityResultLauncher.launchIntentForResult(this, operationIntent, REQUEST_CODE, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started through the wrapper's startActivityForResult fallback.
        activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored. Otherwise the "result" note and "position" extra
        // go to the logic, and -1 stands in when no position was sent. The operations layout and
        // header are then shown without changing the operation flags.
        if (resultCode == RESULT_OK && data != null) {
            String note = data.getStringExtra("result");
            int position = data.getIntExtra("position", -1);
            logic.newOperationAddedOrChanged(note, position);
            conditionOperationsLayout.setVisibility(View.VISIBLE);
            operationHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayUsersConditionName(String conditionName) {
        conditionTV.setText(conditionName);
        // The button label switches to the save-changes text once an existing condition is shown.
        updateConditionBTN.setText(getString(R.string.savechanges));
    }

    @Override
    public void displayConditionExtentQuestions(List<ConditionQuestion> conditionQuestionsList) {
        hideProgressBar();
        // The list is both handed to the adapter and kept in conditionExtentQuestions, so the
        // details popup shows the same questions.
        conditionExtentQuestionAdapter.updateConditionQuestions(conditionQuestionsList);
        conditionExtentQuestionAdapter.notifyDataSetChanged();
        this.conditionExtentQuestions = conditionQuestionsList;
    }

    @Override
    public void displayConditionBehaviourQuestions(List<ConditionQuestion> conditionQuestionsList) {
        hideProgressBar();
        conditionBehaviourQuestionAdapter.updateConditionQuestions(conditionQuestionsList);
        conditionBehaviourQuestionAdapter.notifyDataSetChanged();
        this.conditionBehaviourQuestions = conditionQuestionsList;
    }

    @Override
    public void hideConditionExtentQuestionLayout() {
        conditionExtentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideConditionBehaviourQuestionLayout() {
        conditionBehaviourLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayConditionOperationView() {
        // The add-operation row and the operations layout are shown, but the list header stays
        // hidden until displayOperationListView runs.
        conditionOperationsLayout.setVisibility(View.VISIBLE);
        addOperationLayout.setVisibility(View.VISIBLE);
        operationHeader.setVisibility(View.GONE);
    }

    @Override
    public void hideAddOperationView() {
        // operationOptions is cleared first so hideOperationListView can later tell that both
        // parts are gone.
        operationOptions = false;
        operationNotesHeader.setVisibility(View.GONE);
        operationHeader.setVisibility(View.GONE);
        addOperationLayout.setVisibility(View.GONE);
        if (!userOperations) {
            conditionOperationsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideOperationListView() {
        userOperations = false;
        operationHeader.setVisibility(View.GONE);
        if (!operationOptions) {
            conditionOperationsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayOperationListView() {
        userOperations = true;
        operationHeader.setVisibility(View.VISIBLE);
        if (operationOptions) {
            conditionOperationsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayConditionDiagnosesDate(String diagnosisDate) {
        dateTV.setText(diagnosisDate);
        // The label above the date is revealed together with the stored date.
        tvdateselected.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayUsersConditionExtentAnswer(ConditionQuestion conditionQuestion) {
        conditionExtentQuestionAdapter.displayUsersAnswerToQuestion(conditionQuestion);
    }

    @Override
    public void displayUsersConditionBehaviourAnswer(ConditionQuestion conditionQuestion) {
        conditionBehaviourQuestionAdapter.displayUsersAnswerToQuestion(conditionQuestion);
    }

    @Override
    public void displayUsersConditionOperations(List<ConditionOperationType> operations) {
        // The adapter gets the new operations and is then redrawn in full.
        usersOperationsAdapter.updateUsersOperations(operations);
        usersOperationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayUpdateHistoryViewLayout() {
        // Reveals the form and removes the progress bar once the logic has everything to show.
        hideProgressBar();
        viewHolderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMedicalHistorySuccessfulDisplayToastAndCloseScreen(String message) {
        // After the message, the screen closes and opens the destination chosen by
        // intentToCallingScreen.
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
        intentToCallingScreen();
    }

    @Override
    public void displayDeleteConditionBtn() {
        customToolbar.setTitle(context.getString(R.string.editCondition));
        // The delete button marks popupCaller as DELETE before asking for confirmation, so an OK
        // then triggers logic.deleteCondition.
        customToolbar.setTopRightActionButton(v -> {
            popupCaller = PopupCallerType.DELETE;
            displayPopUp(updatehistoryPopupTitle, updatehistoryPopupDescription);
        });
    }

    @Override
    public void conditionSuccessfullyDeletedDisplayMessageAndCloseScreen(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
        intentToCallingScreen();
    }

    public void intentToCallingScreen() {
        // Example: from equal to MY_MEDICAL_CONDITION opens NavDrawerActivity with FROM_KEY set to
        // ME_AND_MY_TEAM. Both condition-selection codes, including the message one, map to
        // SYMPTOMS. TEAM.CONDITION swaps in MeAndMyTeamActivity with CLEAR_TOP. Any other value
        // maps to CONDITIONS. This screen finishes in every case.
        Intent diseaseintet = new Intent(UpdateMyMedicalHistoryFhirActivity.this, NavDrawerActivity.class);
        if (from == Constants.FRAGMENTS.MY_MEDICAL_CONDITION) {
            diseaseintet.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM);
        } else if (from == Constants.FRAGMENTS.SELECT_MEDICAL_CONDITION || from == SelectMedicalConditionFromMsgActivityKt.FROM_MSG_CODE) {
            diseaseintet.putExtra(Constants.FROM_KEY, Constants.FROM.SYMPTOMS);
        } else if (from == Constants.TEAM.CONDITION) {
            diseaseintet = new Intent(UpdateMyMedicalHistoryFhirActivity.this, MeAndMyTeamActivity.class);
            diseaseintet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            diseaseintet.putExtra(Constants.FROM_KEY, Constants.FROM.CONDITIONS);
        }
        startActivity(diseaseintet);
        finish();
    }

    @Override
    public void displayMessage(String message) {
        // Any pending progress spinner is removed before the backend message appears.
        hideProgressBar();
        showBackendMessagepopUp(rootView, message);
    }


    /**
     * Shows a popup with the backend error message and dismisses it after five seconds.
     */
    private void showBackendMessagepopUp(ViewGroup layout, String errorMessage) {
        // No fragment is shown while the activity is finishing. The delayed dismiss runs after
        // 5000 ms and only if the popup is still visible, so a popup the user already closed is
        // left alone.
        if (!isFinishing() && layout != null) {
            messagepopup = BackendErrorMessagepup.newInstance(errorMessage);
            messagepopup.show(getSupportFragmentManager(), ConnectionBaseActivity.MESSAGE__POPUP_TAG);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (messagepopup.isVisible()) {
                    messagepopup.dismiss();
                }
            }, 5000);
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
    public void onRecyclerViewLayoutsFinishedBinding() {
        // The behaviour adapter calls this once its rows are bound, so the logic can fill in the
        // saved answers.
        logic.viewReadyToDisplayUsersMedicalHistory();
    }

    @Override
    public void onRecyclerViewExtentLayoutsFinishedBinding() {
        // The extent adapter's equivalent callback for its rows.
        logic.viewReadyToDisplayUsersMedicalExtentHistory();
    }

    @Override
    public void newAnswerForConditionExtentChosen(ConditionQuestion conditionQuestion) {
        logic.newAnswerForConditionExtentChosen(conditionQuestion);
    }

    @Override
    public void newAnswerForConditionBehaviourChosen(ConditionQuestion conditionQuestion) {
        logic.newAnswerForConditionBehaviourChosen(conditionQuestion);
    }

    @Override
    public void manageFhir() {
    }

    @Override
    public void showChangedOperations() {
    }

    @Override
    public void AnswerForConditionBehaviourRemoved(ConditionQuestion conditionQuestion) {
        logic.answerForConditionBehaviourRemoved(conditionQuestion);
    }

    @Override
    public void AnswerForConditionExtentRemoved(ConditionQuestion conditionQuestion) {
        logic.answerForConditionExtentRemoved(conditionQuestion);
    }

    @Override
    public void newDateSelected(Date date) {
        // The date is shown in display format, while the logic receives the sendable format.
        dateTV.setText(Utils.getdisplayableDate(date));
        logic.conditionDiagnosesDate(Utils.getSendableDate(date));
    }

    @Override
    public void onResume() {
        // Registering here makes this activity the receiver of onNetworkConnectionChanged while it
        // is in the foreground.
        super.onResume();
        // register connection status listener
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Going offline shows the no-network banner and disables the form; reconnecting reverses
        // both.
        if (!isConnected) {
            showLayout();
            enableDisableLayout(false);
        } else {
            hideLayout();
            enableDisableLayout(true);
        }
    }

    @Override
    public void showNoNetworkpopup(View view) {
        NoNetworkPopup noNetworkPopup = NoNetworkPopup.newInstance(noNetworkTitle, noNetworkTop, noNetworkBottom);
        noNetworkPopup.show(getSupportFragmentManager(), "noNetworkTag");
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
    public void okButtonClicked(String text) {
        // A DELETE-marked popup deletes the condition behind a progress bar; any other
        // confirmation leaves the screen through onBackPressed.
        if (popupCaller == PopupCallerType.DELETE) {
            displayProgressBar();
            logic.deleteCondition();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void cancelButtonClicked() {
        //Do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the logic's view reference, so its later callbacks do not reach this destroyed
        // activity.
        logic.setViewInterface(null);
    }

    private void intentToGdprActivity() {

        // Continues registration with the profile that now holds the disease; this screen is not
        // finished here.
        Intent commonpage = new Intent(UpdateMyMedicalHistoryFhirActivity.this, GdprActivity.class);
        commonpage.putExtra(Constants.FROM_KEY, Constants.LOGIN.REGISTRATION);
        commonpage.putExtra(Constants.PROFILE_KEY, registerpost);
        startActivity(commonpage);
    }

    @Override
    public void showDateError(String errormsg) {
        // The error is placed on the date row and the view scrolls to the top so the row is
        // visible.
        hideProgressBar();
        Utils.displayEditTextError(context, dateerrortext, selectDiagnosesDateLayout, errormsg);
        scrollview.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void continueToRegister(UpdateUsersMedicalConditionAPIObject users) {
        // Unless from is 10 or 9, the validated condition is stored on the profile and
        // registration moves on to the GDPR screen; for those two values the screen just returns
        // to its caller.
        if (10 != from && 9 != from) {
            registerpost.setDisease(users);
            intentToGdprActivity();
        } else {
            intentToCallingScreen();
        }
    }


    @Override
    public void hideDateError() {
        // Removes the error set by showDateError from the date row.
        Utils.hideEditTextError(context, selectDiagnosesDateLayout, dateerrortext);
    }

    public void displayDetailsPopup(List<ConditionQuestion> question, int type) {
        // The popup is shown first and then given the questions; type 1 is extent and type 2 is
        // behaviour, as passed by the icon handlers.
        ExtentsAndBehaviorInfoPopup infoPopup = new ExtentsAndBehaviorInfoPopup();
        infoPopup.show(getFragmentManager(), ExtentsAndBehaviorInfoPopup.SELECTED_CONDITION_DETAILS_TAG);
        infoPopup.displayConditionDetails(question, type);
    }

    @Override
    public void onBackPressed() {
        // Coming from the message flow, the screen only finishes instead of using the default back
        // handling.
        if (from == SelectMedicalConditionFromMsgActivityKt.FROM_MSG_CODE) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void displayUsersConditionNotes(String s) {
    }

    private void setUpFireBase() {
        // Reports this screen to Firebase Analytics under a fixed page name, used both as the
        // screen name and as the class override.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String pagename = "(Me & My Team) My Condition";
        mFirebaseAnalytics.setCurrentScreen(this, pagename, pagename);
    }
}
