/*
 * Supplies the appointments logic object by combining the Context and view given at construction
 * with storage, credentials and info-model dependencies that the component resolves.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import android.content.Context;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@dagger.Module
public class MyAppointmentDIModule {

    private Context context;
    private MyAppointmentViewInterface view;

    public MyAppointmentDIModule(Context context, MyAppointmentViewInterface view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Custom-scoped, so within one component this runs once and the resulting
     * MyAppointmentLogicImpl, with the view captured here, is shared.
     */
    @Provides
    @CustomScopeInterface.CustomScope
    public MyAppointmentLogicInterface provideMyAppointmentLogicInterface(LoadScreenStorageInterface loadScreenStorageInterface, UserAuthCredsInterface userAuthCredsinteface, InfoModelFactory infoModelFactory) {
        return new MyAppointmentLogicImpl(context, view, loadScreenStorageInterface, userAuthCredsinteface, infoModelFactory);
    }
}
