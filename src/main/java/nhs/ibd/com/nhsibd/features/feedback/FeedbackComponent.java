/*
 * Declares the feedback injection graph: it depends on NetComponent for shared services, uses
 * FeedbackDIModule, and fills FeedbackActivity fields through inject.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(
    dependencies = NetComponent.class,
    modules = FeedbackDIModule.class
)
@CustomScopeInterface.CustomScope
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
