/*
 * Lets the list side pass a message resource id up. RepeatMedicationPopup handles it by forwarding
 * the id to the host's complain.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

public interface RepeatMedicationRecyclerAdapterViewInterface {

    void showNotValidInt(int s);
}
