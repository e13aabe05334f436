/*
 * Receives the id of the medication row that the user tapped.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

public interface MedicationRecyclerAdapterViewInterface {
    void onMedicationSelected(String uuid);
}
