/*
 * Declares Room access to the Message table: save a list, replacing rows that share a primary key,
 * and read every stored message.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MessageTeam;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;

@Dao
public interface MessageTeamDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllMessage(List<Message> serverMessages);

    @Query("SELECT * FROM Message")
    List<Message> getAllMessages();

    }
