/*
 * Data-layer contract for the team message screen: load the message list or post a message, with
 * each answer arriving asynchronously through a Callback. MessageCallback is a separate listener
 * that receives an already-built list of Message objects.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessageData;
import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.ResponseBody;

public interface MessageDataInterface extends DataInterface {
    interface MessageCallback {
        void messagesloaded(List<Message> message);
    }

    void getMessageList(final Callback<MessageData> callback);
    void postMessage(final String userGUID, final MessagePost messagePost, final Callback<ResponseBody> callback);
}
