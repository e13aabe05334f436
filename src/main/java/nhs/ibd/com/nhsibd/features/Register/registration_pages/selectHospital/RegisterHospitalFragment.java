/*
 * Collects the hospital and diagnosis step of registration: a hospital, a condition picked from a
 * loaded list, a diagnosis date and an optional age of onset. onCreateView binds the views and
 * injects HospitalDataLogic; onViewCreated then has the logic load conditions and profile data and
 * wires the tap handlers. Picks made in dialogs are kept in this fragment's fields and handed to
 * the logic when Next is pressed. The fragment is given to the injection module as the view
 * interface, so its overridden methods are how results come back: setting error or default modes,
 * toggling the loading overlay, and posting HospitalDataFilledEvent on success.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.events.HospitalDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.events.PersonalDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegistrationPageFragment;
import nhs.ibd.com.nhsibd.features.Register.selectHospital.DaggerRegisterHospitalComponent;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalDialogFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragment;
import nhs.ibd.com.nhsibd.shared.dialogs.text_list.TextListDialogFragmentKt;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalDataLogic;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationDIModule;
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationViewInterface;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener;
import nhs.ibd.com.nhsibd.shared.utils.ViewExtentionsKt;

import org.greenrobot.eventbus.EventBus;

public class RegisterHospitalFragment extends RegistrationPageFragment implements HospitalNhsValidationViewInterface {

  @Inject
  ActivityResultLauncherWrapper activityResultLauncher;

  @BindView(R.id.wrapper)
  ViewGroup wrapper;

  @BindView(R.id.hospital_name_input)
  CustomTextInput hospital_name_input;

  @BindView(R.id.condition_input)
  CustomTextInput condition_input;

  @BindView(R.id.when_diagnosed_input)
  CustomTextInput when_diagnosed_input;

  @BindView(R.id.age_of_onset_input)
  CustomTextInput ageOfOnsetInput;

  @BindString(R.string.invalidHospitalError)
  String invalidHospital;

  @BindView(R.id.required_layout)
  View required_layout;

  @BindView(R.id.progress_bar_layout)
  ViewGroup progressBarLayout;

  @BindView(R.id.skip_for_now)
  View skip_for_now;

  @BindView(R.id.network_layout)
  RelativeLayout networklayout;

  @Inject
  HospitalDataLogic logic;

  /**
   * Stays null until a hospital is picked, and goes back to null if showing the picked hospital's
   * name throws.
   */
  private Hospital selectedHospital = null;
  /**
   * Null until setConditionNames runs; while it is null, taps on the condition input do nothing.
   */
  private List<ConditionNames> conditionNamesList = null;
  private ConditionNames chosenConditionName = null;
  /**
   * Also fed back into the date picker so reopening it starts on the date chosen before.
   */
  private Date diagnosedDateSelected = null;
  /**
   * Kept so onDestroyView can release the bound view references.
   */
  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.register_hospital_fragment, container, false);
    // Binding comes first and injection second, so both views and logic are set before
    // onViewCreated uses them.
    unbinder = ButterKnife.bind(this, view);
    initDependencies();
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The entry mode from fromWhichButton is passed on before anything loads, so the logic knows
    // which flow it is serving.
    logic.checkFrom(fromWhichButton());
    logic.loadConditions();
    logic.extractProfileData(getArguments());

    // Age of onset starts hidden, but getAgeOfOnsetInteger still reads whatever text the field
    // holds.
    ViewExtentionsKt.setVisibility(ageOfOnsetInput, false);

    initOnClickListener();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clears the loading overlay so it is not still showing when the page comes back.
    hideLoading();
  }

  private void initOnClickListener() {
    // requireNonNull fails fast if binding did not set the view.
    Objects.requireNonNull(hospital_name_input).setOnClickListener(view -> {
      showSelectHospitalScreen();
    });

    Objects.requireNonNull(condition_input).setOnClickListener(view -> {
      if (conditionNamesList != null) {
        TextListDialogFragment dialog = new TextListDialogFragment(
          getString(R.string.select_condition),
          conditionNamesList,
          (index, name) -> {
            // The index is treated as a position in conditionNamesList, the same list given to the
            // dialog, so the stored value matches the name shown.
            chosenConditionName = conditionNamesList.get(index);
            condition_input.setText(name);
          }
        );
        dialog.show(getChildFragmentManager(), TextListDialogFragmentKt.TEST_LIST_FRAGMENT_TAG);
      }
    });

    Objects.requireNonNull(when_diagnosed_input).setOnClickListener(view -> {
      DatePickerFragment datePickerFragment = new DatePickerFragment();
      // The picker callback both stores the Date for validation and writes its display form into
      // the field.
      datePickerFragment.setCustomViewInterface(selectedDate -> {
        this.diagnosedDateSelected = selectedDate;
        when_diagnosed_input.setText(Utils.getdisplayableDate(selectedDate));
      });

      if (diagnosedDateSelected != null) {
        datePickerFragment.setDateToBeDisplayed(diagnosedDateSelected);
      }

      datePickerFragment.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
    });

    // Skipping posts PersonalDataFilledEvent straight away, with no validation.
    skip_for_now.setOnClickListener(view -> EventBus.getDefault().post(new PersonalDataFilledEvent()));
  }

  private void showSelectHospitalScreen() {
    SelectHospitalDialogFragment dialog = new SelectHospitalDialogFragment(
      (chosenHospital) -> {
        // A null hospital means nothing was chosen
        if (chosenHospital != null) {
          // If setting the name throws, the selection is cleared so validation sees null rather
          // than a hospital the user cannot see.
          try {
            hospital_name_input.setText(chosenHospital.getName());
            selectedHospital = chosenHospital;
          } catch (Exception e) {
            selectedHospital = null;
            e.printStackTrace();
          }
          // Every non-null pick is validated at once, including one just reset to null.
          logic.validateHospital(selectedHospital, fromWhichButton());
        }
      },
      fromWhichButton()
    );

    dialog.show(getChildFragmentManager(), SelectHospitalDialogFragment.class.getCanonicalName());
  }

  @Override
  @OnClick(R.id.go_next)
  public void intentToNextPage() {
    // All four values go to the logic in one call; age of onset is null when its field is blank.
    logic.validateInputs(
      selectedHospital,
      chosenConditionName,
      diagnosedDateSelected,
      getAgeOfOnsetInteger(),
      fromWhichButton()
    );
  }

  @Override
  public void intentToPreviousPage() {
    requireActivity().onBackPressed();
  }

  private void initDependencies() {
    // The application context must be an NhsApplication for the cast; the module receives this
    // fragment as the view it reports to.
    DaggerRegisterHospitalComponent.builder()
      .netComponent(
        ((NhsApplication) requireActivity().getApplicationContext()).getNetComponent()
      )
      .hospitalNhsValidationDIModule(new HospitalNhsValidationDIModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void validInputs() {
    // Error marks are cleared on all checked fields before the event moves the flow on.
    validHospital();
    validDiseaseInputs();
    EventBus.getDefault().post(new HospitalDataFilledEvent());
  }

  private void validDiseaseInputs() {
    when_diagnosed_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    condition_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
  }

  @Override
  public void validHospital() {
    hospital_name_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
  }

  @Override
  public void invalidHospital() {
    hospital_name_input.updateMode(CustomTextInput.Mode.CTI_ERROR, invalidHospital);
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
  public void setOnSwipeListener(SwipeGestureListener swipeGestureListener) {
    wrapper.setOnTouchListener(swipeGestureListener);
  }

  @Override
  public void setConditionNames(@NonNull Collection<? extends ConditionNames> conditionNames) {
    // Copied into a list so the dialog's indexes can be looked up by position.
    conditionNamesList = new ArrayList<ConditionNames>(conditionNames);
  }

  @Override
  public void notValidDiagnosedDate() {
    // The condition and the date are flagged together with the same message.
    String error = getString(R.string.please_enter_condition_name_and_date);
    condition_input.updateMode(CustomTextInput.Mode.CTI_ERROR, error);
    when_diagnosed_input.updateMode(CustomTextInput.Mode.CTI_ERROR, error);
  }

  @Override
  public void showHospitalAsRequired() {
    // Once the hospital is required, the skip option is hidden so the step cannot be bypassed.
    required_layout.setVisibility(View.VISIBLE);
    hospital_name_input.showAsRequired();
    skip_for_now.setVisibility(View.GONE);
  }

  @Nullable
  private Integer getAgeOfOnsetInteger() {
    // Blank or whitespace-only text gives null; "42" gives 42. The untrimmed text is parsed, so
    // anything that is not a plain integer makes Integer.valueOf throw NumberFormatException.
    String ageOfOnSetText = Utils.getEnteredText(ageOfOnsetInput.getTextInput());
    if (ageOfOnSetText != null && !ageOfOnSetText.trim().isEmpty()) {
      return Integer.valueOf(ageOfOnSetText);
    }
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The null check and reset make a second call harmless, since unbind throws if run twice.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  public void onDestroy() {
    // Runs when the fragment itself is destroyed, not only its view, so the stored hospital is
    // kept across view re-creation.
    super.onDestroy();

    // Clears the selected hospital saved in shared preferences.
    logic.saveSelectedHospitalInSharedPreferences(null);
  }
}
