/*
 * Contract for the remote token calls: register a device token wrapped in DeviceInputs, or delete
 * one by its string, each answering asynchronously through a SuccessMessage callback.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface FcmDataInterface extends DataInterface {
    void sendDeviceID(DeviceInputs inputs, DataInterface.Callback<SuccessMessage> callback);
    void deleteDeviceID(String deviceID,DataInterface.Callback<SuccessMessage> callback);
}
