/*
 * Contract for the data layer that submits a PIN change and reports the server's reply through the
 * given callback.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface ChangePinDataInterface extends DataInterface{
    void changePin(String userId, String oldPin, String newPin, String newPinRepeated, final Callback<RegisterResponseData> callback );
}
