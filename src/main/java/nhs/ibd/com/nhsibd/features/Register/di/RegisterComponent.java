/*
 * Declares the three fragment types that can receive register dependencies. Objects come from
 * RegisterDIModule and shared services from NetComponent, which must expose every service those
 * providers need.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterFragmentOld;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegisterFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.RegisterProfileFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

/**
 * The scope annotation marks the component, but none of the module's provide methods carry it, so
 * nothing is reused across injections.
 */
@CustomScopeInterface.CustomScope
@Component(
  modules = RegisterDIModule.class,
  dependencies = NetComponent.class
)
public interface RegisterComponent {
  void inject(RegisterFragmentOld registerFragmentOld);
  void inject(RegisterFragment registerFragment);
  void inject(RegisterProfileFragment registerProfileFragment);
}
