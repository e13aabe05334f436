/*
 * The logic behind the all-messages tab, with every behaviour inherited from
 * MessagesBaseLogicImpl. The constructor passes its eight dependencies through unchanged and in
 * the same order: the view callback, the medical condition, all, starred and unread message
 * repositories, the data source, the auth credentials and the message factory.
 */
package nhs.ibd.com.nhsibd.features.Messages.AllMessages;

import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesViewInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseLogicImpl;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public class AllMessagesLogicImpl extends MessagesBaseLogicImpl {

    /**
     * The argument order must match the superclass constructor, since several parameters are
     * repository types that would be easy to swap.
     */
    public AllMessagesLogicImpl(MessagesViewInterface messagesViewInterface, UserMedicalConditionRepository userMedicalConditionRepository, AllMessagesRepository allMessagesRepository, StarredMessagesRepository starredMessagesRepository, UnreadMessagesRepository unreadMessagesRepository, MessagesDataInterface messagesDataInterface, UserAuthCredsInterface uaci, MessageFactory messageFactory) {
        super(messagesViewInterface, userMedicalConditionRepository, allMessagesRepository, starredMessagesRepository, unreadMessagesRepository, messagesDataInterface, uaci, messageFactory);
    }
}
