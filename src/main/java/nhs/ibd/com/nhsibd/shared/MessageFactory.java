/*
 * Turns string resource IDs into user-facing messages through the Context passed to the
 * constructor, one method per message. Most methods return the resource text unchanged. Methods
 * that take String parameters pass them to getString as format arguments, which fill the
 * placeholders in the resource text. Several method names differ from their resource IDs, so check
 * the R.string ID before reusing a method.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Context;

import nhs.ibd.com.nhsibd.R;

public class MessageFactory {

  /**
   * Every method reads resources through this context, so a null context makes each call throw
   * NullPointerException.
   */
  private Context ctx;

  public MessageFactory(Context ctx) {
    this.ctx = ctx;
  }

  public String somethingWentWrongError() {
    return ctx.getString(R.string.somethingWentWrongError);
  }

  public String networkError() {
    return ctx.getString(R.string.networkError);
  }

  public String invalidEmailError() {
    return ctx.getString(R.string.invalidEmailError);
  }

  /**
   * Named for a password but reads the PIN error resource, invalidPinError.
   */
  public String invalidPassError() {
    return ctx.getString(R.string.invalidPinError);
  }

  public String successfullyResetPin() {
    return ctx.getString(R.string.successfullyResetPin);
  }

  public String invalidFirstNameError() {
    return ctx.getString(R.string.invalidFirstNameError);
  }

  public String invalidLastNameError() {
    return ctx.getString(R.string.invalidLastNameError);
  }

  /**
   * The resource ID is emailExist, which does not match the method name.
   */
  public String emailAlreadyExist() {
    return ctx.getString(R.string.emailExist);
  }

  public String invalidHospitalNumberError() {
    return ctx.getString(R.string.invalidHospitalNumberError);
  }

  public String invalidHospitalError() {
    return ctx.getString(R.string.invalidHospitalError);
  }

  public String invalidTelephoneError() {
    return ctx.getString(R.string.invalidTelephoneError);
  }

  /**
   * minDate is substituted into the resource's format placeholder, so the caller supplies the date
   * already formatted as text.
   */
  public String invalidDOBError(String minDate) {
    return ctx.getString(R.string.invalidDOBError, minDate);
  }

  public String invalidGenderError() {
    return ctx.getString(R.string.invalidGenderError);
  }

  public String invalidHeightError() {
    return ctx.getString(R.string.invalidHeightError);
  }

  public String invalidWeightError() {
    return ctx.getString(R.string.invalidWeightError);
  }

  public String successfulRegister() {
    return ctx.getString(R.string.successfulRegister);
  }

  public String invalidJobError() {
    return ctx.getString(R.string.invalidJobError);
  }

  public String successfullySavedTeamMember() {
    return ctx.getString(R.string.successfullySavedTeamMember);
  }

  public String successfullyUpdatedProfile() {
    return ctx.getString(R.string.successfullyUpdatedProfile);
  }

  public String successfullyChangedPin() {
    return ctx.getString(R.string.successfullyChangedPin);
  }

  public String enterValidPin() {
    return ctx.getString(R.string.enterValidPin);
  }

  /**
   * Named for a password but returns the pinsDontMatch resource.
   */
  public String passDontMatch() {
    return ctx.getString(R.string.pinsDontMatch);
  }

  public String invalidDateError() {
    return ctx.getString(R.string.invalidDateError);
  }

  public String invalidTypeOfVisitError() {
    return ctx.getString(R.string.invalidTypeOfVisitError);
  }

  public String invalidTimeError() {
    return ctx.getString(R.string.invalidTimeError);
  }

  public String appointmentSaved() {
    return ctx.getString(R.string.appointmentSaved);
  }

  public String appointmentDeleted() {
    return ctx.getString(R.string.appointmentDeleted);
  }

  public String successfullUpdatedMedicalHistory() {
    return ctx.getString(R.string.successfullUpdatedMedicalHistory);
  }

  public String invalidConditionAnswers() {
    return ctx.getString(R.string.invalidConditionAnswers);
  }

  public String successfullyDeletedMedicalCondition() {
    return ctx.getString(R.string.successfullyDeletedMedicalCondition);
  }

  public String enterOperationDate() {
    return ctx.getString(R.string.enterOperationDate);
  }

  public String successfullyAddedOperation() {
    return ctx.getString(R.string.successfullyAddedOperation);
  }

  public String selectMedicationError() {
    return ctx.getString(R.string.selectMedicationError);
  }

  public String enterDosageError() {
    return ctx.getString(R.string.enterDosageError);
  }

  /**
   * enterUnitError and enterFrequencyError read unitError and frequencyError, which lack the enter
   * prefix.
   */
  public String enterUnitError() {
    return ctx.getString(R.string.unitError);
  }

  public String enterFrequencyError() {
    return ctx.getString(R.string.frequencyError);
  }

  public String enterDayOfWeekError() {
    return ctx.getString(R.string.enterDayOfWeekError);
  }

  public String setRemindersError() {
    return ctx.getString(R.string.setRemindersError);
  }

  /**
   * Reads setStartDateError despite the method's select-date name.
   */
  public String setSelectDateError() {
    return ctx.getString(R.string.setStartDateError);
  }

  /**
   * Reads medicationAddedSuccessfully, a longer ID than the method name.
   */
  public String medicationAdded() {
    return ctx.getString(R.string.medicationAddedSuccessfully);
  }

  public String medicationEditedSuccessfully() {
    return ctx.getString(R.string.medicationEditedSuccessfully);
  }

  public String medicationNotEditedSuccessfully() {
    return ctx.getString(R.string.medicationNotEditedSuccessfully);
  }

  public String editMedicationCaps() {
    return ctx.getString(R.string.editMedicationCaps);
  }

  public String enterValidStopMedicationReason() {
    return ctx.getString(R.string.enterValidStopMedicationReason);
  }

  public String medicationRestartedSuccessfully() {
    return ctx.getString(R.string.medicationRestartedSuccessfully);
  }

  public String successfullyCreatedMedicalSummary() {
    return ctx.getString(R.string.successfullyCreatedMedicalSummary);
  }

  public String notEnoughQuestionnaireAnswers() {
    return ctx.getString(R.string.notEnoughQuestionnaireAnswers);
  }

  public String successfullySavedQuestionnaire() { return ctx.getString(R.string.successfullySavedQuestionnaire); }

  public String sameHospitalSelected() { return ctx.getString(R.string.sameHospitalSelected); }

  public String successfullyChangedHospital() {
    return ctx.getString(R.string.successfullyChangedHospital);
  }

  public String registrationCheckError() { return ctx.getString(R.string.registration_check_error);}
  /**
   * Reads R.string.operation rather than an ID with error in its name.
   */
  public String enterOperationName() {return ctx.getString(R.string.operation);}
  /**
   * Returns the diagnosis date error, selectDiagnosisDateError.
   */
  public String enterDiagnosedDateError() {return ctx.getString(R.string.selectDiagnosisDateError);}
  /**
   * Reads invalidFullNameError, not an invalidNameError ID.
   */
  public String invalidNameError() { return ctx.getString(R.string.invalidFullNameError); }
  public String invalidTitleError() { return ctx.getString(R.string.invalidTitle); }
  /**
   * This method and the next read setBloodDateError and invalidImage for the blood-test date and
   * image checks.
   */
  public String setBloodSelectDateError() { return ctx.getString(R.string.setBloodDateError);}
  public String setBloodImageError() { return ctx.getString(R.string.invalidImage); }
  /**
   * The three email errors read all-lowercase IDs, for example invalidemailnotmatchError.
   */
  public String invalidEmailNotMatchError() { return ctx.getString(R.string.invalidemailnotmatchError); }
  public String invalidEmailCurrentlyUseError() { return ctx.getString(R.string.invalidemailcurrentlyuseError); }
  public String invalidEmailCurrrentlyUsedByYouError() { return ctx.getString(R.string.invalidemailcurrentlyusedbyyouError); }
  public String programmeQuestion() { return ctx.getString(R.string.programmeQuestion); }
  public String dashboardtitle() { return ctx.getString(R.string.dashboard_title); }
  /**
   * Reads autopausetitle, whose spelling differs from the method name.
   */
  public String autopauseTilte() { return ctx.getString(R.string.autopausetitle); }
  public String setConditionAndDate() {return ctx.getString(R.string.please_enter_condition_name_and_date); }
  /**
   * Reads the snake_case ID invalid_nhs.
   */
  public String invalidNhsNumber() { return ctx.getString(R.string.invalid_nhs);}
  public String verifiedByClinicalTeam() {return ctx.getString(R.string.verified_by_clinical_team);}
  /**
   * From here on the resource IDs use snake_case, and each String parameter is handed to getString
   * as a format argument.
   */
  public String myReportsTitle(String reports) {return ctx.getString(R.string.my_reports_title, reports);}
  public String myReportsEmptyTitle() {return ctx.getString(R.string.my_reports_empty_title); }
  public String allProgramsTitle(String progs) {return ctx.getString(R.string.all_programs_title, progs); }
  public String singlesTitle(String given_name) {return ctx.getString(R.string.singles_title, given_name); }
  public String myProgramTitle(String prog_name) {return ctx.getString(R.string.my_program_title, prog_name); }
  public String myProgramEmptyTitle(String singles) {return ctx.getString(R.string.my_program_empty_title, singles); }
  /**
   * The two arguments are passed in order, singles as the first format argument and prog_mgmt_team
   * as the second.
   */
  public String myProgramAutoPauseTitle(String singles, String prog_mgmt_team) {return ctx.getString(R.string.my_program_auto_pause_title, singles, prog_mgmt_team); }
}
