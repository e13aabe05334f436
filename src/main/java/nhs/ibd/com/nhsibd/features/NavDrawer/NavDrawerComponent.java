/*
 * Dagger component that fills the navigation activity's injected fields using NavDrawerDIModule
 * plus bindings exposed by NetComponent.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = {NetComponent.class}, modules = {NavDrawerDIModule.class})
public interface NavDrawerComponent {

    void inject(NavDrawerActivity activity);
}
