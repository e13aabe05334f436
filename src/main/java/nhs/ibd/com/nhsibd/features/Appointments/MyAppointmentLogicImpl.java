/*
 * Drives the appointments screen's behaviour for a view. viewReady() picks the pop-up text by
 * licence status, then shows or hides the pop-up depending on a stored don't-show value.
 * saveDontShowValue() persists the user's choice, and provideInfoModel() passes the appointments
 * info model to the view. The view may be null, and in that case view updates are skipped.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import android.content.Context;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public class MyAppointmentLogicImpl implements MyAppointmentLogicInterface {

    private LoadScreenStorageInterface loadScreenStorageInterface;
    private UserAuthCredsInterface userAuthCredsInterface;
    private MyAppointmentViewInterface view;
    private Context context;
    private final InfoModelFactory infoModelFactory;

    public MyAppointmentLogicImpl(Context context, MyAppointmentViewInterface view, LoadScreenStorageInterface loadScreenStorageInterface,
                                  UserAuthCredsInterface userAuthCredsInterface, InfoModelFactory infoModelFactory) {
        this.loadScreenStorageInterface = loadScreenStorageInterface;
        this.view = view;
        this.context = context;
        this.userAuthCredsInterface = userAuthCredsInterface;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        setPopUpstring();
    }

    /**
     * Licensed users get the myAppointmentsPopUpBody string and all other users get the FreeAgent
     * variant; the chosen text goes to displayPopUp.
     */
    private void setPopUpstring() {
        // Any exception from the licence check, the string lookup or the pop-up path is printed
        // and swallowed, and the view is left unchanged.
        try {
            if (userAuthCredsInterface.getIsLicensed()) {
                displayPopUp(context.getString(R.string.myAppointmentsPopUpBody));
            } else {
                displayPopUp(context.getString(R.string.myAppointmentsPopUpBodyFreeAgent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayPopUp(String title) {
        // The stored value is keyed by the fragment's pop-up tag. The pop-up is hidden only when
        // that value matches the string form of MY_APPOINTMENT_HIDE_POPUP, ignoring case; a null
        // or empty value shows it.
        String response = loadScreenStorageInterface.getDontShowValue(MyAppointmentsTabFragment.MY_APPOINTMENT_POPUP_TAG);
        if (response != null && !response.isEmpty() && response.equalsIgnoreCase(String.valueOf(MyAppointmentsTabFragment.MY_APPOINTMENT_HIDE_POPUP))) {
            if (this.view != null)
                this.view.hidePopUp();
        } else {
            if (this.view != null)
                this.view.displayPopUp(title);
        }
    }

    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        loadScreenStorageInterface.saveDontShowValue(loadScreen);
    }

    @Override
    public void provideInfoModel() {
        // With no view there is nowhere to deliver the model, so the factory is not called.
        if (view != null) {
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.APPOINTMENTS));
        }
    }
}
