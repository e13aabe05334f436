/*
 * Declares the injection component for notification work: it depends on NetComponent for shared
 * services, takes its providers from NotificationDIModule and lives in CustomScope. Both
 * NotificationService and MidnightService receive their notification logic through it.
 */
package nhs.ibd.com.nhsibd.features.Notifications.notification_actions;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Notifications.NotificationService;
import nhs.ibd.com.nhsibd.shared.alarmReceiver.MidnightService;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
        dependencies = {
                NetComponent.class
        },
        modules = {
                NotificationDIModule.class
        }
)
public interface NotificationComponent {

    public void inject(NotificationService midnightService);

    public void inject(MidnightService midnightService);

}
