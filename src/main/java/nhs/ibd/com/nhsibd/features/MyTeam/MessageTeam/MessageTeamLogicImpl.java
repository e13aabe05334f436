/*
 * Runs the team messages screen: it fetches the hospital email, loads the message list from the
 * network and posts new messages, and reports each outcome to an attached view. Each operation
 * starts an asynchronous call on a repository or data source and reacts in its callback. Results
 * and errors reach the view only while one is set, so setViewInterface(null) detaches it and later
 * callbacks are dropped. A fetched list is shown and then saved to the local message repository.
 * When a fetch fails for lack of network, the repository's stored messages are shown instead.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessageData;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.ResponseBody;

class MessageTeamLogicImpl implements MessageTeamLogicInterface {

    private MessageTeamViewInterface view;
    private HospitalRepository hospitalStorage;
    private Validation validation;
    private MessageFactory messageFactory;
    private MessageDataInterface messageDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageTeamRepository messageTeamRepo;

    public MessageTeamLogicImpl(MessageTeamViewInterface view,
                                HospitalRepository hospitalStorage,
                                Validation validation,
                                MessageFactory messageFactory,
                                MessageDataInterface messageDataInterface,
                                UserAuthCredsInterface userAuthCreds,MessageTeamRepository messageTeamRepo) {

        this.view = view;
        this.hospitalStorage = hospitalStorage;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.messageDataInterface = messageDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageTeamRepo = messageTeamRepo;
    }

    @Override
    public void getEmailAddress() {

        // The email reaches the view only if it passes the validation check. An address the check
        // rejects is reported as a generic error instead.
        hospitalStorage.getHospital(new DownloadHospitalDetailsDataInterface.HospitalCallBack() {

            @Override
            public void onHospitalLoaded(Hospital hospital) {
                String email = hospital.getEmail();

                if (validation.checkForValidEmail(email)) {
                    if (view != null) {
                        view.hospitalEmailAddress(email);
                    }
                } else {

                    if (view != null) {
                        view.hospitalEmailAddressUnavailable(messageFactory.somethingWentWrongError());
                    }
                }
            }

            @Override
            public void onHospitalMapsLoaded(List<HospitalMap> hospitalMaps) {
                // Not used here
            }
        });
    }

    /**
     * Loading the message list is the only work done when the view becomes ready.
     */
    @Override
    public void viewReady() {
        getMessageList();
    }

    @Override
    public void postMessage(MessagePost messagePost) {
        // The posting user is identified by the stored user id at the time of the call. Failures
        // are shown as text: the server's message when one is given, otherwise a generic or
        // network error.
        messageDataInterface.postMessage(userAuthCreds.getUserId(), messagePost, new DataInterface.Callback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody data) {

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * Runs on viewReady. On success the list from the response's data field is shown first and
     * then saved to the repository that showStoredMessages reads.
     */
    private void getMessageList() {

        messageDataInterface.getMessageList(new DataInterface.Callback<MessageData>() {
            @Override
            public void onResponse(MessageData messageData) {
                List<Message> messageList = messageData.getData();
                if (view != null) {
                    view.displayMessage(messageList);
                }

                messageTeamRepo.saveAllMessage(messageList);
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            // After the network error is shown, stored messages are loaded and shown, so the user
            // still sees a list. The other failure paths show only the error.
            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
                showStoredMessages();
            }
        });
    }

    /**
     * May be called with null to detach the view; every callback checks for null before using it.
     */
    @Override
    public void setViewInterface(MessageTeamViewInterface viewInterface) {
        view = viewInterface;
    }


    /**
     * Reads all messages from the local repository and passes them to the view if one is still
     * attached when they arrive.
     */
    public void showStoredMessages() {

        messageTeamRepo.getAllMessages(new MessageDataInterface.MessageCallback() {
            @Override
            public void messagesloaded(List<Message> messageList) {

                if(view!=null){
                    view.displayMessage(messageList);
                }

            }
        });


    }
}
