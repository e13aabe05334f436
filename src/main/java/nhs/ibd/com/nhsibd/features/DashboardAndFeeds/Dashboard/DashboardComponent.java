/*
 * Declares the injection graph for TodayFragment. It draws shared services from NetComponent,
 * combines them with the dashboard, reminder and calpro modules, and carries the custom scope
 * annotation.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = {DashboardDIModule.class, DtxReminderDIModule.class, CalproDIModule.class})
public interface DashboardComponent {
    void inject(TodayFragment fragment);
}
