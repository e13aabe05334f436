/*
 * Wires the reminder feature's layers for Dagger, from the network and preferences up to the logic
 * object the screen uses. ApiService feeds the data source and SharedPreferences the storage. Both
 * go into the repository, which together with the alarm service forms the use case. The use case
 * plus the view held here then builds the logic. None of the providers is scoped, so Dagger calls
 * them anew each time it resolves a dependency.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCaseImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderDataImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepositoryImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorageImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogic
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogicImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderView
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmServiceImpl
import nhs.ibd.com.nhsibd.shared.Api.ApiService

/**
 * Built by hand with the view, so one module instance belongs to one fragment; Dagger cannot
 * create it on its own.
 */
@Module
class DtxReminderDIModule(
    private val dtxReminderView: DtxReminderView
) {
    @Provides
    fun provideDtxReminderStorage(sharedPreferences: SharedPreferences):DtxReminderStorage{
        return DtxReminderStorageImpl(sharedPreferences)
    }
    @Provides
    fun provideDtxAlarmService():DtxAlarmService{
        return DtxAlarmServiceImpl()
    }
    /**
     * The only provider that uses the constructor-held view; the logic reports its results back
     * through it.
     */
    @Provides
    fun provideDtxReminderLogic(
        dtxReminderUseCase: DtxReminderUseCase
    ):DtxReminderLogic{
        return DtxReminderLogicImpl(
            dtxReminderUseCase, dtxReminderView)
    }
    @Provides
    fun provideDtxReminderData(apiService: ApiService):DtxReminderData{
        return DtxReminderDataImpl(apiService)
    }
    @Provides
    fun provideDtxReminderRepository(
        dtxReminderData: DtxReminderData,
        dtxReminderStorage: DtxReminderStorage
    ):DtxReminderRepository{
        return DtxReminderRepositoryImpl(dtxReminderData, dtxReminderStorage)
    }
    @Provides
    fun provideDtxReminderUseCase(
        dtxReminderRepository: DtxReminderRepository,
        dtxAlarmService: DtxAlarmService
    ):DtxReminderUseCase{
        return DtxReminderUseCaseImpl(dtxReminderRepository, dtxAlarmService)
    }
}
