/*
 * Declares the database contract for starred push-notification messages: saving one or many rows
 * (replacing on conflict), updating a row, deleting all rows or one row by id, and reading the
 * whole table. StarredMessagesDAO_Impl runs these queries, and StarredMessagesRepository calls
 * them off the caller's thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;

@Dao
public interface StarredMessagesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMessages(List<PushNotificationsStarredData> allmessages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveANewMessage(PushNotificationsStarredData newMessage);

    @Update
    void updateAMessage(PushNotificationsStarredData message);

    @Query("DELETE FROM PushNotificationsStarredData")
    void deleteStarredmessages();


    @Query("DELETE FROM PushNotificationsStarredData where id = :given_id")
    void deleteAMessage(String given_id);

    @Query("SELECT * FROM PushNotificationsStarredData")
    List<PushNotificationsStarredData> getAllMessages();
}
