/*
 * Dagger component that builds MeAndMyTeamActivity's dependencies from MeAndMyTeamDIModule and
 * CalproDIModule, takes other bindings from NetComponent, and scopes them with CustomScope.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {MeAndMyTeamDIModule.class, CalproDIModule.class}, dependencies = {NetComponent.class})
public interface MeAndMyTeamComponent {

    void inject(MeAndMyTeamActivity activity);
}
