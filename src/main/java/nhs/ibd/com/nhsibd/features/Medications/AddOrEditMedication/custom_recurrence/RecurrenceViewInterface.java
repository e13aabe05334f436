/*
 * Lists what a recurrence screen must offer: enabling or disabling frequency rows by position,
 * showing chosen weekdays and the frequency list, and switching the weekday picker between single
 * and multiple selection.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence;

import java.util.List;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface RecurrenceViewInterface extends ViewInterface {
    void setFrequencySelectable(int position);

    void displaySelectedDaysOfTheWeek(List<Integer> selectedDaysOfWeek);

    void displayMedicationFrequencyInterval(Integer medicationFrequencyIntervalID);

    void setFrequencyUnselectable(int position);

    void displayMedicationFrequencyIntervalsSpinner(List<String> medicationFrequencyIntervals);

    void daysOfTheWeekAreMultiSelectable();

    void onlyOneDayOfTheWeekIsSelectable();
}
