/*
 * Declares how SplashScreenActivity is injected, combining SplashScreenDIModule with what
 * NetComponent exposes, under the custom scope.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = SplashScreenDIModule.class, dependencies = NetComponent.class)
public interface SplashScreenComponent {
    void inject(SplashScreenActivity object);
}
