/*
 * Screen for writing a reply to an existing message. The Message passed through newInstance is
 * kept in the fragment's arguments, read back in onCreate, and its subject is shown above a text
 * input. After the view is made, Dagger injects the logic, and the UI wiring then keeps a
 * character counter and the send button's enabled state in step with the typed text. Sending
 * builds a MessagePost from the message's id and subject plus the typed body and hands it to the
 * logic. The logic calls back showMessageSentPopUp or displayMessage.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.Message.Message
import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.FRAG_TAG
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

/**
 * Bundle key under which newInstance stores the Message and from which onCreate and onViewCreated
 * read it back.
 */
private const val MESSAGE = "message"

class NewMessageFragment : BaseFragment(), NewMessageViewInterface {
    @Inject
    lateinit var logic: NewMessageLogicInterface
    /**
     * Null until onCreate reads the arguments. It stays null if the fragment was created without
     * newInstance, and then sendMessage posts nothing.
     */
    private var message: Message? = null

    companion object {
        @JvmStatic
        fun newInstance(message: Message) =
            NewMessageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MESSAGE, message)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getSerializable(MESSAGE) as Message?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only when restoring from saved state is the Message read again from the arguments, which
        // survive recreation.
        savedInstanceState?.let {
            message = arguments?.getSerializable(MESSAGE) as Message?
        }
        // Injection must run before setupUI. The send button's listener reaches the lateinit logic
        // field, which throws if read before it is set.
        initDependencies()
        setupUI()
    }

    private fun initDependencies() {
        DaggerNewMessageComponent.builder()
            .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .newMessageDIModule(NewMessageDIModule(this))
            .build()
            .inject(this)
    }

    private fun setupUI() {
        setupToolbar()
        requireView().findViewById<TextView>(R.id.subject_text).text = message?.subject
        // The button starts disabled, and the text watcher below enables it once the input holds
        // non-blank text.
        requireView().findViewById<CustomImagedButton>(R.id.send_message_btn).isEnabled = false
        requireView().findViewById<CustomTextInput>(R.id.message_input).disableFloatingTint()
        val inputEditText =
            requireView().findViewById<CustomTextInput>(R.id.message_input)
                .findViewById<TextInputEditText>(R.id.input_edit_text)
        // This appends to any filters already set rather than replacing them. It caps the body at
        // 300 characters, so the counter never goes past 300.
        inputEditText.filters += InputFilter.LengthFilter(300)
        // The counter shows zero before any typing.
        requireView().findViewById<CustomTextInput>(R.id.message_input).setResultMessage(getString(R.string.counter, 0))

        // On gaining focus the input switches to focused mode and shows the counter again with the
        // current length, or 0 when the text is null.
        inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<CustomTextInput>(R.id.message_input).updateMode(CustomTextInput.Mode.CTI_FOCUSED, getString(R.string.counter, inputEditText.text?.length ?: 0))
            }
        }

        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank text keeps the button disabled while the counter still counts every
                // character. Typing three spaces shows 3 and leaves send off, while "hi " shows 3
                // and turns it on.
                requireView().findViewById<CustomImagedButton>(R.id.send_message_btn).isEnabled = s.trim().isNotEmpty()
                requireView().findViewById<CustomTextInput>(R.id.message_input).setResultMessage(getString(R.string.counter, s.length))
            }
        })

        requireView().findViewById<CustomImagedButton>(R.id.send_message_btn).setOnClickListener {
            sendMessage()
        }

        requireView().findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupToolbar() {
        requireActivity().title = getString(R.string.new_message)
        requireActivity().findViewById<CustomToolbarLayout>(R.id.custom_toolbar).removeInfo()
    }

    private fun sendMessage() {
        val body = requireView().findViewById<CustomTextInput>(R.id.message_input)?.text.toString()
        // Without a message there is no id or subject to post against, so nothing is sent. An
        // empty body is skipped as well.
        if (body.isNotEmpty() && message != null) {
            val messagePost = MessagePost()
            messagePost.id = message?.id
            messagePost.description = message?.subject
            messagePost.body = body
            logic.postMessage(messagePost)
        }
    }

    override fun showMessageSentPopUp() {
        // The constructor arguments are positional. Two of the lambdas return to the previous
        // screen through onBackPressed and the other two do nothing, so closing the popup through
        // those paths leaves the new-message screen.
        CustomBottomSheetDialogFragment(
            getString(R.string.message_sent_title),
            getString(R.string.message_sent_body),
            getString(R.string.ok),
            null,
            null,
            { requireActivity().onBackPressed() },
            {},
            {},
            { requireActivity().onBackPressed() },
            null,
            R.drawable.ic_message
        ).show(childFragmentManager, FRAG_TAG)
    }

    /**
     * This shows the error text from the logic, either the server's text or a MessageFactory
     * fallback, and the message may be null.
     */
    override fun displayMessage(message: String?) {
        MessagesDisplayer.displayInfo(requireContext(), message)
    }
}
