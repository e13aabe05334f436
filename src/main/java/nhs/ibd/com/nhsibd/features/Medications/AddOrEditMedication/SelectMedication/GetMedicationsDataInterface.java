/*
 * Contract for loading one page of medications that match a search text and reporting the result
 * through a DataInterface callback; GetMedicationsDataImpl implements it over the API service.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationListData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface GetMedicationsDataInterface extends DataInterface {
    void getMedications(String searchquery, int pagenumber,DataInterface.Callback<MedicationListData> callback);
}
