package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationData;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses.MedicationFrequencyIntervelsdata;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Data interface used by AddOrEditMedicationLogicImpl, implemented in AddOrEditMedicationDataImpl
 */
public interface AddOrEditMedicationDataInterface extends DataInterface {
    /**
     * Posts a new medication to the server
     *
     * @param accessToken to access private data from server
     * @param data        medication to add
     * @param callback    receives the api response or failure
     */
    void addMedication(String accessToken, Medication data, DataInterface.Callback<MedicationData> callback);

    /**
     * Same as addMedication, except that it updates the medication identified by id.
     */
    void updateMedication(String accessToken, Medication data, int id, DataInterface.Callback<MedicationData> callback);

    /**
     * Needs no access token; the callback receives the frequency intervals response or failure.
     */
    void getFrequencyIntervels(DataInterface.Callback<MedicationFrequencyIntervelsdata> callback);


}
