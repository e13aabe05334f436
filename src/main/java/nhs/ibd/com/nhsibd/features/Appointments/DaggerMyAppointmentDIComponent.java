/*
 * Assembles the appointments screen's object graph. builder() collects a MyAppointmentDIModule and
 * a NetComponent, build() checks that both were supplied, and the constructor wires the providers
 * once in initialize(). Three small adapters pull storage, credentials and the info-model factory
 * from the NetComponent on every get(). They feed the module's factory, which is wrapped so that
 * only one MyAppointmentLogicInterface is created per component instance. inject() hands that
 * shared logic object to a MyAppointmentsTabFragment, so every fragment injected through the same
 * component gets the same logic, bound to the view held by the module.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyAppointmentDIComponent implements MyAppointmentDIComponent {
  private Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  private Provider<InfoModelFactory> infoModelFactoryProvider;

  private Provider<MyAppointmentLogicInterface> provideMyAppointmentLogicInterfaceProvider;

  private DaggerMyAppointmentDIComponent(MyAppointmentDIModule myAppointmentDIModuleParam,
      NetComponent netComponentParam) {
    initialize(myAppointmentDIModuleParam, netComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyAppointmentDIModule myAppointmentDIModuleParam,
      final NetComponent netComponentParam) {
    // These adapters are created first because the logic factory below captures these provider
    // references when it is created; assigning them afterwards would leave it holding nulls.
    this.loadScreenStorageInterfaceProvider = new NetComponentLoadScreenStorageInterfaceProvider(netComponentParam);
    this.userAuthCredsInterfaceProvider = new NetComponentUserAuthCredsInterfaceProvider(netComponentParam);
    this.infoModelFactoryProvider = new NetComponentInfoModelFactoryProvider(netComponentParam);
    // DoubleCheck memoizes the factory: the first get() runs the module's provider method, and
    // later calls return that same object, which gives the component's custom scope its meaning.
    this.provideMyAppointmentLogicInterfaceProvider = DoubleCheck.provider(MyAppointmentDIModule_ProvideMyAppointmentLogicInterfaceFactory.create(myAppointmentDIModuleParam, loadScreenStorageInterfaceProvider, userAuthCredsInterfaceProvider, infoModelFactoryProvider));
  }

  @Override
  public void inject(MyAppointmentsTabFragment appointmentsTabFragmentParam) {
    injectMyAppointmentsTabFragment(appointmentsTabFragmentParam);
  }

  private MyAppointmentsTabFragment injectMyAppointmentsTabFragment(
      MyAppointmentsTabFragment instance) {
    // Reading from the scoped provider means repeated injects reuse one logic instance instead of
    // building a new one each time.
    MyAppointmentsTabFragment_MembersInjector.injectLogic(instance, provideMyAppointmentLogicInterfaceProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyAppointmentDIModule myAppointmentDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder myAppointmentDIModule(MyAppointmentDIModule myAppointmentDIModule) {
      // checkNotNull rejects a null argument at once with a NullPointerException, so a missing
      // dependency is caught when it is set.
      this.myAppointmentDIModule = Preconditions.checkNotNull(myAppointmentDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public MyAppointmentDIComponent build() {
      // Both setters are mandatory; if either was never called, checkBuilderRequirement throws
      // IllegalStateException naming the missing class, and no component is created.
      Preconditions.checkBuilderRequirement(myAppointmentDIModule, MyAppointmentDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerMyAppointmentDIComponent(myAppointmentDIModule, netComponent);
    }
  }

  // Asks the NetComponent on every get() without caching, and throws NullPointerException if it
  // returns null; the two adapters below follow the same pattern.
  private static class NetComponentLoadScreenStorageInterfaceProvider implements Provider<LoadScreenStorageInterface> {
    private final NetComponent netComponent;

    NetComponentLoadScreenStorageInterfaceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public LoadScreenStorageInterface get() {
      return Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetComponentUserAuthCredsInterfaceProvider implements Provider<UserAuthCredsInterface> {
    private final NetComponent netComponent;

    NetComponentUserAuthCredsInterfaceProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public UserAuthCredsInterface get() {
      return Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetComponentInfoModelFactoryProvider implements Provider<InfoModelFactory> {
    private final NetComponent netComponent;

    NetComponentInfoModelFactoryProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public InfoModelFactory get() {
      return Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
