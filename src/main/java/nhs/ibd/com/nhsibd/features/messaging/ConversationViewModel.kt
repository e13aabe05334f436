/*
 * Loads the signed-in user's conversations and name from the messaging client and exposes them,
 * along with load errors, as read-only LiveData for a screen to observe. onInit starts an
 * asynchronous request for one page of conversations, and that request's callback later posts
 * either the list or an error text. Both the back and logout paths end the client session.
 */
package nhs.ibd.com.nhsibd.features.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrenor.client.NexmoClient
import com.obrenor.client.NexmoConversation
import com.obrenor.client.NexmoConversationsPage
import com.obrenor.client.NexmoPageOrder
import com.obrenor.client.request_listener.NexmoApiError
import com.obrenor.client.request_listener.NexmoRequestListener
import com.solvidor.tutorial.messaging.extension.toLiveData

class ConversationViewModel : ViewModel() {

    private val client: NexmoClient = NexmoClient.get()

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage.toLiveData()

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> = _userName.toLiveData()

    private val _conversationlist = MutableLiveData<List<NexmoConversation>>()
    val conversationList: LiveData<List<NexmoConversation>> = _conversationlist.toLiveData()

    fun onInit() {
        getConversations()
        // Posted without waiting for the conversation request, so the name can reach observers
        // before the list does.
        _userName.postValue(client.user.name)
    }

    private fun getConversations() {
        // Asks for a single page of at most 100 conversations in ascending order; this class never
        // requests a further page.
        client.getConversations(100, NexmoPageOrder.NexmoMPageOrderAsc,
            object : NexmoRequestListener<NexmoConversationsPage> {
                override fun onSuccess(conversations: NexmoConversationsPage?) {
                    // postValue lets this callback run on any thread. A null page posts nothing,
                    // so observers keep whatever list they last had.
                    conversations?.let {
                        val list = it.data.toList()
                        _conversationlist.postValue(list)
                    }
                }

                override fun onError(apiError: NexmoApiError) {
                    // The API message is appended to a fixed prefix, e.g. a message of "timeout"
                    // becomes "Error: Unable to load conversation timeout".
                    _errorMessage.postValue("Error: Unable to load conversation ${apiError.message}")
                }
            })
    }

    fun onBackPressed() {
        client.logout()
    }

    fun onLogout() {
        client.logout()
    }

    override fun onCleared() {}
}
