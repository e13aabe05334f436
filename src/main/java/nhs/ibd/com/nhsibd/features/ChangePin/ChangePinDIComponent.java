/*
 * Dagger component that builds the change-PIN graph on top of NetComponent and injects it into
 * ChangePinActivity in the shared custom scope.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = ChangePinDIModule.class)
public interface ChangePinDIComponent {
    void inject(ChangePinActivity changePinActivity);
}
