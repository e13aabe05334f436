/*
 * Runs a symptoms questionnaire screen. It shows one question per ViewPager page, keeps the
 * answers for each page in currentquelist, and hands loading, footer progress, readiness checks
 * and submission to the injected logic, which calls back through the view interface methods below.
 * Startup must go in this order: inject, bind views and ask the logic for either
 * clinician-requested PROMs or the default set, then attach the page listener and analytics. After
 * a save, the screen either shows a toast and closes, or shows a chain of bottom sheets
 * (thank-you, symptom duration, Step 5 checklist, email) that ends by finishing the activity.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import me.grantland.widget.AutofitTextView;

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.HeightWrappingViewPager;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.analytics.EventTracker;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.EmailInputBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.Step5ChecklistBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;
import nhs.ibd.com.nhsibd.shared.utils.ViewExtentionsKt;

public class MySymptomsQuestionnaireActivity extends NhsBaseActivity implements MySymptomsQuestionnaireViewInterface {
    /**
     * Intent extra key; when it is present, setupUI loads the questionnaires for these ids through
     * viewReadyForClinician instead of viewReady.
     */
    public static final String PROM_IDS = "promids";
    public static final String SUPPRESS_THANK_YOU = "suppress_thank_you";
    public static final String SHOW_STEP3_AFTER_PROM = "show_step3_after_prom";
    /**
     * Fragment tag under which the success bottom sheet from showBottomSheetPopup is shown.
     */
    public static final String MY_SYMPTOMS_POPUP_TAG = "MY_MEDICATIONS_POPUP_TAG";
    @BindView(R.id.view_pager)
    HeightWrappingViewPager viewPager;
    @BindView(R.id.textquestionnaireType)
    TextView textquestionnaireType;
    private MySymptomsViewPagerAdapter viewpagerAdapter;
    @BindView(R.id.nextQuestionnaireBtn)
    AppCompatButton nextQuestionnaireBtn;
    @Inject
    MySymptomsQuestionnaireLogicInterface logic;
    Context context;
    Questionnaire questionnaireCurrentlyBeingAnswered;
    /**
     * One answer list per question, indexed by page position; an empty inner list means the
     * question is unanswered. It stays null until displayCurrentQuestionnarie receives a
     * questionnaire that has at least one question.
     */
    List<List<QuestionnaireAnswer>> currentquelist;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.textCurrentQuestionnumber)
    TextView textCurrentQuestionnumber;
    @BindView(R.id.circular_indicator)
    CircularProgressIndicator circular_indicator;
    @BindView(R.id.go_left)
    View go_left;
    @BindView(R.id.go_right)
    View go_right;
    @BindView(R.id.question_image)
    ImageView questionImage;
    @BindView(R.id.textquestion)
    AutofitTextView textquestion;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.rvshimmer)
    RelativeLayout rvshimmer;
    /**
     * Index of the page on screen. onPageSelected and the arrow handlers keep it in step, and
     * displayCurrentQuestionnarie resets it to 0; validateAnswer and answerEntered both index by
     * it.
     */
    int currentpage = 0;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    /**
     * Names for the wizard tabs. displayQuestionnaire must fill this before manageTabLayout runs,
     * or no tabs exist and selecting one throws.
     */
    List<Questionnaire> questionnaireList = new ArrayList<>();
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @Inject
    InfoModelFactory infoModelFactory;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int whichpopup = 1;
    private boolean suppressThankYou = false;
    private boolean showStep3AfterProm = false;
    /**
     * Care plan action passed with the answers on submission; it is 0 when the launching intent
     * has no such extra.
     */
    private Integer carePlanActionId = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before setupUI, because setupUI calls logic and setupToolbar reads
        // infoModelFactory.
        initDependencies();
        setupUI();
        setUpViewPager();
        // Must be assigned before setUpFirabase and logFireBaseEvent, which both dereference it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setUpFirabase("Symptoms");
        logFireBaseEvent();
    }

    private void logFireBaseEvent() {
        Bundle params = new Bundle();
        // Only the start time is sent here; surveySubmittedEvent sends the matching stop time
        // under a different event name.
        params.putString("start_date", EventTracker.getInstance().getDateTime());
        mFirebaseAnalytics.logEvent("survey_started", params);
        // Symptom tracking started here is stopped when the user leaves through the toolbar close
        // button or back, which the trace counts as a drop-off.
        EventTracker.getInstance().startTrackingSymptoms();
    }

    private void initDependencies() {
        context = this;
        // Builds this screen's Dagger component on top of the application's network component. The
        // module receives this activity as both the Context and the view, so the logic can call
        // back into it.
        DaggerMySymptomsQuestionnaireComponent.builder()
                .netComponent(((NhsApplication)getApplicationContext()).getNetComponent())
                .mySymptomsQuestionnaireDIModule(new MySymptomsQuestionnaireDIModule(context, this)).build().inject(this);

    }

    private void setupUI() {
        setContentView(R.layout.my_symptoms_questionnaire_layout);
        ButterKnife.bind(this);
        displayProgressBar();
        // The button stays disabled until the logic calls canProceedToNext(true).
        nextQuestionnaireBtn.setEnabled(false);
        carePlanActionId = getIntent().getIntExtra(TodayFragment.CARE_PLAN_ACTION_ID, 0);

        // Check if we should suppress the thank you modal
        suppressThankYou = getIntent().getBooleanExtra(SUPPRESS_THANK_YOU, false);
        // Check if we should show Step 3 after PROM submission
        showStep3AfterProm = getIntent().getBooleanExtra(SHOW_STEP3_AFTER_PROM, false);

        // The extra is read twice; a null value selects the default questionnaire flow.
        if (getIntent().getStringExtra(PROM_IDS) != null) {
            whichpopup = 2;
            logic.viewReadyForClinician(getIntent().getStringExtra(PROM_IDS));
        } else {
            whichpopup = 1;
            logic.viewReady();
        }

        setupToolbar();
    }

    private void setupToolbar() {
        InfoModel symptomsInfoModel = infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.SYMPTOMS);
        setToolbarData(getString(R.string.mySymptoms), symptomsInfoModel);
        
        // Override default close behavior to stop tracking
        CustomToolbarLayout toolbarLayout = getCustomToolbarLayout();
        if (toolbarLayout != null) {
            // Replaces the toolbar's default close action so the symptom trace is stopped before
            // finishing, matching onBackPressed.
            toolbarLayout.setOnCloseClickListener(view -> {
                EventTracker.getInstance().stopTrackingSymptoms();
                finish();
            });
        }
    }

    private void setUpViewPager() {
        // Starts with an empty adapter; displayCurrentQuestionnarie swaps in a filled one. The
        // page listener is attached to the ViewPager itself, so it keeps working across adapter
        // swaps.
        viewpagerAdapter = new MySymptomsViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        onPageChange();
    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void displayQuestionnaireNames(String s, String s1, String s2) {
        hideProgressBar();

    }

    @Override
    public void displayCurrentlyBeingAnsweredQuestionnaireHighlightedInWizard(int indexCurrentlyBeingAnswered) {
        hideProgressBar();
        // Rebuilds every tab from questionnaireList and then selects the given index.
        manageTabLayout(indexCurrentlyBeingAnswered);
    }

    @OnClick(R.id.nextQuestionnaireBtn)
    void next() {
        // Only delegates; the button can be pressed only after canProceedToNext(true) has enabled
        // it.
        logic.onNextQuestionnaireBtnClicked();
    }


    @Override
    public void getAllAnswersForQuestions() {
        // Shallow copy: the logic gets its own outer ArrayList, but the inner answer lists are the
        // same objects. currentquelist must already exist, since copying null throws
        // NullPointerException.
        ArrayList<List<QuestionnaireAnswer>> mutableList = new ArrayList(currentquelist);
        logic.receiveAllQuestionAnswers(mutableList, carePlanActionId);
    }

    @Override
    public void successfullySavedQuestionnaireDisplayToastAndCloseActivity(String s) {
        // Logs the submission before the screen closes, so the event is not lost with the
        // activity.
        surveySubmittedEvent();
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this, s);
        finish();
    }

    @Override
    public void displayMessage(String s) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this, s);
    }

    @Override
    public void hideProgressBar() {
        // Both progress-bar methods act only on the shimmer; showing it is a no-op, and hiding it
        // is delayed.
        makeShimmerViewVisibilityGone();
    }

    @Override
    public void onBackPressed() {
        // Stops the symptom trace before the default back handling finishes the activity, as the
        // toolbar close button does.
        EventTracker.getInstance().stopTrackingSymptoms();
        super.onBackPressed();
    }

    @Override
    public void displayQuestionnaire(List<Questionnaire> questionnaireList) {
        // Keeps the caller's list reference; later manageTabLayout calls read whatever that list
        // then holds.
        this.questionnaireList = questionnaireList;
    }

    private void makeShimmerViewVisibilityGone() {
        // Hides the shimmer one second after the call. The visibility check makes repeated calls
        // harmless: only the first one that finds rvshimmer visible stops and hides it.
        new Handler().postDelayed(() -> {
            if (rvshimmer.getVisibility() == View.VISIBLE) {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                rvshimmer.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void changeButtonText() {
        nextQuestionnaireBtn.setText(R.string.submit_questionnaire);
    }

    @Override
    public void displayPopUp(String title, String description) {
        // The submission event is logged on every path through this method, including the
        // suppressed one.
        surveySubmittedEvent();
        hideProgressBar();

        // If suppressThankYou flag is set, skip the thank you popup and
        // optionally ask for the symptom duration instead
        if (suppressThankYou) {
            // With suppressThankYou true and showStep3AfterProm false, no sheet is shown and the
            // screen simply closes; with both true, the duration question is asked instead of the
            // thank-you sheet.
            if (showStep3AfterProm) {
                // Reset the state variable before showing the modal
                Utils.putBooleanSharedPreferences(
                    this,
                    "flare_checklist_has_recent_das_prom",
                    false
                );

                // Show modal for symptom duration
                CustomBottomSheetDialogFragment modal = new CustomBottomSheetDialogFragment(
                    getString(R.string.symptom_duration_title),
                    getString(R.string.symptom_duration_description),
                    getString(R.string.symptom_duration_1_to_3_days),
                    null,
                    getString(R.string.symptom_duration_greater_than_3_days),
                    () -> {
                        // Handle "1-3 days" selection
                        Utils.putStringSharedPreferences(
                            this,
                            "flare_record_symptom_duration",
                            "1_to_3_days"
                        );
                        // Both duration choices save their answer to the same preference key
                        // first, then open the Step 5 checklist, so the checklist always sees a
                        // recorded duration.
                        showStep5Checklist();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        // Do nothing
                        return Unit.INSTANCE;
                    },
                    () -> {
                        // Handle "Greater than 3 days" selection
                        Utils.putStringSharedPreferences(
                            this,
                            "flare_record_symptom_duration",
                            "greater_than_3_days"
                        );
                        showStep5Checklist();
                        return Unit.INSTANCE;
                    }, () -> {
                    // Do nothing
                    return Unit.INSTANCE;
                },
                    null,
                    null,
                    true
                );
                // The activity stays open here; it is finished later from the email sheet reached
                // through the Step 5 checklist.
                modal.show(getSupportFragmentManager(), "symptom_duration_modal");
            } else {
                // No Step 3 to show, just finish
                finish();
            }
            // Returns early so the default success sheet below is never shown when the thank-you
            // modal is suppressed.
            return;
        }

        // Default behavior: show "Success" popup
        setUpFirabase("Symptoms Complete Popup");
        // Records the popup as its own analytics screen before showing the success sheet.
        showBottomSheetPopup(title, description);
    }

    // ------------------------------------CUSTOM BOTTOM SHEET FRAGMENT------------------------------------//
    private void showBottomSheetPopup(String title, String description) {
        // Its only action leads to the stats screen through okButtonPressed.
        CustomBottomSheetDialogFragment confirmationSheetFragment = new CustomBottomSheetDialogFragment(
            title,
            description,
                getString(R.string.go_to_stats),
            null,
            null,
                this::okButtonPressed
        );
        confirmationSheetFragment.show(getSupportFragmentManager(), MY_SYMPTOMS_POPUP_TAG);
    }

    /**
     * Returns Unit because the sheet takes Kotlin function callbacks; the stats screen is started
     * before this one finishes.
     */
    private Unit okButtonPressed() {
        startStatsIntent();
        finish();
        return Unit.INSTANCE;
    }

    private void startStatsIntent() {
        Intent intent = new Intent(this, NavDrawerActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.QUESTIONNAIRE);
        // CLEAR_TOP clears any activities above an existing NavDrawerActivity in the task, so
        // returning from the questionnaire does not stack a second drawer screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both checklist buttons build the same email sheet. A submitted address shows a message
     * naming it, opens the drawer with FROM.EDIT_PROFILE and finishes, while the skip callback
     * only finishes. Other callbacks do nothing.
     */
    private void showStep5Checklist() {

        // Show Step 5 checklist modal; both of its buttons lead to the email input modal
        Step5ChecklistBottomSheetDialogFragment step5Modal = new Step5ChecklistBottomSheetDialogFragment(
            getString(R.string.step5_title),
            getString(R.string.step5_continue),
            // Primary click - show email input modal
            () -> {

                EmailInputBottomSheetDialogFragment emailModal =
                    new EmailInputBottomSheetDialogFragment(
                        getString(R.string.next_steps_title),
                        getString(R.string.next_steps_description),
                        getString(R.string.send_summary),
                        getString(R.string.finish),
                        null,
                        (emailAddress) -> {
                            // Only a message is shown here; the address is not passed anywhere
                            // else in this code.
                            MessagesDisplayer.INSTANCE.displayInfo(
                                this, "Summary sent to: " + emailAddress);
                            Intent stepsIntent = new Intent(this, NavDrawerActivity.class);
                            stepsIntent.putExtra(Constants.FROM_KEY, Constants.FROM.EDIT_PROFILE);
                            stepsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(stepsIntent);
                            finish();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            return Unit.INSTANCE;
                        },
                        () -> {
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // skip: close the screen
                            finish();
                            return Unit.INSTANCE;
                        }
                    );
                // Both branches use this tag, and only one of them runs for each checklist tap.
                emailModal.show(getSupportFragmentManager(), "email_input_from_step5");
                return Unit.INSTANCE;
            },
            // Secondary click - show email input modal
            () -> {
                EmailInputBottomSheetDialogFragment emailModal =
                    new EmailInputBottomSheetDialogFragment(
                        getString(R.string.next_steps_title),
                        getString(R.string.next_steps_description),
                        getString(R.string.send_summary),
                        getString(R.string.finish),
                        null,
                        (emailAddress) -> {
                            MessagesDisplayer.INSTANCE.displayInfo(
                                this, "Summary sent to: " + emailAddress);
                            Intent intent = new Intent(this, NavDrawerActivity.class);
                            intent.putExtra(Constants.FROM_KEY, Constants.FROM.EDIT_PROFILE);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            return Unit.INSTANCE;
                        },
                        () -> {
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // skip: close the screen
                            finish();
                            return Unit.INSTANCE;
                        }
                    );

                emailModal.show(getSupportFragmentManager(), "email_input_from_step5");
                return Unit.INSTANCE;
            },
            // Third callback - do nothing
            () -> Unit.INSTANCE
        );

        step5Modal.show(getSupportFragmentManager(), "step5_modal_inline");
    }

    @Override
    public void displayCurrentQuestionnarie(Questionnaire questionnaire) {
        // A new adapter is created for each questionnaire so that pages from the previous one are
        // dropped, and paging restarts from the first question.
        currentpage = 0;
        viewpagerAdapter = new MySymptomsViewPagerAdapter(getSupportFragmentManager());
        questionnaireCurrentlyBeingAnswered = questionnaire;
        viewpagerAdapter.setSymptomsList(questionnaire);
        viewPager.setAdapter(viewpagerAdapter);

        List<QuestionnaireQuestions> questionnaireQuestionsList = questionnaire.getQuestions().getData();
        if (questionnaireQuestionsList != null && !questionnaireQuestionsList.isEmpty()) {
            // A limit equal to the question count keeps every page's fragment alive. For example,
            // with 5 questions a limit of 5 covers all of them, so instantiateItem later finds
            // existing fragments with their selections intact.
            viewPager.setOffscreenPageLimit(questionnaireQuestionsList.size());
            textquestion.setText(questionnaireQuestionsList.get(0).getQuestion());
            String imageUrl = questionnaireQuestionsList.get(0).getImage();
            // A blank URL such as "  " trims to empty and hides the image, the same as null.
            if (imageUrl == null || imageUrl.trim().isEmpty()) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
                ViewExtentionsKt.loadUrl(questionImage, imageUrl);
            }
            // Passes position 0 and the question count to the logic for the footer of the first
            // page; onPageSelected does the same for later pages.
            logic.manageFooterData(0, questionnaireQuestionsList.size());

            // Creates one empty answer slot per question, for example 3 questions give [[], [],
            // []]. If the question list is null or empty, currentquelist keeps its previous value,
            // or stays null the first time.
            currentquelist = new ArrayList<>();
            for (int i = 0; i < questionnaireQuestionsList.size(); i++) {
                List<QuestionnaireAnswer> answerList = new ArrayList<>();
                currentquelist.add(i, answerList);
            }
        }
        // Check if ready to proceed after initializing the question list
        logic.checkIfReadyToProceed(currentquelist);
    }

    private void manageTabLayout(int indexCurrentlyBeingAnswered) {
        // Tabs are rebuilt on every call, and made unclickable so they only show progress through
        // the questionnaires and cannot be used to jump between them.
        tab_layout.removeAllTabs();
        for (int i = 0; i < questionnaireList.size(); i++) {
            TabLayout.Tab tab = tab_layout.newTab();
            tab.view.setClickable(false);
            tab.setText(questionnaireList.get(i).getName());
            tab_layout.addTab(tab);
        }
        // Throws NullPointerException when the index has no tab, for example when
        // questionnaireList is still empty.
        Objects.requireNonNull(tab_layout.getTabAt(indexCurrentlyBeingAnswered)).select();
    }

    @Override
    public void hidePopUp() {
        finish();
    }

    /**
     * Public but not part of the view interface; it only sets the type label.
     */
    public void setQuestionType(String type) {
        textquestionnaireType.setText(type);
    }

    private void onPageChange() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Cancel auto progression from all slider fragments before changing questions
                cancelAutoProgressionFromAllSliders();
                currentpage = position;
                // Question text, image and footer are refreshed from the questionnaire for the new
                // position, mirroring what displayCurrentQuestionnarie does for page 0.
                textquestion.setText(questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(position).getQuestion());
                String imageUrl = questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(position).getImage();
                if (imageUrl == null || imageUrl.trim().isEmpty()) {
                    questionImage.setVisibility(View.GONE);
                } else {
                    questionImage.setVisibility(View.VISIBLE);
                    ViewExtentionsKt.loadUrl(questionImage, imageUrl);
                }
                logic.manageFooterData(position, questionnaireCurrentlyBeingAnswered.getQuestions().getData().size());
                // Fetches the fragment for this page so its displayed selection can be restored
                // from the stored answers.
                QuestionnaireFragment questionnaireFragment = (QuestionnaireFragment) viewpagerAdapter.instantiateItem(viewPager, position);
                // Gson serialises an empty list as "[]", which becomes "" after the brackets are
                // stripped, so only an unanswered page is cleared. Any stored answer leaves object
                // text behind and takes the restore branch.
                if (new Gson().toJson(currentquelist.get(position)).replace("[", "").replace("]", "").isEmpty()) {
                    questionnaireFragment.makeAllUnchecked(position);
                } else {
                    List<QuestionnaireAnswer> listQues = questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(position).getQuestionnaireAvailableAnswers().getData();
                    // Type 3 is restored as a multi-answer question by passing the whole stored
                    // list. Every other type restores a single choice by matching the first stored
                    // answer's id against the available answers and passing its index, for example
                    // index 2 when the third option matches.
                    if (questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(position).getQuestionTypeId() == 3) {

                        questionnaireFragment.multipleAnswerSelected(listQues, currentquelist.get(position));

                    } else {

                        for (int i = 0; i < listQues.size(); i++) {
                            if (listQues.get(i).getId().equals(currentquelist.get(position).get(0).getId())) {
                                questionnaireFragment.singleAnswerSelected(position, i);
                            }
                        }
                    }
                }
                // Check if ready to proceed after changing questions
                logic.checkIfReadyToProceed(currentquelist);
            }

            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void updateProgressText(String string) {
        textCurrentQuestionnumber.setText(string);
    }

    @Override
    public void updateProgressPercentage(int percentage) {
        circular_indicator.setProgress(percentage);
    }

    @Override
    public void hideLeftArrow() {
        go_left.setVisibility(View.GONE);
    }

    @Override
    public void showLeftArrow() {
        go_left.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightArrow() {
        go_right.setVisibility(View.GONE);
    }

    @Override
    public void showRightArrow() {
        go_right.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces, rather than merges, the stored answers for the page on screen. Swiping is allowed
     * only while the new answer passes validateAnswer, so an out-of-range number locks the pager
     * until it is corrected.
     */
    public void answerEntered(List<QuestionnaireAnswer> listQues) {
        // Add null safety checks to prevent IndexOutOfBoundsException
        if (currentquelist != null && currentpage < currentquelist.size()) {
            currentquelist.set(currentpage, listQues);
            // Only enable swipe if the current answer is valid
            String validationError = validateAnswer();
            viewPager.canSwipe(validationError == null);
        }
        
        // Always check if ready to proceed, regardless of the null check above
        logic.checkIfReadyToProceed(currentquelist);
    }

    @Override
    public void canProceedToNext(boolean canProceed) {
        // The logic is the only caller that enables or disables this button.
        nextQuestionnaireBtn.setEnabled(canProceed);
    }

    /**
     * Validates before moving. The bound is checked again inside the delayed task because
     * currentpage may change during the 200 ms wait. For example, with 3 pages and currentpage 1,
     * two quick taps both pass the first check, the first task moves to page 2, and the second
     * finds 2 < 2 false and stays.
     */
    @OnClick(R.id.go_right)
    public void displayNextQues() {
        // Cancel auto progression from all sliders before proceeding to next question
        cancelAutoProgressionFromAllSliders();
        
        // Validate current answer before allowing navigation
        String validationError = validateAnswer();
        if (validationError != null) {
            displayMessage(validationError);
            return;
        }
        
        if (currentpage < viewpagerAdapter.getCount() - 1) {
            new Handler().postDelayed(() -> {
                if (currentpage < viewpagerAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(++currentpage);
                }
            }, 200);
        }
    }
    
    /**
     * Cancel auto progression from all slider fragments in the ViewPager
     */
    private void cancelAutoProgressionFromAllSliders() {
        // Any exception while fetching or casting a page stops the loop and is only printed, so
        // later pages are not cancelled in that pass.
        try {
            for (int i = 0; i < viewpagerAdapter.getCount(); i++) {
                QuestionnaireFragment fragment = (QuestionnaireFragment) viewpagerAdapter.instantiateItem(viewPager, i);
                if (fragment != null) {
                    fragment.cancelAutoProgressionFromSliders();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private String validateAnswer() {
        // Reads the question at currentpage, so it assumes a questionnaire is loaded and
        // currentpage is within its question list.
        QuestionnaireQuestions currentQuestion = questionnaireCurrentlyBeingAnswered.getQuestions().getData().get(currentpage);
        
        // Question type 7 answers are checked against the question's min/max values
        if (currentQuestion.getQuestionTypeId() == 7) {
            List<QuestionnaireAnswer> currentAnswers = currentquelist.get(currentpage);
            if (!currentAnswers.isEmpty()) {
                // Unparsable text becomes -1 and skips the range checks; an entered value of
                // exactly -1 also passes for the same reason.
                float value = Utils.parseFloatOrDefault(currentAnswers.get(0).getAnswer(), -1);
                float minVal = currentQuestion.getMinValue();
                float maxVal = currentQuestion.getMaxValue();
                
                // Only validate if the answer could be parsed
                if (value != -1) {
                    // A bound of 0 counts as unset when the other bound is set
                    if (minVal == 0 && maxVal != 0) {
                        // Only validate against maxValue
                        if (value > maxVal) {
                        return "The answer should be less " + maxVal;
                        }
                    } else if (maxVal == 0 && minVal != 0) {
                        // Only validate against minValue
                        if (value < minVal) {
                        return "The answer should be higher than " + minVal;
                        }
                    } else if (minVal != 0 && maxVal != 0) {
                        // Both min and max are set, validate both
                        if (value < minVal || value > maxVal) {
                        return "The answer should be between " + minVal + " and " + maxVal;
                    }
                    }
                }
            }
        }
        
        // Callers treat null as valid and any string as the message to show.
        return null; // No validation error
    }

    @OnClick(R.id.go_left)
    public void displayPreviousQues() {
        // Unlike displayNextQues, the delayed task does not re-check the bound before
        // decrementing, and no validation or slider cancelling happens when going back.
        if (currentpage > 0) {
            new Handler().postDelayed(() -> viewPager.setCurrentItem(--currentpage), 200);
        }
    }

    public void surveySubmittedEvent() {
        Bundle params = new Bundle();
        // Paired with the start time sent under survey_started in logFireBaseEvent.
        params.putString("Stopped_Time", EventTracker.getInstance().getDateTime());
        mFirebaseAnalytics.logEvent("survey_submitted", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer restarts on every resume, even after makeShimmerViewVisibilityGone has
        // hidden its container.
        mShimmerViewContainer.startShimmer();
    }

    private void setUpFirabase(String screenName) {
        // Labels the analytics screen with the given name and this class's simple name.
        mFirebaseAnalytics.setCurrentScreen(this, screenName, MySymptomsQuestionnaireActivity.class.getSimpleName());
    }

    @Override
    public void complainNoConditionSet() {
        // The first callback opens the drawer on the conditions list without finishing this
        // screen; REORDER_TO_FRONT brings an existing drawer forward, leaving this activity in the
        // task. Two other callbacks finish the screen and one does nothing.
        CustomBottomSheetDialogFragment confirmationSheetFragment = new CustomBottomSheetDialogFragment(
            getString(R.string.conditionpopuptitle),
            getString(R.string.conditionpopupdescription),
                getString(R.string.add_condition),
            getString(R.string.cancel),
            null,
            () -> {
                Intent intent = new Intent(this, NavDrawerActivity.class);
                intent.putExtra(Constants.FROM_KEY, Constants.FROM.DISPLAY_CONDITIONS);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                return Unit.INSTANCE;
            },
            () -> {
                finish();
                return Unit.INSTANCE;
            },
            () -> {
                return Unit.INSTANCE;
            },
            () -> {
                finish();
                return Unit.INSTANCE;
            }           
        );
        confirmationSheetFragment.show(getSupportFragmentManager(), "NO_CONDITION");
    }
}
