/*
 * Declares the GDPR component, which draws shared objects from NetComponent and feature objects
 * from GdprDIModule and injects either the GDPR activity or the registration GdprFragment.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = GdprDIModule.class)
public interface GdprComponent {
    void inject(GdprActivity activity);

    void inject(GdprFragment fragment);
}
