/*
 * Callback through which MedicalConditionsRecyclerAdapterNew reports the condition row that the
 * user tapped.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;

public interface ConditionSelectedInterface {
    void conditionChosen(ConditionNames condition );
}
