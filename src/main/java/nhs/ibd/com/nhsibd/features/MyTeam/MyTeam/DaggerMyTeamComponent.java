/*
 * Connects the My Team fragments to their logic object. Shared network, storage and messaging
 * objects come from a NetComponent, and feature-specific objects come from a MyTeamDIModule. The
 * Builder collects both, and build refuses to create the component unless both were set. Each
 * inject call first builds new add and remove data objects, then passes them with the
 * NetComponent's objects to the module, and finally stores the resulting logic in the fragment's
 * logic field. Nothing is cached, so two injections yield two separate logic objects.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam.MyTeamFragmentFreeAgent;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam.MyTeamFragmentFreeAgent_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMyTeamComponent implements MyTeamComponent {
  private final NetComponent netComponent;

  private final MyTeamDIModule myTeamDIModule;

  private DaggerMyTeamComponent(MyTeamDIModule myTeamDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.myTeamDIModule = myTeamDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddStaffMemberToMyTeamDataInterface getAddStaffMemberToMyTeamDataInterface() {
    // Every value read from NetComponent is checked for null here. A NetComponent that returns
    // null therefore fails with NullPointerException when the fragment is injected, not later
    // inside the data class.
    return MyTeamDIModule_ProvideAddStaffMemberToMyTeamDataInterfaceFactory.provideAddStaffMemberToMyTeamDataInterface(myTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private RemoveStaffMemberFromMyTeamDataInterface getRemoveStaffMemberFromMyTeamDataInterface() {
    return MyTeamDIModule_ProvideRemoveStaffMemberFromMyTeamDataInterfaceFactory.provideRemoveStaffMemberFromMyTeamDataInterface(myTeamDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyTeamLogicInterface getMyTeamLogicInterface() {
    // This calls the two getters above, so each logic object gets its own newly built add and
    // remove data objects.
    return MyTeamDIModule_ProvideMyTeamLogicInterfaceFactory.provideMyTeamLogicInterface(myTeamDIModule, getAddStaffMemberToMyTeamDataInterface(), getRemoveStaffMemberFromMyTeamDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MyTeamFragment fragment) {
    injectMyTeamFragment(fragment);
  }

  @Override
  public void inject(MyTeamFragmentFreeAgent freeAgent) {
    injectMyTeamFragmentFreeAgent(freeAgent);
  }

  private MyTeamFragment injectMyTeamFragment(MyTeamFragment instance) {
    // This sets the fragment's logic field, so the fragment must be injected before it uses its
    // logic.
    MyTeamFragment_MembersInjector.injectLogic(instance, getMyTeamLogicInterface());
    return instance;
  }

  private MyTeamFragmentFreeAgent injectMyTeamFragmentFreeAgent(MyTeamFragmentFreeAgent instance) {
    MyTeamFragmentFreeAgent_MembersInjector.injectLogic(instance, getMyTeamLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MyTeamDIModule myTeamDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder myTeamDIModule(MyTeamDIModule myTeamDIModule) {
      // Each setter rejects null immediately, so build only has to detect setters that were never
      // called.
      this.myTeamDIModule = Preconditions.checkNotNull(myTeamDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public MyTeamComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(myTeamDIModule, MyTeamDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMyTeamComponent(myTeamDIModule, netComponent);
    }
  }
}
