/*
 * Runs the medical condition selection screen as a view for the injected logic. On every resume
 * the fragment shows the progress bar and calls logic.viewReady. The logic answers through the
 * view-interface methods. One callback passes a list of conditions to show in a RecyclerView. The
 * other passes a single Condition, which opens UpdateMyMedicalHistoryFhirActivity, or which is
 * returned as the activity result when the host is SelectMedicalConditionFromMsgActivity. Each
 * edit in the search field is sent to logic.searchForCondition. The profile and origin code from
 * the arguments Bundle travel in every Intent the fragment starts, and onDestroyView clears the
 * logic's reference to this view.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryFhirActivity;
import nhs.ibd.com.nhsibd.features.Messages.SelectMedicalConditionFromMsgActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegistrationPageFragment;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener;

/**
 * Lists the medical conditions to choose from and opens the
 * update screen for the chosen condition.
 */

public class SelectMedicalConditionFragment extends RegistrationPageFragment implements SelectMedicalConditionViewInterface, ConfirmationListener {
    /**
     * Tag under which the skip confirmation popup is added to the child fragment manager.
     */
    private static final String CONDITION_POPUP_TAG = "condition_tag";
    public static final int MY_MEDICAL_HISTORY_DISPLAY_POPUP = 0;
    public static final int MY_MEDICAL_HISTORY_HIDE_POPUP = 1;
    public static final String MY_MEDICAL_HISTORY_POPUP_TAG = "MY_MEDICAL_HISTORY_POPUP_TAG";
    /**
     * Filled by comp.inject in initDependencies, so it is null until onCreateView has run;
     * onResume and the search watcher both depend on that order.
     */
    @Inject
    SelectMedicalConditionLogicInterface logic;

    @BindView(R.id.condition_input)
    RecyclerView newConditionRV;

    @BindView(R.id.searchConditionACTV)
    AutoCompleteTextView searchConditionACTV;

    @BindString(R.string.proceed)
    String proceed;

    @BindString(R.string.registerskip)
    String skip;

    @BindString(R.string.myMedicalHistoryPopUpHeader)
    String myMedicalHistoryPopUpHeader;

    @BindString(R.string.myMedicalHistoryPopUpBody)
    String myMedicalHistoryPopUpBody;


    @BindString(R.string.areyousure)
    String confirmConditionTitle;

    @BindString(R.string.conditionPopUpbodypartfirst)
    String conditionPopUpbodyfirst;

    @BindString(R.string.conditionPopUpbodypartsecond)
    String conditionPopUpbodysecond;

    @BindView(R.id.wrapper)
    ViewGroup wrapper;

    /**
     * Profile read from the arguments; null when no arguments were given. It is passed unchanged
     * to the adapter and to each Intent started from here.
     */
    RegisterPost registerpost;

