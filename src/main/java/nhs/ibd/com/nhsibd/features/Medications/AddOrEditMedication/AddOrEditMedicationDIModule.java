package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Written to handle dependency injection for AddOrEditMedicationFhirActivity
 */
@Module
public class AddOrEditMedicationDIModule {
    Context context;
    private AddOrEditMedicationViewInterface view;

    /**
     * AddOrEditMedicationDIModule default constructor to get application context and View Interface instance
     *
     * @param context application context
     * @param view    Interface instance of activity listener
     */
    public AddOrEditMedicationDIModule(Context context, AddOrEditMedicationViewInterface view) {
        // The module holds one view, so a component built from it serves only that view's
        // activity.
        this.context = context;
        this.view = view;
    }

    /**
     * providesDataInterface, dependency injection for DataInterface
     *
     * @param apiService to same instance of ApiService
     * @param apiFailure handler for failed api calls
     * @return AddOrEditMedicationDataInterface object
     */
    @Provides
    public AddOrEditMedicationDataInterface provideAddOrEditMedicationDataInterface(ApiService apiService, ApiFailure apiFailure) {
        // There is no scope annotation, so every call builds a new data object around the given
        // ApiService and ApiFailure.
        return new AddOrEditMedicationDataImpl(apiService, apiFailure);
    }

    /**
     * providesLogicInterface, dependency injection for LogicInterface
     *
     * @param storedArrays                  reference variable to StoredArrays class
     * @param validation                    reference variable to Validation class
     * @param messageFactory                messageFactory is an object of MessageFactory to show Encounter dynamic messages
     * @param medicationsRepository         storage of medications
     * @param medicationNotificationsInterface medication notifications
     * @param dataInterface                 data layer of the add or edit medication screen
     * @param userAuthCredsStorageInterface user auth creds storage
     * @return AddOrEditMedicationLogicInterface object
     */
    @Provides
    public AddOrEditMedicationLogicInterface provideAddOrEditMedicationLogicInterface(StoredArrays storedArrays, Validation validation, MessageFactory messageFactory, MedicationsRepository medicationsRepository, MedicationNotificationsInterface medicationNotificationsInterface, AddOrEditMedicationDataInterface dataInterface, UserAuthCredsInterface userAuthCredsStorageInterface) {
        // Arguments are reordered for the LogicImpl constructor: view comes first, and
        // messageFactory comes before validation, unlike this method's parameters.
        return new AddOrEditMedicationLogicImpl(view, storedArrays, messageFactory, validation, medicationsRepository, medicationNotificationsInterface, dataInterface, userAuthCredsStorageInterface);
    }
}
