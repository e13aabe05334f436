/*
 * Dagger module that builds the Calpro feature as a chain. SharedPreferences feeds the storage,
 * and ApiService with that storage feeds the repository. The repository and a new CalproView then
 * feed the logic exposed as CalproLogicInterface. SharedPreferences and ApiService are not
 * provided here, so another module in the same component must supply them.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepositoryImpl
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorage
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorageImpl
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui.CalproView
import nhs.ibd.com.nhsibd.shared.Api.ApiService

@Module
class CalproDIModule(private val context: Context) {

    @Provides
    fun provideCalproDataStorage(sharedPreferences: SharedPreferences): CalproDataStorage {
        return CalproDataStorageImpl(sharedPreferences)
    }

    @Provides
    fun provideCalproDataRepository(apiService: ApiService, calproDataStorage: CalproDataStorage): CalproDataRepository {
        return CalproDataRepositoryImpl(apiService, calproDataStorage)
    }

    @Provides
    fun provideCalproView(): CalproView {
        return CalproView()
    }

    /**
     * None of these methods has a scope annotation, so each injection builds a fresh logic, view,
     * repository and storage.
     */
    @Provides
    fun provideCalproLogic(calproView: CalproView, calproDataRepository: CalproDataRepository): CalproLogicInterface {
        return CalproLogicImpl(context, calproView, calproDataRepository)
    }

}
