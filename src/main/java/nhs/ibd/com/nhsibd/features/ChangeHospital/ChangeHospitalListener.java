/*
 * Receives the user's answer from the change-hospital popup: confirm or cancel.
 */
package nhs.ibd.com.nhsibd.features.ChangeHospital;

public interface ChangeHospitalListener {
    void okChangeHospital();
    void cancelDontChangeHospital();
}
