package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;

/**
 * Holds the last unread-messages count the server sent, one row in the
 * PushNotificationUnreadCount table. These methods block, so call them off the main thread, as
 * UnreadMessagesRepository does.
 */
@Dao
public interface UnreadMessagesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUnreadMessagesCount(PushNotificationUnreadCount unreadCount);

    @Query("DELETE FROM PushNotificationUnreadCount")
    void deleteUnreadMessagesCount();

    /**
     * Returns null when no count is stored.
     */
    @Query("SELECT * FROM PushNotificationUnreadCount LIMIT 1")
    PushNotificationUnreadCount getUnreadMessagesCount();
}
