package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam.MyTeamFragmentFreeAgent;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

/**
 * Declares the injector for the two My Team fragments. Objects come from MyTeamDIModule plus
 * whatever NetComponent exposes, and each inject method fills in that fragment's dependencies.
 */
@CustomScopeInterface.CustomScope
@Component(
        modules = MyTeamDIModule.class,
        dependencies = NetComponent.class
)
public interface MyTeamComponent {

    void inject(MyTeamFragment MyTeamFragment);
    void inject(MyTeamFragmentFreeAgent MyTeamFragmentFreeAgent);
}
