/*
 * Lists what the condition-selection logic can tell its screen: show or hide the intro popup, show
 * the user's existing condition or a list to choose from, report missing or partial input, and
 * hand over the stored profile.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface SelectMedicalConditionViewInterface extends ViewInterface {
    void displayPopUp();
    void hidePopUp();
    void userHasSelectedConditionDisplayExistingCondition(Condition condition);
    /**
     * Receives the full list, a search result, or an empty list when nothing matches.
     */
    void userHasNotSelectedConditionDisplayAddNewCondition(List<ConditionNames> condition);
    void noDataEntered();
    void invalidInput(String message);
    void enteredDataSavedToProfile(RegisterPost profile);
    void setSavedProfile(RegisterPost profile);
}
