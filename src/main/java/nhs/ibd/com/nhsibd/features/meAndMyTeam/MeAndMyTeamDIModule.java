/*
 * Dagger module that wires the Me and My Team feature and the medical-history update screen. The
 * two views given to the constructor are held in fields and passed into MeAndMyTeamLogicImpl and
 * UpdateMyMedicalHistoryLogicImpl. Every other dependency comes from the graph as a method
 * parameter. Data-access objects are built from ApiService and ApiFailure and then feed the logic
 * providers, so the two logic objects sit at the end of the chain. No provider method here carries
 * a scope annotation, so each request for a type builds a new instance.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.SharedPreferences;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryViewInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataImpl;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepositoryImpl;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataImpl;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@dagger.Module
public class MeAndMyTeamDIModule {

    /**
     * Screen passed to the Me and My Team logic object; only provideMeAndMyTeamLogicInterface
     * reads it.
     */
    private MeAndMyTeamViewInterface view;
    /**
     * Screen passed to the medical-history update logic; only
     * provideUpdateMyMedicalHistoryLogicInterface reads it. Neither field is checked for null, so
     * a null view reaches the logic constructor unchanged.
     */
    private UpdateMyMedicalHistoryViewInterface conditionview;

    /**
     * This constructor takes arguments, so Dagger cannot create the module on its own and an
     * instance must be supplied when the component is assembled. The views captured here are
     * reused by every later provision.
     */
    public MeAndMyTeamDIModule(MeAndMyTeamViewInterface view,UpdateMyMedicalHistoryViewInterface conditionview) {
        this.view = view;
        this.conditionview = conditionview;
    }

    /**
     * Data access for reading a user's condition history, built on the shared API client and its
     * failure handler. The medical-history logic provider below consumes it.
     */
    @Provides
    public GetMedicalConditionHistoryDataInterface provideGetMedicalConditionHistoryDataInterface(ApiService as, ApiFailure af) {

        return new GetMedicalConditionHistoryDataImpl(as, af);

    }

    @Provides
    public UpdateMedicalHistoryDataInterface provideUpdateMedicalHistoryDataInterface(ApiService as, ApiFailure af) {

        return new UpdateMedicalHistoryDataImpl(as, af);

    }

    /**
     * Data access for deleting a user's condition, also passed into the medical-history logic.
     */
    @Provides
    public DeleteUsersMedicalConditionDataInterface provideDeleteUsersMedicalConditionDataInterface(ApiService as, ApiFailure af) {

        return new DeleteUsersMedicalConditionDataImpl(as, af);

    }

    /**
     * Binds SelectMedicalConditionDataInterface, because Dagger matches on the return type and not
     * the method name. This one binding is injected into both logic providers in this module.
     */
    @Provides
    public SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(ApiService as, ApiFailure af) {

        return new SelectMedicalConditionDataImpl(as, af);

    }

    /**
     * Builds the medical-history update logic from the four data interfaces above plus auth
     * credentials, messages, validation and three local repositories. conditionview is taken from
     * the field and put first, and the rest follow in parameter order, which must match the
     * UpdateMyMedicalHistoryLogicImpl constructor.
     */
    @Provides
    public UpdateMyMedicalHistoryLogicInterface provideUpdateMyMedicalHistoryLogicInterface(GetMedicalConditionHistoryDataInterface gmcpi, UpdateMedicalHistoryDataInterface umhi, DeleteUsersMedicalConditionDataInterface di, UserAuthCredsInterface uai, SelectMedicalConditionDataInterface smcd,MessageFactory messageFactory, Validation validation,UserMedicalConditionRepository userMedicalConditionRepository, ConditionOperationTypeRepository conditionoperationtyperepository, MedicalConditionHIstoryRepository medicalconditionhistoryrepository) {
        return new UpdateMyMedicalHistoryLogicImpl(conditionview, gmcpi, umhi, di, uai, smcd,messageFactory,validation,userMedicalConditionRepository,conditionoperationtyperepository,medicalconditionhistoryrepository);

    }

    /**
     * Data access for editing the profile, consumed by provideMeAndMyTeamLogicInterface.
     */
    @Provides
    public EditProfileDataInterface provideEditProfileDataInterface(ApiService as, ApiFailure af) {
        return new EditProfileDataImpl(as, af);
    }


    /**
     * Data access for hospital details; within this module, only the hospital-details logic
     * provider that follows consumes it.
     */
    @Provides
    public DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(ApiService apiService,ApiFailure apiFailure) {
        return new DownloadHospitalDetailsDataImpl(apiService,apiFailure);
    }

    /**
     * Combines the hospital-details data access with auth credentials, message creation and the
     * trust, hospital and staff repositories. No view is involved, so this logic depends only on
     * collaborators supplied by the graph.
     */
    @Provides
    public DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface dhddi,UserAuthCredsInterface uaci,TrustRepository trustRepository,MessageFactory messageFactory,HospitalRepository hospitalRepository,HospitalStaffRepository hospitalStaffRepository) {
        return new DownloadHospitalDetailsLogicImpl(dhddi,uaci,trustRepository,messageFactory,hospitalRepository,hospitalStaffRepository);
    }


    @Provides
    public AddBloodTestDataInterface provideAddBloodTestDataInterface(ApiService as, ApiFailure af) {
        return new AddBloodTestDataImpl(as, af);
    }

    @Provides
    public AddOperationDataInterface provideAddOperationDataInterface(ApiService as, ApiFailure af) {
        return new AddOperationDataImpl(as, af);
    }

    /**
     * The care-plan repository needs only ApiService, unlike the other data providers here, which
     * also take ApiFailure.
     */
    @Provides
    public CarePlanDataRepository provideCarePlanDataRepository(ApiService apiService) {
        return new CarePlanDataRepositoryImpl(apiService);
    }

    /**
     * Builds the feature's central logic object from the module's view and sixteen graph
     * dependencies, several of them produced by the providers above.
     */
    @Provides
    public MeAndMyTeamLogicInterface provideMeAndMyTeamLogicInterface(
            EditProfileDataInterface editProfileData,
            DownloadHospitalDetailsLogicInterface downloadHospitalDetailsLogic,
            ProfileRepository profileRepository,
            HospitalRepository hospitalRepository,
            UserMedicalConditionRepository userMedicalConditionRepository,
            HospitalStaffRepository hospitalStaffRepository,
            UserAuthCredsInterface auth,
            MessageFactory messageFactory,
            BloodsRepository bloodsRepository,
            AddBloodTestDataInterface abi,
            AddOperationDataInterface addOperationData,
            SelectMedicalConditionDataInterface smcd,
            CalproDataRepository calproDataRepository,
            InfoModelFactory infoModelFactory,
            SharedPreferences sharedPreferences,
            CarePlanDataRepository carePlanDataRepository) {
        // The constructor expects the hospital-details logic before the profile data access, the
        // reverse of this method's parameter order, so the first two dependencies swap places
        // here. A change to either signature must keep that mapping.
        return new MeAndMyTeamLogicImpl(view, downloadHospitalDetailsLogic, editProfileData, profileRepository,hospitalRepository, userMedicalConditionRepository,hospitalStaffRepository, auth,messageFactory,bloodsRepository,abi,addOperationData,smcd,calproDataRepository,infoModelFactory,sharedPreferences,carePlanDataRepository);
    }


}
