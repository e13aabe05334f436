/*
 * Contract for the medical-summary data layer: one asynchronous PDF request keyed by email and
 * auth code, with the outcome delivered through the callback.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface MedicalSummaryDataInterface extends DataInterface
{
    void createMedicalSummaryPdf(String email, String authcode, Callback<SuccessMessage> callback);
}
