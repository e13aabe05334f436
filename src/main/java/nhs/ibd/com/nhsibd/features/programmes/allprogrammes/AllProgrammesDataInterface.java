/*
 * Declares the data-access contract of the programmes feature. It covers fetching enrolments, the
 * full catalogue, categories, programme and day details, actions, KPIs, report stats and
 * translations, and posting enrolment, subscription and activity progress. Every operation returns
 * void and hands its result to a Callback typed with the expected response, so the implementation
 * decides when results arrive. Several results are query Data types such as GetActionsQuery.Data,
 * while the rest are plain response models. The nested listener interfaces give callers separate
 * loaded and not-available paths for programme lists.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActivityData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeCompletedPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgrammeEnrollPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseSingleData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.CategoryData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPIData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.CategoryDetailsTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.CategoryDetailsTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.ProgrammeTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.ProgrammeTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.SingleTranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.SingleTranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.TranslationRequest;
import nhs.ibd.com.nhsibd.DataTypes.programmes.translation.TranslationResponse;
import nhs.ibd.com.nhsibd.DataTypes.reports.ReportsGloabalStatsData;
import nhs.ibd.com.nhsibd.DataTypes.reports.proms.ReportPromsData;
import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery;
import nhs.ibd.com.nhsibd.GetActionsQuery;
import nhs.ibd.com.nhsibd.GetCategoriesImagesQuery;
import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery;
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AllProgrammesDataInterface extends DataInterface {
    /**
     * Fetches the enrolment data for userID as ProgramsEnrollResponseData, the same type
     * postActivtiStarted reports, so one handler can process both.
     */
    void getProgrammesList(String userID, Callback<ProgramsEnrollResponseData> callback);
    /**
     * Posts to the single with singleId, and reports through the same callback type as
     * getProgrammesList.
     */
    void postActivtiStarted(String singleId, MyProgrammeCompletedPost infoModel,Callback<ProgramsEnrollResponseData> callback);

    /**
     * The programme id is an int here, whereas getProgrammeDetails takes it as a String; the goals
     * come back as a list of GoalsWithMedia.
     */
    void getProgrammesGoalsDetails(int programId, Callback<List<GoalsWithMedia>> callback);

    /**
     * Takes no ids, and the result is the CustomGetActionsListCourseQuery.Data type from the stats
     * helper package rather than a query type from the root package.
     */
    void getActionsListCourse(final Callback<CustomGetActionsListCourseQuery.Data> callback);
    /**
     * Looks up details for a whole list of integer action ids in a single call.
     */
    void getActionsDetails(List<Integer> actionList, final Callback<GetActionsQuery.Data> callback);

    /**
     * Resolves a list of integer ids through GetActionIdsFromSingleIdsListQuery and delivers that
     * query's Data.
     */
    void getActionIdsForSingles(List<Integer> actionIds, final Callback<GetActionIdsFromSingleIdsListQuery.Data> callback);


    /**
     * Listener with a single method that receives a subscription response model, separate from the
     * Callback-based methods.
     */
    interface ProgramCallBack{
       void onProgramDetailsLoaded(ProgramSubscriptionResponse infoModel);

    }

    /**
     * Posts a subscription body and reports ProgramSubscriptionResponseData, the same type
     * getSubscriptionStatus delivers.
     */
    void subscribeToProgramme( ProgramSubscriptionPost programSubscriptionPost, Callback<ProgramSubscriptionResponseData> callback);

    /**
     * The request body and the user id are passed separately, so the id does not have to be
     * part of the post object.
     */
    void enrollToProgramme( ProgrammeEnrollPost programmeEnrollPost, String userId, Callback<ProgramsEnrollResponseSingleData> callback);

    /**
     * Takes no user argument, unlike getProgrammesList and enrollToProgramme.
     */
    void getSubscriptionStatus(Callback<ProgramSubscriptionResponseData> callback);

    void getCategoryImages(final Callback<GetCategoriesImagesQuery.Data> callback);

    /**
     * Fetches the full catalogue as a list of Allprogrammes, the type AllProgrammesRecyclerAdapter
     * displays.
     */
    void getAllProgrammesList(final Callback<List<Allprogrammes>> callback);

    /**
     * The day is asked for by the programme id and the day's number, not by a
     * date.
     */
    void getCurrentDayForProgram(int programmeId, int day, final Callback<ProgramDayResponseData> callback);

    /**
     * The programme id is passed as a String to this query.
     */
    void getProgrammeDetails(String programmeId, final Callback<GetProgrammeDetailsQuery.Data> callback);
    /**
     * The day's tasks are chosen by user id and a title alias, and are delivered as
     * GetTodaysTasksQuery.Data.
     */
    void getDayDetails(String userID, String titleAlias, final Callback<GetTodaysTasksQuery.Data> callback);
    void getCategories(Callback<CategoryData> callback);
    /**
     * The category id is a String here, whereas getkpiList and getReportsProms take it as an int.
     */
    void getProgrammesAndSingles(String categoryId, final Callback<GetProgrammesForCategoryWithQuery.Data> callback);

    void getActivityDetails(String activityId, Callback<ActivityData> callback);

    /**
     * Success delivers the list of Allprogrammes, while the absence of programmes has its own
     * method with no arguments.
     */
    interface ProgrammesListLoadedCallback{
        void onAllProgrammesLoaded(List<Allprogrammes> programs);
        void onProgrammesNotAvailable();
    }

    /**
     * Same split as the catalogue listener, but for the list of ProgramsEnrollResponse entries.
     */
    interface ProgrammesEnrolledListLoadedCallback{
        void onEnrolledProgrammesLoaded(List<ProgramsEnrollResponse> programs);
        void onEnrolledProgrammesNotAvailable();
    }


    /**
     * The KPIs of the category with categoryId are fetched one page at a time.
     */
    void getkpiList(String userId, int categoryId, int page, Callback<SleepKPIData> callback);

    /**
     * Global report stats are paged per user with no category filter.
     */
    void getReportsGlobalStats(String userId, int page, Callback<ReportsGloabalStatsData> callback);

    /**
     * This takes both a category id and a page, whereas getReportsGlobalStats takes only the
     * page.
     */
    void getReportsProms(String userId,int categoryId, int page, Callback<ReportPromsData> callback);


    /**
     * Each translate method has its own request and response types, so programme, single,
     * category-list and category-detail text are translated through separate calls.
     */
    void translateProgrammeData(final ProgrammeTranslationRequest translationRequest,
                                Callback<ProgrammeTranslationResponse> programmeDataCallback);

    void translateSingleData(final SingleTranslationRequest translationRequest,
                             Callback<SingleTranslationResponse> singleDataCallback);

    void translateCategoriesData(final TranslationRequest translationRequest,
                                 Callback<TranslationResponse> categoryDataCallback);

    void translateCategoryDetailsData(final CategoryDetailsTranslationRequest translationRequest,
                                      Callback<CategoryDetailsTranslationResponse> categoryDetailsDataCallback);
}
