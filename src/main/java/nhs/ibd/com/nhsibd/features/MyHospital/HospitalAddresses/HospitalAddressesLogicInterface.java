/*
 * Lets the addresses screen start loading or replace its view.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

public interface HospitalAddressesLogicInterface {

    public void viewReady();

    public void setViewInterface(HospitalAddressesViewInterface view);

}
