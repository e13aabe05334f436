/*
 * Declares the custom-scoped Dagger component for forgot PIN, built from ForgotPinDIModule on top
 * of NetComponent; inject fills the activity's logic field.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {ForgotPinDIModule.class}, dependencies = NetComponent.class)

public interface ForgotPinComponent {
    void inject(ForgotPinActivity forgotPinActivity);
}
