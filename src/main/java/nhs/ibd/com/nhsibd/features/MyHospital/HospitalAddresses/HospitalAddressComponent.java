/*
 * Dagger component that takes its repository from NetComponent and its logic from
 * HospitalAddressesDIModule in order to inject HospitalAddressesFragment.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = HospitalAddressesDIModule.class)
public interface HospitalAddressComponent {
    void inject(HospitalAddressesFragment myHospitalFragment);
}
