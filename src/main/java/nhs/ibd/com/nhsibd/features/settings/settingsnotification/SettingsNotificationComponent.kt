/*
 * Dagger component, in the custom scope, that builds from SettingsNotificationDIModule and the
 * application's NetComponent and injects the notification activity, SettingsFragment and
 * SettingsAccountActivity.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification

import dagger.Component

import nhs.ibd.com.nhsibd.features.settings.SettingsAccountActivity
import nhs.ibd.com.nhsibd.features.settings.SettingsFragment
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@Component(modules = [SettingsNotificationDIModule::class], dependencies = [NetComponent::class])
@CustomScopeInterface.CustomScope
interface SettingsNotificationComponent {

    fun inject(instance: SettingsNotificationActivity)
    fun inject(instance: SettingsFragment)
    fun inject(instance: SettingsAccountActivity)

}
