/*
 * Dagger module that supplies the stool display's data source and logic, holding the view given at
 * construction. The data interface is built from the injected API service and failure handler. It
 * is then passed with the user credentials into the logic implementation, which also receives the
 * captured view.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

@Module
class StoolTrackerDisplayModule(private val view: StoolTrackerDisplayView) {

    @Provides
    fun provideStoolDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): StoolDataInterface {
        return  StoolDataImpl(apiService, apiFailure)
    }

    @Provides
    fun providesStoolTrackerDisplayLogic(userAuthCreds: UserAuthCredsInterface, stoolDataInterface: StoolDataInterface):StoolTrackerDisplayLogic {
        return StoolTrackerDisplayLogicImpl(view, stoolDataInterface, userAuthCreds)
    }
}
