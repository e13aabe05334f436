/*
 * Contract for loading a QuestionnaireListData from one comma-separated ID string, either as
 * questionnaire IDs or as Prom IDs, with the result delivered through a DataInterface Callback.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.GetQuestionnaires;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface GetQuestionnairesDataInterface extends DataInterface {

    void getQuestionnaires(String commaSeperatedQuestionnaireIds, Callback<QuestionnaireListData> myCallBack);
    void getQuestionnairesFromPromIds(String commaSeperatedQuestionnaireIds, Callback<QuestionnaireListData> myCallBack);


}
