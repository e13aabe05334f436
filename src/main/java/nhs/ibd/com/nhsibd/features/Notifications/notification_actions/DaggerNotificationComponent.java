/*
 * Wires notification logic into NotificationService and MidnightService by assembling the object
 * graph from a NetComponent and a NotificationDIModule. Callers obtain it through Builder, setting
 * both parts before build. Each inject call runs getNotificationLogicInterface, which first builds
 * a fresh NotificationDataImpl (through getNotificationDataInterface, including a new
 * MedicationNotificationHandler) and then a NotificationLogicImpl around it, so no instance is
 * shared between injections. Everything the NetComponent supplies is null-checked on each lookup.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Notifications.NotificationService;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationService_MembersInjector;
import nhs.ibd.com.nhsibd.shared.alarmReceiver.MidnightService;
import nhs.ibd.com.nhsibd.shared.alarmReceiver.MidnightService_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNotificationComponent implements NotificationComponent {
  // Source of the shared network and storage objects (API services, failure handler, repositories,
  // credentials); each is fetched anew whenever a graph is built.
  private final NetComponent netComponent;

  private final NotificationDIModule notificationDIModule;

  private DaggerNotificationComponent(
      NotificationDIModule notificationDIModuleParam, NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.notificationDIModule = notificationDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the data layer from the NetComponent's notify API service and ApiFailure plus a new
  // handler from the module. A null from either NetComponent method throws a NullPointerException
  // with the given message instead of passing null on.
  private NotificationDataInterface getNotificationDataInterface() {
    return NotificationDIModule_ProvideNotificationDataInterfaceFactory
        .provideNotificationDataInterface(
            notificationDIModule,
            Preconditions.checkNotNull(
                netComponent.apiNotifyService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        netComponent.apiFailure(),
                        "Cannot return null from a non-@Nullable component method"),
        NotificationDIModule_ProvideMedicationNotificationHandlerFactory
            .provideMedicationNotificationHandler(notificationDIModule));
  }


  // Builds the logic layer around a newly made data interface. Credentials, the
  // notifications-medication repository, the medication repository and the medication-notification
  // interface are taken from NetComponent, each null-checked the same way.
  private NotificationLogicInterface getNotificationLogicInterface(){


      return NotificationDIModule_ProvideNotifictaionMedicationsLogicInterfaceFactory
              .provideNotifictaionMedicationsLogicInterface(
                      notificationDIModule,
              getNotificationDataInterface(),
              Preconditions.checkNotNull(
                      netComponent.userAuthCredsInterface(),
                      "Cannot return null from a non-@Nullable component method"
                      ),
                      Preconditions.checkNotNull(
                              netComponent.notificationRepository(),
                              "Cannot return null from a non-@Nullable component method"
                              ),
                              Preconditions.checkNotNull(
                                      netComponent.medicationRepository(),
                                      "Cannot return null from a non-@Nullable component method"
                              ),
                      Preconditions.checkNotNull(
                          netComponent.medictaionNotifictaionInterface(),
                          "Cannot return null from a non-@Nullable component method"));
  }


  @Override
  public void inject(NotificationService midnightService) {
    injectNotificationService(midnightService);
  }

    @Override
    public void inject(MidnightService midnightService) {
        injectMidnightService(midnightService);
    }

    // Sets the notificationlogic member of the service and returns the same instance.
    // MidnightService gets its own separate logic object through the same path below.
    private NotificationService injectNotificationService(
            NotificationService instance) {
        NotificationService_MembersInjector.injectNotificationlogic(instance, getNotificationLogicInterface());
        return instance;
    }

  private MidnightService injectMidnightService(
      MidnightService instance) {
    MidnightService_MembersInjector.injectNotificationlogic(instance, getNotificationLogicInterface());
    return instance;
  }

  // Collects the two required parts. Each setter rejects null at once and returns the builder so
  // calls can be chained.
  public static final class Builder {
    private NotificationDIModule notificationDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder notificationDIModule(NotificationDIModule notificationDIModule) {
      this.notificationDIModule = Preconditions.checkNotNull(notificationDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Fails if either part was never set, so a component can only exist with both a module and a
     * NetComponent.
     */
    public NotificationComponent build() {
      Preconditions.checkBuilderRequirement(notificationDIModule, NotificationDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerNotificationComponent(notificationDIModule, netComponent);
    }
  }
}
