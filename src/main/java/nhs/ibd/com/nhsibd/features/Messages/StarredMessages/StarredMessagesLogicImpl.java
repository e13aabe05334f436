/*
 * Creates the logic for the starred-messages tab by passing every constructor dependency straight
 * to MessagesBaseLogicImpl. The class overrides nothing, so the fragment's calls, such as
 * viewReadyStarred, saveStarredMessages and starMessage, are handled by the base class.
 */
package nhs.ibd.com.nhsibd.features.Messages.StarredMessages;

import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesViewInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseLogicImpl;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public class StarredMessagesLogicImpl extends MessagesBaseLogicImpl {


    private MessagesViewInterface view;
    private StarredMessagesRepository messagesStorage;
    private MessagesDataInterface messageDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;

    public StarredMessagesLogicImpl(MessagesViewInterface view, UserMedicalConditionRepository userMedicalConditionRepo, AllMessagesRepository messagesStorage, StarredMessagesRepository starredMessagesRepository, UnreadMessagesRepository unreadMessagesRepository, MessagesDataInterface messageDataInterface, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
        // The arguments must follow the base constructor's order: the view, the medical-condition
        // repository, the all, starred and unread message repositories, the message data source,
        // the auth credentials and the message factory.
        super(view, userMedicalConditionRepo, messagesStorage, starredMessagesRepository, unreadMessagesRepository, messageDataInterface, userAuthCreds, messageFactory);

    }


}
