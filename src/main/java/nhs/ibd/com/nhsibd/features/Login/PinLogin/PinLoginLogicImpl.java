/*
 * Drives the PIN login screen for a user whose profile is already stored on the device. It passes
 * every collaborator to the shared base login logic and keeps three of them locally. When the view
 * is ready, it first calls the inherited nullToken, then stores a load-screen entry for the
 * dashboard PROMs popup tag, then loads the profile asynchronously to greet the user. On submit,
 * it loads the profile again and checks connectivity, then hands the stored email and the entered
 * PIN to the inherited online or offline login path.
 */
package nhs.ibd.com.nhsibd.features.Login.PinLogin;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab.DashboardFeedsTabFragment;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.NhsBaseLoginLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.InternetCheck;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Login logic for a returning user who signs in with a PIN against the stored profile.
 */

public class PinLoginLogicImpl extends NhsBaseLoginLogicImpl
{
   /**
    * Kept alongside the copy passed to the base class so the profile callbacks can call
    * displayUserName; it may be null, so it is checked before use.
    */
   private final LoginViewInterface view;
   private final ProfileRepository profileStorage;
   private final LoadScreenStorageInterface loadScreenStorageInterface;

    /**
     * All sixteen collaborators go to the base constructor in its declared order; only the view,
     * the profile repository and the load-screen storage are also held here.
     */
    public PinLoginLogicImpl(LoginViewInterface view, LoginDataInterface ldi, ProfileRepository profileStorage, UserAuthCredsInterface uaci, Validation validation, MessageFactory factory, DownloadHospitalDetailsLogicInterface dhdli, LogoutLogicInterface lli, AppointmentsUpcomingRepository appointmentsRepository, MedicationsRepository medicationsRepository, HospitalStaffRepository hospitalStaffRepository, DataSyncStorageInterface dssi, EncryptedStorageInterface esi, FcmDataInterface fdi, FcmStorageInterface fsi, LoadScreenStorageInterface loadScreenStorageInterface) {
        super(view, ldi, profileStorage, uaci, validation, factory, dhdli, lli, appointmentsRepository, medicationsRepository, hospitalStaffRepository, dssi, esi, fdi, fsi, loadScreenStorageInterface);
        this.view = view;
        this.profileStorage = profileStorage;
        this.loadScreenStorageInterface = loadScreenStorageInterface;

    }


    //========================================================================
    //    INITIALISATION OF ACTIVITY/ FRAGMENT / PRESENTER METHODS
    //========================================================================

    @Override
    public void hospitaldownloaded(Boolean bool){

    }
    /**
     * Clears the token, resets the dashboard popup flag and shows the stored user's first name.
     *
     */
    @Override
    public void viewReady()
    {
        // Inherited from the base login logic, and called before the load-screen save and the
        // asynchronous profile lookup.
        nullToken();
        // The LoadScreen is built with the dashboard popup tag and a null second value.
        loadScreenStorageInterface.saveDontShowValue(new LoadScreen(DashboardFeedsTabFragment.DASHOBOARD_PROMS_POPUP_TAG,null));


        // The lookup answers through a callback, so the name appears only after this method has
        // returned.
        profileStorage.getProfile(new ProfileRepository.ProfileRepositoryCallback() {
            @Override
            public void onProfileSingleLoaded(final Profile profileResToHold) {
                // With no view or no stored profile nothing is shown, and no error reaches the
                // view.
                if(view != null && profileResToHold != null) {
                    view.displayUserName(profileResToHold.getFirstName());
                }
            }
        });

    }



    //========================================================================
    //    CHECK USER CREADENTIALS EXIST
    //========================================================================
    /**
     * Logs in with the stored profile's email and the entered PIN, online or offline.
     *  @param text the entered PIN
     *
     */
    @Override
    public void receiveUserLoginCredentialsFromView(final String password, final String text) {

        // Only the second argument, text, is used; the email comes from the stored profile, not
        // from the view.
        profileStorage.getProfile(new ProfileRepository.ProfileRepositoryCallback() {
            @Override
            public void onProfileSingleLoaded(final Profile profileResToHold) {

                // The connectivity result arrives in the consumer as a boolean that picks the
                // login path.
                new InternetCheck(new InternetCheck.Consumer() { public void accept(boolean internet) {

                    // If no profile or no email is stored, neither login path runs and the view
                    // gets no message.
                    if (profileResToHold != null && profileResToHold.getEmail() != null) {
                        if (internet == true) {
                            // Online: the inherited validateUser checks the email and PIN.
                            validateUser(profileResToHold.getEmail(), text);
                        } else {
                            // Offline: the inherited loginWithoutInternet is tried with the same
                            // email and PIN.
                            loginWithoutInternet(profileResToHold.getEmail(), text);
                        }
                    }
                }

                });
            }});
    }

}