    /**
     * Defaults to 0 when the argument is missing; forwarded under Constants.FROM_KEY.
     */
    int from;//where this screen was opened from
    /**
     * Root view kept so that conditionChosen can hand it to the host activity's no-network popup.
     */
    View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With no arguments Bundle, registerpost stays null and from stays 0, and both are still
        // put into later Intents.
        if (getArguments() != null) {
            registerpost = (RegisterPost) getArguments().getSerializable(Constants.PROFILE_KEY);
            from = getArguments().getInt(Constants.FROM_KEY, 0);


        }
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.progressbarlayout)
    ViewGroup progressBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.select_medical_condition_layout, container, false);

        // Binding fills every @BindView and @BindString field; searchConditionACTV is used a few
        // lines below, so binding must come first.
        ButterKnife.bind(this, view);

        setTitleResId(R.string.myMedicalHistory);
        setUpFirebase();
        // Injection must happen before the text watcher is added, because the watcher calls logic
        // on every edit.
        initDependencies();

        searchConditionACTV.addTextChangedListener(setSearchTextWatcher());

        return view;
    }


    private void initDependencies() {

        // The component combines the application's shared network component with a module
        // constructed with this fragment, and inject then sets the logic field.
        SelectedMedicalConditionsComponent comp =
                DaggerSelectedMedicalConditionsComponent.builder()
                        .netComponent(((NhsApplication) requireActivity().getApplicationContext())
                                .getNetComponent())
                        .selectMedicalConditionDIModule(
                                new SelectMedicalConditionDIModule(this))
                        .build();

        comp.inject(this);

    }



    private void setUpFirebase() {
        // The analytics screen name is recorded again each time the view is created.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "(Me & My Team) My Condition List", SelectMedicalConditionFragment.class.getSimpleName());
    }

    private TextWatcher setSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only afterTextChanged acts: after every edit, including one that clears the field,
            // the whole current text is sent to the logic.
            @Override
            public void afterTextChanged(Editable s) {
                logic.searchForCondition(s.toString());
            }
        };
    }

    /**
     * Ends the loading state and shows the list. A null list installs a new layout manager but
     * leaves the previous adapter in place.
     */
    @Override
    public void userHasNotSelectedConditionDisplayAddNewCondition(List<ConditionNames> conditionsList) {

        hideProgressBar();

        // show any retrieved conditions in the list

        newConditionRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (conditionsList != null) {
            // A new adapter replaces the old one on every call, carrying the profile and this
            // fragment along with the list.
            MedicalConditionsRecyclerAdapter adapter = new MedicalConditionsRecyclerAdapter(
                    requireContext(),
                    conditionsList,
                    registerpost,
                    SelectMedicalConditionFragment.this);
            newConditionRV.setAdapter(adapter);
        }
    }

    @Override
    public void userHasSelectedConditionDisplayExistingCondition(Condition condition) {

        hideProgressBar();

        // Only the id and name are carried over, because the update screen receives a
        // ConditionNames under SELECTED_CONDITION_BUNDLE_TAG, the same type that conditionChosen
        // sends.
        ConditionNames conditionNames = new ConditionNames(condition.getId(), condition.getName());
        Intent intent = new Intent(requireActivity().getApplication(), UpdateMyMedicalHistoryFhirActivity.class);
        intent.putExtra(UpdateMyMedicalHistoryFhirActivity.SELECTED_CONDITION_BUNDLE_TAG, conditionNames);
        intent.putExtra(Constants.PROFILE_KEY, registerpost);
        // Inside SelectMedicalConditionFromMsgActivity the update screen is not opened from here.
        // The activity finishes with RESULT_OK and the intent as result data.
        if (requireActivity() instanceof SelectMedicalConditionFromMsgActivity) {

            // The origin code is added only in this branch; the direct-start branch below sends no
            // FROM_KEY.
            intent.putExtra(Constants.FROM_KEY, from);

            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();


        } else {
            startActivity(intent);
            // Pops the child fragment manager's back stack, not the stack that holds this
            // fragment.
            getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void displayMessage(String message) {
        // The message text is not shown; the only effect is that the progress bar is hidden.
        hideProgressBar();
    }

    @Override
    public void displayProgressBar() {
        // Shown before each load in onResume and hidden by every result callback.
        progressBarLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE, so the progress layout keeps its space in the layout.
        progressBarLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void noDataEntered() {

    }

    @Override
    public void displayPopUp() {

    }

    @Override
    public void hidePopUp() {

    }

    @Override
    public void enteredDataSavedToProfile(RegisterPost registerPost) {

    }

    @Override
    public void onResume() {
        // The progress bar is shown before viewReady, so a result that arrives at once can hide
        // it. Loading repeats on each resume, including the return from the update screen.
        displayProgressBar();
        logic.viewReady();
        super.onResume();
    }

    @Override
    public void invalidInput(String invalidInput) {

    }

    @Override
    public void setSavedProfile(RegisterPost profile) {

    }

    @Override
    public void intentToNextPage() {

    }

    @Override
    public void intentToPreviousPage() {

    }

    @OnClick(R.id.skipBTN)
    void buttonClicked() {
        // The skip button always opens the confirmation with an empty message.
        displayskipPopUp("");
    }

    public void displayskipPopUp(String message) {
        // The popup body is built from the two string resources with a blank line between them;
        // the message parameter does not change it.
        String bodytext = conditionPopUpbodyfirst + "\n\n" + conditionPopUpbodysecond;
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(proceed, getString(android.R.string.cancel), confirmConditionTitle, bodytext);
        confirmationPopUp.setConfirmationListener(this);
        // The fragment registers itself as listener, so the popup's choices arrive in
        // okButtonClicked and cancelButtonClicked.
        confirmationPopUp.show(getChildFragmentManager(), CONDITION_POPUP_TAG);
    }

    @Override
    public void okButtonClicked(String view) {

        showNextFragment();

    }

    @Override
    public void cancelButtonClicked() {

    }

    public void showNextFragment() {

    }

    /**
     * With network available, opens the update screen and passes the chosen condition, the profile
     * and the origin code. Without network, shows the host activity's no-network popup, treating
     * every host other than RegistrationActivity as a NavDrawerActivity.
     */
    public void conditionChosen(ConditionNames condition) {
        if (NhsApplication.getInstance().getNetworkState()){
            Intent intent = new Intent(requireActivity().getApplication(), UpdateMyMedicalHistoryFhirActivity.class);
            intent.putExtra(UpdateMyMedicalHistoryFhirActivity.SELECTED_CONDITION_BUNDLE_TAG, condition);
            intent.putExtra(Constants.PROFILE_KEY, registerpost);
            intent.putExtra(Constants.FROM_KEY, from);
            startActivity(intent);
        } else if (getActivity() instanceof RegistrationActivity){
            ((RegistrationActivity)requireActivity()).showNoNetworkpopup(view);
        } else {
            ((NavDrawerActivity)requireActivity()).showNoNetworkpopup(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the views are destroyed, the logic no longer holds a reference to this fragment.
        logic.setViewInterface(null);
    }

    @Override
    public void setOnSwipeListener(SwipeGestureListener swipeListener) {
        // Swipes are detected on the bound wrapper layout, so this needs onCreateView to have
        // bound the views.
        wrapper.setOnTouchListener(swipeListener);
    }
}
