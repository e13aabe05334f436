/*
 * Creates the AllProgrammesViewModel for ViewModelProvider. It hands the view model the data
 * source, repositories, credentials, messaging, validation, Apollo client and other collaborators
 * this factory receives in its constructor. The first create call builds the view model and caches
 * it in a map under a fixed tag. Later calls return that same instance for as long as this factory
 * lives, so every caller of this factory shares its state. Any class to which
 * AllProgrammesViewModel cannot be assigned is rejected with IllegalArgumentException.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.apollographql.apollo.ApolloClient;

import java.util.HashMap;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public class AllProgrammesViewModelFactory implements ViewModelProvider.Factory {

    private final InfoModelFactory infoModelFactory;
    LoadScreenStorageInterface loadScreenStorageInterface;
    private final ProgrammeEnrolledRepository programenrolrepo;
    private final ApolloClient apolloClient;
    private final SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData;
    private final ProgramSubscriptionRepository programSubscriptionRepo;
    private final UserMedicalConditionRepository medicalConditionRepository;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;
    private final Validation validation;
    /**
     * Cache of created view models keyed by tag; only the "AllProgrammesViewModel" tag is ever
     * written.
     */
    private final HashMap<String, ViewModel> hashMapViewModel;
    private final AllProgrammesDataInterface data;
    private final AllProgrammesRepository repo;
    ProfileRepository profilerepo;
    private final GetQuestionnairesDataInterface getQuestionnaireData;




    /**
     * Package-private, so it can only be constructed from within this package; the factory just
     * holds the arguments until create needs them.
     */
    AllProgrammesViewModelFactory(AllProgrammesDataInterface data, ProfileRepository profilerepo, GetQuestionnairesDataInterface getQuestionnaireData, UserMedicalConditionRepository medicalConditionRepository, AllProgrammesRepository repo, ProgrammeEnrolledRepository programenrolrepo, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, Validation validation, ApolloClient apolloClient, SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData, ProgramSubscriptionRepository programSubscriptionRepo, LoadScreenStorageInterface loadScreenStorageInterface, InfoModelFactory infoModelFactory) {
        this.hashMapViewModel = new HashMap<>();
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.data = data;
        this.profilerepo = profilerepo;
        this.getQuestionnaireData = getQuestionnaireData;
        this.repo = repo;
        this.programenrolrepo = programenrolrepo;
        this.medicalConditionRepository = medicalConditionRepository;
        this.apolloClient = apolloClient;
        this.saveAnsweredQuestionnaireData= saveAnsweredQuestionnaireData;
        this.programSubscriptionRepo = programSubscriptionRepo;
        this.loadScreenStorageInterface = loadScreenStorageInterface;
        this.infoModelFactory = infoModelFactory;

    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts AllProgrammesViewModel itself and any of its supertypes, so
        // create(ViewModel.class) also returns the cached view model, while an unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(AllProgrammesViewModel.class)) {
            if (!hashMapViewModel
                    .containsKey("AllProgrammesViewModel")) {
                // The arguments follow the view model's constructor, not this factory's parameter
                // order; for example, programSubscriptionRepo comes before userAuthCreds here.
                AllProgrammesViewModel viewModel =
                        new AllProgrammesViewModel(data,profilerepo,getQuestionnaireData,medicalConditionRepository,repo,programenrolrepo,programSubscriptionRepo,userAuthCreds,
                                messageFactory,validation,apolloClient,saveAnsweredQuestionnaireData,loadScreenStorageInterface,infoModelFactory);
                this.addViewModel("AllProgrammesViewModel", viewModel);
            }
            // The cast holds for every accepted class, because the cached object is an
            // AllProgrammesViewModel and T is that class or a supertype of it.
            return (T) this.getViewModel("AllProgrammesViewModel");
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }


    private void addViewModel(String tag, ViewModel viewModel) {
        this.hashMapViewModel.put(tag, viewModel);
    }


    /**
     * Returns null for a tag that was never added; create reads a tag only after making sure it
     * has been added.
     */
    private ViewModel getViewModel(String tag) {
        return this.hashMapViewModel.get(tag);
    }

}
