/*
 * A registration page that collects date of birth, gender and NHS number. On creation it binds
 * views, injects logic through Dagger, asks logic for the gender list and wires the inputs: the
 * date field opens a date picker whose result arrives in newDateSelected, and the gender field
 * opens a text list built from genders once setGenders has supplied them. Logic reports back
 * through the RegisterViewInterface methods; many of them are empty here, while the rest switch
 * input modes, toggle the progress overlay or show dialogs. Both the next and the skip button hand
 * the current date string, gender and NHS text to logic.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.di.DaggerRegisterComponent;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDIModule;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterLogicInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterViewInterface;
import nhs.ibd.com.nhsibd.features.Register.events.PersonalDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegistrationPageFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragmentKt;
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener;

import org.greenrobot.eventbus.EventBus;

public class RegisterProfileFragment extends RegistrationPageFragment implements RegisterViewInterface, GenderSelectedInterface, ConfirmationListener, DatePickerPopupViewInterface {

    /**
     * Null until setGenders runs; while it is null, taps on the gender field do nothing.
     */
    private List<GenderResponse> genders;

    @Inject
    RegisterLogicInterface logic;

    @BindString(R.string.dob_dont_match_NHS)
    String invalidDob;

    @BindString(R.string.invalid_nhs)
    String invalidNhs;

    @BindView(R.id.date_of_birth_input)
    CustomTextInput date_of_birth_input;

    @BindView(R.id.wrapper)
    ViewGroup wrapper;


    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;

    @BindView(R.id.gender_input)
    CustomTextInput gender_input;

    @BindView(R.id.skip_for_now)
    View skip_for_now;


    /**
     * Returned by ButterKnife.bind; its unbind clears the view fields set during onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.nhs_input)
    CustomTextInput nhs_input;

    /**
     * Read by intentToNextPage; all three start null, so proceeding or skipping without a choice
     * passes null for that value.
     */
    private GenderResponse genderSelected = null;
    /**
     * Kept so a reopened date picker starts on the last chosen date.
     */
    private Date newDOBSelected = null;
    /**
     * The chosen date in the form made by Utils.getSendableDate, used for both validation and
     * saving.
     */
    private String dateOfBirthStr = null;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_profile_fragment_layout, container, false);

        // Binding comes first because initOnClickListener uses the bound fields, and injection
        // must come before getGendersList, which calls the injected logic.
        unbinder = ButterKnife.bind(this, view);
        initDependencies();

        logic.getGendersList();

        initOnClickListener();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When fromWhichButton returns REGISTRATION_BY_HOSPITAL, the skip view is hidden and
        // go_next is the only way forward; calling equals on the constant side copes with a null
        // result.
        if (Constants.LOGIN.REGISTRATION_BY_HOSPITAL.equals(fromWhichButton())){
            skip_for_now.setVisibility(View.GONE);
        }

        setNhsInputListeners();
    }

    private void initOnClickListener() {
        Objects.requireNonNull(date_of_birth_input).setOnClickListener(view -> {
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.setCustomViewInterface(this);
            // Without an earlier choice, the picker shows whatever date it uses by default.
            if (newDOBSelected != null) fragment.setDateToBeDisplayed(newDOBSelected);
            // The picker reports back through newDateSelected because setCustomViewInterface
            // received this fragment; it is shown on the child fragment manager so it is tied to
            // this fragment.
            fragment.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
        });

        Objects.requireNonNull(gender_input).setOnClickListener(v -> {
            if (genders != null) {
                // The callback index is read from genders, which is the same list the dialog
                // shows, so the index and the stored entry stay in step.
                TextListDialogFragment l = new TextListDialogFragment(getString(R.string.selectGender), genders, (selectedIndex,selectedText) -> {
                    genderSelected = genders.get(selectedIndex);
                    gender_input.setText(selectedText);
                });
                l.show(getChildFragmentManager(), TextListDialogFragmentKt.TEST_LIST_FRAGMENT_TAG);
            }
        });

    }

    @Override
    @OnClick({R.id.go_next, R.id.skip_for_now})
    public void intentToNextPage() {
        logic.saveProfileData(dateOfBirthStr,genderSelected,Utils.getEnteredText(nhs_input.getTextInput()));
    }

    @Override
    public void intentToPreviousPage() {
        // Going back is left to the activity's own back handling.
        requireActivity().onBackPressed();
    }

    @Override
    public void sendUserRegisterCredentialsToLogic() {

    }

    @Override
    public void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String message) {

    }


    @Override
    public void showConfirmationPopup() {

    }

    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void navigateToNextPage() {
        // This page performs no navigation itself; subscribers to PersonalDataFilledEvent on the
        // default EventBus receive the event.
        EventBus.getDefault().post(new PersonalDataFilledEvent());
    }


    @Override
    public void showCompleteYourProfilePopup() {
        // On this page no profile popup is shown; the flow simply moves on.
        navigateToNextPage();
    }

    @Override
    public void showDobNotFoundError() {
        CustomBottomSheetDialogFragment b = new CustomBottomSheetDialogFragment(null,invalidDob,getString(R.string.ok));
        b.show(getChildFragmentManager(),"NOT_FOUND_DOB");
    }

    @Override
    public void dataStoredProceedWithFlow(RegisterPost registerData) {

    }

    @Override
    public void okButtonClicked(String message) {

    }

    @Override
    public void displayMessage(String message) {

    }


    private void initDependencies() {
        RegisterDIModule m = new RegisterDIModule(this, null);
        // The component depends on the application's net component, so the application context
        // must be an NhsApplication or the cast throws ClassCastException.
        DaggerRegisterComponent.builder().netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent()).registerDIModule(m).build().inject(this);
    }


    private void setNhsInputListeners() {
        // Validation runs only when focus leaves the NHS field, not on each keystroke, so an entry
        // is checked once the user moves on.
        Objects.requireNonNull(nhs_input.getTextInput()).setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                String currentInput = Utils.getEnteredText(nhs_input.getTextInput());
                logic.validateNhs(currentInput);
            }
        });
    }

    @Override
    public void inputFullName() {

    }

    @Override
    public void inputEmail() {

    }

    @Override
    public void invalidFullName(String message) {

    }

    @Override
    public void validFullName() {

    }

    @Override
    public void invalidEmail(String message) {

    }

    @Override
    public void validEmail() {

    }

    @Override
    public void inputPass() {

    }

    @Override
    public void invalidPassword(String message) {

    }

    @Override
    public void validPassword() {

    }

    @Override
    public void inputConfirmPass() {

    }

    @Override
    public void invalidConfirmPassword(String message) {

    }

    @Override
    public void validConfirmPassword() {

    }

    @Override
    public void validValidNhs() {
        nhs_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void invalidNhs() {
        // Error mode carries the invalidNhs text; validValidNhs returns the field to default mode.
        nhs_input.updateMode(CustomTextInput.Mode.CTI_ERROR,invalidNhs);
    }

    @Override
    public void showNhsNotFoundError(Hospital hospital,String nhsNumber) {
        // The message links the support address from ampersand_contact_mail, and tapping the link
        // starts an email to that address.
        CustomBottomSheetDialogFragment b = new CustomBottomSheetDialogFragment(null, createClickableText(hospital,nhsNumber,getString(R.string.ampersand_contact_mail)), getString(R.string.ok));
        b.show(getChildFragmentManager(),"NOT_FOUND_NHS");
    }

    @Override
    public void showLoading() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding on pause keeps the progress overlay from still showing when the page comes back.
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void newDateSelected(Date newDob) {
        newDOBSelected = newDob;
        // The field shows the display format while dateOfBirthStr keeps the sendable format; two
        // separate Utils formatters produce them from the same Date.
        Objects.requireNonNull(date_of_birth_input.getTextInput()).setText(Utils.getdisplayableDate(newDOBSelected));
        dateOfBirthStr = Utils.getSendableDate(newDOBSelected);
        // Each pick is validated at once, and the outcome appears through validDOB and invalidDOB,
        // which switch the field's mode.
        logic.validateDateOfBirth(dateOfBirthStr);
    }

    @Override
    public void setGenders(List<GenderResponse> genders) {
        this.genders = genders;
    }

    @Override
    public void invalidDOB(String message) {
        date_of_birth_input.updateMode(CustomTextInput.Mode.CTI_ERROR);

    }

    @Override
    public void validDOB() {
        date_of_birth_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // Guarded by isVisible, so a call that arrives while the fragment is hidden or detached
        // leaves the overlay as it is.
        if (isVisible()) progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void genderSelected(GenderResponse genderResponse) {
        // Entry point for a GenderSelectedInterface caller; the text list dialog in
        // initOnClickListener sets the same field directly rather than through here.
        this.genderSelected = genderResponse;
    }

    @Override
    public void setOnSwipeListener(SwipeGestureListener listener){
        // Swipes are detected over the whole wrapper view.
        wrapper.setOnTouchListener(listener);
    }

    private CharSequence createClickableText(Hospital hospital, String nhsNumber, String supportEmail){
        String text = getString(R.string.fhir_not_found_text);
        return Utils.createSpannableLinkFromText(text, supportEmail, v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this

            // The recipient is passed as an extra array rather than inside the mailto URI.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fhir_not_found_nhs_email_subject));
            // The NHS number and the hospital name fill the message placeholders in that order, so
            // hospital must not be null.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.fhir_not_found_nhs_email_msg,nhsNumber,hospital.getName()));

            // A chooser is shown every time, even when only one email app can handle the intent.
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        });
    }

}
