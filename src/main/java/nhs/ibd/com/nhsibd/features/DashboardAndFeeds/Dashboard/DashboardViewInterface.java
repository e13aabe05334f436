/*
 * Declares the calls a dashboard view accepts, extending ViewInterface with dashboard-specific
 * operations. Most are fire-and-forget show, hide or display requests for one card or popup, and
 * several come in show/hide pairs that toggle the same element. Some take the data to render:
 * appointments, medications, trackers, wellness scores, feeds and care-plan actions. Others start
 * navigation, such as deep links, PROMs and adding a blood test. The methods return nothing, so
 * results flow one way, into whatever implements the view.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionType;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface DashboardViewInterface extends ViewInterface {
    /**
     * The position and View arguments let the implementer tell which of several edit fields gained
     * focus.
     */
    void onEditTextFocus(int position, View view);

    void askIfUserWantsToGoToCondition();

    void displayUsersFullName(String name);

    void displayHospitalName(String hospitalName);

    void displayNextAppointment(List<AppointmentUpcoming> list);

    void displayNoNextAppointment();

    void displayNoNextMedication();

    void displayNextMedication(List<Medication> list);

    void hideYourClinicianNeedsYou();

    void showYourClinicianNeedsYou();

    /**
     * Takes one int per card, not one flag, so a single call sets the state of all three NHS and
     * date-of-birth cards together.
     */
    void setNhsDobCardVisibility(int visibilityNhsCard, int visibilityWarningCard, int visibilityStaticWarning);

    void showSymptomsWellbeingInfoCard();

    void hideFeelingsInfoCard();

    void showFeelingsInfoCard(List<TrackersAllDetails> trackersExtendedRes, List<TrackerDetails> trackerDetailsList);

    void showGoogleFitCard();

    void hideGoogleFitCard();

    void hideAddHospitalCard();

    void displayTutorials();

    void displayVerifiedPopup();

    void hideBowelMovementTick();

    void showBowelMovementTick();

    void showFhirGotItPopup();

    void goToDeepLink(int entityId, String entityType);

    void showMessage(String string);

    void showWellnessInfoCard(WellnessList wellnessInfo);

    void showFlareChecklistInfoCard();

    void hideFlareChecklistInfoCard();

    void intentToProms(String data);

    /**
     * The boxed Integer lets a caller pass null, unlike an int; the one-argument overload takes no
     * cycle increment at all.
     */
    void intentToProms(String data, Integer incrementCycleNumberBy);

    void showProgramPopup();

    void showPromsDialog();

    void closeGoogleFitCard();

    void carePlanActionChangeStatus(int position, CarePlanCardStatus status);

    /**
     * Same arguments as carePlanActionChangeStatus; the two are separate calls so an implementer
     * can treat a timed status change differently from a lasting one.
     */
    void carePlanActionChangeStatusForSomeSeconds(int position, CarePlanCardStatus status);

    void displayFeedbackUI();

    void displayMedicalConditionName(String medicalConditionName);

    void updateFeedsList(List<Feed> feeds);

    void goToAddBloodTest(int displayTests);

    void showAddHospitalCard();

    void displaySettingsPopUp();

    void carePlanChangeActionType(CarePlanActionType actionType);

    void hideCarePlan();

    void hideCarePlanArrowButton();

    void showCarePlanArrowButton();

    void setTopTextDate(String today);

    void showBowelMovementInfoCard();

    void showWellnessScoreList(ArrayList<GetProgrammesForCategoryWithQuery.Single1> list);

    void hideBowelMovementInfoCard();

    void showWellnessScoreCard(WellnessScore wellnessScore);

    void setProvidedInfoModel(InfoModel relevantObject);

    void setCarePlanData(List<CarePlanActionType> listCarePlan);

    void setCarePlanInfoText(String description, String level, String buttonText);

    void showCarePlanVideo();
}
