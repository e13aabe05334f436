/*
 * Declares the symptoms Dagger component: it depends on NetComponent, uses MySymptomsDIModule,
 * carries the custom scope and injects MySymptomsFragment.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(dependencies = NetComponent.class,
           modules = MySymptomsDIModule.class)
@CustomScopeInterface.CustomScope
public interface MySymptomsComponent {
    void inject(MySymptomsFragment fragment);
}
