/*
 * Callbacks that the module hands to MyHospitalLogicImpl; a hospital screen implements them to
 * receive results and messages.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;

public interface HospitalViewInterface {

    void hospitalupdatedsuccessfully();
    void setProvidedInfoModel(InfoModel infoModel);
    void changeHospital();
    void showUnableToChangeHospitalCarePlan();
    void complain(String message);
}
