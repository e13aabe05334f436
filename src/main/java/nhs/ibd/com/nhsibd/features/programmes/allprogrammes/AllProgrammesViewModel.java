package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsPost;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsSelectedAnswers;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer;
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.UserSelectedAnswers;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActivityData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Answer;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Question;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Type;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeActivitiesAnswers;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeCompletedPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgrammeEnrollPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseSingleData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.CategoryData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPIData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.CategoryDetailsTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.CategoryDetailsTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.ProgrammeTranslationCallback;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.ProgrammeTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.ProgrammeTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.SingleTranslationCallback;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.SingleTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.SingleTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.TranslationCallback;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.TranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.TranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.reports.ReportsGloabalStatsData;
import nhs.ibd.com.nhsibd.DataTypes.reports.proms.ReportPromsData;
import nhs.ibd.com.nhsibd.DataTypes.shared.Response;
import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery;
import nhs.ibd.com.nhsibd.GetActionsQuery;
import nhs.ibd.com.nhsibd.GetCategoriesImagesQuery;
import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires.GetQuestionnairesDataInterface;
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers.SaveAnsweredQuestionnaireDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.events.UpdatePostBarEvent;
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AllProgrammesViewModel  extends ViewModel {



    public static final int SUBSCRIPTION_HIDE_POPUP = 1;
    public static final String SUBSCRIPTION_POPUP_TAG = "subscriptionpopup";
    /**
     * Activity last loaded by getActivityDetails or passed to setActivityDetails; submitProms,
     * submitAction, setPromsAnswers and sendActivityCompletedApi all dereference it, so one of
     * those two must have set it before any submission is made.
     */
    StrapiActivity activitydetails;
    /**
     * Set by checkMedicalCondition only when the repository returns a history that has a
     * condition; saveProms reads its condition id, so a prom save depends on that lookup having
     * succeeded first.
     */
    UserMedicalConditionHistory userMedicalCondition;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by both the stored-list path and the web-service path of getAllProgrammesList, so an
     * observer can receive two lists for one call: the cached one and then the fresh one.
     */
    private final MutableLiveData<List<Allprogrammes>> programmesResponse = new MutableLiveData<>();
    private final MutableLiveData<GetProgrammeDetailsQuery.Data> programmesDetailsResponse = new MutableLiveData<>();
    private final MutableLiveData<List<GoalsWithMedia>> programmesGoalsResponse = new MutableLiveData<>();
    private final MutableLiveData<ProgramsEnrollResponse> programmesEnrolledResponse = new MutableLiveData<>();
    private final MutableLiveData<List<ProgramsEnrollResponse>> programmesEnrolledResponselist = new MutableLiveData<>();
    private final MutableLiveData<ProgramSubscriptionResponse> programSubscriptionResponse = new MutableLiveData<>();
    private final MutableLiveData<SleepKPIData> kpiResponse = new MutableLiveData<>();
    private final MutableLiveData<ReportsGloabalStatsData> reportGlobalStatsResponse = new MutableLiveData<>();
    private final MutableLiveData<ReportPromsData> reportPromsResponse = new MutableLiveData<>();
    private final MutableLiveData<QuestionnaireListData> promsResponse = new MutableLiveData<>();
    private final MutableLiveData<ProgramDayResponse> programDayResponse = new MutableLiveData<>();
    private final MutableLiveData<InfoModel> infoModel = new MutableLiveData<>();

    private final MutableLiveData<List<Category>> categoryResponse = new MutableLiveData<>();
    private final MutableLiveData<List<GetCategoriesImagesQuery.Category>> categoryImageListResponse = new MutableLiveData<>();
    private final MutableLiveData<String> youtubeVideoLink = new MutableLiveData<>();
    private final MutableLiveData<String> singleYoutubeVideoLink = new MutableLiveData<>();
    private final MutableLiveData<StrapiActivity> activitiDetailsResponse = new MutableLiveData<>();
    private final MutableLiveData<GetProgrammesForCategoryWithQuery.Data> programSinglesListResponse = new MutableLiveData<>();
    private final MutableLiveData<CustomGetActionsListCourseQuery.Data> actionsListCourseResponse = new MutableLiveData<>();
    private final MutableLiveData<GetTodaysTasksQuery.Data> todayProgramResponse = new MutableLiveData<>();
    private final MutableLiveData<GetActionsQuery.Data> todayActionsResponse = new MutableLiveData<>();
    private final MutableLiveData<GetTodaysTasksQuery.Data> yesterdayProgramResponse = new MutableLiveData<>();
    private final MutableLiveData<GetActionsQuery.Data> yesterdayActionsResponse = new MutableLiveData<>();
    private final MutableLiveData<GetTodaysTasksQuery.Data> tomorrowProgramResponse = new MutableLiveData<>();
    private final MutableLiveData<GetActionsQuery.Data> tomorrowActionsResponse = new MutableLiveData<>();
    /**
     * Shared status channel: most requests in this class write Response.success() or
     * Response.error(message) here, so the value alone does not say which request it belongs to;
     * the screen has to know what it asked for last.
     */
    private final MutableLiveData<Response> response = new MutableLiveData<>();
    /**
     * Holds the singles returned for a list of ids by getSinglesDetailsFromListofIds; the list is
     * replaced, not merged, on each response.
     */
    private final MutableLiveData<List<GetActionIdsFromSingleIdsListQuery.Single>> singleslistResponse = new MutableLiveData<>();
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private Validation validation;
    private AllProgrammesDataInterface data;
    private ProfileRepository profilerepo;
    private GetQuestionnairesDataInterface getQuestionnaireData;
    UserMedicalConditionRepository medicalConditionRepository;
    private AllProgrammesRepository repo;
    ProgrammeEnrolledRepository programenrolrepo;
    private ApolloClient apolloclient;
    private SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData;
    /**
     * Prom answers keyed by prom id, each value holding one answer list per questionnaire
     * question; setPromsHashmapList replaces the whole map, and submitProms and setPromsAnswers
     * pair a key with its value by taking the same index from keySet() and values(), which works
     * because both iterate the same unchanged HashMap in the same order.
     */
    HashMap<Integer, List<List<QuestionnaireAnswer>>> programhashmaplist = new HashMap<>();
    List<PromsSelectedAnswers> promsSelectedAnswerlist = new ArrayList<>();
    /**
     * Multi-choice answers keyed by action id; setActivityMultiAnswers swaps in the caller's map
     * and setDataAnswersForActivities turns the entry whose key equals the requested action id
     * into one post entry per chosen answer.
     */
    HashMap<Integer, List<Answer>> map = new HashMap<>();
    /**
     * Single-choice answers keyed by action id, swapped in whole by setActivitySingleAnswers; each
     * matching key yields exactly one post entry.
     */
    HashMap<Integer, Answer> singlemap = new HashMap<>();
    /**
     * Time answers keyed by action id; unlike the other two maps, each Answer here carries its own
     * Question, and setDataAnswersForActivities takes the question id and type from that instead
     * of from the passed question.
     */
    HashMap<Integer, Answer> timemap = new HashMap<>();
    HashMap<Integer, List<Answer>> finalmap = new HashMap<>();
    /**
     * Rebuilt from an empty list on each setDataAnswersForActivities call and sent by
     * submitAction; when submitAction finds no question action it skips the rebuild, so the post
     * carries whatever an earlier build left here.
     */
    List<MyProgrammeActivitiesAnswers> answerslist = new ArrayList<>();
    ProgramSubscriptionRepository programsubscriptionrepo;
    /**
     * Maps a prom position to whether all its questions are filled; seeded with false entries by
     * setPromsFilledHashmap, updated by setPromsAnswered and exposed live through
     * getIfAllPromsAnswered.
     */
    HashMap<Integer, Boolean> promsfilledhashmap = new HashMap<>();
    /**
     * Maps a question position to whether it has been answered; setActivityDetails seeds one false
     * entry per question action, the setActivity*Answers methods set true and
     * setActivityNotAnswered sets false again.
     */
    HashMap<Integer, Boolean> activitiesquestionansweredhashmap = new HashMap<>();
    /**
     * Raised to true by checkMedicalCondition when no medical condition is stored; nothing inside
     * this class lowers it again except a call to disableproms(false).
     */
    boolean disableproms = false;
    /**
     * The four ids below are kept as strings and overwritten by getActivityDetails; the answer
     * builders parse categoryid, programid and daynumber with Integer.valueOf or parseInt, which
     * throw NumberFormatException on non-numeric text, and a null programid selects the
     * category-only form of each post entry.
     */
    String activityid = "0";
    String categoryid = "0";
    String programid = "0";
    String daynumber = "0";
    LoadScreenStorageInterface loadScreenStorageInterface;
    /**
     * Last subscription response, written only by setProgramSubscriptionDetails; isFreeTrialUsed
     * reads it, so that method reports false until sendSubscriptiontoken has succeeded in this
     * ViewModel instance.
     */
    ProgramSubscriptionResponse programsubscriptionDetails = null;



    private final InfoModelFactory infoModelFactory;

    /**
     * Only stores the injected collaborators; no request starts and no LiveData receives a value
     * until one of the public load methods is called.
     */
    public AllProgrammesViewModel(AllProgrammesDataInterface data, ProfileRepository profilerepo, GetQuestionnairesDataInterface getQuestionnaireData, UserMedicalConditionRepository medicalConditionRepository, AllProgrammesRepository repo, ProgrammeEnrolledRepository programenrolrepo,
                                  ProgramSubscriptionRepository programsubscriptionrepo, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, Validation validation, ApolloClient apolloclient, SaveAnsweredQuestionnaireDataInterface saveAnsweredQuestionnaireData, LoadScreenStorageInterface loadScreenStorageInterface, InfoModelFactory infoModelFactory) {
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.data = data;
        this.profilerepo = profilerepo;
        this.getQuestionnaireData = getQuestionnaireData;
        this.medicalConditionRepository = medicalConditionRepository;
        this.repo = repo;
        this.programenrolrepo = programenrolrepo;
        this.apolloclient = apolloclient;
        this.saveAnsweredQuestionnaireData = saveAnsweredQuestionnaireData;
        this.programsubscriptionrepo = programsubscriptionrepo;
        this.loadScreenStorageInterface = loadScreenStorageInterface;
        this.infoModelFactory = infoModelFactory;
    }

    /**
     * These accessors hand out the MutableLiveData itself rather than a read-only LiveData, so a
     * caller holding one can also write to it; observers see the latest value set by any request
     * of that kind.
     */
    public MutableLiveData<Response> apiresponse() {
        return response;
    }


    public MutableLiveData<List<Allprogrammes>> programmeslistResponse() {
        return programmesResponse;
    }

    public MutableLiveData<GetProgrammeDetailsQuery.Data> programmesDetailsResponse() {
        return programmesDetailsResponse;
    }

    public MutableLiveData<String> getYoutubeVideoLink() {
        return youtubeVideoLink;
    }


    public MutableLiveData<String> getSingleYoutubeVideoLink() {
        return singleYoutubeVideoLink;
    }

    public MutableLiveData<List<GoalsWithMedia>> programmesGoalsResponse() {
        return programmesGoalsResponse;
    }


    public MutableLiveData<ProgramsEnrollResponse> programmeEnrollResponse() {
        return programmesEnrolledResponse;
    }

    public MutableLiveData<List<ProgramsEnrollResponse>> programmeEnrollResponseList() {
        return programmesEnrolledResponselist;
    }

    public MutableLiveData<ProgramSubscriptionResponse> programmeSubscriptionResponse() {
        return programSubscriptionResponse;
    }

    public MutableLiveData<SleepKPIData> kpiResponse() {
        return kpiResponse;
    }

    public MutableLiveData<ReportsGloabalStatsData> reportGlobalStatsResponse() {
        return reportGlobalStatsResponse;
    }

    public MutableLiveData<ReportPromsData> reportPromsResponse() {
        return reportPromsResponse;
    }

    public MutableLiveData<List<Category>> categoryResponse() {
        return categoryResponse;
    }

    public MutableLiveData<List<GetCategoriesImagesQuery.Category>> categoryImageListResponse() {
        return categoryImageListResponse;
    }

    public MutableLiveData<GetProgrammesForCategoryWithQuery.Data> programSinglesListResponse() {
        return programSinglesListResponse;
    }

    public MutableLiveData<CustomGetActionsListCourseQuery.Data> listCourseResponse() {
        return actionsListCourseResponse;
    }

    public MutableLiveData<GetTodaysTasksQuery.Data> todayProgramResponse() {
        return todayProgramResponse;
    }

    public MutableLiveData<GetActionsQuery.Data> todayActionResponse() {
        return todayActionsResponse;
    }

    public MutableLiveData<List<GetActionIdsFromSingleIdsListQuery.Single>> singleslistResponse() {
        return singleslistResponse;
    }

    public MutableLiveData<StrapiActivity> activityResponse() {
        return activitiDetailsResponse;
    }

    public MutableLiveData<QuestionnaireListData> promsResponse() {
        return promsResponse;
    }

    public MutableLiveData<ProgramDayResponse> programDayResponse() {
        return programDayResponse;
    }


    /**
     * Asks the repository for the stored list first so something can show at once, then requests
     * the fresh list; both paths set success and programmesResponse, and only the network path
     * writes the list back to the repository.
     */
    public void getAllProgrammesList() {
        getStoredProgrammesList();
        getProgrammeslistFromWebService();
    }
    /**
     * Returns the programme id kept in the auth store; enrollToPrgramme and prepareDataAndNotify
     * overwrite it, writing 0 when an enrolment or the enrolled list comes back empty.
     */
    public Integer getProgramId(){
        return userAuthCreds.getProgramId();
    }




    private void getProgrammeslistFromWebService() {
        data.getAllProgrammesList(new DataInterface.Callback<List<Allprogrammes>>() {
            @Override
            public void onResponse(List<Allprogrammes> response) {
                // Saving before publishing means the next getStoredProgrammesList call returns
                // this list while its own network request is still in flight.
                repo.saveProgrammes(response);
                apiresponse().setValue(Response.success());
                programmesResponse.setValue(response);
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                // Errors go through postValue, which is allowed from any thread and reaches
                // observers later on the main thread, whereas the success path above uses setValue
                // and so requires this callback to run on the main thread.
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    private void getStoredProgrammesList() {
        repo.getAllProgrammesList(new AllProgrammesDataInterface.ProgrammesListLoadedCallback() {
            @Override
            public void onAllProgrammesLoaded(List<Allprogrammes> programmesListResponse) {

                // setValue here relies on the repository calling back on the main thread; LiveData
                // throws IllegalStateException when setValue runs on another thread.
                apiresponse().setValue(Response.success());
                programmesResponse.setValue(programmesListResponse);
            }

            // No cached list means nothing is published from this path; the screen waits for the
            // web-service result started right after.
            @Override
            public void onProgrammesNotAvailable() {
            }
        });
    }

    public boolean isAlreadySubscribed() {
        return true;
    }

    /**
     * Returns true only when stored subscription details exist and report the free trial as used;
     * with no successful subscription call in this instance the answer is false.
     */
    public boolean isFreeTrialUsed() {
        if (programsubscriptionDetails != null) {
            if (programsubscriptionDetails.getIs_free_trial_used()) {
                return true;
            } else return false;
        } else return false;
    }

    /**
     * Stores the response and derives the subscribed flag from it: the expiration date is parsed
     * with Utils.getDateFormatDateFromGooglePlay and compared to the current UTC time, so an
     * expiry one day ahead saves true, an expiry already past saves false, and a null response
     * also saves false.
     */
    private void setProgramSubscriptionDetails(ProgramSubscriptionResponse response) {

        this.programsubscriptionDetails = response;
        if(response!=null){
            if(Utils.getDateFormatDateFromGooglePlay(response.getExpirationDate()).after(Utils.getCurrenTimeInUTC())){
                userAuthCreds.saveIsSubscribed(true);
            }
            else{
                userAuthCreds.saveIsSubscribed(false);
            }
        }
        else{
            userAuthCreds.saveIsSubscribed(false);
        }
    }


    /**
     * Fetches the goals of one programme; an empty goal list is reported as a generic error rather
     * than published, so programmesGoalsResponse only ever receives non-empty lists from this
     * method.
     */
    public void getProgrammeGoals(int id) {

        data.getProgrammesGoalsDetails(id, new DataInterface.Callback<List<GoalsWithMedia>>() {
            @Override
            public void onResponse(List<GoalsWithMedia> response) {
                if (response.size() != 0) {
                    apiresponse().setValue(Response.success());
                    programmesGoalsResponse.setValue(response);
                } else {
                    apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Sends the purchase token and subscription id to the backend; on a non-null response the
     * subscription details and subscribed flag are refreshed, success is signalled, the details
     * are published and the stored subscription record is replaced.
     */
    public void sendSubscriptiontoken(String token, String subscriptionid) {
        ProgramSubscriptionPost post = new ProgramSubscriptionPost();
        post.setToken(token);
        post.setSubscriptionid(subscriptionid);

        data.subscribeToProgramme(post, new DataInterface.Callback<ProgramSubscriptionResponseData>() {
            @Override
            public void onResponse(ProgramSubscriptionResponseData response) {


                if (response != null) {
                    // Runs before success is signalled so the saved subscribed flag is already
                    // current when observers react to the success state.
                    setProgramSubscriptionDetails(response.getData());
                    apiresponse().setValue(Response.success());
                    programmeSubscriptionResponse().setValue(response.getData());

                    // Clears the stored subscription before saving the new one, so a later read
                    // from this repository gets the latest response rather than an older entry.
                    programsubscriptionrepo.deleteProgram();
                    programsubscriptionrepo.saveProgram(response.getData());
                } else {
                    messageFactory.somethingWentWrongError();
                }

            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Enrols the user in a programme with the given status; on a response carrying data it
     * publishes the enrolment, caches it and moves both the current and last-interacted programme
     * ids to the returned id; a response without data resets the current id to 0.
     */
    public void enrollToPrgramme(Integer programid, String status, Boolean setresponse) {

        // Debug: track who's calling enrollment
        Log.w("AllProgrammesViewModel", "🚨 ENROLLMENT API CALLED!");
        // Logs the programme id, status, user id and setresponse flag of each enrolment request
        // before it is sent.
        Log.w("AllProgrammesViewModel", "   - ProgramID: " + programid);
        Log.w("AllProgrammesViewModel", "   - Status: " + status);
        Log.w("AllProgrammesViewModel", "   - UserID: " + userAuthCreds.getUserId());
        Log.w("AllProgrammesViewModel", "   - setresponse: " + setresponse);

        // Print stack trace to see who called this
        Log.w("AllProgrammesViewModel", "📍 ENROLLMENT CALLED FROM:");
        // Takes the current thread's stack trace and logs at most its first ten frames; Math.min
        // keeps the loop inside a trace shorter than ten.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < Math.min(10, stackTrace.length); i++) {
            Log.w("AllProgrammesViewModel", "   " + i + ": " + stackTrace[i].toString());
        }

        ProgrammeEnrollPost post = new ProgrammeEnrollPost();
        post.setProgramid(programid);
        post.setStatus(status);

        data.enrollToProgramme(post, userAuthCreds.getUserId(), new DataInterface.Callback<ProgramsEnrollResponseSingleData>() {
            @Override
            public void onResponse(ProgramsEnrollResponseSingleData response) {
                // A false setresponse lets a caller enrol without firing the shared success state,
                // so screens observing apiresponse are not told a request finished.
                if (setresponse)
                    apiresponse().setValue(Response.success());
                if (response.getData() != null) {
                    programmeEnrollResponse().setValue(response.getData());
                    programenrolrepo.saveEnrolledProgramme(response.getData());

                    // Update program ID after enrollment/resume
                    Integer newProgramId = response.getData().getProgramId();
                    // A null id in the response leaves the stored current and last-interacted ids
                    // as they were instead of overwriting them with null.
                    if (newProgramId != null) {
                        userAuthCreds.setProgramId(newProgramId);
                        userAuthCreds.saveLastInteractedProgram(newProgramId);
                    }
                } else {
                    // With no enrolment data returned, the current programme id is reset to 0
                    // while the last-interacted id is left unchanged.
                    userAuthCreds.setProgramId(0);
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Delegates straight to fetchProgramList; no cache is read here, so each call makes a network
     * request for the enrolled list.
     */
    public void getCachedOrFetchEnrolledProgrammes(boolean setresponse) {
        fetchProgramList(setresponse);
    }

    /**
     * Requests the user's enrolled programmes, logs each one, optionally signals success and then
     * hands the list to prepareDataAndNotify for filtering, publishing and caching.
     */
    public void fetchProgramList(boolean setresponse) {
        Log.d("MyActivities_GraphQL", "fetchProgramList called for userId: " + userAuthCreds.getUserId());
        data.getProgrammesList(userAuthCreds.getUserId(), new DataInterface.Callback<ProgramsEnrollResponseData>() {
            @Override
            public void onResponse(ProgramsEnrollResponseData response) {
                Log.d("MyActivities_GraphQL", "fetchProgramList REST API response received");
                if (response != null && response.getData() != null) {
                    Log.d("MyActivities_GraphQL", "Total enrolled programs: " + response.getData().size());
                    for (int i = 0; i < response.getData().size(); i++) {
                        ProgramsEnrollResponse program = response.getData().get(i);
                        Log.d("MyActivities_GraphQL", "  Program[" + i + "]: ID=" + program.getProgramId() +
                                ", CategoryID=" + program.getCategoryId() +
                                ", Status=" + program.getStatus() +
                                ", Completed=" + program.isCompleted());
                    }
                } else {
                    Log.w("MyActivities_GraphQL", "fetchProgramList - response is null or data is null");
                }

                // Success is set before the list is prepared; since the filtered list goes out
                // through postValue, observers of apiresponse see success before the new list
                // arrives.
                setResponseIfShould(setresponse);

                // A null response is passed on as a null list, which prepareDataAndNotify handles
                // the same way as an empty one.
                prepareDataAndNotify(response != null ? response.getData() : null);
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }



    private void setResponseIfShould(boolean setresponse) {
        if (setresponse)
            apiresponse().setValue(Response.success());
    }

    /**
     * Drops programmes that are finished and publishes the rest. Example: for A (isCompleted
     * false), B (isCompleted true, status equal to PROGRAMSTATUS.Completed) and C (isCompleted
     * true, another status), the posted list is A and C; only B fails both tests. The current
     * programme id is then taken from the first entry of the unfiltered list and the unfiltered
     * list is cached.
     */
    private void prepareDataAndNotify(List<ProgramsEnrollResponse> programsListFromResponse) {
        Log.d("AllProgrammesViewModel", "prepareDataAndNotify called");
        List<ProgramsEnrollResponse> programsList = new ArrayList<>();

        if (programsListFromResponse != null) {
            Log.d("AllProgrammesViewModel", "Processing " + programsListFromResponse.size() + " programs from API");
            if (programsListFromResponse.size() != 0) {
                for (int i = 0; i < programsListFromResponse.size(); i++) {
                    ProgramsEnrollResponse program = programsListFromResponse.get(i);
                    // Both conditions must hold to exclude a programme; calling equals on the
                    // constant keeps a null status from throwing and simply counts it as not
                    // finished.
                    boolean isCompletedAndFinished = program.isCompleted() && Constants.PROGRAMSTATUS.Completed.equals(program.getStatus());
                    Log.d("AllProgrammesViewModel", "Program " + i + " filter check: ID=" + program.getProgramId() +
                            ", isCompleted=" + program.isCompleted() +
                            ", status=" + program.getStatus() +
                            ", categoryId=" + program.getCategoryId() +
                            ", isCompletedAndFinished=" + isCompletedAndFinished);

                    // Debug: track program 72 specifically
                    if (program.getProgramId() != null && program.getProgramId() == 72) {
                        Log.w("AllProgrammesViewModel", "🔍 PROGRAM 72 DETAILS FROM API:");
                        Log.w("AllProgrammesViewModel", "   - ProgramID: " + program.getProgramId());
                        Log.w("AllProgrammesViewModel", "   - CategoryID: " + program.getCategoryId());
                        Log.w("AllProgrammesViewModel", "   - Status: " + program.getStatus());
                        Log.w("AllProgrammesViewModel", "   - isCompleted: " + program.isCompleted());
                        Log.w("AllProgrammesViewModel", "   - UserID: " + program.getUserId());
                        Log.w("AllProgrammesViewModel", "   - ID: " + program.getId());
                        Log.w("AllProgrammesViewModel", "🚨 WHY IS PROGRAM 72 MARKED AS COMPLETED IN DATABASE?");
                    }

                    if (!isCompletedAndFinished)
                    {
                        Log.d("AllProgrammesViewModel", "INCLUDED: Program " + program.getProgramId() + " (active program)");
                        programsList.add(program);
                    }
                    else {
                        Log.d("AllProgrammesViewModel", "FILTERED OUT: Program " + program.getProgramId() + " (completed and finished)");
                    }

                }
                // The filtered list is posted right after this log; the unfiltered list is what
                // gets cached below, so the cache may hold programmes the screen does not show.
                Log.d("AllProgrammesViewModel", "Final filtered list size: " + programsList.size() + " programs to show in UI");

                // Post the filtered list directly
                programmesEnrolledResponselist.postValue(programsList);

                // Index 0 of the unfiltered list decides the current programme id, even when that
                // entry was filtered out above; a null id there leaves the stored id unchanged.
                if (programsListFromResponse.get(0).getProgramId()
                        != null) {
                    userAuthCreds.setProgramId(programsListFromResponse.get(0)
                            .getProgramId());
                }
                // Caches the full server list, including finished programmes, through the
                // enrolled-programmes repository.
                programenrolrepo.saveEnrolledProgrammes(programsListFromResponse);
            } else {
                Log.w("AllProgrammesViewModel", "No programs in API response, setting empty list");
                // An empty server list clears the current programme id to 0 and publishes an empty
                // list so the screen can show its empty state.
                userAuthCreds.setProgramId(0);
                programmesEnrolledResponselist.postValue(programsList);
            }
        } else {
            Log.w("AllProgrammesViewModel", "programsListFromResponse is NULL, setting empty list");
            // A missing list is handled like an empty one: id reset to 0 and an empty list posted.
            userAuthCreds.setProgramId(0);
            programmesEnrolledResponselist.postValue(programsList);
        }
    }

    /**
     * Fetches the current day of a programme; a null status is sent as 0, and the day payload is
     * posted to programDayResponse without touching the shared success state.
     */
    public void getDayForProgram(Integer id, Integer status, boolean reponsealreadyset) {
        if (status == null) {
            status = 0;
        }
        data.getCurrentDayForProgram(id, status, new DataInterface.Callback<ProgramDayResponseData>() {
            @Override
            public void onResponse(ProgramDayResponseData response) {
                programDayResponse.postValue(response.getData());
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Loads all categories, sends them to the translation service and publishes the translated
     * list, falling back to the English list when translation fails; both outcomes signal success
     * first.
     */
    public void getCategories() {

        // Log: Start fetching categories
        Log.d("Translation_Course", "📥 Starting getCategories() - Fetching from GraphQL");

        data.getCategories(new DataInterface.Callback<CategoryData>() {
            @Override
            public void onResponse(CategoryData response) {
                // Kept as a local so the failure branch below can publish the untranslated list; a
                // response without data would throw here before any status is set.
                List<Category> originalCategories = response.getData().getCategories();

                // Log: GraphQL response received
                Log.d("Translation_Course", "✅ GraphQL Response Received:");
                Log.d("Translation_Course", "   - Total Categories: " + (originalCategories != null ? originalCategories.size() : 0));

                // Log: Category details
                if (originalCategories != null && !originalCategories.isEmpty()) {
                    for (int i = 0; i < originalCategories.size(); i++) {
                        Category category = originalCategories.get(i);
                        Log.d("Translation_Course", "   - Category[" + i + "]: ID=" + category.getId() +
                                ", Title=" + category.getTitle() +
                                ", PopularCourses=" + (category.getPopularActivities() != null && category.getPopularActivities().getPopularCourses() != null ? category.getPopularActivities().getPopularCourses().size() : 0));
                    }
                }


                // Translation runs after the GraphQL data arrives, so the categories reach the
                // screen only once the translation request has completed or failed.
                Log.d("Translation_Course", "🌐 Sending ALL categories to Translation API...");


                // Call translation API
                translateCategories(originalCategories, new TranslationCallback() {
                    @Override
                    public void onTranslated(List<Category> translatedCategories) {
                        // The result is handed to the main looper because the translation
                        // callback's thread is not fixed here and setValue may only run on the
                        // main thread.
                        Log.d("Translation_Course", "✅ Translation SUCCESS!");
                        Log.d("Translation_Course", "   - Translated Categories: " + (translatedCategories != null ? translatedCategories.size() : 0));

                        // Log: Translated data
                        if (translatedCategories != null && !translatedCategories.isEmpty()) {
                            for (int i = 0; i < translatedCategories.size(); i++) {
                                Category translated = translatedCategories.get(i);
                                Log.d("Translation_Course", "   - Translated[" + i + "]: ID=" + translated.getId() +
                                        ", Title=" + translated.getTitle());
                            }
                        }


                        // Update UI on Main Thread with translated data
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("Translation_Course", "🎨 Rendering UI with TRANSLATED data");
                                apiresponse().setValue(Response.success());
                                // setValue on the status delivers at once while postValue
                                // schedules the categories for a later main-thread pass, so
                                // observers see success before the list.
                                categoryResponse().postValue(translatedCategories);
                            }
                        });
                    }

                    @Override
                    public void onTranslationFailed() {
                        Log.w("Translation_Course", "⚠️ Translation FAILED - Using original English data");

                        // Fallback: Update UI on Main Thread with original data
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("Translation_Course", "🎨 Rendering UI with ORIGINAL data (fallback)");
                                // Fallback publishes the untranslated categories captured before
                                // translation, with the same success-then-data order as the
                                // translated path.
                                apiresponse().setValue(Response.success());
                                categoryResponse().postValue(originalCategories);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_Course", "❌ GraphQL FAILED with message: " + errorMessage);
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                Log.e("Translation_Course", "❌ GraphQL FAILED - Something went wrong");
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_Course", "❌ GraphQL FAILED - No network");
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });

    }

    // Translate categories using Translation API
    private void translateCategories(List<Category> originalCategories, TranslationCallback callback) {
        // Builds one request containing the whole category list, with English as source and the
        // device language as target, and reports through exactly one of onTranslated or
        // onTranslationFailed for each outcome of the data call, including every network failure.
        Log.d("Translation_Course", "🔄 translateCategories() called");

        // Get user's language from device locale
        String userLanguage = getUserLanguage();

        // Build translation request with ALL categories
        TranslationRequest request = new TranslationRequest();
        // The original Category objects go into the request as they are; their full nested
        // content, popular courses included, is part of the payload.
        request.setCategories(originalCategories);
        request.setTargetLanguage(userLanguage);
        request.setSourceLanguage("en");

        // Log: Translation request prepared
        Log.d("Translation_Course", "📦 Translation Request Prepared:");
        Log.d("Translation_Course", "   - Categories to translate: " + (originalCategories != null ? originalCategories.size() : 0));
        Log.d("Translation_Course", "   - Source Language: en");
        Log.d("Translation_Course", "   - Target Language: " + userLanguage);

        // Log: Full request payload as JSON
        try {
            // Serialising only for the log is wrapped in a try so a Gson failure cannot stop the
            // translation request that follows.
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
            String requestJson = gson.toJson(request);
            Log.d("Translation_Payload", "📤 FULL REQUEST PAYLOAD:");
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", requestJson);
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", "📊 PAYLOAD SIZE: " + requestJson.length() + " characters");

            // Log: Detailed category information
            if (originalCategories != null) {
                for (int i = 0; i < originalCategories.size(); i++) {
                    Category cat = originalCategories.get(i);
                    Log.d("Translation_Payload", "📋 Category[" + i + "] Details:");
                    Log.d("Translation_Payload", "   - ID: " + cat.getId());
                    Log.d("Translation_Payload", "   - Title: " + cat.getTitle());
                    Log.d("Translation_Payload", "   - Summary: " + cat.getSummary());
                    Log.d("Translation_Payload", "   - Color: " + cat.getColor_hex());
                    Log.d("Translation_Payload", "   - Media URL: " + (cat.getMedia() != null ? cat.getMedia().getUrl() : "null"));
                    if (cat.getPopularActivities() != null && cat.getPopularActivities().getPopularCourses() != null) {
                        Log.d("Translation_Payload", "   - Popular Courses: " + cat.getPopularActivities().getPopularCourses().size());
                        // Log each course
                        for (int j = 0; j < cat.getPopularActivities().getPopularCourses().size(); j++) {
                            StrapiActivity course = cat.getPopularActivities().getPopularCourses().get(j);
                            Log.d("Translation_Payload", "      • Course[" + j + "]: " + course.getTitle() + " (ID: " + course.getId() + ")");
                        }
                    } else {
                        Log.d("Translation_Payload", "   - Popular Courses: 0");
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Translation_Payload", "❌ Failed to serialize payload: " + e.getMessage());
        }

        Log.d("Translation_Course", "🚀 Calling Translation API...");

        // Call translation API
        data.translateCategoriesData(request, new DataInterface.Callback<TranslationResponse>() {
            @Override
            public void onResponse(TranslationResponse response) {
                Log.d("Translation_Course", "📥 Translation API Response Received");
                Log.d("Translation_Course", "   - Response object: " + (response != null ? "NOT NULL" : "NULL"));

                if (response != null) {
                    Log.d("Translation_Course", "   - Success flag: " + response.getSuccess());
                    Log.d("Translation_Course", "   - Message: " + response.getMessage());
                    Log.d("Translation_Course", "   - Translated Categories: " + (response.getTranslatedCategories() != null ? response.getTranslatedCategories().size() : "NULL"));

                    // Log: Full response payload as JSON
                    try {
                        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                        String responseJson = gson.toJson(response);
                        Log.d("Translation_Payload", "📥 FULL RESPONSE PAYLOAD:");
                        Log.d("Translation_Payload", "════════════════════════════════════════");
                        Log.d("Translation_Payload", responseJson);
                        Log.d("Translation_Payload", "════════════════════════════════════════");

                        // Log: Detailed translated category information
                        if (response.getTranslatedCategories() != null) {
                            for (int i = 0; i < response.getTranslatedCategories().size(); i++) {
                                Category translatedCat = response.getTranslatedCategories().get(i);
                                Log.d("Translation_Payload", "📋 Translated Category[" + i + "]:");
                                Log.d("Translation_Payload", "   - ID: " + translatedCat.getId());
                                Log.d("Translation_Payload", "   - Title (Translated): " + translatedCat.getTitle());
                                Log.d("Translation_Payload", "   - Summary (Translated): " + translatedCat.getSummary());
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Translation_Payload", "❌ Failed to serialize response: " + e.getMessage());
                    }
                }

                // Check if translation was successful
                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getTranslatedCategories() != null) {
                    // Reached only when success is true and a translated list exists; checking
                    // getSuccess() for null first avoids a NullPointerException when unboxing the
                    // Boolean, and a false, null or missing-list response goes to the failure path
                    // instead.
                    Log.d("Translation_Course", "✅ Translation API SUCCESS - Returning translated data");
                    callback.onTranslated(response.getTranslatedCategories());
                } else {
                    Log.w("Translation_Course", "⚠️ Translation API returned invalid response - Falling back");
                    callback.onTranslationFailed();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_Course", "❌ Translation API FAILED with message: " + errorMessage);
                callback.onTranslationFailed();
            }

            @Override
            public void onFailure() {
                Log.e("Translation_Course", "❌ Translation API FAILED - Generic error");
                callback.onTranslationFailed();
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_Course", "❌ Translation API FAILED - No network");
                callback.onTranslationFailed();
            }
        });
    }

    // Get user's language from device locale
    private String getUserLanguage() {
        // Uses only the language part of the default locale, so a French locale for France yields
        // "fr"; an empty value falls back to "en". The result is used as the target language, and
        // only translateActionsList skips the service when it is "en".
        String language = Locale.getDefault().getLanguage(); // e.g., "en", "ar", "fr"

        if (language == null || language.isEmpty()) {
            language = "en"; // Default fallback
        }

        Log.d("Translation_Course", "🌍 User Language from Locale: " + language);
        Log.d("Translation_Course", "   - Full Locale: " + Locale.getDefault());

        return language;
    }

    // Translate programme using Translation API
    private void translateProgramme(GetProgrammeDetailsQuery.Data originalData, ProgrammeTranslationCallback callback) {
        // Builds a programme translation request from the details query result and reports through
        // the callback; a null data object or programme fails at once without any network call.
        Log.d("Translation_Programme", "🔄 translateProgramme() called");

        if (originalData == null || originalData.programme() == null) {
            Log.e("Translation_Programme", "❌ Original data is null");
            callback.onTranslationFailed();
            return;
        }

        GetProgrammeDetailsQuery.Programme programme = originalData.programme();
        String userLanguage = getUserLanguage();

        // Build translation request
        ProgrammeTranslationRequest request = new ProgrammeTranslationRequest();
        request.setProgrammeId(programme.id());
        request.setTitle(programme.title());
        request.setBody(programme.body());
        request.setDuration(programme.duration());
        request.setTargetLanguage(userLanguage);
        request.setSourceLanguage("en");

        // Convert statistics
        if (programme.statistics() != null && !programme.statistics().isEmpty()) {
            // Statistics are sent only when the list is non-empty, each copied field by field into
            // the request's own item type.
            List<ProgrammeTranslationRequest.StatisticItem> statsList = new ArrayList<>();
            for (GetProgrammeDetailsQuery.Statistic stat : programme.statistics()) {
                ProgrammeTranslationRequest.StatisticItem statItem = new ProgrammeTranslationRequest.StatisticItem();
                statItem.setId(stat.id());
                statItem.setTitle(stat.title());
                // The statistic value is sent as text, so a value of 5 becomes "5" and a missing
                // value becomes an empty string rather than null.
                statItem.setValue(stat.value() != null ? String.valueOf(stat.value()) : "");
                statItem.setValueTitle(stat.value_title());
                statItem.setColorHex(stat.color_hex());
                statsList.add(statItem);
            }
            request.setStatistics(statsList);
            Log.d("Translation_Programme", "   - Statistics count: " + statsList.size());
        }

        // Convert reviews
        if (programme.reviews() != null && programme.reviews().reviews() != null) {
            // Reviews come from the nested programme.reviews().reviews() list and only name and
            // body are sent.
            List<ProgrammeTranslationRequest.ReviewItem> reviewsList = new ArrayList<>();
            for (GetProgrammeDetailsQuery.Review review : programme.reviews().reviews()) {
                ProgrammeTranslationRequest.ReviewItem reviewItem = new ProgrammeTranslationRequest.ReviewItem();
                reviewItem.setName(review.name());
                reviewItem.setBody(review.body());
                reviewsList.add(reviewItem);
            }
            request.setReviews(reviewsList);
            Log.d("Translation_Programme", "   - Reviews count: " + reviewsList.size());
        }

        // Log: Translation request prepared
        Log.d("Translation_Programme", "📦 Translation Request Prepared:");
        Log.d("Translation_Programme", "   - Programme ID: " + programme.id());
        Log.d("Translation_Programme", "   - Title: " + programme.title());
        Log.d("Translation_Programme", "   - Duration: " + programme.duration());
        Log.d("Translation_Programme", "   - Source Language: en");
        Log.d("Translation_Programme", "   - Target Language: " + userLanguage);

        // Log: Full request payload as JSON
        try {
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
            String requestJson = gson.toJson(request);
            Log.d("Translation_Payload", "📤 PROGRAMME REQUEST PAYLOAD:");
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", requestJson);
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", "📊 PAYLOAD SIZE: " + requestJson.length() + " characters");
        } catch (Exception e) {
            Log.e("Translation_Payload", "❌ Failed to serialize request: " + e.getMessage());
        }

        Log.d("Translation_Programme", "🚀 Calling Translation API...");

        // Call translation API
        data.translateProgrammeData(request, new DataInterface.Callback<ProgrammeTranslationResponse>() {
            @Override
            public void onResponse(ProgrammeTranslationResponse response) {
                Log.d("Translation_Programme", "📥 Translation API Response Received");

                // Log: Full response payload as JSON
                try {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                    String responseJson = gson.toJson(response);
                    Log.d("Translation_Payload", "📥 PROGRAMME RESPONSE PAYLOAD:");
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                    Log.d("Translation_Payload", responseJson);
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                } catch (Exception e) {
                    Log.e("Translation_Payload", "❌ Failed to serialize response: " + e.getMessage());
                }

                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getTranslatedProgramme() != null) {

                    ProgrammeTranslationResponse.TranslatedProgrammeData translated = response.getTranslatedProgramme();
                    Log.d("Translation_Programme", "✅ Translation API SUCCESS");
                    Log.d("Translation_Programme", "   - Translated Title: " + translated.getTitle());
                    Log.d("Translation_Programme", "   - Translated Duration: " + translated.getDuration());
                    Log.d("Translation_Programme", "   - Video Link: " + translated.getVideoLink());

                    // Create translated data object
                    GetProgrammeDetailsQuery.Data translatedData = createTranslatedProgrammeData(originalData, translated);
                    // The translated response also carries a video link, which is passed with the
                    // data so getProgramDetails can publish it to youtubeVideoLink.
                    callback.onTranslated(translatedData, translated.getVideoLink());
                } else {
                    Log.w("Translation_Programme", "⚠️ Translation API returned invalid response - Falling back");
                    callback.onTranslationFailed();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_Programme", "❌ Translation API FAILED with message: " + errorMessage);
                callback.onTranslationFailed();
            }

            @Override
            public void onFailure() {
                Log.e("Translation_Programme", "❌ Translation API FAILED - Generic error");
                callback.onTranslationFailed();
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_Programme", "❌ Translation API FAILED - No network");
                callback.onTranslationFailed();
            }
        });
    }

    // Helper method to create translated programme data via a JSON round-trip
    private GetProgrammeDetailsQuery.Data createTranslatedProgrammeData(
            GetProgrammeDetailsQuery.Data original,
            ProgrammeTranslationResponse.TranslatedProgrammeData translated) {

        // Serialises the original to a JsonObject, overwrites only the fields the service returned
        // non-null, and deserialises a new Data object, so the original stays untouched; title,
        // body and duration each keep their English value when the translation omits them.
        try {
            // Convert original to JSON
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String originalJson = gson.toJson(original);
            com.google.gson.JsonObject root = gson.fromJson(originalJson, com.google.gson.JsonObject.class);

            // Update programme object in JSON
            if (root.has("programme")) {
                com.google.gson.JsonObject programmeJson = root.getAsJsonObject("programme");

                // Translate main fields
                if (translated.getTitle() != null) {
                    programmeJson.addProperty("title", translated.getTitle());
                }
                if (translated.getBody() != null) {
                    programmeJson.addProperty("body", translated.getBody());
                }
                if (translated.getDuration() != null) {
                    programmeJson.addProperty("duration", translated.getDuration());
                }

                // Translate statistics
                if (translated.getStatistics() != null && !translated.getStatistics().isEmpty()) {
                    // The whole statistics array is replaced, so the result holds exactly the
                    // translated items: four original statistics with three translated ones leave
                    // three.
                    com.google.gson.JsonArray statsArray = new com.google.gson.JsonArray();
                    for (ProgrammeTranslationResponse.StatisticItem trans : translated.getStatistics()) {
                        com.google.gson.JsonObject statObj = new com.google.gson.JsonObject();
                        statObj.addProperty("id", trans.getId());
                        statObj.addProperty("title", trans.getTitle());
                        statObj.addProperty("value", trans.getValue());
                        statObj.addProperty("value_title", trans.getValueTitle());
                        statObj.addProperty("color_hex", trans.getColorHex());
                        statsArray.add(statObj);
                    }
                    programmeJson.add("statistics", statsArray);
                    Log.d("Translation_Programme", "✅ Translated statistics: " + statsArray.size() + " items");
                }

                // Translate reviews
                if (translated.getReviews() != null && !translated.getReviews().isEmpty()) {
                    // Reviews are wrapped in an object with a "reviews" array to match the nested
                    // programme.reviews().reviews() shape the Data class deserialises.
                    com.google.gson.JsonObject reviewsWrapper = new com.google.gson.JsonObject();
                    com.google.gson.JsonArray reviewsArray = new com.google.gson.JsonArray();
                    for (ProgrammeTranslationResponse.ReviewItem trans : translated.getReviews()) {
                        com.google.gson.JsonObject reviewObj = new com.google.gson.JsonObject();
                        reviewObj.addProperty("name", trans.getName());
                        reviewObj.addProperty("body", trans.getBody());
                        reviewsArray.add(reviewObj);
                    }
                    reviewsWrapper.add("reviews", reviewsArray);
                    programmeJson.add("reviews", reviewsWrapper);
                    Log.d("Translation_Programme", "✅ Translated reviews: " + reviewsArray.size() + " items");
                }
            }

            // Convert back to Data object
            return gson.fromJson(root, GetProgrammeDetailsQuery.Data.class);

        } catch (Exception e) {
            // Any exception during the round trip returns the original object, so the success
            // callback still delivers data, just untranslated.
            Log.e("Translation_Programme", "❌ Failed to create translated data: " + e.getMessage());
            e.printStackTrace();
            return original; // Fallback to original
        }
    }

    // Translation callback interface for Today's Tasks
    interface TodaysProgrammeTranslationCallback {
        /**
         * Success hands back the translated Data; failure tells the caller to fall back to the
         * original.
         */
        void onTranslated(GetTodaysTasksQuery.Data translatedData);
        void onTranslationFailed();
    }

    // Translate today's programme using Translation API
    private void translateTodaysProgramme(GetTodaysTasksQuery.Data originalData, TodaysProgrammeTranslationCallback callback) {
        // Reuses the programme translation endpoint for today's tasks with the fixed programme id
        // "enrolled" and an empty body, so only the programme title and duration are translated;
        // null title or duration are sent as empty strings.
        Log.d("Translation_TodaysTasks", "🔄 translateTodaysProgramme() called");

        if (originalData == null || originalData.programme() == null) {
            Log.e("Translation_TodaysTasks", "❌ Original data is null");
            callback.onTranslationFailed();
            return;
        }

        GetTodaysTasksQuery.Programme programme = originalData.programme();
        String userLanguage = getUserLanguage();
        Log.d("Translation_TodaysTasks", "🌍 User Language: " + userLanguage);

        // Build translation request - Using Programme API
        ProgrammeTranslationRequest request = new ProgrammeTranslationRequest();
        request.setProgrammeId("enrolled");
        request.setTitle(programme.title() != null ? programme.title() : "");
        request.setBody("");
        request.setDuration(programme.duration() != null ? programme.duration() : "");
        request.setTargetLanguage(userLanguage);
        request.setSourceLanguage("en");

        // Log: Translation request prepared
        Log.d("Translation_TodaysTasks", "📦 Translation Request Prepared:");
        Log.d("Translation_TodaysTasks", "   - Programme Title: " + programme.title());
        Log.d("Translation_TodaysTasks", "   - Duration: " + programme.duration());
        Log.d("Translation_TodaysTasks", "   - Target Language: " + userLanguage);

        // Call translation API using PROGRAMME endpoint
        data.translateProgrammeData(request, new DataInterface.Callback<ProgrammeTranslationResponse>() {
            @Override
            public void onResponse(ProgrammeTranslationResponse response) {
                Log.d("Translation_TodaysTasks", "📥 Translation API Response Received");

                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getTranslatedProgramme() != null) {

                    ProgrammeTranslationResponse.TranslatedProgrammeData translated = response.getTranslatedProgramme();
                    Log.d("Translation_TodaysTasks", "✅ Translation API SUCCESS");
                    Log.d("Translation_TodaysTasks", "   - Original Title: " + programme.title());
                    Log.d("Translation_TodaysTasks", "   - Translated Title: " + translated.getTitle());

                    // Create translated data object
                    GetTodaysTasksQuery.Data translatedData = createTranslatedTodaysProgrammeData(originalData, translated);
                    callback.onTranslated(translatedData);
                } else {
                    Log.w("Translation_TodaysTasks", "⚠️ Translation API returned invalid response - Falling back");
                    callback.onTranslationFailed();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_TodaysTasks", "❌ Translation API FAILED with message: " + errorMessage);
                callback.onTranslationFailed();
            }

            @Override
            public void onFailure() {
                Log.e("Translation_TodaysTasks", "❌ Translation API FAILED - Generic error");
                callback.onTranslationFailed();
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_TodaysTasks", "❌ Translation API FAILED - No network");
                callback.onTranslationFailed();
            }
        });
    }

    // Helper method to create translated today's programme data via a JSON round-trip
    private GetTodaysTasksQuery.Data createTranslatedTodaysProgrammeData(
            GetTodaysTasksQuery.Data original,
            ProgrammeTranslationResponse.TranslatedProgrammeData translated) {

        // Same JSON round trip as createTranslatedProgrammeData but limited to title and duration;
        // the old title is read only for the log and shows "N/A" when absent, and any exception
        // returns the original object.
        try {
            // Convert original to JSON
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String originalJson = gson.toJson(original);
            com.google.gson.JsonObject root = gson.fromJson(originalJson, com.google.gson.JsonObject.class);

            Log.d("Translation_TodaysTasks", "🔄 Creating translated data object");

            // Update programme object in JSON
            if (root.has("programme")) {
                com.google.gson.JsonObject programmeJson = root.getAsJsonObject("programme");

                // Translate main fields
                if (translated.getTitle() != null) {
                    String originalTitle = programmeJson.has("title") ? programmeJson.get("title").getAsString() : "N/A";
                    programmeJson.addProperty("title", translated.getTitle());
                    Log.d("Translation_TodaysTasks", "   ✅ Title updated: " + originalTitle + " → " + translated.getTitle());
                }
                if (translated.getDuration() != null) {
                    programmeJson.addProperty("duration", translated.getDuration());
                    Log.d("Translation_TodaysTasks", "   ✅ Duration updated: " + translated.getDuration());
                }
            }

            // Convert back to Data object
            GetTodaysTasksQuery.Data translatedData = gson.fromJson(root, GetTodaysTasksQuery.Data.class);
            Log.d("Translation_TodaysTasks", "✅ Translated data object created successfully");
            return translatedData;

        } catch (Exception e) {
            Log.e("Translation_TodaysTasks", "❌ Failed to create translated data: " + e.getMessage());
            e.printStackTrace();
            return original; // Fallback to original
        }
    }

    // Translate single using Translation API
    private void translateSingle(StrapiActivity originalActivity, boolean successCallbackAlreadySet, SingleTranslationCallback callback) {
        // Builds a single-activity translation request from title, description, duration and each
        // action's title, question title, question body and answer titles, then reports through
        // the callback with the translated activity and its video link.
        Log.d("Translation_Single", "🔄 translateSingle() called");

        String userLanguage = getUserLanguage();
        Log.d("Translation_Single", "🌍 User Language: " + userLanguage);

        // Build translation request
        SingleTranslationRequest request = new SingleTranslationRequest();
        request.setSingleId(originalActivity.getId());
        request.setTitle(originalActivity.getTitle());
        request.setBody(originalActivity.getDescription());
        request.setDuration(originalActivity.getDuration());

        // Build action items list with safe null checks
        List<SingleTranslationRequest.ActionItem> actionItems = new ArrayList<>();
        // Actions without action data, or with no question, still produce an item with id and
        // title so every action id reaches the service.
        if (originalActivity.getAction() != null && originalActivity.getAction().getActionData() != null) {
            for (ActionDatum actionDatum : originalActivity.getAction().getActionData()) {
                SingleTranslationRequest.ActionItem actionItem = new SingleTranslationRequest.ActionItem();
                actionItem.setActionId(actionDatum.getId());
                actionItem.setTitle(actionDatum.getTitle());

                // Safely extract question data
                if (actionDatum.getActions() != null && actionDatum.getActions().getQuestion() != null) {
                    Question question = actionDatum.getActions().getQuestion();
                    actionItem.setQuestionTitle(question.getTitle());
                    actionItem.setQuestionBody(question.getBody());

                    // Extract answers if available
                    if (question.getAnswers() != null && !question.getAnswers().isEmpty()) {
                        // Answer titles that are null are left out, so the list sent may be
                        // shorter than the question's answer list.
                        List<String> answers = new ArrayList<>();
                        for (Answer answer : question.getAnswers()) {
                            if (answer.getTitle() != null) {
                                answers.add(answer.getTitle());
                            }
                        }
                        actionItem.setAnswers(answers);
                    }
                }
                actionItems.add(actionItem);
            }
        }
        request.setActions(actionItems);
        request.setTargetLanguage(userLanguage);
        request.setSourceLanguage("en");

        // Log: Translation request prepared
        Log.d("Translation_Single", "📦 Translation Request Prepared:");
        Log.d("Translation_Single", "   - Single ID: " + originalActivity.getId());
        Log.d("Translation_Single", "   - Title: " + originalActivity.getTitle());
        Log.d("Translation_Single", "   - Description: " + (originalActivity.getDescription() != null ?
                (originalActivity.getDescription().length() > 100 ? originalActivity.getDescription().substring(0, 100) + "..." : originalActivity.getDescription()) : "null"));
        Log.d("Translation_Single", "   - Duration: " + originalActivity.getDuration());
        Log.d("Translation_Single", "   - Action Items: " + actionItems.size() + " items");
        Log.d("Translation_Single", "   - Source Language: " + request.getSourceLanguage());
        Log.d("Translation_Single", "   - Target Language: " + userLanguage);

        // Log: Full request payload as JSON
        try {
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
            String requestJson = gson.toJson(request);
            Log.d("Translation_Payload", "📤 SINGLE REQUEST PAYLOAD:");
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", requestJson);
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", "📊 PAYLOAD SIZE: " + requestJson.length() + " characters");

            // Log: Detailed single information (Request)
            Log.d("Translation_Payload", "📋 Single Details (Request):");
            Log.d("Translation_Payload", "   - ID: " + originalActivity.getId());
            Log.d("Translation_Payload", "   - Title: " + originalActivity.getTitle());
            Log.d("Translation_Payload", "   - Description Length: " + (originalActivity.getDescription() != null ? originalActivity.getDescription().length() : 0) + " chars");
            Log.d("Translation_Payload", "   - Duration: " + originalActivity.getDuration());
            if (originalActivity.getMedia() != null) {
                Log.d("Translation_Payload", "   - Media URL: " + originalActivity.getMedia().getUrl());
            }
            if (originalActivity.getAction() != null && originalActivity.getAction().getActionData() != null) {
                Log.d("Translation_Payload", "   - Action Data Count: " + originalActivity.getAction().getActionData().size());
            }
        } catch (Exception e) {
            Log.e("Translation_Payload", "❌ Failed to serialize request: " + e.getMessage());
        }

        Log.d("Translation_Single", "🚀 Calling Translation API...");

        // Call translation API
        data.translateSingleData(request, new DataInterface.Callback<SingleTranslationResponse>() {
            // Logging dereferences the response inside the try; a null response is caught there
            // and then reaches the failure branch through the null check below.
            @Override
            public void onResponse(SingleTranslationResponse response) {
                Log.d("Translation_Single", "📥 Translation API Response Received");

                // Log: Full response payload as JSON
                try {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                    String responseJson = gson.toJson(response);
                    Log.d("Translation_Payload", "📥 SINGLE RESPONSE PAYLOAD:");
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                    Log.d("Translation_Payload", responseJson);
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                    Log.d("Translation_Payload", "📊 RESPONSE SIZE: " + responseJson.length() + " characters");

                    // Log: Detailed translated single information (Response)
                    if (response.getTranslatedSingle() != null) {
                        SingleTranslationResponse.TranslatedSingleData translated = response.getTranslatedSingle();
                        Log.d("Translation_Payload", "📋 Translated Single Details (Response):");
                        Log.d("Translation_Payload", "   - ID: " + translated.getSingleId());
                        Log.d("Translation_Payload", "   - Title (Translated): " + translated.getTitle());
                        Log.d("Translation_Payload", "   - Body (Translated): " + (translated.getBody() != null ? (translated.getBody().length() > 100 ? translated.getBody().substring(0, 100) + "..." : translated.getBody()) : "null"));
                        Log.d("Translation_Payload", "   - Body Length: " + (translated.getBody() != null ? translated.getBody().length() : 0) + " chars");
                        Log.d("Translation_Payload", "   - Duration (Translated): " + translated.getDuration());
                        Log.d("Translation_Payload", "   - Video Link: " + translated.getVideoLink());
                    }
                } catch (Exception e) {
                    Log.e("Translation_Payload", "❌ Failed to serialize response: " + e.getMessage());
                }

                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getTranslatedSingle() != null) {

                    SingleTranslationResponse.TranslatedSingleData translated = response.getTranslatedSingle();
                    Log.d("Translation_Single", "✅ Translation API SUCCESS");
                    Log.d("Translation_Single", "   - Translated Title: " + translated.getTitle());
                    Log.d("Translation_Single", "   - Video Link: " + translated.getVideoLink());

                    // Create translated activity object
                    StrapiActivity translatedActivity = createTranslatedSingleActivity(originalActivity, translated);
                    // The translated video link travels with the activity because only the
                    // translation response provides it; getActivityDetails publishes it to
                    // singleYoutubeVideoLink.
                    callback.onTranslated(translatedActivity, translated.getVideoLink());
                } else {
                    Log.w("Translation_Single", "⚠️ Translation API returned invalid response");
                    callback.onTranslationFailed();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_Single", "❌ Translation API FAILED with message: " + errorMessage);
                callback.onTranslationFailed();
            }

            @Override
            public void onFailure() {
                Log.e("Translation_Single", "❌ Translation API FAILED - Generic error");
                callback.onTranslationFailed();
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_Single", "❌ Translation API FAILED - No network");
                callback.onTranslationFailed();
            }
        });
    }

    // Helper method to create translated single activity via a JSON round-trip
    private StrapiActivity createTranslatedSingleActivity(StrapiActivity original, SingleTranslationResponse.TranslatedSingleData translated) {
        // Copies the activity through JSON, replaces title, description and duration when
        // translated, then matches translated actions to action_data entries by id; these keys
        // must match how Gson serialises StrapiActivity, and a key that is absent simply leaves
        // that part untranslated. Any exception returns the original.
        try {
            // Convert original to JSON
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String originalJson = gson.toJson(original);
            com.google.gson.JsonObject root = gson.fromJson(originalJson, com.google.gson.JsonObject.class);

            // Update title, description, duration and actions (if translated)
            if (translated.getTitle() != null) {
                root.addProperty("title", translated.getTitle());
            }
            if (translated.getBody() != null) {
                root.addProperty("description", translated.getBody());
            }
            if (translated.getDuration() != null) {
                root.addProperty("duration", translated.getDuration());
            }

            // Update action data if translated
            if (translated.getActions() != null && !translated.getActions().isEmpty()) {
                // Check if action object exists
                if (root.has("action") && root.get("action").isJsonObject()) {
                    com.google.gson.JsonObject action = root.getAsJsonObject("action");
                    if (action.has("action_data") && action.get("action_data").isJsonArray()) {
                        com.google.gson.JsonArray actionDataArray = action.getAsJsonArray("action_data");

                        Log.d("Translation_Single", "🔄 Mapping " + translated.getActions().size() + " translated actions");

                        // Create a map of translated actions by ID for faster lookup
                        java.util.Map<String, SingleTranslationResponse.TranslatedActionItem> translatedActionsMap = new java.util.HashMap<>();
                        // Indexes translated actions by id so each action_data entry is found in
                        // one lookup; items without an id are skipped and a repeated id keeps the
                        // last item.
                        for (SingleTranslationResponse.TranslatedActionItem translatedAction : translated.getActions()) {
                            if (translatedAction.getActionId() != null) {
                                translatedActionsMap.put(translatedAction.getActionId(), translatedAction);
                            }
                        }

                        // Iterate through JSON action data and apply translations
                        for (int i = 0; i < actionDataArray.size(); i++) {
                            com.google.gson.JsonObject actionDatumJson = actionDataArray.get(i).getAsJsonObject();
                            // getAsString turns a numeric JSON id into its text, for example 12
                            // into "12", so it compares equal to the string ids the service
                            // returns.
                            String actionId = actionDatumJson.has("id") ? actionDatumJson.get("id").getAsString() : null;

                            if (actionId != null && translatedActionsMap.containsKey(actionId)) {
                                SingleTranslationResponse.TranslatedActionItem translatedAction = translatedActionsMap.get(actionId);

                                // Update action title
                                if (translatedAction.getTitle() != null) {
                                    actionDatumJson.addProperty("title", translatedAction.getTitle());
                                }

                                // Update question data if exists
                                if (actionDatumJson.has("actions") && actionDatumJson.get("actions").isJsonObject()) {
                                    com.google.gson.JsonObject actions = actionDatumJson.getAsJsonObject("actions");

                                    if (actions.has("question") && actions.get("question").isJsonObject()) {
                                        com.google.gson.JsonObject question = actions.getAsJsonObject("question");

                                        // Update question title and body
                                        if (translatedAction.getQuestionTitle() != null) {
                                            question.addProperty("title", translatedAction.getQuestionTitle());
                                        }
                                        if (translatedAction.getQuestionBody() != null) {
                                            question.addProperty("body", translatedAction.getQuestionBody());
                                        }

                                        // Update answers if exists
                                        if (translatedAction.getAnswers() != null && !translatedAction.getAnswers().isEmpty() &&
                                            question.has("answers") && question.get("answers").isJsonArray()) {
                                            // Answers are matched by position, not id: with four
                                            // original answers and three translated titles, the
                                            // first three titles are replaced and the fourth stays
                                            // in English.
                                            com.google.gson.JsonArray answersArray = question.getAsJsonArray("answers");
                                            for (int j = 0; j < Math.min(answersArray.size(), translatedAction.getAnswers().size()); j++) {
                                                com.google.gson.JsonObject answerJson = answersArray.get(j).getAsJsonObject();
                                                answerJson.addProperty("title", translatedAction.getAnswers().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        Log.d("Translation_Single", "✅ Action items translated successfully");
                    }
                }
            }

            // Convert back to StrapiActivity
            return gson.fromJson(root, StrapiActivity.class);

        } catch (Exception e) {
            Log.e("Translation_Single", "❌ Failed to create translated activity: " + e.getMessage());
            e.printStackTrace();
            return original; // Fallback to original
        }
    }


    // Callback interface for category details translation
    private interface CategoryDetailsTranslationCallback {
        /**
         * Success hands back the translated category data; failure tells the caller to publish the
         * original.
         */
        void onTranslated(GetProgrammesForCategoryWithQuery.Data translatedData);
        void onTranslationFailed();
    }

    // Translate category details using Translation API
    private void translateCategoryDetails(GetProgrammesForCategoryWithQuery.Data originalData,
                                         CategoryDetailsTranslationCallback callback) {
        // Builds a category-details request holding the category title and summary, each
        // programme's title, snippet and duration, and each singles section with its activities,
        // then reports through the callback; missing data fails at once without a request.
        Log.d("Translation_CategoryDetails", "🔄 translateCategoryDetails() called");

        if (originalData == null || originalData.category() == null) {
            Log.e("Translation_CategoryDetails", "❌ Invalid data - falling back");
            callback.onTranslationFailed();
            return;
        }

        GetProgrammesForCategoryWithQuery.Category category = originalData.category();
        String userLanguage = getUserLanguage();
        Log.d("Translation_CategoryDetails", "🌍 User Language: " + userLanguage);

        // Build translation request
        CategoryDetailsTranslationRequest request = new CategoryDetailsTranslationRequest();
        request.setCategoryId(category.id());
        request.setCategoryTitle(category.title() != null ? category.title() : "");
        request.setCategoryDescription(category.summary() != null ? category.summary() : "");
        request.setTargetLanguage(userLanguage);
        request.setSourceLanguage("en");

        // Map programmes
        List<CategoryDetailsTranslationRequest.ProgrammeItem> programmes = new ArrayList<>();
        if (category.programmes() != null) {
            for (GetProgrammesForCategoryWithQuery.Programme programme : category.programmes()) {
                CategoryDetailsTranslationRequest.ProgrammeItem item = new CategoryDetailsTranslationRequest.ProgrammeItem();
                item.setProgrammeId(programme.id());
                item.setTitle(programme.title() != null ? programme.title() : "");
                // The programme snippet is sent as the body, and createTranslatedCategoryDetails
                // writes the translated body back into both snippet and body.
                item.setBody(programme.snippet() != null ? programme.snippet() : "");
                item.setDuration(programme.duration() != null ? programme.duration() : "");
                programmes.add(item);
            }
        }
        request.setProgrammes(programmes);

        // Map singles
        List<CategoryDetailsTranslationRequest.SinglesSection> singles = new ArrayList<>();
        if (category.singles() != null) {
            for (GetProgrammesForCategoryWithQuery.Single single : category.singles()) {
                CategoryDetailsTranslationRequest.SinglesSection section = new CategoryDetailsTranslationRequest.SinglesSection();
                section.setSectionId(single.id());
                section.setSectionTitle(single.title() != null ? single.title() : "");

                // Map activities in this section
                List<CategoryDetailsTranslationRequest.ActivityItem> activities = new ArrayList<>();
                // Each singles section has its own nested singles list; those items are sent as
                // activities with title and duration only.
                if (single.singles() != null) {
                    for (GetProgrammesForCategoryWithQuery.Single1 activity : single.singles()) {
                        CategoryDetailsTranslationRequest.ActivityItem activityItem = new CategoryDetailsTranslationRequest.ActivityItem();
                        activityItem.setActivityId(activity.id());
                        activityItem.setTitle(activity.title() != null ? activity.title() : "");
                        activityItem.setDuration(activity.duration() != null ? activity.duration() : "");
                        activities.add(activityItem);
                    }
                }
                section.setActivities(activities);
                singles.add(section);
            }
        }
        request.setSingles(singles);

        // Log: Translation request prepared
        Log.d("Translation_CategoryDetails", "📦 Translation Request Prepared:");
        Log.d("Translation_CategoryDetails", "   - Category ID: " + category.id());
        Log.d("Translation_CategoryDetails", "   - Category Title: " + category.title());
        Log.d("Translation_CategoryDetails", "   - Programmes Count: " + programmes.size());
        Log.d("Translation_CategoryDetails", "   - Singles Sections Count: " + singles.size());
        Log.d("Translation_CategoryDetails", "   - Source Language: en");
        Log.d("Translation_CategoryDetails", "   - Target Language: " + userLanguage);

        // Log: Full request payload as JSON
        try {
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
            String requestJson = gson.toJson(request);
            Log.d("Translation_Payload", "📤 CATEGORY DETAILS REQUEST PAYLOAD:");
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", requestJson);
            Log.d("Translation_Payload", "════════════════════════════════════════");
            Log.d("Translation_Payload", "📊 PAYLOAD SIZE: " + requestJson.length() + " characters");
        } catch (Exception e) {
            Log.e("Translation_Payload", "❌ Failed to serialize request: " + e.getMessage());
        }

        Log.d("Translation_CategoryDetails", "🚀 Calling Translation API...");

        // Call translation API
        data.translateCategoryDetailsData(request, new DataInterface.Callback<CategoryDetailsTranslationResponse>() {
            @Override
            public void onResponse(CategoryDetailsTranslationResponse response) {
                Log.d("Translation_CategoryDetails", "📥 Translation API Response Received");

                // Log: Full response payload as JSON
                try {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
                    String responseJson = gson.toJson(response);
                    Log.d("Translation_Payload", "📥 CATEGORY DETAILS RESPONSE PAYLOAD:");
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                    Log.d("Translation_Payload", responseJson);
                    Log.d("Translation_Payload", "════════════════════════════════════════");
                    Log.d("Translation_Payload", "📊 RESPONSE SIZE: " + responseJson.length() + " characters");
                } catch (Exception e) {
                    Log.e("Translation_Payload", "❌ Failed to serialize response: " + e.getMessage());
                }

                if (response != null && response.getSuccess() != null && response.getSuccess()
                        && response.getTranslatedCategoryDetails() != null) {

                    CategoryDetailsTranslationResponse.TranslatedCategoryDetailsData translated = response.getTranslatedCategoryDetails();
                    Log.d("Translation_CategoryDetails", "✅ Translation API SUCCESS");
                    Log.d("Translation_CategoryDetails", "   - Translated Category Title: " + translated.getCategoryTitle());
                    Log.d("Translation_CategoryDetails", "   - Translated Programmes Count: " + (translated.getProgrammes() != null ? translated.getProgrammes().size() : 0));

                    // Create translated data object
                    GetProgrammesForCategoryWithQuery.Data translatedData = createTranslatedCategoryDetails(originalData, translated);
                    callback.onTranslated(translatedData);
                } else {
                    Log.w("Translation_CategoryDetails", "⚠️ Translation API returned invalid response");
                    callback.onTranslationFailed();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_CategoryDetails", "❌ Translation API FAILED with message: " + errorMessage);
                callback.onTranslationFailed();
            }

            @Override
            public void onFailure() {
                Log.e("Translation_CategoryDetails", "❌ Translation API FAILED - Generic error");
                callback.onTranslationFailed();
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_CategoryDetails", "❌ Translation API FAILED - No network");
                callback.onTranslationFailed();
            }
        });
    }

    // Helper method to create translated category details via a JSON round-trip
    private GetProgrammesForCategoryWithQuery.Data createTranslatedCategoryDetails(
            GetProgrammesForCategoryWithQuery.Data original,
            CategoryDetailsTranslationResponse.TranslatedCategoryDetailsData translated) {

        // Copies the category data through JSON and applies translations either under a "data"
        // wrapper or directly under "category", depending on which shape the serialised object
        // has; programmes, sections and their activities are matched by id, and any exception
        // returns the original object.
        try {
            // Convert original to JSON
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String originalJson = gson.toJson(original);
            com.google.gson.JsonObject root = gson.fromJson(originalJson, com.google.gson.JsonObject.class);

            Log.d("Translation_CategoryDetails", "📋 ORIGINAL JSON STRUCTURE:");
            Log.d("Translation_CategoryDetails", originalJson.length() > 500 ? originalJson.substring(0, 500) + "..." : originalJson);
            Log.d("Translation_CategoryDetails", "   - Has 'data'?: " + root.has("data"));

            // Check root structure: could be "data": {...} or direct "category"
            com.google.gson.JsonObject categoryJson = null;

            if (root.has("data") && root.get("data").isJsonObject()) {
                com.google.gson.JsonObject dataJson = root.getAsJsonObject("data");
                Log.d("Translation_CategoryDetails", "   - Has 'category' in data?: " + dataJson.has("category"));

                if (dataJson.has("category") && dataJson.get("category").isJsonObject()) {
                    categoryJson = dataJson.getAsJsonObject("category");

                    Log.d("Translation_CategoryDetails", "🔄 BEFORE Translation:");
                    Log.d("Translation_CategoryDetails", "   - Original title: " + (categoryJson.has("title") ? categoryJson.get("title").getAsString() : "NOT FOUND"));
                    Log.d("Translation_CategoryDetails", "   - Original description: " + (categoryJson.has("description") ? categoryJson.get("description").getAsString() : "NOT FOUND"));
                    Log.d("Translation_CategoryDetails", "   - Original summary: " + (categoryJson.has("summary") ? categoryJson.get("summary").getAsString() : "NOT FOUND"));

                    // Update main fields
                    if (translated.getCategoryTitle() != null) {
                        categoryJson.addProperty("title", translated.getCategoryTitle());
                        Log.d("Translation_CategoryDetails", "✅ Set title to: " + translated.getCategoryTitle());
                    }
                    if (translated.getCategoryDescription() != null) {
                        categoryJson.addProperty("description", translated.getCategoryDescription());
                        // Description and summary both receive the translated text so the field
                        // the Data class reads on deserialisation holds the translation.
                        categoryJson.addProperty("summary", translated.getCategoryDescription()); // Add both
                        Log.d("Translation_CategoryDetails", "✅ Set description & summary to: " + (translated.getCategoryDescription().length() > 100 ? translated.getCategoryDescription().substring(0, 100) + "..." : translated.getCategoryDescription()));
                    }

                    Log.d("Translation_CategoryDetails", "🔄 AFTER Translation:");
                    Log.d("Translation_CategoryDetails", "   - New title: " + categoryJson.get("title").getAsString());
                    Log.d("Translation_CategoryDetails", "   - New description: " + (categoryJson.has("description") ? (categoryJson.get("description").getAsString().length() > 100 ? categoryJson.get("description").getAsString().substring(0, 100) + "..." : categoryJson.get("description").getAsString()) : "NOT SET"));
                    Log.d("Translation_CategoryDetails", "   - New summary: " + (categoryJson.has("summary") ? (categoryJson.get("summary").getAsString().length() > 100 ? categoryJson.get("summary").getAsString().substring(0, 100) + "..." : categoryJson.get("summary").getAsString()) : "NOT SET"));

            // Update programmes array
            if (categoryJson.has("programmes") && categoryJson.get("programmes").isJsonArray() &&
                translated.getProgrammes() != null && !translated.getProgrammes().isEmpty()) {
                com.google.gson.JsonArray programmesArray = categoryJson.getAsJsonArray("programmes");

                // Create map for faster lookup
                java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedProgrammeItem> translatedProgrammesMap = new java.util.HashMap<>();
                // Programmes are indexed by id; entries without an id are skipped, and programmes
                // the service did not return keep their English text.
                for (CategoryDetailsTranslationResponse.TranslatedProgrammeItem translatedProgramme : translated.getProgrammes()) {
                    if (translatedProgramme.getProgrammeId() != null) {
                        translatedProgrammesMap.put(translatedProgramme.getProgrammeId(), translatedProgramme);
                    }
                }

                // Update each programme
                for (int i = 0; i < programmesArray.size(); i++) {
                    com.google.gson.JsonObject programmeJson = programmesArray.get(i).getAsJsonObject();
                    String programmeId = programmeJson.has("id") ? programmeJson.get("id").getAsString() : null;

                    if (programmeId != null && translatedProgrammesMap.containsKey(programmeId)) {
                        CategoryDetailsTranslationResponse.TranslatedProgrammeItem translatedProgramme = translatedProgrammesMap.get(programmeId);

                        if (translatedProgramme.getTitle() != null) {
                            programmeJson.addProperty("title", translatedProgramme.getTitle());
                            Log.d("Translation_CategoryDetails", "   ✅ Programme[" + i + "] title: " + translatedProgramme.getTitle());
                        }
                        if (translatedProgramme.getBody() != null) {
                            programmeJson.addProperty("snippet", translatedProgramme.getBody());
                            programmeJson.addProperty("body", translatedProgramme.getBody()); // Also add body
                            Log.d("Translation_CategoryDetails", "   ✅ Programme[" + i + "] snippet/body: " + (translatedProgramme.getBody().length() > 50 ? translatedProgramme.getBody().substring(0, 50) + "..." : translatedProgramme.getBody()));
                        }
                        if (translatedProgramme.getDuration() != null) {
                            programmeJson.addProperty("duration", translatedProgramme.getDuration());
                            Log.d("Translation_CategoryDetails", "   ✅ Programme[" + i + "] duration: " + translatedProgramme.getDuration());
                        }
                    }
                }
                Log.d("Translation_CategoryDetails", "✅ Programmes translated successfully");
            }

            // Update singles sections array
            if (categoryJson.has("singles") && categoryJson.get("singles").isJsonArray() &&
                translated.getSingles() != null && !translated.getSingles().isEmpty()) {
                // Sections are matched by id first, then their activities are matched by id inside
                // each section's own singles array.
                com.google.gson.JsonArray singlesArray = categoryJson.getAsJsonArray("singles");

                // Create map for faster lookup
                java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedSinglesSection> translatedSinglesMap = new java.util.HashMap<>();
                for (CategoryDetailsTranslationResponse.TranslatedSinglesSection translatedSection : translated.getSingles()) {
                    if (translatedSection.getSectionId() != null) {
                        translatedSinglesMap.put(translatedSection.getSectionId(), translatedSection);
                    }
                }

                // Update each singles section
                for (int i = 0; i < singlesArray.size(); i++) {
                    com.google.gson.JsonObject sectionJson = singlesArray.get(i).getAsJsonObject();
                    String sectionId = sectionJson.has("id") ? sectionJson.get("id").getAsString() : null;

                    if (sectionId != null && translatedSinglesMap.containsKey(sectionId)) {
                        CategoryDetailsTranslationResponse.TranslatedSinglesSection translatedSection = translatedSinglesMap.get(sectionId);

                        if (translatedSection.getSectionTitle() != null) {
                            sectionJson.addProperty("title", translatedSection.getSectionTitle());
                            Log.d("Translation_CategoryDetails", "   ✅ Singles Section[" + i + "] title: " + translatedSection.getSectionTitle());
                        }

                        // Update activities within the section
                        if (sectionJson.has("singles") && sectionJson.get("singles").isJsonArray() &&
                            translatedSection.getActivities() != null && !translatedSection.getActivities().isEmpty()) {
                            com.google.gson.JsonArray activitiesArray = sectionJson.getAsJsonArray("singles");

                            // Create map for faster lookup
                            java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedActivityItem> translatedActivitiesMap = new java.util.HashMap<>();
                            for (CategoryDetailsTranslationResponse.TranslatedActivityItem translatedActivity : translatedSection.getActivities()) {
                                if (translatedActivity.getActivityId() != null) {
                                    translatedActivitiesMap.put(translatedActivity.getActivityId(), translatedActivity);
                                }
                            }

                            // Update each activity
                            for (int j = 0; j < activitiesArray.size(); j++) {
                                com.google.gson.JsonObject activityJson = activitiesArray.get(j).getAsJsonObject();
                                String activityId = activityJson.has("id") ? activityJson.get("id").getAsString() : null;

                                if (activityId != null && translatedActivitiesMap.containsKey(activityId)) {
                                    CategoryDetailsTranslationResponse.TranslatedActivityItem translatedActivity = translatedActivitiesMap.get(activityId);

                                    if (translatedActivity.getTitle() != null) {
                                        activityJson.addProperty("title", translatedActivity.getTitle());
                                    }
                                    if (translatedActivity.getDuration() != null) {
                                        activityJson.addProperty("duration", translatedActivity.getDuration());
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d("Translation_CategoryDetails", "✅ Singles sections translated successfully");
            }
                } else {
                    Log.e("Translation_CategoryDetails", "❌ 'category' not found in 'data' object");
                }
            } else {
                // Handles a serialised object with no "data" wrapper, applying the same title,
                // description, programme and singles rules directly under "category".
                Log.d("Translation_CategoryDetails", "⚠️ No 'data' wrapper, checking direct 'category'");
                Log.d("Translation_CategoryDetails", "   - Has 'category' at root?: " + root.has("category"));

                if (root.has("category") && root.get("category").isJsonObject()) {
                    // Same logic but for root level
                    com.google.gson.JsonObject rootCategoryJson = root.getAsJsonObject("category");

                    Log.d("Translation_CategoryDetails", "🔄 BEFORE Translation (direct structure):");
                    Log.d("Translation_CategoryDetails", "   - Original title: " + (rootCategoryJson.has("title") ? rootCategoryJson.get("title").getAsString() : "NOT FOUND"));
                    Log.d("Translation_CategoryDetails", "   - Original description: " + (rootCategoryJson.has("description") ? rootCategoryJson.get("description").getAsString() : "NOT FOUND"));

                    // Update main fields
                    if (translated.getCategoryTitle() != null) {
                        rootCategoryJson.addProperty("title", translated.getCategoryTitle());
                        Log.d("Translation_CategoryDetails", "✅ Set title to: " + translated.getCategoryTitle());
                    }
                    if (translated.getCategoryDescription() != null) {
                        rootCategoryJson.addProperty("description", translated.getCategoryDescription());
                        rootCategoryJson.addProperty("summary", translated.getCategoryDescription());
                        Log.d("Translation_CategoryDetails", "✅ Set description & summary (direct)");
                    }

                    // Update programmes array
                    if (rootCategoryJson.has("programmes") && rootCategoryJson.get("programmes").isJsonArray() &&
                        translated.getProgrammes() != null && !translated.getProgrammes().isEmpty()) {
                        com.google.gson.JsonArray programmesArray = rootCategoryJson.getAsJsonArray("programmes");

                        java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedProgrammeItem> translatedProgrammesMap = new java.util.HashMap<>();
                        for (CategoryDetailsTranslationResponse.TranslatedProgrammeItem translatedProgramme : translated.getProgrammes()) {
                            if (translatedProgramme.getProgrammeId() != null) {
                                translatedProgrammesMap.put(translatedProgramme.getProgrammeId(), translatedProgramme);
                            }
                        }

                        for (int i = 0; i < programmesArray.size(); i++) {
                            com.google.gson.JsonObject programmeJson = programmesArray.get(i).getAsJsonObject();
                            String programmeId = programmeJson.has("id") ? programmeJson.get("id").getAsString() : null;

                            if (programmeId != null && translatedProgrammesMap.containsKey(programmeId)) {
                                CategoryDetailsTranslationResponse.TranslatedProgrammeItem translatedProgramme = translatedProgrammesMap.get(programmeId);
                                if (translatedProgramme.getTitle() != null) programmeJson.addProperty("title", translatedProgramme.getTitle());
                                if (translatedProgramme.getBody() != null) {
                                    programmeJson.addProperty("snippet", translatedProgramme.getBody());
                                    programmeJson.addProperty("body", translatedProgramme.getBody());
                                }
                                if (translatedProgramme.getDuration() != null) programmeJson.addProperty("duration", translatedProgramme.getDuration());
                            }
                        }
                        Log.d("Translation_CategoryDetails", "✅ Programmes translated successfully (direct)");
                    }

                    // Update singles sections
                    if (rootCategoryJson.has("singles") && rootCategoryJson.get("singles").isJsonArray() &&
                        translated.getSingles() != null && !translated.getSingles().isEmpty()) {
                        com.google.gson.JsonArray singlesArray = rootCategoryJson.getAsJsonArray("singles");

                        java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedSinglesSection> translatedSinglesMap = new java.util.HashMap<>();
                        for (CategoryDetailsTranslationResponse.TranslatedSinglesSection translatedSection : translated.getSingles()) {
                            if (translatedSection.getSectionId() != null) {
                                translatedSinglesMap.put(translatedSection.getSectionId(), translatedSection);
                            }
                        }

                        for (int i = 0; i < singlesArray.size(); i++) {
                            com.google.gson.JsonObject sectionJson = singlesArray.get(i).getAsJsonObject();
                            String sectionId = sectionJson.has("id") ? sectionJson.get("id").getAsString() : null;

                            if (sectionId != null && translatedSinglesMap.containsKey(sectionId)) {
                                CategoryDetailsTranslationResponse.TranslatedSinglesSection translatedSection = translatedSinglesMap.get(sectionId);

                                if (translatedSection.getSectionTitle() != null) {
                                    sectionJson.addProperty("title", translatedSection.getSectionTitle());
                                    Log.d("Translation_CategoryDetails", "   ✅ Singles Section[" + i + "] title: " + translatedSection.getSectionTitle());
                                }

                                // Update activities
                                if (sectionJson.has("singles") && sectionJson.get("singles").isJsonArray() &&
                                    translatedSection.getActivities() != null && !translatedSection.getActivities().isEmpty()) {
                                    com.google.gson.JsonArray activitiesArray = sectionJson.getAsJsonArray("singles");

                                    java.util.Map<String, CategoryDetailsTranslationResponse.TranslatedActivityItem> translatedActivitiesMap = new java.util.HashMap<>();
                                    for (CategoryDetailsTranslationResponse.TranslatedActivityItem translatedActivity : translatedSection.getActivities()) {
                                        if (translatedActivity.getActivityId() != null) {
                                            translatedActivitiesMap.put(translatedActivity.getActivityId(), translatedActivity);
                                        }
                                    }

                                    for (int j = 0; j < activitiesArray.size(); j++) {
                                        com.google.gson.JsonObject activityJson = activitiesArray.get(j).getAsJsonObject();
                                        String activityId = activityJson.has("id") ? activityJson.get("id").getAsString() : null;

                                        if (activityId != null && translatedActivitiesMap.containsKey(activityId)) {
                                            CategoryDetailsTranslationResponse.TranslatedActivityItem translatedActivity = translatedActivitiesMap.get(activityId);
                                            if (translatedActivity.getTitle() != null) activityJson.addProperty("title", translatedActivity.getTitle());
                                            if (translatedActivity.getDuration() != null) activityJson.addProperty("duration", translatedActivity.getDuration());
                                        }
                                    }
                                }
                            }
                        }
                        Log.d("Translation_CategoryDetails", "✅ Singles sections translated successfully (direct)");
                    }
                } else {
                    Log.e("Translation_CategoryDetails", "❌ 'category' not found at root either!");
                }
            }

            // Convert back to Data object
            return gson.fromJson(root, GetProgrammesForCategoryWithQuery.Data.class);

        } catch (Exception e) {
            // The original data is returned on any exception, so callers still publish content,
            // untranslated.
            Log.e("Translation_CategoryDetails", "❌ Failed to create translated category details: " + e.getMessage());
            e.printStackTrace();
            return original; // Fallback to original
        }
    }

    // Callback interface for actions list translation
    private interface ActionsListTranslationCallback {
        /**
         * Success hands back the action list with translated titles and durations; failure means
         * none was applied.
         */
        void onTranslated(CustomGetActionsListCourseQuery.Data translatedData);
        void onTranslationFailed();
    }

    // Translate actions list using Translation API
    private void translateActionsList(CustomGetActionsListCourseQuery.Data originalData,
                                     ActionsListTranslationCallback callback) {
        // Translates each single with its own request and finishes once every request has
        // reported. Example: three singles where two succeed and one fails give onTranslated with
        // two titles changed; if all three fail through the failure callbacks, onTranslationFailed
        // is called. Empty or missing singles fail at once, and English skips the service
        // entirely.
        Log.d("Translation_ActionsList", "🔄 translateActionsList() called");

        if (originalData == null || originalData.singles() == null || originalData.singles().isEmpty()) {
            Log.e("Translation_ActionsList", "❌ No singles data");
            callback.onTranslationFailed();
            return;
        }

        String userLanguage = getUserLanguage();
        Log.d("Translation_ActionsList", "🌍 User Language: " + userLanguage);

        // If English, return as is
        if ("en".equalsIgnoreCase(userLanguage)) {
            // For English the original data is returned as translated, so no translation requests
            // are made.
            Log.d("Translation_ActionsList", "✅ English language - no translation needed");
            callback.onTranslated(originalData);
            return;
        }

        List<CustomGetActionsListCourseQuery.Single> singles = originalData.singles();
        Log.d("Translation_ActionsList", "📦 Translating " + singles.size() + " singles");

        // Translate each single
        HashMap<String, SingleTranslationResponse.TranslatedSingleData> translatedMap = new HashMap<>();
        // A one-element array lets the anonymous callbacks increment a shared count, since locals
        // captured by inner classes must be effectively final.
        int[] completedCount = {0};
        int totalCount = singles.size();

        for (CustomGetActionsListCourseQuery.Single single : singles) {
            SingleTranslationRequest request = new SingleTranslationRequest();
            request.setSingleId(single.id());
            request.setTitle(single.title() != null ? single.title() : "");
            // Only the title and duration of each single are translated; the body is sent empty.
            request.setBody("");
            request.setDuration(single.duration() != null ? single.duration() : "");
            request.setTargetLanguage(userLanguage);
            request.setSourceLanguage("en");

            Log.d("Translation_ActionsList", "🔄 Translating Single ID: " + single.id() + " - Title: " + single.title());

            data.translateSingleData(request, new DataInterface.Callback<SingleTranslationResponse>() {
                @Override
                public void onResponse(SingleTranslationResponse response) {
                    completedCount[0]++;
                    if (response != null && response.getSuccess() != null && response.getSuccess()
                            && response.getTranslatedSingle() != null) {
                        Log.d("Translation_ActionsList", "✅ Translated Single ID: " + response.getTranslatedSingle().getSingleId() + " (" + completedCount[0] + "/" + totalCount + ")");
                        // Keyed by the id the service returns; createTranslatedActionsList looks
                        // up by the original single id, so a translation is applied only when the
                        // service echoes the same id.
                        translatedMap.put(response.getTranslatedSingle().getSingleId(), response.getTranslatedSingle());
                    } else {
                        Log.w("Translation_ActionsList", "⚠️ Invalid response for single - keeping original");
                    }

                    // If all translations are complete, create translated data
                    if (completedCount[0] == totalCount) {
                        // Only the callback that brings the count to the total calls the outer
                        // callback, so the result is delivered once.
                        Log.d("Translation_ActionsList", "✅ All singles translated! Applying translations...");
                        CustomGetActionsListCourseQuery.Data translatedData = createTranslatedActionsList(originalData, translatedMap);
                        callback.onTranslated(translatedData);
                    }
                }

                @Override
                public void onFailureWithMessage(String errorMessage) {
                    completedCount[0]++;
                    Log.e("Translation_ActionsList", "❌ Translation FAILED for single: " + errorMessage + " (" + completedCount[0] + "/" + totalCount + ")");

                    // Continue even if one fails
                    if (completedCount[0] == totalCount) {
                        // When every request ended in failure nothing was translated and the
                        // caller is told to use the original; otherwise the partial translations
                        // are applied.
                        if (translatedMap.isEmpty()) {
                            callback.onTranslationFailed();
                        } else {
                            CustomGetActionsListCourseQuery.Data translatedData = createTranslatedActionsList(originalData, translatedMap);
                            callback.onTranslated(translatedData);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    completedCount[0]++;
                    Log.e("Translation_ActionsList", "❌ Translation FAILED (" + completedCount[0] + "/" + totalCount + ")");

                    if (completedCount[0] == totalCount) {
                        if (translatedMap.isEmpty()) {
                            callback.onTranslationFailed();
                        } else {
                            CustomGetActionsListCourseQuery.Data translatedData = createTranslatedActionsList(originalData, translatedMap);
                            callback.onTranslated(translatedData);
                        }
                    }
                }

                @Override
                public void onNoNetworkFailure() {
                    completedCount[0]++;
                    Log.e("Translation_ActionsList", "❌ No network - using original data");

                    if (completedCount[0] == totalCount) {
                        if (translatedMap.isEmpty()) {
                            callback.onTranslationFailed();
                        } else {
                            CustomGetActionsListCourseQuery.Data translatedData = createTranslatedActionsList(originalData, translatedMap);
                            callback.onTranslated(translatedData);
                        }
                    }
                }
            });
        }
    }

    // Helper method to apply translations to actions list by ID
    private CustomGetActionsListCourseQuery.Data createTranslatedActionsList(
            CustomGetActionsListCourseQuery.Data original,
            java.util.HashMap<String, SingleTranslationResponse.TranslatedSingleData> translatedMap) {

        // Copies the action list through JSON and, for each single whose id has a translation,
        // replaces its title and duration; singles without a translation keep their text.
        try {
            // Convert original to JSON
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String originalJson = gson.toJson(original);
            com.google.gson.JsonObject root = gson.fromJson(originalJson, com.google.gson.JsonObject.class);

            // Update singles array
            if (root.has("singles") && root.get("singles").isJsonArray()) {
                com.google.gson.JsonArray singlesArray = root.getAsJsonArray("singles");

                for (int i = 0; i < singlesArray.size(); i++) {
                    com.google.gson.JsonObject singleJson = singlesArray.get(i).getAsJsonObject();
                    // A single with no "id" field throws here, which the catch turns into
                    // returning the original list.
                    String singleId = singleJson.get("id").getAsString();

                    SingleTranslationResponse.TranslatedSingleData translated = translatedMap.get(singleId);
                    if (translated != null) {
                        if (translated.getTitle() != null) {
                            singleJson.addProperty("title", translated.getTitle());
                            Log.d("Translation_ActionsList", "   ✅ Applied title for ID " + singleId + ": " + translated.getTitle());
                        }
                        if (translated.getDuration() != null) {
                            singleJson.addProperty("duration", translated.getDuration());
                        }
                    }
                }
                Log.d("Translation_ActionsList", "✅ Applied translations to " + translatedMap.size() + " singles");
            }

            // Convert back to Data object
            return gson.fromJson(root, CustomGetActionsListCourseQuery.Data.class);

        } catch (Exception e) {
            Log.e("Translation_ActionsList", "❌ Failed to create translated data: " + e.getMessage());
            e.printStackTrace();
            return original;
        }
    }

    /**
     * Loads one activity, translates it, publishes it and prepares answer tracking; when the
     * activity has prom actions it also seeds the prom map and requests their questionnaires.
     */
    public void getActivityDetails(String activityid, String categoryid, String programid, boolean successCallbackAlreadySet,String daynumber) {
        android.util.Log.d("AllProgrammesViewModel", "getActivityDetails called - activityId: " + activityid + ", programId: " + programid + ", dayNumber: " + daynumber);

        // Log: Start fetching activity details
        Log.d("Translation_Single", "📥 Starting getActivityDetails() - Fetching from GraphQL");

        // These ids are stored before the request so later answer, prom and video submissions
        // attach the right category, programme and day.
        this.activityid = activityid;
        this.categoryid = categoryid;
        this.programid = programid;
        this.daynumber = daynumber;
        data.getActivityDetails(activityid, new DataInterface.Callback<ActivityData>() {
            @Override
            public void onResponse(ActivityData response) {
                android.util.Log.d("AllProgrammesViewModel", "getActivityDetails response received");

                // Log: GraphQL response received
                Log.d("Translation_Single", "✅ GraphQL Response Received: " + (response != null ? "NOT NULL" : "NULL"));

                // Check if response contains activity data
                if (response != null && response.getData() != null && response.getData().getActivity() != null) {
                    StrapiActivity originalActivity = response.getData().getActivity();

                    Log.d("Translation_Single", "   - Single Title: " + originalActivity.getTitle());
                    Log.d("Translation_Single", "   - Single Duration: " + originalActivity.getDuration());

                    // Translation runs on the GraphQL result; both outcomes end on the main looper
                    // so the LiveData updates below can use setValue.
                    Log.d("Translation_Single", "🌐 Sending Single to Translation API...");


                    // Call translation API
                    translateSingle(originalActivity, successCallbackAlreadySet, new SingleTranslationCallback() {
                        @Override
                        public void onTranslated(StrapiActivity translatedActivity, String translatedVideoLink) {
                            // Update UI on Main Thread with translated data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_Single", "🎨 Rendering UI with TRANSLATED data");
                                    Log.d("Translation_Single", "🎬 Setting YouTube video link: " + translatedVideoLink);

                                    // When the caller has already signalled success, this skips a
                                    // second success value on the shared status channel.
                                    if (!successCallbackAlreadySet) {
                                        apiresponse().setValue(Response.success());
                                    }

                                    StrapiActivity activity = translatedActivity;
                                    android.util.Log.d("MyActivities_GraphQL", "Activity details - title: " + (activity != null ? activity.getTitle() : "null"));
                                    if (activity != null && activity.getAction() != null && activity.getAction().getActionData() != null) {
                                        android.util.Log.d("MyActivities_GraphQL", "ActionData count: " + activity.getAction().getActionData().size());
                                        for (int i = 0; i < activity.getAction().getActionData().size(); i++) {
                                            ActionDatum ad = activity.getAction().getActionData().get(i);
                                            Type type = ad != null ? ad.getActionType() : null;
                                            android.util.Log.d("MyActivities_GraphQL", "  ActionDatum[" + i + "]: title=" + (ad != null ? ad.getTitle() : "null") +
                                                    ", actionType=" + (type != null ? "present" : "NULL") +
                                                    ", actionTypes=" + (type != null && type.getActionTypes() != null ? type.getActionTypes().getId() : "NULL"));
                                        }
                                    }
                                    activityResponse().setValue(activity);
                                    // The translated video link is published only on this path;
                                    // the fallback below leaves singleYoutubeVideoLink unchanged.
                                    singleYoutubeVideoLink.setValue(translatedVideoLink);

                                    activitydetails = translatedActivity;
                                    // Also resets the answered-question tracking for this
                                    // activity's questions.
                                    setActivityDetails(activitydetails);

                                    if (activitydetails != null && activitydetails.getAction() != null) {
                                        List<Integer> promsIdlist = new ArrayList<>();
                                        List<ActionDatum> promLists = new ArrayList<>();
                                        // Collects the prom id of each action whose type id equals
                                        // the Prom constant and which carries prom data; these ids
                                        // drive the questionnaire request.
                                        for (int i = 0; i < activitydetails.getAction().getActionData().size(); i++) {
                                            if (activitydetails.getAction().getActionData().get(i).getActions() != null) {
                                                Type type = activitydetails.getAction().getActionData().get(i).getActionType();
                                                if (type != null && Constants.ACTIONTYPES.Prom.equals(type.getActionTypes().getId())) {
                                                    if (activitydetails.getAction().getActionData().get(i).getActions().getProms() != null) {
                                                        promLists.add(activitydetails.getAction().getActionData().get(i));
                                                        promsIdlist.add(Integer.valueOf(activitydetails.getAction().getActionData().get(i).getActions().getProms().getId()));
                                                    }

                                                }

                                            }

                                        }
                                        if (promsIdlist.size() > 0) {
                                            // The filled map gets one false entry per prom found,
                                            // then all prom ids go in one questionnaire request.
                                            setPromsFilledHashmap(promsIdlist.size());
                                            String promIds = promsIdlist.toString();
                                            getQuestionnairesFromProms(promIds);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onTranslationFailed() {
                            Log.w("Translation_Single", "⚠️ Translation FAILED - Using original English data");

                            // Update UI on Main Thread with original data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_Single", "🎨 Rendering UI with ORIGINAL data (fallback)");

                                    if (!successCallbackAlreadySet) {
                                        apiresponse().setValue(Response.success());
                                    }

                                    StrapiActivity activity = originalActivity;
                                    android.util.Log.d("MyActivities_GraphQL", "Activity details - title: " + (activity != null ? activity.getTitle() : "null"));
                                    if (activity != null && activity.getAction() != null && activity.getAction().getActionData() != null) {
                                        android.util.Log.d("MyActivities_GraphQL", "ActionData count: " + activity.getAction().getActionData().size());
                                    }
                                    activityResponse().setValue(activity);

                                    activitydetails = originalActivity;
                                    setActivityDetails(activitydetails);

                                    if (activitydetails != null && activitydetails.getAction() != null) {
                                        List<Integer> promsIdlist = new ArrayList<>();
                                        List<ActionDatum> promLists = new ArrayList<>();
                                        for (int i = 0; i < activitydetails.getAction().getActionData().size(); i++) {
                                            if (activitydetails.getAction().getActionData().get(i).getActions() != null) {
                                                Type type = activitydetails.getAction().getActionData().get(i).getActionType();
                                                if (type != null && Constants.ACTIONTYPES.Prom.equals(type.getActionTypes().getId())) {
                                                    if (activitydetails.getAction().getActionData().get(i).getActions().getProms() != null) {
                                                        promLists.add(activitydetails.getAction().getActionData().get(i));
                                                        promsIdlist.add(Integer.valueOf(activitydetails.getAction().getActionData().get(i).getActions().getProms().getId()));
                                                    }
                                                }
                                            }
                                        }
                                        if (promsIdlist.size() > 0) {
                                            setPromsFilledHashmap(promsIdlist.size());
                                            String promIds = promsIdlist.toString();
                                            getQuestionnairesFromProms(promIds);
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Log.e("Translation_Single", "❌ GraphQL response has no activity data");
                    // A response without activity data publishes a generic error and nothing else.
                    apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * These title helpers pass the stored first name to MessageFactory, which builds the
     * personalised heading text.
     */
    public String getAllProgramsTitle() {
        return messageFactory.allProgramsTitle(userAuthCreds.getUserFirstName());
    }

    public String getSinglesTitle() {
        return messageFactory.singlesTitle(userAuthCreds.getUserFirstName());
    }

    public String getMyProgramTitle() {
        return messageFactory.myProgramTitle(userAuthCreds.getUserFirstName());
    }

    public String getMyProgramEmptyTitle() {
        return messageFactory.myProgramEmptyTitle(userAuthCreds.getUserFirstName());
    }

    public String myProgramAutoPauseTitle() {
        return messageFactory.myProgramAutoPauseTitle(userAuthCreds.getUserFirstName(),
                messageFactory.autopauseTilte());
    }

    public void continueButtonClicked(int pos) {
    }

    public String getMyReportsTitle() {
        return messageFactory.myReportsTitle(userAuthCreds.getUserFirstName());
    }

    public String getMyReportsEmptyTitle() {
        return messageFactory.myReportsEmptyTitle();
    }

    /**
     * Turns a list's string form into a filter: "[3, 7]" loses brackets and spaces to become
     * "3,7", sent as "in:3,7"; the questionnaires returned are published to promsResponse. It also
     * starts the medical-condition lookup that saveProms later relies on.
     */
    public void getQuestionnairesFromProms(String promIds) {
        checkMedicalCondition();
        String toString = promIds.replace("[", "").replace("]", "").replace(" ", "").trim().toString().trim();
        getQuestionnaireData.getQuestionnairesFromPromIds(
                "in:" + toString,
                new DataInterface.Callback<QuestionnaireListData>() {
                    @Override
                    public void onResponse(QuestionnaireListData response) {
                        promsResponse().setValue(response);
                    }

                    @Override
                    public void onFailureWithMessage(String errorMessage) {
                        apiresponse().postValue(Response.error(errorMessage));
                    }

                    @Override
                    public void onFailure() {
                        apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        apiresponse().postValue(Response.error(messageFactory.networkError()));
                    }
                }
        );
    }

    /**
     * Posts completion for the current activity using its id; a successful response only
     * broadcasts UpdatePostBarEvent on the default EventBus and leaves every LiveData unchanged.
     */
    public void sendActivityCompletedApi(MyProgrammeCompletedPost post) {
        data.postActivtiStarted(activitydetails.getId(), post, new DataInterface.Callback<ProgramsEnrollResponseData>() {
            @Override
            public void onResponse(ProgramsEnrollResponseData response) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdatePostBarEvent());
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Sends the prom answers collected by setPromsAnswers with the user id and the stored
     * condition id; a successful response publishes nothing.
     */
    public void saveProms(ActionDatum action_datum) {
        PromsPost promsPost = new PromsPost();
        promsPost.setProms(promsSelectedAnswerlist);
        saveAnsweredQuestionnaireData.saveQuestionnaire(userAuthCreds.getUserId(), userMedicalCondition.getCondition().getId(),promsPost, new DataInterface.Callback<PromsDataResponse>() {
            @Override
            public void onResponse(PromsDataResponse response) {

            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Parses the prom id, collects the prom actions carrying that prom id, then finds the index of
     * that id among programhashmaplist's keys and builds and saves the answers at that index. It
     * returns null when the id is not a key, and it needs at least one matching prom action.
     */
    public PromsSelectedAnswers submitProms(String i) {
        Integer index = Integer.parseInt(i);
        List<ActionDatum> actionDatumslist = new ArrayList<>();
        for (int j = 0; j < activitydetails.getAction().getActionData().size(); j++) {
            if (activitydetails.getAction().getActionData().get(j).getActions() != null) {
                if (activitydetails.getAction().getActionData().get(j).getActionType().getActionTypes().getId().equals(Constants.ACTIONTYPES.Prom)) {
                    if (activitydetails.getAction().getActionData().get(j).getActions().getProms() != null)
                        if (activitydetails.getAction().getActionData().get(j).getActions().getProms().getId().equals(String.valueOf(index))) {
                            actionDatumslist.add(activitydetails.getAction().getActionData().get(j));
                        }
                }
            }

        }
        for (int l = 0; l < programhashmaplist.keySet().size(); l++) {
            // Walks keys in iteration order to find the index that setPromsAnswers then uses for
            // both keySet() and values().
            if (index.equals(programhashmaplist.keySet().toArray()[l]))
                return setPromsAnswers(l, actionDatumslist.get(0));
        }
        return null;
    }

    /**
     * index counts only question actions: with actions [video, question A, prom, question B],
     * index 1 selects question B. The chosen action's answers are rebuilt, sent as a completion
     * post and returned.
     */
    public List<MyProgrammeActivitiesAnswers> submitAction(int index) {
        List<Question> questionid = new ArrayList<>();
        List<ActionDatum> actionDatumslist = new ArrayList<>();
        for (int j = 0; j < activitydetails.getAction().getActionData().size(); j++) {
            if (activitydetails.getAction().getActionData().get(j).getActions() != null) {
                if (activitydetails.getAction().getActionData().get(j).getActionType().getActionTypes().getId().equals(Constants.ACTIONTYPES.Question)) {
                    if (activitydetails.getAction().getActionData().get(j).getActions().getQuestion() != null) {
                        actionDatumslist.add(activitydetails.getAction().getActionData().get(j));
                        questionid.add(activitydetails.getAction().getActionData().get(j).getActions().getQuestion());
                    }
                }
            }
        }
        // With no question actions the rebuild is skipped and answerslist keeps its earlier
        // content.
        if (!actionDatumslist.isEmpty())
            setDataAnswersForActivities(Integer.parseInt(actionDatumslist.get(index).getId()), actionDatumslist.get(index).getActions().getQuestion());
        MyProgrammeCompletedPost post = new MyProgrammeCompletedPost();
        if (answerslist.size() != 0) {
            post.setAnswers(answerslist);
        }
        sendActivityCompletedApi(post);
        return answerslist;
    }


    /**
     * Loads the programmes and singles of one category, translates them and publishes the result;
     * missing category data is published untranslated, and setresponse decides whether success is
     * signalled.
     */
    public void getProgrammesAndSinglesList(int id, boolean setresponse) {
        // Log: Start fetching category details
        Log.d("Translation_CategoryDetails", "📥 Starting getProgrammesAndSinglesList() - Category ID: " + id);

        data.getProgrammesAndSingles(String.valueOf(id), new DataInterface.Callback<GetProgrammesForCategoryWithQuery.Data>() {
            @Override
            public void onResponse(GetProgrammesForCategoryWithQuery.Data responseData) {
                Log.d("Translation_CategoryDetails", "✅ GraphQL Response Received");

                // Without a category there is nothing to translate, so the raw data goes straight
                // to the screen.
                if (responseData.category() != null) {
                    GetProgrammesForCategoryWithQuery.Category category = responseData.category();
                    Log.d("Translation_CategoryDetails", "   - Category Title: " + category.title());
                    Log.d("Translation_CategoryDetails", "   - Programmes Count: " + (category.programmes() != null ? category.programmes().size() : 0));
                    Log.d("Translation_CategoryDetails", "   - Singles Count: " + (category.singles() != null ? category.singles().size() : 0));

                    // Call translation API
                    Log.d("Translation_CategoryDetails", "🌐 Sending category details to Translation API...");

                    translateCategoryDetails(responseData, new CategoryDetailsTranslationCallback() {
                        @Override
                        public void onTranslated(GetProgrammesForCategoryWithQuery.Data translatedData) {
                            Log.d("Translation_CategoryDetails", "✅ Translation SUCCESS!");
                            Log.d("Translation_CategoryDetails", "   - Translated Category Title: " + (translatedData.category() != null ? translatedData.category().title() : "null"));

                            // Update UI on Main Thread with translated data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_CategoryDetails", "🎨 Rendering UI with TRANSLATED data");
                                    if (setresponse) {
                                        apiresponse().setValue(Response.success());
                                    }
                                    programSinglesListResponse().setValue(translatedData);
                                }
                            });
                        }

                        @Override
                        public void onTranslationFailed() {
                            Log.w("Translation_CategoryDetails", "⚠️ Translation FAILED - Using original English data");

                            // Fallback: Update UI on Main Thread with original data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_CategoryDetails", "🎨 Rendering UI with ORIGINAL data (fallback)");
                                    if (setresponse) {
                                        apiresponse().setValue(Response.success());
                                    }
                                    programSinglesListResponse().setValue(responseData);
                                }
                            });
                        }
                    });
                } else {
                    Log.e("Translation_CategoryDetails", "❌ GraphQL response has no category data");

                    // If no category data, update UI directly with original data
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (setresponse) {
                                apiresponse().setValue(Response.success());
                            }
                            programSinglesListResponse().setValue(responseData);
                        }
                    });
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_CategoryDetails", "❌ GraphQL Request Failed: " + errorMessage);
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                Log.e("Translation_CategoryDetails", "❌ GraphQL Request Failed - Generic error");
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_CategoryDetails", "❌ GraphQL Request Failed - No network");
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }


    /**
     * Loads one programme's details, translates them and publishes the result together with the
     * translated video link; the fallback publishes the English details and no link.
     */
    public void getProgramDetails(String programId) {
        // Log: Start fetching programme details
        Log.d("Translation_Programme", "📥 Starting getProgramDetails() - Fetching from GraphQL");
        Log.d("Translation_Programme", "   - Programme ID: " + programId);

        data.getProgrammeDetails(programId, new DataInterface.Callback<GetProgrammeDetailsQuery.Data>() {
            @Override
            public void onResponse(GetProgrammeDetailsQuery.Data response) {
                Log.d("Translation_Programme", "✅ GraphQL Response Received");

                if (response.programme() != null) {
                    GetProgrammeDetailsQuery.Programme programme = response.programme();
                    Log.d("Translation_Programme", "   - Programme Title: " + programme.title());
                    Log.d("Translation_Programme", "   - Programme Duration: " + programme.duration());
                    Log.d("Translation_Programme", "   - Body Length: " + (programme.body() != null ? programme.body().length() : 0) + " chars");

                    // Call translation API
                    Log.d("Translation_Programme", "🌐 Sending programme to Translation API...");

                    translateProgramme(response, new ProgrammeTranslationCallback() {
                        @Override
                        public void onTranslated(GetProgrammeDetailsQuery.Data translatedData, String videoLink) {
                            Log.d("Translation_Programme", "✅ Translation SUCCESS!");
                            Log.d("Translation_Programme", "   - Translated Title: " + (translatedData.programme() != null ? translatedData.programme().title() : "null"));
                            Log.d("Translation_Programme", "   - Video Link: " + videoLink);

                            // Update UI on Main Thread with translated data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_Programme", "🎨 Rendering UI with TRANSLATED data");
                                    Log.d("Translation_Programme", "🎬 Setting YouTube video link: " + videoLink);

                                    // Status, details and video link are set in one main-thread
                                    // pass so observers see them together.
                                    apiresponse().setValue(Response.success());
                                    programmesDetailsResponse().setValue(translatedData);
                                    youtubeVideoLink.setValue(videoLink);
                                }
                            });
                        }

                        @Override
                        public void onTranslationFailed() {
                            Log.w("Translation_Programme", "⚠️ Translation FAILED - Using original English data");

                            // Fallback: Update UI on Main Thread with original data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("Translation_Programme", "🎨 Rendering UI with ORIGINAL data (fallback)");
                                    apiresponse().setValue(Response.success());
                                    // The fallback leaves youtubeVideoLink at its previous value
                                    // because only the translation response provides a link.
                                    programmesDetailsResponse().setValue(response);
                                }
                            });
                        }
                    });
                } else {
                    Log.e("Translation_Programme", "❌ GraphQL response has no programme data");
                    apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                Log.e("Translation_Programme", "❌ GraphQL FAILED with message: " + errorMessage);
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                Log.e("Translation_Programme", "❌ GraphQL FAILED - Something went wrong");
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                Log.e("Translation_Programme", "❌ GraphQL FAILED - No network");
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Loads a programme day's tasks; the data counts as valid only when the programme, its singles
     * wrapper and a non-empty singles list are all present, and anything less posts a generic
     * error.
     */
    public void getTodayDetails(String programmeid, String dayNumber, boolean reponsealreadyset) {

        data.getDayDetails(programmeid, dayNumber, new DataInterface.Callback<GetTodaysTasksQuery.Data>() {
            @Override
            public void onResponse(GetTodaysTasksQuery.Data responsedata) {
                if (responsedata.programme() != null && responsedata.programme().singles() != null) {
                    if (responsedata.programme().singles().singles() != null) {
                        if (responsedata.programme().singles().singles().size() != 0) {

                            // Success is posted before translation starts, so observers get the
                            // status first and the task data once translation has finished or
                            // failed.
                            if (!reponsealreadyset)
                                apiresponse().postValue(Response.success());

                            // Translate enrolled programme title
                            Log.d("Translation_TodaysTasks", "🔄 Translating enrolled programme title");
                            // Both outcomes use postValue, so this path needs no main-looper
                            // handoff.
                            translateTodaysProgramme(responsedata, new TodaysProgrammeTranslationCallback() {
                                @Override
                                public void onTranslated(GetTodaysTasksQuery.Data translatedData) {
                                    Log.d("Translation_TodaysTasks", "✅ Programme title translated successfully");
                                    todayProgramResponse().postValue(translatedData);
                                }

                                @Override
                                public void onTranslationFailed() {
                                    Log.w("Translation_TodaysTasks", "⚠️ Translation failed - Using original data");
                                    todayProgramResponse().postValue(responsedata);
                                }
                            });


                        } else {
                            apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                        }

                    } else {
                        apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                    }
                } else {
                    apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                // setValue is moved to the main looper because the callback thread is not fixed
                // here.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        apiresponse().setValue(Response.error(errorMessage));
                    }
                });
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Collects today's single ids as Integers, so ids "4" and "9" become [4, 9], and requests
     * their details; the programme and its singles must be present, and non-numeric ids throw.
     */
    public void createListForSinglesIds(GetTodaysTasksQuery.Data responsedata) {

        List<Integer> actionids = new ArrayList<>();
        if (responsedata.programme().singles().singles().size() != 0) {
            for (int i = 0; i < responsedata.programme().singles().singles().size(); i++) {
                actionids.add(Integer.valueOf(responsedata.programme().singles().singles().get(i).id()));
            }
        }

        getSinglesDetailsFromListofIds(actionids);

    }

    /**
     * Requests action details for a list of single ids and publishes the returned singles on the
     * main looper.
     */
    public void getSinglesDetailsFromListofIds(List<Integer> actionids) {
        data.getActionIdsForSingles(actionids, new DataInterface.Callback<GetActionIdsFromSingleIdsListQuery.Data>() {
            @Override
            public void onResponse(GetActionIdsFromSingleIdsListQuery.Data responsedata) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        singleslistResponse().setValue(responsedata.singles());
                    }
                });
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        apiresponse().setValue(Response.error(errorMessage));
                    }
                });
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Loads the course action list, translates single titles and durations, and publishes the
     * result; missing singles are published untranslated with success.
     */
    public void getActionsListCourse() {
        // Log: Start fetching actions list
        Log.d("Translation_ActionsList", "📥 Starting getActionsListCourse() - Fetching from GraphQL");

        data.getActionsListCourse(new DataInterface.Callback<CustomGetActionsListCourseQuery.Data>() {
            @Override
            public void onResponse(CustomGetActionsListCourseQuery.Data responseData) {
                Log.d("Translation_ActionsList", "✅ GraphQL Response Received");

                if (responseData != null && responseData.singles() != null) {
                    Log.d("Translation_ActionsList", "   - Singles count: " + responseData.singles().size());

                    // Call translation API
                    Log.d("Translation_ActionsList", "🌐 Sending to Translation API...");

                    translateActionsList(responseData, new ActionsListTranslationCallback() {
                        @Override
                        public void onTranslated(CustomGetActionsListCourseQuery.Data translatedData) {
                            Log.d("Translation_ActionsList", "✅ Translation SUCCESS!");

                            // Update UI on Main Thread with translated data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    apiresponse().setValue(Response.success());
                                    listCourseResponse().setValue(translatedData);
                                }
                            });
                        }

                        @Override
                        public void onTranslationFailed() {
                            Log.w("Translation_ActionsList", "⚠️ Translation FAILED - Using original data");

                            // Fallback: Update UI on Main Thread with original data
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    apiresponse().setValue(Response.success());
                                    listCourseResponse().setValue(responseData);
                                }
                            });
                        }
                    });
                } else {
                    Log.e("Translation_ActionsList", "❌ No singles data in response");
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            apiresponse().setValue(Response.success());
                            listCourseResponse().setValue(responseData);
                        }
                    });
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        apiresponse().setValue(Response.error(errorMessage));
                    }
                });
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    private void createListForActionIds(GetTodaysTasksQuery.Data responsedata) {
    }

    /**
     * Fetches action details and then, in one main-thread pass, sets success, the actions and the
     * caller's earlier today data, so both screens' observers update together.
     */
    public void getActionDetails(GetTodaysTasksQuery.Data responsedatatoday, List<Integer> actionids) {
        data.getActionsDetails(actionids, new DataInterface.Callback<GetActionsQuery.Data>() {
            @Override
            public void onResponse(GetActionsQuery.Data responsedata) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        apiresponse().setValue(Response.success());
                        todayActionResponse().setValue(responsedata);
                        todayProgramResponse().setValue(responsedatatoday);
                    }
                });
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        apiresponse().setValue(Response.error(errorMessage));
                    }
                });
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }


    /**
     * Counts actions that carry a question, so three actions of which two have questions seed two
     * false entries; a null activity or action seeds none. Existing higher keys in the answered
     * map are not removed.
     */
    public void setActivityDetails(StrapiActivity activitydetails) {
        this.activitydetails = activitydetails;
        Integer actionlistsize = 0;

        if (activitydetails != null) {
            if (activitydetails.getAction() != null) {
                for (int j = 0; j < activitydetails.getAction().getActionData().size(); j++)
                    if (activitydetails.getAction().getActionData().get(j).getActions() != null) {
                        if (activitydetails.getAction().getActionData().get(j).getActions().getQuestion() != null)
                            actionlistsize = actionlistsize + 1;
                    }
            }
        }

        setActivitiesAnsweredhashmap(actionlistsize);
    }

    /***
     Proms Implementation
     ****/

    public void checkMedicalCondition() {
        // Stores the user's condition for saveProms when one exists; with no history or no
        // condition, proms are disabled instead.
        medicalConditionRepository.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory usersMedicalCondition) {
                if (usersMedicalCondition == null || usersMedicalCondition.getCondition() == null) {
                    disableproms(true);
                } else userMedicalCondition = usersMedicalCondition;
            }
        });
    }

    public void disableproms(boolean value) {
        disableproms = value;
    }

    public boolean getdisableProms() {
        return disableproms;
    }

    /**
     * Seeds positions 0 to count minus 1 with false; keys from an earlier, larger activity stay in
     * the map.
     */
    private void setPromsFilledHashmap(Integer promsIdlist) {
        for (int i = 0; i < promsIdlist; i++) {
            promsfilledhashmap.put(i, false);
        }
    }

    /**
     * Seeds positions 0 to size minus 1 with false, leaving any higher keys as they were.
     */
    private void setActivitiesAnsweredhashmap(Integer size) {
        for (int i = 0; i < size; i++) {
            activitiesquestionansweredhashmap.put(i, false);
        }

    }

    /**
     * Replaces the whole prom answer map, so submitProms reads only what the caller passed last.
     */
    public void setPromsHashmapList(HashMap<Integer, List<List<QuestionnaireAnswer>>> programhashmaplist) {
        this.programhashmaplist = programhashmaplist;
    }

    /**
     * Replaces the whole multi-choice map and marks pos as answered.
     */
    public void setActivityMultiAnswers(HashMap<Integer, List<Answer>> map, Integer pos, Question actionDatum) {
        this.map = map;
        setFinalAnswerHashmap(map, pos);
        activitiesquestionansweredhashmap.put(pos, true);

    }

    /**
     * Replaces the single-choice map and marks pos as answered; the question argument is not used.
     */
    public void setActivitySingleAnswers(HashMap<Integer, Answer> stringAnswerHashMap, Integer pos, Question actionDatum) {
        singlemap = stringAnswerHashMap;
        activitiesquestionansweredhashmap.put(pos, true);

    }

    /**
     * Replaces the time map and marks pos as answered.
     */
    public void setActivityTimeAnswers(HashMap<Integer, Answer> stringAnswerHashMap, Integer pos, Question actionDatum) {
        timemap = stringAnswerHashMap;
        activitiesquestionansweredhashmap.put(pos, true);

    }

    /**
     * Rebuilds answerslist for one action id from all three maps. Example: map {12: [a, b]},
     * singlemap {} and timemap {12: t} with pos 12 give three entries, two from map and one from
     * timemap.
     */
    public void setDataAnswersForActivities(Integer pos, Question actionDatum) {
        answerslist = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            if (pos.equals(map.keySet().toArray()[i])) {
                List<Answer> answerlist = (List<Answer>) map.values().toArray()[i];
                for (int j = 0; j < answerlist.size(); j++) {
                    MyProgrammeActivitiesAnswers myanswerbody = new MyProgrammeActivitiesAnswers();
                    myanswerbody.setQuestion_type(actionDatum.getQuestionType().getQuestionTypes().getTitle());
                    myanswerbody.setQuestionId(Integer.parseInt(actionDatum.getId()));
                    myanswerbody.setAnswerId(Integer.valueOf(answerlist.get(j).getId()));
                    myanswerbody.setValue(answerlist.get(j).getTitle());
                    myanswerbody.setScore(answerlist.get(j).getPoints());
                    myanswerbody.setCompleted(true);
                    myanswerbody.setAction_id((Integer) map.keySet().toArray()[i]);

                    // A null programid marks a standalone single: only the category is sent and
                    // the programme is null; otherwise the programme, category and day number are
                    // all set.
                    if (programid == null) {
                        myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                        myanswerbody.setProgrammeId(null);
                    } else {
                        myanswerbody.setProgrammeId(Integer.valueOf((programid)));
                        myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                        myanswerbody.setDay(Integer.parseInt(daynumber));
                    }
                    answerslist.add(myanswerbody);
                }
            }
        }
        for (int i = 0; i < singlemap.size(); i++) {
            if (pos.equals(singlemap.keySet().toArray()[i])) {
                Answer answer = (Answer) singlemap.values().toArray()[i];
                MyProgrammeActivitiesAnswers myanswerbody = new MyProgrammeActivitiesAnswers();
                myanswerbody.setQuestionId(Integer.parseInt(actionDatum.getId()));
                myanswerbody.setQuestion_type(actionDatum.getQuestionType().getQuestionTypes().getTitle());
                myanswerbody.setAnswerId(Integer.valueOf(answer.getId()));
                myanswerbody.setValue(answer.getTitle());
                myanswerbody.setScore(answer.getPoints());
                myanswerbody.setAction_id((Integer) singlemap.keySet().toArray()[i]);
                myanswerbody.setCompleted(true);

                if (programid == null) {
                    myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                    myanswerbody.setProgrammeId(null);
                } else {
                    myanswerbody.setProgrammeId(Integer.valueOf((programid)));
                    myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                    myanswerbody.setDay(Integer.parseInt(daynumber));
                }
                answerslist.add(myanswerbody);
            }
        }
        // Time answers get answer id 0 and no score; the value is the answer title.
        for (int i = 0; i < timemap.size(); i++) {
            if (pos.equals(timemap.keySet().toArray()[i])) {
                Answer answer = (Answer) timemap.values().toArray()[i];
                Question question = answer.getQuestion();
                MyProgrammeActivitiesAnswers myanswerbody = new MyProgrammeActivitiesAnswers();
                myanswerbody.setQuestion_type(question.getQuestionType().getQuestionTypes().getTitle());
                myanswerbody.setQuestionId(Integer.parseInt(question.getId()));
                myanswerbody.setAction_id((Integer) timemap.keySet().toArray()[i]);
                myanswerbody.setAnswerId(0);
                myanswerbody.setValue(answer.getTitle());
                myanswerbody.setCompleted(true);

                if (programid == null) {
                    myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                    myanswerbody.setProgrammeId(null);
                } else {
                    myanswerbody.setProgrammeId(Integer.valueOf((programid)));
                    myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
                    myanswerbody.setDay(Integer.parseInt(daynumber));
                }
                answerslist.add(myanswerbody);
            }
        }
    }

    /**
     * Flattens the nested answers at one index into one list: [[q1], [q2a, q2b]] gives three
     * selected answers. The prom id, ids, completion flags, single id and action id are attached,
     * and the result is saved immediately through saveProms.
     */
    public PromsSelectedAnswers setPromsAnswers(Integer pos, ActionDatum actionDatum) {
        promsSelectedAnswerlist = new ArrayList<>();
        int position = pos;
        PromsSelectedAnswers promsSelectedAnswers = new PromsSelectedAnswers();
        List<List<QuestionnaireAnswer>> lists = (List<List<QuestionnaireAnswer>>) programhashmaplist.values().toArray()[position];
        List<UserSelectedAnswers> userSelectedAnswers = new ArrayList<>();
        for (int j = 0; j < lists.size(); j++) {
            for (int k = 0; k < lists.get(j).size(); k++) {
                UserSelectedAnswers selectedAnswers = new UserSelectedAnswers();
                selectedAnswers.setQuestionId(lists.get(j).get(k).getQuestionId());
                selectedAnswers.setId(lists.get(j).get(k).getId());
                selectedAnswers.setAnswer(lists.get(j).get(k).getAnswer());
                userSelectedAnswers.add(selectedAnswers);
            }
        }
        // The key at the same index as the values above is the prom id.
        promsSelectedAnswers.setId((Integer) programhashmaplist.keySet().toArray()[position]);
        promsSelectedAnswers.setSuserSelectedAnswers(userSelectedAnswers);
        if (programid == null) {
            promsSelectedAnswers.setCategoryid(Integer.valueOf((categoryid)));
            promsSelectedAnswers.setProgramid(null);
        } else {
            promsSelectedAnswers.setProgramid(Integer.valueOf((programid)));
            promsSelectedAnswers.setCategoryid(Integer.valueOf((categoryid)));
            promsSelectedAnswers.setDay(Integer.parseInt(daynumber));
        }

        promsSelectedAnswers.setCompleted(true);
        promsSelectedAnswers.setDtx_prom(true);
        // Single id and action id are parsed as integers, so both must be numeric.
        promsSelectedAnswers.setSingleid(Integer.parseInt(activitydetails.getId()));
        promsSelectedAnswers.setAction_id(Integer.parseInt((actionDatum.getId())));

        promsSelectedAnswerlist.add(promsSelectedAnswers);
        saveProms(actionDatum);
        return promsSelectedAnswers;
    }

    private void setFinalAnswerHashmap(HashMap<Integer, List<Answer>> map, Integer pos) {

    }

    /**
     * Returns the live map, not a copy; callers see later updates.
     */
    public HashMap<Integer, Boolean> getIfAllActivityAnswered() {
        return activitiesquestionansweredhashmap;
    }

    public HashMap<Integer, Boolean> getIfAllPromsAnswered() {
        return promsfilledhashmap;
    }

    public void setActivityNotAnswered(int pos) {
        activitiesquestionansweredhashmap.put(pos, false);
    }

    public void setPromsAnswered(int pos, boolean isallquestionfilled) {
        promsfilledhashmap.put(pos, isallquestionfilled);
    }

    /**
     * Marks a media action completed: "video/mp4" is sent as a video answer and any other type as
     * audio, with question and answer ids 0 and the literal value "null". The action must have
     * media, and the post goes out at once.
     */
    public void submitVideo(ActionDatum actionDatum) {
        List<MyProgrammeActivitiesAnswers> myActivityVideolist = new ArrayList<>();
        MyProgrammeActivitiesAnswers myanswerbody = new MyProgrammeActivitiesAnswers();

        if (actionDatum.getMedia().getMime().equals("video/mp4")) {
            myanswerbody.setQuestion_type("video");
        } else myanswerbody.setQuestion_type("audio");
        myanswerbody.setQuestionId(0);
        myanswerbody.setAction_id(Integer.parseInt(actionDatum.getId()));
        myanswerbody.setAnswerId(0);
        myanswerbody.setValue("null");
        myanswerbody.setCompleted(true);
        if (programid == null) {
            myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
            myanswerbody.setProgrammeId(null);
        } else {
            myanswerbody.setProgrammeId(Integer.valueOf((programid)));
            myanswerbody.setCategoryId(Integer.valueOf((categoryid)));
            myanswerbody.setDay(Integer.parseInt(daynumber));
        }
        myActivityVideolist.add(myanswerbody);
        MyProgrammeCompletedPost post = new MyProgrammeCompletedPost();
        if (myActivityVideolist.size() != 0) {
            post.setAnswers(myActivityVideolist);
        }
        sendActivityCompletedApi(post);
    }

    /**
     * Loads a KPI page for a category and posts it to kpiResponse without changing the status
     * channel.
     */
    public void getKpiList(int categoryId, int page) {
        data.getkpiList(userAuthCreds.getUserId(), categoryId, page, new DataInterface.Callback<SleepKPIData>() {
            @Override
            public void onResponse(SleepKPIData response) {
                if (response != null) {
                    kpiResponse().postValue(response);
                } else {
                    messageFactory.somethingWentWrongError();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Loads global stats for a week, optionally signalling success first, then posts the stats.
     */
    public void getReportGlobalStats(int currentWeek, boolean setresponse) {
        data.getReportsGlobalStats(userAuthCreds.getUserId(), currentWeek, new DataInterface.Callback<ReportsGloabalStatsData>() {
            @Override
            public void onResponse(ReportsGloabalStatsData response) {
                if (response != null) {
                    if (setresponse) {
                        apiresponse().setValue(Response.success());
                    }
                    reportGlobalStatsResponse().postValue(response);
                } else {
                    messageFactory.somethingWentWrongError();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Loads a page of prom reports for a category and posts it to reportPromsResponse.
     */
    public void getReportProms(int categoryId, int page) {
        data.getReportsProms(userAuthCreds.getUserId(), categoryId, page, new DataInterface.Callback<ReportPromsData>() {
            @Override
            public void onResponse(ReportPromsData response) {
                if (response != null) {
                    reportPromsResponse().postValue(response);
                } else {
                    messageFactory.somethingWentWrongError();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Inserts the category name into a fixed instructional sentence.
     */
    public String getToolkitDetailTitle(String name) {
        return "Increase your activities bank as you progress! Select the activities from the " + name + " " +
                "you would add to your daily plan! You will be able to edit when and where you carry out these activities in EDIT MY TOOLKIT.";
    }

    /**
     * Cleans the search text to letters, digits and spaces, then keeps titles containing it,
     * ignoring case: "Sleep!" becomes "Sleep" and matches "Better sleep tips". When validation
     * rejects the cleaned text, the input list is returned as it is.
     */
    public List<GetActionIdsFromSingleIdsListQuery.Action_datum> searchForActivity(List<GetActionIdsFromSingleIdsListQuery.Action_datum> action_datumList, String searchtext) {
        String cleanedSearchText = searchtext.replaceAll("[^\\dA-Za-z ]", "");
        if (validation.checkForValidString(cleanedSearchText)) {
            List<GetActionIdsFromSingleIdsListQuery.Action_datum> actionIdsFromSingleIdsListQueries = new ArrayList<>();
            String regex = "(.*)" + cleanedSearchText + "(.*)";
            if (action_datumList != null) {
                for (GetActionIdsFromSingleIdsListQuery.Action_datum action_datum : action_datumList) {
                    if (action_datum.title().toLowerCase().matches(regex.toLowerCase())) {
                        actionIdsFromSingleIdsListQueries.add(action_datum);
                    }
                }
            }
            return actionIdsFromSingleIdsListQueries;
        }
        return action_datumList;
    }

    /**
     * For each enrolled programme, adds every category whose id matches and whose programme is not
     * finished. Two unfinished programmes in the same category add it twice, and output order
     * follows the programme list.
     */
    public void getCategoriesImageFromProgram(List<? extends ProgramsEnrollResponse> programList) {
        android.util.Log.d("AllProgrammesViewModel", "getCategoriesImageFromProgram called with " + programList.size() + " programs");

        // Debug: Log all programs before filtering
        for (int i = 0; i < programList.size(); i++) {
            ProgramsEnrollResponse program = programList.get(i);
            android.util.Log.d("AllProgrammesViewModel", "Program " + i + " for category matching: ID=" + program.getProgramId() +
                    ", CategoryID=" + program.getCategoryId() +
                    ", Status=" + program.getStatus() + ", Completed=" + program.isCompleted());
        }

        data.getCategoryImages(new DataInterface.Callback<GetCategoriesImagesQuery.Data>() {
            @Override
            public void onResponse(GetCategoriesImagesQuery.Data response) {
                android.util.Log.d("AllProgrammesViewModel", "GraphQL categories response received");
                if (response != null && response.categories() != null) {
                    android.util.Log.d("AllProgrammesViewModel", "Total categories from GraphQL: " + response.categories().size());

                    for (int i = 0; i < response.categories().size(); i++) {
                        android.util.Log.d("AllProgrammesViewModel", "Available category " + i + ": ID=" +
                                response.categories().get(i).id() + ", Title=" + response.categories().get(i).title());
                    }


                    List<GetCategoriesImagesQuery.Category> filteredCategories = new ArrayList<>();
                    for (int i = 0; i < programList.size(); i++) {
                        ProgramsEnrollResponse programresponce = programList.get(i);
                        android.util.Log.d("AllProgrammesViewModel", "Matching program " + i + " (ID=" + programresponce.getProgramId() +
                                ", CategoryID=" + programresponce.getCategoryId() + ")");

                        for (int j = 0; j < response.categories().size(); j++) {
                            GetCategoriesImagesQuery.Category categores = response.categories().get(j);

                            if (programresponce.getCategoryId() != null) {
                                // The Integer category id unboxes, so values are compared; a
                                // non-numeric category id throws.
                                boolean categoryMatches = programresponce.getCategoryId() == Integer.parseInt(categores.id());
                                android.util.Log.d("AllProgrammesViewModel", "  Checking category " + categores.id() + ": matches=" + categoryMatches);

                                if (categoryMatches) {

                                    boolean isCompletedAndFinished = programresponce.isCompleted() && programresponce.getStatus().equals(Constants.PROGRAMSTATUS.Completed);

                                    android.util.Log.d("AllProgrammesViewModel", "  Category match found! isCompletedAndFinished=" + isCompletedAndFinished);

                                    if (!isCompletedAndFinished) {
                                        android.util.Log.d("AllProgrammesViewModel", "  INCLUDED: Category " + categores.id() + " (" + categores.title() + ")");
                                        filteredCategories.add(categores);
                                    } else {
                                        android.util.Log.d("AllProgrammesViewModel", "  FILTERED OUT: Category " + categores.id() + " (program completed and finished)");
                                    }
                                }
                            } else {
                                android.util.Log.w("AllProgrammesViewModel", "  Program " + programresponce.getProgramId() + " has NULL categoryId - SKIPPING");
                            }
                        }
                    }
                    android.util.Log.d("AllProgrammesViewModel", "Final categories to show: " + filteredCategories.size());
                    categoryImageListResponse().postValue(filteredCategories);
                } else {
                    android.util.Log.w("AllProgrammesViewModel", "GraphQL categories response is null or empty");
                    messageFactory.somethingWentWrongError();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                apiresponse().postValue(Response.error(errorMessage));
            }

            @Override
            public void onFailure() {
                apiresponse().postValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                apiresponse().postValue(Response.error(messageFactory.networkError()));
            }
        });
    }

    /**
     * Reads the last-interacted programme id kept in the auth store.
     */
    public Integer getlastInteractedProgram() {
        return userAuthCreds.getLastInteractedProgram();
    }

    /**
     * Stores the last-interacted programme id in the auth store.
     */
    public void saveLastInteractedProgram(Integer programsListFromResponseItem) {
        userAuthCreds.saveLastInteractedProgram(programsListFromResponseItem);
    }

    public String getName() {
        return userAuthCreds.getUserFirstName();
    }

    /**
     * Sets the model for the given type and returns the same LiveData, so each call overwrites
     * what earlier callers observe.
     */
    public LiveData<InfoModel> getInfoModel(InfoModelFactory.InfoModelType type) {
        InfoModel data = infoModelFactory.provideInfoModel(type);
        infoModel.setValue(data);

        return infoModel;
    }
}
