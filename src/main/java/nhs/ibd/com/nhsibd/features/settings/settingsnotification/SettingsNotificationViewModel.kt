/*
 * Backs a settings screen with LiveData the view observes, holding one field per kind of result.
 * It reports whether notifications are allowed at system and channel level and stores the user's
 * notification choices, then creates or removes notifications for every stored medication and
 * appointment. It loads and saves a DTX reminder through a use case, and logs out after
 * deregistering the push token. It validates and sends email and password changes, and fetches a
 * sync OAuth URL. An email change is split across calls: pendingEmailChange carries the entered
 * address from the synchronous validation to the asynchronous registered-user check that finally
 * sends it.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.InvalidParameterSpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming
import nhs.ibd.com.nhsibd.DataTypes.Register.ProfileEmail
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse
import nhs.ibd.com.nhsibd.DataTypes.settings.SyncPKBResponse
import nhs.ibd.com.nhsibd.DataTypes.settings.SyncPKBResponseData
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface
import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface
import nhs.ibd.com.nhsibd.features.Logout.LogoutFinishedInterface
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.Validation
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

/**
 * Receives every collaborator through the constructor, so it holds no state of its own beyond the
 * LiveData fields and the pending email. It implements LogoutFinishedInterface so it can pass
 * itself to logoutLogic and be told when logout completes.
 */
