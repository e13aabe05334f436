/*
 * Operations the appointments screen calls on its logic: start-up, saving the pop-up choice, and
 * requesting the info model.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

public interface MyAppointmentLogicInterface {
    void viewReady();

    void saveDontShowValue(LoadScreen loadScreen);

    void provideInfoModel();

}
