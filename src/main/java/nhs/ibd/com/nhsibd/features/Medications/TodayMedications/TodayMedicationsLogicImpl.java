/*
 * Loads the user's medications for the today screen and drives the fragment through
 * MedicationsViewInterface. viewReady first shows what local storage holds. It then fetches the
 * list from the remote data source by user id, saves it and reloads storage, so a successful fetch
 * draws the screen twice. Stored lists go through MedicationIntentService, which replies to
 * ImageResultReceiver, and that reply chooses between the list and the empty state. Each view call
 * checks for null, because the fragment clears the view in onDestroyView.
 */
package nhs.ibd.com.nhsibd.features.Medications.TodayMedications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationIntentService;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class TodayMedicationsLogicImpl implements MedicationsLogicInterface {

    /**
     * Used to start the service. It is replaced together with the view by setViewInterface.
     */
    Context ctx;
    private MedicationsRepository medicationsStorage;
    private MedicationsViewInterface view;
    private MedicationDataInterface medicationDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;




    public TodayMedicationsLogicImpl(Context context, MedicationsViewInterface view, MedicationsRepository medicationStorage, MedicationDataInterface medicationDataInterface,
                                     UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotificationsScheduler, MessageFactory messageFactory){
        this.view = view;
        ctx = context;
        this.medicationsStorage = medicationStorage;
        this.medicationDataInterface = medicationDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
    }



    @Override
    public void viewReady() {

        // The local load starts first so stored data can appear before the network reply. The save
        // callback in saveMedications triggers a second local load afterwards.
        getAllOngoingMedications();

        saveMedications();

    }

    @Override
    public void setViewInterface(Context context, MedicationsViewInterface view) {
        this.view = view;
        this.ctx = context;
    }


    public void getAllOngoingMedications(){


        // If storage reports nothing, the empty state is shown directly without the service.
        // Otherwise the whole list goes to the service.
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medications) {

                // new Handler() takes the looper of the thread running this callback, and the
                // receiver's results are posted there. On a thread with no looper this constructor
                // throws.
                ImageResultReceiver imageResultReceiver = new ImageResultReceiver(new Handler());
                Intent i = new Intent(ctx, MedicationIntentService.class);
                i.putExtra("receiver", imageResultReceiver);
                i.putExtra(Constants.FROM_KEY, "medication");
                // The cast throws ClassCastException if the list implementation is not
                // Serializable.
                i.putExtra("medication", (Serializable) medications);
                ctx.startService(i);
            }

            @Override
            public void onMedicationNotAvailable() {

                if(view != null){
                    view.displayNoMedications();
                }
            }
        });
    }


    private void saveMedications() {
        // The user id is read once per call. The fetched list is written to storage, and only
        // after the save completes is the local load repeated, so the view shows what was saved.
        medicationDataInterface.getAllMedications(userAuthCreds.getUserId(), new DataInterface.Callback<List<Medication>>() {
            @Override
            public void onResponse(List<Medication> data) {
                medicationsStorage.saveMedications(data,()->{
                    getAllOngoingMedications();
                });
            }

            @Override
            public void onFailureWithMessage(String message) {
                if(view != null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                // With no network, stored data is still shown before the error message, but only
                // while a view is attached.
                if(view != null){
                    getAllOngoingMedications();
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }




    /**
     * Parses text made of a month abbreviation, day, year and a time with seconds, using the UK
     * locale. Text that fails, such as a time with hours and minutes only, is retried with ":00"
     * appended, so "10:30" becomes "10:30:00". Formatting to date-only text and parsing it back
     * drops the time, leaving midnight in the default time zone. Returns null when both parses
     * fail.
     */
    public Date convertStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                date = sdf.parse(dateString + ":00");
            } catch (ParseException ee) {
                ee.printStackTrace();
            }
        }
        if (date == null) {
            return null;
        }
        String dateOnlyString = new SimpleDateFormat("MMM dd, yyyy", Locale.UK).format(date);


        Date dateret = null;
        try {
            dateret = new SimpleDateFormat("MMM dd, yyyy", Locale.UK).parse(dateOnlyString);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateret;
    }


    public void setDummyData(Context context){

        // The TypeToken subclass keeps the List<Medication> element type that erasure would lose,
        // so Gson builds Medication objects rather than generic maps.
        String json = Utils.readjsonfile(context, R.raw.dummymedications);

        Gson gson = new Gson();
        Type type = new TypeToken<List<Medication>>(){}.getType();
        List<Medication> medications = gson.fromJson(json, type);
        if(view!=null){
            view.displayMedications(medications);
        }

    }


    @Override
    public void refreshPageFromStorage() {
        getAllOngoingMedications();
    }


    /**
     * As an inner class, it reads the current view field when the reply arrives, so a
     * setViewInterface call made after the service started still takes effect.
     */
    private class ImageResultReceiver extends ResultReceiver {

        public ImageResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Only MEDICATION_SUCCESS is acted on. Other codes fall through to the superclass call.
            if (resultCode == MedicationIntentService.MEDICATION_SUCCESS) {
                // The list comes back under "medications". An empty list leads to
                // displayNoMedications, which shows the empty state.
                List<Medication> medications = (List<Medication>) resultData.getSerializable("medications");

                if(view != null){
                    if(medications.size() != 0){
                        view.displayMedications(medications);
                    }else{
                        view.displayNoMedications();
                    }
                }
            }
            super.onReceiveResult(resultCode, resultData);
        }

    }


}
