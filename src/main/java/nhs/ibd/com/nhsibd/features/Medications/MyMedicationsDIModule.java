/*
 * Dagger module that holds the screen's Context and view, passed in at construction, and combines
 * them with three injected objects to create the medications logic. Each call to the provide
 * method returns a new MyMedicationsLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@Module
public class MyMedicationsDIModule {
    private Context context;
    private MyMedicationsViewInterface view;

    public MyMedicationsDIModule(Context context, MyMedicationsViewInterface view)
    {
        this.context = context;
        this.view = view;
    }

    @Provides
    public MyMedicationsLogicInterface provideMyMedicationsLogicInterface(
            LoadScreenStorageInterface loadScreenStorageInterface,
            UserAuthCredsInterface userAuthCredsInterface, InfoModelFactory infoModelFactory
    )
    {
        // The held context and view come first, followed by the three objects supplied by the
        // component.
        return new MyMedicationsLogicImpl(context, view, loadScreenStorageInterface, userAuthCredsInterface, infoModelFactory);
    }


}
