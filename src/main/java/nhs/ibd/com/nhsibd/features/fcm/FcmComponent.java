/*
 * Declares the component that injects the token-refresh service, with API and storage bindings
 * drawn from NetComponent and feature bindings from FcmModule, inside a custom scope.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
    modules = {FcmModule.class},
    dependencies = {NetComponent.class}
)
public interface FcmComponent {
  void inject(MyFirebaseInstanceIDService MyFirebaseIIDService);
}
