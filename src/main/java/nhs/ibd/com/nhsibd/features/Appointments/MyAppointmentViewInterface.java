/*
 * Callbacks the appointments logic uses to show or hide the pop-up and to hand the screen its info
 * model.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;

public interface MyAppointmentViewInterface {
    void displayPopUp(String popUpBody);
    void hidePopUp();
    void setProvidedInfoModel(InfoModel freeAgentInfoDescription);
}
