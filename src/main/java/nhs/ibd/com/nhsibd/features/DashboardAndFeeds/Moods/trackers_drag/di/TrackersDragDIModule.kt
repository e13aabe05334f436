/*
 * Supplies the data layer and the logic object for the trackers drag screen. The view passed to
 * the constructor is handed to the logic it creates, so that logic reports back to that screen.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

@Module
class TrackersDragDIModule(private val view: TrackersDragView) {

    /**
     * ApiService and ApiFailure are not provided here, so they come from the NetComponent
     * dependency.
     */
    @Provides
    fun provideMoodsDataInterface(apiService: ApiService, apiFailure: ApiFailure): MoodsDataInterface {
        return MoodsDataImpl(apiService, apiFailure)
    }

    /**
     * With no scope annotation, each request builds a new TrackersDragLogicImpl.
     */
    @Provides
    fun provideTrackersDragLogicInterface(moodsData: MoodsDataInterface, userAuth: UserAuthCredsInterface, profileStorage: ProfileRepository): TrackersDragLogicInterface {
        return TrackersDragLogicImpl(view, userAuth, moodsData, profileStorage)
    }
}
