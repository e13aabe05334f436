/*
 * Declares the callbacks the me-and-my-team screen offers for displaying its data. These cover
 * team members, profile, hospital name, conditions and operations, calpro results and blood
 * results. Several come in show/hide or empty-state pairs, so the screen can switch sections on
 * and off as the data arrives. It extends DataInterface, so any implementer also takes on that
 * interface's methods.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface MeAndMyTeamViewInterface extends DataInterface {
    void displayUsersTeamMembers(List<HospitalStaff> hospitalStaffList);

    void showOperationView();

    void hideOperationView();

    void showProfileDetails(Profile profile);

    public abstract void onCalpoResultsRead(List<CalproResult> calproResultsList);

    /**
     * Receives a condition's name with its list of operation types.
     */
    void showOperations(String conditionName, List<ConditionOperationType> conditionOperationTypes);

    void showHospitalName(String name);

    void setProvidedInfoModel(InfoModel providedInfoModel);

    void complain(String string);

    void showConditionDetails(Condition condition, String operationType, String operationDate);

    void showBloodsData(List<BloodAddedResponse> list);


    /**
     * Paired with hideViewMoreBlood to toggle the control for seeing more blood results.
     */
    void showViewMoreBlood();

    void hideViewMoreBlood();

    /**
     * Called when there are no blood results to show, in place of showBloodsData.
     */
    void noBloods();

    /**
     * Empty-state callback for when the user has no operations.
     */
    void noUserOperations();

    void conditionNotAvailable();

    void onCalproResultExtracted(CalproResult calproResulsts);
}
