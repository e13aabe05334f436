/*
 * Loads medications from local storage and keeps only those whose active flag is 1. It rebuilds
 * their reminder notifications and sends the list, or the empty state, to the view. viewReady runs
 * this local load and then starts a fetch of the user's medications from the data source. On
 * success that fetch saves them to storage and runs the local load again, so the view can be
 * updated twice. The view can be set to null after the fragment's views are destroyed, and every
 * callback checks for that.
 */
package nhs.ibd.com.nhsibd.features.Medications.OngoingMedications;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsViewInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class OngoingMedicationsLogicImpl implements MedicationsLogicInterface {

    private MedicationsViewInterface view;
    private MedicationsRepository medicationsStorage;
    private MedicationDataInterface medicationDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private MedicationNotificationsInterface medicationNotifications;

    public OngoingMedicationsLogicImpl(MedicationsViewInterface view, MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface,
                                       UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotifications,
                                       MessageFactory messageFactory) {
        this.view = view;
        this.medicationsStorage = medicationsStorage;
        this.medicationDataInterface = medicationDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.medicationNotifications = medicationNotifications;
    }

    @Override
    public void viewReady() {
        getAllOngoingMedications();
        saveMedications();
    }

    @Override
    public void setViewInterface(Context context, MedicationsViewInterface view) {
        this.view = view;
    }

    @Override
    public void setDummyData(Context context) {
        // Reads a raw JSON resource. The TypeToken keeps the List<Medication> element type, which
        // Gson needs to build Medication objects rather than maps.
        String jsonFileString = Utils.readjsonfile(context, R.raw.dummymedications);
        Gson gson = new Gson();

        Type listUserType = new TypeToken<List<Medication>>() {
        }.getType();
        List<Medication> medicationList = gson.fromJson(jsonFileString, listUserType);

        if (view != null)
            view.displayMedications(medicationList);
    }

    public void getAllOngoingMedications() {
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {
                List<Medication> ongoingMedicationList = new ArrayList<>();
                for (Medication medication : medications) {
                    // Medications with any other flag value are left out of the list and keep
                    // their notifications untouched.
                    int medicationBit = medication.isMedicationActive();
                    if (medicationBit == 1) {
                        // medication active bit - 1, makes it an ongoing medication
                        if (medication.isCustomised())
                            createUpdateCustomisedNotification(medication);
                        ongoingMedicationList.add(medication);
                        // The old notification is deleted before a new one is created, so a
                        // medication does not get duplicate reminders.
                        medicationNotifications.deleteMedicationNotification(medication);

                        // A new notification is made when reminders exist, or failing that when
                        // both days and times are set. Otherwise the medication ends with none.
                        // The returned copy carries the new notification ids and is written back
                        // to storage.
                        if (medication.getMedicationReminders() != null && !medication.getMedicationReminders().isEmpty()) {
                            Medication cmedication = medicationNotifications.createNewMedicationNotification(medication);
                            //update notification ids of medication object
                            medicationsStorage.updateAMedication(cmedication);

                        } else if (medication.getDays_selected() != null && medication.getTime_selected() != null) {
                            Medication cmedication = medicationNotifications.createNewMedicationNotification(medication);
                            //update notification ids of medication object
                            medicationsStorage.updateAMedication(cmedication);
                        }
                    }
                }

                if (view != null) {
                    // An empty result shows the empty layout instead of an empty list.
                    if (ongoingMedicationList.size() != 0)
                        view.displayMedications(ongoingMedicationList);
                    else
                        view.displayNoMedications();
                }
            }

            @Override
            public void onMedicationNotAvailable() {
                if (view != null)
                    view.displayNoMedications();
            }
        });
    }

    private void saveMedications() {
        String userId = userAuthCreds.getUserId();
        medicationDataInterface.getAllMedications(userId, new DataInterface.Callback<List<Medication>>() {
            @Override
            public void onResponse(List<Medication> medications) {
                // Once the fetched list is saved, the local load runs again so the view reflects
                // storage.
                medicationsStorage.saveMedications(medications, () -> getAllOngoingMedications());
            }

            @Override
            public void onFailureWithMessage(String message) {
                // Each failure kind maps to a message, and the message is shown only while a view
                // is attached.
                if (view != null)
                    view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    private void createUpdateCustomisedNotification(Medication medication) {
        final List<String> days_selected = medication.getDays_selected();
        final List<String> time_selected = medication.getTime_selected();
        // Sorts the day strings by parsed date rather than as text. A pair that fails to parse
        // compares as equal and keeps its relative order.
        Collections.sort(days_selected, new Comparator<String>() {
            final DateFormat f = new SimpleDateFormat("MMM dd, yyyy");

            @Override
            public int compare(String o1, String o2) {
                try {
                    return f.parse(o1).compareTo(f.parse(o2));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });

        // Times are compared as parsed clock values, so "9:15" sorts before "10:00", although
        // plain text order would put "10:00" first.
        Collections.sort(time_selected, new Comparator<String>() {
            final DateFormat f = new SimpleDateFormat("HH:mm");

            @Override
            public int compare(String o1, String o2) {
                try {
                    return f.parse(o1).compareTo(f.parse(o2));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });

        // notify the user when today is the second last selected day
        if (days_selected.size() > 1 && DateUtils.isToday(Utils.convertStringToDate(days_selected.get(days_selected.size() - 2), "MMM dd, yyyy").getTime())) {
            // This is reached only with at least two days, since the check reads the day at index
            // size-2; for exactly two days that is the first one.
            medicationNotifications.createSecondLastDayNotification(medication);
        }
    }

    @Override
    public void refreshPageFromStorage() {
        // Reloads from local storage only, with no remote fetch.
        getAllOngoingMedications();
    }
}
