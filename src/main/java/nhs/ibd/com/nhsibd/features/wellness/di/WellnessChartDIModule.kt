/*
 * Dagger module that builds the wellness chart's data source and logic and hands the view it was
 * constructed with into that logic. The WellnessDataInterface made by the first provider feeds the
 * second, while ApiService, ApiFailure, WellnessRepository, UserAuthCredsInterface and
 * MessageFactory must be bound by the component that installs this module.
 */
package nhs.ibd.com.nhsibd.features.wellness.di

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDatImpl
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository

@Module
class WellnessChartDIModule(private val view: WellnessChartView) {
    /**
     * Unscoped, so Dagger calls this for every injection and each caller gets its own
     * WellnessDatImpl.
     */
    @Provides
    fun provideWellnessDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): WellnessDataInterface {
        return WellnessDatImpl(apiService, apiFailure)
    }

    @Provides
    fun providesStatsLogicInterface(
        wellnessData: WellnessDataInterface,
        wellnessRepository: WellnessRepository,
        userAuthCreds: UserAuthCredsInterface,
        messageFactory: MessageFactory
    ): WellnessLogic {
        // Arguments follow the WellnessLogicImpl constructor order, which differs from this
        // method's parameter order.
        return WellnessLogicImpl(
            view,
            wellnessRepository,
            wellnessData,
            userAuthCreds,
            messageFactory
        )
    }

}
