/*
 * Contract for the messages logic layer, which is handed its MessagesViewInterface through
 * setViewInterface and then drives loading, paging, starring, read marking and time formatting.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;

public interface MessagesLogicInterface {

    void setViewInterface(MessagesViewInterface view);

    void viewReady();

    void viewReadyStarred();

    void markMsgAsRead( PushNotificationsMessagesData dataMsg);

    void saveMessages(int page);

    void saveStarredMessages(int page);

    void starMessage( Integer msgId, boolean isStarred, int position);

    void checkCondition();

    public String getDisplayableTime(String dateTime);

}
