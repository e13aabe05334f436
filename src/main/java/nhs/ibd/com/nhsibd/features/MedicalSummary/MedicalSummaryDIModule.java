/*
 * Supplies the medical-summary data and logic objects. The module keeps the view it was created
 * with and passes that same view to every logic object it builds, so the logic can call back into
 * the screen that made the module.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class MedicalSummaryDIModule {

    /**
     * Fixed for the module's lifetime, so a view instance needs its own module to get logic bound
     * to it.
     */
    private MedicalSummaryViewInterface view;

    public MedicalSummaryDIModule(MedicalSummaryViewInterface view) {
        this.view = view;
    }

    /**
     * Returns a new data object on each call. It only talks to the API and its failure handler,
     * and knows nothing of the view.
     */
    @Provides
    public MedicalSummaryDataInterface provideMedicalSummaryDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new MedicalSummaryDataImpl(apiService, apiFailure);
    }

    /**
     * Each call creates a new logic object wired to the stored view and to the data object passed
     * in.
     */
    @Provides
    public MedicalSummaryLogicInterface provideMedicalSummaryLogicInterface(MedicalSummaryDataInterface data,
                                                                     Validation validation,
                                                                     MessageFactory messageFactory,
                                                                     UserAuthCredsInterface userAuthCreds,
                                                                     MedicationsRepository medicationsStorage) {
        return new MedicalSummaryLogicImpl(view, data, validation, messageFactory, userAuthCreds, medicationsStorage);
    }
}
