/*
 * Dagger component for the message-team screen. It takes shared services from NetComponent and
 * screen bindings from MessageTeamDIModule, and injects MessageTeamFragment.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = MessageTeamDIModule.class)
public interface MessageTeamComponent {

    void inject(MessageTeamFragment messageTeamFragment);
}
