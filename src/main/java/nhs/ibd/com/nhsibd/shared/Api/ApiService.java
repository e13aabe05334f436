/*
 * Declares the app's HTTP API as a Retrofit interface, where each method pairs an HTTP verb and a
 * path template with annotated parameters. Retrofit builds each request by filling {placeholders}
 * from @Path arguments, appending @Query arguments after any query string already written in the
 * path, and serialising @Body objects with the configured converter. Most methods return an RxJava
 * Single, which emits one converted response or an error. The Completable methods drop the body
 * and report only success or failure, and a few return a Retrofit Call for code outside Rx chains.
 * The methods share no state: user and record ids are passed into each call that needs them.
 */
package nhs.ibd.com.nhsibd.shared.Api;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPastListData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentTypeData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcomingListData;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.AppointmentSync.AppointmentSyncList;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.DataSyncResponse;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.HospitalStaffSync.HospitalStaffSync;
import nhs.ibd.com.nhsibd.DataTypes.DataSync.MedicationsSync.MedicationSyncList;
import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareChecklistTriggerResponse;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordPost;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareRecordResponse;
import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprData;
import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectDataSync;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalList;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffListData;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginPost;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationTypeListData;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationData;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses.MedicationFrequencyIntervelsdata;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationListData;
import nhs.ibd.com.nhsibd.DataTypes.Medication.RawData.RawMedicationListData;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessageData;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost;
import nhs.ibd.com.nhsibd.DataTypes.Moods.Trackerpost;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsPost;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData;
import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationMarkAsReadResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationReadPost;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.ProfileEmail;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScoresData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolGetResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPostResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolRecordBody;
import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.DataTypes.appointmentpost.AppointmentPost;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponseData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodDetailsListData;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResultsData;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproSavedResultData;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproToken;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder;
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminderListData;
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminderSingleObjectData;
import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackPost;
import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackResponseData;
import nhs.ibd.com.nhsibd.DataTypes.feeds.FeedsList;
import nhs.ibd.com.nhsibd.DataTypes.fhir.NhsDobCheckPost;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticlesData;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.CategoriesList;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPost;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPostResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeCompletedPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgrammeEnrollPost;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseSingleData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPIData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.ProgrammeDetails;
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
import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskResponse;
import nhs.ibd.com.nhsibd.DataTypes.reports.ReportsGloabalStatsData;
import nhs.ibd.com.nhsibd.DataTypes.reports.proms.ReportPromsData;
import nhs.ibd.com.nhsibd.DataTypes.settings.SyncPKBResponseData;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.features.stats.model.Triggers.ResponseTriggers;
import nhs.ibd.com.nhsibd.features.stats.model.statsHistory.StatsHistory;
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.StatsMetrics;
import nhs.ibd.com.nhsibd.features.stats.model.tags.TagsDataModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The request has no body; the three strings travel only as the query parameters
     * current_password, password and password_confirmation, so the server reads them from the URL.
     */
    @POST("/api/v2/change-password")
    Single<RegisterResponseData> changePin(@Query("current_password") String current_password,
                                           @Query("password") String password, @Query("password_confirmation") String Confirmation);

    /**
     * Returns the raw OkHttp ResponseBody with no conversion, so the subscriber must read it and
     * close it to release the connection.
     */
    @POST("/api/v2/user/{userID}/messages")
    Single<ResponseBody> postMessage(@Path("userID") String userID, @Body MessagePost postmessage);

    /**
     * The device id and type go in the query string, and the converter must read the response as a
     * top-level JSON array of strings.
     */
    @POST("/api/v2/user/{userID}/device")
    Single<List<String>> registerForPushNotification(@Path("userID") String userID, @Query("device_id") String device_id, @Query("device_type") String device_type);

    /**
     * The token id is placed in the path as given, so the caller must hold the id returned when
     * the token was registered.
     */
    @DELETE("/api/v2/firebase-registration-token/{tokenId}")
    Single<SuccessMessage> deleteDeviceID(@Path("tokenId") String tokenId);

    /**
     * Takes no arguments and sends a POST with no body, so the server must work out whose profile
     * to remove from the request's authentication alone.
     */
    @POST("/api/user_delete_full")
    Single<SuccessMessage> deleteProfile();

    /**
     * Both ids go in the path, for example user "42" and appointment 7 give
     * /api/v2/user/42/appointments/7.
     */
    @DELETE("/api/v2/user/{userID}/appointments/{appointmentid}")
    Single<SuccessMessage> deleteAppointment(@Path("userID") String userID, @Path("appointmentid") int appointmentid);

    @POST("/api/v2/privacyPolicy")
    Single<SuccessMessage> postPrivacyPolicy(@Body PrivacyPolicy privacyPolicy);

    @GET("/api/v2/gdprlist")
    Single<GdprData> getGdpr();

    @POST("/api/v2/gdprlist/acceptance")
    Single<SuccessMessage> withdrawPolicy(@Body WithdrawPost withdrawPost);

    /**
     * The page argument is appended after the fixed include and limit parameters. User "42" and
     * page 2 give /api/v2/user/42/appointments/upcoming?include=staff&limit=-1&page=2, and the
     * past-appointments call below builds its URL the same way.
     */
    @GET("/api/v2/user/{userID}/appointments/upcoming?include=staff&limit=-1")
    Single<AppointmentUpcomingListData> getUpcomingAppointments(@Path("userID") String userID, @Query("page") int page);

    @GET("/api/v2/user/{userID}/appointments/past?include=staff&limit=-1")
    Single<AppointmentPastListData> getPastAppointment(@Path("userID") String userID, @Query("page") int page);

    @GET("/api/v2/proms/disease/{conditionID}")
    Single<QuestionnaireListData> getQuestionnaires(@Path("conditionID") String conditionId);

    /**
     * With encoded = true Retrofit inserts the id string without escaping it, so any reserved
     * characters must already be percent-encoded by the caller.
     */
    @GET("/api/v2/proms/disease")
    Single<QuestionnaireListData> getQuestionnairesFromProms(@Query(value = "id", encoded = true) String conditionId);

    /**
     * Both the user id and the condition id are path segments, and the answered questionnaire is
     * sent as the JSON body.
     */
    @POST("/api/v2/user/{userID}/symptoms/disease/{conditionID}")
    Single<PromsDataResponse> saveAnsweredQuestionnaire(@Path("userID") String userId, @Path("conditionID") String conditionId, @Body PromsPost promsPost);

    /**
     * The include=care_plans query is fixed in the path, so the login response is always requested
     * with care plans attached.
     */
    @POST("/api/v2/login?include=care_plans")
    Single<LoginDataResponse> login(@Body LoginPost loginPost);

    @GET("/api/v2/get-current-user")
    Single<LoginDataResponse> getProfile();

    @PUT("/api/v2/update-profile")
    Single<RegisterResponseData> updateProfile(@Body RegisterPost registerObject);


    /**
     * Hits the same PUT endpoint as updateProfile and differs only in the body type, so which
     * profile fields reach the server depends on what ProfileEmail serialises.
     */
    @PUT("/api/v2/update-profile")
    Single<RegisterResponseData> updateProfileEmail(@Body ProfileEmail registerObject);

    /**
     * The email is sent only as a query parameter, with no request body.
     */
    @POST("/api/v2/reset-password")
    Single<SuccessMessage> ForgotPin(@Query("email") String email);

    @POST("/api/v2/firebase-registration-token")
    Single<SuccessMessage> sendDeviceID(@Body DeviceInputs device);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. With a base URL that ends in a segment such as /x/, this call goes
     * to /x/api/v2/reminders while the slash-prefixed paths go to /api/v2/...; with a root base
     * URL both forms reach the same place.
     */
    @GET("api/v2/reminders")
    Single<DtxReminderListData> getDtxReminder();

    /**
     * Unlike getDtxReminder above, this path starts with a slash, so the two resolve alike only
     * when the base URL has no path of its own.
     */
    @POST("/api/v2/reminders")
    Single<DtxReminderSingleObjectData> postDtxReminder(@Body DtxReminder post);

    @POST("/api/v2/user/{userID}/appointments")
    Single<AppointmentData> addAppointment(@Path("userID") String userID, @Body AppointmentPost appointmentPost);

    /**
     * Same URL shape as deleteAppointment, with the full AppointmentPost sent as the replacement
     * body.
     */
    @PUT("/api/v2/user/{userID}/appointments/{appointmentid}")
    Single<AppointmentData> updateAppointment(@Path("userID") String userID, @Path("appointmentid") int appointmentid, @Body AppointmentPost appointmentPost);

    @GET("/api/v2/appointment-types?limit=-1")
    Single<AppointmentTypeData> getAppointmentTypes();


    @POST("/api/v2/user/{userID}/medications")
    Single<MedicationData> addMedication(@Path("userID") String userID, @Body Medication medication);

    /**
     * Retrofit matches parameters by annotation, not position, so the body coming before the
     * medication id does not change the request.
     */
    @PUT("/api/v2/user/{userID}/medications/{medicationid}")
    Single<MedicationData> updateMedication(@Path("userID") String userID, @Body Medication medication, @Path("medicationid") int medicationid);

    /**
     * Both fixed query parameters are baked into the path, and there is no page argument, so the
     * whole list comes back in one response.
     */
    @GET("/api/v2/user/{userID}/medications?includeStopped=1&limit=-1")
    Single<RawMedicationListData> getAllMedications(@Path("userID") String userID);

    @GET("/api/v2/medication-frequencies")
    Single<MedicationFrequencyIntervelsdata> getFrequnciesIntervel();

    /**
     * The page size is fixed at 20 in the path, and q, page and sort are appended after it. A null
     * q or sort is dropped from the URL, while page, being an int, is always sent.
     */
    @GET("/api/v2/medications?limit=20")
    Single<MedicationListData> getMedications(@Query("q") String q, @Query("page") int page, @Query("sort") String sort);


    @GET("/api/v2/diseases/list?limit=-1")
    Single<MedicalConditionDataResponse> getDiseaseList();

    @GET("/api/v2/user/{userID}/disease")
    Single<UserMedicalConditionHistoryDataResponse> getUserMedicalCondition(@Path("userID") String userID);

    /**
     * The include list is fixed, so each condition is fetched together with its extents,
     * behaviours and operations.
     */
    @GET("/api/v2/diseases/{conditionID}?include=extents,behaviours,operations")
    Single<ConditionDataResponse> getUsersMedicalConditionsHistory(@Path("conditionID") String conditionID);


    /**
     * The condition id is a String here, placed into the path without conversion.
     */
    @DELETE("/api/v2/user/{userID}/diseases/{conditionID}")
    Single<SuccessMessage> deleteUsersMedicalCondition(@Path("userID") String userID, @Path("conditionID") String conditionID);

    @POST("/api/v2/user/{userID}/diseases")
    Single<UserMedicalConditionHistoryDataResponse> postUserMedicalCondition(@Path("userID") String userID, @Body UpdateUsersMedicalConditionAPIObject updateUsersMedicalConditionAPIObject);

    /**
     * Uses the same body type as postUserMedicalCondition but targets an existing record by its
     * condition id, with PUT instead of POST.
     */
    @PUT("/api/v2/user/{userID}/diseases/{conditionID}")
    Single<UserMedicalConditionHistoryDataResponse> updateUsersMedicalConditionHistory(@Path("userID") String userID, @Path("conditionID") String conditionID, @Body UpdateUsersMedicalConditionAPIObject updateUsersMedicalConditionAPIObject);

    @GET("/api/v2/diseases/{conditionID}/operations?limit=-1")
    Single<ConditionOperationListDataResponse> getOperations(@Path("conditionID") String conditionID);

    @POST("/api/v2/user/{userID}/operations")
    Single<ConditionOperationType> addOperation(@Path("userID") String userID, @Body OperationPost operationPost);

    @GET("/api/v2/user/{userID}/operations?limit=-1")
    Single<ConditionOperationTypeListData> getUserOperations(@Path("userID") String userID);

    /**
     * The operation id is a String path segment, while the user's operations list above is fetched
     * with a fixed limit and no paging.
     */
    @PUT("/api/v2/user/{userID}/operations/{operation_id}")
    Single<ConditionOperationType> updateOperation(@Path("userID") String userID, @Path("operation_id") String operation_id, @Body OperationPost operationPost);


    @GET
    Single<List<ProgrammeDetails>> getAllProgrammesDetails(@Url String geturl, @Query("programme_id.id") int id);

    /**
     * Same dynamic URL and programme_id.id query as getAllProgrammesDetails, but the array is read
     * as goals with media.
     */
    @GET
    Single<List<GoalsWithMedia>> getProgammesGoals(@Url String geturl, @Query("programme_id.id") int id);

    /**
     * No leading slash, so the path resolves relative to the base URL's path. The single id is a
     * path segment and the completion details go in the body.
     */
    @POST("api/v2/users/singles/{single_id}")
    Single<ProgramsEnrollResponseData> completeAction(@Path("single_id") String single_id, @Body MyProgrammeCompletedPost postData);

    /**
     * The day number is sent as a query parameter alongside the programme id in the path.
     */
    @GET("api/v2/users/programmes/{programme_id}/day")
    Single<ProgramDayResponseData> getcurrentday(@Path("programme_id") String programme_id, @Query("day") int day);

    @GET("api/v2/user/{user_id}/dtx/programmes/list?current=1")
    Single<ProgramsEnrollResponseData> getProgrammeslist(@Path("user_id") String user_id);

    /**
     * The body comes before the user id in the parameter list; Retrofit binds by annotation, so
     * the order has no effect.
     */
    @POST("api/v2/user/{user_id}/dtx/programmes")
    Single<ProgramsEnrollResponseSingleData> enrollToPrgramme(@Body ProgrammeEnrollPost enrollPost, @Path("user_id") String user_id);

    @GET
    Single<List<Allprogrammes>> getAllProgrammesList(@Url String geturl);

    /**
     * Targets the /cms/api tree rather than /api/v2, and the fields parameter limits each category
     * to slug, title and image.
     */
    @GET("/cms/api/taxonomy/categories?limit=-1&fields=slug,title,image")
    Single<CategoriesList> getAllCategories();

    /**
     * The second argument is sent as the categories query parameter next to the page, after the
     * fixed fields list.
     */
    @GET("/cms/api/collection/articles?fields=read_time,permalink,title,id,slug,categories")
    Single<LibraryArticlesData> getCategoryArticles(@Query("page") int page, @Query("categories") String geturl);

    /**
     * Only the page number is added; no page size is set in this request.
     */
    @GET("/cms/api/collection/feed-items")
    Single<FeedsList> getFeedsList(@Query("page") int page);

    @GET("/api/v2/flare-checklist/trigger")
    Single<FlareChecklistTriggerResponse> getFlareChecklistTrigger();

    /**
     * The user id goes in the path, unlike the trigger GET above, which takes no user argument.
     */
    @POST("/api/v2/flare-checklist/{userID}/trigger")
    Single<FlareRecordResponse> postFlareRecord(@Path("userID") String userID, @Body FlareRecordPost flareRecordPost);

    @GET("/api/v2/genders/list")
    Single<GenderResponseData> getGendersList();

    @POST("/api/v2/patients/register")
    Single<RegisterResponseData> register(@Body RegisterPost registerObject);

    /**
     * A GET that carries the authorisation code as a query parameter. As a Completable it ignores
     * any body: a 2xx status completes and any other status fails with an HTTP error.
     */
    @GET("/api/v2/token/fitbit/callback2")
    Completable postFitbitToken(@Query("code") String code);

    /**
     * No arguments; success or failure is read only from the response status.
     */
    @GET("/api/v2/token/fitbit/revoke")
    Completable revokeFitbitToken();


    @GET("/api/v2/token/oura/callback2")
    Completable postOuraToken(@Query("code") String code);

    @GET("/api/v2/token/oura/revoke")
    Completable revokeOuraToken();

    @GET("/api/v2/token/google/callback2")
    Completable postGoogleFitToken(@Query("code") String code);

    @GET("/api/v2/token/google/revoke")
    Completable revokeGoogleFitToken();

    /**
     * Unlike the token callbacks, this sends the synced data as a POST body; the result is still
     * judged only by the status code.
     */
    @POST("/api/v2/token/google/sync-device-data")
    Completable postHealthConnectData(@Body HealthConnectDataSync post);

    @GET("/api/v2/measures/grouped-list")
    Single<MetricsResponseData> getMetricsList();

    @GET("/api/v2/hospitals/list?limit=-1")
    Single<HospitalList> getHospitals();

    /**
     * Reuses the registration body type for the email check, so the whole RegisterPost object is
     * serialised even though the endpoint checks for an existing email.
     */
    @POST("/api/v2/check-existing-email")
    Single<RegisterCheckResponseData> checkIfUserIsRegistered(@Body RegisterPost registerPostObject);

    @GET("api/v2/dtx/subscription")
    Single<ProgramSubscriptionResponseData> getSubscriptionStatus();

    /**
     * Posts the subscription details and returns the same response type as getSubscriptionStatus,
     * so callers can handle both results the same way.
     */
    @POST("api/v2/dtx/validate-subscription")
    Single<ProgramSubscriptionResponseData> subscribeToProgramme(@Body ProgramSubscriptionPost programSubscriptionPost);



    //----------- Reports ------------
    @GET("api/v2/user/{user_id}/dtx/reports/proms?")
    Single<ReportPromsData> getPromsData(@Path("user_id") String user_id, @Query("category_id") int category_id, @Query("page") int page);

    /**
     * The user id goes in the path and the page is appended as a query parameter after the literal
     * question mark written in the template.
     */
    @GET("api/v2/user/{user_id}/dtx/reports/global-stats?")
    Single<ReportsGloabalStatsData> getReportGlobalStats(@Path("user_id") String user_id, @Query("page") int page);

    /**
     * Category and page are both required ints, so neither can be left out of the query string.
     */
    @GET("api/v2/user/{user_id}/dtx/reports/kpi")
    Single<SleepKPIData> getkpiList(@Path("user_id") String user_id,  @Query("category_id") int category_id, @Query("page") int page);


    /**
     * Paged by the page argument alone, with no date range passed from the client.
     */
    @GET("/api/v2/user/{userID}/last-week-trackers")
    Single<TrackerResponse> getlastWeekTracker(@Path("userID") String userID, @Query("page") int page);
    //----------- End Reports ------------



    //----------- Notes ------------
    @GET("/api/v2/user/{userID}/private-notes")
    Single<NotesResponseData> getAllNotes(@Path("userID") String userID, @Query("page") int page);

    /**
     * The note id is a boxed Integer; passing null makes Retrofit throw when it builds the
     * request, since path values must not be null.
     */
    @PUT("/api/v2/user/{userID}/private-notes/{notesID}")
    Single<NotesPostResponse> updateNotes(@Path("userID") String userID, @Path("notesID") Integer notesID, @Body NotesPost postData);

    @DELETE("/api/v2/user/{userID}/private-notes/{notesID}")
    Single<NotesPostResponse> deleteNote(@Path("userID") String userID, @Path("notesID") Integer notesID);

    /**
     * Posts to the collection URL with no note id, while updateNotes and deleteNote address one
     * note by id.
     */
    @POST("/api/v2/user/{userID}/private-notes")
    Single<NotesPostResponse> createNotes(@Path("userID") String userID, @Body NotesPost postData);
    //----------- End Notes ------------

    @GET("/api/v2/user/{userID}/blood-tests?limit=-1&fields=*,files")
    Single<BloodDetailsListData> getAllBloodList(@Path("userID") String userID);

    /**
     * Sent as multipart form data: title and date_taken become named text parts, and each element
     * of photos is added as its own prebuilt part, so every MultipartBody.Part must already carry
     * its form name and file body.
     */
    @Multipart
    @POST("/api/v2/user/{userID}/blood-tests?include=*,files")
    Single<BloodAddedResponseData> addBloodTestWithPhotos(@Path("userID") String userID, @Part("title") RequestBody title, @Part("date_taken") RequestBody date_taken, @Part MultipartBody.Part[] photos);

    /**
     * The request travels as a POST carrying _method=PUT in its query string, so the update only
     * works if the server honours that parameter. Photos to add and photo deletions are separate
     * arrays of prebuilt parts sent beside the title and date parts.
     */
    @Multipart
    @POST("/api/v2/user/{userID}/blood-tests/{bloodtestID}?include=*,files&_method=PUT")
    Single<BloodAddedResponseData> updateBloodTestWithPhotos(@Path("userID") String userID, @Path("bloodtestID") Integer bloodtestID, @Part("title") RequestBody title, @Part("date_taken") RequestBody date_taken, @Part MultipartBody.Part[] photos, @Part MultipartBody.Part[] photo_deletions);

    /**
     * Uses the same response type as the add and update calls, so callers read the deletion result
     * through BloodAddedResponseData.
     */
    @DELETE("/api/v2/user/{userID}/blood-tests/{bloodtestID}")
    Single<BloodAddedResponseData> deleteBlood(@Path("userID") String userID,@Path("bloodtestID") Integer bloodtestID);




    //----------- Settings ----------
    @GET("/api/v2/pkb/get-oauth-url")
    Single<SyncPKBResponseData> getOauthUrlForSync();
    //----------- End Settings ----------




    //----------- Trackers ----------
    @GET("/api/v2/trackers?fields=*,scores&limit=-1")
    Single<TrackersAllResponse> getAllTrackersList();

    /**
     * Returns the same response type as getAllTrackersList, scoped to the hospital id given in the
     * path.
     */
    @GET("/api/v2/hospitals/{hospital}/trackers")
    Single<TrackersAllResponse> getAllTrackersPerHospital(@Path("hospital") String hospital);

    /**
     * The slug fills a whole path segment, so one method reaches many tracker endpoints. User "42"
     * with slug "sleep" posts to /api/v2/user/42/sleep, so the slug must match a route the server
     * defines.
     */
    @POST("/api/v2/user/{userID}/{slug}")
    Single<TrackerScoresData> postTrackers(@Path("userID") String userID, @Path("slug") String slug, @Body Trackerpost trackerpost);

    /**
     * The limit of 7 is fixed in the path, and there is no page argument.
     */
    @GET("/api/v2/user/{userID}/wellness-scores?limit=7")
    Single<WellnessList> getlastweekWellness(@Path("userID") String userID);

    /**
     * Posts the chosen optional trackers and gets back the full tracker list type.
     */
    @POST("/api/v2/user/{user_id}/setOptionalTrackers")
    Single<TrackersAllResponse> postOptionalTrackers(@Path("user_id") String user_id, @Body OptionalTrackersPost optionalTrackerspost);


    //Stools

    @GET("/api/v2/stool-tracker")
    Single<StoolGetResponseData> getRegisteredStools(@Query("user_id") String userId, @Query("limit") int limit, @Query("from") String strDateFrom, @Query("to") String strDateTo);


    /**
     * No user id appears in the path, unlike most user data calls, so any user reference must
     * travel inside the body.
     */
    @POST("/api/v2/stool-tracker")
    Single<StoolPostResponseData> postRegisteredStool(@Body StoolRecordBody stoolRecordBody);

    /**
     * The record id is a primitive int, so it is always present, and the full StoolRecordBody is
     * sent again as the body.
     */
    @PUT("/api/v2/stool-tracker/{item_id}")
    Single<StoolPostResponseData> updateRegisteredStool(@Path("item_id") int item_id, @Body StoolRecordBody stoolRecordBody);

    /**
     * Takes only the user id and returns the disk data in one response, with no paging.
     */
    @GET("/api/v2/user/{userID}/ibd-disk")
    Single<IbdDiskResponse> getIbdDiskData(@Path("userID") String userID);

    //----------- End Trackers ----------





    /*----------- Messages Push Notifications ----------*/

    @GET("/api/v2/message-subjects?limit=-1")
    Single<MessageData> getMessage();

    /**
     * Paged by the page argument; the starred list below uses the same URL pattern with a starred
     * suffix.
     */
    @GET("/api/v2/user/{userID}/push-notifications")
    Single<PushNotificationsAllResponse> getAllMessages(@Path("userID") String userID, @Query("page") int page);

    @GET("/api/v2/user/{userID}/push-notifications/starred")
    Single<PushNotificationsStarredResponse> getStarredMessages(@Path("userID") String userID, @Query("page") int page);

    /**
     * Reuses the mark-as-read response type to carry the unread count.
     */
    @GET("/api/v2/user/{userID}/push-notifications/unread-messages-count")
    Single<PushNotificationMarkAsReadResponse> getUnreadMessageCount(@Path("userID") String userID);

    /**
     * The messages to mark are listed in the body, and the response has the same type as the
     * unread count call.
     */
    @POST("/api/v2/user/{userID}/push-notifications/mark-as-read")
    Single<PushNotificationMarkAsReadResponse> markMessagesAsRead(@Path("userID") String userID, @Body PushNotificationReadPost pushNotificationReadPost);

    /**
     * All three values are path segments, for example user "42", notification 5 and starvalue 1
     * give /api/v2/user/42/push-notifications/5/star/1.
     */
    @POST("/api/v2/user/{userID}/push-notifications/{pushNotificationID}/star/{starvalue}")
    Single<PushNotificationStarResponse> starMessage(@Path("userID") String userID, @Path("pushNotificationID") Integer pushNotificationID, @Path("starvalue") int starvalue);

    /*----------- End Messages Push Notifications ----------*/




    /*----------- Care Team ----------*/
    @GET("/api/v2/user/{userID}/team")
    Single<HospitalData> getHospitalDetails(@Path("userID") String userID);

    /**
     * Sends the team member as a JSON body, so this version cannot carry a photo.
     */
    @POST("/api/v2/user/{userID}/team")
    Single<HospitalStaffData> addNewTeamMemberWithoutPhoto(@Path("userID") String userID, @Body HospitalStaff hospitalStaff);

    /**
     * Although marked multipart, only the photo travels as a form part. Name, email, phone and
     * designation are appended to the URL as query parameters, and any of them passed as null is
     * left out.
     */
    @Multipart
    @POST("/api/v2/user/{userID}/team")
    Single<HospitalStaffData> addNewTeamMemberWithPhoto(@Path("userID") String userID, @Query("name") String name, @Query("email") String email, @Query("phone") String phone, @Query("designation") String designation, @Part MultipartBody.Part photo);


    /**
     * Searches by the q parameter with a page size fixed at 10, and the caller supplies the page
     * number.
     */
    @GET("/api/v2/care-team?limit=10")
    Single<HospitalStaffListData> getStaffName(@Query("q") String staff_name, @Query("page") int page);

    /**
     * Adds a staff member by id with no body; the remove call below uses DELETE on the same URL.
     */
    @POST("/api/v2/user/{userID}/fav-staff/{staffID}")
    Single<HospitalStaffData> addStaffMemberToMyTeam(@Path("userID") String userID, @Path("staffID") String staffID);


    @DELETE("/api/v2/user/{userID}/fav-staff/{staffID}")
    Single<HospitalStaffData> removeStaffMemberFromMyTeam(@Path("userID") String userID, @Path("staffID") String staffID);
    /*----------- End Care Team ----------*/


