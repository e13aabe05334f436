/*
 * Declares the injector for RegistrationActivity, scoped to CustomScope. Its graph combines
 * RegistrationDIModule's bindings with what NetComponent exposes, and callers build it through its
 * builder before calling inject.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = RegistrationDIModule.class)
public interface RegistrationComponent {
    void inject(RegistrationActivity target);
}
