/*
 * Describes the asynchronous profile operations a caller can request: changing profile data or
 * email, withdrawing consents, getting sync data and loading the profile. None of them returns a
 * value, and each result goes to a typed DataInterface.Callback.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.ProfileEmail;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.settings.SyncPKBResponseData;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Extends DataInterface, so every operation reports through DataInterface.Callback.
 */
public interface EditProfileDataInterface extends DataInterface {

    void editProfile(String TAG, RegisterPost registerPost, DataInterface.Callback<RegisterResponseData> callback);

    void editProfileEmail(String TAG, ProfileEmail profileEmail, DataInterface.Callback<RegisterResponseData> callback);

    void withdrawConsents(WithdrawPost withdrawPost, DataInterface.Callback<SuccessMessage> callback);

    void syncWithPkB(DataInterface.Callback<SyncPKBResponseData> onCallback);

    void getProfileDetails(DataInterface.Callback<LoginDataResponse> onCallback);
}
