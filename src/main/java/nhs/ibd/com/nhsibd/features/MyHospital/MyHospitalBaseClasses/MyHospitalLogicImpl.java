/*
 * Drives the hospital-change flow and the info and care-plan checks for a view that it reaches
 * only through HospitalViewInterface, which may be null. Selecting a hospital first reads the
 * stored profile asynchronously. Its fields are copied into a RegisterPost with the new hospital
 * id and sent through the edit-profile data interface. When the response carries a profile, the
 * profile and token are saved and hospital details are downloaded with this object as the
 * callback, and that callback tells the view the update succeeded. Errors from the edit call
 * become messages on the view, and every view call is guarded because setViewInterface(null) may
 * detach the view mid-request.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalsCallBack;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class MyHospitalLogicImpl implements MyHospitalLogicInterface , DownloadHospitalsCallBack {
 DownloadHospitalDetailsLogicInterface hospitalsdata;
 EditProfileDataInterface data;
 UserAuthCredsInterface userAuthCreds;
 ProfileRepository profileStorage;
 MessageFactory messageFactory;
 private final InfoModelFactory infoModelFactory;

 /**
  * Set at construction and cleared through setViewInterface(null); callbacks can still arrive
  * afterwards, hence the null checks before each use.
  */
 private HospitalViewInterface view;
 public MyHospitalLogicImpl(HospitalViewInterface view, DownloadHospitalDetailsLogicInterface hospitalsdata, EditProfileDataInterface data, UserAuthCredsInterface userAuthCreds, ProfileRepository profileStorage, MessageFactory messageFactory, InfoModelFactory infoModelFactory) {
  this.view = view;
  this.hospitalsdata = hospitalsdata;
  this.data = data;
  this.userAuthCreds = userAuthCreds;
  this.profileStorage = profileStorage;
  this.messageFactory = messageFactory;
  this.infoModelFactory = infoModelFactory;
 }

 /**
  * The request is built inside the profile-storage callback, so it is sent only after the stored
  * profile has been read. If no profile is stored, only the hospital id is set on the request.
  */
 private void updateUserProfile(Hospital hospital) {
  RegisterPost registerPost = new RegisterPost();
  profileStorage.getProfile(profile -> {
   if (profile != null) {
      // Date of birth is copied without a null check. The optional fields below are left at
      // RegisterPost's defaults when absent.
      registerPost.setDateOfBirth(profile.getDate_of_birth());
      if (profile.getGender_id() != null) {
       registerPost.setGender(profile.getGender_id());
      }
      if (profile.getHeight() != null) {
       registerPost.setHeight(profile.getHeight());
      }
      if (profile.getWeight() != null) {
       registerPost.setWeight(profile.getWeight());
      }
      if (profile.getHeight_measure_system_id() != null) {
       registerPost.setHeightid(profile.getHeight_measure_system_id());
      }
      if (profile.getWeight_measure_system_id() != null) {
       registerPost.setWeightid(profile.getWeight_measure_system_id());
      }
   }
   registerPost.setHospitalId(hospital.getId());
   data.editProfile(userAuthCreds.getUserId(), registerPost, new DataInterface.Callback<RegisterResponseData>() {
                                                      @Override
                                                      public void onResponse(RegisterResponseData registerResponseData) {
                                                       // Only a response carrying a profile moves the flow
                                                       // on; with a null profile, no save, download or view
                                                       // call follows.
                                                       Profile profile = registerResponseData.getData();
                                                       if (profile != null) {
                                                        profileStorage.saveProfile(profile);
                                                        // The token is read from the application instance
                                                        // and stored together with the updated profile.
                                                        userAuthCreds.saveUserToken(NhsApplication.getInstance().getToken(), profile);
                                                        // The hospital download starts only after the new
                                                        // profile and token have been saved.
                                                        callHospitalApi();
                                                       }
                                                      }

                                                      @Override
                                                      public void onFailure() {
                                                       if (view != null) {
                                                        view.complain(messageFactory.somethingWentWrongError());
                                                       }
                                                      }
                                                      @Override
                                                      public void onFailureWithMessage(String message) {
                                                       if (view != null) {
                                                        view.complain(message);
                                                       }
                                                      }
                                                      @Override
                                                      public void onNoNetworkFailure() {
                                                       if (view != null) {
                                                        view.complain(messageFactory.networkError());
                                                       }
                                                      }
                                                  }
                                                 );
  });
 }

 final void callHospitalApi() {
  // Passes this object as the DownloadHospitalsCallBack, so completion arrives in
  // hospitaldownloaded.
  hospitalsdata.downloadHospitalDetails(this);
 }

 @Override
 public void hospitaldownloaded(Boolean hospitaldownloadedsuccess) {
  // The flag's value is not read; the view is told of success whenever this callback runs while a
  // view is attached.
  if(view!=null){
   view.hospitalupdatedsuccessfully();
  }
 }

 @Override
public void newHospitalSelected(Hospital hospital) {
  updateUserProfile(hospital);
}

@Override
public void setViewInterface(HospitalViewInterface viewinterface) {
    this.view = viewinterface;
}

@Override
public void provideInfoModel() {
  // Asks the factory for the MY_HOSPITAL model and hands it to the view; with no view attached,
  // nothing is built.
  if (view != null) {
    view.setProvidedInfoModel(
        infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.MY_HOSPITAL)
    );
  }
}

@Override
public void checkForCarePlan() {
  // Decides asynchronously. A stored profile with a care plan blocks the change, while a missing
  // profile or one without a care plan lets the view start the change flow.
  profileStorage.getProfile(profile -> {
    if (view == null) {
      return;
    }
    if (profile != null && profile.hasCarePlan()) {
      view.showUnableToChangeHospitalCarePlan();
    } else {
      view.changeHospital();
    }
  });
}
}
