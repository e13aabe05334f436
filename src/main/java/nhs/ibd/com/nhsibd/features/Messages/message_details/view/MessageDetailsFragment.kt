/*
 * Shows one message's title, body and sender, then lets the injected logic decide whether a URL
 * button and a PROMs button appear, through the view interface methods this fragment implements.
 * The model is read from the arguments in onCreate and replaced from the saved state in
 * onViewCreated. Injection must run before populateData, because populateData calls the logic. The
 * URL button resolves a dynamic link into a long deep link, caches it in deepLinkManager and opens
 * NavDrawerActivity. The PROMs button asks the logic to check the condition, and
 * manageConditionAvailable either navigates inside MessagesTabActivity or shows a popup that leads
 * to SelectMedicalConditionFromMsgActivity.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.message_details.MessageDetailsModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity
import nhs.ibd.com.nhsibd.features.Messages.SelectMedicalConditionFromMsgActivity
import nhs.ibd.com.nhsibd.features.Messages.message_details.di.DaggerMessageDetailsComponent
import nhs.ibd.com.nhsibd.features.Messages.message_details.di.MessageDetailsDIModule
import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicInterface
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor
import nhs.ibd.com.nhsibd.shared.utils.LongDynamicLinkListener
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class MessageDetailsFragment : BaseFragment(), MessageDetailsViewInterface {

    companion object {
        /**
         * The same key is used for the arguments bundle and the saved-state bundle, so one
         * Parcelable read serves both paths.
         */
        const val DETAILS_MODEL = "messageDetailsModel"

        /** Create an instance of [MessageDetailsFragment] for the given message model */
        @JvmStatic
        fun newInstance(model: MessageDetailsModel) =
            MessageDetailsFragment().apply {
                // The model travels as a fragment argument, which the system restores when it
                // recreates the fragment through the no-argument constructor.
                arguments = Bundle().apply {
                    putParcelable(DETAILS_MODEL, model)
                }
            }
    }

    /**
     * These fields stay uninitialised until initDependencies runs in onViewCreated, and reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityLauncher: ActivityResultLauncherWrapper
    @Inject
    lateinit var deepLinkManager: DeepLinkManager
    /**
     * THe [MessageDetailsLogicInterface] implementation
     */
    @Inject
    lateinit var logic: MessageDetailsLogicInterface
    /**
     * Data Model for the message
     */
    private var model: MessageDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, model stays null; every later use goes through safe calls, so
            // the screen shows empty text instead of failing.
            model = it.getParcelable(DETAILS_MODEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frament_messages_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // A saved copy, written by onSaveInstanceState, takes precedence over the argument
            // copy read in onCreate.
            model = it.getParcelable(DETAILS_MODEL)
        }
        initDependencies()
        populateData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(DETAILS_MODEL, model)
    }

    private fun populateData() {
        // view is non-null here only because populateData is called from onViewCreated; calling it
        // at another time could throw on the !!.
        view!!.findViewById<TextView>(R.id.msg_details_title).text = model?.title
        view!!.findViewById<TextView>(R.id.msg_details_content).text = model?.message

        //setup activity title
        setSenderAsActivityTitle()

        // check if there is a promis available
        logic.checkProms(model?.promIds)

        // check if there is a url
        logic.checkUrl(model?.url)
    }

    // region MessageDetailsViewInterface
    override fun hideUrlBtn() {
        // A missing button is skipped silently by the safe call.
        view!!.findViewById<AppCompatButton>(R.id.msg_detail_url_btn)?.also {
            it.beGone()
        }
    }

    override fun showUrlBtn() {
        view!!.findViewById<AppCompatButton>(R.id.msg_detail_url_btn)?.also {
            // If the model has no url, the button is hidden even though show was requested.
            model?.url?.also { url ->
                it.beVisible()
                // The label uses urlTitle when it is set; otherwise it falls back to a name
                // derived from the url itself.
                it.text = getString(R.string.go_to, model?.urlTitle ?: DynamicLinkExtractor.extractEndpointPrettyName(url))
                val uri = Uri.parse(url)
                it.setOnClickListener {
                    DynamicLinkExtractor.extract(uri, object: LongDynamicLinkListener {
                        override fun onResult(longDeepLink: Uri?) {
                            // A null long link makes the click do nothing.
                            if(longDeepLink != null) {
                                deepLinkManager.cacheDeepLinkUri(longDeepLink)
                                // The deep link is not put in the Intent; NavDrawerActivity is
                                // started with no extras after the URI has been cached.
                                startActivity(Intent(context, NavDrawerActivity::class.java))
                            }
                        }
                    })
                }
            } ?: run {
                it.beGone()
            }
        }
    }

    override fun hidePromsBtn() {
        view!!.findViewById<AppCompatButton>(R.id.msg_detail_proms_btn)?.also {
            it.beGone()
        }
    }

    override fun showPromsBtn() {
        view!!.findViewById<AppCompatButton>(R.id.msg_detail_proms_btn)?.also {
            it.beVisible()
            // The answer to this check comes back through manageConditionAvailable.
            it.setOnClickListener {
                logic.checkCondition()
            }
        }
    }

    // endregion

    // region Dependency Injection

    private fun initDependencies() {
        // The cast throws if the application object is not an NhsApplication.
        DaggerMessageDetailsComponent.builder()
            .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .messageDetailsDIModule(MessageDetailsDIModule(this))
            .build()
            .inject(this)
    }

    // endregion

    override fun onResume() {
        super.onResume()
        // The sender title is applied again on every resume, so it reappears when the user returns
        // to this fragment.
        setSenderAsActivityTitle()
    }

    private fun setSenderAsActivityTitle() {
        // A null sender leaves the activity with a null title.
        requireActivity().title = model?.sender
    }

    /**
     * This checks if it's possible to navigate to the conditions screen. If there is a condition available
     * this will simply browse to the correct page inside the MessagesTabActivity. If false is provided,
     * we will prompt the user to select a condition from the página available on the navDrawer.
     *
     * @param isAvailable true to navigate to it, false to prompt user to select one
     */
    override fun manageConditionAvailable(isAvailable: Boolean) {
        // When a condition is available but the host is not a MessagesTabActivity, nothing
        // happens.
        if (isAvailable) {
            //since I am in the same activity, access messages tab activity directly
            if (requireActivity() is MessagesTabActivity) {
                (requireActivity() as MessagesTabActivity).navigateToSymptoms(model?.promIds)
            }
        } else {
            displayChooseMedicalConditionPopup()
        }
    }

    private fun displayChooseMedicalConditionPopup() {
        // Arguments in order: confirm label, cancel label, title, description.
        val popup = ConfirmationPopUp.newInstance(
            getString(R.string.add_condition),
            getString(R.string.cancel),
            getString(R.string.conditionpopuptitle),
            getString(R.string.conditionpopupdescription)
        )
        popup.setConfirmationListener(object : ConfirmationListener {
            override fun okButtonClicked(tag: String) {
                intentToNavDrawerCondition()
            }

            // Cancelling performs no extra action.
            override fun cancelButtonClicked() {
            }

        })
        // The popup is attached to the child fragment manager under a fixed tag.
        popup.show(
            childFragmentManager,
            "SELECT_MEDICAL_CONDITION_POPUP_TAG"
        )
    }

    /**
     * If i have no conditions available at all proms related info in a message will direct here
     */
    private fun intentToNavDrawerCondition() {
        // The selection activity is started with no extras.
        startActivity(
            Intent(requireContext(), SelectMedicalConditionFromMsgActivity::class.java)
        )
    }
}
