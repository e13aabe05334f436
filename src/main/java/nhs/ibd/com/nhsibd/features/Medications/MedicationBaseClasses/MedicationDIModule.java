/*
 * Supplies the medication feature's objects to the component: a MedicationUtils, a
 * MedicationDataInterface wrapping the API service and failure handler, and three
 * MedicationsLogicInterface variants told apart by @Named qualifiers. The module is built with one
 * view and one Context. Each logic provider hands that same view to the object it creates, so all
 * logic objects from one module instance report to one view.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import nhs.ibd.com.nhsibd.features.Medications.OngoingMedications.OngoingMedicationsLogicImpl;
import nhs.ibd.com.nhsibd.features.Medications.StoppedMedications.StoppedMedicationsLogicImpl;
import nhs.ibd.com.nhsibd.features.Medications.TodayMedications.TodayMedicationsLogicImpl;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

@dagger.Module
public class MedicationDIModule {

    /**
     * Given to every logic implementation this module builds; the module does not check it for
     * null.
     */
    MedicationsViewInterface view;
    /**
     * Only the today-medications logic receives this Context.
     */
    Context context;

    public MedicationDIModule(MedicationsViewInterface medicationsView, Context cont) {
        this.view = medicationsView;
        this.context = cont;
    }

    /**
     * Returns a new instance on each call; the component calls it once for every
     * MedicationDataInterface it builds.
     */
    @Provides
    public MedicationUtils provideMedicationUtils() {
        return new MedicationUtils();
    }

    //This is the factory that provider the API communication

    @Provides
    public MedicationDataInterface provideMedicationDataInterface(ApiService apiService, ApiFailure apiFailure, MedicationUtils utils) {
        return new MedicationDataImpl(apiService, apiFailure,utils);
    }

    //This is the provider for a ongoing medications state
    @Named("ongoingMedicationsLogicImp")
    @Provides
    public MedicationsLogicInterface provideOngoingMedicationLogicImpl(MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface, UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotifictaion, MessageFactory messageFactory) {
        // The ongoing logic gets the notification interface here; the stopped provider below
        // leaves it out.
        return new OngoingMedicationsLogicImpl(view, medicationsStorage, medicationDataInterface, userAuthCreds, medicationNotifictaion, messageFactory);
    }

    //This is the provider for a stopped medications state
    @Named("stoppedMedicationsLogicImp")
    @Provides
    public MedicationsLogicInterface provideStoppedMedicationLogicImpl(MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
        // Takes one argument fewer than the ongoing and today providers because no notification
        // interface is passed.
        return new StoppedMedicationsLogicImpl(view, medicationsStorage, medicationDataInterface, userAuthCreds, messageFactory);
    }

    //This is the provider for a today medications state
    @Named("todayMedicationsLogicImp")
    @Provides
    public MedicationsLogicInterface provideTodayMedicationLogicImpl(MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface, UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotifictaion, MessageFactory messageFactory) {
        // The Context goes first in this constructor call, ahead of the view; the other two logic
        // classes take no Context.
        return new TodayMedicationsLogicImpl(context, view, medicationsStorage, medicationDataInterface, userAuthCreds, medicationNotifictaion, messageFactory);
    }
}
