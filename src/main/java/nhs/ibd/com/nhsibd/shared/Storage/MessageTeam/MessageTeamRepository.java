/*
 * Runs MessageTeamDAO calls on the AppExecutors disk-IO executor. Saving gives the caller no
 * result, while loading reads all messages off the main thread and then hands them to a callback
 * on the main thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MessageTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class MessageTeamRepository {

    MessageTeamDAO messageDAO;

    private AppExecutors mAppExecutors;

    public MessageTeamRepository(AppExecutors appExecutors, MessageTeamDAO messageDAO) {
        this.messageDAO = messageDAO;
        mAppExecutors = appExecutors;
    }

    public void saveAllMessage(final List<Message> messageList){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageDAO.saveAllMessage(messageList);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    public void getAllMessages(final MessageDataInterface.MessageCallback callback){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Message> messagesList = messageDAO.getAllMessages();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The callback fires only when at least one message is stored; for an
                        // empty table it is never called, so the caller gets no signal that
                        // loading finished.
                        if(!messagesList.isEmpty())
                            callback.messagesloaded(messagesList);
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

}
