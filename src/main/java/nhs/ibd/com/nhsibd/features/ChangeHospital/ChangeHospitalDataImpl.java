/*
 * Holds the ApiService and ApiFailure it is given and implements the change-hospital data
 * contract, which takes a Profile_post and answers through a RegisterResponse callback.
 */
package nhs.ibd.com.nhsibd.features.ChangeHospital;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile_post;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponse;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class ChangeHospitalDataImpl implements ChangeHospitalDataInterface {
    private ApiService apiService;
    private ApiFailure apiFailure;

    /**
     * Both collaborators come from the caller and are kept for the lifetime of the object.
     */
    public ChangeHospitalDataImpl(ApiService apiService, ApiFailure apiFailure) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void changeHospital(Profile_post profile_post, Callback<RegisterResponse> callback) {

    }
}
