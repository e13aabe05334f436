/*
 * Actions the symptoms view hands to its logic layer.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

public interface MySymptomsLogicInterface {
    void continueToFormBTNClicked();
     void provideInfoModel();
}
