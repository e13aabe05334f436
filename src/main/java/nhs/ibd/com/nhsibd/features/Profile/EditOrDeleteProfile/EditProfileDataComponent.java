/*
 * Scoped injector that combines bindings exposed by NetComponent with EditProfileDIModule to fill
 * an EditProfileFhirFragment's fields.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
        dependencies = NetComponent.class,
        modules = EditProfileDIModule.class
)
interface EditProfileDataComponent {
    void inject(EditProfileFhirFragment fragment);
}
