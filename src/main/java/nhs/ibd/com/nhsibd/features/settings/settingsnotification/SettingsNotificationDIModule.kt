/*
 * Supplies the object graph for the notification settings screen as a Dagger module that builds
 * each collaborator from others resolved by the component. The module's own constructor holds the
 * Android Context, which only the view model factory provider uses. Two chains are assembled here:
 * FcmDataInterface and ClearStorageRepository feed the logout logic, and the reminder storage
 * (backed by SharedPreferences) plus the API-backed reminder data feed a repository, which joins
 * the alarm service in the reminder use case. Everything then converges on
 * SettingsNotificationViewModelFactory. None of the providers is scoped, so Dagger calls a
 * provider again for each injection request and builds a fresh instance each time.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification

import android.content.Context
import android.content.SharedPreferences

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataImpl
import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicImpl
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataImpl
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCaseImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderDataImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepositoryImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorageImpl
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmServiceImpl
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataImpl
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.AppExecutors
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface
import nhs.ibd.com.nhsibd.shared.Validation
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

/**
 * The Context is passed in when the module is built rather than resolved from the graph, so
 * whoever builds the component must construct this module with a context.
 */
@Module
class SettingsNotificationDIModule(private val context: Context) {

    /**
     * The FcmDataInterface built here is consumed twice, by the logout logic and by the view model
     * factory; being unscoped, each consumer gets its own FcmDataImpl.
     */
    @Provides
    fun provideFcmDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): FcmDataInterface {
        return FcmDataImpl(
            apiService,
            apiFailure
        )
    }

    /**
     * Returns the concrete ClearStorageRepository type, which is the type the logout provider
     * below asks for, so changing this return type to an interface would break that binding.
     */
    @Provides
    fun provideClearStorageRepositorye(
        appExecutor: AppExecutors,
        mydb: MyDatabase
    ): ClearStorageRepository {
        return ClearStorageRepository(
            appExecutor,
            mydb
        )
    }

    /**
     * ClearStorageInterface, the medication and appointment repositories, both notification
     * interfaces and FcmStorageInterface are not provided in this module, so the component must
     * bind them elsewhere or Dagger fails at build time.
     */
    @Provides
    fun provideLogoutLogicInterface(
        clearStorage: ClearStorageInterface,
        logoutRepository: ClearStorageRepository,
        medicationrepo: MedicationsRepository,
        appointmentRepo: AppointmentsUpcomingRepository,
        medicationNotificationInterface: MedicationNotificationsInterface,
        appointmentNotificationInterface: AppointmentNotificationsInterface,
        fcmDataInterface: FcmDataInterface,
        fcmStorageInterface: FcmStorageInterface
    ): LogoutLogicInterface {
        return LogoutLogicImpl(
            clearStorage,
            logoutRepository,
            medicationrepo,
            appointmentRepo,
            medicationNotificationInterface,
            appointmentNotificationInterface,
            fcmDataInterface,
            fcmStorageInterface
        )
    }

    /**
     * ChangePinDataImpl, EditProfileDataImpl and RegisterDataImpl are all built from the same
     * ApiService and ApiFailure pair; only their return types distinguish these bindings.
     */
    @Provides
    fun provideChangePinDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): ChangePinDataInterface {
        return ChangePinDataImpl(
            apiService,
            apiFailure
        )
    }

    @Provides
    fun provideEditProfileDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): EditProfileDataInterface {
        return EditProfileDataImpl(
            apiService,
            apiFailure
        )
    }

    @Provides
    fun provideRegisterDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): RegisterDataInterface {
        return RegisterDataImpl(
            apiService,
            apiFailure
        )
    }

    /**
     * Unlike the other API-backed data classes, this one also takes an ApolloClient, which must
     * therefore be available in the graph.
     */
    @Provides
    fun provideAllProgrammesDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure,
        apolloclient: ApolloClient
    ): AllProgrammesDataInterface {
        return AllProgrammesDataImpl(
            apiService,
            apiFailure,
            apolloclient
        )
    }

    /**
     * Reminder state is kept in whatever SharedPreferences the component binds, so a different
     * preferences file would change where reminders persist.
     */
    @Provides
    fun provideDtxReminderStorage(
        sharedPreferences: SharedPreferences
    ): DtxReminderStorage {
        return DtxReminderStorageImpl(sharedPreferences)
    }

    /**
     * The alarm service needs no dependencies, so a new DtxAlarmServiceImpl is built on each
     * request.
     */
    @Provides
    fun provideDtxAlarmService(): DtxAlarmService {
        return DtxAlarmServiceImpl()
    }

    @Provides
    fun provideDtxReminderData(
        apiService: ApiService
    ): DtxReminderData {
        return DtxReminderDataImpl(apiService)
    }

    /**
     * Joins the remote source from provideDtxReminderData with the local store from
     * provideDtxReminderStorage, so both must be resolvable before the repository can be built.
     */
    @Provides
    fun provideDtxReminderRepository(
        dtxReminderData: DtxReminderData,
        dtxReminderStorage: DtxReminderStorage
    ): DtxReminderRepository {
        return DtxReminderRepositoryImpl(
            dtxReminderData,
            dtxReminderStorage
        )
    }

    /**
     * The end of the reminder chain: storage and data, then repository, then this use case
     * combined with the alarm service; the view model factory receives only this use case.
     */
    @Provides
    fun provideDtxReminderUseCase(
        dtxReminderRepository: DtxReminderRepository,
        dtxAlarmService: DtxAlarmService
    ): DtxReminderUseCase {
        return DtxReminderUseCaseImpl(
            dtxReminderRepository,
            dtxAlarmService
        )
    }

    /**
     * Takes nineteen graph dependencies and adds the module's context as the first factory
     * argument; arguments are positional, so their order must match the factory's constructor.
     */
    @Provides
    fun provideSettingsNotifictaionViewModelFactory(
        userAuthCreds: UserAuthCredsInterface,
        fcmstorage: FcmStorageInterface,
        fcmdata: FcmDataInterface,
        validator: Validation,
        messagefactory: MessageFactory,
        logoutLogic: LogoutLogicInterface,
        medicationStorage: MedicationsRepository,
        appointmentStorage: AppointmentsUpcomingRepository,
        medicationNotificationInterface: MedicationNotificationsInterface,
        appointmentNotificationInterface: AppointmentNotificationsInterface,
        fingerPrintStorage: FingerPrintStorageInterface,
        encryptedStorage: EncryptedStorageInterface,
        changePinDataInterface: ChangePinDataInterface,
        editProfileDataInterface: EditProfileDataInterface,
        registerDataInterface: RegisterDataInterface,
        profileStorage: ProfileRepository,
        allprogrammesDatInterface: AllProgrammesDataInterface,
        dtxReminderUseCase: DtxReminderUseCase,
        infoModelFactory: InfoModelFactory
    ): SettingsNotificationViewModelFactory {
        return SettingsNotificationViewModelFactory(
            context,
            userAuthCreds,
            fcmstorage,
            fcmdata,
            validator,
            messagefactory,
            logoutLogic,
            medicationStorage,
            appointmentStorage,
            medicationNotificationInterface,
            appointmentNotificationInterface,
            fingerPrintStorage,
            encryptedStorage,
            changePinDataInterface,
            editProfileDataInterface,
            registerDataInterface,
            profileStorage,
            allprogrammesDatInterface,
            dtxReminderUseCase,
            infoModelFactory
        )
    }
}
