/*
 * Contract for flare-checklist data access: both calls are asynchronous and deliver their outcome
 * through a DataInterface.Callback instead of a return value.
 */
package nhs.ibd.com.nhsibd.shared.interfaces;

import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareChecklistTriggerResponse;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordPost;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordResponse;

public interface FlareChecklistDataInterface {
    void getFlareChecklistTrigger(String patientNhsNo, DataInterface.Callback<FlareChecklistTriggerResponse> response);
    
    void postFlareRecord(String patientNhsNo, FlareRecordPost flareRecordPost, DataInterface.Callback<FlareRecordResponse> response);
}
