package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;

/**
 * Offline copy of the inbox (the first page the server sent); rows live in the
 * PushNotificationsMessagesData table. These methods block, so call them off the main thread, as
 * AllMessagesRepository does.
 */
@Dao
public interface AllMessagesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMessages(List<PushNotificationsMessagesData> allmessages);

    /**
     * Matches on the id; a message that is not stored is left out and raises no error.
     */
    @Update
    void updateAMessage(PushNotificationsMessagesData message);

    @Query("DELETE FROM PushNotificationsMessagesData")
    void deleteAllMessages();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM PushNotificationsMessagesData")
    List<PushNotificationsMessagesData> getAllMessages();
}
