package nhs.ibd.com.nhsibd.features.Medications;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;

/**
 * Written to handle view events of MyMedications Fragment
 */
public interface MyMedicationsViewInterface {
    /**
     * Receives the full popup body, already chosen by licence state.
     */
    void displayPopUp(final String modelObject);
    void setProvidedInfoModel(InfoModel providedInfoModel);

    void hidePopUp();
}
