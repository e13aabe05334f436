package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the last unread-messages count for the badges. DAO work runs on the disk executor and the
 * loaded count is handed back on the main thread.
 */
public class UnreadMessagesRepository {

    private UnreadMessagesDAO unreadMessagesDAO;
    private AppExecutors mAppExecutors;

    public UnreadMessagesRepository(AppExecutors appExecutors, UnreadMessagesDAO unreadMessagesDAO) {
        this.unreadMessagesDAO = unreadMessagesDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored count, so only the latest one is kept whatever id the server gave it.
     */
    public void saveUnreadMessagesCount(final PushNotificationUnreadCount unreadCount) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                unreadMessagesDAO.deleteUnreadMessagesCount();
                unreadMessagesDAO.saveUnreadMessagesCount(unreadCount);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The read runs on diskIO and the callback on the main thread: onUnreadMessageCountLoaded with
     * the stored count, or onUnreadCountNotAvailable when none is stored.
     */
    public void getUnreadMessagesCount(final MessagesDataInterface.UnreadMessageCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final PushNotificationUnreadCount unreadCount = unreadMessagesDAO.getUnreadMessagesCount();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (unreadCount != null) {
                            callback.onUnreadMessageCountLoaded(unreadCount);
                        } else {
                            callback.onUnreadCountNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }
}
