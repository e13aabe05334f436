package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;

/**
 * Dagger module for one tracker page. It holds the page's view, so the logic it provides reports
 * to the page that built the module. Nothing here is scoped: every injection gets new objects.
 */
@Module
public class MoodsDIModule {

    private final MoodsViewInterface view;

    /**
     * The activity is taken in the same constructor shape as the other screen modules; nothing
     * provided here needs it.
     */
    public MoodsDIModule(FragmentActivity activity, MoodsViewInterface view) {
        this.view = view;
    }

    @Provides
    public MoodsDataInterface provideMoodsDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new MoodsDataImpl(apiService, apiFailure);
    }

    @Provides
    public MoodsLogicInterface providesMoodLogicInterface(MoodsDataInterface moodsDataInterface,
                                                          MessageFactory messageFactory,
                                                          UserAuthCredsInterface userAuthCreds,
                                                          StoredArrays storedarrays,
                                                          TrackersRepository moodsRepository) {
        return new MoodsLogicImpl(moodsDataInterface, view, messageFactory, userAuthCreds,
                storedarrays, moodsRepository);
    }
}
