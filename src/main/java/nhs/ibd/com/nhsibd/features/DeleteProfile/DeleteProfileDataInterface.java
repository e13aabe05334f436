/*
 * Data-layer contract for deleting the profile, returning the server's success message through a
 * callback.
 */
package nhs.ibd.com.nhsibd.features.DeleteProfile;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface DeleteProfileDataInterface  extends DataInterface {
    void deleteProfile(DataInterface.Callback<SuccessMessage> callback);
}
