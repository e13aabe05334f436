/*
 * Builds the settings dependency graph and injects it into the settings notification activity, the
 * settings fragment and the account activity. A Builder takes a SettingsNotificationDIModule and a
 * NetComponent, both required; the component keeps them and creates nothing up front. Each private
 * getter calls one static module factory method, pulling shared objects from NetComponent and
 * lower-level objects from sibling getters, so one request for the view-model factory walks the
 * whole tree. No result is cached, so every inject call runs the module's provide methods again.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.features.settings.SettingsAccountActivity;
import nhs.ibd.com.nhsibd.features.settings.SettingsAccountActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.settings.SettingsFragment;
import nhs.ibd.com.nhsibd.features.settings.SettingsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerSettingsNotificationComponent implements SettingsNotificationComponent {
  /**
   * Source of app-wide objects such as the API service, database, storage and repositories; every
   * accessor result passes a non-null check before use.
   */
  private final NetComponent netComponent;

  /**
   * Holds the provide methods that every getter delegates to, passed as the first argument of each
   * static factory call.
   */
  private final SettingsNotificationDIModule settingsNotificationDIModule;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * arguments were set.
   */
  private DaggerSettingsNotificationComponent(SettingsNotificationDIModule settingsNotificationDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.settingsNotificationDIModule = settingsNotificationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FcmDataInterface getFcmDataInterface() {
    // Two NetComponent values feed the module; if either accessor returns null, checkNotNull
    // throws NullPointerException with the given message before the module runs.
    return SettingsNotificationDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private ClearStorageRepository getClearStorageRepository() {
    // Unlike the API-backed getters, this one is built from the executors and database accessors
    // of NetComponent; getLogoutLogicInterface is its only caller here.
    return SettingsNotificationDIModule_ProvideClearStorageRepositoryeFactory.provideClearStorageRepositorye(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private LogoutLogicInterface getLogoutLogicInterface() {
    // Arguments are evaluated left to right, so the NetComponent checks and the nested
    // getClearStorageRepository and getFcmDataInterface calls all finish before the module builds
    // the logout logic; a null from any accessor stops construction at that point.
    return SettingsNotificationDIModule_ProvideLogoutLogicInterfaceFactory.provideLogoutLogicInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getClearStorageRepository(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePinDataInterface getChangePinDataInterface() {
    // This getter and the two that follow take the same API service and failure pair, and each
    // call asks NetComponent for them afresh.
    return SettingsNotificationDIModule_ProvideChangePinDataInterfaceFactory.provideChangePinDataInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditProfileDataInterface getEditProfileDataInterface() {
    return SettingsNotificationDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterDataInterface getRegisterDataInterface() {
    return SettingsNotificationDIModule_ProvideRegisterDataInterfaceFactory.provideRegisterDataInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private AllProgrammesDataInterface getAllProgrammesDataInterface() {
    // The only getter here that also needs the Apollo client, adding a third non-null check.
    return SettingsNotificationDIModule_ProvideAllProgrammesDataInterfaceFactory.provideAllProgrammesDataInterface(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DtxReminderData getDtxReminderData() {
    // Needs only the API service, with no failure object, unlike the other API-backed getters.
    return SettingsNotificationDIModule_ProvideDtxReminderDataFactory.provideDtxReminderData(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private DtxReminderStorage getDtxReminderStorage() {
    // Built on the shared preferences from NetComponent.
    return SettingsNotificationDIModule_ProvideDtxReminderStorageFactory.provideDtxReminderStorage(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  private DtxReminderRepository getDtxReminderRepository() {
    // Combines the remote data and preference storage getters, calling both again on every
    // request.
    return SettingsNotificationDIModule_ProvideDtxReminderRepositoryFactory.provideDtxReminderRepository(settingsNotificationDIModule, getDtxReminderData(), getDtxReminderStorage());
  }

  private DtxReminderUseCase getDtxReminderUseCase() {
    // The alarm service has no getter of its own; its module factory is called inline with no
    // NetComponent input, then passed with the repository to the use case.
    return SettingsNotificationDIModule_ProvideDtxReminderUseCaseFactory.provideDtxReminderUseCase(settingsNotificationDIModule, getDtxReminderRepository(), SettingsNotificationDIModule_ProvideDtxAlarmServiceFactory.provideDtxAlarmService(settingsNotificationDIModule));
  }

  private SettingsNotificationViewModelFactory getSettingsNotificationViewModelFactory() {
    // Root of the graph: gathers nineteen values in argument order, mixing NetComponent accessors
    // with the getters above. getFcmDataInterface runs twice, once directly and once inside
    // getLogoutLogicInterface, and fcmStorageInterface, medicationRepository,
    // appointmentsRepository and the two notification accessors are each called twice as well,
    // since nothing is stored between calls.
    return SettingsNotificationDIModule_ProvideSettingsNotifictaionViewModelFactoryFactory.provideSettingsNotifictaionViewModelFactory(settingsNotificationDIModule, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.validation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), getLogoutLogicInterface(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.fingerprintStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.encyptedStorageInterface(), "Cannot return null from a non-@Nullable component method"), getChangePinDataInterface(), getEditProfileDataInterface(), getRegisterDataInterface(), Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), getAllProgrammesDataInterface(), getDtxReminderUseCase(), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public inject overload forwards to a private helper that returns the instance; the return
   * value is dropped here.
   */
  @Override
  public void inject(SettingsNotificationActivity subscriptionActivity) {
    injectSettingsNotificationActivity(subscriptionActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(SettingsAccountActivity settingsAccountActivity) {
    injectSettingsAccountActivity(settingsAccountActivity);
  }

  private SettingsNotificationActivity injectSettingsNotificationActivity(
      SettingsNotificationActivity instance) {
    // Builds a new view-model factory for this call, so two activities injected one after another
    // each get a separate walk of the graph.
    SettingsNotificationActivity_MembersInjector.injectViewModelFactory(instance, getSettingsNotificationViewModelFactory());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // Sets the base-fragment field first, then the fragment's own view-model factory and launcher;
    // a null from a NetComponent accessor throws at that step, leaving any earlier fields already
    // assigned.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, getSettingsNotificationViewModelFactory());
    SettingsFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsAccountActivity injectSettingsAccountActivity(
      SettingsAccountActivity instance) {
    // Receives the same type of factory as the notification activity, built by the same getter.
    SettingsAccountActivity_MembersInjector.injectViewModelFactory(instance, getSettingsNotificationViewModelFactory());
    return instance;
  }

  /**
   * Collects the two required inputs; setter order does not matter, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private SettingsNotificationDIModule settingsNotificationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder settingsNotificationDIModule(
        SettingsNotificationDIModule settingsNotificationDIModule) {
      // A null argument fails here with NullPointerException; a setter that is never called is
      // caught by build instead.
      this.settingsNotificationDIModule = Preconditions.checkNotNull(settingsNotificationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called;
     * otherwise the new component holds both and builds nothing until an inject call.
     */
    public SettingsNotificationComponent build() {
      Preconditions.checkBuilderRequirement(settingsNotificationDIModule, SettingsNotificationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerSettingsNotificationComponent(settingsNotificationDIModule, netComponent);
    }
  }
}
