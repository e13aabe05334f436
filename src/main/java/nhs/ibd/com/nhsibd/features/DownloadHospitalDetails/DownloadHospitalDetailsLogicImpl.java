/*
 * Downloads the signed-in user's hospital details, stores the pieces locally and tells a
 * DownloadHospitalsCallBack whether a hospital was found. downloadHospitalDetails asks the data
 * layer using the user id from UserAuthCreds. Every failure path reports false. A response with
 * data saves the hospital, its trust and its staff list to their repositories, in that order. The
 * callback is kept in a field because saveHospitalStaff, the last save, is the step that reports
 * the result.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class DownloadHospitalDetailsLogicImpl implements DownloadHospitalDetailsLogicInterface {
    private DownloadHospitalDetailsDataInterface data;
    private UserAuthCredsInterface userAuthCreds;
    private TrustRepository trustStorage;

    /**
     * Overwritten on every downloadHospitalDetails call and read only by saveHospitalStaff. If a
     * second download starts before the first finishes, the first one's result goes to the newer
     * callback.
     */
    DownloadHospitalsCallBack callback;
    HospitalRepository hospitalRepo;
    HospitalStaffRepository hospitalStaffRepo;

    @Inject
    public DownloadHospitalDetailsLogicImpl(DownloadHospitalDetailsDataInterface data,
                                            UserAuthCredsInterface userAuthCreds, TrustRepository trustStorage,
                                            MessageFactory messageFactory, HospitalRepository hospitalRepo,
                                            HospitalStaffRepository hospitalStaffRepo) {
        this.data = data;
        this.userAuthCreds = userAuthCreds;
        this.trustStorage = trustStorage;
        this.hospitalRepo = hospitalRepo;
        this.hospitalStaffRepo = hospitalStaffRepo;
    }

    @Override
    public void downloadHospitalDetails(DownloadHospitalsCallBack callback) {
        this.callback = callback;
        // The user id is what gets passed as the hospitalId argument of the data call.
        data.getHospitalDetails(userAuthCreds.getUserId(), new DataInterface.Callback<HospitalData>() {
            @Override
            public void onNoNetworkFailure() {
                callback.hospitaldownloaded(false);
            }

            @Override
            public void onFailureWithMessage(String message) {
                callback.hospitaldownloaded(false);
            }

            @Override
            public void onFailure() {
                callback.hospitaldownloaded(false);
            }

            @Override
            public void onResponse(HospitalData response) {
                // If the response has no data, nothing is saved and this path does not invoke the
                // callback.
                if (response.getData() != null) {
                    saveHospital(response.getData());
                    saveTrust(response.getData().getTrust().getData());
                    saveHospitalStaff(response.getData().getHospitalStaffList().getData(), response);
                }
            }
        });
    }

    private void saveHospital(Hospital hospital) {
        hospitalRepo.saveHospital(hospital);
    }

    private void saveTrust(Trust trust) {
        trustStorage.saveTrust(trust);
    }

    private void saveHospitalStaff(List<HospitalStaff> data, HospitalData response) {
        hospitalStaffRepo.saveHospitalStaff(data);
        // Reports true only when the saved hospital's id is exactly the string "131". Any other id
        // reports false, as does a null response or null data.
        callback.hospitaldownloaded(response != null && response.getData() != null && "131".equals(response.getData().getId()));
    }
}
