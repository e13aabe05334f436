/*
 * Contract for saving a patient's answered questionnaire. The result or failure arrives later
 * through the given Callback instead of as a return value.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.SaveQuestionnaireAnswers;

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsPost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface SaveAnsweredQuestionnaireDataInterface extends DataInterface {
    void saveQuestionnaire(String patientId, String questionnaireId, PromsPost promsPost, Callback<PromsDataResponse> callback);
}
