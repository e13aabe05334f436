/*
 * Declares the calls the add/edit medication screen makes into its logic layer. These cover
 * starting up, recording the user's choices of name, unit, frequency, dates, weekdays and reminder
 * times, and saving, stopping, restarting or repeating a medication. Results travel back through
 * the view interface passed to setViewInterface.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;

public interface AddOrEditMedicationLogicInterface {

    void viewReady();

    void viewReady(String medicationId);

    void restartMedication();

    void setViewInterface(AddOrEditMedicationViewInterface viewInterface);

    void medicationSelected(String medication);

    void medicationFrequencySelected(int frequency);

    void medicationFrequencyIntervalSelected(int interval, int intervalType);

    void setStaticReminders();

    void userWantsToSetReminders();

    void userDoesNotWantToSetReminders();

    void getMedicationFrequencyIntervel();

    void newDateSelected(Date date);

    void newMonthSelected(Date monthWanted);

    void medicationUnitSelected(int unit);

    /**
     * Hour and minute are boxed Integers, paired with the index of the reminder row being changed.
     */
    void onNewTimeSelected(Integer hour, Integer minute, int reminderPosition);

    void addMedication(String dosage);

    void newDayOfTheWeekSelected(int dayOfWeek);

    void dayOfTheWeekUnselected(int dayOfWeek);

    void displayEditMedicationReminderTimes();

    void stopMedication();
    Medication getMedicationIfSaved();

    void stopMedicationReasons(int position, String reason);

    void repeatMedication();

    String getCustomtext(int position);

    ArrayList<EventDateSelectionBean> getDatesSelected();

    void updateSelectedDays(List<EventDateSelectionBean> entireList);

    void getRepeatPopup();

    void setCustomfrequency(boolean b);

    void setCustomisedflag(boolean b);

    void setOccurance(int pos);

    void dateAndTimeSelectionFinished();
}
