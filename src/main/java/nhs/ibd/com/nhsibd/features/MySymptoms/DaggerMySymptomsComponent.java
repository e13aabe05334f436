/*
 * Builds the Dagger object graph for the symptoms screen from two parts: a MySymptomsDIModule
 * carrying the view and a NetComponent exposing shared app objects. The Builder must receive both
 * before build. inject then fills a MySymptomsFragment, taking the click-listener factory from
 * NetComponent and asking the module for a logic object made from the repository and the info
 * model factory that NetComponent returns.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMySymptomsComponent implements MySymptomsComponent {
  private final NetComponent netComponent;

  private final MySymptomsDIModule mySymptomsDIModule;

  private DaggerMySymptomsComponent(MySymptomsDIModule mySymptomsDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.mySymptomsDIModule = mySymptomsDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MySymptomsLogicInterface getMySymptomsLogicInterface() {
    // Nothing here is cached: every call asks the module again, and the module builds a new
    // MySymptomsLogicImpl, so each inject gets its own logic instance. A null from either
    // NetComponent method throws with the shown message.
    return MySymptomsDIModule_ProvideMySymptomsLogicInterfaceFactory.provideMySymptomsLogicInterface(mySymptomsDIModule, Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MySymptomsFragment mySymptomsFragment) {
    injectMySymptomsFragment(mySymptomsFragment);
  }

  private MySymptomsFragment injectMySymptomsFragment(MySymptomsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    MySymptomsFragment_MembersInjector.injectLogic(instance, getMySymptomsLogicInterface());
    return instance;
  }

  public static final class Builder {
    private MySymptomsDIModule mySymptomsDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder mySymptomsDIModule(MySymptomsDIModule mySymptomsDIModule) {
      this.mySymptomsDIModule = Preconditions.checkNotNull(mySymptomsDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public MySymptomsComponent build() {
      // checkBuilderRequirement throws if the setter for that part was never called, so a builder
      // missing the module or the NetComponent fails here rather than at injection.
      Preconditions.checkBuilderRequirement(mySymptomsDIModule, MySymptomsDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMySymptomsComponent(mySymptomsDIModule, netComponent);
    }
  }
}
