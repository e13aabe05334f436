/*
 * Declares the injection entry point for the update-medical-history activity, combining this
 * module's objects with services exported by NetComponent under a custom scope.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {UpdateMedicalHistoryDIModule.class}, dependencies ={NetComponent.class} )
public interface UpdateMedicalHistoryComponent {
    void inject(UpdateMyMedicalHistoryFhirActivity activity);
}
