/*
 * Declares the injector for the two hospital fragments. It is built from MyHospitalDIModule plus
 * the services that NetComponent exposes, and DaggerMyHospitalComponent implements it.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital.FreeAgentHospitalFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {MyHospitalDIModule.class}, dependencies = {NetComponent.class})
public interface MyHospitalComponent {

    void inject(MyHospitalTabFragment myHospitalTabFragment);

    void inject(FreeAgentHospitalFragment freeAgentHospitalFragment);
}
