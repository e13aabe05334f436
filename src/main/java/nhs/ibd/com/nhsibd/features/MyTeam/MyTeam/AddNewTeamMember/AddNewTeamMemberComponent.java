/*
 * Dagger component for the add-member screen, in CustomScope. It takes shared bindings such as the
 * API service from NetComponent and adds this feature's module and the photo module.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = {AddNewTeamMemberDIModule.class, TakePhotoDIModule.class})
public interface AddNewTeamMemberComponent {
    // Fills the activity's @Inject fields, logic and activityResultLauncher.
    void inject(AddNewTeamMemberActivity target);
}
