/*
 * Tells Dagger how to build the data access objects and the view-model factory for the programme
 * screens. Three methods wrap network services in data implementations. The fourth combines two of
 * those results with repositories and helpers that come from elsewhere in the graph, such as the
 * component's NetComponent dependency. None of the methods is scoped, so Dagger calls them again
 * for every request.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import com.apollographql.apollo.ApolloClient;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataImpl;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataImpl;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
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

@dagger.Module
public class AllProgrammesDIModule
{
	/**
	 * Builds the programme data layer from the REST service, the failure handler and the GraphQL
	 * client. Its result is the first argument of the view-model factory below.
	 */
	@Provides
	public AllProgrammesDataInterface provideAllProgrammesDataInterface(ApiService ser, ApiFailure apiFailure, ApolloClient apoloclient)
	{
		return new AllProgrammesDataImpl(ser, apiFailure, apoloclient);
	}

	/**
	 * Reading and saving questionnaires take the same two network inputs, without the GraphQL
	 * client.
	 */
	@Provides
	public GetQuestionnairesDataInterface provideQuestionnaireDataInterface(ApiService ser, ApiFailure apiFailure)
	{
		return new GetQuestionnairesDataImpl(ser, apiFailure);
	}

	@Provides
	public SaveAnsweredQuestionnaireDataInterface provideSaveAnswerDataInterface(ApiService ser, ApiFailure apiFailure)
	{
		return new SaveAnsweredQuestionnaireDataImpl(ser, apiFailure);
	}

	/**
	 * Dagger matches each parameter by type, so this parameter order only has to agree with the
	 * generated factory class, not with the constructor.
	 */
	@Provides
	public AllProgrammesViewModelFactory provideAllProgrammesViewModelFactory(AllProgrammesDataInterface apdi,
																	   ProfileRepository profileRepository,
																	   GetQuestionnairesDataInterface gqdi,
																	   AllProgrammesRepository allProgrammesRepository,
																	   ProgrammeEnrolledRepository programmeEnrolledRepository,
																	   ProgramSubscriptionRepository programSubscriptionRepository,
																	   UserMedicalConditionRepository medicalConditionRepository,
																	   UserAuthCredsInterface uaci,
																	   MessageFactory messageFactory,
																	   Validation v,
																	   ApolloClient client,
																	   SaveAnsweredQuestionnaireDataInterface saqdi,
																	   LoadScreenStorageInterface lssi,
																	   InfoModelFactory infoModelFactory)
	{
		// The constructor order differs from the parameter list. The medical condition repository
		// moves to fourth place, ahead of the programmes repository. The subscription repository
		// moves from sixth to twelfth, right after saqdi.
		return new AllProgrammesViewModelFactory(apdi, profileRepository, gqdi, medicalConditionRepository,
												 allProgrammesRepository, programmeEnrolledRepository,
												 uaci, messageFactory, v, client, saqdi,
												 programSubscriptionRepository, lssi, infoModelFactory);
	}
}
