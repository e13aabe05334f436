/*
 * Loads the user's medications, keeps only those not flagged active, and either hands them to the
 * view or tells it the list is empty. viewReady shows what local storage holds, then fetches the
 * current user's list through the data interface. It saves that list to storage and, once the save
 * is done, reads storage again so the view shows the new data. Every callback checks the view for
 * null, since the fragment detaches itself when its view is destroyed. Fetch failures reach the
 * view as messages.
 */
package nhs.ibd.com.nhsibd.features.Medications.StoppedMedications;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsViewInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class StoppedMedicationsLogicImpl implements MedicationsLogicInterface {

    /**
     * May be null. It is set at construction and replaced or cleared through setViewInterface.
     */
    private MedicationsViewInterface view;
    private MedicationsRepository medicationsStorage;
    private MedicationDataInterface medicationDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;

    public StoppedMedicationsLogicImpl(MedicationsViewInterface view, MedicationsRepository medicationsRepository,
                                       MedicationDataInterface medicationDataInterface,
                                       UserAuthCredsInterface userAuthCreds,
                                       MessageFactory messageFactory){
        this.view = view;
        this.medicationsStorage = medicationsRepository;
        this.medicationDataInterface = medicationDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
    }

    @Override
    public void viewReady() {
        getAllstoppedMedications();
        saveMedications();
    }

    @Override
    public void setViewInterface(Context context, MedicationsViewInterface viewInterface) {
        // The context argument is not used.
        this.view = viewInterface;
    }

    @Override
    public void setDummyData(Context context) {
        // Parses the bundled raw JSON into a medication list with Gson and shows it as is, without
        // filtering on the active flag.
        String json = Utils.readjsonfile(context, R.raw.dummymedications);
        Gson gson = new Gson();
        List<Medication> dummymedicationslist = gson.fromJson(json, new TypeToken<List<Medication>>(){}.getType());
        if(view != null){
            view.displayMedications(dummymedicationslist);
        }
    }

    @Override
    public void refreshPageFromStorage() {
        getAllstoppedMedications();
    }

    private void getAllstoppedMedications() {
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {
                List<Medication> newmedlist = new ArrayList<>();
                for(Medication medication : medications){
                    // Any flag other than 1 counts as stopped. For flags 1, 0 and 2, the last two
                    // are shown.
                    if(medication.isMedicationActive() != 1) {
                        newmedlist.add(medication);
                    }
                }
                if(view != null){
                    // An empty filtered list, including one where every medication is active,
                    // switches the view to its empty state instead.
                    if(newmedlist.size() != 0) {
                        view.displayMedications(newmedlist);
                    } else {
                        //display no med
                        view.displayNoMedications();
                    }
                }
            }

            @Override
            public void onMedicationNotAvailable() {

            }
        });
    }

    private void saveMedications() {
        // Fetches by the stored user id. On success the response is saved, and the save callback
        // reruns the local load, so the view changes only once storage holds the new list.
        medicationDataInterface.getAllMedications(userAuthCreds.getUserId(), new DataInterface.Callback<List<Medication>>(){
                    @Override
                    public void onResponse(List<Medication> response) {
                        medicationsStorage.saveMedications(response, () -> getAllstoppedMedications());
                    }

                    @Override
                    public void onFailureWithMessage(String message) {
                        // A failure that carries a message shows that message unchanged.
                        if(view != null){
                            view.displayMessage(message);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if(view != null){
                            // A failure without a message falls back to the generic error text,
                            // and a missing network falls back to the network error text.
                            view.displayMessage(messageFactory.somethingWentWrongError());
                        }
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        if(view != null){
                            view.displayMessage(messageFactory.networkError());
                        }
                    }
                });
            }


}
