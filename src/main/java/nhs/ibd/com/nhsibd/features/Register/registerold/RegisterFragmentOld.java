/*
 * Drives a patient registration form: name, email, hospital number, phone, hospital, gender, date
 * of birth, height and weight. Each value goes to an injected logic object, which checks it and
 * calls back into the valid/invalid methods here to show or clear inline errors. Height and weight
 * can be typed in several units; the field that gained focus last decides how the other unit
 * fields are recomputed, and whole centimetres and kilograms are the values sent. Hospital, date
 * and gender come from a separate activity, a date picker fragment and a list dialog. Registering
 * ends with an email confirmation popup that triggers sendDataToBackend.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.NumberPickerDialog;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationCompleteActivity;
import nhs.ibd.com.nhsibd.features.Register.di.DaggerRegisterComponent;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDIModule;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalActivity;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.features.popUps.registrationImagePopUp.RegistrationImagePopup;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

/**
 * Implements the view contract for the logic plus the date picker, number picker, confirmation and
 * submit popup listeners, so all of these report back to this one fragment.
 */
public class RegisterFragmentOld extends Fragment implements RegisterViewInterfaceOld, DatePickerPopupViewInterface, NumberPicker.OnValueChangeListener, ConfirmationListener, SubmitPopupListener {
    /**
     * Filled by the Dagger component built in initDependencies; every validation and submission
     * goes through it.
     */
    @Inject
    RegisterLogicInterfaceOld logic;
    /**
     * Starts the hospital chooser and delivers its result to a callback instead of
     * onActivityResult.
     */
    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;
    @BindView(R.id.hospital_input)
    TextView selectedHospitalTV;
    @BindView(R.id.first_name_input)
    EditText firstnameEt;
    @BindView(R.id.lastnameET)
    EditText lastnameET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.hospitalNumberET)
    EditText hospitalNumberET;
    @BindView(R.id.phone_number_input)
    EditText phoneET;
    @BindView(R.id.weightlbET)
    EditText weightlbET;
    @BindView(R.id.weightkgET)
    EditText weightkgET;
    @BindView(R.id.weightstET)
    EditText weightstET;
    @BindView(R.id.weightlbsET)
    EditText weightlbsET;
    @BindView(R.id.heightftET)
    EditText heightftET;
    @BindView(R.id.heightcmET)
    EditText heightcmET;
    @BindView(R.id.heightinET)
    EditText heightinET;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;
    @BindView(R.id.gender_input)
    TextView selectedGenderTV;
    @BindView(R.id.DOB_input)
    TextView selectedDobTV;
    @BindString(R.string.hospital_not_signed)
    String hospital_not_signed;
    @BindView(R.id.linearft)
    LinearLayout linearft;
    @BindView(R.id.linearstone)
    LinearLayout linearstone;
    @BindView(R.id.iv_cmcircle)
    ImageView ivCmcircle;
    @BindView(R.id.iv_ftcircle)
    ImageView ivFtcircle;
    /**
     * Error labels under each input; the valid/invalid callbacks toggle them together with the
     * input's border.
     */
    @BindView(R.id.selectedHospitaerrortext)
    View selectedHospitaerrortext;
    @BindView(R.id.firstnameerrortext)
    View firstnameerrortext;
    @BindView(R.id.lastnameerrortext)
    View lastnameerrortext;
    @BindView(R.id.hospitalNumbererrortext)
    View hospitalNumbererrortext;
    @BindView(R.id.emailerrortext)
    View emailerror;
    @BindView(R.id.phoneerrortext)
    View phoneerrortext;
    @BindView(R.id.selectedGendererrortext)
    View selectedGendererrortext;
    @BindView(R.id.selectedDoberrortext)
    View selectedDoberrortext;
    @BindView(R.id.weighterrortext)
    View weighterrortext;
    @BindView(R.id.heighterrortext)
    View heighterrortext;
    /**
     * Selection circles for the weight units; each branch of onViewClicked shows one and hides the
     * other two.
     */
    @BindView(R.id.iv_lbcircle)
    ImageView ivLbcircle;
    @BindView(R.id.iv_kgcircle)
    ImageView ivKgcircle;
    @BindView(R.id.iv_stonecircle)
    ImageView ivStonecircle;
    @BindView(R.id.rvlb)
    RelativeLayout rvlb;
    @BindView(R.id.rvkg)
    RelativeLayout rvkg;
    @BindView(R.id.rvstone)
    RelativeLayout rvstone;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Covers the form while the register flow runs; shown by displayProgressBar and hidden by
     * hideProgressBar or any invalid callback.
     */
    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;
    /**
     * Root of the inflated layout, used to look up the edited field in weightHeightCalculation and
     * as the anchor for backend message popups.
     */
    @BindView(R.id.root)
    RelativeLayout rootView;
    @BindString(R.string.privacypolicy)
    String privacypolicy;
    @BindView(R.id.rvcm)
    RelativeLayout rvcm;
    @BindView(R.id.rvft)
    RelativeLayout rvft;
    @BindView(R.id.tvcm)
    TextView tvcm;
    @BindView(R.id.tvftin)
    TextView tvftin;
    @BindView(R.id.tvlb)
    TextView tvlb;
    @BindView(R.id.tvkg)
    TextView tvkg;
    @BindView(R.id.tvstone)
    TextView tvstone;
    @BindString(R.string.YES)
    String yes;
    @BindString(R.string.NO)
    String no;
    @BindString(R.string.registerPopUPBody)
    String registerBody;
    @BindString(R.string.registerPopUpTitle)
    String registerTitle;
    @BindString(R.string.hospitalnotinListBody)
    String hospitalnotinListBody;
    @BindString(R.string.hospitalbodypopup)
    String hospitalbodypopup;
    @BindString(R.string.reg_popup_email_title)
    String regemailtitle;
    DatePickerDialog.OnDateSetListener datepicker;
    /**
     * genderidselected stays -1 until a gender is confirmed in the dialog, and that -1 is what
     * gets passed to the logic if none was picked.
     */
    private Integer dobselected = -1, genderidselected = -1;
    Context context;
    /**
     * Request code given when launching the hospital chooser; the result callback checks it before
     * reading the returned hospital.
     */
    private static final int SUCCESSFUL_RESULT_CODE = 600;
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Date of birth in the format from Utils.getSendableDate; null until a date is picked, and
     * passed to the logic as it stands.
     */
    private String dobString = null;
    /**
     * Set together with weightclicked by metricsSelected; the conversion code takes the height
     * branch only when this is true and weightclicked is false, anything else falls to weight.
     */
    boolean heightclicked = false;
    /**
     * Height unit code of the focused field (0 centimetres, 1 feet, 2 inches) and the height in
     * whole centimetres to send, -1 until one is computed.
     */
    int heightmetricsSelected, heightTobeSend = -1;
    /**
     * Weight unit code of the focused field (0 pounds, 1 kilograms, 2 stones, 3 the pounds part
     * beside stones) and the weight in whole kilograms to send, -1 until computed.
     */
    int weightmetricsSelected, weightTobeSend = -1;
    /**
     * Unit ids sent with the measurements; onViewClicked sets height 1 for centimetres and 3 for
     * feet/inches, weight 1 kg, 2 lb, 3 stone, so the defaults match centimetres and kilograms.
     */
    int heightIdToBeSend = 1, weightIdToBeSend = 1;
    boolean weightclicked = false;
    Unbinder unbinder;
    private RegistrationImagePopup submitImagePopup;
    /**
     * Fragment tag for the email confirmation popup.
     */
    private String REGISTER_POPUP_TAG = "REGISTER_EMAIL_POPUP";
    /**
     * Last date picked, kept so the date picker reopens on it.
     */
    private Date newDOBSelected = null;
    private String INITIAL_REGISTER_POPUP_TAG = "REGISTER_INFO_POPUP";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injecting here makes logic available before onResume uses it; onCreateView injects again
        // after binding the views.
        initDependencies();
    }

    /**
     * Builds the register component from the application's network component and a module given
     * this fragment as its view, then injects the fields; the application context must be an
     * NhsApplication for the cast to work.
     */
    private void initDependencies() {
        DaggerRegisterComponent.builder().
                netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent()).
                registerDIModule(new RegisterDIModule(null, this)).
                build().
                inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.register_layout, container, false);
        // Binds views and strings; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initDependencies();
        // The host activity, used later for drawables and error styling in the callbacks.
        context = getActivity();
        setupUI();
        return view;
    }

    /**
     * Installs the shared focus listener on the name, email, phone and every height and weight
     * field; the hospital number field is not in the list, so leaving it runs no check.
     */
    private void setupUI() {
        setFocusChangeListener(firstnameEt);
        setFocusChangeListener(lastnameET);
        setFocusChangeListener(emailET);
        setFocusChangeListener(phoneET);
        setFocusChangeListener(heightcmET);
        setFocusChangeListener(heightftET);
        setFocusChangeListener(heightinET);
        setFocusChangeListener(weightlbET);
        setFocusChangeListener(weightkgET);
        setFocusChangeListener(weightlbsET);
        setFocusChangeListener(weightstET);
        displayInfoPopup();
    }

    /**
     * Routes focus changes to onFocusChangee, which records the unit when a field gains focus and
     * checks or converts the value when it loses focus.
     */
    public void setFocusChangeListener(View view) {
        view.setOnFocusChangeListener(this::onFocusChangee);
    }

    /**
     * Hides the error label and puts back the normal border drawable on an EditText.
     */
    private void hideEditTextError(EditText editText, View errorText) {
        errorText.setVisibility(View.GONE);
        editText.setBackground(context.getResources().getDrawable(R.drawable.edittextborder));
    }

    @OnClick(R.id.registerBTN)
    void onRegisterBtnClicked() {
        // Spinner goes up first so progress shows while the focused field's own handling and the
        // full check run.
        displayProgressBar();
        // Clearing focus fires onFocusChangee with hasFocus false, so the field still being edited
        // is checked or converted before the whole form is.
        removeFocus();
        logic.usersFinishedEnteringRegisterCredentials();
    }

    private void removeFocus() {
        firstnameEt.clearFocus();
        lastnameET.clearFocus();
        emailET.clearFocus();
        phoneET.clearFocus();
        heightcmET.clearFocus();
        heightftET.clearFocus();
        heightinET.clearFocus();
        weightlbET.clearFocus();
        weightkgET.clearFocus();
        weightlbsET.clearFocus();
        weightstET.clearFocus();
    }

    @OnClick(R.id.hospital_input)
    void onAddHospitalFABClicked() {
        removeFocus();
        Intent intent = new Intent(context, SelectHospitalActivity.class);
        // The lambda receives the chooser's result; the request code passed here is the one the
        // callback compares against.
        activityResultLauncher.launchIntentForResult(
                requireActivity(),
                intent,
                SUCCESSFUL_RESULT_CODE,
                (requestCode, resultCode, data) -> {
                    // Accepts the result only for this request code, an OK result and non-null
                    // data; a cancelled chooser leaves the current hospital as it was.
                    if (requestCode == SUCCESSFUL_RESULT_CODE &&
                            resultCode == Activity.RESULT_OK &&
                            data != null) {
                        // Read as a Serializable extra, so the chooser must put a Serializable
                        // Hospital under SELECTED_HOSPITAL.
                        Hospital usersSelectedHospital = (Hospital) data.getSerializableExtra(SelectHospitalActivity.SELECTED_HOSPITAL);
                        logic.hospitalSelected(usersSelectedHospital);
                    }
                });

    }

    @OnClick(R.id.DOB_input)
    void onDOBClicked() {
        removeFocus();
        DatePickerFragment newFragment = new DatePickerFragment();
        // Reopens on the previous pick; with none, the picker shows its own starting date.
        if (newDOBSelected != null) {
            newFragment.setDateToBeDisplayed(newDOBSelected);
        }
        newFragment.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    /**
     * Every invalid callback hides the spinner, since a failed check stops the register attempt
     * until the user corrects the field; the matching valid callback only clears that field's
     * error.
     */
    @Override
    public void invalidLastName(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, lastnameerrortext, lastnameET, message);
    }

    @Override
    public void validLastName() {
        hideEditTextError(lastnameET, lastnameerrortext);
    }

    @Override
    public void invalidFirstName(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, firstnameerrortext, firstnameEt, message);
    }

    @Override
    public void validFirstName() {
        hideEditTextError(firstnameEt, firstnameerrortext);
    }

    @Override
    public void invalidEmail(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, emailerror, emailET, message);
    }

    @Override
    public void validEmail() {
        hideEditTextError(emailET, emailerror);
    }

    @Override
    public void validHospitalNumber() {

    }

    @Override
    public void invalidHospitalNumber(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, hospitalNumbererrortext, hospitalNumberET, message);
    }

    @Override
    public void invalidPhoneNumber(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, phoneerrortext, phoneET, message);
    }

    @Override
    public void validPhoneNumber() {
        hideEditTextError(phoneET, phoneerrortext);
    }

    @Override
    public void invalidHospital(String message) {
        hideProgressBar();
        // The hospital and other non-EditText fields use the Utils helpers, which take a TextView,
        // instead of the local hideEditTextError.
        Utils.displayEditTextError(context, selectedHospitaerrortext, selectedHospitalTV, message);
    }

    @Override
    public void validHospital() {
        Utils.hideEditTextError(context, selectedHospitalTV, selectedHospitaerrortext);
    }

    /**
     * Shows the hospital name from the logic and at once asks for the hospital to be revalidated,
     * so its error label follows the new selection.
     */
    @Override
    public void displaySelectedHospital(String hospitalName) {
        hideProgressBar();
        selectedHospitalTV.setText(hospitalName);
        logic.validateHospital();
    }

    /**
     * Pushes every field plus the computed measurements and unit ids to the logic for a full
     * check; okButtonClicked passes the same values in the same order.
     */
    @Override
    public void sendUserRegisterCredentialsToLogic() {
        logic.receiveUsersRegisterCredentialsFromView(firstnameEt.getText().toString(),
                lastnameET.getText().toString(),
                emailET.getText().toString(),
                hospitalNumberET.getText().toString(),
                phoneET.getText().toString(),
                dobString,
                genderidselected,
                heightTobeSend,
                weightTobeSend,
                heightIdToBeSend,
                weightIdToBeSend);
    }

    @Override
    public void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String regCompleteMessage) {
        Intent intent = new Intent(getActivity(), RegistrationCompleteActivity.class);
        // NEW_TASK with CLEAR_TOP starts the completion screen, and finishing the host removes the
        // registration screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void displayMetrics(MetricsResponse metrics) {

    }

    @Override
    public void dataStoredToBeCarriedToGdpr(RegisterPost mRegisterPost) {
        // Only stops the spinner.
        hideProgressBar();

    }

    /**
     * Builds a single-choice dialog from the gender names; confirming stores the choice and
     * validates it, cancelling changes nothing.
     */
    @Override
    public void displayGenders(List<GenderResponse> gender) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select gender");
        //get values from gender and convert to normal array
        CharSequence[] namesConverted = new CharSequence[gender.size()];
        for (int i = 0; i < gender.size(); i++)
            namesConverted[i] = gender.get(i).getName();
        // One-element array so the anonymous listeners can update the choice; it starts at 0 to
        // match the preselected row, so Ok without a tap picks the first gender.
        final int[] selectChoice = {0};
        builder.setSingleChoiceItems(namesConverted, selectChoice[0], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectChoice[0] = which;
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores both the shown name and the id of the chosen gender, then validates the
                // id.
                selectedGenderTV.setText(gender.get(selectChoice[0]).getName());
                genderidselected = gender.get(selectChoice[0]).getId();
                dialog.dismiss();
                logic.validateGender(genderidselected);

            }
        });

        builder.create().show();
    }

    @Override
    public void validGender() {
        Utils.hideEditTextError(context, selectedGenderTV, selectedGendererrortext);
    }

    @Override
    public void invalidGender(String invalidGenderErrorMessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, selectedGendererrortext, selectedGenderTV, invalidGenderErrorMessage);
    }

    @Override
    public void validWeight() {
        // All weight inputs share one error label, so each input's border is reset against that
        // same label.
        Utils.hideEditTextError(context, weightlbET, weighterrortext);
        Utils.hideEditTextError(context, weightkgET, weighterrortext);
        Utils.hideEditTextError(context, weightlbsET, weighterrortext);
        Utils.hideEditTextError(context, weightstET, weighterrortext);
    }

    @Override
    public void invalidWeight(String invalidWeightErrorMessage) {
        // Marks every weight input, whichever unit is visible, with the same message.
        hideProgressBar();
        Utils.displayEditTextError(context, weighterrortext, weightkgET, invalidWeightErrorMessage);
        Utils.displayEditTextError(context, weighterrortext, weightlbsET, invalidWeightErrorMessage);
        Utils.displayEditTextError(context, weighterrortext, weightstET, invalidWeightErrorMessage);
        Utils.displayEditTextError(context, weighterrortext, weightlbET, invalidWeightErrorMessage);
    }

    @Override
    public void validHeight() {
        Utils.hideEditTextError(context, heightinET, heighterrortext);
        Utils.hideEditTextError(context, heightftET, heighterrortext);
        Utils.hideEditTextError(context, heightcmET, heighterrortext);
    }

    @Override
    public void invalidHeight(String invalidHeightErrorMessage) {
        hideProgressBar();
        // Likewise for the three height inputs sharing one label.
        Utils.displayEditTextError(context, heighterrortext, heightcmET, invalidHeightErrorMessage);
        Utils.displayEditTextError(context, heighterrortext, heightftET, invalidHeightErrorMessage);
        Utils.displayEditTextError(context, heighterrortext, heightinET, invalidHeightErrorMessage);
    }

    @Override
    public void invalidDOB(String message) {
        hideProgressBar();
        Utils.displayEditTextError(context, selectedDoberrortext, selectedDobTV, message);
    }

    @Override
    public void validDOB() {
        Utils.hideEditTextError(context, selectedDobTV, selectedDoberrortext);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE, so the layout keeps the overlay's space.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayMessage(String message) {
        // The host must be a RegistrationActivity for the cast; the popup is anchored on the root
        // layout.
        hideProgressBar();
        ((RegistrationActivity) getActivity()).showBackendMessagepopUp(rootView, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, which covers returning from the hospital chooser.
        logic.getUsersSelectedHospital();
    }

    @Override
    public void newDateSelected(Date newDOBSelected) {
        // Keeps the Date for reopening the picker, shows a display-format string, stores the
        // send-format string and validates it.
        this.newDOBSelected = newDOBSelected;
        selectedDobTV.setText(Utils.getdisplayableDate(newDOBSelected));
        this.dobString = Utils.getSendableDate(newDOBSelected);
        logic.validateDateOfBirth(dobString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings once the view is gone, since the fragment can outlive its view.
        unbinder.unbind();
    }

    @OnClick({2131362419, 2131363099, 2131363084, 2131363526, 2131363493, 2131362667, 2131362573, 2131363108,
            2131362572, 2131363106, 2131362584, 2131363134, 2131362675})
    public void onViewClicked(View view) {
        // Unit rows set the id sent with the measurement and swap which inputs are shown; for
        // height, tapping the row or its label does the same. The gender field instead asks the
        // logic for the list that displayGenders shows.
        switch (view.getId()) {
            case R.id.rvlb:
                weightIdToBeSend = 2;
                // Pounds only: the pounds input is the single weight field shown.
                changeVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                break;
            case R.id.rvkg:
                weightIdToBeSend = 1;
                // Kilograms only: the kilogram input is the single weight field shown.
                changeVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.rvstone:
                weightIdToBeSend = 3;
                // Stones: the stone and pounds-part inputs are shown together.
                changeVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
                break;
            case R.id.rvcm:
            case R.id.tvcm:
                heightIdToBeSend = 1;
                changeHeightVisibility(View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.rvft:
            case R.id.tvftin:
                heightIdToBeSend = 3;
                // Feet and inch inputs shown, centimetre input hidden.
                changeHeightVisibility(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                break;
            case R.id.gender_input:
                removeFocus();
                logic.getGendersList();
                break;
        }
    }

    /**
     * Arguments in order: pound, kilogram and stone circles, then the pounds, stone, pounds-part
     * and kilogram inputs.
     */
    public void changeVisibility(int lbID, int kgID, int ststoneID, int lbETID, int ststoneET, int lbsET, int kgET) {
        ivLbcircle.setVisibility(lbID);
        ivKgcircle.setVisibility(kgID);
        ivStonecircle.setVisibility(ststoneID);
        weightlbET.setVisibility(lbETID);
        weightstET.setVisibility(ststoneET);
        weightlbsET.setVisibility(lbsET);
        weightkgET.setVisibility(kgET);

    }

    /**
     * Arguments in order: centimetre and feet circles, then the feet, inch and centimetre inputs.
     */
    public void changeHeightVisibility(int cmID, int ftID, int ftETID, int inETID, int cmETvisibles) {
        ivCmcircle.setVisibility(cmID);
        ivFtcircle.setVisibility(ftID);
        heightftET.setVisibility(ftETID);
        heightinET.setVisibility(inETID);
        heightcmET.setVisibility(cmETvisibles);
    }

    /**
     * Applies a number picker value to the focused unit's field and recomputes the other units
     * like weightHeightCalculation, but runs no validation. Partner fields are read only when all
     * digits, otherwise taken as 0.
     */
    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        int val = numberPicker.getValue();

        if (heightclicked && !weightclicked) {
            switch (heightmetricsSelected) {
                case 0:
                    heightTobeSend = val;
                    heightcmET.setText(String.valueOf(val));
                    // heightTobeSend already holds the centimetres; this only fills the feet and
                    // inch fields.
                    centimeterToFeet(String.valueOf(val));
                    break;
                case 1:
                    heightftET.setText(String.valueOf(val));
                    if (!TextUtils.isEmpty(heightinET.getText()) && TextUtils.isDigitsOnly(heightinET.getText())) {
                        // E.g. 5 picked for feet with 11 in the inch field gives 180 cm through
                        // feetTocm.
                        feetTocm(val, Integer.parseInt(heightinET.getText().toString()));
                    } else {
                        feetTocm(val, 0);
                    }
                    break;
                default:
                    heightinET.setText(String.valueOf(val));
                    if (!TextUtils.isEmpty(heightftET.getText()) && TextUtils.isDigitsOnly(heightftET.getText())) {
                        feetTocm(Integer.parseInt(heightftET.getText().toString()), val);
                    } else {
                        feetTocm(0, val);
                    }
                    break;
            }
        } else {
            switch (weightmetricsSelected) {
                case 0:
                    weightlbET.setText(String.valueOf(val));
                    // E.g. 154 lb gives 69 kg and 11 st 0 lb.
                    lbstoKg(val);
                    lbstoPondStone(val);
                    break;
                case 1:
                    weightkgET.setText(String.valueOf(val));
                    kgToPondStone(val);
                    kgToPonds(val);
                    // Kilograms are sent as picked, with no conversion.
                    weightTobeSend = val;

                    break;
                case 2:
                    weightstET.setText(String.valueOf(val));
                    // The pounds part counts as 0 if its field is empty or not all digits.
                    int lb = 0;
                    if (!TextUtils.isEmpty(weightlbsET.getText()) && TextUtils.isDigitsOnly(weightlbsET.getText()))
                        lb = Integer.parseInt(weightlbsET.getText().toString());
                    lbstonesToKg(val, lb);
                    lbstonesTolb(val, lb);
                    break;
                default:
                    weightlbsET.setText(String.valueOf(val));
                    int stones = 0;
                    if (!TextUtils.isEmpty(weightstET.getText()) && TextUtils.isDigitsOnly(weightstET.getText()))
                        stones = Integer.parseInt(weightstET.getText().toString());
                    lbstonesToKg(stones, val);
                    lbstonesTolb(stones, val);
                    break;
            }
        }

    }

    /**
     * Truncates: 70 kg × 2.205 = 154.35, shown as 154 lb.
     */
    public void kgToPonds(int val) {
        double newVal = val * 2.205;
        weightlbET.setText(String.valueOf((int) newVal));
    }

    /**
     * Whole stones come from kilograms / 6.35 floored, the pounds part from total pounds minus
     * whole stones rounded up: 70 kg gives 11 st, and 154.35 − 154 = 0.35 rounds up to 1 lb.
     */
    public void kgToPondStone(int val) {
        double newVal = val;
        int stoneVal = (int) Math.floor(newVal / 6.35);
        int lbsval = (int) Math.ceil(newVal * 2.205 - (14 * stoneVal));
        // Rounding up can reach 14: 57 kg gives 8 st and ceil(125.685 − 112) = 14 lb, carried over
        // to 9 st 0 lb.
        if (lbsval >= 14) {
            stoneVal++;
            lbsval -= 14;
        }
        weightstET.setText(String.valueOf(stoneVal));
        weightlbsET.setText(String.valueOf(lbsval));
    }

    /**
     * Floors and also sets the weight to send: 154 lb / 2.205 = 69.84, so 69 kg.
     */
    public void lbstoKg(int val) {
        int kg = (int) Math.floor((val / 2.205));
        weightkgET.setText(String.valueOf(kg));
        weightTobeSend = kg;
    }

    /**
     * Integer division gives whole stones and the remainder is the pounds part: 160 lb is 11 st
     * and 160 − 154 = 6 lb.
     */
    public void lbstoPondStone(int val) {
        int newVal = (int) Math.floor((val / 14));
        weightstET.setText(String.valueOf(newVal));
        int newlbs = (int) Math.ceil(val - (newVal * 14));
        weightlbsET.setText(String.valueOf(newlbs));
    }

    /**
     * Stones × 14 plus pounds: 11 st 6 lb gives 160 lb.
     */
    public void lbstonesTolb(int val, int subVal) {
        double kg = 0.00;
        kg += val * 14.00;
        kg += subVal;
        weightlbET.setText(String.valueOf((int) kg));
    }

    /**
     * 6.35 kg per stone plus pounds / 2.205, truncated and stored for sending: 11 st 6 lb is 69.85
     * + 2.72 = 72.57, so 72 kg.
     */
    public void lbstonesToKg(int val, int subVal) {
        double kg = 0.00;
        kg += (val * 6.35);
        kg += (subVal / 2.205);
        weightkgET.setText(String.valueOf((int) kg));
        weightTobeSend = (int) kg;
    }

    /**
     * Fills the feet field and the inches field (rounded up); empty input leaves both fields alone
     * and returns "0' 0''". E.g. 180 cm is 70.87 in, 5 ft, and ceil(10.87) = 11, giving "5' 11''".
     */
    public String centimeterToFeet(String heightcm) {
        int foot = 0, inches = 0;
        if (!TextUtils.isEmpty(heightcm)) {
            double centi = Double.valueOf(heightcm) / 2.54;
            foot = (int) Math.floor(centi / 12);
            inches = (int) Math.ceil(centi - (foot * 12));
            // Rounding up can give 12 inches: 182 cm is 71.65 in, 5 ft and ceil(11.65) = 12,
            // carried over to 6 ft 0 in.
            if (inches >= 12) {
                foot++;
                inches -= 12;
            }
            heightftET.setText(String.valueOf(foot));
            heightinET.setText(String.valueOf(inches));

        }
        return String.format("%d' %d''",
                foot, inches);
    }

    /**
     * 30.48 cm per foot and 2.54 per inch, truncated into heightTobeSend: 5 ft 11 in is 152.4 +
     * 27.94 = 180.34, so 180 cm.
     */
    public void feetTocm(int feet, int inches) {
        double cm = 0.00;
        cm += (Double.valueOf(feet) * 30.48);
        cm += (Double.valueOf(inches) * 2.54);
        heightTobeSend = (int) cm;
        heightcmET.setText(String.valueOf(heightTobeSend));
    }

    /**
     * Opens the number picker between minVal and maxVal with the given step, starting at startVal
     * when it is all digits and at 0 otherwise; picks arrive in onValueChange.
     */
    public void showNumberPicker(int maxVal, int minVal, int stepsize, String startVal) {
        int val;
        if (!TextUtils.isEmpty(startVal) && TextUtils.isDigitsOnly(startVal))
            val = Integer.parseInt(startVal);
        else val = 0;
        NumberPickerDialog timePicker;
        timePicker = NumberPickerDialog.newInstance(minVal, maxVal, stepsize, val);
        timePicker.setValueChangeListener(this);
        timePicker.show(getFragmentManager(), "time picker");


    }

    /**
     * Records which group and unit code the next conversion uses; only one of the two unit codes
     * changes, the other keeps its earlier value.
     */
    public void metricsSelected(boolean height, boolean weight, int metrics) {
        heightclicked = height;
        weightclicked = weight;
        if (height)
            heightmetricsSelected = metrics;
        else weightmetricsSelected = metrics;

    }

    @Override
    public void showConfirmationPopup() {
        displayPopUp();
    }

    public void displayPopUp() {
        hideProgressBar();
        // Shows the typed email for confirmation; the answer comes back in okButtonClicked or
        // cancelButtonClicked.
        ConfirmationPopUp catdetails = ConfirmationPopUp.newInstance(yes, no, regemailtitle, emailET.getText().toString());
        catdetails.setConfirmationListener(this);
        catdetails.show(getFragmentManager(), REGISTER_POPUP_TAG);
    }

    @Override
    public void okButtonClicked(String header) {
        // Spinner stays up until a callback such as displayMessage or an invalid result hides it.
        displayProgressBar();
        logic.sendDataToBackend(firstnameEt.getText().toString(),
                lastnameET.getText().toString(),
                emailET.getText().toString(),
                hospitalNumberET.getText().toString(),
                phoneET.getText().toString(),
                dobString,
                genderidselected,
                heightTobeSend,
                weightTobeSend,
                heightIdToBeSend,
                weightIdToBeSend);
    }

    @Override
    public void cancelButtonClicked() {
        // A rejected email scrolls the form to the top and marks the email field so it is typed
        // again.
        scrollview.fullScroll(ScrollView.FOCUS_UP);
        invalidEmail("Please re-enter your email address!");
    }

    public void onFocusChangee(View v, boolean hasFocus) {
        // Ignores focus events while the fragment is not attached, not visible or not marked
        // visible to the user.
        if (RegisterFragmentOld.this.isAdded() && RegisterFragmentOld.this.isVisible() && RegisterFragmentOld.this.getUserVisibleHint()) {
            if (hasFocus) {
                // Gaining focus only records the unit, so a later focus loss or number picker
                // change knows how to convert.
                switch (v.getId()) {
                    case R.id.weightkgET:
                        metricsSelected(false, true, 1);
                        break;
                    case R.id.weightlbET:
                        metricsSelected(false, true, 0);
                        break;
                    case R.id.weightstET:
                        metricsSelected(false, true, 2);
                        break;
                    case R.id.weightlbsET:
                        metricsSelected(false, true, 3);
                        break;
                    case R.id.heightinET:
                        metricsSelected(true, false, 2);
                        break;
                    case R.id.heightftET:
                        metricsSelected(true, false, 1);
                        break;
                    case R.id.heightcmET:
                        metricsSelected(true, false, 0);
                        break;
                }
            } else {
                // Losing focus checks text fields at once, while measurement fields go through
                // conversion first.
                switch (v.getId()) {
                    case R.id.first_name_input:
                        logic.validateFirstName(firstnameEt.getText().toString());
                        break;
                    case R.id.lastnameET:
                        logic.validateLastName(lastnameET.getText().toString());
                        break;
                    case R.id.emailET:
                        logic.validateEmail(emailET.getText().toString());
                        break;
                    case R.id.phone_number_input:
                        logic.validatePhoneNumber(phoneET.getText().toString());
                        break;
                    case R.id.heightinET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.heightftET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.heightcmET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.weightlbET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.weightkgET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.weightstET:
                        weightHeightCalculation(v);
                        break;
                    case R.id.weightlbsET:
                        weightHeightCalculation(v);
                        break;
                }

            }
        }
    }

    /**
     * Parses the field that just lost focus, rewrites it and the other units of its group, then
     * validates centimetres or kilograms. A blank field, or a non-number in it or in a partner
     * field, marks the whole group invalid.
     */
    private void weightHeightCalculation(View v) {
        Log.d(" in weight height", "calculator");
        // Looks up the field by the focused view's id under the root, so v must be an EditText
        // inside this layout.
        EditText editText = (EditText) rootView.findViewById(v.getId());
        if (!editText.getText().toString().trim().isEmpty()) {
            try {
                int val = Integer.parseInt(editText.getText().toString());
                // The branch follows the unit recorded when a field last gained focus, not v
                // itself.
                if (heightclicked && !weightclicked) {
                    switch (heightmetricsSelected) {
                        case 0:
                            heightTobeSend = val;
                            heightcmET.setText(String.valueOf(val));
                            centimeterToFeet(String.valueOf(val));
                            break;
                        case 1:
                            heightftET.setText(String.valueOf(val));
                            // Here partner fields are only checked for blank, so non-digit text
                            // throws NumberFormatException and is reported by the catch below.
                            if (!TextUtils.isEmpty(heightinET.getText().toString().trim())) {
                                feetTocm(val, Integer.parseInt(heightinET.getText().toString()));
                            } else {
                                feetTocm(val, 0);
                            }
                            break;
                        default:
                            heightinET.setText(String.valueOf(val));
                            if (!TextUtils.isEmpty(heightftET.getText().toString().trim())) {
                                feetTocm(Integer.parseInt(heightftET.getText().toString()), val);
                            } else {
                                feetTocm(0, val);
                            }
                            break;
                    }
                    // Validates the centimetre value whichever height field was edited.
                    logic.validateHeight(heightTobeSend);

                } else {
                    switch (weightmetricsSelected) {
                        case 0:
                            weightlbET.setText(String.valueOf(val));
                            lbstoKg(val);
                            lbstoPondStone(val);
                            break;
                        case 1:
                            weightkgET.setText(String.valueOf(val));
                            kgToPondStone(val);
                            kgToPonds(val);
                            weightTobeSend = val;
                            break;
                        case 2:
                            weightstET.setText(String.valueOf(val));
                            int lb = 0;
                            if (!TextUtils.isEmpty(weightlbsET.getText().toString().trim()))
                                lb = Integer.parseInt(weightlbsET.getText().toString());
                            lbstonesToKg(val, lb);
                            lbstonesTolb(val, lb);
                            break;
                        default:
                            weightlbsET.setText(String.valueOf(val));
                            int stones = 0;
                            if (!TextUtils.isEmpty(weightstET.getText().toString().trim()))
                                stones = Integer.parseInt(weightstET.getText().toString());
                            lbstonesToKg(stones, val);
                            lbstonesTolb(stones, val);
                            break;
                    }
                    // Validates the kilogram value whichever weight field was edited.
                    logic.validateWeight(weightTobeSend);

                }
            } catch (NumberFormatException e) {
                // The error goes to the group chosen by the recorded unit.
                if (heightclicked && !weightclicked) {
                    invalidHeight(getString(R.string.invalidHeightError));
                } else {
                    invalidWeight(getString(R.string.invalidWeightError));
                }
            }
        } else {
            // A blank field is reported as invalid for its group too.
            if (heightclicked && !weightclicked) {
                invalidHeight(getString(R.string.invalidHeightError));
            } else {
                invalidWeight(getString(R.string.invalidWeightError));
            }
        }
    }

    @Override
    public void okPressed() {
    }

    @Override
    public void hidePopUp() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus when paused triggers the focus-loss handling, so the field being edited
        // is converted and checked before leaving.
        removeFocus();
    }

    private void displayInfoPopup() {
    }

}
