/*
 * Dagger component that fills the @Inject members of the two login activities and
 * ConnectivityReceiver, using bindings from SharedLoginDIModule and whatever NetComponent exposes.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class,
        modules = {SharedLoginDIModule.class})
public interface SharedLoginComponent {

    // A caller must build the component with a SharedLoginDIModule instance, because that module
    // has constructor arguments.
    void inject(FreshLoginActivity freshLoginActivity);
    void inject(PassLoginActivity passLoginActivity);
    void inject(ConnectivityReceiver connectivityReceiver);

}
