/*
 * Declares a scoped component that takes its shared services from NetComponent and its feature
 * objects from MoreDIModule; inject fills a MoreFragment's fields.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(
   dependencies = {
       NetComponent.class
   },
   modules = {
       MoreDIModule.class
   }
)
@CustomScopeInterface.CustomScope
public interface MoreComponent {
    void inject(MoreFragment moreFragment);
}
