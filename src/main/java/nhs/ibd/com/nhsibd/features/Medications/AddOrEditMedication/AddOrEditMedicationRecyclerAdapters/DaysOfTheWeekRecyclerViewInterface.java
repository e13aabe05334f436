/*
 * Callbacks the day-picker adapter makes on selection changes and on binding its last row.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

public interface DaysOfTheWeekRecyclerViewInterface {

    void newDaySelected(int position);
    void dayUnselected(int position);
    void adapterIsset();
}
