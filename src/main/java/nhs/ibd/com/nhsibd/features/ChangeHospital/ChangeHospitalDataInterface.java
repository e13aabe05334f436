/*
 * Declares the data-layer call for changing hospital: profile data goes in and a RegisterResponse
 * comes back through a callback.
 */
package nhs.ibd.com.nhsibd.features.ChangeHospital;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile_post;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface ChangeHospitalDataInterface extends DataInterface {
    void changeHospital(Profile_post data, Callback<RegisterResponse> callback);
}
