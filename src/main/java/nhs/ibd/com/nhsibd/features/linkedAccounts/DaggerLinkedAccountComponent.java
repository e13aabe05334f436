/*
 * Builds the dependencies of a LinkedAccountFragment from a LinkedAccountDIModule and a
 * NetComponent, then writes them into the fragment. The Builder collects both inputs and build()
 * checks that both were set. inject() then follows one chain. The module makes a GoogleFitManager
 * and wraps it in a HealthDataManager, and it makes a GoogleFitDataRepository from the
 * NetComponent's ApiService. These go, with four more NetComponent objects, into the module's
 * LinkedAccountLogic provider. Nothing is cached between calls, so every getter runs its whole
 * chain again.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.google_fit.HealthDataManager;
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerLinkedAccountComponent implements LinkedAccountComponent {
  /**
   * Performs every provides call in this component; build() guarantees it is non-null.
   */
  private final LinkedAccountDIModule linkedAccountDIModule;

  /**
   * Source of the shared objects such as the API service, preferences and profile repository; each
   * getter result is checked for null on every use.
   */
  private final NetComponent netComponent;

  private DaggerLinkedAccountComponent(LinkedAccountDIModule linkedAccountDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.linkedAccountDIModule = linkedAccountDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HealthDataManager getHealthDataManager() {
    // Asks the module for a GoogleFitManager on every call and passes it straight in, without
    // going through a Provider.
    return LinkedAccountDIModule_ProvideHealthDataManagerFactory.provideHealthDataManager(linkedAccountDIModule, LinkedAccountDIModule_ProvideGoogleFitManagerFactory.provideGoogleFitManager(linkedAccountDIModule));
  }

  private GoogleFitDataRepository getGoogleFitDataRepository() {
    return LinkedAccountDIModule_ProvideGoogleFitDataRepositoryFactory.provideGoogleFitDataRepository(linkedAccountDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so a null from any NetComponent getter throws
   * NullPointerException with the quoted message before the module method runs.
   */
  private LinkedAccountLogic getLinkedAccountLogic() {
    return LinkedAccountDIModule_ProvideLinkedAccountLogicFactory.provideLinkedAccountLogic(linkedAccountDIModule, Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"), getHealthDataManager(), Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"), getGoogleFitDataRepository(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LinkedAccountFragment fragment) {
    injectLinkedAccountFragment(fragment);
  }

  private LinkedAccountFragment injectLinkedAccountFragment(LinkedAccountFragment instance) {
    // The base-class field is set first, then the three logic fields.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    // Each logic field gets its own getLinkedAccountLogic() call, so the whole chain, including
    // the HealthDataManager and repository, runs three times for one inject().
    LinkedAccountFragment_MembersInjector.injectLogic(instance, getLinkedAccountLogic());
    LinkedAccountFragment_MembersInjector.injectLogicFitbit(instance, getLinkedAccountLogic());
    LinkedAccountFragment_MembersInjector.injectLogicOura(instance, getLinkedAccountLogic());
    return instance;
  }

  public static final class Builder {
    private LinkedAccountDIModule linkedAccountDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder linkedAccountDIModule(LinkedAccountDIModule linkedAccountDIModule) {
      this.linkedAccountDIModule = Preconditions.checkNotNull(linkedAccountDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped; the
     * setters themselves reject null straight away.
     */
    public LinkedAccountComponent build() {
      Preconditions.checkBuilderRequirement(linkedAccountDIModule, LinkedAccountDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerLinkedAccountComponent(linkedAccountDIModule, netComponent);
    }
  }
}
