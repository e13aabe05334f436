/*
 * Dagger component that injects the contact-hospital fragment, building its logic from the network
 * component's hospital repository and the fragment-supplied module.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(
        dependencies = {NetComponent.class},
        modules = ContactHospitalDIModule.class
)
@CustomScopeInterface.CustomScope
public interface ContactHospitalComponent {

    void inject(ContactHospitalFragment contactHospitalFragment);
}
