/*
 * Dagger module that builds the stats screen's logic object. It is constructed with a FilingsView
 * and passes that view into FeelingsLogicImpl, so each component built with this module ties its
 * logic to that one view. MoodsDataImpl is built from ApiService and ApiFailure and handed to the
 * logic as MoodsDataInterface. The two repositories and the auth credentials interface also go to
 * the logic, and all of these are resolved from the component graph.
 */
package nhs.ibd.com.nhsibd.features.stats.di

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

@Module
class FilingsDIModule(private val view: FilingsView) {
    /**
     * This provider has no scope annotation, so Dagger creates a new MoodsDataImpl for every
     * request.
     */
    @Provides
    fun provideMoodsDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): MoodsDataInterface = MoodsDataImpl(apiService, apiFailure)

    @Provides
    fun providesFilingsLogicInterface(
        moodsDataInterface: MoodsDataInterface,
        moodsRepository: TrackersRepository,
        userAuth: UserAuthCredsInterface,
        allTrackersRepository: AllTrackersRepository
    ): FeelingsLogic = FeelingsLogicImpl(
        view,
        moodsDataInterface,
        moodsRepository,
        userAuth,
        allTrackersRepository
    )
}
