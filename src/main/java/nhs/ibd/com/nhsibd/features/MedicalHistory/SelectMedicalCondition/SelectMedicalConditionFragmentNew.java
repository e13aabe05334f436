/*
 * Lets the user pick a medical condition and a diagnosis date. An injected logic object does the
 * deciding and calls back into this fragment through its view interface. onCreateView binds the
 * views, logs a screen view, builds the Dagger component and asks logic for the saved profile;
 * onViewCreated shows the spinner and calls logic.viewReady. Logic then answers on one of two
 * paths: an existing condition opens UpdateMyMedicalHistoryFhirActivity straight away, while a new
 * one enables the condition picker. The picked condition and date live in two fields that "go
 * next" hands to logic.validateInputs.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryFhirActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.events.ConditionDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegistrationPageFragment;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragment;
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener;

import org.greenrobot.eventbus.EventBus;

public class SelectMedicalConditionFragmentNew extends RegistrationPageFragment implements SelectMedicalConditionViewInterface, ConfirmationListener, ConditionSelectedInterface, DatePickerPopupViewInterface {

    @BindView(R.id.condition_input)
    CustomTextInput condition_input;
    @BindView(R.id.go_back)
    View go_back;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.progressBar_cyclic)
    ViewGroup progressBarLayout;

    @BindView(R.id.etdiagnosed)
    CustomTextInput diagnosedInput;

    @Inject
    SelectMedicalConditionLogicInterface logic;

    /**
     * Both stay null until the list dialog, conditionChosen or the date picker sets them, and they
     * are passed to validateInputs as they are, null included.
     */
    private ConditionNames chosenConditionName = null;
    private Date newDiagnosedSelected = null;

    @BindView(R.id.select_medical_condition_wrapper)
    ViewGroup wrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.select_medical_condition_layout_new, container, false);
        ButterKnife.bind(this, v);

        setUpFirebase();
        initDependencies();

        // logic is assigned only inside initDependencies, so this call must stay after it or it
        // throws NullPointerException.
        logic.getSavedProfile();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays up until displayMessage or one of the userHas... callbacks hides it.
        displayProgressBar();
        initOnClickListener();
        // Hides the host's toolbar while this page shows; onHiddenChanged brings it back when the
        // fragment is hidden.
        setParentToolbarVisibility(View.GONE);
        logic.viewReady();
    }

    private void initDependencies() {
        // The cast assumes the application context is an NhsApplication; the module is given this
        // fragment so logic can call back into it.
        SelectedMedicalConditionsComponent component = DaggerSelectedMedicalConditionsComponent.builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .selectMedicalConditionDIModule(new SelectMedicalConditionDIModule(this))
                .build();
        component.inject(this);
    }

    private void setUpFirebase() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "(Me & My Team) My Condition List");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @OnClick(R.id.go_next)
    @Override
    public void intentToNextPage() {
        // The outcome comes back through this fragment's view-interface callbacks rather than a
        // return value.
        logic.validateInputs(chosenConditionName, newDiagnosedSelected);
    }

    private void initOnClickListener() {
        go_back.setOnClickListener(v -> requireActivity().onBackPressed());

        // requireNonNull fails fast if the custom input has no inner text field. Reopening the
        // picker pre-fills the last chosen date, and the pick comes back through newDateSelected.
        Objects.requireNonNull(diagnosedInput.getTextInput()).setOnClickListener(view -> {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setCustomViewInterface(this);

            if (newDiagnosedSelected != null)
                datePickerFragment.setDateToBeDisplayed(newDiagnosedSelected);

            // The picker is added to the child fragment manager, so its lifetime is tied to this
            // fragment.
            datePickerFragment.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
        });
    }


    @Override
    public void displayPopUp() {
    }

    @Override
    public void hidePopUp() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears logic's reference to this view so later callbacks do not reach views that no
        // longer exist.
        logic.setViewInterface(null);
    }

    @Override
    public void setOnSwipeListener(SwipeGestureListener swipeGestureListener) {
        wrapper.setOnTouchListener(swipeGestureListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hidden means another page is in front, so the toolbar is shown again; becoming visible
        // hides it.
        setParentToolbarVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    private void setParentToolbarVisibility(int visible) {
        // Only NhsBaseActivity hosts have the custom toolbar; any other host is left unchanged.
        if (requireActivity() instanceof NhsBaseActivity) {
            ((NhsBaseActivity) requireActivity()).getCustomToolbarLayout().setVisibility(visible);
        }
    }

    @Override
    public void intentToPreviousPage() {
    }

    @Override
    public void displayMessage(String msgTask) {
        hideProgressBar();
    }

    @Override
    public void userHasNotSelectedConditionDisplayAddNewCondition(List<ConditionNames> conditionsList) {
        hideProgressBar();

        // Only this new-condition path makes the field clickable. If conditionsList is null, a
        // click does nothing. The list index maps the pick back to its ConditionNames entry, and
        // the displayed text is set from the item string.
        Objects.requireNonNull(condition_input).setOnClickListener(v -> {
            if (conditionsList != null) {
                new TextListDialogFragment(getString(R.string.select_condition), conditionsList, (positionSelected, itemSelected) -> {
                    chosenConditionName = conditionsList.get(positionSelected);
                    condition_input.setText(itemSelected);
                }).show(getChildFragmentManager(), TextListDialogFragment.class.getCanonicalName());
            }
        });
    }

    @Override
    public void userHasSelectedConditionDisplayExistingCondition(Condition correctExistingConditionSelected) {
        hideProgressBar();

        // Wraps the existing Condition's id and name as ConditionNames, so both paths share
        // makeConditionIntent.
        ConditionNames conditionName = new ConditionNames(correctExistingConditionSelected.getId(), correctExistingConditionSelected.getName());
        setExtraToIntentAndContinue(conditionName);
    }

    private void setExtraToIntentAndContinue(ConditionNames conditionName) {
        Intent intent = makeConditionIntent(conditionName);

        FragmentManager fm = getChildFragmentManager();
        // Pops the top entry of this fragment's child back stack, if there is one, before leaving
        // for the next activity.
        fm.popBackStack();

        startActivity(intent);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the layout space, so the content does not shift when the spinner goes
        // away.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void newDateSelected(Date newDate) {
        newDiagnosedSelected = newDate;
        // Switching to valid mode clears any error that invalidInput put on the field.
        diagnosedInput.updateMode(CustomTextInput.Mode.CTI_VALID);

        diagnosedInput.setText(Utils.getdisplayableDate(newDate));
    }

    @Override
    public void setSavedProfile(RegisterPost profile) {
        // A null profile becomes an empty RegisterPost, so getProfile never puts null into the
        // outgoing intent.
        setProfile(profile == null ? new RegisterPost() : profile);
    }

    @Override
    public void invalidInput(String error) {
        diagnosedInput.updateMode(CustomTextInput.Mode.CTI_ERROR, error);
    }

    @Override
    public void noDataEntered() {
        onDone();
    }

    @Override
    public void enteredDataSavedToProfile(RegisterPost profile) {
        setProfile(profile);
        diagnosedInput.updateMode(CustomTextInput.Mode.CTI_VALID);

        // Inside registration the page finishes by posting an event; any other host opens the
        // history screen for the chosen condition.
        if (requireActivity() instanceof RegistrationActivity) {
            onDone();
        } else {
            setExtraToIntentAndContinue(chosenConditionName);
        }
    }

    @Override
    public void conditionChosen(ConditionNames chosenCondition) {
        chosenConditionName = chosenCondition;
    }

    private Intent makeConditionIntent(ConditionNames condition) {
        Intent intent = new Intent(requireActivity().getApplication(), UpdateMyMedicalHistoryFhirActivity.class);
        intent.putExtra(UpdateMyMedicalHistoryFhirActivity.SELECTED_CONDITION_BUNDLE_TAG, condition);
        // Carries the profile held by the base page to the next activity.
        intent.putExtra(Constants.PROFILE_KEY, getProfile());

        // FROM_KEY is added only for the Me & My Team host, so the next screen can tell where it
        // was opened from.
        if (requireActivity() instanceof MeAndMyTeamAllActivityParent) {
            intent.putExtra(Constants.FROM_KEY, Constants.TEAM.CONDITION);
        }

        return intent;
    }

    private void onDone() {
        // Posts to the default EventBus; this fragment takes no part in what happens after that.
        EventBus.getDefault().post(new ConditionDataFilledEvent());
    }

    @Override
    public void cancelButtonClicked() {
    }

    @Override
    public void okButtonClicked(String newDate) {
    }
}
