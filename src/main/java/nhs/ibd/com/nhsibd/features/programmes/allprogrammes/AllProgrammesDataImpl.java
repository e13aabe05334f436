/*
 * Fetches and posts programme, category, activity, report and translation data for the app. Each
 * callback method starts one asynchronous request and returns at once. REST calls go through
 * ApiService as RxJava Singles that run on the io scheduler and deliver on the Android main
 * thread. GraphQL queries go through the ApolloClient, and no thread switch is added here.
 * Asynchronous results go to the caller's DataInterface.Callback onResponse, and errors are handed
 * with that callback to ApiFailure.onApiFailure. The only state shared across calls is the cmstype
 * flag on the NhsApplication singleton: the two CMS-URL requests raise it before sending and lower
 * it on either outcome, and two other REST calls lower it up front.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import android.util.Log;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActivityData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeCompletedPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgrammeEnrollPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseSingleData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.CategoryData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPIData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionPost;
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
import nhs.ibd.com.nhsibd.GetActivityDetailsQuery;
import nhs.ibd.com.nhsibd.GetCategoriesAndPopularSinglesQuery;
import nhs.ibd.com.nhsibd.GetCategoriesImagesQuery;
import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery;
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Implements AllProgrammesDataInterface by adapting two transport styles to the one Callback type,
 * so its methods return void and hand no Single or ApolloCall back to callers.
 */
public class AllProgrammesDataImpl implements AllProgrammesDataInterface {

    /**
     * REST client behind all Single-based methods; each call builds a fresh Single and subscribes
     * to it right away.
     */
    ApiService apiService;
    /**
     * Receives every asynchronous error from both transports together with the caller's callback,
     * so error handling is decided there rather than in these methods.
     */
    ApiFailure apiFailure;
    /**
     * Issues the GraphQL queries; its onResponse and onFailure callbacks are forwarded without any
     * observeOn step, so they run on whatever thread the client uses.
     */
    ApolloClient apolloclient;

    /**
     * Stores the three collaborators as given with no null checks; a null one only surfaces as a
     * NullPointerException when a method that uses it runs.
     */
    public AllProgrammesDataImpl(ApiService apiService, ApiFailure apiFailure, ApolloClient apolloclient) {
        this.apiService = apiService;
        this.apiFailure = apiFailure;
        this.apolloclient = apolloclient;
    }