class SettingsNotificationViewModel(
    private val context: Context,
    private val userAuthCreds: UserAuthCredsInterface,
    internal var fcmstorage: FcmStorageInterface,
    internal var fcmdata: FcmDataInterface,
    internal var validator: Validation,
    internal var messageFactory: MessageFactory,
    internal var logoutLogic: LogoutLogicInterface,
    internal var medicationStorage: MedicationsRepository,
    internal var appointmentStorage: AppointmentsUpcomingRepository,
    private val medicationNotificationInterface: MedicationNotificationsInterface,
    internal var appointmentNotificationInterface: AppointmentNotificationsInterface,
    internal var fingerprintStorage: FingerPrintStorageInterface,
    internal var encryptedStorage: EncryptedStorageInterface,
    internal var changePinDataInterface: ChangePinDataInterface,
    internal var editProfileDataInterface: EditProfileDataInterface,
    internal var registerDataInterface: RegisterDataInterface,
    private val profileStorage: ProfileRepository,
    internal var allprogrammesDataInterface: AllProgrammesDataInterface,
    private val dtxReminderUseCase: DtxReminderUseCase,
    private val infoModelFactory: InfoModelFactory
) : ViewModel(), LogoutFinishedInterface {

    /**
     * Result of the device-token deletion started by logOutAccount. It is set only on the path
     * where a registered token exists.
     */
    private val response = MutableLiveData<Response>()
    /**
     * Set to success only from logoutSuccessful, after logoutLogic has finished.
     */
    private val responseLoggedOut = MutableLiveData<Response>()
    /**
     * Written by validateEmail and again later by the registered-user check callback, so observers
     * can see a success followed by an error for the same input.
     */
    private val emailValidation = MutableLiveData<Response>()
    /**
     * Shared by the three password checks; each check overwrites it, and sendPasswordChangeIfValid
     * reads it between steps.
     */
    private val passwordsValidation = MutableLiveData<Response>()
    /**
     * Final outcome of an email or password update. Both update paths write here, so when both
     * run, the one whose callback arrives last sets the visible value.
     */
    private val accountUpdateResponse = MutableLiveData<Response>()
    private val syncresponse = MutableLiveData<Response>()
    /**
     * Filled asynchronously from init; its value stays null until the load callback posts.
     */
    private val dtxReminder = MutableLiveData<DtxReminder>()
    private val infoModel: MutableLiveData<InfoModel> = MutableLiveData()
    private val programSubscriptionResponse = MutableLiveData<ProgramSubscriptionResponse>()
    /**
     * Set only in getSyncOauthurl's success branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var syncoauth: String
    /**
     * Same rule as syncoauth: receiveOauthUrl reads it, so it must not be called before
     * syncresponse has reported success.
     */
    private lateinit var resp: SyncPKBResponse
    /**
     * Email waiting for the registered-user check before it is sent to the server.
     */
    private var pendingEmailChange: String? = null

    /**
     * Both the app-wide switch and channel "2" must allow notifications; the channel is only
     * queried when the app-wide switch is on.
     */
    fun medicationNotificationEnabled(): Boolean {
        var medicationnotificationstatus =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (medicationnotificationstatus) {
            medicationnotificationstatus =
                (true == isNotificationChannelEnabled(
                    context,
                    "2"
                ))
        }
        return medicationnotificationstatus
    }

    /**
     * Same two-step check as medicationNotificationEnabled but against channel "0". For example,
     * app notifications on with that channel set to importance NONE gives false.
     */
    fun appointmentNotificationEnabled(): Boolean {
        var appointmentnotificationstatus =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (appointmentnotificationstatus) {
            appointmentnotificationstatus =
                (true == isNotificationChannelEnabled(
                    context,
                    "0"
                ))
        }
        return appointmentnotificationstatus
    }

    /**
     * These getters return the user's stored in-app choices, which are separate from the
     * system-level state checked above.
     */
    fun getMedicationNotificationStatus(): Boolean {
        return userAuthCreds.medicationNotifictaion
    }

    fun getAppointmentNotificationStatus(): Boolean {
        return userAuthCreds.appointmentNotifictaion
    }

    fun getClinicianNotificationStatus(): Boolean {
        return userAuthCreds.clinicianNotifictaion
    }

    /**
     * On API 26 and later: an empty id gives false, a channel that does not exist gives true, and
     * an existing channel gives true unless its importance is IMPORTANCE_NONE. Below API 26
     * channels do not exist, so only the app-wide switch is used.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channel = manager.getNotificationChannel(channelId)
                // Negated form of the rule: only a present channel with importance NONE yields
                // false.
                return !(channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE)
            }
            return false
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Stores the choice first, then walks all stored medications to schedule or remove their
     * notifications to match it.
     */
    fun setMedicationNotification(medicationvalue: Boolean) {
        userAuthCreds.setMedicationNotifictaionValue(medicationvalue)
        getAllOngoingMedicationsFromStorage(medicationvalue)
    }

    /**
     * Stores the choice, then rebuilds or removes notifications for all stored upcoming
     * appointments.
     */
    fun setAppointmentNotification(appointmentvalue: Boolean) {
        userAuthCreds.setAppointmentNotifictaionValue(appointmentvalue)
        getAllUpcomingAppointments(appointmentvalue)
    }

    /**
     * Logout starts with the device-token deletion; local logout only follows a successful
     * deletion, or runs straight away when no token is registered.
     */
    fun logOutAccount() {
        deleteDeviceId()
    }

    fun apiresponse(): MutableLiveData<Response> {
        return response
    }

    fun programSubscriptionresponse(): MutableLiveData<ProgramSubscriptionResponse> {
        return programSubscriptionResponse
    }

    fun responseEmailValidation(): MutableLiveData<Response> {
        return emailValidation
    }

    fun responseNewPasswordValidation(): MutableLiveData<Response> {
        return passwordsValidation
    }

    fun responseAccountUpdate(): MutableLiveData<Response> {
        return accountUpdateResponse
    }

    fun responseSync(): MutableLiveData<Response> {
        return syncresponse
    }

    /**
     * Loads the saved reminder once when the model is created. It uses the application context so
     * the loader holds no screen context, and it uses postValue so the callback may arrive on any
     * thread.
     */
    init {
        val appContext = context.applicationContext
        (dtxReminderUseCase.loadDtxReminder(appContext) {
            dtxReminder.postValue(it)
        })
    }

    fun getDtxReminder(): LiveData<DtxReminder> = dtxReminder

    /**
     * If the load from init has not posted yet, a fresh default reminder is used instead. The same
     * object is changed in place, saved, and then posted, so anyone holding the earlier reference
     * sees the new values at once.
     */
    fun updateDtx(isChecked: Boolean, time: String) {
        val reminder = dtxReminder.value ?: getDefaultReminder()
        val appContext = context.applicationContext
        reminder.run {
            isActive = isChecked
            reminderTime = time
            dtxReminderUseCase.saveDtxReminder(appContext, this)
            dtxReminder.postValue(this)
        }
    }

    private fun getDefaultReminder(): DtxReminder = DtxReminder()

    fun responseloggedout(): MutableLiveData<Response> {
        return responseLoggedOut
    }

    /**
     * With a registered token, the server is asked to drop it; only onResponse goes on to log out,
     * while each failure posts an error and leaves the user logged in. Without a token, local
     * logout runs directly and response is not set.
     */
    private fun deleteDeviceId() {
        if (fcmstorage.registeredToken != null) {
            val mydeviceinput = DeviceInputs()
            mydeviceinput.token = fcmstorage.registeredToken
            fcmdata.deleteDeviceID(
                fcmstorage.registeredToken

                , object : DataInterface.Callback<SuccessMessage> {
                    override fun onResponse(response: SuccessMessage) {
                        this@SettingsNotificationViewModel.response.value = Response.success()
                        calllogoutlogic()
                    }

                    override fun onFailureWithMessage(errorMessage: String) {
                        this@SettingsNotificationViewModel.response.value =
                            Response.error(errorMessage)
                    }

                    override fun onFailure() {
                        this@SettingsNotificationViewModel.response.value =
                            Response.error(messageFactory.somethingWentWrongError())
                    }

                    override fun onNoNetworkFailure() {
                        this@SettingsNotificationViewModel.response.value =
                            Response.error(messageFactory.networkError())
                    }
                })
        } else {
            calllogoutlogic()
        }
    }

    /**
     * Passes this model as the listener, so logoutSuccessful runs when logoutLogic finishes, then
     * clears the cached DTX reminder.
     */
    private fun calllogoutlogic() {
        logoutLogic.logout(this)
        dtxReminderUseCase.clearCache()
    }


    override fun logoutSuccessful() {
        responseLoggedOut.value = Response.success()
    }

    fun setClinicianNotification(viewClinicianNotifications: Boolean) {
        userAuthCreds.setClinicianNotification(viewClinicianNotifications)
    }

    /**
     * When enabling, only medications with isMedicationActive == 1 get notifications. Those
     * without reminders also need both days_selected and time_selected set, while those with
     * reminders are scheduled as they are. When disabling, the delete call runs for every stored
     * medication, active or not.
     */
    fun getAllOngoingMedicationsFromStorage(medicationvalue: Boolean) {
        medicationStorage
            .getAllMedications(object : MedicationDataInterface.MedicationsLoadedCallback {
                override fun onMedicationsLoaded(medications: List<Medication>) {
                    for (medication in medications) {
                        if (medicationvalue) {
                            if ((medication.isMedicationActive == 1)) {
                                if (medication.medicationReminders == null || medication.medicationReminders.isEmpty()) {
                                    if ((medication.days_selected != null) && (medication.time_selected != null)) {
                                        medicationNotificationInterface.createNewMedicationNotification(
                                            medication
                                        )
                                    }
                                } else {
                                    medicationNotificationInterface.createNewMedicationNotification(
                                        medication
                                    )
                                }
                            }
                        } else {
                            medicationNotificationInterface.deleteMedicationNotification(medication)
                        }
                    }
                }

                // An empty store needs no scheduling or removal, so nothing is done.
                override fun onMedicationNotAvailable() {
                }
            })
    }

    /**
     * For each appointment, the date/time and end date/time setters are fed from the stored string
     * fields, and the type name is copied when appType is present. Only then is its notification
     * created or deleted, according to appointmentvalue.
     */
    fun getAllUpcomingAppointments(appointmentvalue: Boolean) {
        appointmentStorage
            .getAllAppointments(object : AppointmentDataInterface.LoadUpcomingTasksCallback {
                override fun onTasksLoaded(appointmentslist: List<AppointmentUpcoming>?) {
                    for (i in appointmentslist!!.indices) {
                        val appointmentObje = appointmentslist[i]
                        appointmentObje.setDateAndTime(
                            appointmentObje.appointment_date,
                            appointmentObje.appointment_time
                        )
                        appointmentObje.setEndDateAndTime(
                            appointmentObje.appointment_date,
                            appointmentObje.appointment_end_time
                        )
                        if (appointmentslist[i].appType != null) {
                            appointmentObje.setAppType(appointmentslist[i].appType.name)
                        }
                        if (appointmentvalue) {
                            appointmentNotificationInterface.createNewAppointmentNotification(
                                appointmentObje
                            )
                        } else {
                            appointmentNotificationInterface.deleteAppointmentNotification(
                                appointmentObje
                            )
                        }
                    }
                }

                // With no stored appointments there is nothing to schedule or cancel.
                override fun onDataNotAvailable() {
                }
            })
    }

    fun checkIfFingerPrintLinked(): Boolean {
        // Comparing with true means that a null status, if the storage returns one, reads as not
        // linked.
        return fingerprintStorage.getFingerPrintStatus() == true
    }

    fun getEmail(): String {
        // A missing stored email is returned as an empty string, never null.
        return userAuthCreds.getUserEmail() ?: ""
    }

    fun getName(): String {
        val username: String = userAuthCreds.getUserName()
        return username
    }


    fun saveFingerPrintShow(fingerPrintStatus: Boolean) {
        fingerprintStorage.saveFingerPrintStatus(fingerPrintStatus)
    }


    /**
     * When all five fields are empty, success is reported at once with no validation or network
     * call. Otherwise both the email and the password paths run, and each returns early if its own
     * fields hold only whitespace. This check uses isEmpty, not trim, so spaces alone pass it; if
     * the spaces are only in the password fields, nothing at all is posted to
     * accountUpdateResponse.
     */
    fun receiveUserInputFromView(
        newEmail: String,
        confirmEmail: String,
        newPass: String,
        confirmPass: String,
        oldPass: String
    ) {
        if ((newEmail.isEmpty() && confirmEmail.isEmpty()) && (newPass.isEmpty() && confirmPass.isEmpty() && oldPass.isEmpty())) {
            accountUpdateResponse.value = Response.success()
            return
        }
        sendEmailChangeIfValid(newEmail, confirmEmail)
        sendPasswordChangeIfValid(newPass, confirmPass, oldPass)
    }

    /**
     * Example with stored email a@x. Typing b@x in both fields gives validation success and starts
     * the registered-user check, so the condition below is false and pendingEmailChange stays b@x
     * for the callback to send. Typing a@x in both fields skips the check, the condition is true,
     * and the update is sent here with the unchanged address. Mismatched or invalid input clears
     * the pending email and sends nothing.
     */
    private fun sendEmailChangeIfValid(newEmail: String, confirmEmail: String) {
        if (newEmail.trim().isEmpty() && confirmEmail.trim()
                .isEmpty()) {
            return
        }
        // Must be set before validateEmail, since the registered-user check it starts compares its
        // email against this field.
        pendingEmailChange = newEmail
        validateEmail(newEmail, confirmEmail)
        // This reads the value validateEmail set synchronously. A changed email is sent only once
        // the registered-user check reports that it is free.
        if (newEmail == userAuthCreds.getUserEmail() || Status.SUCCESS != emailValidation.value?.status) {
            pendingEmailChange = null
            if (Status.SUCCESS == emailValidation.value?.status) {
                sendCredentialsToUpdateEmail(newEmail)
            }
        }
    }

    /**
     * Overwrites the single shared infoModel on every call and returns the same LiveData, so all
     * callers observe the most recently requested type.
     */
    fun getInfoModel(infoModelType: InfoModelFactory.InfoModelType): LiveData<InfoModel> {
        infoModel.value = infoModelFactory.provideInfoModel(infoModelType)
        return infoModel
    }

    /**
     * Sent only after all three password checks have passed. A response with null data posts
     * nothing.
     */
    private fun sendCredentialsToUpdatePassword(newPass: String?, confirmPass: String?, oldPass: String?) {
        changePinDataInterface.changePin(
            userAuthCreds.userId, oldPass, newPass, confirmPass, object : DataInterface.Callback<RegisterResponseData> {
                override fun onResponse(responsed: RegisterResponseData) {
                    if (responsed.data != null) {
                        // Success is posted before the new password is encrypted and stored. Any
                        // security exception thrown there is only printed, so the view still sees
                        // success.
                        accountUpdateResponse.value = Response.success()
                        try {
                            encryptedStorage.saveEncrptedPassword(Utils.encryptMsg(newPass, Utils.generateKey()))
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                        } catch (e: NoSuchPaddingException) {
                            e.printStackTrace()
                        } catch (e: InvalidKeyException) {
                            e.printStackTrace()
                        } catch (e: InvalidParameterSpecException) {
                            e.printStackTrace()
                        } catch (e: IllegalBlockSizeException) {
                            e.printStackTrace()
                        } catch (e: BadPaddingException) {
                            e.printStackTrace()
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        } catch (e: InvalidKeySpecException) {
                            e.printStackTrace()
                        } catch (e: GeneralSecurityException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailureWithMessage(errorMessage: String) {
                    accountUpdateResponse.value = Response.error(errorMessage)
                }

                override fun onFailure() {
                    accountUpdateResponse.value = Response.error(messageFactory.somethingWentWrongError())
                }

                override fun onNoNetworkFailure() {
                    accountUpdateResponse.value = Response.error(messageFactory.networkError())
                }
            })
    }


    /**
     * On a response with data, the returned user is saved as the profile and saved with the
     * application's current token before success is posted. A response with null data posts
     * nothing.
     */
    private fun sendCredentialsToUpdateEmail(email: String?) {
        val profile = ProfileEmail()
        profile.email = email
        editProfileDataInterface.editProfileEmail(
            userAuthCreds.userId, profile, object : DataInterface.Callback<RegisterResponseData> {
                override fun onResponse(responsed: RegisterResponseData) {
                    if (responsed.data != null) {
                        val user = responsed.data
                        profileStorage.saveProfile(user)
                        userAuthCreds.saveUserToken(NhsApplication.getInstance().token, user)
                        accountUpdateResponse.value = Response.success()
                    }
                }

                override fun onFailureWithMessage(errorMessage: String) {
                    accountUpdateResponse.value = Response.error(errorMessage)
                }

                override fun onFailure() {
                    accountUpdateResponse.value = Response.error(messageFactory.somethingWentWrongError())
                }

                override fun onNoNetworkFailure() {
                    accountUpdateResponse.value = Response.error(messageFactory.networkError())
                }
            })
    }


    /**
     * Example: old "123" fails the first check (shorter than 4), and the chain stops with
     * INVALID_OLD_PASS_ERROR. Old "1234" with a new password that matches the pattern but a
     * different confirmation stops at DOES_NOT_MATCH_ERROR, and no request is sent.
     */
    fun sendPasswordChangeIfValid(newPass: String, confirmPass: String, oldPass: String) {
        if (newPass.trim().isEmpty() && confirmPass.trim()
                .isEmpty() && oldPass.trim().isEmpty()) {
            return
        }
        // Each check runs only if the previous one passed, so a later success cannot hide an earlier error
        isOldPassValid(oldPass)
        if (Status.SUCCESS == passwordsValidation.value?.status) {
            isNewPassValid(newPass)
        }
        if (Status.SUCCESS == passwordsValidation.value?.status) {
            isPassConfirmValid(newPass, confirmPass)
        }
        if (Status.SUCCESS == passwordsValidation.value?.status) {
            sendCredentialsToUpdatePassword(newPass, confirmPass, oldPass)
        }
    }

    /**
     * Counts raw characters without trimming, so four spaces pass. The success branch reaches the
     * same LiveData through responseNewPasswordValidation.
     */
    fun isOldPassValid(text: String) {
        if (text.length >= 4) {
            responseNewPasswordValidation().value = Response.success()
        } else {
            passwordsValidation.value = Response.error(
                messageFactory.enterValidPin(),
                Status.INVALID_OLD_PASS_ERROR
            )
        }
    }

    fun isNewPassValid(text: String) {
        // The accepted form is defined entirely by Utils.PASSWORD_VALIDATION_PATTERN and the
        // validator.
        if (validator.isValidPattern(text, Utils.PASSWORD_VALIDATION_PATTERN)) {
            passwordsValidation.value = Response.success()
        } else {
            passwordsValidation.value = Response.error(
                messageFactory.invalidPassError(),
                Status.INVALID_FIELD_ERROR
            )
        }
    }

    fun isPassConfirmValid(newPass: String, confirmPass: String) {
        // An exact, case-sensitive comparison after the new password has passed its own check.
        if (confirmPass == newPass) {
            passwordsValidation.value = Response.success()
        } else {
            passwordsValidation.value = Response.error(
                messageFactory.passDontMatch(),
                Status.DOES_NOT_MATCH_ERROR
            )
        }
    }

    /**
     * Both fields must pass the validator before they are compared. Matching fields give success
     * at once; when the address differs from the stored one, an asynchronous registered-user check
     * follows and may later replace that success with an error.
     */
    fun validateEmail(newEmail: String, confirmemail: String) {
        if (validator.checkForValidEmailIfNotEmpty(newEmail) && validator.checkForValidEmailIfNotEmpty(
                confirmemail
            )
        ) {
            // Plain string comparison, so addresses that differ only in letter case count as a
            // mismatch.
            if (newEmail != confirmemail) {
                emailValidation.value = Response.error(
                    messageFactory.invalidEmailNotMatchError(),
                    Status.DOES_NOT_MATCH_ERROR
                )
            } else {
                emailValidation.value = Response.success()
                if (newEmail != userAuthCreds.getUserEmail()) {
                    val registerPost = RegisterPost()
                    registerPost.email = newEmail
                    registeredUserCheck(registerPost)
                }
            }
        } else {
            emailValidation.value = Response.error(
                messageFactory.invalidEmailError(),
                Status.INVALID_FIELD_ERROR
            )
        }
    }


    /**
     * Only onResponse clears pendingEmailChange. The update is sent only when the address is free
     * and still equals the pending one, so a reply for an older input cannot send a newer address.
     * The failure callbacks post an error with INVALID_FIELD_ERROR and leave the pending email as
     * it is.
     */
    private fun registeredUserCheck(enteredUser: RegisterPost) {
        registerDataInterface.registerUsercheck(
            enteredUser, object : DataInterface.Callback<RegisterCheckResponseData> {
                override fun onResponse(response: RegisterCheckResponseData) {
                    // An address already held by an existing account is reported as a field error,
                    // and the pending change is dropped below.
                    if (response.data.isExisting) {
                        emailValidation.value = Response.error(
                            messageFactory.registrationCheckError(),
                            Status.INVALID_FIELD_ERROR
                        )
                    } else {
                        emailValidation.value = Response.success()
                        if (pendingEmailChange != null && pendingEmailChange == enteredUser.email) {
                            sendCredentialsToUpdateEmail(pendingEmailChange)
                        }
                    }
                    pendingEmailChange = null
                }

                override fun onFailureWithMessage(errorMessage: String) {
                    emailValidation.value = Response.error(
                        errorMessage,
                        Status.INVALID_FIELD_ERROR
                    )
                }

                override fun onFailure() {
                    emailValidation.value = Response.error(
                        messageFactory.somethingWentWrongError(),
                        Status.INVALID_FIELD_ERROR
                    )
                }

                override fun onNoNetworkFailure() {
                    emailValidation.value = Response.error(
                        messageFactory.networkError(),
                        Status.INVALID_FIELD_ERROR
                    )
                }
            })
    }


    /**
     * A response with null data posts nothing to syncresponse, and in that case resp stays unset.
     */
    fun getSyncOauthurl() {
        editProfileDataInterface.syncWithPkB(object : DataInterface.Callback<SyncPKBResponseData> {

            override fun onResponse(responsed: SyncPKBResponseData) {
                if (responsed.data != null) {
                    syncoauth = responsed.data!!.oauth_url
                    resp = SyncPKBResponse()
                    resp.oauth_url = syncoauth
                    syncresponse.value = Response.success()
                }
            }

            override fun onFailureWithMessage(errorMessage: String) {
                syncresponse.value = Response.error(errorMessage)
            }

            override fun onFailure() {
                syncresponse.value = Response.error(messageFactory.somethingWentWrongError())
            }

            override fun onNoNetworkFailure() {
                syncresponse.value = Response.error(messageFactory.networkError())
            }
        })
    }

    /**
     * Reads the URL stored by getSyncOauthurl, so call it only after syncresponse has reported
     * success.
     */
    fun receiveOauthUrl(): String {
        return resp.oauth_url
    }

    fun getSubscriptionStatus(): Boolean {
        return userAuthCreds.getIsSubscribed()
    }

    /**
     * Formatting is delegated to the use case so that the shown time matches what the reminder
     * stores.
     */
    fun formatForUi(hour: Int, minute: Int): String {
        return dtxReminderUseCase.formatTimeToString(hour, minute)
    }

    fun geDefaultReminderTime(): String {
        return dtxReminderUseCase.getDefaultDtxReminderTime()
    }
}
