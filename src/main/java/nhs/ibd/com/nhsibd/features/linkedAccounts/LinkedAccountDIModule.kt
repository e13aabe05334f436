/*
 * Supplies the Dagger bindings for the linked-accounts screen. The module captures the host
 * FragmentActivity and LinkedAccountView when it is constructed, builds GoogleFitManager and feeds
 * it into HealthDataManager, and wraps ApiService in GoogleFitDataRepositoryImpl.
 * LinkedAccountLogicImpl then receives those along with objects this module does not provide,
 * which the component must resolve through NetComponent or injectable constructors.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager
import nhs.ibd.com.nhsibd.features.google_fit.HealthDataManager
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepositoryImpl
import nhs.ibd.com.nhsibd.features.utils.getGoogleFitClientId
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper

/**
 * Activity and view are constructor arguments because Dagger cannot create them, so the module
 * must be built with them before the component.
 */
@Module
class LinkedAccountDIModule(
    var activity: FragmentActivity,
    var view: LinkedAccountView
){

    /**
     * Unscoped, so each request builds a new GoogleFitManager using the client id from
     * getGoogleFitClientId.
     */
    @Provides
    fun provideGoogleFitManager() : GoogleFitManager {
        return GoogleFitManager(activity, getGoogleFitClientId())
    }

    @Provides
    fun provideHealthDataManager(googleFitManager: GoogleFitManager) : HealthDataManager {
        return HealthDataManager(activity, googleFitManager)
    }

    @Provides
    fun provideGoogleFitDataRepository(apiService: ApiService) : GoogleFitDataRepository {
        return GoogleFitDataRepositoryImpl(apiService)
    }

    /**
     * Activity and view come from the module fields rather than the graph; the six graph
     * parameters are passed in the order LinkedAccountLogicImpl's constructor expects.
     */
    @Provides
    fun provideLinkedAccountLogic(
        infoModelFactory: InfoModelFactory,
        healthDataManager: HealthDataManager,
        activityResultLauncher: ActivityResultLauncherWrapper,
        googleFitDataRepository: GoogleFitDataRepository,
        profileStorage: ProfileRepository,
        sharedPreferences: SharedPreferences,
        ) : LinkedAccountLogic{
        return LinkedAccountLogicImpl(activity, view, infoModelFactory, healthDataManager, activityResultLauncher, googleFitDataRepository, profileStorage, sharedPreferences)
    }
}
