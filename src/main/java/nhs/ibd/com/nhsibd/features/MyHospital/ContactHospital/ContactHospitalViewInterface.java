/*
 * Callback that the logic uses to hand the loaded contact list to the screen for display.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalContacts;

public interface ContactHospitalViewInterface {

    void displayHospitalContacts(List<HospitalContacts> contacts);
}
