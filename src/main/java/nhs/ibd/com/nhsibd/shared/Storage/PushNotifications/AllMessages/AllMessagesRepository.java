package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the inbox for offline use. DAO work runs on the disk executor, in the order it was asked
 * for, and loaded data is handed back on the main thread.
 */
public class AllMessagesRepository {

    private AllMessagesDAO messageDAO;
    private AppExecutors mAppExecutors;

    public AllMessagesRepository(AppExecutors appExecutors, AllMessagesDAO allMessagesDAO) {
        this.messageDAO = allMessagesDAO;
        this.mAppExecutors = appExecutors;
    }

    public void saveMessages(final List<PushNotificationsMessagesData> allMessages) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.saveMessages(allMessages);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Rewrites the stored copy of the message (for example its new starred state); a message that
     * is not stored stays out.
     */
    public void updateAMessage(final PushNotificationsMessagesData updatedMessage) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.updateAMessage(updatedMessage);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void deleteAllMessages() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.deleteAllMessages();
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The read runs on diskIO and the callback on the main thread: onMessagesLoaded with the
     * stored messages, or onMessagesNotAvailable when none are stored.
     */
    public void getAllMessages(final MessagesDataInterface.MessagesLoadedCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<PushNotificationsMessagesData> messagesList = messageDAO.getAllMessages();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (messagesList != null && !messagesList.isEmpty()) {
                            callback.onMessagesLoaded(messagesList);
                        } else {
                            callback.onMessagesNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }
}
