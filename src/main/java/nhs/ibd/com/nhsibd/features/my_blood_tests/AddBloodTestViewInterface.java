/*
 * Lists the calls the add-blood-test screen must answer: error and valid states for the title,
 * date and image fields, photo display and compression, upload and delete outcomes, and filling in
 * the title, date, images and delete button.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import java.io.File;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddBloodTestViewInterface extends ViewInterface {
    void showTitleError(String error);
    void showDateError(String error);
    void showImageError(String error);
    void showValidTitle();
    void showValidDate();
    void showValidImage();

    void positionClicked(int request_code);
    void displayTakenPhoto(File file);

    /**
     * The overload without a flag lets callers report an upload without saying whether an image
     * was edited.
     */
    void bloodTestUploadedSuccessfully(boolean isEditImage);
    void bloodTestUploadedSuccessfully();

    void disableEditing(Boolean isEnabled);
    void displayToastBloodDeletedSuccesfuly();

    //ui
    void setTitle(String title);
    void setDate(String date);
    void showImages(List<BloodFile> bloodFileList);
    void showDeleteButton();
    File compressorFile(File path);
}
