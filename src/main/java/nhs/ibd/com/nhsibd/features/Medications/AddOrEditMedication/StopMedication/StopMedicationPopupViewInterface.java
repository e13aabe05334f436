/*
 * Lets the popup's host receive the chosen list index, or -1, and any typed reason.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

public interface StopMedicationPopupViewInterface
{
    void userHasEnteredStopMedicationReason(int selectedStopMedicationReason, String otherReason);
}
