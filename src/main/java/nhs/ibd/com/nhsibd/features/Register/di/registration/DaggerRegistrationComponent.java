/*
 * Assembles the registration dependency graph: a Builder collects a RegistrationDIModule and a
 * NetComponent, build() checks that both were supplied, and inject() gives a RegistrationActivity
 * the RegistrationLogic that the module produces. The logic is obtained through the static
 * provider method of RegistrationDIModule_ProvideRegistrationLogicFactory. The module is the only
 * state kept, and each inject call asks it for logic again. So every injection hands the activity
 * a new RegistrationLogicImp.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

/**
 * Class referenced by injectable activities and fragments to get dependencies.
 */

public final class DaggerRegistrationComponent implements RegistrationComponent {
  private final RegistrationDIModule registrationDIModule;

  private DaggerRegistrationComponent(RegistrationDIModule registrationDIModuleParam, NetComponent netComponentParam) {
    this.registrationDIModule = registrationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegistrationActivity registrationActivity) {
    injectRegistrationActivity(registrationActivity);
  }

  /**
   * Sets the activity's logic field through RegistrationActivity_MembersInjector. A null result
   * from the module fails with NullPointerException before the activity is touched.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    RegistrationActivity_MembersInjector.injectLogic(instance, RegistrationDIModule_ProvideRegistrationLogicFactory.provideRegistrationLogic(registrationDIModule));
    return instance;
  }

  public static final class Builder {
    private RegistrationDIModule registrationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Passing null throws at once, so a missing module surfaces here rather than later in build().
     */
    public Builder registrationDIModule(RegistrationDIModule registrationDIModule) {
      this.registrationDIModule = Preconditions.checkNotNull(registrationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Both setters must have been called first. Otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public RegistrationComponent build() {
      Preconditions.checkBuilderRequirement(registrationDIModule, RegistrationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerRegistrationComponent(registrationDIModule, netComponent);
    }
  }
}
