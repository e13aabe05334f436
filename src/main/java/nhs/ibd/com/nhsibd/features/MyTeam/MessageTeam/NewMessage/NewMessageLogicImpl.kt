/*
 * Sends a new message for the signed-in user and reports the outcome to the view. postMessage
 * passes the user id from the stored credentials to the data layer along with the post. The
 * callback turns each result into one view call: success shows the sent popup, and every failure
 * shows a message.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface
import okhttp3.ResponseBody

class NewMessageLogicImpl(
    private var view: NewMessageViewInterface,
    private var messageDataInterface: MessageDataInterface,
    private var userAuthCreds: UserAuthCredsInterface,
    private var messageFactory: MessageFactory
) : NewMessageLogicInterface {

    override fun postMessage(messagePost: MessagePost) {
            messageDataInterface.postMessage(userAuthCreds.getUserId(), messagePost, object :
                DataInterface.Callback<ResponseBody> {
                override fun onResponse(response: ResponseBody) {
                    view.showMessageSentPopUp()
                }

                // Text from the server is shown as it is. Failures without text fall back to
                // MessageFactory's generic or no-network error strings.
                override fun onFailureWithMessage(message: String) {
                    view?.displayMessage(message)
                }

                override fun onFailure() {
                    view?.displayMessage(messageFactory.somethingWentWrongError())
                }

                override fun onNoNetworkFailure() {
                    view?.displayMessage(messageFactory.networkError())
                }

            })

    }

}
