/*
 * viewReady starts loading the contacts; setViewInterface swaps or clears the receiving view.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

public interface ContactHospitalLogicInterface {

    void viewReady();

    void setViewInterface(ContactHospitalViewInterface view);
}
