/*
 * Holds the view passed in at construction and pairs it with the hospital repository to create a
 * new HospitalAddressesLogicImpl each time it is asked.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

@Module
public class HospitalAddressesDIModule {
    private HospitalAddressesViewInterface view;

    public HospitalAddressesDIModule(HospitalAddressesViewInterface view) {
        this.view = view;
    }

    @Provides
    public HospitalAddressesLogicInterface provideHospitalAddressesLogicInterface(HospitalRepository hospitalStorage) {
        return new HospitalAddressesLogicImpl(this.view, hospitalStorage);
    }

}
