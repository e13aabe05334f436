/*
 * Screen-side contract that the messages logic and the recycler adapter call: it shows paged lists
 * with unread totals, the unread count, star outcomes, message details, proms prompts and lists
 * loaded from storage. It also formats message times for rows.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MessagesViewInterface extends ViewInterface {
    void displayMessageslist(List<PushNotificationsMessagesData> messagesList, int page, Integer total_unread);

    void displayStarredMessageslist(List<PushNotificationsStarredData> starredmessagesList, int page, Integer total_unread);

    void displayUnreadCount(Integer Unreadmsgcount);

    void messageIsStarred(PushNotificationsMessagesData data, int postition);

    void showMessagesDetails(PushNotificationsMessagesData messages);

    /**
     * The recycler adapter calls this after flipping the message's star flag, passing the position
     * the row had when it was bound.
     */
    void starClicked(PushNotificationsMessagesData data, Integer Id);

    public void sendPromIds(String msgDetails);

    public void displayNoMessages();

    public void promsClicked();

    public void showProms();

    public void askIfUserWantsToGoToCondition();

    /**
     * The recycler adapter calls this once per bound row to get the time text.
     */
    public String getDisplayableTime(String dateTime);

    /**
     * Unlike the display methods above, the storage variants take only the list, with no page
     * number or unread total.
     */
    void displayStorageMessages(List<PushNotificationsMessagesData> messages);

    void displayStorageStarredMessages(List<PushNotificationsStarredData> messages);
}
