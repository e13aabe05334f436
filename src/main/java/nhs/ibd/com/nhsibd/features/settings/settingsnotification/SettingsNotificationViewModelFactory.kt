/*
 * Creates SettingsNotificationViewModel through ViewModelProvider.Factory, so the view model can
 * receive constructor dependencies that the default factory cannot supply. The factory itself only
 * holds the context and the nineteen collaborators it is given. It passes them unchanged to each
 * new view model built by create.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface
import nhs.ibd.com.nhsibd.shared.Validation
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

/**
 * Each field is held for the factory's lifetime and handed, in the same order, to every view model
 * this factory creates.
 */
class SettingsNotificationViewModelFactory (
        private val context: Context,
        private val userAuthCreds: UserAuthCredsInterface,
        private val fcmstorage: FcmStorageInterface,
        private val fcmdata: FcmDataInterface,
        private val validator: Validation,
        private val messageFactory: MessageFactory,
        private val logoutLogic: LogoutLogicInterface,
        private val medicationStorage: MedicationsRepository,
        private val appointmentStorage: AppointmentsUpcomingRepository,
        private val medicationNotificationInterface: MedicationNotificationsInterface,
        private val apointmentNotificationInterface: AppointmentNotificationsInterface,
        private val fingerprintStorage: FingerPrintStorageInterface,
        private val encryptedStorage: EncryptedStorageInterface,
        private val changePinDataInterface: ChangePinDataInterface,
        private val editprofileDataInterface: EditProfileDataInterface,
        private val registerDataInterface: RegisterDataInterface,
        private val profileStorage: ProfileRepository,
        private val allprogrammesDataInterface: AllProgrammesDataInterface,
        private val dtxReminderUseCase: DtxReminderUseCase,
        private val infoModelFactory: InfoModelFactory
): ViewModelProvider.Factory {
    @Override
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SettingsNotificationViewModel and also any of its supertypes;
        // for example, a request for ViewModel::class.java passes this check and still receives a
        // SettingsNotificationViewModel.
        if (modelClass.isAssignableFrom(SettingsNotificationViewModel::class.java)) {
            // Held as Any so it can be cast to the generic T; because of erasure the cast is
            // unchecked and cannot fail here.
            val v: Any = SettingsNotificationViewModel(
                context,
                userAuthCreds,
                fcmstorage,
                fcmdata,
                validator,
                messageFactory,
                logoutLogic,
                medicationStorage,
                appointmentStorage,
                medicationNotificationInterface,
                apointmentNotificationInterface,
                fingerprintStorage,
                encryptedStorage,
                changePinDataInterface,
                editprofileDataInterface,
                registerDataInterface,
                profileStorage,
                allprogrammesDataInterface,
                dtxReminderUseCase,
                infoModelFactory
            )
            return v as T
        }
        // Any request that SettingsNotificationViewModel cannot satisfy ends here, for example a
        // different view model class asked of this factory.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
