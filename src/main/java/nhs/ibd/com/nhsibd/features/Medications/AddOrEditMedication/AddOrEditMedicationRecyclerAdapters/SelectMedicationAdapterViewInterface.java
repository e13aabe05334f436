/*
 * Receives the medication name tapped in the medication list adapter.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

public interface SelectMedicationAdapterViewInterface {

    void onMedicationSelected(String selectedMedication);
}
