package nhs.ibd.com.nhsibd.features.Medications;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

/**
 * Written to handle logic and data of MyMedications Fragment
 */
public interface MyMedicationsLogicInterface {
    /**
     * Starts the popup text choice based on the licence flag.
     */
    void viewReady();

    void saveDontShowValue(LoadScreen loadScreen);

    void provideInfoModel();
}
