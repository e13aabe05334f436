/*
 * Makes the symptoms screen's decisions and reports each outcome back through the view interface.
 * Before the questionnaire opens, it asks the repository for the user's medical condition. If
 * there is one, the view opens the questionnaire; if there is none, the view asks the user to
 * choose a condition first.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import androidx.annotation.NonNull;

import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

class MySymptomsLogicImpl implements MySymptomsLogicInterface {
    private final MySymptomsViewInterface view;
    private final UserMedicalConditionRepository usersMedicalConditionStorage;
    private final InfoModelFactory infoModelFactory;

    public MySymptomsLogicImpl(@NonNull MySymptomsViewInterface view,
                               @NonNull UserMedicalConditionRepository usersMedicalConditionStorage,
                               @NonNull InfoModelFactory infoModelFactory) {
        this.view = view;
        this.usersMedicalConditionStorage = usersMedicalConditionStorage;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void continueToFormBTNClicked() {
        usersMedicalConditionStorage.getUsersMedicalCondition(medicalConditionHistory -> {
            // The answer arrives through the callback, possibly after this method returns, and a
            // null history is read as no condition chosen.
            if (medicalConditionHistory != null) {
                view.openQuestionnaireActivity();
            } else {
                view.displayChooseMedicalConditionPopup();
            }
        });
    }

    @Override
    public void provideInfoModel() {
        if (view != null) {
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.SYMPTOMS));
        }
    }
}
