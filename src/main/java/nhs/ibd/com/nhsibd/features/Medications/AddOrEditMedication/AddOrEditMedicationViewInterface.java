/*
 * Declares what the logic layer can ask the add/edit medication screen to show. This includes
 * field values, dropdown contents, selected dates and weekdays, reminder times, validation errors
 * and their clearing, toolbar and save-button states, and popups for stopping, repeating and
 * custom-frequency warnings. It extends the shared ViewInterface, so implementers also take on
 * that base contract.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddOrEditMedicationViewInterface extends ViewInterface {
    /**
     * validDosage, validName and validStartDate pair with displayDosageError, displayNameError and
     * displayStartDateError, and validDatesSelected pairs with displayDatesSelectedError.
     */
    void validDosage();

    void validName();

    void validStartDate();

    void displaySelectedDateAndTime(List<String> dateAndTime);

    void displayMedicationName(String name);

    void displayMedicationFrequency(Integer frequency, int postion);

    void displayMedicationFrequencySpinner(List<String > frequencies);

    void displayMedicationFrequencyIntervalsSpinner(List<String> frequencies);

    void hideReminders();

    void displaySetReminders(List<String> reminders, int postioon);

    void displaySetRemindersAsChecked();

    void displayTimeForReminderPosition(String time, int reminderPosition);

    void medicationSuccessfullySavedDisplayToastAndCloseScreen(String message);

    void displayStartDateError(String s);

    void displayNameError(String s);

    void displayDosageError(String s);

    void displayEditTextInToolbar();

    void displayMedicationUnitsSpinner(List<String> medicationUnits);

    void displayMedicationFrequencyInterval(Integer selected);

    void setSelectedDate(Date selectedDate);
    void displaySelectedDaysOfTheWeek(List<Integer> dat);
    void displayMedicationUnit(Integer id, String unitName);
    void displayRestartMedicationInToolbar();
    void displayMedicationDosage(String dosage);

    void displayStopMedicationInToolbar();

    void displayStopMedicationPopup(List<String> customreasonsforstopoing);

    void setFihrMedication();

    void displayEditTextInSaveButton(String text);

    void displayMonthName(String monthName);

    /**
     * These two methods switch the weekday list between allowing several selected days and
     * allowing only one.
     */
    void daysOfTheWeekAreMultiSelectable();
    void onlyOneDayOfTheWeekIsSelectable();

    void setFrequencySelectable(int position);
    void setFrequencyUnselectable(int position);

    void displayRepeatFrequencyMedicationPopup(List<String> customfrequency,boolean iscustom);
    void displayOccurance(int i);
    void displayDatesSelectedError(String s);
    void validDatesSelected();
    void showCustomWarningPopup();
}
