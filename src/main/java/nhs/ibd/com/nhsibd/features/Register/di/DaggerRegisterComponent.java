/*
 * Builds the registration screens' dependencies and injects them into three fragment types. Shared
 * services come from a NetComponent and screen-specific objects from a RegisterDIModule. A caller
 * gets an instance through the nested Builder, which must receive both collaborators before
 * build() succeeds. Each inject call works down through the private getters, which call the
 * module's static provide helpers and pass along NetComponent services. Nothing is cached: every
 * getter call builds fresh objects, so each injected fragment gets its own logic, data and
 * database-check instances. All logic objects still share the two view references held by the
 * module.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterFragmentOld;
import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterFragmentOld_MembersInjector;
import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterLogicInterfaceOld;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegisterFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegisterFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.RegisterProfileFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.RegisterProfileFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Supplies the view references and constructs the concrete register objects, and is shared by
   * every injection this component performs.
   */
  private final RegisterDIModule registerDIModule;

  /**
   * Source of app-wide services; if any of its accessors returns null, the surrounding
   * checkNotNull throws a NullPointerException with the given message.
   */
  private final NetComponent netComponent;

  private DaggerRegisterComponent(RegisterDIModule registerDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.registerDIModule = registerDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new data object on every call, so the new-style and old-style logic getters each
   * receive a separate one.
   */
  private RegisterDataInterface getRegisterDataInterface() {
    return RegisterDIModule_ProvideRegisterDataInterfaceFactory.provideRegisterDataInterface(registerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterLogicInterfaceOld getRegisterLogicInterfaceOld() {
    return RegisterDIModule_ProvideRegisterLogicInterfaceOldFactory.provideRegisterLogicInterfaceOld(registerDIModule, getRegisterDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.registerProfileStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.dataSyncStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NhsFhirDbCheck getNhsFhirDbCheck() {
    return RegisterDIModule_ProvideNhsFhirDbCheckFactory.provideNhsFhirDbCheck(registerDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the database check and the data object afresh as arguments, then hands them to the
   * module along with the shared services. Both RegisterFragment and RegisterProfileFragment use
   * this getter, so each gets a distinct logic instance.
   */
  private RegisterLogicInterface getRegisterLogicInterface() {
    return RegisterDIModule_ProvideRegisterLogicInterfaceFactory.provideRegisterLogicInterface(registerDIModule, getRegisterDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.registerProfileStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), getNhsFhirDbCheck(), Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RegisterFragmentOld registerFragmentOld) {
    injectRegisterFragmentOld(registerFragmentOld);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(RegisterProfileFragment registerProfileFragment) {
    injectRegisterProfileFragment(registerProfileFragment);
  }

  /**
   * The old fragment receives its logic plus the activity result launcher from NetComponent, and
   * unlike the other two it skips the base fragment's click-listener injection.
   */
  private RegisterFragmentOld injectRegisterFragmentOld(RegisterFragmentOld instance) {
    RegisterFragmentOld_MembersInjector.injectLogic(instance, getRegisterLogicInterfaceOld());
    RegisterFragmentOld_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base class's click listener factory first, then the fragment's own logic field.
   */
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectLogic(instance, getRegisterLogicInterface());
    return instance;
  }

  private RegisterProfileFragment injectRegisterProfileFragment(RegisterProfileFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    RegisterProfileFragment_MembersInjector.injectLogic(instance, getRegisterLogicInterface());
    return instance;
  }

  public static final class Builder {
    private RegisterDIModule registerDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder registerDIModule(RegisterDIModule registerDIModule) {
      this.registerDIModule = Preconditions.checkNotNull(registerDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called;
     * the setters themselves reject null at once.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerDIModule, RegisterDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerRegisterComponent(registerDIModule, netComponent);
    }
  }
}
