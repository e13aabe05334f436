/*
 * Supplies RegistrationLogic bound to the RegistrationView passed at construction. Each provide
 * call builds a new RegistrationLogicImp around that same view.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration;

import dagger.Module;
import dagger.Provides;

@Module
public class RegistrationDIModule {
    private RegistrationView view;
    public RegistrationDIModule(RegistrationView view) {
        this.view=view;
    }

    @Provides
    public RegistrationLogic provideRegistrationLogic(){
        return new RegistrationLogicImp(view);
    }
}
