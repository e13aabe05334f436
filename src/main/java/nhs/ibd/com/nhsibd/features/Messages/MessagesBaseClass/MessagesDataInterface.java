/*
 * Declares the data-source operations for messages and the callbacks they report through. The five
 * operations fetch the unread count, fetch one page of all or starred messages, change a message's
 * star flag and mark messages as read, each taking a Callback typed by its response object. The
 * nested interfaces pair a loaded result with a not-available case for message lists, starred
 * lists and unread counts, plus a callback that delivers a saved Medication.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationMarkAsReadResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationReadPost;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface MessagesDataInterface extends DataInterface {

    void getUnreadMessageCount( final String token, final Callback<PushNotificationMarkAsReadResponse> callback);

    /**
     * Results arrive one page at a time; the recycler adapter's setMessagesList treats page 1 as a
     * fresh list and later pages as additions.
     */
    void getAllMessages(String user_id,int page,Callback<PushNotificationsAllResponse> callback);

    void getStarredMessages(String user_id, int page,Callback<PushNotificationsStarredResponse> callback);

    void starMessage( String userId, Integer msgId, boolean isStarred, Callback<PushNotificationStarResponse> callback);

    /**
     * The read state to send is wrapped in a PushNotificationReadPost rather than passed as a bare
     * id.
     */
    void markMessagesAsRead( String userid, PushNotificationReadPost readMsg,Callback<PushNotificationMarkAsReadResponse> callback);



    /**
     * Each loaded-style callback has a matching not-available method, so an implementer must
     * handle both outcomes.
     */
    interface MessagesLoadedCallback {
        void onMessagesLoaded(List<PushNotificationsMessagesData> messages);
        void onMessagesNotAvailable();
    }

    interface StarredMessagesLoadedCallback {
        void onStarredMessagesLoaded(List<PushNotificationsStarredData> messages);

        void onStarredMessagesNotAvailable();
    }

    interface UnreadMessageCallback {
        void onUnreadCountNotAvailable();

        void onUnreadMessageCountLoaded(PushNotificationUnreadCount unreadCount);
    }

    interface MessageSavedCallback {
        public void onMessageSavedCallback(Medication result);
    }
}
