/*
 * Declares the Dagger component for the hospital picker. It takes shared services from
 * NetComponent, uses SelectHospitalDIModule, and can inject either the activity or the dialog
 * fragment.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(dependencies = NetComponent.class, modules = SelectHospitalDIModule.class)
@CustomScopeInterface.CustomScope
public interface SelectHospitalComponent {

    void inject(SelectHospitalActivity selectHospitalActivity);

    void inject(SelectHospitalDialogFragment selectHospitalDialogFragment);
}
