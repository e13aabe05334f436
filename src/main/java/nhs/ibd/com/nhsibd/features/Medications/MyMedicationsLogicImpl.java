package nhs.ibd.com.nhsibd.features.Medications;

import android.content.Context;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

/**
 * Written to handle logic for My medication fragment
 */
public class MyMedicationsLogicImpl implements MyMedicationsLogicInterface {
    Context context;
    private MyMedicationsViewInterface view;
    private LoadScreenStorageInterface loadScreenStorageInterface;
    private final InfoModelFactory infoModelFactory;
    private UserAuthCredsInterface userAuthCredInterface;

    /**
     * MyMedicationsLogicImpl default constructor
     *
     * @param context               Added in Dependency Injection
     * @param view                  view interface of the My medications screen
     * @param loadScreenStorage     class object for shared preference of loading screen
     * @param userAuthCredInterface class object to user auth creds
     */
    public MyMedicationsLogicImpl(Context context, MyMedicationsViewInterface view, LoadScreenStorageInterface loadScreenStorage, UserAuthCredsInterface userAuthCredInterface, InfoModelFactory infoModelFactory) {
        this.context = context;
        this.loadScreenStorageInterface = loadScreenStorage;
        this.view = view; //To call method of view interface
        this.userAuthCredInterface = userAuthCredInterface;
        this.infoModelFactory = infoModelFactory;
    }

    /**
     * viewReady from MyMedicationsLogicInterface implementation
     */
    @Override
    public void viewReady() {
        // This is the only path in this class that shows the popup.
        setPopUpstring();
    }

    /**
     * setPopUpstring private method
     * to set popUp text according to whether the user is licensed
     */
    private void setPopUpstring() {
        try {
            // The licence flag picks which of two string resources becomes the popup body. Any
            // exception from the flag or the lookup is printed, and no popup is shown.
            if (userAuthCredInterface.getIsLicensed()) {
                displayPopUp(context.getString(R.string.myMedicationsPopUpBody));
            } else {
                displayPopUp(context.getString(R.string.myMedicationpopupbodyFreeAgent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * displayPopUp of MyMedicationsViewInterface
     *
     * @param loadScreenString text to display in the popUp
     */
    private void displayPopUp(final String loadScreenString) {
        // The value is read under the fixed tag MY_MEDICATIONS_POPUP_TAG. A null value falls to
        // the second branch, so the popup is still shown when nothing has been saved yet.
        String loadValue = loadScreenStorageInterface.getDontShowValue(MyMedicationsTabFragment.MY_MEDICATIONS_POPUP_TAG);
        if (loadValue != null && loadValue.equalsIgnoreCase(String.valueOf(0))) {
            view.hidePopUp();
        } else {
            view.displayPopUp(loadScreenString);
        }
    }

    /**
     * saveDontShowValue of MyMedicationsLogicInterface
     * to save Don't show preference using LoadScreen object from MyMedicationsLogicImpl
     *
     * @param loadScreen object of LoadScreen DataType
     */
    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        // Stores the choice as given. This class reads it again on the next displayPopUp.
        loadScreenStorageInterface.saveDontShowValue(loadScreen);
    }

    @Override
    public void provideInfoModel() {
        // With a null view the factory is never asked for an info model.
        if (view!=null){
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.MEDICATIONS));
        }
    }
}
