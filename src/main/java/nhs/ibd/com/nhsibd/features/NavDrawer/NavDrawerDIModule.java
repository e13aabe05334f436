/*
 * Tells Dagger how to build the data and logic objects behind the navigation screen. Each data
 * provider wraps the injected ApiService and ApiFailure in a concrete implementation, and one also
 * takes the ApolloClient. The hospital-details logic is built on its data object plus storage
 * repositories. The navigation logic combines the view captured at construction with all of these.
 * No provider method carries a scope annotation, so Dagger calls them again for every request
 * instead of caching a result.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataImpl;
import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataImpl;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataImpl;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataImpl;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;

@dagger.Module
public class NavDrawerDIModule {

    /**
     * View handed to the navigation logic. It comes from the constructor because Dagger cannot
     * create it, so a module instance must be passed to the component builder.
     */
    NavDrawerViewInterface view;
    Context context;

    /**
     * Both arguments are stored as given, without null checks; a null view would reach
     * NavDrawerLogicImpl unchanged.
     */
    public NavDrawerDIModule(Context context, NavDrawerViewInterface view) {
        this.context = context;
        this.view = view;
    }

    /**
     * ApiService and ApiFailure are not bound in this module, so the component must obtain them
     * elsewhere, such as from NetComponent's exposed bindings. Dagger rejects the component at
     * build time if any binding is missing.
     */
    @Provides
    public MessagesDataInterface provideMessagesInterface(ApiService ads, ApiFailure af){
        return new MessagesDataImpl(ads, af);
    }

    /**
     * The only provider here that also needs the ApolloClient, which is passed as the third
     * constructor argument.
     */
    @Provides
    public AllProgrammesDataInterface providesAllProgrammesDataInterface(ApiService ads, ApiFailure af, ApolloClient apolloClient) {
        return new AllProgrammesDataImpl(ads, af, apolloClient);
    }

    @Provides
    public RegisterDataInterface provideRegisterDataInterface(ApiService ads, ApiFailure af) {
        return new RegisterDataImpl(ads, af);
    }

    @Provides
    public EditProfileDataInterface provideEditProfileDataInterface(ApiService ads, ApiFailure af) {
        return new EditProfileDataImpl(ads, af);
    }

    @Provides
    public SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(ApiService ads, ApiFailure af) {
        return new SelectMedicalConditionDataImpl(ads, af);
    }

    /**
     * Used by the hospital-details logic provider below, so each logic instance gets its own newly
     * built data object.
     */
    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService ads, ApiFailure af) {
        return new DownloadHospitalDetailsDataImpl(ads, af);
    }

    /**
     * Joins the hospital-details data object with the user credentials, the trust, hospital and
     * staff repositories, and a message factory. The argument order must match the
     * DownloadHospitalDetailsLogicImpl constructor.
     */
    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface ddi, UserAuthCredsInterface uaci, TrustRepository trustStorage, MessageFactory messageFactory, HospitalRepository hospitalRepo, HospitalStaffRepository hospitalStaffRepo) {
        return new DownloadHospitalDetailsLogicImpl(ddi, uaci, trustStorage, messageFactory, hospitalRepo, hospitalStaffRepo);
    }

    /**
     * Same shape as the other data providers: a new ChangePinDataImpl around the injected API
     * service and failure handler.
     */
    @Provides
    public ChangePinDataInterface providesChangePinDataInterface(ApiService ads, ApiFailure af) {
        return new ChangePinDataImpl(ads, af);
    }

    /**
     * Builds the navigation logic from the stored view plus thirteen injected dependencies, with
     * the module's view always passed first. Because the providers are unscoped, every call
     * creates new data objects and a new hospital-details logic for it.
     */
    @Provides
    public NavDrawerLogicInterface providesMySummaryLogicInterface(UserAuthCredsInterface uaci,
                                                            MessagesDataInterface mdi,
                                                            AllProgrammesDataInterface apdi,
                                                            RegisterDataInterface rdi,
                                                            EditProfileDataInterface epdi,
                                                            SelectMedicalConditionDataInterface smcdi,
                                                            UnreadMessagesRepository unreadMessagesRepository,
                                                            ProgrammeEnrolledRepository programmeEnrolledRepository,
                                                            ProfileRepository profileRepository,
                                                            UserMedicalConditionRepository userMedicalConditionRepository,
                                                            DownloadHospitalDetailsLogicInterface dhdli,
                                                            LoadScreenStorageInterface loadScreenStorageInterface,
                                                            ChangePinDataInterface changePinDataInterface) {
        return new NavDrawerLogicImpl(view,
                uaci,
                mdi,
                apdi,
                rdi,
                epdi,
                smcdi,
                unreadMessagesRepository,
                programmeEnrolledRepository,
                profileRepository,
                userMedicalConditionRepository,
                dhdli,
                loadScreenStorageInterface,
                changePinDataInterface);
    }
}
