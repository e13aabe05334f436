/*
 * Dagger module for the stool-register screen. It builds StoolDataImpl from ApiService and
 * ApiFailure, then builds RegisterStoolLogicImpl from that data source and the view given to the
 * module's constructor. Neither provider is scoped, so each request creates new instances.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService

@Module
class StoolRegisterDIModule constructor(private val viewRegister: RegisterStoolViewInterface) {

    @Provides
    fun provideStoolDataInterface(apiService: ApiService, apiFailure: ApiFailure): StoolDataInterface {
        return StoolDataImpl(apiService, apiFailure)
    }

    @Provides
    fun provideStoolTrackerLogicInterface(stoolData: StoolDataInterface): RegisterStoolLogicInterface {
        return RegisterStoolLogicImpl(viewRegister, stoolData)
    }
}
