/*
 * Contract for the hospital-details data source: one asynchronous fetch keyed by an id that
 * reports through DataInterface.Callback, plus listener interfaces for trust, hospital with its
 * maps, and staff results.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface DownloadHospitalDetailsDataInterface extends DataInterface {

    /**
     * Implementations report the result through callback rather than as a return value.
     */
    void getHospitalDetails(String hospitalId, Callback<HospitalData> callback);

    interface TrustCallBack {
        void onTrustLoaded(Trust trust);
    }

    interface HospitalCallBack {
        void onHospitalLoaded(Hospital data);

        void onHospitalMapsLoaded(List<HospitalMap> data);
    }

    interface HospitalStaffCallBack {
        void onHospitalStaffLoaded(List<HospitalStaff> data);
    }
}
