/*
 * Defines the data-layer contract for medications: a single fetch of all of a user's medications,
 * answered through the shared generic callback. It also declares nested callback types for loaded,
 * saved, done and single-load events, which that fetch does not use.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface MedicationDataInterface extends DataInterface
{
    interface MedicationsLoadedCallback
    {
        void onMedicationsLoaded(List<Medication> medications);
        void onMedicationNotAvailable();
    }

    interface  MedicationSavedCallback {
        void onMedicationSavedCallback(Medication medication);
    }

    interface  MedicationDoneCallback {
        void onMedicationOperationDone();
    }

    interface LoadMedicationCallback {
        void onOneMedicationLoaded(Medication medication);
    }

    /**
     * Results and failures both arrive through the one generic callback, not through the nested
     * callback types above.
     */
    void getAllMedications(String userId, DataInterface.Callback<List<Medication>> callback);
}
