/*
 * Shows the GDPR consent screen in the registration flow and reports the user's acceptance to an
 * injected GdprLogicInterface. The logic calls back through GdprViewInterface: it delivers the
 * policy data to successfully_Display_GdprList, asks for progress or messages to be shown, and
 * then calls one of the accepted, registered or changes-accepted methods that route onward.
 * Checkbox changes arrive as GdprEvent on the default EventBus while the fragment is started and
 * are tallied in mCheckedItems to enable the agree button. Dependencies must be injected before
 * the lists are built, because the adapters need clickableSpanUseCase.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.GDPR.Gdpr
import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.GDPR.DaggerGdprComponent
import nhs.ibd.com.nhsibd.features.GDPR.GdprAcceptanceRecyclerAdapter
import nhs.ibd.com.nhsibd.features.GDPR.GdprDIModule
import nhs.ibd.com.nhsibd.features.GDPR.GdprEvent
import nhs.ibd.com.nhsibd.features.GDPR.GdprLogicInterface
import nhs.ibd.com.nhsibd.features.GDPR.GdprRecyclerAdapter
import nhs.ibd.com.nhsibd.features.GDPR.GdprViewInterface
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.Register.events.GdprDataFilledEvent
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.analytics.EventTracker
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Passed as the third argument to getPrivacyAndPolicySpannableString for both the header and the
 * footer text.
 */
const val FROM_INTENT = "gdpr"

class GdprFragment : RegistrationPageFragment(), GdprViewInterface {
    @Inject
    lateinit var logic: GdprLogicInterface

    @Inject
    lateinit var clickableSpanUseCase: ClickableSpanUseCase

    /**
     * Shows the policies left after the first and last have been removed.
     */
    private var adapter: GdprRecyclerAdapter? = null
    private var acceptanceadapter: GdprAcceptanceRecyclerAdapter? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Set only at the end of successfully_Display_GdprList, so it is null until the data arrives
     * and onAgreeClicked then passes null to logic.
     */
    var gdpr: Gdpr? = null
    /**
     * Maps each acceptance position to its checked state; it stays null until the list is shown,
     * and while it is null onEvent keeps the agree button disabled.
     */
    private var mCheckedItems: android.util.SparseBooleanArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gdpr_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come first, because setUpRecyclerView reads the lateinit
        // clickableSpanUseCase and would throw if it were not yet set.
        initDependencies()
        setUpRecyclerView()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val text = getString(R.string.gdpr_last_text)
        val tb = requireView().findViewById<TextView>(R.id.textbottom)

        // Html.fromHtml(String, int) exists only from API 24 (N), so older devices use the
        // one-argument form; this footer text is overwritten once successfully_Display_GdprList
        // runs.
        tb?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(text)

