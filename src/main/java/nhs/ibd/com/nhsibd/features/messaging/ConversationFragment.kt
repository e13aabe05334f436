/*
 * Shows the chat screen for the view model's conversations. onViewCreated first requires a
 * non-blank Config.CONVERSATION_ID, then calls viewModel.onInit and observes three LiveData
 * values: error message, conversation list and user name. The conversation observer takes the
 * first conversation, requests its events in descending order, and turns member and text events
 * into lines in one TextView. The error observer switches between the error text and the chat
 * container. Logout and back presses are passed to the view model.
 */
package nhs.ibd.com.nhsibd.features.messaging

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.obrenor.client.NexmoConversation
import com.obrenor.client.NexmoEventsPage
import com.obrenor.client.NexmoMemberEvent
import com.obrenor.client.NexmoMemberState
import com.obrenor.client.NexmoPageOrder
import com.obrenor.client.NexmoTextEvent
import com.obrenor.client.request_listener.NexmoApiError
import com.obrenor.client.request_listener.NexmoRequestListener
import com.solvidor.tutorial.messaging.BackPressHandler
import com.solvidor.tutorial.messaging.extension.observe
import com.solvidor.tutorial.messaging.extension.setText
import com.solvidor.tutorial.messaging.extension.toast

import kotlinx.android.synthetic.main.fragment_chat.*

import nhs.ibd.com.nhsibd.R

class ConversationFragment : Fragment(R.layout.fragment_chat), BackPressHandler {

    private val viewModel: ConversationViewModel by viewModels()

    /**
     * An empty message shows the chat and hides the error text. A non-empty one does the reverse.
     * The progress bar is hidden in both cases.
     */
    private val errorMessageObserver = Observer<String> {
        progressBar.isVisible = false
        errorTextView.text = it
        errorTextView.isVisible = it.isNotEmpty()
        chatContainer.isVisible = it.isEmpty()
    }

    private val userNameObserver = Observer<String> {
        userNameTextView.setText(R.string.user_says, it)
        logoutButton.setText(R.string.logout, it)
    }

    private val conversationsList = Observer<List<NexmoConversation>> {
        // Uses only the first conversation. With none, only the progress bar is hidden.
        val conversation = it.firstOrNull() ?: run { progressBar.isVisible = false; return@Observer }
        conversation.getEvents(1, NexmoPageOrder.NexmoPageOrderDesc, null, object : NexmoRequestListener<NexmoEventsPage> {
            override fun onSuccess(nexmoEventsPage: NexmoEventsPage?) {
                // If the page, its response or its data is null, the events text is left
                // unchanged.
                nexmoEventsPage?.pageResponse?.data?.let {
                    conversationEventsTextView.text = it
                        .mapNotNull {
                            // Events other than member and text events are dropped. For example,
                            // one joined event and one text event give two lines separated by a
                            // newline.
                            when(it) {
                                is NexmoMemberEvent -> getConversationLine(it)
                                is NexmoTextEvent -> getConversationLine(it)
                                else -> null
                            }
                        }
                        .let {
                            if (it.isEmpty()) {
                                "Conversation has no events"
                            } else {
                                it.joinToString("\n")
                            }
                        }
                }
            }

            // On failure the events text keeps its previous value and a toast tells the user.
            override fun onError(apiError: NexmoApiError) {
                activity?.toast("Failed to load conversation events")
            }
        })

        // These run as soon as the request is issued, not when it completes, so the container is
        // shown before events arrive.
        progressBar.isVisible = false
        chatContainer.isVisible = true
    }

    private fun getConversationLine(textEvent: NexmoTextEvent) = "${textEvent.fromMember.user.name} said: ${textEvent.text}"

    /**
     * run makes the member's user name `this` for the templates below. Any state other than the
     * three listed yields an error line.
     */
    private fun getConversationLine(memberEvent: NexmoMemberEvent) = memberEvent.member.user.name.run {
        when (memberEvent.state) {
            NexmoMemberState.JOINED -> "$this joined"
            NexmoMemberState.INVITED -> "$this invited"
            NexmoMemberState.LEFT -> "$this left"
            else -> "Error: Unknown member event state"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here skips onInit and the observers, so nothing is loaded for a blank ID.
        if (Config.CONVERSATION_ID.isBlank()) {
            activity?.toast("Please set Config.CONVERSATION_ID")
            activity?.onBackPressed()
            return
        }

        viewModel.onInit()

        observe(viewModel.errorMessage, errorMessageObserver)
        observe(viewModel.conversationList, conversationsList)
        observe(viewModel.userName, userNameObserver)

        // The view model is told about the logout before the fragment leaves the back stack.
        logoutButton.setOnClickListener {
            viewModel.onLogout()
            findNavController().popBackStack()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

}
