/*
 * Runs StarredMessagesDAO calls on a background thread so the calling thread does not wait on
 * SQLite. Updates, bulk saves and deletions are wrapped in Runnables and queued on the
 * AppExecutors disk I/O executor. Reads also run there, then pass the list to the main-thread
 * executor, which invokes the caller's callback. Each method returns at once, without reporting
 * when or whether the database work finished.
 */
package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages;

import android.os.AsyncTask;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class StarredMessagesRepository {

    private StarredMessagesDAO messageDAO;
    private AppExecutors mAppExecutors;

    public StarredMessagesRepository(AppExecutors appExecutors, StarredMessagesDAO starredMessageDAO) {

        this.messageDAO = starredMessageDAO;
        this.mAppExecutors = appExecutors;
    }

    public void updateAMessage(final PushNotificationsStarredData updatedMessage){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.updateAMessage(updatedMessage);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }


    public  void getAllMessages(final MessagesDataInterface.StarredMessagesLoadedCallback callback){

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                List<PushNotificationsStarredData> messageslist = messageDAO.getAllMessages();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        // With the shown DAO, an empty table still yields a list, so the callback
                        // receives onStarredMessagesLoaded with zero items. The other branch
                        // covers a DAO that returns null.
                        if(messageslist != null)
                            callback.onStarredMessagesLoaded(messageslist);
                        else
                            callback.onStarredMessagesNotAvailable();

                    }
                });

            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void saveMessages(final List<PushNotificationsStarredData> allMessages){

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.saveMessages(allMessages);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }


    public void deleteStarredMessages(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.deleteStarredmessages();
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

  public void deleteAmessage(String notificationID){

      Runnable runnable = new Runnable() {
          @Override
          public void run() {
            messageDAO.deleteAMessage(notificationID);
          }
      };

      mAppExecutors.diskIO().execute(runnable);

    }

    public void saveANewMessage(final PushNotificationsStarredData message){

        // Unlike the other writes, this one runs on AsyncTask's executor rather than diskIO, so it
        // is not queued in order with writes submitted to diskIO.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                messageDAO.saveANewMessage(message);

                return null;
            }
        }.execute();

    }
}