    /**
     * Loads the programme lists from the CMS. The flag goes up before the request and is lowered
     * in both onSuccess and onError, so it doesn't stay raised after the call ends.
     */
    @Override
    public void getAllProgrammesList(DataInterface.Callback<List<Allprogrammes>> callback) {
        NhsApplication.getInstance().setCmstype(true);
        // The path suffix is appended directly to getCmsUrl() with no separator added, so any
        // slash must already be in that value; for example, a base ending in "/" yields
        // ".../lists".
        apiService.getAllProgrammesList(FlavorSpecificUtilsKt.getCmsUrl() + "lists").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Allprogrammes>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Allprogrammes> responseData) {
                // The flag is lowered before the callback runs, so code inside onResponse already
                // sees it cleared.
                NhsApplication.getInstance().setCmstype(false);
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                NhsApplication.getInstance().setCmstype(false);
                // Same ordering on failure: the flag is cleared before ApiFailure sees the error.
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Same CMS pattern as the lists call, with the "goals" suffix and goalId sent to ApiService as
     * a separate argument rather than built into the URL.
     */
    @Override
    public void getProgrammesGoalsDetails(int goalId, DataInterface.Callback<List<GoalsWithMedia>> callback) {
        NhsApplication.getInstance().setCmstype(true);
        apiService.getProgammesGoals(FlavorSpecificUtilsKt.getCmsUrl() + "goals", goalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<GoalsWithMedia>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<GoalsWithMedia> responseData) {
                NhsApplication.getInstance().setCmstype(false);
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                NhsApplication.getInstance().setCmstype(false);
                apiFailure.onApiFailure(callback, e);
            }
        });
    }


    /**
     * Unlike the CMS calls, this lowers the flag once before sending and doesn't touch it on
     * either outcome, so the enrol request is always made with the flag cleared.
     */
    @Override
    public void enrollToProgramme(ProgrammeEnrollPost programmeEnrollPost, String userId, DataInterface.Callback<ProgramsEnrollResponseSingleData> callback) {
        NhsApplication.getInstance().setCmstype(false);
        // Both the request body and userId are forwarded unchanged, and the single enrolment
        // result goes straight to the callback.
        apiService.enrollToPrgramme(programmeEnrollPost, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramsEnrollResponseSingleData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramsEnrollResponseSingleData responseData) {
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }


        });
    }

    /**
     * Forwards its one String argument, named status here, to ApiService and writes it to the
     * debug log; this method leaves the cmstype flag as it was.
     */
    @Override
    public void getProgrammesList(String status, DataInterface.Callback<ProgramsEnrollResponseData> callback) {
        Log.d("MyActivities_GraphQL", "🔵 REST API: getProgrammesList - UserID=" + status);
        apiService.getProgrammeslist(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramsEnrollResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramsEnrollResponseData responseData) {
                // The count falls back to 0 when the response or its data list is null, so a
                // logged 0 can mean either an empty list or missing data.
                Log.d("MyActivities_GraphQL", "✅ REST API: getProgrammesList - Success, count=" + (responseData != null && responseData.getData() != null ? responseData.getData().size() : 0));
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() may be null, which string concatenation prints as "null"; the full
                // throwable still goes to ApiFailure.
                Log.e("MyActivities_GraphQL", "❌ REST API ERROR: getProgrammesList - " + e.getMessage());
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * REST call with no flag change; the KPI page is delivered to the callback as received, and
     * earlier pages are not merged here.
     */
    @Override
    public void getkpiList(String userId, int categoryId, int page, DataInterface.Callback<SleepKPIData> callback) {
        // The three arguments are passed to ApiService in this order: userId, categoryId, then page.
        // Swapping the two ints would still compile.
        apiService.getkpiList(userId, categoryId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SleepKPIData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SleepKPIData sleepKPIData) {
                callback.onResponse(sleepKPIData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Fetches categories with popular singles over GraphQL and turns the Apollo response into the
     * app's CategoryData model before handing it on.
     */
    @Override
    public void getCategories(DataInterface.Callback<CategoryData> callback) {
        android.util.Log.d("Translation_GraphQL", "🔌 getCategories() - Making GraphQL Request");
        android.util.Log.d("Translation_GraphQL", "   - Query: GetCategoriesAndPopularSinglesQuery");
        // This URL is only logged; it is not passed to the query, which goes through apolloclient.
        android.util.Log.d("Translation_GraphQL", "   - CMS URL: " + nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt.getCmsUrl());


        apolloclient.query(GetCategoriesAndPopularSinglesQuery.builder().build()).enqueue(new ApolloCall.Callback<GetCategoriesAndPopularSinglesQuery.Data>() {
            @Override
            public void onResponse(Response<GetCategoriesAndPopularSinglesQuery.Data> response) {
                android.util.Log.d("Translation_GraphQL", "✅ GraphQL Response Received");
                // Gson round trip: the whole Response object is serialised to JSON and parsed back
                // as CategoryData, so the model's field names must match that serialised shape.
                // JSON fields without a match are ignored, and model fields without a match stay
                // null or default.
                CategoryData res = new Gson().fromJson(new Gson().toJson(response), CategoryData.class);
                // Logs 0 when any link in the chain is null, so this log can't tell missing data
                // from an empty category list.
                android.util.Log.d("Translation_GraphQL", "   - Categories in response: " + (res != null && res.getData() != null && res.getData().getCategories() != null ? res.getData().getCategories().size() : 0));
                // GraphQL errors inside a response arrive in onResponse, not onFailure, and are
                // not checked here, so the caller may receive a model whose data is null.
                callback.onResponse(res);
            }

            // Reached for ApolloException, such as transport or parsing failures; the stack trace
            // is printed as well as logged before the error goes to ApiFailure.
            @Override
            public void onFailure(ApolloException e) {
                android.util.Log.e("Translation_GraphQL", "❌ GraphQL Request Failed: " + e.getMessage());
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Loads one activity by id over GraphQL and returns it as ActivityData through the same Gson
     * round trip as getCategories.
     */
    @Override
    public void getActivityDetails(String id, DataInterface.Callback<ActivityData> callback) {
        // Log GraphQL query
        android.util.Log.d("TodayScreen_API", "========================================");
        android.util.Log.d("TodayScreen_API", "🔷 getActivityDetails() - GraphQL Query Starting");
        android.util.Log.d("TodayScreen_API", "   Activity ID: " + id);
        android.util.Log.d("TodayScreen_API", "   Query: GetActivityDetailsQuery");
        android.util.Log.d("TodayScreen_API", "========================================");
        
        // The id string goes into the query unchanged; unlike getDayDetails, nothing is parsed
        // before the request.
        apolloclient.query(GetActivityDetailsQuery.builder().id(id).build()).enqueue(new ApolloCall.Callback<GetActivityDetailsQuery.Data>() {
            @Override
            public void onResponse(Response<GetActivityDetailsQuery.Data> response) {
                android.util.Log.d("TodayScreen_API", "✅ getActivityDetails() - Response received");
                // GraphQL errors are only logged. The response is still converted and delivered,
                // so a caller can get ActivityData built from a response with errors and possibly
                // null data.
                if (response.hasErrors()) {
                    android.util.Log.e("TodayScreen_API", "❌ Response has GraphQL errors:");
                    for (com.apollographql.apollo.api.Error error : response.errors()) {
                        android.util.Log.e("TodayScreen_API", "   Error: " + error.message());
                    }
                }
                ActivityData res = new Gson().fromJson(new Gson().toJson(response), ActivityData.class);
                callback.onResponse(res);
            }

            @Override
            public void onFailure(ApolloException e) {
                android.util.Log.e("TodayScreen_API", "========================================");
                android.util.Log.e("TodayScreen_API", "❌ getActivityDetails() - Apollo Exception");
                android.util.Log.e("TodayScreen_API", "   Exception Type: " + e.getClass().getName());
                android.util.Log.e("TodayScreen_API", "   Message: " + e.getMessage());
                android.util.Log.e("TodayScreen_API", "========================================");
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Returns the query's Data object itself, with no conversion; catId is sent as the query's id
     * variable.
     */
    @Override
    public void getProgrammesAndSingles(String catId, DataInterface.Callback<GetProgrammesForCategoryWithQuery.Data> callback) {
        apolloclient.query(GetProgrammesForCategoryWithQuery.builder().id(catId).build())
                .enqueue(new ApolloCall.Callback<GetProgrammesForCategoryWithQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetProgrammesForCategoryWithQuery.Data> response) {
                        // data() is passed on without a hasErrors check, so a response carrying
                        // only GraphQL errors reaches onResponse as null rather than reaching
                        // onFailure.
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Same direct pass-through as getProgrammesAndSingles, keyed by the programme id.
     */
    @Override
    public void getProgrammeDetails(String id, DataInterface.Callback<GetProgrammeDetailsQuery.Data> callback) {
        apolloclient.query(GetProgrammeDetailsQuery.builder().id(id).build())
                .enqueue(new ApolloCall.Callback<GetProgrammeDetailsQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetProgrammeDetailsQuery.Data> response) {
                        // As above, null data from an error-only response goes to onResponse, so
                        // callers must null-check it.
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Loads one programme day's tasks; dayNumber arrives as a String, but the query takes an int.
     */
    @Override
    public void getDayDetails(String id, String dayNumber, DataInterface.Callback<GetTodaysTasksQuery.Data> callback) {
        // Log GraphQL query
        android.util.Log.d("TodayScreen_API", "========================================");
        android.util.Log.d("TodayScreen_API", "🔷 getDayDetails() - GraphQL Query Starting");
        android.util.Log.d("TodayScreen_API", "   Program ID: " + id);
        android.util.Log.d("TodayScreen_API", "   Day Number: " + dayNumber);
        android.util.Log.d("TodayScreen_API", "   Query: GetTodaysTasksQuery");
        android.util.Log.d("TodayScreen_API", "========================================");
        
        // Integer.parseInt runs on the calling thread before the query is built. "3" becomes 3,
        // while null or "day3" throws NumberFormatException out of this method, and no callback is
        // invoked.
        apolloclient.query(GetTodaysTasksQuery.builder().id(id).dayNumber(Integer.parseInt(dayNumber)).build())
                .enqueue(new ApolloCall.Callback<GetTodaysTasksQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetTodaysTasksQuery.Data> response) {
                        android.util.Log.d("TodayScreen_API", "✅ getDayDetails() - Response received");
                        // As in getActivityDetails, errors are only logged, and the possibly null
                        // data() is still delivered through onResponse.
                        if (response.hasErrors()) {
                            android.util.Log.e("TodayScreen_API", "❌ Response has GraphQL errors:");
                            for (com.apollographql.apollo.api.Error error : response.errors()) {
                                android.util.Log.e("TodayScreen_API", "   Error: " + error.message());
                            }
                        }
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        android.util.Log.e("TodayScreen_API", "========================================");
                        android.util.Log.e("TodayScreen_API", "❌ getDayDetails() - Apollo Exception");
                        android.util.Log.e("TodayScreen_API", "   Exception Type: " + e.getClass().getName());
                        android.util.Log.e("TodayScreen_API", "   Message: " + e.getMessage());
                        android.util.Log.e("TodayScreen_API", "========================================");
                        e.printStackTrace();
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Sends the whole id list as the query's id variable with no size check; an empty list is
     * forwarded as is, and the result goes to the callback unconverted.
     */
    @Override
    public void getActionIdsForSingles(List<Integer> singlesList, DataInterface.Callback<GetActionIdsFromSingleIdsListQuery.Data> callback) {
        apolloclient.query(GetActionIdsFromSingleIdsListQuery.builder().id(singlesList).build())
                .enqueue(new ApolloCall.Callback<GetActionIdsFromSingleIdsListQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetActionIdsFromSingleIdsListQuery.Data> response) {
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Same shape as getActionIdsForSingles, with the list bound to the actionsId variable.
     */
    @Override
    public void getActionsDetails(List<Integer> actionIds, DataInterface.Callback<GetActionsQuery.Data> callback) {
        apolloclient.query(GetActionsQuery.builder().actionsId(actionIds).build())
                .enqueue(new ApolloCall.Callback<GetActionsQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetActionsQuery.Data> response) {
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Query with no variables. Its Data type comes from the stats helper package rather than the
     * root package, and it is delivered as is.
     */
    @Override
    public void getActionsListCourse(DataInterface.Callback<CustomGetActionsListCourseQuery.Data> callback) {
        apolloclient.query(CustomGetActionsListCourseQuery.builder().build())
                .enqueue(new ApolloCall.Callback<CustomGetActionsListCourseQuery.Data>() {
                    @Override
                    public void onResponse(Response<CustomGetActionsListCourseQuery.Data> response) {
                        // Like the other direct pass-throughs, this can deliver null data when the
                        // response has only errors.
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Posts to ApiService.completeAction with singleId and the body. Like enrollToProgramme, it
     * lowers the cmstype flag first and leaves it alone afterwards.
     */
    @Override
    public void postActivtiStarted(String singleId, MyProgrammeCompletedPost taskStartPost, DataInterface.Callback<ProgramsEnrollResponseData> callback) {
        NhsApplication.getInstance().setCmstype(false);
        apiService.completeAction(singleId, taskStartPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramsEnrollResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramsEnrollResponseData responseData) {
                // The result has the same ProgramsEnrollResponseData type that getProgrammesList
                // returns.
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }


        });
    }

    /**
     * Plain REST pass-through with no flag change and no logging; the body goes to ApiService
     * unchanged.
     */
    @Override
    public void subscribeToProgramme(ProgramSubscriptionPost programSubscriptionPost, DataInterface.Callback<ProgramSubscriptionResponseData> callback) {
        apiService.subscribeToProgramme(programSubscriptionPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramSubscriptionResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramSubscriptionResponseData responseData) {
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Takes no arguments and sends none; the status result is passed through unchanged, and errors
     * go to ApiFailure like the other REST calls here.
     */
    @Override
    public void getSubscriptionStatus(DataInterface.Callback<ProgramSubscriptionResponseData> callback) {
        apiService.getSubscriptionStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramSubscriptionResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramSubscriptionResponseData responseData) {
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Requests one day of a programme over REST and logs both numbers first; the cmstype flag is
     * left as it was.
     */
    @Override
    public void getCurrentDayForProgram(int programmeId, int day, DataInterface.Callback<ProgramDayResponseData> callback) {
        Log.d("MyActivities_GraphQL", "🔵 REST API: getCurrentDayForProgram - ProgramID=" + programmeId + ", DayNumber=" + day);
        // programmeId is sent as its decimal string, so 42 becomes "42", while day stays an int.
        // The success log prints "null" when either the response or its data is missing, but the
        // response is passed on in every case.
        apiService.getcurrentday(String.valueOf(programmeId), day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgramDayResponseData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ProgramDayResponseData responseData) {
                Log.d("MyActivities_GraphQL", "✅ REST API: getCurrentDayForProgram - Success, DayNumber=" + (responseData != null && responseData.getData() != null ? responseData.getData().getDayNumber() : "null"));
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("MyActivities_GraphQL", "❌ REST API ERROR: getCurrentDayForProgram - " + e.getMessage());
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Report statistics fetch: userId and page pass through, and the result reaches the callback
     * without any change.
     */
    @Override
    public void getReportsGlobalStats(String userId, int page, DataInterface.Callback<ReportsGloabalStatsData> callback) {
        // page goes to ApiService as is, and no range check happens here.
        apiService.getReportGlobalStats(userId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ReportsGloabalStatsData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ReportsGloabalStatsData responseData) {
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }


    /**
     * PROMs report fetch with the same userId, categoryId and page shape as getkpiList, delivered
     * unchanged to the callback.
     */
    @Override
    public void getReportsProms(String userId, int categoryId, int page, DataInterface.Callback<ReportPromsData> callback) {
        // page is forwarded unchanged alongside categoryId. Any limits on it are enforced
        // by the server, if anywhere.
        apiService.getPromsData(userId, categoryId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ReportPromsData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ReportPromsData responseData) {
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * GraphQL query with no variables that returns category images as the query's Data,
     * unconverted.
     */
    @Override
    public void getCategoryImages(DataInterface.Callback<GetCategoriesImagesQuery.Data> callback) {
        apolloclient.query(GetCategoriesImagesQuery.builder().build())
                .enqueue(new ApolloCall.Callback<GetCategoriesImagesQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetCategoriesImagesQuery.Data> response) {
                        callback.onResponse(response.data());
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        apiFailure.onApiFailure(callback, e);
                    }
                });
    }

    /**
     * Sends categories for translation over REST. The request is read for logging before the call,
     * so a null translationRequest throws NullPointerException here, and no callback runs.
     */
    @Override
    public void translateCategoriesData(TranslationRequest translationRequest, DataInterface.Callback<TranslationResponse> callback) {
        android.util.Log.d("Translation_API", "🔌 translateCategoriesData() - Making HTTP Request");
        // The endpoint here is fixed log text; the path actually used is set by
        // ApiService.translateCategories, which receives no URL from this method.
        android.util.Log.d("Translation_API", "   - Endpoint: POST /api/v2/translate/categories");
        // A null category list is logged as 0 rather than failing.
        android.util.Log.d("Translation_API", "   - Categories count: " + (translationRequest.getCategories() != null ? translationRequest.getCategories().size() : 0));
        android.util.Log.d("Translation_API", "   - Target Language: " + translationRequest.getTargetLanguage());
        
        apiService.translateCategories(translationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<TranslationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // With subscribeOn, RxJava calls onSubscribe on the subscribing thread before the
                // request is scheduled on io, so this line is logged synchronously inside
                // translateCategoriesData.
                android.util.Log.d("Translation_API", "🔄 Translation API Request Started (Subscribed)");
            }

            @Override
            public void onSuccess(TranslationResponse responseData) {
                android.util.Log.d("Translation_API", "✅ Translation API HTTP Success");
                android.util.Log.d("Translation_API", "   - Response Success: " + (responseData != null ? responseData.getSuccess() : "null"));
                android.util.Log.d("Translation_API", "   - Response Message: " + (responseData != null ? responseData.getMessage() : "null"));
                // Here a missing list logs "null", not 0 as in the request log. The ternary mixes
                // an int and a String, so the result is boxed to Object before concatenation.
                android.util.Log.d("Translation_API", "   - Translated Categories Count: " + (responseData != null && responseData.getTranslatedCategories() != null ? responseData.getTranslatedCategories().size() : "null"));
                // Reaching onSuccess only means the HTTP call succeeded. The response's own
                // success field is logged but not checked, so a response whose success is false
                // still reaches onResponse.
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e("Translation_API", "❌ Translation API Error: " + e.getMessage());
                android.util.Log.e("Translation_API", "   - Error Type: " + e.getClass().getSimpleName());
                // The error path logs the message and simple class name, prints the stack trace,
                // then hands off to ApiFailure.
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Sends one programme for translation. As with categories, the request object is read for
     * logging first, so it must not be null.
     */
    @Override
    public void translateProgrammeData(ProgrammeTranslationRequest programmeTranslationRequest, DataInterface.Callback<ProgrammeTranslationResponse> callback) {
        android.util.Log.d("Translation_Programme", "🔌 translateProgrammeData() - Making HTTP Request");
        android.util.Log.d("Translation_Programme", "   - Endpoint: POST /api/v2/translate/programme");
        android.util.Log.d("Translation_Programme", "   - Programme ID: " + programmeTranslationRequest.getProgrammeId());
        android.util.Log.d("Translation_Programme", "   - Programme Title: " + programmeTranslationRequest.getTitle());
        android.util.Log.d("Translation_Programme", "   - Target Language: " + programmeTranslationRequest.getTargetLanguage());
        
        apiService.translateProgramme(programmeTranslationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ProgrammeTranslationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                android.util.Log.d("Translation_Programme", "🔄 Programme Translation API Request Started");
            }

            @Override
            public void onSuccess(ProgrammeTranslationResponse responseData) {
                android.util.Log.d("Translation_Programme", "✅ Programme Translation API HTTP Success");
                android.util.Log.d("Translation_Programme", "   - Response Success: " + (responseData != null ? responseData.getSuccess() : "null"));
                android.util.Log.d("Translation_Programme", "   - Response Message: " + (responseData != null ? responseData.getMessage() : "null"));
                // Title and video link are logged only when a translated programme is present; a
                // null one is not treated as an error.
                if (responseData != null && responseData.getTranslatedProgramme() != null) {
                    android.util.Log.d("Translation_Programme", "   - Translated Title: " + responseData.getTranslatedProgramme().getTitle());
                    android.util.Log.d("Translation_Programme", "   - Video Link: " + responseData.getTranslatedProgramme().getVideoLink());
                }
                // As with categories, the response's success field is not checked before delivery.
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e("Translation_Programme", "❌ Programme Translation API Error: " + e.getMessage());
                android.util.Log.e("Translation_Programme", "   - Error Type: " + e.getClass().getSimpleName());
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Translation request for a single, following the same logging, null-dereference and delivery
     * pattern as translateProgrammeData.
     */
    @Override
    public void translateSingleData(SingleTranslationRequest singleTranslationRequest, DataInterface.Callback<SingleTranslationResponse> callback) {
        android.util.Log.d("Translation_Single", "🔌 translateSingleData() - Making HTTP Request");
        android.util.Log.d("Translation_Single", "   - Endpoint: POST /api/v2/translate/single");
        android.util.Log.d("Translation_Single", "   - Single ID: " + singleTranslationRequest.getSingleId());
        android.util.Log.d("Translation_Single", "   - Single Title: " + singleTranslationRequest.getTitle());
        android.util.Log.d("Translation_Single", "   - Target Language: " + singleTranslationRequest.getTargetLanguage());
        
        apiService.translateSingle(singleTranslationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<SingleTranslationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                android.util.Log.d("Translation_Single", "🔄 Single Translation API Request Started");
            }

            @Override
            public void onSuccess(SingleTranslationResponse responseData) {
                android.util.Log.d("Translation_Single", "✅ Single Translation API HTTP Success");
                android.util.Log.d("Translation_Single", "   - Response Success: " + (responseData != null ? responseData.getSuccess() : "null"));
                android.util.Log.d("Translation_Single", "   - Response Message: " + (responseData != null ? responseData.getMessage() : "null"));
                if (responseData != null && responseData.getTranslatedSingle() != null) {
                    android.util.Log.d("Translation_Single", "   - Translated Title: " + responseData.getTranslatedSingle().getTitle());
                    android.util.Log.d("Translation_Single", "   - Video Link: " + responseData.getTranslatedSingle().getVideoLink());
                }
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e("Translation_Single", "❌ Single Translation API Error: " + e.getMessage());
                android.util.Log.e("Translation_Single", "   - Error Type: " + e.getClass().getSimpleName());
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }

    /**
     * Translates a category's details and its programmes. The request is dereferenced for logging
     * before sending, so it must be non-null.
     */
    @Override
    public void translateCategoryDetailsData(CategoryDetailsTranslationRequest categoryDetailsTranslationRequest, DataInterface.Callback<CategoryDetailsTranslationResponse> callback) {
        android.util.Log.d("Translation_CategoryDetails", "🔌 translateCategoryDetailsData() - Making HTTP Request");
        android.util.Log.d("Translation_CategoryDetails", "   - Endpoint: POST /api/v2/translate/category-details");
        android.util.Log.d("Translation_CategoryDetails", "   - Category ID: " + categoryDetailsTranslationRequest.getCategoryId());
        android.util.Log.d("Translation_CategoryDetails", "   - Category Title: " + categoryDetailsTranslationRequest.getCategoryTitle());
        // A null programme list in the request is logged as 0.
        android.util.Log.d("Translation_CategoryDetails", "   - Programmes Count: " + (categoryDetailsTranslationRequest.getProgrammes() != null ? categoryDetailsTranslationRequest.getProgrammes().size() : 0));
        android.util.Log.d("Translation_CategoryDetails", "   - Target Language: " + categoryDetailsTranslationRequest.getTargetLanguage());
        
        apiService.translateCategoryDetails(categoryDetailsTranslationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CategoryDetailsTranslationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                android.util.Log.d("Translation_CategoryDetails", "🔄 Category Details Translation API Request Started");
            }

            @Override
            public void onSuccess(CategoryDetailsTranslationResponse responseData) {
                android.util.Log.d("Translation_CategoryDetails", "✅ Category Details Translation API HTTP Success");
                android.util.Log.d("Translation_CategoryDetails", "   - Response Success: " + (responseData != null ? responseData.getSuccess() : "null"));
                android.util.Log.d("Translation_CategoryDetails", "   - Response Message: " + (responseData != null ? responseData.getMessage() : "null"));
                if (responseData != null && responseData.getTranslatedCategoryDetails() != null) {
                    android.util.Log.d("Translation_CategoryDetails", "   - Translated Category Title: " + responseData.getTranslatedCategoryDetails().getCategoryTitle());
                    // A missing translated programme list is also logged as 0, unlike the
                    // categories call, which logs "null" for a missing list.
                    android.util.Log.d("Translation_CategoryDetails", "   - Translated Programmes Count: " + (responseData.getTranslatedCategoryDetails().getProgrammes() != null ? responseData.getTranslatedCategoryDetails().getProgrammes().size() : 0));
                }
                // The response is delivered whether or not translated details were present.
                callback.onResponse(responseData);
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e("Translation_CategoryDetails", "❌ Category Details Translation API Error: " + e.getMessage());
                android.util.Log.e("Translation_CategoryDetails", "   - Error Type: " + e.getClass().getSimpleName());
                e.printStackTrace();
                apiFailure.onApiFailure(callback, e);
            }
        });
    }
}
