/*
 * Declares a custom-scoped component that injects the maps fragment. It takes the repository from
 * NetComponent and the other objects from HospitalMapsDIModule.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = HospitalMapsDIModule.class)
public interface HospitalMapsComponent {
    void inject(HospitalMapsFragment myHospitalFragment);
}
