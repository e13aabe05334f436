/*
 * Supplies the selection dialog's logic object, bound to the view passed in at construction so
 * that the logic reports back to that fragment. The moods data it needs is built from the API
 * service and the failure handler that come from NetComponent.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

@Module
class SelectTrackersDIModule(
    private val view: SelectTrackersViewInterface
) {
    /**
     * Has no scope annotation, so each request builds a new MoodsDataImpl.
     */
    @Provides
    fun provideMoodsDataInterface(apiService: ApiService, apiFailure: ApiFailure): MoodsDataInterface {
        return MoodsDataImpl(apiService, apiFailure)
    }

    @Provides
    fun provideSelectTrackersLogic(
        moodsData: MoodsDataInterface,
        userAuth: UserAuthCredsInterface,
        messageFactory: MessageFactory,
        profileStorage: ProfileRepository,
    ): SelectTrackersLogicInterface {
        // The view here is the fragment that created this module, so the logic reports back to
        // that fragment.
        return SelectTrackersLogic(view, moodsData, userAuth, messageFactory, profileStorage)
    }
}
