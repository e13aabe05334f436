/*
 * Lets the user edit their profile. The injected logic object fills the bound inputs through the
 * view-interface callbacks, checks each field when it loses focus, and receives every value in one
 * call when the save button is tapped. Height and weight can be entered in several units. The
 * field that last had focus decides how a typed or picked number is read, and each conversion
 * rewrites the sibling fields while heightTobeSend keeps centimetres and weightTobeSend keeps
 * kilograms. Views must be bound and logic injected before setup runs, and both are released in
 * onDestroyView.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalListener;
import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalPopup;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopUpListener;
import nhs.ibd.com.nhsibd.features.Register.NumberPickerDialog;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalDialogFragment;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.PrivacyPolicyPopUp;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomVerificationCard;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragment;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;
import nhs.ibd.com.nhsibd.shared.utils.ViewExtentionsKt;

/**
 * Implements several listener interfaces so the hospital popups, the date picker and the number
 * picker all report back to this one instance. Each callback either updates a bound view or
 * forwards the value to logic.
 */
public class EditProfileFhirFragment extends BaseFhirFragment implements EditProfileViewInterface,
    ChangeHospitalListener, HospitalNotRegisteredPopUpListener, DatePickerPopupViewInterface, NumberPicker.OnValueChangeListener {
    /**
     * Shows the verified or not-verified banner. Its text, icon and colours are filled by
     * displayVerifiedCard or displayNotVerifiedCard, and logic can hide it through
     * changeVerificationCardVisibility.
     */
    @BindView(R.id.custom_verification_card) CustomVerificationCard customVerificationCard;
    @BindView(R.id.first_name_input) CustomTextInput firstNameInput;
    @BindView(R.id.last_name_input) CustomTextInput lastNameInput;
    @BindView(R.id.hospital_input) CustomTextInput hospitalNumberInput;
    @BindView(R.id.phone_number_input) CustomTextInput phoneNumberInput;
    @BindView(R.id.age_of_onset_input) CustomTextInput ageOfOnsetInput;
    @BindView(R.id.nhs_number_input) CustomTextInput nhsNumberInput;
    @BindView(R.id.gender_input) CustomTextInput genderInput;
    @BindView(R.id.DOB_input) CustomTextInput dateOfBirthInput;
    @BindView(R.id.language_input) CustomTextInput languageInput;
    @BindView(R.id.country_input) CustomTextInput countryInput;

    /**
     * Height inputs come in two groups: centimetres alone, or feet plus inches.
     * changeHeightVisibility shows only one group at a time, but conversions keep both groups
     * filled.
     */
    @BindView(R.id.heightcmET) EditText heightcmET;
    @BindView(R.id.heightftET) EditText heightftET;
    @BindView(R.id.heightinET) EditText heightinET;
    @BindView(R.id.linearft) LinearLayout linearft;
    @BindView(R.id.weighterrortext) View weighterrortext;
    @BindView(R.id.heighterrortext) View heighterrortext;
    @BindView(R.id.iv_cmcircle) ImageView ivCmcircle;
    @BindView(R.id.iv_ftcircle) ImageView ivFtcircle;
    /**
     * Weight inputs: weightlbET holds total pounds, weightkgET holds kilograms, weightstET holds
     * whole stones and weightlbsET holds the pounds left over after those stones.
     */
    @BindView(R.id.weightlbET) EditText weightlbET;
    @BindView(R.id.weightkgET) EditText weightkgET;
    @BindView(R.id.weightlbsET) EditText weightlbsET;
    @BindView(R.id.weightstET) EditText weightstET;
    @BindView(R.id.saveChangesBTN) AppCompatButton saveChangesBTN;
    @BindView(R.id.tvkg) TextView tvkg;
    @BindView(R.id.tvlb) TextView tvlb;
    @BindView(R.id.tvstone) TextView tvstone;
    @BindView(R.id.tvcm) TextView tvcm;
    @BindView(R.id.tvftin) TextView tvftin;
    @BindView(R.id.linearstone) LinearLayout linearstone;
    @BindView(R.id.rvcm) RelativeLayout rvcm;
    @BindView(R.id.rvft) RelativeLayout rvft;
    @BindView(R.id.rvkg) RelativeLayout rvkg;
    @BindView(R.id.rvlb) RelativeLayout rvlb;
    @BindView(R.id.rvstone) RelativeLayout rvstone;
    @BindView(R.id.iv_kgcircle) ImageView ivKgcircle;
    @BindView(R.id.iv_lbcircle) ImageView ivLbcircle;
    @BindView(R.id.iv_stonecircle) ImageView ivStonecircle;
    /**
     * Root container used to anchor backend and no-network popups and to enable or disable the
     * whole form at once.
     */
    @BindView(2131363062) ViewGroup rootView;
    /**
     * Overlay shown while a save is in flight. Most error and display callbacks hide it again, so
     * a failed validation never leaves it stuck on screen.
     */
    @BindView(2131362975) ViewGroup progressBarLayout;
    public static final int MY_PROFILE_DISPLAY_POPUP = 0;
    public static final int MY_PROFILE_HIDE_POPUP = 1;
    public static final String MY_PROFILE_POPUP_TAG = "My_PROFILE_POPUP_TAG";
    PrivacyPolicyPopUp privacypopup;
    /**
     * Fragment tag for the bottom sheet opened from the locked NHS number field.
     */
    private String VERIFIED_POPUP_TAG = "verified_popup";
    @BindString(R.string.myProfilePopUpBody) String myProfilePopUpBody;
    @BindString(R.string.myProfilePopUpHeader) String myProfilePopUpHeader;
    @BindString(R.string.myProfileMissingPopUpBody) String myProfileMissingPopUpBody;
    @BindString(R.string.myProfileMissingPopUpHeader) String myProfileMissingPopUpHeader;
    @BindString(R.string.privacypolicy) String privacypolicy;
    @BindString(R.string.gdprheadingabove) String gdprheadingabove;
    @BindString(R.string.hospitalbodypopup) String hospitalbodypopup;
    @BindString(R.string.hospitalnotinListBody) String hospitalnotinListBody;
    @BindString(R.string.changePin) String changePin;
    @BindString(R.string.gdprPolicy) String gdprPolicy;
    @BindString(R.string.hospital_not_signed) String hospital_not_signed;
    private Unbinder unbinder;
    /**
     * Set only by initDependencies, so it is null before then. Any code path that calls logic must
     * run after injection.
     */
    @Inject EditProfileLogicInterface logic;
    /**
     * Id of the chosen gender. It stays -1 until the loaded profile or the gender dialog sets it,
     * and it is sent as is on save.
     */
    private Integer genderidselected = -1;
    /**
     * Date of birth in the form sent to the backend, not the displayed form. It stays null until
     * the profile is loaded or a date is picked.
     */
    private String dobString = null;
    /**
     * Together with weightclicked, this records which measurement group had focus last.
     * weightHeightCalculation and onValueChange use the two flags to decide whether a number is a
     * height or a weight.
     */
    boolean heightclicked = false;
    @BindString(R.string.gdprheadingbottom) String gdprheadingbottom;
    /**
     * Kilograms per stone, which is about 14 times the per-pound rate below.
     */
    private static final Double STONES_TO_KG_RATE = 6.35029;
    private static final Double LBS_TO_KG_RATE = 0.453592;
    /**
     * Height is always stored in centimetres and weight always in kilograms, whatever unit the
     * user typed in. DEFAULT_BACKEND_NUM_VALUE marks that there is no value.
     */
    Double heightTobeSend, weightTobeSend;
    /**
     * The ...IdToBeSend fields hold the unit id sent on save: height 1 is cm and 3 is feet and
     * inches; weight 1 is kg, 2 is lb and 3 is stone. The ...metricsSelected fields hold the
     * active input code: height 0 cm, 1 feet, 2 inches; weight 0 total pounds, 1 kg, 2 stones, 3
     * leftover pounds.
     */
    int heightIdToBeSend, weightIdToBeSend, weightmetricsSelected, heightmetricsSelected;
    /**
     * Sentinel sent for a height or weight that is empty or failed to parse. invalidHeight and
     * invalidWeight also reset to it.
     */
    public static final Double DEFAULT_BACKEND_NUM_VALUE = -1.0;
    boolean weightclicked;

    public EditProfileFhirFragment() {
        // Required empty public constructor...
        this.heightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
        // Unit ids start as centimetres and kilograms until the loaded profile or a unit tap
        // changes them.
        this.heightIdToBeSend = 1;
        this.weightIdToBeSend = 1;
        this.weightclicked = false;
        this.weightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_profile_layout, container, false);
        // Binding must come first, because every later step in this method touches bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Under the team parent activity only the title is set; any other host gets the full
        // toolbar data.
        if (getActivity() instanceof MeAndMyTeamAllActivityParent) {
            ((MeAndMyTeamAllActivityParent)getActivity()).setTitles(getActivity().getResources().getString(R.string.profile));
        } else {
            applyToolbarData();
        }
        // Injection must happen before setupUI, because setupUI's toolbar step already calls
        // logic.
        initDependencies();
        setupUI();
        setUpFirebase();
        // Runs last, so that when offline the whole form, with its listeners already attached, is
        // disabled in one pass.
        checkIfInternet();
        return view;
    }

    //region Toolbar
    private void setParentToolbar(){
        // Only asks for the toolbar data; the answer arrives later in setProvidedInfoModel, which
        // sets the title and applies it.
        logic.provideInfoModel();
    }
    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setTitleResId(R.string.edit_my_profile);
        setInfoModel(infoModel);
        applyToolbarData();
    }
    @Override
    public void showProfileFragment(NavDrawerActivity activity) {
        activity.setFrom(Constants.FROM.EDIT_PROFILE);
    }
    @Override
    public void finishActivity() {
        requireActivity().finish();
    }
    @Override
    public void displayVerifiedCard() {
        customVerificationCard.setUp(getResources().getString(R.string.you_are_verified),
            getResources().getString(R.string.you_are_verified_body),
            R.drawable.ic_profile_success, R.color.appPrimaryColor, R.color.pale_green);
    }
    @Override
    public void displayNotVerifiedCard() {
        customVerificationCard.setUp(getResources().getString(R.string.you_are_not_verified),
            getResources().getString(R.string.you_are_not_verified_body),
            R.drawable.ic_profile_red_dot);
    }
    @Override
    public void changeVerificationCardVisibility(int visibility) {
        customVerificationCard.setVisibility(visibility);
    }
    @Override
    public void disableNhsNumber(String nhsNumber) {
        // Switches the NHS number to locked mode with a lock icon. Tapping it opens a bottom sheet
        // whose second button leads to the contacts screen.
        nhsNumberInput.updateMode(
            CustomTextInput.Mode.CTI_LOCKED,
            nhsNumber,
            R.drawable.ic_lock,
            displayPopUp(getString(R.string.you_are_now_verified),
                getString(R.string.you_are_now_verified_body),
                getString(R.string.ok_capitalize),
                getString(R.string.contactTeam))
        );
    }
    //endregion
    private void initDependencies() {
        // Builds the component from the application's net component; the module is given this
        // fragment as the view that logic talks to.
        DaggerEditProfileDataComponent.builder()
            .netComponent(
                ((NhsApplication)requireActivity().getApplicationContext())
                    .getNetComponent())
            .editProfileDIModule(new EditProfileDIModule(this))
            .build()
            .inject(this);
        // From here on, logic may call the display callbacks to fill the form.
        logic.viewReady();
    }

    @Override
    public void manageFhir() {
        // These are the fields that may be locked. fhirManager calls back with each view id it
        // decides to disable.
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(
                R.id.first_name_input,
                R.id.last_name_input,
                R.id.gender_input,
                R.id.phone_number_input
        ));
        fhirManager.disableFieldsIfNeeded(ids, viewId -> {
            // The callback can arrive after the view is gone, so the view is checked before the
            // field is looked up.
            if (getView() != null) {
                disableField(
                    getView().findViewById(viewId),
                    getContactTeamClickListener()
                );
            }
        });
    }

    private void setupUI() {
        // Set up toolbar
        setParentToolbar();

        // Set up focus change listeners
        setFocusChangeListener(firstNameInput);
        // Every listener routes to onFocusChangee. Gaining focus records which field is active;
        // losing focus runs validation or unit conversion.
        setFocusChangeListener(lastNameInput);
        setFocusChangeListener(phoneNumberInput);
        setFocusChangeListener(heightcmET);
        setFocusChangeListener(heightftET);
        setFocusChangeListener(heightinET);
        setFocusChangeListener(weightlbET);
        setFocusChangeListener(weightkgET);
        setFocusChangeListener(weightlbsET);
        setFocusChangeListener(weightstET);
        setFocusChangeListener(ageOfOnsetInput);
        setFocusChangeListener(nhsNumberInput);

        // Set up custom view click listeners
        setCustomViewClickListeners();

        // Set visibility
        ViewExtentionsKt.setVisibility(ageOfOnsetInput, false);
        // Language and country are shown. Age of onset, hidden just above, is still read on save
        // through getAgeOfOnsetInteger.
        ViewExtentionsKt.setVisibility(languageInput, true);
        ViewExtentionsKt.setVisibility(countryInput, true);
    }

    private void setCustomViewClickListeners() {
        // Each picker field clears focus first, so a pending edit in a text field is validated or
        // converted before the dialog opens.
        Objects.requireNonNull(genderInput).setOnClickListener(v -> {
            removeFocus();
            logic.getGenderslistTodisplay();
        });

        Objects.requireNonNull(languageInput).setOnClickListener(v -> {
            removeFocus();
            showLanguageSelector();
        });

        Objects.requireNonNull(countryInput).setOnClickListener(v -> {
            removeFocus();
            showCountrySelector();
        });

        Objects.requireNonNull(dateOfBirthInput).setOnClickListener(v -> {
            removeFocus();
            DatePickerFragment picker = new DatePickerFragment();
            picker.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
        });
    }

    private void showLanguageSelector() {
        // Get languages from resources
        String[] languages = getResources().getStringArray(R.array.languages);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Select Language");
        // Only fills the field and reveals the save button. The language is sent and applied
        // later, when the save button is tapped.
        builder.setItems(languages, (dialog, which) -> {
            String selectedLanguage = languages[which];
            languageInput.setText(selectedLanguage);
            saveChangesBTN.setVisibility(View.VISIBLE);
        });
        builder.show();
    }

    private void applyLanguageChangeAutomatically(String selectedLanguage) {
        // Get the language code
        String languageCode = LocaleHelper.getApiLanguage(selectedLanguage);

        // Save the new language
        LocaleHelper.saveLanguage(requireContext(), languageCode);

        // Restart the app to apply changes immediately
        new Handler().postDelayed(() -> {
            // Runs half a second later and does nothing if the host activity has gone or is
            // finishing by then.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = requireActivity().getPackageManager()
                    .getLaunchIntentForPackage(requireActivity().getPackageName());
                if (intent != null) {
                    // Clearing the task makes the relaunched app start fresh, so the saved locale
                    // takes effect on every screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    requireContext().startActivity(intent);
                    requireActivity().finish();
                }
            }
        }, 500);
    }

    // Helper method to show country selector dialog
    private void showCountrySelector() {
        // Get countries from resources
        String[] countries = getResources().getStringArray(R.array.countries);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Select Country");
        builder.setItems(countries, (dialog, which) -> {
            // Index 0 is never applied, so choosing the first entry leaves the field and the save
            // button as they were.
            if (which > 0) {
                String selectedCountry = countries[which];
                countryInput.setText(selectedCountry);
                saveChangesBTN.setVisibility(View.VISIBLE);
            }
        });
        builder.show();
    }

    public void setFocusChangeListener(View view){
        // Every field shares one handler; onFocusChangee switches on the view id.
        view.setOnFocusChangeListener(this::onFocusChangee);
    }
    private void removeFocus() {
        // Clearing focus fires onFocusChangee for whichever field had it, so that field's
        // validation or conversion runs before the caller goes on.
        firstNameInput.clearFocus();
        lastNameInput.clearFocus();
        phoneNumberInput.clearFocus();
        ageOfOnsetInput.clearFocus();
        nhsNumberInput.clearFocus();
        heightcmET.clearFocus();
        heightftET.clearFocus();
        heightinET.clearFocus();
        weightlbET.clearFocus();
        weightkgET.clearFocus();
        weightlbsET.clearFocus();
        weightstET.clearFocus();
    }

    private void setUpFirebase() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        String screenName = "(Me & My Team) Edit my profile";
        // Reports this screen to Firebase Analytics under a fixed screen name, with this class's
        // name as the screen class.
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), screenName, EditProfileFhirFragment.class.getSimpleName());
    }

    @OnTouch({
        2131362384, 2131362644, 2131362946, 2131362486, 2131362419, 2131362638, 2131362191, 2131361796,
        2131362458, 2131362460, 2131362461, 2131363674, 2131363677, 2131363676, 2131363678
    })
    boolean onProfileDetailsTouched(){
        // Returns false so the touch is not consumed and the field still gets it. Any touch on
        // these views reveals the save button.
        saveChangesBTN.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void displapyWithdrawPopup() {
        hideProgressBar();
        // Hides the progress overlay before showing the policy popup, so the two never show
        // together.
        privacypopup = PrivacyPolicyPopUp.newInstance(gdprPolicy, gdprheadingabove, gdprheadingbottom);
        privacypopup.show(getChildFragmentManager(), "gdprtag");
    }

    @Override
    public void displayUserFirstName(String firstName) {
        firstNameInput.setText(firstName);
    }
    @Override
    public void displayUserLastName(String lastName) {
        lastNameInput.setText(lastName);
    }
    @Override
    public void displayAgeOfOnset(Integer ageOfOnset) {
        // ageOfOnset must not be null here, or toString throws.
        ageOfOnsetInput.setText(ageOfOnset.toString());
    }
    @Override
    public void displayNhsNumber(String nhsNumber) {
        nhsNumberInput.setText(nhsNumber);
    }
    @Override
    public void displayGenderName(int genderIdSelected, String genderName) {
        // Stored so that save sends the loaded gender unless the dialog picks another one.
        this.genderidselected = genderIdSelected;
        genderInput.setText(genderName);
    }
    @Override
    public void displayDateOfBirth(String dateOfBirth){
        // Keeps the backend form for sending and shows the formatted form.
        this.dobString = dateOfBirth;
        dateOfBirthInput.setText(Utils.formatBackendDate(dateOfBirth));
    }
    @Override
    public void displayHeight(int heightid, Double height) {
        // Forcing input code 0 makes displaySelectedHeights read the value as centimetres and fill
        // the feet and inches fields from it.
        this.heightIdToBeSend = heightid;
        this.heightmetricsSelected = 0;
        this.heightTobeSend = height;
        displaySelectedHeights(height);
        // Unit id 1 shows the centimetre row and any other id shows feet and inches. performClick
        // fires the row's own click listener, and the visibility is then also set directly.
        if (heightid == 1) {
            rvcm.performClick();
            changeHeightVisibility( View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
        } else {
            rvft.performClick();
            changeHeightVisibility( View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        }
    }
    @Override
    public void displayWeight(int weightid, Double weight) {
        this.weightIdToBeSend = weightid;
        // Input code 1 makes displaySelectedWeights read the value as kilograms and fill total
        // pounds, stones and leftover pounds from it.
        this.weightmetricsSelected = 1;
        this.weightTobeSend = weight;
        displaySelectedWeights(weight);
        // The unit switch waits one second. The null checks cover the views having been unbound by
        // then, and an id other than 1, 2 or 3 changes no visibility.
        new Handler().postDelayed(() -> {
            // Perform the click and update visibility as needed
            if (weightid == 1 && rvkg != null) {
                rvkg.performClick();
                changeVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE,
                    View.GONE, View.GONE, View.GONE, View.VISIBLE);
            } else if (weightid == 2 && rvlb != null) {
                rvlb.performClick();
                changeVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE, View.GONE, View.GONE, View.GONE);
            } else if (weightid == 3 && rvstone != null) {
                rvstone.performClick();
                changeVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                    View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
            }
        }, 1000);
    }
    @Override
    public void displayPhoneNumber(String phoneNumber) {
        phoneNumberInput.setText(phoneNumber);
    }
    @Override
    public void displayLanguage(String language) {
        // A null or empty language leaves whatever the field already shows.
        if (language != null && !language.isEmpty()) {
            String displayLanguage = LocaleHelper.getDisplayLanguage(language);
            languageInput.setText(displayLanguage);
        }
    }
    @Override
    public void displayCountry(String country) {
        if (country != null && !country.isEmpty()) {
            countryInput.setText(country);
        }
    }
    @Override
    public void displayHospitalNumber(String hospitalNumber, boolean disable) {
        // A null number shows as empty text, so save later sends an empty string instead of
        // failing.
        hospitalNumberInput.setText(hospitalNumber != null ? hospitalNumber : "");
        // When disabled, a tap explains why the hospital cannot be changed instead of opening the
        // change-hospital flow.
        if (disable) {
            disableField(
                hospitalNumberInput, getUnableToChangeHospitalCarePlanClickListener());
        }
    }
    @Override
    public void displayUserEmail(String email) {
        // Only hides the progress overlay; the email itself is not shown on this screen.
        hideProgressBar();
    }
    @Override
    public void displayUserHospitalAddress(String address1, String address2, String address3) {
        hideProgressBar();
    }

    //region validate views
    @Override
    public void invalidFirstName(String message) {
        hideProgressBar();
        firstNameInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void invalidLastName(String message) {
        hideProgressBar();
        lastNameInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void invalidNhsNumber(String message) {
        hideProgressBar();
        nhsNumberInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void validFirstName() {
        firstNameInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }
    @Override
    public void validLastName() {
        lastNameInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }
    @Override
    public void validNhsNumber() {
        // A locked NHS number keeps its locked look and is not reset to default mode.
        if ( nhsNumberInput.getCurModeOriginal() != CustomTextInput.Mode.CTI_LOCKED.ordinal()) {
            nhsNumberInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
        }
    }
    @Override
    public void validHospitalNumber() {

    }
    @Override
    public void invalidHospitalNumber(String message) {
        hideProgressBar();
        hospitalNumberInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void invalidPhoneNumber(String message) {
        hideProgressBar();
        phoneNumberInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void validPhoneNumber() {
        phoneNumberInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }
    @Override
    public void invalidHospital(String message) {
        hideProgressBar();
    }
    @Override
    public void validHospital() {}
    @Override
    public void sendUserRegisterCredentialsToLogic() {}
    @Override
    public void displaySelectedHospital(String hospitalName) {
        hideProgressBar();
    }

    @Override
    public void displayGenders(List<GenderResponse> genders) {
        String label = getString(R.string.selectGender);
        // With no genders, an info message with null text is shown and no dialog opens.
        if(genders == null || genders.isEmpty()) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), null);
            return;
        }

        TextListDialogFragment genderListDialogFragment = new TextListDialogFragment(
            label,
            genders, (which, item) -> {
            // The chosen index maps back into the same list to get the id, and that id is
            // validated straight away.
            genderidselected = genders.get(which).getId();
            genderInput.setText(item);
            logic.validateGender(genderidselected);
        });

        // The label doubles as the fragment tag.
        genderListDialogFragment.show(getChildFragmentManager(), label);

    }

    @Override
    public void displayMetrics(MetricsResponse metrics) {}

    @Override
    public void validGender() {
        genderInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }
    @Override
    public void invalidGender(String message) {
        hideProgressBar();
        genderInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void validWeight() {
        removeAllWeightErrors();
    }
    private void removeAllWeightErrors() {
        Utils.hideEditTextError(requireContext(), weightlbET, weighterrortext);
        Utils.hideEditTextError(requireContext(), weightkgET, weighterrortext);
        Utils.hideEditTextError(requireContext(), weightlbsET, weighterrortext);
        Utils.hideEditTextError(requireContext(), weightstET, weighterrortext);
    }
    @Override
    public void invalidWeight(String message) {
        // Resets the weight to the sentinel so an invalid weight is never sent, then marks all
        // four weight fields with the same message.
        this.weightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
        hideProgressBar();
        // show required error
        Utils.displayEditTextError(requireContext(), weighterrortext, weightkgET, message);
        Utils.displayEditTextError(requireContext(), weighterrortext, weightlbsET, message);
        Utils.displayEditTextError(requireContext(), weighterrortext, weightstET, message);
        Utils.displayEditTextError(requireContext(), weighterrortext, weightlbET, message);
    }
    @Override
    public void validHeight() {
        removeAllHeightErrors();
    }
    private void removeAllHeightErrors() {
        Utils.hideEditTextError(requireContext(), heightinET, heighterrortext);
        Utils.hideEditTextError(requireContext(), heightftET, heighterrortext);
        Utils.hideEditTextError(requireContext(), heightcmET, heighterrortext);
    }
    @Override
    public void invalidHeight(String message) {
        // Resets the height to the sentinel in the same way, then marks all three height fields.
        this.heightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
        hideProgressBar();
        // show required error
        Utils.displayEditTextError(requireContext(), heighterrortext, heightcmET, message);
        Utils.displayEditTextError(requireContext(), heighterrortext, heightftET, message);
        Utils.displayEditTextError(requireContext(), heighterrortext, heightinET, message);
    }
    @Override
    public void invalidDOB(String message) {
        hideProgressBar();
        dateOfBirthInput.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }
    @Override
    public void validDOB() {
        dateOfBirthInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }
    @Override
    public void validEmail() {}
    @Override
    public void invalidEmail(String message) {}
    //endregion
    //region loading and messages
    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }
    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        // The popup is shown only when the host is a ConnectionBaseActivity; any other host just
        // gets the navigation check.
        if(getActivity() instanceof ConnectionBaseActivity) {
            ((ConnectionBaseActivity) requireActivity()).showBackendMessagepopUp(rootView, message);
        }
        // After any backend message, logic decides where to navigate next.
        logic.checkWhereToNavigate(requireActivity());
    }

    public View.OnClickListener displayPopUp(String header, String body, String okButtonText, String cancelButtonText) {
        // Creates the listener now but builds the bottom sheet only when the field is tapped. The
        // second button goes to contacts, while the OK callbacks close with no extra action.
        return view -> {
            CustomBottomSheetDialogFragment popup = new CustomBottomSheetDialogFragment(
                header,
                body,
                okButtonText,
                cancelButtonText,
                null,
                this::okPopupClicked,
                this::cancelPopupButtonClicked,
                this::okPopupClicked,
                this::okPopupClicked,
                null,
                R.drawable.ic_blue_lock
            );

            popup.show(getChildFragmentManager(), VERIFIED_POPUP_TAG);
        };
    }

    public Unit cancelPopupButtonClicked() {
        goToContacts();
        // Returns Unit because the bottom sheet takes these as Kotlin function references.
        return Unit.INSTANCE;
    }

    public Unit okPopupClicked() {
        return Unit.INSTANCE;
    }

    @Override
    public void displayPopUp() {}

    public void displayPopUp(String header, String body, int which) {}
    //endregion
    @Override
    public void newDateSelected(Date dateSelected) {
        // The field shows the readable date, while dobString keeps the form used on save.
        dateOfBirthInput.setText(Utils.getdisplayableDate(dateSelected));
        dobString = Utils.getSendableDate(dateSelected);
        // The date is validated as soon as it is picked, so an error shows before save.
        logic.validateDateOfBirth(dobString);
    }
    //region ChangeHospital
    @Override
    public void successfullyChangedHospitalDisplayAndToastAndRestartEnterPinScreen(String toastMessage) {
        // Restarts at the splash screen and finishes this activity, so the app reloads with the
        // new hospital.
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), toastMessage);
        Intent intent = new Intent(getActivity(), SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void logoutUserAndDisplayMessage(){
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), getString(R.string.successfullyDeletedProfile));
        Intent intent = new Intent(getActivity(), SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void okChangeHospital() {
        // Opens the hospital list; the chosen hospital goes straight to logic.
        SelectHospitalDialogFragment hospitalDialogFragment = new SelectHospitalDialogFragment(
            (hospital) -> {
                logic.newHospitalSelected(hospital);
            });

        hospitalDialogFragment.show(getChildFragmentManager(), SelectHospitalDialogFragment.class.getCanonicalName());
    }
    @Override
    public void cancelDontChangeHospital() {

    }
    //endregion
    @Override
    public void dataStoredToBeCarriedToGdpr(RegisterPost registerPost) {
    }
    @Override
    public void withdrawn(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        Intent intent = new Intent(getActivity(), SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }
    public void CallwithdrawApi() {
        // Hands withdrawal to logic; the result comes back through withdrawn or displayMessage.
        logic.withdraw();
    }
    @Override
    public void hidePopUp() {
    }
    @Override
    public void enableToggleButton() {}
    @Override
    public void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String message) {}
    @Override
    public void showConfirmationPopup() {
    }
    @Override
    public void onContinue() {
    }

    @OnClick({
        2131363099, 2131363084, 2131363526, 2131363493, 2131362667, 2131362573, 2131363108, 2131362572,
        2131363106, 2131362584, 2131363134, 2131362675, 2131363144
    })
    public void onViewClicked(View view) {
        // A unit tap sets the unit id sent on save and swaps which inputs are visible. A unit's
        // text label and its row behave the same way.
        switch (view.getId()) {
            case R.id.hospital_input:
                removeFocus();
                // The change-hospital popup needs a network. When offline, a host
                // ConnectionBaseActivity shows its no-network popup instead.
                if (NhsApplication.getInstance().getNetworkState()) {
                    ChangeHospitalPopup changeHospitalPopup = new ChangeHospitalPopup();
                    changeHospitalPopup.setChangeHospitalListener(this);
                    // Uses the parent fragment manager, unlike the other dialogs here, which use
                    // the child manager.
                    changeHospitalPopup.show(getFragmentManager(), ChangeHospitalPopup.CHANGE_HOSPITAL_POPUP_TAG);
                } else {
                    // The no-network popup is shown by any ConnectionBaseActivity host.
                    if (getActivity() instanceof ConnectionBaseActivity) {
                        ((ConnectionBaseActivity) requireActivity()).showNoNetworkpopup(rootView);
                    }
                }
                break;
            case R.id.tvcm:
                // Centimetres: the cm circle and input are shown, and the feet and inches inputs
                // are removed from layout.
                heightIdToBeSend = 1;
                changeHeightVisibility( View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.tvftin:
                heightIdToBeSend = 3;
                changeHeightVisibility( View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                break;
            case R.id.rvcm:
                heightIdToBeSend = 1;
                changeHeightVisibility( View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.rvft:
                heightIdToBeSend = 3;
                changeHeightVisibility( View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                break;
            case R.id.rvkg:
                // Kilograms: only the kg circle and the kg input are shown.
                weightIdToBeSend = 1;
                changeVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE,View.GONE, View.VISIBLE);
                break;
            case R.id.rvlb:
                weightIdToBeSend = 2;
                changeVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE,View.GONE, View.GONE);
                break;
            case R.id.rvstone:
                weightIdToBeSend = 3;
                changeVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,View.VISIBLE, View.GONE);
                break;
            case R.id.saveChangesBTN:
                // Clearing focus first lets the focused field's conversion update heightTobeSend
                // or weightTobeSend before they are read below.
                removeFocus();
                if (NhsApplication.getInstance().getNetworkState()) {
                    displayProgressBar();
                    // Every field goes to logic in one call. requireNonNull throws if a field has
                    // no text object. Language is sent as its API code and country as shown.
                    logic.receiveUsersRegisterCredentialsFromView(
                        Objects.requireNonNull(firstNameInput.getText()).toString(),
                        Objects.requireNonNull(lastNameInput.getText()).toString(),
                        Objects.requireNonNull(hospitalNumberInput.getText()).toString(),
                        Objects.requireNonNull(phoneNumberInput.getText()).toString(),
                        getAgeOfOnsetInteger(),
                        Objects.requireNonNull(nhsNumberInput.getText()).toString(),
                        dobString,
                        genderidselected,
                        heightTobeSend,
                        weightTobeSend,
                        heightIdToBeSend,
                        weightIdToBeSend,
                        languageInput.getText() != null ? LocaleHelper.getApiLanguage(languageInput.getText().toString()) : "",
                        countryInput.getText() != null ? countryInput.getText().toString() : ""
                    );

                    // Apply the selected language automatically
                    if (languageInput.getText() != null && !languageInput.getText().toString().isEmpty()) {
                        // Runs right after the save request is handed to logic. The app relaunch
                        // it schedules fires half a second later.
                        applyLanguageChangeAutomatically(languageInput.getText().toString());
                    }
                } else {
                    // When offline nothing is sent, and a host ConnectionBaseActivity shows its
                    // no-network popup.
                    if (getActivity() instanceof ConnectionBaseActivity) {
                        ((ConnectionBaseActivity) requireActivity()).showNoNetworkpopup(rootView);
                    }
                }
                break;
        }
    }
    private Integer getAgeOfOnsetInteger() {
        // Blank text gives null. Text that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        String str = Utils.getEnteredText(ageOfOnsetInput.getTextInput());
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        return Integer.valueOf(str);
    }

    /**
     * Arguments in order: the lb, kg and stone circles, then the total pounds, stones, leftover
     * pounds and kg inputs. For kilograms the circles are INVISIBLE, VISIBLE, INVISIBLE and only
     * weightkgET is visible.
     */
    public void changeVisibility(int one, int two, int three, int four, int five, int six, int seven)
    {
        ivLbcircle.setVisibility(one);
        ivKgcircle.setVisibility(two);
        ivStonecircle.setVisibility(three);
        weightlbET.setVisibility(four);
        weightstET.setVisibility(five);
        weightlbsET.setVisibility(six);
        weightkgET.setVisibility(seven);
    }

    /**
     * Arguments in order: the cm and feet circles, then the feet, inches and cm inputs.
     * Centimetres use VISIBLE, INVISIBLE, GONE, GONE, VISIBLE.
     */
    public void changeHeightVisibility(int ivcm, int ivft, int ets, int etfi, int et)
    {
        ivCmcircle.setVisibility(ivcm);
        ivFtcircle.setVisibility(ivft);
        heightftET.setVisibility(ets);
        heightinET.setVisibility(etfi);
        heightcmET.setVisibility(et);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        // Ignores the old and new values passed in and reads the picker's current value. It is
        // treated as a height only when height alone is active; otherwise it is a weight.
        Double value = (double) numberPicker.getValue();

        if(heightclicked && !weightclicked)
        {
            displaySelectedHeights(value);
        }else {
            displaySelectedWeights(value);
        }

    }
    public void displaySelectedHeights(Double height) {
        // Centimetre input fills feet and inches as well. For example, 180 cm gives 5 ft and 10.87
        // in.
        if(this.heightmetricsSelected == 0){
            this.heightTobeSend = height;
            heightcmET.setText(formatToTwoPlaces(height));
            centimeterToFeet(String.valueOf(height));
        }else if (this.heightmetricsSelected == 1){
            // Feet input: inches are read from their field only when it holds nothing but digits,
            // otherwise 0 is used. For example, 5 ft with 10 in gives 177.8 cm through feetTocm.
            heightftET.setText(formatToTwoPlaces((height)));

            if(TextUtils.isDigitsOnly(heightinET.getText())){
                feetTocm(height,Double.valueOf(heightinET.getText().toString()));
            }else{
                feetTocm(height,0.0);
            }
        }else{
            // Inches input, read the same way with the feet field supplying the other part.
            heightinET.setText(formatToTwoPlaces((height)));
            if(TextUtils.isDigitsOnly(heightftET.getText())){
                feetTocm(Double.valueOf(heightftET.getText().toString()),height);
            }else{
                feetTocm(0.0,height);
            }
        }
    }
    public void displaySelectedWeights(Double weight) {
        // Total pounds: lbstoKg must run first because it sets weightTobeSend, which kgToPondStone
        // then reads. For example, 150 lb gives 68.04 kg, then 10 st 10 lb.
        if(this.weightmetricsSelected == 0){

            weightlbET.setText(formatToTwoPlaces((weight)));
            lbstoKg(weight);
            kgToPondStone(this.weightTobeSend);

        }else if (this.weightmetricsSelected == 1){

            // Kilograms: the typed value becomes weightTobeSend unchanged, and the pound and stone
            // fields are derived from it.
            weightkgET.setText(formatToTwoPlaces(weight));
            kgToPondStone(weight);
            kgToPonds(weight);
            this.weightTobeSend = weight;

        }else if (this.weightmetricsSelected == 2){
            // Stones: leftover pounds come from their field only when it holds nothing but digits,
            // otherwise 0 is used.
            Double lbs = 0.0;
            // Here the picked value is the stone count, passed as the first argument of both
            // helpers.
            weightstET.setText(formatToTwoPlaces(weight));
            if(TextUtils.isDigitsOnly(weightlbsET.getText())){
                lbs = Double.valueOf(weightlbsET.getText().toString());
            }
            lbstonesToKg(weight,lbs);
            lbstonesTolb(weight,lbs);
        }
        else{
            // Leftover pounds: stones come from their field under the same digits-only rule.
            Double st = 0.0;
            weightlbsET.setText(formatToTwoPlaces(weight));
            if(TextUtils.isDigitsOnly(weightstET.getText())){
                st= Double.valueOf(weightstET.getText().toString());
            }
            lbstonesToKg(st,weight);
            lbstonesTolb(st,weight);
        }
    }
    public void kgToPonds(Double kg) {

        // For example, 70 kg / 0.453592 = 154.32 lb.
        double calculateTotalWeightForKgInLbs = (kg / LBS_TO_KG_RATE);
        weightlbET.setText(formatToTwoPlaces(calculateTotalWeightForKgInLbs));
    }
    /**
     * Splits kilograms into whole stones plus leftover pounds. Example: 70 kg / 6.35029 = 11.02,
     * so 11 st; 70 / 0.453592 = 154.32 lb, minus 14 × 11 = 0.32 lb.
     */
    public void kgToPondStone(Double kg) {
        double calculateTotalWeightForKgInStone = (int) (Math.floor(kg / STONES_TO_KG_RATE));
        double leftoverLbs = (kg / LBS_TO_KG_RATE) - 14 * calculateTotalWeightForKgInStone;
        weightstET.setText(String.valueOf((int) calculateTotalWeightForKgInStone));
        weightlbsET.setText(formatToTwoPlaces(leftoverLbs));
    }
    public void lbstoKg(Double lb) {
        // Also sets weightTobeSend, which later callers rely on. For example, 150 lb × 0.453592 =
        // 68.04 kg.
        double convertedValueInKg = (lb * LBS_TO_KG_RATE);
        weightkgET.setText(formatToTwoPlaces(convertedValueInKg));
        this.weightTobeSend = convertedValueInKg;
    }
    public void lbstoPondStone(Double lb) {
        // For example, 150 lb / 14 = 10.71, so 10 st, leaving 150 − 140 = 10 lb.
        double calculateTotalWeightForKgInStone = (int) (Math.floor(lb / 14));
        double leftoverLbs = (lb - 14 * calculateTotalWeightForKgInStone);
        weightstET.setText(String.valueOf((int) calculateTotalWeightForKgInStone));
        weightlbsET.setText(formatToTwoPlaces(leftoverLbs));
    }

    public void lbstonesTolb(Double ston, Double lb){
        // For example, 11 st and 4 lb gives 11 × 14 + 4 = 158 lb.
        double lbsValue = ston * 14 + 0 + lb;
        weightlbET.setText(formatToTwoPlaces(lbsValue));

    }
    public void lbstonesToKg(Double ston, Double lb) {
        // Each product is rounded to six places HALF_UP before adding. For example, 11 st 4 lb
        // gives 69.853190 + 1.814368 = 71.667558, shown as 71.67 and stored unrounded.
        BigDecimal overAllKgValue = new BigDecimal(ston * STONES_TO_KG_RATE).setScale(6, RoundingMode.HALF_UP)
            .add(new BigDecimal(lb * LBS_TO_KG_RATE).setScale(6, RoundingMode.HALF_UP));
        weightkgET.setText(formatToTwoPlaces(overAllKgValue.doubleValue()));
        this.weightTobeSend = overAllKgValue.doubleValue();
    }
    public String centimeterToFeet(String cm) {
        double feetTotal = 0;
        double feetInches = 0;
        // An empty string changes no field and returns 0' 0.00''.
        if (!TextUtils.isEmpty(cm)) {
            double cmToDouble = Double.parseDouble(cm);
            // For example, 180 / 30.48 = 5.91, so 5 ft; then 180 / 2.54 = 70.87 in, minus 60,
            // leaves 10.87 in.
            feetTotal = (int) Math.floor(cmToDouble / 30.48);
            heightftET.setText(String.valueOf((int) feetTotal));
            feetInches = ((cmToDouble / 2.54) - 12 * feetTotal);
            heightinET.setText(formatToTwoPlaces(feetInches));
        }
        // String.format uses the default locale; the 180 cm case returns 5' 10.87''.
        return String.format("%d' %.2f''", (int) feetTotal, feetInches);
    }
    public void feetTocm(Double feet, Double inches) {
        // For example, 5 ft 10 in gives 152.4 + 25.4 = 177.8 cm, which becomes heightTobeSend.
        double heightInCm = feet * 30.48 + 0 + inches * 2.54;
        this.heightTobeSend = heightInCm;
        heightcmET.setText(formatToTwoPlaces(heightInCm));
    }
    public void showNumberPicker(int previousValue, int currentValue, int startPoint, String et) {
        // The current text is used as the start value only when it holds nothing but digits,
        // otherwise 0. This fragment is the value listener, so changes go to onValueChange.
        NumberPickerDialog newFragment = NumberPickerDialog.newInstance(currentValue, previousValue, startPoint, TextUtils.isDigitsOnly(et)? Integer.parseInt(et): 0);
        newFragment.setValueChangeListener(this);
        newFragment.show(getChildFragmentManager(), "time picker");
    }
    public void metricsSelected(boolean heightclicked, boolean weighclicked, int welementadded) {
        // Both flags are set together, so a focus event from onFocusGained leaves exactly one of
        // them true. Only the input code for the chosen group changes.
        this.heightclicked = heightclicked;
        this.weightclicked = weighclicked;
        if (heightclicked) {
            this.heightmetricsSelected = welementadded;
        } else {
            this.weightmetricsSelected = welementadded;
        }
    }
    public void enableDisableLayout(boolean check)
    {
        // Enables or disables rootView and every view inside it.
        Utils.setViewAndChildrenEnabled(rootView, check);
    }

    private void checkIfInternet(){
        // Checked only once, when the view is created; a later change in connectivity does not
        // re-enable or disable the form.
        if(!NhsApplication.getInstance().getNetworkState()){
            enableDisableLayout(false);
        }else{
            enableDisableLayout(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops logic's reference to this view before unbinding, because bound fields become null
        // after unbind.
        logic.setViewInterface(null);
        unbinder.unbind();
    }

    public void onFocusChangee(View focusedView, boolean hasFocus) {
        // Focus changes are ignored unless the fragment is added, visible and marked visible to
        // the user, so no validation runs in those states.
        if (!this.isAdded() || !this.isVisible() || !this.getUserVisibleHint())
            return;

        if (hasFocus) {
            onFocusGained(focusedView);
        } else {
            onFocusLost(focusedView);
            // Hides the keyboard for the field that just lost focus.
            Utils.hideSoftInput(focusedView);
        }
    }

    private void onFocusGained(View view) {

        // Records the active input code for height and weight fields; any other view sets nothing.
        switch(view.getId())
        {
            case R.id.heightcmET:
                metricsSelected(true,false,0);
                break;

            case R.id.heightftET:
                metricsSelected(true,false,1);
                break;

            case R.id.heightinET:
                metricsSelected(true,false, 2);
                break;

            case R.id.weightkgET:
                metricsSelected(false,true,1);
                break;

            case R.id.weightlbET:
                metricsSelected(false,true,0);
                break;

            case R.id.weightlbsET:
                metricsSelected(false,true,3);
                break;

            case R.id.weightstET:
                metricsSelected(false,true,2);
                break;
        }
    }
    private void onFocusLost(View view) {
        // Name, NHS number and phone are validated by logic; the seven height and weight fields
        // run the unit conversion.
        switch(view.getId())
        {
            case R.id.first_name_input:
                logic.validateFirstName(Objects.requireNonNull(firstNameInput.getText()).toString());
                break;
            case R.id.last_name_input:
                logic.validateLastName(Objects.requireNonNull(lastNameInput.getText()).toString());
                break;

            case R.id.heightcmET:
                weightHeightCalculation(view);
                break;

            case R.id.heightftET:
                weightHeightCalculation(view);
                break;

            case R.id.heightinET:
                weightHeightCalculation(view);
                break;

            case R.id.weightkgET:
                weightHeightCalculation(view);
                break;

            case R.id.weightlbET:
                weightHeightCalculation(view);
                break;

            case R.id.weightlbsET:
                weightHeightCalculation(view);
                break;

            case R.id.weightstET:
                weightHeightCalculation(view);
                break;
            case R.id.nhs_number_input:
                logic.validateNhsNumber(Objects.requireNonNull(nhsNumberInput.getText()).toString());
                break;
            case R.id.phone_number_input:
                logic.validatePhoneNumber(Objects.requireNonNull(phoneNumberInput.getText()).toString());
                break;
        }
    }

    public void weightHeightCalculation(View view) {
        // Only the seven height and weight fields reach this method, and all of them are EditText,
        // so the cast holds.
        EditText et = (EditText) view;
        String heightWeightEnteredText = et.getText().toString();
        // Blank text skips parsing and falls to the reset branch at the end.
        if (!heightWeightEnteredText.trim().isEmpty()) {
            try {
                Double enteredValue = Double.valueOf(et.getText().toString());
                // The height branch always ends with heightTobeSend in centimetres, whichever of
                // the three fields was typed in.
                if (heightclicked && !weightclicked) {
                    if (this.heightmetricsSelected == 0) {
                        this.heightTobeSend = enteredValue;
                        heightcmET.setText(formatToTwoPlaces(enteredValue));
                        centimeterToFeet(String.valueOf(enteredValue));
                    } else if (this.heightmetricsSelected == 1) {
                        heightftET.setText(formatToTwoPlaces((enteredValue)));
                        if(!TextUtils.isEmpty(heightinET.getText().toString().trim())) {
                            feetTocm(enteredValue,Double.valueOf(heightinET.getText().toString()));
                        }else{
                            feetTocm(enteredValue,0.0);
                        }
                    } else {
                        heightinET.setText(formatToTwoPlaces((enteredValue)));
                        if(!TextUtils.isEmpty(heightftET.getText().toString().trim())) {
                            feetTocm(Double.valueOf(heightftET.getText().toString()), enteredValue);
                        }else{
                            feetTocm(0.0, enteredValue);
                        }
                    }
                    // Validates the value in centimetres, not the number as typed.
                    logic.validateHeight(heightTobeSend);
                } else {
                    if (this.weightmetricsSelected == 0) {
                        weightlbET.setText(formatToTwoPlaces((enteredValue)));
                        // The same order as displaySelectedWeights: lbstoKg sets weightTobeSend
                        // before kgToPondStone reads it.
                        lbstoKg(enteredValue);
                        kgToPondStone(this.weightTobeSend);
                    } else if (this.weightmetricsSelected == 1) {
                        weightkgET.setText(formatToTwoPlaces(enteredValue));
                        kgToPondStone(enteredValue);
                        kgToPonds(enteredValue);
                        this.weightTobeSend = enteredValue;
                    } else if (this.weightmetricsSelected == 2) {
                        Double lbs = 0.0;
                        weightstET.setText(formatToTwoPlaces(enteredValue));
                        if(!TextUtils.isEmpty(weightlbsET.getText().toString().trim())) {
                            lbs = Double.valueOf(weightlbsET.getText().toString());
                        }
                        lbstonesToKg(enteredValue,lbs);
                        lbstonesTolb(enteredValue,lbs);
                    }
                    else{
                        Double st = 0.0;
                        weightlbsET.setText(formatToTwoPlaces(enteredValue));
                        if(!TextUtils.isEmpty(weightstET.getText().toString().trim())) {
                            st = Double.valueOf(weightstET.getText().toString());
                        }
                        lbstonesToKg(st,enteredValue);
                        lbstonesTolb(st, enteredValue);
                    }
                    // Validates the value in kilograms, whichever weight field was typed in.
                    logic.validateWeight(this.weightTobeSend);
                }
            } catch (NumberFormatException e) {
                // Which error appears depends only on heightclicked, and the matching stored value
                // is reset to the sentinel.
                if(heightclicked){
                    invalidHeight(getString(R.string.invalidHeightError));
                }else{
                    invalidWeight(getString(R.string.invalidWeightError));
                }
            }
        } else {
            // Clearing a field resets the matching value to the sentinel and removes that group's
            // errors.
            if(heightclicked){
                heightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
                removeAllHeightErrors();
            }else{
                weightTobeSend = DEFAULT_BACKEND_NUM_VALUE;
                removeAllWeightErrors();
            }
        }
    }
    private void disableField(View fieldMaybe, View.OnClickListener onClickListener) {
        // The field is dimmed, cannot take focus, and a tap runs the given listener instead of
        // editing.
        fieldMaybe.setAlpha(0.6f);
        fieldMaybe.setFocusable(false);
        fieldMaybe.setOnClickListener(onClickListener);
    }

    private String formatToTwoPlaces(double val) {
        // The pattern drops trailing zeros and rounds HALF_EVEN. For example, 70.0 gives 70, 12.50
        // gives 12.5 and 10.866 gives 10.87.
        DecimalFormat df2dp = new DecimalFormat("#.##");
        return df2dp.format(val);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the data is reloaded and the FHIR field locks are
        // applied again.
        if (!hidden) {
            logic.viewReady();
            manageFhir();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus on pause lets the focused field's validation or conversion run before the
        // screen leaves.
        removeFocus();
    }
}
