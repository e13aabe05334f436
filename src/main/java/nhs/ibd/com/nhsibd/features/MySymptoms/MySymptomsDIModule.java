/*
 * Supplies the symptoms logic to Dagger. The module is built with the fragment's view, and each
 * provide call wraps that view, the medical condition repository and the info model factory in a
 * new MySymptomsLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@Module
public class MySymptomsDIModule {

    private MySymptomsViewInterface view;

    public MySymptomsDIModule(@NonNull MySymptomsViewInterface view) {
        this.view = view;
    }

    @Provides
    public MySymptomsLogicInterface provideMySymptomsLogicInterface(@NonNull UserMedicalConditionRepository userMedicalConditionStorage,
                                                                    @NonNull InfoModelFactory infoModelFactory) {
        return new MySymptomsLogicImpl(view, userMedicalConditionStorage, infoModelFactory);
    }
}
