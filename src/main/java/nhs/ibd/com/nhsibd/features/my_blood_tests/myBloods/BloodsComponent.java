/*
 * Dagger component for the blood tests screen: it combines bindings from NetComponent with
 * BloodsDIModule and injects MyBloodsFragment.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
        dependencies = NetComponent.class,
        modules = {BloodsDIModule.class}
)

public interface BloodsComponent {
    void inject(MyBloodsFragment target);
}