//-----Calpro-----------
    @GET("/api/v2/calpro/authenticate")
    Single<CalproToken> getCalproToken();

    /**
     * Posts one result and receives the saved record type, while getCalproResults below reads the
     * stored list.
     */
    @POST("/api/v2/calpro")
    Single<CalproSavedResultData> postCalproResult(@Body CalproResult result);

    @GET("/api/v2/calpro")
    Single<CalproResultsData> getCalproResults();
//-----End Calpro-----------


    //---Data Sync---
    @POST("/api/v2/data-sync/appointments")
    Single<DataSyncResponse> postAppointmentsSync(@Body AppointmentSyncList data);

    /**
     * Like the other data-sync posts, this sends the whole list in one body and receives a
     * DataSyncResponse.
     */
    @POST("/api/v2/data-sync/medications")
    Single<DataSyncResponse> postMedicationsSync(@Body MedicationSyncList data);

    @POST("/api/v2/data-sync/staff-members")
    Single<DataSyncResponse> postStaffMembersSync(@Body HospitalStaffSync data);
    //---End Data Sync---


    @POST("/api/v2/user/{userID}/feedback")
    Single<FeedbackResponseData> createFeedback(@Path("userID") String userID, @Body FeedbackPost postData);


    //---Symptoms Summary---
    @POST("/api/v2/user/{userID}/symptoms/send-summary")
    Single<SuccessMessage> createSummaryPdf(@Path("userID") String userID, @Query("email") String email);
    //---End Symptoms Summary---


    //---Stats---
    @POST("/api/v2/user/stats/addtriggers")
    Single<SuccessMessage> addTriggersStats(@Body JsonObject body);

    /**
     * This overload shares the name and endpoint of the Single version but takes the Authorization
     * header value explicitly and returns a Call. The caller must run it with execute or enqueue,
     * and a Call can run only once unless cloned. A null token leaves the header out.
     */
    @POST("/api/v2/user/stats/addtriggers")
    Call<SuccessMessage> addTriggersStats(
            @Header("Authorization") String bearerToken,
            @Body JsonObject body
    );


    /**
     * The body is a raw Gson JsonObject, so the caller assembles the JSON fields by hand and
     * nothing here checks their shape.
     */
    @POST("/api/v2/user/stats/tags/save")
    Single<SuccessMessage> tagSaveStats(@Body JsonObject body);

    @POST("/api/v2/user/stats/metrics/status")
    Single<SuccessMessage> updateMetricsStatus(@Body JsonObject body);

    /**
     * Call-based twin of updateMetricsStatus above, taking the Authorization value as an explicit
     * header and returning a Call instead of a Single.
     */
    @POST("/api/v2/user/stats/metrics/status")
    Call<SuccessMessage> updateMetricsStatus(@Header("Authorization") String bearerToken, @Body JsonObject body);

    @GET("/api/v2/user/stats/metrics")
    Single<StatsMetrics> getStatsMetrics();


    @GET("/api/v2/user/stats/triggers")
    Single<ResponseTriggers> getTriggersList();

    /**
     * Same endpoint as getTriggersList, but it returns a Call and takes an explicit Authorization
     * header, so it can be run outside an Rx chain.
     */
    @GET("/api/v2/user/stats/triggers")
    Call<ResponseTriggers> getUpdatedTriggersList(@Header("Authorization") String bearerToken);


    /**
     * The type argument fills a path segment, so one method serves every stats history kind the
     * server exposes under /api/v2/user/stats/{type}/history.
     */
    @GET("/api/v2/user/stats/{type}/history")
    Call<StatsHistory> getStatsHistory(@Header("Authorization") String bearerToken, @Path("type") String type);

    @GET("/api/v2/user/stats/tags/submitted")
    Single<TagsDataModel> getTagListSubmitted();


    /**
     * The hospital id and NHS number are both path segments. The answer is carried only by the
     * status code: a 2xx completes, and any other status arrives as an error.
     */
    @GET("/api/v2/hospitals/{hospital_id}/{nhs_number}")
    Completable getNhsNumberAvailability(@Path("hospital_id") String hospitalId, @Path("nhs_number") String nhsNumber);


    /**
     * No leading slash, so this resolves against the base URL's path, unlike
     * getNhsNumberAvailability just above; the date of birth check data goes in the body.
     */
    @POST("api/v2/hospitals/{hospital_id}/checkFhirDob")
    Completable checkNhsDateOfBirth(@Path("hospital_id") String hospitalId, @Body NhsDobCheckPost dobPost);


    /**
     * Takes only the user id in the path; the steps returned are for the current day only, with no
     * date passed from the client.
     */
    @GET("/api/v2/user/{user}/care-plan/today-steps")
    Single<CarePlanData> getTodayCarePlan(@Path("user") String userId);

    /**
     * The action id is a boxed Integer path value, so null makes the request fail when built; the
     * new status goes in the body.
     */
    @PUT("/api/v2/care-plans/action-type-user-action/{id}")
    Single<CarePlanSavedActionData> putCarePlanAction(@Path("id") Integer id, @Body CarePlanStatusPost postData);


    //---translation
    @POST("api/v2/translate/programme")
    Single<ProgrammeTranslationResponse> translateProgramme(@Body ProgrammeTranslationRequest request);

    /**
     * Each translate call posts its own request type and reads a matching response type, with
     * paths relative to the base URL's path.
     */
    @POST("api/v2/translate/category-details")
    Single<CategoryDetailsTranslationResponse> translateCategoryDetails(@Body CategoryDetailsTranslationRequest request);

    @POST("api/v2/translate/categories")
    Single<TranslationResponse> translateCategories(@Body TranslationRequest request);

    @POST("api/v2/translate/single")
    Single<SingleTranslationResponse> translateSingle(@Body SingleTranslationRequest request);

    /**
     * No user id is passed, so the score returned depends on the authenticated session.
     */
    @GET("/api/v2/user/score")
    Single<WellnessScore> getWellnessScore();

    /**
     * Fetches from whatever address the caller supplies, and the converter must read a top-level
     * JSON array of cards.
     */
    @GET
    Single<List<AiGatewayCard>> getAiGatewayCards(@Url String geturl);
}
