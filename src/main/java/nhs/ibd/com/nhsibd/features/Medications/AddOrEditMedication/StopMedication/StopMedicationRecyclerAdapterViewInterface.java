/*
 * Receives the index of the reason row the user has just ticked.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

public interface StopMedicationRecyclerAdapterViewInterface
{
    void userSelectedStopMedicationReason(int selectedStopMedicationReason);
}
