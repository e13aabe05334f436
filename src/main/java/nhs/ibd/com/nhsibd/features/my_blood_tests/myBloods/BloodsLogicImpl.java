/*
 * Presenter for the blood tests list. When the view reports ready, it first asks BloodsRepository
 * for stored bloods, then requests the user's list from the web service, saving and showing that
 * result. Both paths write the shared blooddata field and call view.showBloodsData, so the view
 * can be refreshed twice, once from storage and again from the network. Every network failure
 * callback is empty, which leaves whatever storage showed on screen.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodDetailsListData;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class BloodsLogicImpl implements BloodsLogicInterface {
    private BloodsViewInterface view;
    UserAuthCredsInterface userAuthCreds;
    BloodsRepository bloodsRepository;
    private AddBloodTestDataInterface bloodDataInterface;
    MessageFactory messageFactory;
    /**
     * Holds the last list handed to the view, overwritten by whichever source answered most
     * recently.
     */
    List<BloodAddedResponse> blooddata;
    private ProfileRepository profileStorage;

    public BloodsLogicImpl(BloodsViewInterface view, AddBloodTestDataInterface bloodDataInterface, BloodsRepository bloodsRepository, UserAuthCredsInterface userAuth, MessageFactory messageFactory) {
        this.view=view;
        this.userAuthCreds = userAuth;
        this.bloodsRepository = bloodsRepository;
        this.bloodDataInterface = bloodDataInterface;
        this.messageFactory = messageFactory;

    }

    @Override
    public void viewReady() {

        // Stored data is requested before the network call so it can fill the screen while the
        // request is pending.
        getStoredBloods();
        getBloodsFromWebService();
    }

    private void getBloodsFromWebService() {
        // The request is keyed by the user id kept in userAuthCreds.
        bloodDataInterface.getBloodtestsList(userAuthCreds.getUserId(), new DataInterface.Callback<BloodDetailsListData>() {
            @Override
            public void onNoNetworkFailure() {

            }

            @Override

            public void onResponse(BloodDetailsListData data) {
                // The response list is saved before it is shown, so a later viewReady can display
                // it from storage first.
                bloodsRepository.saveBloods(data.getData());
                blooddata = data.getData();
                view.showBloodsData(blooddata);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

            }


        });
    }

    private void getStoredBloods() {
        bloodsRepository.getBloods(new AddBloodTestDataInterface.BloodsCallBack() {

            @Override
            public void onNoBloodsAvailable() {
                // Only the storage path produces the empty state; an empty network list still goes
                // to showBloodsData.
                view.noBloods();
            }

            @Override
            public void onBloodsLoaded(List<BloodAddedResponse> blooddata) {
                // Qualified with the outer class because the callback parameter shadows the field
                // of the same name.
                BloodsLogicImpl.this.blooddata = blooddata;
                BloodsLogicImpl.this.view.showBloodsData(BloodsLogicImpl.this.blooddata);
            }

        });
    }
}
