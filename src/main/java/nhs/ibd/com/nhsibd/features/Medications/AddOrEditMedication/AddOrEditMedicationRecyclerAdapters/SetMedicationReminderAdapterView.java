/*
 * Callbacks from the reminder-time adapter when a time row is tapped or its rows finish binding.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

public interface SetMedicationReminderAdapterView {

    void setTimeForReminderPosition(int position);
    void onRecyclerViewLayoutsFinishedBinding();
    void setCurrentSelectedReminderTime(String time);
}
