package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataImpl;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;

/**
 * * Used by dagger to create the BloodsComponent.
 * * Provides the view, this is so that then the various layers
 * * in the MVP structure can also be provided and the right implementations
 * * injected.
 *
 */

@Module
public class BloodsDIModule{
    /**
     * The view that every logic object built by this module talks to. It is fixed at construction,
     * so one module instance serves one screen.
     */
    private BloodsViewInterface view;

    public BloodsDIModule(BloodsViewInterface view) {
        this.view = view;
    }

    @Provides
    public AddBloodTestDataInterface provideAddBloodTestDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new AddBloodTestDataImpl(apiService,apiFailure);
    }

    /**
     * Builds a new BloodsLogicImpl bound to the stored view on every call. The arguments are
     * reordered to match that constructor.
     */
    @Provides
    public BloodsLogicInterface provideBloodsLogicInterface(UserAuthCredsInterface userAuthCreds,
                                                     MessageFactory messageFactory,
                                                     BloodsRepository bloodsRepository,
                                                     AddBloodTestDataInterface bloodDataInterface){
        return new BloodsLogicImpl(view,bloodDataInterface,bloodsRepository,userAuthCreds,messageFactory);

    }

}
