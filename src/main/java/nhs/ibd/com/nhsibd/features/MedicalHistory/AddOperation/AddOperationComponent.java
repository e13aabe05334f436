/*
 * Dagger component that builds the add-operation graph from the bindings of NetComponent plus
 * AddOperationDIModule, and injects the fields of AddOperationActivity.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class,
    modules = {AddOperationDIModule.class})
public interface AddOperationComponent {

    void inject (AddOperationActivity logicinterface);

}
