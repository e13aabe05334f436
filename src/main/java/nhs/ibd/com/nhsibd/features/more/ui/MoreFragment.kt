/*
 * Shows the profile menu as a list of ProfileItem rows and turns taps on them into new screens,
 * dialogs or a logout. On view creation it injects its MoreLogicInterface, builds the adapter and
 * calls logic.viewReady(). The logic gets this fragment as its view through MoreDIModule(this),
 * and the overrides here are how it pushes rows, counts, hospital state and toolbar data back,
 * each replacing the adapter's data. Choosing a hospital runs in steps: the select dialog stores
 * the pick, onContinue shows the spinner and hands the pick to the logic, and
 * hospitalupdatedsuccessfully hides the spinner and rebuilds the rows.
 */
package nhs.ibd.com.nhsibd.features.more.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopUpListener
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopup
import nhs.ibd.com.nhsibd.features.SelectHospital.OnHospitalSelectedListener
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalDialogFragment
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity
import nhs.ibd.com.nhsibd.features.feedback.FeedbackActivity
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent
import nhs.ibd.com.nhsibd.features.more.di.DaggerMoreComponent
import nhs.ibd.com.nhsibd.features.more.di.MoreDIModule
import nhs.ibd.com.nhsibd.features.more.di.MoreLogicInterface
import nhs.ibd.com.nhsibd.features.more.di.MoreViewInterface
import nhs.ibd.com.nhsibd.features.more.ui.adapters.ProfileItemAdapter
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem
import nhs.ibd.com.nhsibd.features.more.ui.events.UpdateProfileUnreadCountEvent
import nhs.ibd.com.nhsibd.features.notes.NotesFragment
import nhs.ibd.com.nhsibd.features.settings.SettingsAccountActivity
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationActivity
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreFragment : BaseFragment(), MoreViewInterface, HospitalNotRegisteredPopUpListener,
    OnItemClickListener<ProfileItem> {

    /**
     * Filled by inject() in initDependencies. Any use before onCreateView reaches that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logic: MoreLogicInterface

    /**
     * Created in onCreateView before logic.viewReady(), so the logic's replies that call setData
     * find it already built.
     */
    private lateinit var profileItemAdapter: ProfileItemAdapter

    /**
     * Null until the select-hospital dialog reports a pick; onContinue passes it to the logic only
     * when it is set.
     */
    private var selectedHospital: Hospital? = null

    private var trackeralldetails: List<TrackersAllDetails>? = null
    private var trackertodaydetailslist: List<TrackerDetails>? = null

    /**
     * The interface form takes a nullable flag and forwards it to the non-null overload below; a
     * null value throws NullPointerException at the !!.
     */
    override fun hospitalupdatedsuccessfully(hospitalvisibility: Boolean?) {
        hospitalupdatedsuccessfully(hospitalvisibility!!)
    }

    /**
     * Reached once the logic has saved a new hospital. Hides the spinner started in onContinue and
     * rebuilds the rows with hasHospital fixed to true and the logic's current name.
     */
    fun hospitalupdatedsuccessfully(isBathHospital: Boolean) {
        hideProgressBar()
        val profileItems = logic.provideProfileItems(true, logic.name, isBathHospital)
        profileItemAdapter.setData(profileItems)
    }

    override fun manageHospitalViews(hasHospital: Boolean, isBathHospital: Boolean) {
        toggleHospitalViews(hasHospital, isBathHospital)
    }

    override fun initProfileItems(profileItems: MutableList<ProfileItem>) {
        // The only place the adapter is attached to the RecyclerView. Data is set before
        // attaching, so the first layout already has rows. requireView() throws if the view does
        // not exist yet.
        requireView().findViewById<RecyclerView>(R.id.profile_items_rv).run {
            layoutManager = LinearLayoutManager(requireContext())
            // Row changes never resize the RecyclerView itself, so it can skip re-measuring on
            // each update.
            setHasFixedSize(true)
            profileItemAdapter.setData(profileItems)
            adapter = profileItemAdapter
        }
        // Asks the logic to refresh after the list is wired up.
        logic.refreshItems()
    }

    override fun manageUnreadMessages(unreadMessagesCount: Int) {
        updateUiUnreadMsg(unreadMessagesCount)
    }

    override fun dsplayGraphTrackers(
        trackeralldetails: List<TrackersAllDetails>?,
        trackertodaydetailslist: List<TrackerDetails>?
    ) {
        this.trackeralldetails = trackeralldetails!!
        this.trackertodaydetailslist = trackertodaydetailslist!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.more_layout, container, false) as ViewGroup
        // Order matters: the next two lines use logic, so injection must come first, and the
        // adapter must exist before viewReady, because the logic's replies call setData on it.
        initDependencies()
        profileItemAdapter = ProfileItemAdapter(this)
        logic.viewReady()
        setParentToolbar()
        return root
    }

    private fun setParentToolbar() {
        // The reply arrives through setProvidedInfoModel below.
        logic.provideInfoModel()
    }

    override fun setProvidedInfoModel(providedInfoModel: InfoModel) {
        setTitleResId(R.string.profile)
        setInfoModel(providedInfoModel)
        setHideCloseButton(true)
        // Called after the three setters, so the title, model and close-button state are already
        // set when it runs.
        applyToolbarData()
    }

    override fun showMessage(message: String?) {
        // Any message from the logic also ends a spinner started by onContinue.
        hideProgressBar()
        MessagesDisplayer.displayInfo(requireContext(), message)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the pair balanced, so
        // unread-count events arrive only while the fragment is started and EventBus never sees a
        // second registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. It ignores the event's contents and reloads everything via
     * logic.viewReady().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnreadMessageCount(event: UpdateProfileUnreadCountEvent) {
        logic.viewReady()
    }

    /**
     * update the ui according to messages unread
     */
    private fun updateUiUnreadMsg(unreadMessagesCount: Int) {
        // Returns early once the fragment is detached, because getString below needs an attached
        // context.
        if (activity == null || !isAdded) {
            return
        }
        // 0 gives an empty label and 1 uses the singular string. Any other count, e.g. 3, fills
        // the plural string's placeholder with that count, and negative counts also fall into this
        // plural branch.
        val unreadStatus = when (unreadMessagesCount) {
            0 -> ""
            1 -> getString(R.string.unread_message_with_placeholder, unreadMessagesCount)
            else -> getString(R.string.unread_messages_with_placeholder, unreadMessagesCount)
        }
        val profileItems = logic.getProfileItemsByUnreadMsgCount(unreadStatus)
        // Replaces the adapter's rows with the ones the logic built around this label; nothing is
        // merged.
        profileItemAdapter.setData(profileItems)
    }

    private fun toggleHospitalViews(hasHospital: Boolean, isBathHospital: Boolean) {
        logic.getProfileItems(hasHospital, logic.name, isBathHospital)
    }

    private fun initDependencies() {

        // The application context must be an NhsApplication, or this cast throws
        // ClassCastException.
        val app = requireContext().applicationContext as NhsApplication

        // Builds the feature component from the app's netComponent plus a module holding this
        // fragment as the view, then fills the @Inject fields.
        DaggerMoreComponent.builder()
            .netComponent(app.netComponent)
            .moreDIModule(MoreDIModule(this))
            .build()
            .inject(this)
    }

    /**
     * step 1
     */
    private fun showSelectHospitalScreen() {
        // The listener stores the pick and calls onContinue straight away, so choosing a hospital
        // starts the update with no further tap.
        SelectHospitalDialogFragment(object : OnHospitalSelectedListener {
            override fun onHospitalSelected(hospital: Hospital) {
                selectedHospital = hospital
                onContinue()
            }
        })
            .show(
                childFragmentManager,
                SelectHospitalDialogFragment::class.java.canonicalName
            ) // show dialog
    }

    private fun intentToNavDrawer(whichfragment: Int) {
        // Opens MeAndMyTeamAllActivityParent marked as coming from ME_AND_MY_TEAM. whichfragment
        // picks the screen: the hospital row passes 8 or 12 and the team row passes 7 or 11.
        val intent = Intent(context, MeAndMyTeamAllActivityParent::class.java)
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM)
        intent.putExtra(Constants.WHICH_FRAGMENT, whichfragment)
        startActivity(intent)
    }

    private fun shareContent() {
        // The same label goes into the text, title and subject extras. The chooser lists apps that
        // accept plain-text ACTION_SEND.
        val shareIntent = Intent().run {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.app_sharing_label))
            putExtra(Intent.EXTRA_TITLE, getString(R.string.app_sharing_label))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_sharing_label))
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * step - 3
     * displaying the popup page
     * responsible for displaying the popup according to the message
     */
    fun displayPopUp(popuptitle: String, popupbody: String, whatToShow: Int) {
        val hospitalNotRegisteredPopup =
            HospitalNotRegisteredPopup.newInstance(popuptitle, popupbody, whatToShow)
        // This fragment is the popup's HospitalNotRegisteredPopUpListener, so the popup's continue
        // action comes back to onContinue.
        hospitalNotRegisteredPopup.setLoadScreenListener(this)
        hospitalNotRegisteredPopup.show(childFragmentManager, "tag")
    }

    /**
     * step 2
     * callback for continue
     */
    override fun onContinue() {
        // The spinner stays until hospitalupdatedsuccessfully or showMessage hides it.
        displayProgressBar()
        selectedHospital?.let {
            logic.newHospitalSelected(it)
        }
    }

    /**
     * displays the progress bar
     */
    fun displayProgressBar() {
        // The overlay is looked up on each call rather than cached; requireView() throws if the
        // view is gone.
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout).visibility =
            View.VISIBLE
    }

    /**
     * hides the progress bar
     */
    fun hideProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout).visibility =
            View.GONE
    }

    override fun onItemClick(view: View, selectedItem: ProfileItem) {
        // Rows that open an activity set mIntent and share the single startActivity at the end.
        // Rows that switch the drawer's fragment, show a dialog or share content leave it null.
        var mIntent: Intent? = null
        when (selectedItem.onClickOnClickAction) {
            ProfileItem.Action.MESSAGES -> {
                mIntent = Intent(activity, MessagesTabActivity::class.java)
            }
            ProfileItem.Action.HEALTH_RECORD -> {
                mIntent = Intent(activity, MeAndMyTeamActivity::class.java)
            }
            ProfileItem.Action.APPOINTMENTS -> {
                mIntent = Intent(activity, MyAppointmentsTabFragment::class.java)
            }
            ProfileItem.Action.TERMS -> {
                mIntent = Intent(activity, TermsAndPoliciesActivity::class.java)
                mIntent.putExtra(Constants.FROM_KEY, Constants.FROM.SETTINGS)
                mIntent.putExtra("url", getString(R.string.termsandcondition_url))
            }
            ProfileItem.Action.PRIVACY -> {
                mIntent = Intent(activity, TermsAndPoliciesActivity::class.java)
                mIntent.putExtra(Constants.FROM_KEY, Constants.FROM.SETTINGS)
                mIntent.putExtra("url", getString(R.string.ppurl))
            }
            ProfileItem.Action.MEDICATIONS -> {
                mIntent = Intent(activity, MyMedicationsTabFragment::class.java)
            }
            ProfileItem.Action.ACCOUNT -> {
                mIntent = Intent(activity, SettingsAccountActivity::class.java)
            }
            ProfileItem.Action.NOTES -> {
                mIntent = Intent(activity, NotesFragment::class.java)
            }
            ProfileItem.Action.HEALTH_ACCOUNTS -> {
                // Acts only when the host is NavDrawerActivity; in any other host the tap does
                // nothing. The same holds for the other setOpeningFragment rows.
                if (activity is NavDrawerActivity) {
                    (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.LINKED_ACCOUNT)// health accounts
                }
            }
            ProfileItem.Action.MY_PROFILE -> {
                if (activity is NavDrawerActivity) {
                    (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.PROFILE)
                }
            }
            ProfileItem.Action.NOTIFICATIONS -> {
                mIntent = Intent(activity, SettingsNotificationActivity::class.java)
            }
            ProfileItem.Action.LOGOUT -> {
                // Of the two lambdas, the first does nothing and the second calls logic.logout().
                // A successful logout comes back through onLogoutSuccessful.
                CustomBottomSheetDialogFragment(
                    requireActivity().getString(R.string.are_sure),
                    getString(R.string.logout_text),
                    getString(R.string.cancel),
                    getString(R.string.logout),
                    null,
                    {},
                    { logic.logout() }
                ).show(childFragmentManager, "update_pass_dialog.UpdatePassDialogFragment")
            }
            ProfileItem.Action.LIBRARY -> {
                if (activity is NavDrawerActivity) {
                    (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.LIBRARY)
                }
            }
            ProfileItem.Action.SHARE -> {
                shareContent()
            }
            // With a hospital, a licensed one opens screen 8 and an unlicensed one screen 12.
            // Without a hospital, the select dialog starts the add flow.
            ProfileItem.Action.HOSPITAL -> {
                // if user has hospitals
                if (logic.checkIfUserHasHospital()) {
                    if (logic.checkIfHospitalIslicensed())
                        intentToNavDrawer(8)
                    else
                        intentToNavDrawer(12)
                } else
                    showSelectHospitalScreen()
            }
            ProfileItem.Action.ADD_HOSPITAL -> showSelectHospitalScreen()
            ProfileItem.Action.REPORTS -> {
                if (activity is NavDrawerActivity) {
                    (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.REPORTS)
                }
            }
            ProfileItem.Action.FEEDBACK -> {
                mIntent = Intent(activity, FeedbackActivity::class.java)
            }
            ProfileItem.Action.MY_TEAM -> {
                // Same licence check as the hospital row, giving screen 7 or 11.
                if (logic.checkIfHospitalIslicensed())
                    intentToNavDrawer(7)
                else
                    intentToNavDrawer(11)
            }
        }
        mIntent?.let {
            startActivity(it)
        }
    }

    override fun onLogoutSuccessful() {
        // Stored preferences are wiped before the login screen starts. CLEAR_TOP drops activities
        // above an existing login instance, and finish() closes the host so back cannot return
        // here.
        clearSP()
        startActivity(
            Intent(
                requireContext(),
                FreshLoginActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        requireActivity().finish()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A fragment that is shown or hidden gets no onStart when it reappears, so becoming
        // visible again re-runs viewReady to reload from the logic.
        if (!hidden) {
            logic.viewReady()
        }

    }

    private fun clearSP() {
        // Clears every key in the "spStorage" file. apply() writes in the background, so the login
        // screen starts without waiting for the write to finish.
        val settings = requireContext().getSharedPreferences("spStorage", Context.MODE_PRIVATE)
        settings.edit().run {
            clear()
            apply()
        }
    }
}
