package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

/**
 * MoodsDIModule takes its view as a constructor argument, so Dagger can't create it: the module
 * must be passed to the builder along with NetComponent, which supplies ApiService, ApiFailure,
 * MessageFactory, UserAuthCredsInterface, StoredArrays and the trackers repository.
 */
@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = MoodsDIModule.class)
public interface MoodsComponent {

    void inject(MoodsFragment fragment);
}
