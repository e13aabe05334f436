/*
 * Contract for the forgot-PIN request by email; the result arrives later through a SuccessMessage
 * callback.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface ForgotPinDataInterface extends DataInterface{
    public void forgotPin(String email, Callback<SuccessMessage> callback);
}
