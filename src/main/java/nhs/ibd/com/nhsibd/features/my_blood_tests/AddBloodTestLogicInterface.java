/*
 * Presenter operations used by the blood test screen: photo capture, date choice,
 * validate-and-submit, delete, loading a record for edit and forwarding activity results. The last
 * int of validateNewBloodTest is a care plan action id, with 0 meaning none.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import java.io.File;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;

public interface AddBloodTestLogicInterface {
    void onTakePhotoButtonClicked();
    void newSelectedDate(String date);
    void validateNewBloodTest(String title,List<File> imageFiles,List<BloodFile> bloodFiles, int fromCarePlan);
    void deleteBloodTestResult();
    void setBloodData(BloodAddedResponse blooddetails);
    void onActivityResult(int requestCode,int resultCode);
}
