/*
 * Builds the scoped graph for the add-blood-test screens. It takes shared bindings from
 * NetComponent plus the two listed modules, and injects both the form fragment and the photo
 * fragment.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
        dependencies = {NetComponent.class},
        modules = {AddBloodTestDIModule.class, TakePhotoDIModule.class}
)
public interface AddBloodTestComponent {
    void inject(AddBloodTestFragment addBloodTestFragment);

    void inject(AddBloodTestPhotoFragment addBloodTestPhotoFragment);

}