        initOnClickLIsteners()
        // The profile is handed to logic before viewReady, so logic already holds it when the
        // screen starts its work.
        logic.loadProfileFromIntent(requireActivity().getIntent()?.getSerializableExtra(Constants.PROFILE_KEY))
        logic.viewReady()
    }

    private fun initOnClickLIsteners() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<Button>(R.id.agree_btn).setOnClickListener { onAgreeClicked() }
    }

    private fun initDependencies() {
        var nhsApplication = requireActivity().application as NhsApplication
        val component = DaggerGdprComponent.builder()
            .netComponent(nhsApplication.netComponent)
            .gdprDIModule(GdprDIModule(this))
            .build()

        // Fills the two @Inject fields; the module is built with this fragment, which is how logic
        // reaches the view callbacks.
        component.inject(this)
    }

    private fun setUpRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        adapter = GdprRecyclerAdapter(context, clickableSpanUseCase)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.recyclerViewacceptance)?.layoutManager = LinearLayoutManager(context)
        acceptanceadapter = GdprAcceptanceRecyclerAdapter(context, clickableSpanUseCase)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewacceptance)?.adapter = acceptanceadapter
    }

    override fun displayMessage(message: String?) {
        hideProgressBar()
        (requireActivity() as NhsBaseActivity).showBackendMessagepopUp(requireView().findViewById<NestedScrollView>(R.id.rootView), message)
    }

    override fun displayProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.INVISIBLE
    }

    override fun successfully_Display_GdprList(gdpr: Gdpr) {
        // Both TextViews are filled before the removals below, while index 0 and the last index
        // still hold the header and footer policies.
        createClickableSpans(requireView().findViewById(R.id.texthead), gdpr.gdprPolicies[0].policy)

        createClickableSpans(requireView().findViewById(R.id.textbottom), gdpr.gdprPolicies[gdpr.gdprPolicies.size - 1].policy)

        // The first and last policies are shown in the header and footer, the rest in the list
        var policiesGdpr = gdpr.gdprPolicies

        // policiesGdpr is the same list object as gdpr.gdprPolicies, so these removals also change
        // the stored data; with five policies, indices 0 and 4 go to the texts and the list keeps
        // the original 1 to 3.
        policiesGdpr.removeAt(0)
        // The size is read after the first removal, so this drops the element that was last
        // originally.
        policiesGdpr.removeAt(gdpr.gdprPolicies.size - 1)

        adapter?.setPoliciesList(policiesGdpr)
        adapter?.notifyDataSetChanged()
        acceptanceadapter?.setGdprAcceptenceList(gdpr.gdprAcceptence)
        acceptanceadapter?.notifyDataSetChanged()
        // Every position starts unchecked, so the agree button stays off until an event has marked
        // each one true.
        mCheckedItems = android.util.SparseBooleanArray(gdpr.gdprAcceptence.size)

        for (i in 0 until gdpr.gdprAcceptence.size) {
            mCheckedItems?.put(i, false)
        }

        this.gdpr = gdpr
    }

    private fun createClickableSpans(tv: TextView?, text: String) {
        tv?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = clickableSpanUseCase.getPrivacyAndPolicySpannableString(context, text, FROM_INTENT)
        }
    }

    /**
     * Login variants go to readyGdpr and registration variants to registerUser, and each returns
     * early; a missing FROM_KEY extra or any other value falls through and closes the activity.
     */
    override fun gdpr_Decorated_as_Accepted(gdprAcceptance: List<GdprAcceptence>?) {
        val fromIntent = requireActivity().getIntent().getStringExtra(Constants.FROM_KEY)
        fromIntent?.let {
            when (it) {
                Constants.LOGIN.FRESH_LOGIN -> {
                    logic.readyGdpr(gdprAcceptance)
                    return
                }
                Constants.LOGIN.LOGIN -> {
                    logic.readyGdpr(gdprAcceptance)
                    return
                }
                Constants.LOGIN.REGISTRATION -> {
                    logic.registerUser()
                    return
                }
                Constants.LOGIN.REGISTRATION_BY_HOSPITAL -> {
                    logic.registerUser()
                    return
                }
                Constants.LOGIN.PIN_LOGIN-> {
                    logic.readyGdpr(gdprAcceptance)
                    return
                }
                else -> {}
            }
        }
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so GdprEvents are received only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: GdprEvent) {
        // The agree button is enabled only when every acceptance item is checked
        var isEnabled = false
        mCheckedItems?.let {
            // Records the change before the scan; with three items, the button turns on only after
            // positions 0, 1 and 2 have each been reported true.
            it.put(event.position, event.boolen)
            isEnabled = true

            for (i in 0 until it.size())
                // Comparing with true treats a missing or false entry as unchecked, and once
                // isEnabled is false it stays false for the rest of the loop.
                isEnabled = (isEnabled && true == it.get(i))
        }
        requireView().findViewById<Button>(R.id.agree_btn)?.isEnabled = isEnabled
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun onAgreeClicked() {
        // Sends the acceptance items of the loaded data to logic, which answers through
        // gdpr_Decorated_as_Accepted.
        logic.gdprAccepted(gdpr?.gdprAcceptence)
    }

    /**
     * The message is ignored; the sign-up is logged, then GdprDataFilledEvent is posted for
     * whatever subscribes to it.
     */
    override fun userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(message: String?) {
        setUpAdjustRegisterEvent()
        EventBus.getDefault().post(GdprDataFilledEvent())
    }

    private fun setUpAdjustRegisterEvent() {
        logRegisterFireBaseEvent()
    }

    private fun logRegisterFireBaseEvent() {
        val bundle = Bundle()
        // The METHOD parameter carries the date-time string from EventTracker rather than a
        // sign-in method name.
        bundle.putString(FirebaseAnalytics.Param.METHOD, EventTracker.getDateTime())
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        EventTracker.getInstance().startTrackingSymptoms()
    }

    override fun gdprChangesAccepted(message: String?) {
        var intent = Intent(requireContext(), NavDrawerActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts NavDrawerActivity on a fresh task, so this flow cannot
        // be reached with the back button.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    override fun applyProfile(prifile: RegisterPost) {
        // Stores the profile in the inherited field, which onSaveInstanceState writes to the
        // bundle.
        profile = prifile
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands logic a null view as the fragment is destroyed.
        logic.setViewInterface(null)
    }

    override fun setOnSwipeListener(listener: SwipeGestureListener) {
        requireView().findViewById<RelativeLayout>(R.id.wrapper)?.setOnTouchListener(listener)
    }

    /**
     * Swiping on this page does nothing in either direction, because both page moves are empty.
     */
    override fun intentToNextPage() {
    }

    override fun intentToPreviousPage() {
    }
}
