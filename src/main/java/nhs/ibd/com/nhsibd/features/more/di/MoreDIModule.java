/*
 * Tells Dagger how to create the objects behind the More screen. These are data interfaces built
 * from the API service and failure handler, a storage-clearing repository, and logic objects that
 * combine those with shared repositories. No method carries a scope annotation or caches its
 * result, so every call returns a new object. The view passed to the constructor is the module's
 * only state, and it reaches only the MoreLogicImpl built at the end of the chain.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataImpl;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@dagger.Module
public class MoreDIModule {
   /**
    * Set once by the constructor and never replaced. A null passed in is not checked here and is
    * handed to MoreLogicImpl as is.
    */
   private MoreViewInterface view;

   /**
    * A component cannot create this module itself, because the constructor needs the view; that is
    * why the Builder's moreDIModule setter must be called.
    */
   public MoreDIModule(MoreViewInterface viewInterface){
      this.view = viewInterface;
   }

   @Provides
   public EditProfileDataInterface provideEditProfileDataInterface(ApiService apiService, ApiFailure apiFailure){
      return new EditProfileDataImpl(apiService, apiFailure);
   }

   @Provides
   public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService apiService, ApiFailure apiFailure){
      return new DownloadHospitalDetailsDataImpl(apiService, apiFailure);
   }

   @Provides
   public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface dataInterface,
                                                                                             UserAuthCredsInterface userAuthCredsInterface,
                                                                                             TrustRepository trustRepository,
                                                                                             MessageFactory messageFactory,
                                                                                             HospitalRepository hospitalRepository,
                                                                                             HospitalStaffRepository hospitalStaffRepository
                                                                                             ){
      return new DownloadHospitalDetailsLogicImpl(dataInterface, userAuthCredsInterface, trustRepository, messageFactory, hospitalRepository, hospitalStaffRepository);

   }

   @Provides
   public MoodsDataInterface provideMoodDataInterface(ApiService apiService, ApiFailure apiFailure){
      return new MoodsDataImpl(apiService, apiFailure);
   }

   @Provides
   public ClearStorageRepository provideClearStorageRepository(AppExecutors appExecutors, MyDatabase myDatabase){
      return new ClearStorageRepository(appExecutors, myDatabase);
   }

   @Provides
   public FcmDataInterface provideFcmDataInterface(ApiService apiService, ApiFailure apiFailure) {
      return new FcmDataImpl(apiService, apiFailure);
   }

   @Provides
   public LogoutLogicInterface provideLogoutLogicInterface(ClearStorageInterface clearStorageInterface,
                                                           ClearStorageRepository clearStorageRepository,
                                                           MedicationsRepository medicationsRepository,
                                                           AppointmentsUpcomingRepository appointmentsUpcomingRepository,
                                                           MedicationNotificationsInterface medicationsRepositoryInterface,
                                                           AppointmentNotificationsInterface appointmentRepositoryInterface,
                                                           FcmDataInterface fcmDataInterface,
                                                           FcmStorageInterface fcmStorageInterface){
      return new LogoutLogicImpl(clearStorageInterface, clearStorageRepository, medicationsRepository, appointmentsUpcomingRepository,
              medicationsRepositoryInterface, appointmentRepositoryInterface, fcmDataInterface, fcmStorageInterface);
   }

   @Provides
   public MoreLogicInterface provideMeAndMyTeamLogicInterface(UserAuthCredsInterface userAuthCredsInterface,
                                                              ProfileRepository profileRepository,
                                                              MoodsDataInterface moodsDataInterface,
                                                              DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogicInterface,
                                                              EditProfileDataInterface editProfileDataInterface,
                                                              LogoutLogicInterface logoutLogicInterface,
                                                              UnreadMessagesRepository unreadMessagesRepository,
                                                              InfoModelFactory infoModelFactory){
      // Each MoreLogicImpl therefore carries its own logout and hospital-details logic, built
      // fresh along with it.
      return new MoreLogicImpl(view, userAuthCredsInterface, profileRepository, moodsDataInterface, downloadHospitalDetailsLogicInterface, editProfileDataInterface, logoutLogicInterface, unreadMessagesRepository, infoModelFactory);
   }

}
