/*
 * Receives the address list the addresses logic builds, main address first.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

public interface HospitalAddressesViewInterface {

    public void displayHospitalAddresses(List<Hospital> hospitalAddresses);
}
