/*
 * Actions the hospital screen asks of its logic, plus attaching or detaching the view that
 * receives the results.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

public interface MyHospitalLogicInterface {
    void newHospitalSelected(Hospital hospital);
    void setViewInterface(HospitalViewInterface mHospitalDetailsDataCallBack);

    void provideInfoModel();

    void checkForCarePlan();
}
