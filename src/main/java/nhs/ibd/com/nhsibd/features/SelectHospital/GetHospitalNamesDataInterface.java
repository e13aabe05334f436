/*
 * Contract for loading the hospital list asynchronously, reporting the result through a
 * DataInterface callback.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalList;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface GetHospitalNamesDataInterface extends DataInterface {

    void getHospitals(Callback<HospitalList> callback);

}
