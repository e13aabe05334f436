/*
 * Runs the account-details step of registration (full name, email, password, its confirmation,
 * language and country), with an injected RegisterLogicInterface doing all checking and saving
 * while this fragment serves as its RegisterViewInterface. Focus changes pass each field's text to
 * the logic, and the valid, invalid and input callbacks set each CustomTextInput's mode in reply.
 * Other callbacks read the fields for the logic, start saveDataToDatabase after email
 * confirmation, toggle the progress overlay, and end the page by posting a
 * RegistrationDataFilledEvent on the default EventBus or by opening RegistrationCompleteActivity.
 * Views exist only between ButterKnife binding in onCreateView and unbinding in onDestroyView.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationCompleteActivity;
import nhs.ibd.com.nhsibd.features.Register.di.DaggerRegisterComponent;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDIModule;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterLogicInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterViewInterface;
import nhs.ibd.com.nhsibd.features.Register.events.RegistrationDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.events.UserAction;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragmentKt;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends RegistrationPageFragment implements RegisterViewInterface {

    @BindView(R.id.full_name_input)
    CustomTextInput fullNameInput;
    @BindView(R.id.email_input)
    CustomTextInput emailInput;
    @BindView(R.id.password_input)
    CustomTextInput passwordInput;
    @BindView(R.id.confirm_password_input)
    CustomTextInput confirmPasswordInput;
    @BindString(R.string.registerPopUpTitle)
    String registerTitle;
    @BindString(R.string.registerPopUPBody)
    String registerBody;
    @BindString(R.string.reg_popup_email_title)
    String regemailtitle;
    @BindString(R.string.privacypolicy)
    String privacypolicy;


    @BindView(R.id.language_spinner)
    Spinner languageSpinner;
    @BindView(R.id.country_spinner)
    Spinner countrySpinner;

    @BindString(R.string.YES)
    String yes;
    @BindString(R.string.NO)
    String no;

    @BindString(R.string.hospitalnotinListBody)
    String hospitalnotinListBody;

    /**
     * Set by initDependencies; every validation, save and flow decision on this page is delegated
     * to it.
     */
    @Inject
    RegisterLogicInterface logic;
    //spinners
    @BindView(R.id.language_input_layout)
    TextInputLayout languageInputLayout;
    @BindView(R.id.country_input_layout)
    TextInputLayout countryInputLayout;

    @BindView(R.id.container_layout)
    ViewGroup rootView;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.language_dropdown_wrapper)
    RelativeLayout languageDropdownWrapper;
    @BindView(R.id.country_dropdown_wrapper)
    RelativeLayout countryDropdownWrapper;
    @BindView(R.id.language_hint)
    TextView languageHint;
    @BindView(R.id.country_hint)
    TextView countryHint;

    // Dropdown icons
    @BindView(R.id.language_dropdown_icon)
    ImageView languageDropdownIcon;
    @BindView(R.id.country_dropdown_icon)
    ImageView countryDropdownIcon;

    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;

    @BindView(R.id.wrapper)
    ViewGroup wrapper;

    @BindString(R.string.proceed)
    String proceed;
    @BindString(R.string.skip_for_now)
    String skip;
    @BindString(R.string.registerProfilePopUpBody)
    String registerProfilePopUpBody;
    @BindString(R.string.registerProfilePopUpTitle)
    String registerProfilePopUpTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here means logic exists before any view callback can fire; the same injection
        // runs again in onCreateView.
        initDependencies();
    }

    /**
     * Builds a register component from the application's network component and a module given this
     * fragment, then injects logic. It needs the fragment attached, since requireActivity throws
     * otherwise, and the application context must be an NhsApplication or the cast fails.
     */
    private void initDependencies() {
        NhsApplication application = (NhsApplication) requireActivity().getApplicationContext();

        DaggerRegisterComponent.builder()
                .netComponent(application.getNetComponent())
                .registerDIModule(new RegisterDIModule(this, null))
                .build()
                .inject(this);
    }

    //-fragment callbacks -------------------------------------------------------------------------
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Rebuilding the component here injects logic again before onViewCreated installs the
        // listeners that call it.
        initDependencies();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Field listeners go first, then spinner adapters with their selection listeners, then
        // visibility; all of them need the views bound in onCreateView.
        setFocusChangeListenersToInputs();
        setOnFocusNextListenersToInputs();
        setupSpinners();
        setupLanguageAndCountryFieldsVisibility();
    }

    // -setup components-------------------------------------------------------------------------
    private void setFocusChangeListenersToInputs() {
        Objects.requireNonNull(fullNameInput.getTextInput()).setOnFocusChangeListener((v, hasFocus) -> {
            logic.validateFullName(Utils.getEnteredText(fullNameInput.getTextInput()), hasFocus);
            fullNameInput.checkAppearanceForFocus(hasFocus);
        });

        Objects.requireNonNull(emailInput.getTextInput()).setOnFocusChangeListener((v, hasFocus) -> {
            logic.validateEmail(Utils.getEnteredText(emailInput.getTextInput()), hasFocus);
            emailInput.checkAppearanceForFocus(hasFocus);
        });

        Objects.requireNonNull(passwordInput.getTextInput()).setOnFocusChangeListener((v, hasFocus) -> {
            logic.validatePassword(Utils.getEnteredText(passwordInput.getTextInput()), Utils.getEnteredText(confirmPasswordInput.getTextInput()), hasFocus);
            passwordInput.checkAppearanceForFocus(hasFocus);
        });

        Objects.requireNonNull(confirmPasswordInput.getTextInput()).setOnFocusChangeListener((v, hasFocus) -> {
            logic.validatePasswordConformation(Utils.getEnteredText(passwordInput.getTextInput()), Utils.getEnteredText(confirmPasswordInput.getTextInput()), hasFocus);
            confirmPasswordInput.checkAppearanceForFocus(hasFocus);
        });
    }

    private void setOnFocusNextListenersToInputs() {
        // Shared by all four fields. NEXT moves focus to the view named by the field's
        // nextFocusForward id, looked up across the whole activity. DONE clears focus, which fires
        // the focus listener above with hasFocus false and so validates the field, then hides the
        // keyboard. Returning true consumes the action; any other action returns false and keeps
        // the default handling.
        TextView.OnEditorActionListener listener = (v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                    requireActivity().findViewById(v.getNextFocusForwardId()).requestFocus();
                    return true;
                case EditorInfo.IME_ACTION_DONE:
                    v.clearFocus();
                    Utils.hideSoftInput(v);
                    return true;
            }
            return false;
        };

        Objects.requireNonNull(fullNameInput.getTextInput()).setOnEditorActionListener(listener);
        Objects.requireNonNull(emailInput.getTextInput()).setOnEditorActionListener(listener);
        Objects.requireNonNull(passwordInput.getTextInput()).setOnEditorActionListener(listener);
        Objects.requireNonNull(confirmPasswordInput.getTextInput()).setOnEditorActionListener(listener);
    }

    /**
     * Starts both spinners on index 0; getSelectedCountry and the country border listener treat
     * that entry as the unselected hint.
     */
    private void setupSpinners() {
        // Add hint items to spinners
        ArrayAdapter<CharSequence> languageAdapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.languages,
                R.layout.custom_spinner_item);
        languageAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        languageSpinner.setAdapter(languageAdapter);
        languageSpinner.setSelection(0); // Set to first item (hint)

        ArrayAdapter<CharSequence> countryAdapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.countries,
                R.layout.custom_spinner_item);
        countryAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setSelection(0); // Set to first item (hint)

        // Set the TextInputLayout hints
        languageInputLayout.setHint(getString(R.string.selectLanguage));
        countryInputLayout.setHint(getString(R.string.selectCountry));

        // Hide the separate hint TextViews since we're using spinner items
        languageHint.setVisibility(View.GONE);
        countryHint.setVisibility(View.GONE);

        // Set up spinner styling and dropdown behavior
        setupDropdownStyling();
    }

    private void setupDropdownStyling() {
        // Language spinner border turns blue when an item is selected
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is ignored, so even the first entry gives the blue border.
                updateBorderStyle(languageDropdownWrapper, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateBorderStyle(languageDropdownWrapper, false);
            }
        });

        // Country spinner border turns blue when an item other than the hint is selected
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 0 is the hint and keeps the gray border, while position 2
                // gives blue.
                updateBorderStyle(countryDropdownWrapper, position > 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateBorderStyle(countryDropdownWrapper, false);
            }
        });
    }

    private void setupLanguageAndCountryFieldsVisibility() {
        // Ensure language and country fields are visible
        languageDropdownWrapper.setVisibility(View.VISIBLE);
        countryDropdownWrapper.setVisibility(View.VISIBLE);
    }

    private void updateBorderStyle(RelativeLayout wrapper, boolean isSelected) {
        // Only update the border drawable, keep the icon unchanged
        if (isSelected) {
            // Change to blue border for selected state
            wrapper.setBackgroundResource(R.drawable.bottom_border_blue);
        } else {
            // Revert to gray border for unselected state
            wrapper.setBackgroundResource(R.drawable.bottom_border_gray);
        }
    }

    //--user actions-----------------------------------------------------------------------------
    @OnClick(R.id.go_next)
    @Override
    public void intentToNextPage() {
        // Only hides the keyboard and notifies the logic. No field values are passed here; they
        // are read later in sendUserRegisterCredentialsToLogic and confirmCLicked.
        Utils.hideSoftInput(rootView);
        logic.usersFinishedEnteringRegisterCredentials();
    }

    /**
     * Empty: this page has no back action of its own.
     */
    @Override
    public void intentToPreviousPage() {

    }
    //------------------------------------------------------------------------------------------

    private void removeFocus() {
        // Clearing focus on each wrapper drops focus from whichever field holds it, so that
        // field's listener reports hasFocus false and validates it.
        fullNameInput.clearFocus();
        emailInput.clearFocus();
        passwordInput.clearFocus();
        confirmPasswordInput.clearFocus();
    }

    @Override
    public void sendUserRegisterCredentialsToLogic() {
        // Sends the four raw field texts plus the converted spinner values. The logic therefore
        // gets an API language value, and an empty country while the hint is still selected.
        logic.receiveUsersRegisterCredentialsFromView(Utils.getEnteredText(fullNameInput.getTextInput()),
                Utils.getEnteredText(emailInput.getTextInput()),
                Utils.getEnteredText(passwordInput.getTextInput()),
                Utils.getEnteredText(confirmPasswordInput.getTextInput()),
                getSelectedLanguage(),
                getSelectedCountry());
    }


    @Override
    public void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String loginUrl) {
        Intent intent = new Intent(getActivity(), RegistrationCompleteActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the completion screen stands alone and
        // back cannot return to registration; finish ends this activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    //---notifications------------------
    @Override
    public void dataStoredProceedWithFlow(RegisterPost registerPost) {
        // Storage is done, so the overlay goes and the logic picks the next step using
        // fromWhichButton, which is inherited from the parent page class.
        hideProgressBar();
        logic.chekForHospitalFlow(fromWhichButton());
    }

    @Override
    public void showCompleteYourProfilePopup() {
        hideProgressBar();
        // Proceed and skip both end this page, posting PROCEED or SKIP through
        // onRegistrationDataDoneWithUserResolution.
        CustomBottomSheetDialogFragment customBottomSheetDialogFragment = new CustomBottomSheetDialogFragment(
                registerProfilePopUpTitle,
                registerProfilePopUpBody,
                proceed,
                skip,
                null,
                this::customOkDialogClicked,
                this::customCancelDialogClicked);
        customBottomSheetDialogFragment.show(getChildFragmentManager(), CustomBottomSheetDialogFragmentKt.FRAG_TAG);
    }

    /**
     * Both handlers return Unit.INSTANCE so they fit the Kotlin dialog's callback type.
     */
    private Unit customCancelDialogClicked() {
        onRegistrationDataDoneWithUserResolution(UserAction.SKIP);
        return Unit.INSTANCE;
    }

    private Unit customOkDialogClicked() {
        onRegistrationDataDoneWithUserResolution(UserAction.PROCEED);
        return Unit.INSTANCE;
    }

    @Override
    public void navigateToNextPage() {
        // Continues exactly as if the user had chosen proceed in the profile popup.
        onRegistrationDataDoneWithUserResolution(UserAction.PROCEED);
    }

    public void onRegistrationDataDoneWithUserResolution(UserAction action) {
        // Subscribers of RegistrationDataFilledEvent on the default bus decide where the flow
        // goes; this method only posts the event.
        EventBus.getDefault().post(new RegistrationDataFilledEvent(action));
    }

    //------show and hide-------------
    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // isVisible is false once the view is detached or hidden, so late callbacks skip the
        // overlay instead of touching a view that may already be unbound.
        if(isVisible()){
            progressBarLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Empty: loading is shown through displayProgressBar and hideProgressBar instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void displayMessage(String message) {
        // The overlay is hidden first. The host must be a RegistrationActivity or the cast throws.
        hideProgressBar();
        ((RegistrationActivity)requireActivity()).showBackendMessagepopUp(rootView, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The logic is given null before ButterKnife unbinds, which sets the bound view fields
        // back to null.
        logic.setViewInterface(null);
        unbinder.unbind();
    }

    @Override
    public void showConfirmationPopup() {
        // No popup is shown: confirmation goes straight to saving, as if yes had been chosen in
        // displayPopUp.
        confirmCLicked();
    }

    /**
     * The callbacks below map the logic's verdict onto a field: input* restores the default mode,
     * valid* marks the field valid, and invalid* shows the message as an error.
     */
    @Override
    public void inputConfirmPass() {
        confirmPasswordInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void inputPass() {
        passwordInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void validConfirmPassword() {
        confirmPasswordInput.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    @Override
    public void invalidConfirmPassword(String message) {
        confirmPasswordInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void validPassword() {
        passwordInput.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    @Override
    public void invalidPassword(String message) {
        passwordInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void invalidFullName(String message) {
        // Name and email errors also hide the overlay, so a failure reported while it is showing
        // leaves the form usable.
        hideProgressBar();
        fullNameInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void inputFullName() {
        fullNameInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void validFullName() {
        fullNameInput.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    @Override
    public void invalidEmail(String message) {
        hideProgressBar();
        emailInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void inputEmail() {
        emailInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void validEmail() {
        emailInput.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    /**
     * Asks the user to confirm the typed email, which is shown as the sheet's body. Yes saves
     * through confirmCLicked; no marks the email invalid through cancelClicked.
     */
    public void displayPopUp() {
        hideProgressBar();

        final CustomBottomSheetDialogFragment dialogForgottenPassword = new CustomBottomSheetDialogFragment(
                regemailtitle,
                Utils.getEnteredText(emailInput.getTextInput()),
                yes,
                no,
                null,
                this::confirmCLicked,
                this::cancelClicked);
        dialogForgottenPassword.show(getChildFragmentManager(), "REGISTER_EMAIL_POPUP");
    }

    public Unit confirmCLicked() {
        // The overlay goes up before the save; dataStoredProceedWithFlow, displayMessage or a name
        // or email error hides it again.
        displayProgressBar();
        logic.saveDataToDatabase(Utils.getEnteredText(fullNameInput.getTextInput()),
                Utils.getEnteredText(emailInput.getTextInput()),
                Utils.getEnteredText(passwordInput.getTextInput()),
                Utils.getEnteredText(confirmPasswordInput.getTextInput()),
                getSelectedLanguage(),
                getSelectedCountry());
        return Unit.INSTANCE;
    }

    public Unit cancelClicked() {
        // Reuses the email error state with a re-enter prompt, which also hides the overlay.
        invalidEmail(getString(R.string.reenter_email));
        return Unit.INSTANCE;
    }

    /**
     * These callbacks do nothing here: this page has no NHS number, date of birth or gender
     * fields.
     */
    @Override
    public void invalidNhs() {

    }

    @Override
    public void validDOB() {
    }

    @Override
    public void validValidNhs() {
    }

    @Override
    public void invalidDOB(String message) {
    }

    @Override
    public void showNhsNotFoundError(Hospital hospital, String message) {
    }

    @Override
    public void showDobNotFoundError() {
    }

    @Override
    public void setGenders(List<GenderResponse> genderList) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page drops focus from whichever field holds it.
        removeFocus();
    }

    @Override
    public void setOnSwipeListener(SwipeGestureListener swipeGestureListener) {
        // Swipes are detected on the wrapper layout, which receives the touches its children do
        // not consume.
        wrapper.setOnTouchListener(swipeGestureListener);
    }

    // Selected language value for the API
    public String getSelectedLanguage() {
        // A missing selection becomes an empty string, and the result is then converted with
        // LocaleHelper.getApiLanguage.
        String selectedLanguage = languageSpinner.getSelectedItem() != null ? languageSpinner.getSelectedItem().toString() : "";
        return LocaleHelper.getApiLanguage(selectedLanguage);
    }

    // Selected country, or an empty string while the hint item is selected
    public String getSelectedCountry() {
        String selected = countrySpinner.getSelectedItem() != null ? countrySpinner.getSelectedItem().toString() : "";
        // The hint is recognised by this fixed label: selecting an entry that reads exactly Select
        // Country yields "", and any other entry is returned unchanged.
        if ("Select Country".equals(selected)) {
            return "";
        }
        return selected;
    }
}
