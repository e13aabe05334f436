/*
 * Screen actions a symptoms view performs, such as opening the questionnaire or condition picker.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;

public interface MySymptomsViewInterface {

    void displayChooseMedicalConditionPopup();
    void openQuestionnaireActivity();

    void setProvidedInfoModel(InfoModel data);

}
