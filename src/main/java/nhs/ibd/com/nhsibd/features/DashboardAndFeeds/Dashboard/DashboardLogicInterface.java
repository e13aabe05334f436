/*
 * Declares what the dashboard view can ask of its logic object.
 * DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory supplies the implementation, and the
 * view is attached afterwards through setViewInterface. Methods that hand back data asynchronously
 * take a DataInterface.Callback instead of returning a value.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionType;
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartEntry;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface DashboardLogicInterface {
    void viewReady();

    /**
     * The factory builds the logic object with no DashboardViewInterface among its arguments, so
     * this call is the only route by which the view reaches it.
     */
    void setViewInterface(DashboardViewInterface view);

    void provideInfoModel();
    void getUsersMedicalHistory();

    void checkForInfoCards();

    void getPromidsAndIntentToProms();

    void displayUpdatePopUp();

    String getUserFirstName();

    String getDashBoradHeaderTitle();

    void displayTutorials();

    void sendCarePlanAction(Integer actionId, CarePlanStatusPost carePlanStatusPost);

    void getCarePlanData();

    void setCarePlanCardInformation(List<CarePlanActionType> carePlanActionTypes);

    void setGoogleAccount();

    void closeGoogleFitCard();

    void hideDahboardSignPrompt(boolean hide);

    boolean getDahboardSignPrompt();

    void checkHasBowelMovementDataForToday();

    void getProgramList();
    boolean checkIfHospitalIsLicensed();
    Integer  getProgramId();
    void checkForNhsNumberAdded();

    void checkFhirGotItPopupShown();

    void checkMedicalCondition(boolean checked);

    void displayPromsPopup();

    void saveDontShowValue(LoadScreen loadScreen);

    /**
     * The entries arrive through the callback rather than a return value, so a caller must not
     * expect them to be ready when this method returns.
     */
    void getRadarChartData(DataInterface.Callback<List<RadarChartEntry>> callback);

    /**
     * Like getRadarChartData, the result is delivered through the DataInterface.Callback, here as
     * a list of AiGatewayCard.
     */
    void getAiGatewayCards(DataInterface.Callback<List<AiGatewayCard>> callback);

    void saveFeedbackInteractedDate();

    boolean hasFeelingsDataForToday(List<TrackerDetails> adaptedTrackers);

    boolean hasWellnessDataInPastTwoWeeks(List<Wellness> wellnessListData);

    /**
     * The profile is delivered through the passed Profilecallback, so the caller receives it
     * asynchronously rather than as a return value.
     */
    void getProfileFromLogic(LoginDataInterface.Profilecallback tmpCallback);

    void dismissCarePlan();
}
