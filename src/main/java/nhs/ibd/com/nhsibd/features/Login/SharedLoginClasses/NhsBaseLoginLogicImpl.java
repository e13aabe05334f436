/*
 * Runs the login screen's logic: it checks the entered email and PIN, logs in online through the
 * data layer or offline against the locally stored password, and then routes the view by
 * withdrawal and PPU status. A successful online login stores the should-update flag, the
 * encrypted password, the profile, the auth token and the Firebase device token, then starts the
 * hospital-details download with this object as its callback. Logout first removes the device
 * token on the backend and then hands this object to the logout logic, whose finished callback is
 * logoutSuccessful. A separate sync path posts stored appointments, medications and staff
 * independently. It tracks their completion in three shared flags and continues to the status
 * checks only when all three are set.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync.AppointmentSyncList;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.DataSyncResponse;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.HospitalStaffSync.HospitalStaffSync;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync.MedicationSyncList;
import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginPost;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginResponse;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalsCallBack;
import nhs.ibd.com.nhsibd.features.Logout.LogoutFinishedInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.InternetCheck;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.utils.DebugLogger;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;

public abstract class NhsBaseLoginLogicImpl implements LoginLogicInterface, LogoutFinishedInterface, DownloadHospitalsCallBack {

    /**
     * The screen being driven. Most callbacks check it for null before use; validateUser and
     * logUserIn do not all do so.
     */
    private LoginViewInterface view;
    private LoginDataInterface data;
    private ProfileRepository profileStorage;
    private UserAuthCredsInterface userAuthCreds;
    private Validation validation;
    private MessageFactory messageFactory;
    private DownloadHospitalDetailsLogicInterface downloadHospitalDetails;
    private LogoutLogicInterface logoutLogic;
    private ClearStorageRepository logoutRepository;
    private AppointmentsUpcomingRepository appointmentStorage;
    private MedicationsRepository medicationStorage;
    private HospitalStaffRepository hospitalStorage;
    private DataSyncStorageInterface syncStorage;
    private EncryptedStorageInterface encryptedStorage;
    private FcmDataInterface fcmdata;
    private FcmStorageInterface fcmstorage;
    private LoadScreenStorageInterface loadScreenStorageInterface;

    /**
     * Completion flags for the three sync posts, read together by checkStatuses. In the shown code
     * they start false and are only ever set to true.
     */
    Boolean syncApp =false;
    Boolean syncMed = false;
    Boolean syncStaff = false;

    public NhsBaseLoginLogicImpl(LoginViewInterface view,
                                 LoginDataInterface data,
                                 ProfileRepository profileStorage,
                                 UserAuthCredsInterface userAuthCreds,
                                 Validation validation,
                                 MessageFactory messageFactory,
                                 DownloadHospitalDetailsLogicInterface downloadHospitalDetails,
                                 LogoutLogicInterface logoutLogic,
                                 AppointmentsUpcomingRepository appointmentStorage,
                                 MedicationsRepository medicationStorage,
                                 HospitalStaffRepository hospitalStorage,
                                 DataSyncStorageInterface syncStorage,
                                 EncryptedStorageInterface encryptedStorage,
                                 FcmDataInterface fcmdata,
                                 FcmStorageInterface fcmstorage,
                                 LoadScreenStorageInterface loadScreenStorageInterface) {

        this.view = view;
        this.data =data;
        this.profileStorage = profileStorage;
        this.userAuthCreds = userAuthCreds;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.downloadHospitalDetails = downloadHospitalDetails;
        this.logoutLogic = logoutLogic;
        this.appointmentStorage=appointmentStorage;
        this.medicationStorage=medicationStorage;
        this.hospitalStorage=hospitalStorage;
        this.syncStorage = syncStorage;
        this.encryptedStorage = encryptedStorage;
        this.fcmdata=fcmdata;
        this.fcmstorage=fcmstorage;
        this.loadScreenStorageInterface=loadScreenStorageInterface;
    }

    /**
     * Runs both checks even when the first fails, so the view can mark the email and the PIN
     * fields at the same time. Login starts only if neither check fails.
     */
    protected void validateUser(String userName, String userPass){
        boolean isValid = true;
        if (view != null) {
            if (!validation.checkForValidEmail(userName)) {
                view.invalidEmail(messageFactory.invalidEmailError());
                isValid = false;
            } else {
                view.validEmail();
            }

            // The PIN must be non-empty and at least 4 characters: "12" (length 2) is rejected
            // through invalidPin, while "1234" passes to validPin.
            if (Utils.isNullOrEmptyString(userPass) || userPass.length() < 4) {
                view.invalidPin(messageFactory.invalidPassError());
                isValid = false;
            } else {
                view.validPin();
            }
        }

        if (isValid) {
            logUserIn(userName, userPass);
        }
    }
    /**
     * Offline login compares the given PIN with the decrypted stored password instead of asking
     * the server; the email argument is not used for the check.
     */
    public void loginWithoutInternet(String userName, String userPass) {
        try {


        // getPassword returns null when decryption fails, so a null stored password never matches
        // here.
        if (userPass != null && userPass.equals(getPassword())) {
           try{
            // Only an explicit TRUE withdrawal status shows the withdrawn screen. Both null and
            // false let the user into the main app.
            if (!Boolean.TRUE.equals(userAuthCreds.getWithdrawStatus()) && view != null) {
            view.successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen();
             } else if (view != null) {
            view.showGdprWithdrawn();
        }
           } catch (Exception e) {
            e.printStackTrace();
             }
        } else if (view != null) {
            view.displayMessage("Invalid credentials ");
        }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void loginWhenInternetRestored() {

        // Retries the online login using the stored profile's email and the decrypted stored
        // password. If no profile is stored, nothing happens.
        profileStorage.getProfile(profile -> {
            if (profile != null) {
                logUserIn(profile.getEmail(),getPassword());
            }
        });
    }

  /**
   * Sends the credentials to the server. On success it persists the session data and hands routing
   * to the withdrawal and PPU checks.
   */
  private void logUserIn(final String userEmail, final String userPass){

        view.displayProgressBar();

        LoginPost loginPost = new LoginPost();
        loginPost.setEmail(userEmail);
        loginPost.setPassword(userPass);
        data.login(loginPost, new DataInterface.Callback<LoginDataResponse>() {
            @Override
            public void onResponse(LoginDataResponse loginDataResponse) {

                LoginResponse loginResponse = loginDataResponse.getData();

                // A response counts as successful only when both the profile and the token are
                // present. If either is missing, it is handled like a generic failure and shows
                // the something-went-wrong message.
                if(loginResponse.getProfile() != null && loginResponse.getToken() != null) {
                    // Persists everything the offline, fingerprint and status paths read later,
                    // before checkWithdrawStatus routes the view.
                    saveShouldUpdatePassword(loginResponse.getProfile().getShouldUpdatePassword());
                    savePass(userPass);
                    saveProfile(loginResponse.getProfile());
                    saveToken(loginResponse.getToken(),loginResponse.getProfile());
                    savedeviceID();
                    try {
                    // Exceptions from the status checks are caught here so that the hospital
                    // download and hiding of the progress bar still run.
                    checkWithdrawStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes this object as the DownloadHospitalsCallBack, so the download result
                    // comes back to the implementing subclass.
                    getHospitalDataFromApi();
                    view.hideProgressBar();
                } else {
                    onFailure();
                }

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

          @Override
          public void onNoNetworkFailure() {
              if (view != null) {
                  view.displayMessage(messageFactory.networkError());
              }
          }
        });

    }
    /**
     * Fetches the current Firebase messaging token asynchronously. It forwards the token to the
     * backend only when it differs from the token last confirmed as registered, which avoids
     * re-sending an unchanged token on every login.
     */
    private void savedeviceID(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                DebugLogger.INSTANCE.logDebug("Error on fetching Firebase Token");
                return;
            }

            // Get new FCM registration token
            String token = task.getResult();
            String firebase=fcmstorage.getRegisteredToken();
            if(token!=null)
            {
                // The token is compared with the stored one here, but the stored copy is replaced
                // only after the backend accepts it in saveTokenInBE. A failed send therefore
                // leaves the old value in place, and the next login tries again.
                if (!token.equals(firebase))

                    saveTokenInBE(token);
            }

        });
    }


    /**
     * Registers the device token with the backend. The local record is updated only on a
     * successful response, and only while a view is attached.
     */
    private void saveTokenInBE(String token) {
        DeviceInputs deviceinp = new DeviceInputs();
        deviceinp.setToken(token);
        fcmdata.sendDeviceID(deviceinp, new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage message) {
                if (view != null)
                { fcmstorage.saveRegistrationToken(token);
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {

                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

//deleteFCMdeviceID

    private void deleteDeviceId() {

       // Unregisters the device token before logging out. The local record is read first, because
       // with no stored token there is nothing to delete on the server.
       String firebase=fcmstorage.getRegisteredToken();
         if(firebase!=null) {
        DeviceInputs deviceinp = new DeviceInputs();
        deviceinp.setToken(fcmstorage.getRegisteredToken());

        // The stored token is cleared before the request completes. A later savedeviceID then sees
        // no match and registers the token again, whatever the delete's outcome.
        fcmstorage.saveRegistrationToken(null);

        // Logout proceeds after every response kind, including failures, so a backend error never
        // blocks it. The no-network case also shows the network message.
        fcmdata.deleteDeviceID(deviceinp.getToken(), new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage message) {
                if (view != null) {
                        calllogoutlogic();
                    }

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null)
                {
                    calllogoutlogic();
                }
            }

            @Override
            public void onFailure() {

                if (view != null) {
                    calllogoutlogic();
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                    calllogoutlogic();
                }
            }
        });
    } else {
        // With no registered token, logout goes straight to the logout logic, still only when a
        // view is attached.
        if (view!=null)
            calllogoutlogic();
     }}

    /**
     * Keeps the token both in the application instance for the current process and in the
     * credential store for later sessions; nullToken clears only the first.
     */
    private void saveToken(String token,Profile profile){
        NhsApplication.getInstance().setToken(token);
        userAuthCreds.saveUserToken(token,profile);
    }



    private void saveShouldUpdatePassword(boolean updatePassword){
        userAuthCreds.setShouldUpdate(updatePassword);
    }

    /**
     * Encrypts the PIN with the key from Utils.generateKey before storing it. If encryption
     * throws, nothing is saved and the exception is only printed.
     */
    private void savePass(String pass) {
        try {
            encryptedStorage.saveEncrptedPassword(Utils.encryptMsg(pass, Utils.generateKey()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decrypts the stored password with Utils.generateKey again, so reading back depends on that
     * call yielding the same key used in savePass. Returns null when any of the caught exceptions
     * occurs.
     */
    @Override
    public String getPassword() {
        String pass = null;
        try {
            pass = (Utils.decryptMsg(encryptedStorage.getEncrptedPassword(), Utils.generateKey()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return pass;
    }


    @Override
    public void fingerprint_authenticated_login() {
        // Login after a successful fingerprint check uses the stored profile email and the stored
        // password, so it works only after at least one earlier successful password login.
        profileStorage.getProfile(new LoginDataInterface.Profilecallback() {
            @Override
            public void onProfileLoaded(Profile profile) {
                // Both a stored profile and a stored encrypted password are required; otherwise
                // the generic error is shown.
                if (profile != null && encryptedStorage.getEncrptedPassword() != null) {
                    // The connectivity result chooses the path: the server login when online, or
                    // the local password comparison when offline.
                    new InternetCheck(isConnecton -> {
                        if(isConnecton){
                            logUserIn(profile.getEmail(),getPassword());
                        }else{
                            loginWithoutInternet(profile.getEmail(),getPassword());
                        }
                    });
                } else {
                    if (view != null) {
                        view.displayMessage(messageFactory.somethingWentWrongError());
                    }
                }
            }
        });
    }


    /**
     * Saves the profile first, then applies its language to the UI. This is done only when a
     * language is set and the view is a ConnectionBaseActivity, because the locale helper needs
     * that activity type.
     */
    private void saveProfile(Profile profile){
        profileStorage.saveProfile(profile);
        if(profile!=null && profile.getLanguage()!=null){
            if(view!=null && view instanceof ConnectionBaseActivity){
                LocaleHelper.initializeLanguageFromProfile((ConnectionBaseActivity) view,profile.getLanguage());
            }
        }

    }

    /**
     * Asks the view to hand its current field values back to the logic, rather than reading the
     * fields here.
     */
    @Override
    public void usersFinishedEnteringLoginCredentials() {

        if(view!=null){
            view.sendUserLoginCredentialsToLogic();
        }
    }

    @Override
    public void logout() {
        deleteDeviceId();

    }
    /**
     * Passes this object as the finished listener; the logout logic reports completion through
     * logoutSuccessful.
     */
    private void calllogoutlogic() {
        logoutLogic.logout(this);

    }

    @Override
    public void logoutSuccessful() {
        if(view!=null){
            view.logoutSuccessfullyFinishAndStartSplashScreen();
        }
    }

    /**
     * Routes after login when not withdrawn: a TRUE PPU status shows the pop-up, while false or
     * null goes straight to the main screen. Nothing happens without a view.
     */
    @Override
    public void checkPPUStatus() throws Exception {
        if(view!=null)
        {
            if (userAuthCreds.getPPUStatus()!=null)
            {
                if(userAuthCreds.getPPUStatus())
                    view.displayPopUp();
                else
                    view.successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen();
            }
            else
            view.successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen();
        }
    }

    @Override
    public void checkWithdrawStatus() throws Exception {

        // Withdrawal is checked before PPU: TRUE shows the GDPR screen and stops there, while
        // false or null continues to checkPPUStatus.
        if(userAuthCreds.getWithdrawStatus()!=null){
            if(userAuthCreds.getWithdrawStatus()) {
                if(view!=null)
                    view.showGdprUI();
            }
        else
            checkPPUStatus();
        }
        else
            checkPPUStatus();
    }
    @Override
    public void getUserEmail() {
        // Fills the email field from the stored credentials; unlike most methods, it does not
        // check the view for null.
        view.setEmailText(userAuthCreds.getUserEmail());
    }


    //TO SEND MEDICATION  DATA
    public void createMedicationSyncJson()
    {
        // Posts every stored medication. When none are stored, it still posts an empty list so the
        // server side of the sync can complete.
        MedicationSyncList medicationsync =new MedicationSyncList();

        List finalMedicationtDataSyncList = new ArrayList<>();


        medicationStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medicationList) {

                finalMedicationtDataSyncList.addAll(medicationList);
                medicationsync.setMedication(finalMedicationtDataSyncList);
                postMedications(medicationsync);

            }

            @Override
            public void onMedicationNotAvailable() {

                // The medication flag is set before posting when there is no data, so
                // checkStatuses can pass even if that empty post gets no response. The appointment
                // path sets no such flag.
                syncMed = true;
                medicationsync.setMedication(finalMedicationtDataSyncList);
                postMedications(medicationsync);
            }


        });

    }

    //TO SEND HOSPITAL STAFF  DATA

    public void createHospitalStaff() {
        // The outer HospitalStaffSync is posted in both branches; in the empty case its staff list
        // is never set.
        HospitalStaffSync staffList = new HospitalStaffSync();

        hospitalStorage.getHospitalStaff(new DownloadHospitalDetailsDataInterface.HospitalStaffCallBack() {
            @Override
            public void onHospitalStaffLoaded(List<HospitalStaff> staffList_i_list) {

                // Only team members are sent. For example, from staff whose team collections are
                // null, empty and one-element, only the third is kept.
                if(staffList_i_list.size() != 0)
                {
                    List<HospitalStaff> staffList_final = new ArrayList<>();

                    for(int i = 0;i<staffList_i_list.size();i++)
                    {
                        if(staffList_i_list.get(i).getPartOfMyTeam()!=null) {
                            if (!staffList_i_list.get(i).getPartOfMyTeam().isEmpty()) {
                                // The kept staff member's team collection is cleared in place on
                                // the loaded object before it is added. The posted entry therefore
                                // carries an empty team collection, and the membership test above
                                // has already been made.
                                staffList_i_list.get(i).getPartOfMyTeam().clear();
                                staffList_final.add(staffList_i_list.get(i));
                            }
                        }
                    }
                    staffList.setHospitalStaffList(staffList_final);
                    postStaffMembers(staffList);

                }

                else {
                    // With no stored staff, the staff flag is set before posting, as the
                    // medication path does.
                    syncStaff = true;
                    postStaffMembers(staffList);

                }


            }
        });
    }


    //TO SEND APPOINTMENTS DATA
    public void createAppointmentSyncJson()
    {
        // Posts every stored appointment, or an empty list when none are available. Unlike the
        // other two paths, it sets its flag only when the server responds.
        AppointmentSyncList appointmentsync = new AppointmentSyncList();

        List finalAppointmentDataSyncList = new ArrayList<>();

        appointmentStorage.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {
            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> tasks) {

                finalAppointmentDataSyncList.addAll(tasks);
                appointmentsync.setAppointment(finalAppointmentDataSyncList);
                postAppointments(appointmentsync);
            }

            @Override
            public void onDataNotAvailable() {

                appointmentsync.setAppointment(finalAppointmentDataSyncList);
                postAppointments(appointmentsync);
            }
        });
    }

    /**
     * A successful post sets the appointment flag and rechecks all three. The failure callbacks
     * show a message without a null check on the view and leave the flag unset.
     */
    private void postAppointments(AppointmentSyncList list) {

        data.postAppointmentsSync(list, new DataInterface.Callback<DataSyncResponse>() {
            @Override
            public void onResponse(DataSyncResponse dataSyncResponse) {

                syncApp = true;
                checkStatuses();
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }
        });
    }



    private void postMedications(MedicationSyncList list)
    {
        data.postMedicationsSync(list, new DataInterface.Callback<DataSyncResponse>() {
            @Override
            public void onResponse(DataSyncResponse dataSyncResponse) {

                // Marks medications as synced; checkStatuses continues only when the other two
                // flags are also set.
                syncMed=true;
                checkStatuses();

            }

            @Override
            public void onFailureWithMessage(String message) {
                if(view!=null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });

    }
    private void postStaffMembers(HospitalStaffSync list)
    {
        data.postStaffMembersSync(list, new DataInterface.Callback<DataSyncResponse>() {
            @Override
            public void onResponse(DataSyncResponse dataSyncResponse) {

                // Marks staff as synced; the flags may complete in any order because the three
                // posts run independently.
                syncStaff = true;
                checkStatuses();
            }

            @Override
            public void onFailureWithMessage(String message) {
                if(view!=null){
                    view.displayMessage(message);
                }            }

            @Override
            public void onFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });

    }



    /**
     * Appointments, medications and staff are posted independently; each response calls
     * checkStatuses.
     */
    public void syncCheck()
    {

        // The three start in this order, but their responses may return in any order; completion
        // is gathered only through the shared flags.
        createAppointmentSyncJson();
        createMedicationSyncJson();
        createHospitalStaff();
    }

    /**
     * Moves on to the withdrawal and PPU routing only once all three flags are true. Any call
     * before that takes the else branch instead.
     */
    public void checkStatuses(){
        if(syncStaff&&syncMed&&syncApp)
        {
             try{
            checkWithdrawStatus();
             } catch (Exception e) {
            e.printStackTrace();
            }
        }
        else{
            if (view!=null){
                view.displayMessage(messageFactory.somethingWentWrongError());
            }
        }
    }

    @Override
    public void checkSync() {
        // When the stored sync status is false, the local data is uploaded first. When it is true,
        // the user goes straight to the main screen.
        if(!syncStorage.getSyncStatus())
            syncCheck();
        else {
            if (view!=null)
                view.successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen();

        }
    }

    /**
     * Clears only the in-memory token on the application; the copy in the credential store is left
     * as is.
     */
    public void nullToken()
    {
        NhsApplication.getInstance().setToken(null);;
    }

    @Override
    public void checkForPassword(EditText etpassword){
        // canClick is a one-element array so that the anonymous listener can write to it.
        final boolean[] canClick = {false};
        etpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit that leaves non-blank text, so each keystroke sends the
                // credentials to the logic again.
                if (!Utils.isNullOrEmptyString(etpassword.getText().toString().trim())) {
                    canClick[0] = true;
                    if(view!=null)
                        view.sendUserLoginCredentialsToLogic();
                }
            }
        });

        etpassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats a hardware Enter key, or an IME Done or Go action, as a submit; the event
                // is null for IME actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    Log.i("entered","Enter pressed");
                    if(view!=null)
                        view.sendUserLoginCredentialsToLogic();
                }
                // Returning false leaves the action unconsumed, so the system's default handling,
                // such as closing the keyboard, still runs.
                return false;
            }
        });

    }


    /**
     * This object is the callback, so the download result comes back through the
     * DownloadHospitalsCallBack methods.
     */
    private void getHospitalDataFromApi(){
        downloadHospitalDetails.downloadHospitalDetails(this);
    }
}
