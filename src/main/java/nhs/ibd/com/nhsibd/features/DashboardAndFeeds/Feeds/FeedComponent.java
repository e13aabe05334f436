package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

/**
 * This interface is used to create the feed component
 * Daggers creates a public class under the hood called DaggerFeedComponent.java which has all initialisations inside it
 */

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = FeedDIModule.class)
public interface FeedComponent {
    /**
     * Fills the fragment's injected fields, so call it before the fragment uses its logic.
     */
    void inject(FeedsFragment source);
}
