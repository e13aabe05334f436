/*
 * Contract for the add-blood-test data layer. Each method takes the OAuth token first and reports
 * back later through a Callback inherited from DataInterface, instead of returning a value.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import java.io.File;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponseData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodDetailsListData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AddBloodTestDataInterface extends DataInterface{

    void addBloodTest(String oauthToken,String bloodTestName, List<File> listOfUris, String note, Callback<BloodAddedResponseData> callback);

    /**
     * Parameter order differs from addBloodTest: the note comes before the new files here, and the
     * last list names images by BloodFile.
     */
    void editBloodTest(String oauthToken,Integer bloodId,String bloodTestName, String note, List<File> listOfUris, List<BloodFile> stringIds, Callback<BloodAddedResponseData> callback);
    void getBloodtestsList(String oauthToken,Callback<BloodDetailsListData> callback);

    void deleteBloodTest(String oauthToken,Integer bloodId,Callback<BloodAddedResponseData> callback);

    interface BloodsCallBack {

        void onBloodsLoaded(List<BloodAddedResponse> BloodDetails);

        void onNoBloodsAvailable();
    }



}
