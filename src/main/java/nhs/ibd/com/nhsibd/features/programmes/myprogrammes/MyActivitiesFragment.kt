/*
 * Shows the user's current programme. It checks the subscription, loads the enrolled programmes
 * and picks one, then renders its day strip, Yesterday/Today/Tomorrow tabs, progress bar and an
 * embedded ProgramDayFragment; otherwise it swaps in an empty layout. Control runs through
 * LiveData on AllProgrammesViewModel: onCreateView resets and observes apiresponse, a SUCCESS
 * registers the other observers in renderDataState, and each result sends the next request, from
 * subscription to programme list to day response to today's tasks. The chosen programme and day
 * are kept in fields such as programid, categoryid, currentDayNumber, paused and
 * programDayResponse, which later steps and the adapters' callbacks read back.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlin.text.Regex

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.MyProgrammes
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.ProgramDayResponse
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.ProgrammeDummyDetails
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetCategoriesImagesQuery
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener
import nhs.ibd.com.nhsibd.features.popUps.submit_image_popup.SubmitImagePopup
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.events.UpdatePostBarEvent
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.events.MyProgrammesVisibilityChanged
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the SubmitPopupListener of the completion popup; both of its callbacks enrol the current
 * programid as Completed, which feeds back into the enrolment observer in renderDataState.
 */
@Suppress("DEPRECATION")
class MyActivitiesFragment : BaseFragment(),
    SubmitPopupListener {

    /**
     * Kept from onCreateView so later layout swaps can inflate with the same inflater and take the
     * container's layout params without attaching to it.
     */
    private lateinit var mInflater: LayoutInflater
    private var mRootView: ViewGroup? = null
    /**
     * Holds the most recently inflated layout; rootview is its autofilltimeline_placeholder child,
     * and nearly every later findViewById goes through rootview, so both must be reassigned
     * together whenever the layout is swapped.
     */
    var contentView: ViewGroup? = null
    /**
     * Set to the host activity in onCreate; every observe and removeObservers call casts it to
     * NavDrawerActivity, so the fragment only works inside that activity.
     */
    internal var context: Context? = null
    /**
     * 0 while the programme layout (with shimmer) is showing, 1 after setEmptyLayout;
     * hideProgressBar and the shimmer timeout act only when it is 0.
     */
    var viewselected = 0

    /**
     * Filled by initDependencies through the Dagger component, so initDependencies must run before
     * setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory

    internal var subscriptionresponse: ProgramSubscriptionResponse? = null
    private var programmedetails: ProgrammeDummyDetails? = null
    /**
     * True when the chosen programme's status is Paused; setUpTodayDetailsResponse resets the bar
     * to blue and then re-applies the paused styling when this is set.
     */
    var paused = false
    private var visiblecalled = false
    /**
     * Number of days parsed from the programme's duration text in setUpTodayDetailsResponse; it is
     * the upper bound for the day strip, the progress bar max and the Tomorrow tab check.
     */
    var durationInteger = 0

    var viewModelSetUp = false

    internal lateinit var daysAdapter: MyProgrammesDaysAdapter
    /**
     * Updated only on the "today" path of setUpProgramDayResponse, whereas daynumber below takes
     * every day response, including ones fetched for a tapped date.
     */
    var currentDayNumber = 0
    /**
     * These three are written by setSelectedDate and stay null until the user first taps a date;
     * setDetailsForDayofProgram unwraps selectedposition with !!.
     */
    var selecteddatestring: Int? = null
    var selectedcurrentday: Int? = null
    var selectedposition: Int? = null
    internal lateinit var programcategoriesAdapter: MyProgrammesCategoriesAdapter
    lateinit var programDayResponse: ProgramDayResponse
    var programid = 0
    var categoryid = 0
    var daynumber = 0
    /**
     * Holds only the delayed runnable from setDataForDatesRecyclerView, so that onStop can drop it
     * before it touches the views.
     */
    private var handler: Handler? = null
    /**
     * True while a day response is expected for a tapped date rather than for today; it picks the
     * branch in setUpProgramDayResponse and is reset in onResume and on category selection.
     */
    var getDayApiFromDateClick = false
    var programcalled = false
    /**
     * The view returned by onCreateView; it is never replaced, and each layout swap removes its
     * children and adds the new layout as its only child.
     */
    lateinit var placeholder: ViewGroup
    lateinit var fragment: Fragment
    /**
     * Assigned only in setUpProgramEnrollResponseList; setUpRecyclerViewCategoryList and
     * setSelectedCategoryPosition read it and throw UninitializedPropertyAccessException if they
     * run first.
     */
    lateinit var programEnrollresponselist: List<ProgramsEnrollResponse>
    var rootview: View? = null
    private var myprogramedetails: MyProgrammes? = null
    private val MY_PROGRAMS_POPUP_TAG = "PROGRAM_POPUP"
    private var submitImagePopup: SubmitImagePopup? = null
    /**
     * Set only when a programme is completed but still Ongoing and the caller asked for it;
     * setUpTodayDetailsResponse then tells the activity to show the popup, and hidePopUp/okPressed
     * clear it.
     */
    var congratespopuptobeshown = false
    var onStopCalled = false

    /**
     * Set to null in onDestroyView, after which every viewModel?. call in this class does nothing.
     */
    var viewModel: AllProgrammesViewModel? = null

    /**
     * Closing the popup clears the flag and enrols the programme as Completed; the resulting
     * programmeEnrollResponse makes renderDataState refetch the list, which then filters that
     * programme out.
     */
    override fun hidePopUp() {
        congratespopuptobeshown = false
        viewModel?.enrollToPrgramme(programid, Constants.PROGRAMSTATUS.Completed, false)
    }

    override fun okPressed() {
        congratespopuptobeshown = false
        viewModel?.enrollToPrgramme(programid, Constants.PROGRAMSTATUS.Completed, false)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mInflater = inflater
        mRootView = container
        // This first inflation becomes placeholder; later layouts are inflated separately and
        // placed inside it rather than replacing it.
        contentView =
            inflater.inflate(R.layout.my_programmes_fragment, container, false) as ViewGroup
        rootview = contentView!!.findViewById(R.id.autofilltimeline_placeholder)
        placeholder = contentView!!
        setUpFireBase("(Programme) My Activities")
        // Order matters: injection supplies viewModelFactory, the view model must exist before
        // observers attach, and observeViewModel must reset stale values before any fetch.
        initDependencies()
        setUpViewModel()
        if (viewModel != null) {
            observeViewModel()
            // An unsubscribed user gets the empty layout at once and no fetch is started; for a
            // subscribed user the apiresponse observer picks up the result of this call.
            if (viewModel!!.isAlreadySubscribed()) {
                viewModel?.getCachedOrFetchEnrolledProgrammes(true)
            } else {
                setEmptyLayout()
            }
        }
        return placeholder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored so the LiveData observers can be bound to the activity rather than to the
        // fragment.
        context = activity
    }

    override fun onResume() {
        super.onResume()
        // Reset so that a day response arriving after resume is treated as today's, not as a
        // leftover date tap.
        getDayApiFromDateClick = false
        // Registration here pairs with unregistering in onPause, so UpdatePostBarEvent is handled
        // only while resumed, and the pair never registers twice, which EventBus would reject.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the progress-bar restyling in updateCourseProgressToActive
     * can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdatePostBarEvent) {
        updateCourseProgressToActive()
    }

    override fun onPause() {
        super.onPause()
        // Any completion popup is dismissed when the fragment leaves the foreground;
        // congratespopuptobeshown is left as it is.
        hideCongratesPopUpIfShown()
        EventBus.getDefault().unregister(this)
    }

    private fun initDependencies() {
        // Builds the feature component from the application's shared netComponent and injects this
        // fragment's @Inject fields.
        val appComponent = DaggerAllProgrammesComponent
            .builder()
            .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
        appComponent.inject(this)
    }

    private fun setUpViewModel() {
        // Scoped to this fragment, so the same AllProgrammesViewModel and its LiveData values
        // survive configuration changes, which is why observeViewModel clears them first.
        viewModel = ViewModelProviders.of(
            this, viewModelFactory
        )[AllProgrammesViewModel::class.java]
        viewModelSetUp = true
    }

    private fun observeViewModel() {
        viewModel?.let { viewModel ->
            viewModel.apiresponse().value = null
            // Reset to an empty object rather than null, so the subscription observer registered
            // later receives a non-null value and goes to setUpSubscriptionResponse instead of
            // setEmptyLayout.
            viewModel.programmeSubscriptionResponse().value = ProgramSubscriptionResponse()
            viewModel.programmeEnrollResponseList().value = null
            viewModel.categoryImageListResponse().value = null
            viewModel.programDayResponse().value = null
            viewModel.todayProgramResponse().value = null
            viewModel.todayProgramResponse().value = null
            // Bound to the activity's lifecycle and removed after the first non-null response, so
            // processResponse, and with it renderDataState, runs at most once per observeViewModel
            // call.
            viewModel.apiresponse().observe(
                (context as NavDrawerActivity)
            ) { response ->
                if (response != null) {
                    processResponse(response)
                    viewModel.apiresponse().removeObservers(context as NavDrawerActivity)
                }
            }
            // Unlike the other observers this one uses viewLifecycleOwner, so it is detached
            // automatically when the view is destroyed and stopObservingViews does not list it.
            viewModel.getInfoModel(InfoModelFactory.InfoModelType.ACTIVITIES)
                .observe(viewLifecycleOwner) { infoModel ->
                    titleResId = R.string.tab_action_myactivities
                    this.infoModel = infoModel
                    this.hideCloseButton = true
                    this.applyToolbarData()
                }
        }

    }

    private fun processResponse(response: Response) {
        Log.d("MyActivitiesFragment", "processResponse called - status: ${response.status}")
        // Only SUCCESS and INVALID_FIELD_ERROR are handled; any other status does nothing, leaving
        // the shimmer as it is.
        when (response.status) {
            Status.SUCCESS -> {
                renderDataState()
            }
            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
            else -> {
            }
        }
    }


    private fun renderDataState() {
        Log.d("MyActivitiesFragment", "renderDataState called")
        // Registers six observers, all owned by the activity; each turns a ViewModel result into
        // the next UI step or request, and stopObservingViews removes them in onDestroyView.
        viewModel?.let { viewModel ->
            viewModel.programmeSubscriptionResponse().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    Log.d("MyActivitiesFragment", "subscriptionresponse received")
                    setUpSubscriptionResponse(it)
                } else {
                    // A null subscription value shows the empty layout; observeViewModel avoids
                    // this on first attach by seeding a non-null object.
                    setEmptyLayout()
                }
            }
            viewModel.programmeEnrollResponseList().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    Log.d("MyActivitiesFragment", "programEnrollResponseList received - size: ${it.size}")
                    // Hands over the observed list itself; setUpProgramEnrollResponseList removes
                    // completed entries from it in place.
                    setUpProgramEnrollResponseList(it)
                } else {
                    Log.d("MyActivitiesFragment", "programEnrollResponseList is NULL")
                }
            }

            viewModel.categoryImageListResponse().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    setUpRecyclerViewCategoryList(it)
                }
            }
            viewModel.programDayResponse().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    Log.d("MyActivitiesFragment", "programDayResponse received - dayNumber: ${it.dayNumber}")
                    setUpProgramDayResponse(it)
                } else {
                    Log.d("MyActivitiesFragment", "programDayResponse is NULL")
                }
            }
            viewModel.todayProgramResponse().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    Log.d("MyActivitiesFragment", "todayProgramResponse received")
                    setUpTodayDetailsResponse(it)
                } else {
                    Log.d("MyActivitiesFragment", "todayProgramResponse is NULL")
                }
            }
            viewModel.programmeEnrollResponse().observe(
                (context as NavDrawerActivity)
            ) { it ->
                if (it != null) {
                    // Any enrolment change, such as marking a programme Completed from the popup,
                    // triggers a fresh list fetch that runs the enrolled-list path again.
                    viewModel.fetchProgramList(false)
                }
            }
        }

    }

    /**
     * Requires programEnrollresponselist to be assigned and programcategoriesAdapter to be created
     * by setProgramLayout; getlastInteractedProgram is unwrapped with !!, so it must return a
     * value.
     */
    private fun setUpRecyclerViewCategoryList(categorylist: List<GetCategoriesImagesQuery.Category?>) {
        viewModel?.let { model ->
            val lastinteractedprogram = model.getlastInteractedProgram()!!
            // pos is the index of the last interacted programme in the enrolment list, or 0 when
            // it is not found; with programme ids [12, 7, 30] and last interacted 7, pos is 1.
            var pos = 0
            for (i in programEnrollresponselist.indices) {
                if (programEnrollresponselist[i].programId != null) {
                    val programid = programEnrollresponselist[i].programId!!
                    if (programid == lastinteractedprogram) {
                        pos = i
                        break
                    }
                }
            }
            programcategoriesAdapter.setCategoryList(categorylist, pos)

        }
    }


    /**
     * Takes the observed mutable list, drops completed programmes, then shows the last interacted
     * programme if it is still present, or the first one otherwise.
     */
    private fun setUpProgramEnrollResponseList(programEnrollresponselist: MutableList<ProgramsEnrollResponse>) {
        Log.d("MyActivitiesFragment", "setUpProgramEnrollResponseList called - original size: ${programEnrollresponselist.size}")

        // Any open completion popup is closed before the list is rebuilt, since the programme it
        // refers to may be dropped below.
        hideCongratesPopUpIfShown()
        // Drop programmes that are already completed
        for (i in programEnrollresponselist.size - 1 downTo 0) {
            // Iterating from the end keeps the remaining indices valid while removing; only
            // entries with isCompleted true and status Completed are removed, so a completed entry
            // whose status is still Ongoing or Paused stays.
            if (programEnrollresponselist[i].isCompleted &&
                programEnrollresponselist[i].status == Constants.PROGRAMSTATUS.Completed) {
                Log.d("MyActivitiesFragment", "Removing completed program at index $i")
                programEnrollresponselist.removeAt(i)
            }
        }
        Log.d("MyActivitiesFragment", "After filtering completed - size: ${programEnrollresponselist.size}")
        // Stored before requesting category images so that setUpRecyclerViewCategoryList and
        // category taps can look programmes up in the filtered list.
        this.programEnrollresponselist = programEnrollresponselist

        if(programEnrollresponselist.size!=0){
            if (viewModel!= null){
                Log.d("MyActivitiesFragment", "Getting category images and setting up program")
                viewModel!!.getCategoriesImageFromProgram(programEnrollresponselist)
                // Unwrapped with !!, so a missing last interacted programme id throws here; when
                // the id is absent from the list, the fallback below uses index 0.
                val lastinteractedprogram = viewModel!!.getlastInteractedProgram()!!
                Log.d("MyActivitiesFragment", "Last interacted program ID: $lastinteractedprogram")
                var lastprogramfound = false
                for (enrollresponse in programEnrollresponselist) {
                    if (enrollresponse.programId != null) {
                        val programid = enrollresponse.programId!!
                        if (programid == lastinteractedprogram) {
                            Log.d("MyActivitiesFragment", "Found last interacted program, setting it up")
                            lastprogramfound = true
                            setUpProgramEnrollResponse(enrollresponse,false)
                            break
                        }

                    }
                }
                // The list is non-empty at this point, so index 0 exists; false keeps the layout
                // rebuild in setUpProgramEnrollResponse.
                if(!lastprogramfound){
                    Log.d("MyActivitiesFragment", "Last interacted not found, using first program")
                    setUpProgramEnrollResponse(programEnrollresponselist[0],false)
                }
            }
        } else {
            Log.d("MyActivitiesFragment", "No programs after filtering, showing empty layout")
            setEmptyLayout()
        }
    }

    /**
     * Restores the active look: blue bar, normal black day text and the plain title; it is the
     * counterpart of autopauseProgram and needs rootview on the programme layout.
     */
    private fun updateCourseProgressToActive() {
        rootview!!.findViewById<ProgressBar>(R.id.progressbar)
            .progressDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.progress_blue)
        rootview!!.findViewById<TextView>(R.id.tvday).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blacktext
            )
        )
        (rootview!!.findViewById<TextView>(R.id.tvday)).text = getString(
            R.string.program_day_progress,
            currentDayNumber,
            durationInteger
        )
        (rootview!!.findViewById<TextView>(R.id.tvday)).setTypeface(null, Typeface.NORMAL)
        rootview!!.findViewById<TextView>(R.id.tvtitle)
            .text = getString(R.string.my_program_title, viewModel?.getName() ?: "")



    }

    /**
     * Marks the programme as paused: red bar, bold warning-coloured "paused" day text and the
     * auto-pause title; it reads currentDayNumber and durationInteger as they are at the moment it
     * is called.
     */
    private fun autopauseProgram() {
        rootview!!.findViewById<ProgressBar>(R.id.progressbar)
            .progressDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.progress_red)
        rootview!!.findViewById<TextView>(R.id.tvday).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.warningcolor
            )
        )
        (rootview!!.findViewById<TextView>(R.id.tvday)).text = getString(
            R.string.program_day_progress_paused,
            currentDayNumber,
            durationInteger
        )
        (rootview!!.findViewById<TextView>(R.id.tvday)).setTypeface(null, Typeface.BOLD)

        rootview!!.findViewById<TextView>(R.id.tvtitle).text =
            getString(
                R.string.my_program_auto_pause_title, viewModel?.getName()
                    ?: "", getString(R.string.autopausetitle)
            )

    }

    /**
     * Chooses a programme for display and starts its day request. responsestatusrequired is false
     * for automatic selection, which rebuilds the layout, and true for a category tap, which keeps
     * the current layout and may arm the completion popup.
     */
    private fun setUpProgramEnrollResponse(
        programEnrollresponse: ProgramsEnrollResponse?,
        responsestatusrequired: Boolean
    ) {
        Log.d("MyActivitiesFragment", "setUpProgramEnrollResponse called - programId: ${programEnrollresponse?.programId}, status: ${programEnrollresponse?.status}, isCompleted: ${programEnrollresponse?.isCompleted}")
        congratespopuptobeshown = false
        if(programEnrollresponse != null){
            // programId is unwrapped with !!, so it must be present; the id is saved as last
            // interacted before any status check, so a completed programme is still remembered.
            this.programid = programEnrollresponse.programId!!
            viewModel?.saveLastInteractedProgram(programid)
            if(programEnrollresponse.categoryId!= null) {
                categoryid = programEnrollresponse.categoryId!!
            }
            // An id of 0 leaves the screen exactly as it was, with no layout change and no day
            // request.
            if(this.programid !=0) {
                // Completed with status Completed shows the empty layout; the remaining status and
                // isCompleted pairs each fetch the day, and any other status falls through to the
                // empty layout.
                if (programEnrollresponse.isCompleted && programEnrollresponse.status == Constants.PROGRAMSTATUS.Completed) {
                    Log.d("MyActivitiesFragment", "Program is completed, showing empty layout")
                    setEmptyLayout()
                } else {
                    // Rebuilding here discards the old views and adapters, so every later step
                    // writes into a fresh programme layout.
                    if (!responsestatusrequired) {
                        Log.d("MyActivitiesFragment", "Setting program layout")
                        setProgramLayout()
                    }
                    // This is the only branch that can arm the completion popup; it is armed when
                    // responsestatusrequired is true, and setUpTodayDetailsResponse raises it once
                    // the day details arrive.
                    if (programEnrollresponse.isCompleted && programEnrollresponse.status == Constants.PROGRAMSTATUS.Ongoing) {
                        Log.d("MyActivitiesFragment", "Program completed + Ongoing, calling getDayForProgram for programId: ${this.programid}")
                        Log.w("MyActivitiesFragment", "🚨 CONTRADICTORY DATA FROM BACKEND!")
                        Log.w("MyActivitiesFragment", "   - ProgramID: ${this.programid}")
                        Log.w("MyActivitiesFragment", "   - CategoryID: $categoryid")
                        Log.w("MyActivitiesFragment", "   - Status: ${programEnrollresponse.status}")
                        Log.w("MyActivitiesFragment", "   - isCompleted: ${programEnrollresponse.isCompleted}")
                        Log.w("MyActivitiesFragment", "   - responsestatusrequired: $responsestatusrequired")
                        Log.w("MyActivitiesFragment", "🔍 Backend has completed=true but status=ongoing - this is contradictory!")
                        
                        congratespopuptobeshown = responsestatusrequired // Only show if explicitly required
                        Log.w("MyActivitiesFragment", "🛠️ POPUP SUPPRESSED - Backend data issue, not user completion")
                        paused = false
                        viewModel?.getDayForProgram(this.programid, null, responsestatusrequired)
                    }  else if (!programEnrollresponse.isCompleted && programEnrollresponse.status == Constants.PROGRAMSTATUS.Ongoing) {
                        Log.d("MyActivitiesFragment", "Program not completed + Ongoing, calling getDayForProgram")
                        paused = false
                        viewModel?.getDayForProgram(
                            this.programid,
                            null,
                            responsestatusrequired
                        )
                    } else if (!programEnrollresponse.isCompleted && programEnrollresponse.status == Constants.PROGRAMSTATUS.Paused) {
                        // Paused programmes get the red styling straight away and again after the
                        // today details arrive, because setUpTodayDetailsResponse first resets the
                        // bar to blue.
                        Log.d("MyActivitiesFragment", "Program not completed + Paused, calling getDayForProgram")
                        paused = true
                        autopauseProgram()
                        viewModel?.getDayForProgram(
                            this.programid,
                            null,
                            responsestatusrequired
                        )
                    } else if (programEnrollresponse.isCompleted && programEnrollresponse.status == Constants.PROGRAMSTATUS.Paused) {
                        Log.d("MyActivitiesFragment", "Program completed + Paused, calling getDayForProgram")
                        paused = true
                        autopauseProgram()
                        viewModel?.getDayForProgram(
                            this.programid,
                            null,
                            responsestatusrequired
                        )
                    } else {
                        // Reached for any status other than Ongoing or Paused, for example an
                        // unrecognised value.
                        Log.d("MyActivitiesFragment", "Unknown status combination, showing empty layout")
                        setEmptyLayout()
                    }
                }
            }


        } else {
            Log.d("MyActivitiesFragment", "programEnrollresponse is NULL, showing empty layout")
            setEmptyLayout()
        }

    }

    /**
     * Shows the completion dialog in the child fragment manager under MY_PROGRAMS_POPUP_TAG with
     * this fragment as listener, so its buttons come back to hidePopUp or okPressed; a new
     * instance replaces the reference on every call.
     */
    fun showCongratesPopup() {
        hideProgressBar()
        submitImagePopup = SubmitImagePopup.newInstance(
            getString(R.string.congratulations),
            "${getString(R.string.completedFirstHalf)}${getString(R.string.completedSecondHalf)}",
            null
        )
        submitImagePopup!!.setLoadScreenListener(this)
        submitImagePopup!!.show(childFragmentManager, MY_PROGRAMS_POPUP_TAG)
        setUpFireBase("Programme Complete Popup")
    }

    /**
     * Dismisses only the last popup created by showCongratesPopup; it does nothing if none has
     * been created.
     */
    private fun hideCongratesPopUpIfShown() {
        submitImagePopup?.dismiss()
    }

    private fun setUpProgramDayResponse(programDayResponse: ProgramDayResponse) {
        Log.d("MyActivitiesFragment", "setUpProgramDayResponse called - dayNumber: ${programDayResponse.dayNumber}")
        // Marks that a day response has been handled and keeps the whole response, since the tab
        // listener and the date views later read its completed-action lists.
        programcalled = true
        this.programDayResponse = programDayResponse
        this.daynumber = programDayResponse.dayNumber!!

        // The today path resets the tabs and requests today's tasks; the date-tap path only swaps
        // the day fragment and does so only once setSelectedDate has stored a day.
        if (!this.getDayApiFromDateClick) {
            currentDayNumber = programDayResponse.dayNumber!!
            setupTabLayout()
            Log.d("MyActivitiesFragment", "Calling getTodayDetails for programId: $programid, currentDay: $currentDayNumber")
            viewModel?.getTodayDetails(programid.toString(), currentDayNumber.toString(),true)
            
            // Add timeout protection - if getTodayDetails doesn't respond in 10 seconds, hide shimmer anyway
            Handler().postDelayed({
                // This runs 10 s later on a fresh Handler that is not the handler field, so onStop
                // does not cancel it; it only hides the shimmer if the programme layout is still
                // shown and the shimmer is still visible.
                if (viewselected == 0 && rootview?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility == View.VISIBLE) {
                    Log.w("MyActivitiesFragment", "TIMEOUT: getTodayDetails didn't respond, hiding shimmer anyway")
                    hideProgressBar()
                }
            }, 10000)
        } else if (selectedcurrentday != null) {
            // Shows the tapped day using the response that was just fetched for it;
            // currentDayNumber and the tabs stay on today.
            setDetailsForDayofProgram()
        }
    }

    private fun setUpSubscriptionResponse(subscriptionresponse: ProgramSubscriptionResponse) {
        Log.d("MyActivitiesFragment", "setUpSubscriptionResponse called - expirationDate: ${subscriptionresponse.expirationDate}, isSubscribed: ${subscriptionresponse.getIsSubscribed()}, isTrial: ${subscriptionresponse.getIsTrial()}")
        
        // The Play expiry date is compared with the current UTC time: an expiry in the future
        // fetches the programme list, and one at or before now shows the empty layout.
        if (subscriptionresponse.expirationDate != null) {
            val expirationDate: Date =
                Utils.getDateFormatDateFromGooglePlay(subscriptionresponse.expirationDate!!)
            val now: Date = Utils.getCurrenTimeInUTC()
            Log.d("MyActivitiesFragment", "Expiry date: $expirationDate, Now: $now")
            
            if (expirationDate.after(now)) {
                Log.d("MyActivitiesFragment", "Subscription valid, calling fetchProgramList")
                viewModel?.fetchProgramList(false)
            } else {
                Log.d("MyActivitiesFragment", "Subscription expired, showing empty layout")
                setEmptyLayout()
            }
        } else {
            Log.d("MyActivitiesFragment", "No expiration date - checking isSubscribed or isTrial")
            // Handle cases where expirationDate is null but user is subscribed or in trial
            if (subscriptionresponse.getIsSubscribed() == true || subscriptionresponse.getIsTrial() == true) {
                Log.d("MyActivitiesFragment", "User is subscribed/trial without expiration, calling fetchProgramList")
                viewModel?.fetchProgramList(false)
            } else {
                // With no expiry, no subscription and no trial, nothing is requested and the
                // current layout is left as it is.
                Log.d("MyActivitiesFragment", "User not subscribed (isSubscribed=${subscriptionresponse.getIsSubscribed()}, isTrial=${subscriptionresponse.getIsTrial()}), not calling fetchProgramList - but list came anyway?")
            }
        }
    }

    private fun setEmptyLayout() {
        // The shimmer is hidden first, while viewselected still reflects the outgoing layout;
        // setting it to 1 afterwards stops later shimmer calls from looking for views the empty
        // layout may not have.
        hideProgressBar()
        viewselected = 1
        contentView =
            mInflater.inflate(R.layout.dtx_programme_activities_empty, mRootView, false) as ViewGroup
        rootview = contentView!!.findViewById(R.id.autofilltimeline_placeholder)
        // The empty layout replaces whatever was inside placeholder, including any day fragment
        // container.
        placeholder.removeAllViews()
        placeholder.addView(contentView)
        // The link opens the courses screen through the host activity, which again assumes a
        // NavDrawerActivity host.
        contentView!!.findViewById<TextView>(R.id.tv_viewProgrammes).setOnClickListener { (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.COURSES) }

    }

    private fun setProgramLayout() {
        viewselected = 0
        // Inflates a new programme layout each time, so the adapters must be recreated by
        // setUpRecyclerView to point at its lists.
        contentView = mInflater.inflate(R.layout.my_programmes_fragment, mRootView, false) as ViewGroup
        rootview = contentView!!.findViewById(R.id.autofilltimeline_placeholder)
        placeholder.removeAllViews()
        placeholder.addView(contentView)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        rootview!!.findViewById<RecyclerView>(R.id.rvdays)?.layoutManager = layoutManager
        // Both lists scroll horizontally; the days adapter calls back into this fragment
        // (setSelectedDate), and the categories adapter gets the fragment too
        // (setSelectedCategoryPosition).
        daysAdapter = MyProgrammesDaysAdapter(this)
        rootview!!.findViewById<RecyclerView>(R.id.rvdays)?.adapter = daysAdapter

        layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        rootview!!.findViewById<RecyclerView>(R.id.rvprograms).layoutManager = layoutManager
        programcategoriesAdapter = MyProgrammesCategoriesAdapter(requireContext(),this)
        rootview!!.findViewById<RecyclerView>(R.id.rvprograms).adapter = programcategoriesAdapter
    }

    /**
     * Fills the header from today's task data, rebuilds the day strip, then hides the shimmer; the
     * completion popup, if armed, is raised through the activity first.
     */
    private fun setUpTodayDetailsResponse(myprogramedetails: GetTodaysTasksQuery.Data) {
        Log.d("MyActivitiesFragment", "setUpTodayDetailsResponse called - THIS IS WHERE SHIMMER SHOULD HIDE")

        if(congratespopuptobeshown){
            (activity as NavDrawerActivity).congratespouptoBeshown()
        }
        val durationstring = myprogramedetails.programme()?.duration()
        Log.d("MyActivitiesFragment", "durationstring: $durationstring, durationInteger BEFORE: $durationInteger")

        durationstring?.let {
            val regex = Regex("[\\D]")
            // Every non-digit is removed and the remaining digits are read as one number, for
            // example "30 days" gives 30; text with no digits leaves an empty string, and toInt
            // then throws NumberFormatException.
            durationInteger = regex.replace(it,"").toInt()
            Log.d("MyActivitiesFragment", "durationInteger AFTER parsing: $durationInteger")
            rootview!!.findViewById<TextView>(R.id.tvtitle)
                .text = getString(R.string.my_program_title, viewModel?.getName() ?: "")
            rootview!!.findViewById<TextView>(R.id.tvprogrammename).text =
                myprogramedetails.programme()?.title()

            rootview!!.findViewById<TextView>(R.id.tvday).text = getString(
                R.string.program_day_progress,
                currentDayNumber,
                durationInteger
            )
            // Progress is the current day number and max the day count, so day 5 of 30 fills 5/30
            // of the bar.
            rootview!!.findViewById<ProgressBar>(R.id.progressbar).progress = currentDayNumber
            rootview!!.findViewById<ProgressBar>(R.id.progressbar).max = durationInteger
        }

        // The active styling is applied unconditionally, even when the duration is missing; the
        // paused styling is re-applied just below when paused is set.
        rootview!!.findViewById<ProgressBar>(R.id.progressbar)
            .progressDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.progress_blue)
        rootview!!.findViewById<TextView>(R.id.tvday).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.blacktext)
        )
        (rootview!!.findViewById<TextView>(R.id.tvday)).setTypeface(null, Typeface.NORMAL)

        Log.d("MyActivitiesFragment", "About to call setDataForDatesRecyclerView with durationInteger: $durationInteger")
        // Runs even when no duration was given, in which case the previously parsed
        // durationInteger is used.
        setDataForDatesRecyclerView(durationInteger)
        if(paused){
            autopauseProgram()
        }
        rootview!!.findViewById<TextView>(R.id.tvProgrammes).setOnClickListener {
            (activity as NavDrawerActivity).setOpeningFragment(Constants.FRAGMENTS.COURSES)
        }
        rootview!!.findViewById<ImageView>(R.id.ivstopped).setOnClickListener {
            val intent = Intent(
                requireActivity(),
                ProgrammeDetailsActivity::class.java
            )
            // Opens the programme details screen for the current programme with its quit button
            // shown.
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS, programid.toString())
            intent.putExtra(ProgrammeActivitiesDetailsActivity.SHOWQUITBUTTON, true)
            startActivity(intent)
        }
        
        Log.d("MyActivitiesFragment", "About to call hideProgressBar from setUpTodayDetailsResponse")
        // The normal place the shimmer is hidden; the 10 s timer in setUpProgramDayResponse only
        // covers a today response that never arrives.
        hideProgressBar()

    }


    /**
     * Builds day numbers 1..totaldays and picks the highlighted index: day 5 of 30 gives index 4,
     * day 0 gives index 0, and day 35 of 30 is clamped to index 29.
     */
    private fun setDataForDatesRecyclerView(totaldays: Int) {
        Log.d("MyActivitiesFragment", "setDataForDatesRecyclerView called - totaldays: $totaldays, currentDayNumber: $currentDayNumber")
        val days: MutableList<Int> =
            ArrayList()
        for (i in 1 until totaldays + 1) {
            days.add(i)
        }
        val selectedDateIndex: Int =
            if (currentDayNumber == 0) {
                0
            } else if (currentDayNumber < totaldays + 1) {
                currentDayNumber - 1
            } else {
                totaldays - 1
            }
        // daysAdapter must already exist from setProgramLayout; the current day is passed
        // alongside the selected index.
        daysAdapter.setDateTitles(
            days, selectedDateIndex, currentDayNumber
        )
        handler = Handler()
        // Delayed by 200 ms and posted on the stored handler, so onStop can cancel it; the delay
        // gives the days list time to lay out before scrolling.
        handler!!.postDelayed({
            Log.d("MyActivitiesFragment", "Creating ProgramDayFragment - categoryid: $categoryid, programid: $programid, currentDay: $currentDayNumber")
            // Scrolls to the item one before the selected day when there is one, so index 4
            // scrolls to 3 and index 0 scrolls to 0.
            if (selectedDateIndex - 1 != -1) {
                rootview!!.findViewById<RecyclerView>(R.id.rvdays)?.layoutManager!!
                    .scrollToPosition(selectedDateIndex - 1)
            } else {
                rootview!!.findViewById<RecyclerView>(R.id.rvdays)?.layoutManager!!
                    .scrollToPosition(selectedDateIndex)
            }
            // Embeds today's ProgramDayFragment with the completed actions of the stored day
            // response; completeActions is unwrapped with !!, so the response must carry it.
            fragment = ProgramDayFragment.newInstance(
                categoryid.toString(), programid.toString(),
                currentDayNumber.toString(), this.programDayResponse.completeActions!!
            )
            Log.d("MyActivitiesFragment", "ProgramDayFragment created, now calling setUpFragment")
            setUpFragment(fragment)
        }, 200)
    }

    /**
     * Shows the error text as an info message after hiding the shimmer; the layout itself is left
     * unchanged.
     */
    private fun renderErrorState(message: String?) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(requireContext(), message)
    }


    private fun hideProgressBar() {
        Log.d("MyActivitiesFragment", "hideProgressBar called - viewselected: $viewselected")
        // Only the programme layout has the shimmer views; with viewselected at 1, rootview may
        // point into the empty layout, so nothing is touched.
        if (viewselected == 0) {
            rootview!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            rootview!!.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
            rootview!!.findViewById<RelativeLayout>(R.id.rvshimmer).visibility = View.GONE
            Log.d("MyActivitiesFragment", "Shimmer hidden")
        }
    }

    private fun showProgressBar() {
        view!!.findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.VISIBLE
    }

    private fun setupTabLayout() {
        // Looked up from the fragment's root view, so the TabLayout of the layout currently inside
        // placeholder is found.
        val tabLayout: TabLayout? =
            requireView().findViewById<TabLayout>(R.id.tab_layout)
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.removeAllTabs()
            // Tab positions are fixed: 0 is yesterday (current day minus 1), 1 is today and 2 is
            // tomorrow (current day plus 1); the listener below relies on this order.
            tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.YESTERDAY)))
            tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.TODAY)))
            tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.TOMORROW)))
            // TabLayout reuses the removed tab views, which keep a disabled state set below.
            for (i in 0 until tabLayout.tabCount) tabLayout.getTabAt(i)!!.view.isEnabled = true
            // Each selection builds a new ProgramDayFragment for that day with the matching
            // completed-action list from programDayResponse; all three lists are unwrapped with
            // !!.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> fragment = ProgramDayFragment.newInstance(
                            categoryid.toString(), programid.toString(),
                            (currentDayNumber - 1).toString(),
                            programDayResponse.yesterdayCompletedActions!!
                        )
                        1 -> fragment = ProgramDayFragment.newInstance(
                            categoryid.toString(), programid.toString(),
                            currentDayNumber.toString(), programDayResponse.completeActions!!
                        )
                        2 -> fragment = ProgramDayFragment.newInstance(
                            categoryid.toString(), programid.toString(),
                            (currentDayNumber + 1).toString(),
                            programDayResponse.tomorrowCompletedActions!!
                        )
                    }
                    setUpFragment(fragment)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // The listener is already attached, so selecting Today here embeds today's day
            // fragment straight away.
            val tab = tabLayout.getTabAt(1)
            tab!!.select()
            // durationInteger at this point still holds the value from the previous today details
            // response, because the new one is requested only after this method returns; day 30 of
            // 30 greys out Tomorrow, and day 1 greys out Yesterday.
            if (currentDayNumber == durationInteger) {
                disableTab(2)
            }
            if (currentDayNumber == 1) {
                disableTab(0)
            }
        }
    }

    private fun disableTab(tabindex: Int) {
        val viewGroup = view!!.findViewById<TabLayout>(R.id.tab_layout)
        // Reaches into TabLayout's view tree: child 0 is treated as the tab strip, the child at
        // tabindex as the tab view, and that view's child 1 as its label.
        val tabStrip = viewGroup.getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(tabindex) as ViewGroup
        // The disabled tab view no longer takes taps, and its label is greyed out; setupTabLayout
        // re-enables all tabs on its next run.
        tabView.isEnabled = false
        val tab1TextView = tabView.getChildAt(1) as TextView
        tab1TextView.setTextColor(resources.getColor(R.color.color_disabled))
    }

    private fun setUpFragment(fragment: Fragment) {
        Log.d("MyActivitiesFragment", "setUpFragment called with fragment: ${fragment.javaClass.simpleName}")
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Replaces whatever is in frameLayout within the child fragment manager, so at most one
        // day fragment is embedded; commit is asynchronous.
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        fragmentTransaction.commit()
        Log.d("MyActivitiesFragment", "Fragment transaction committed")

        // Day fragments get a reference back to this fragment right after the commit is scheduled.
        if (fragment is ProgramDayFragment) {
            fragment.setCurrentFragment(this)
            Log.d("MyActivitiesFragment", "ProgramDayFragment set as current fragment")
        }
    }

    /**
     * These observers are owned by the activity, not the view, so they must be removed here or
     * they would keep calling into a fragment whose views are gone.
     */
    private fun stopObservingViews() {
        viewModel?.let {
            it.apiresponse().removeObservers(context as NavDrawerActivity)
            it.programmeSubscriptionResponse().removeObservers(context as NavDrawerActivity)
            it.programDayResponse().removeObservers(context as NavDrawerActivity)
            it.todayProgramResponse().removeObservers(context as NavDrawerActivity)
            it.programmeEnrollResponseList().removeObservers(context as NavDrawerActivity)
            it.categoryImageListResponse().removeObservers(context as NavDrawerActivity)
            it.programmeEnrollResponse().removeObservers(context as NavDrawerActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopObservingViews()
        // Dropping the view model after removing observers turns later viewModel?. calls into
        // no-ops until onCreateView sets it up again.
        viewModel = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
        onStopCalled = true
        // Cancels the pending day-strip runnable so it cannot scroll or commit a fragment after
        // the fragment has stopped.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Broadcasts every hide or show of this fragment on the default EventBus.
        EventBus.getDefault().post(MyProgrammesVisibilityChanged(hidden))
    }


    /**
     * Reports the given name as the current screen to Firebase Analytics, here for the screen
     * itself and for the completion popup.
     */
    private fun setUpFireBase(screenname: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.setCurrentScreen(requireActivity(), screenname, screenname)
    }

    fun setSelectedDate(datestring: Int, selectedposition: Int, currentday: Int) {
        // The flag is set before the request so the resulting day response takes the date-tap
        // branch; the tapped day, position and current day are stored for
        // setDetailsForDayofProgram.
        getDayApiFromDateClick = true
        viewModel?.getDayForProgram(this.programid, datestring, false)
        selecteddatestring = datestring
        this.selectedposition = selectedposition
        selectedcurrentday = currentday
    }

    private fun setDetailsForDayofProgram() {
        // Builds the fragment for the tapped day; selecteddatestring is converted with toString,
        // so a null value would be passed on as "null".
        fragment = ProgramDayFragment.newInstance(
            categoryid.toString(), programid.toString(),
            selecteddatestring.toString(), programDayResponse.completeActions!!
        )

        setUpFragment(fragment)
        // After 200 ms the strip scrolls to one before the tapped position; selectedposition is
        // unwrapped with !!, so setSelectedDate must have run.
        Handler().postDelayed({
            val layoutManager = rootview!!.findViewById<RecyclerView>(R.id.rvdays)?.layoutManager
            layoutManager!!.scrollToPosition(selectedposition!! - 1)
        }, 200)
    }

    fun setSelectedCategoryPosition(selectedposition: Int) {
        Log.d("MyActivitiesFragment", "setSelectedCategoryPosition called - position: $selectedposition")
        
        val categoryList = programcategoriesAdapter.categoryList
        // Positions at or past the end of the adapter's category list are logged and ignored.
        if (selectedposition >= categoryList.size) {
            Log.e("MyActivitiesFragment", "Invalid category position: $selectedposition, categories size: ${categoryList.size}")
            return
        }
        
        val id = categoryList[selectedposition].id().toInt()
        Log.d("MyActivitiesFragment", "Looking for program with CategoryID: $id")
        
        // Picks the first enrolment whose categoryId matches the tapped category's id; if none
        // matches, nothing changes.
        val programsubscription = programEnrollresponselist.find { it.categoryId == id }

        if (programsubscription != null) {
            Log.d("MyActivitiesFragment", "Found matching program - ProgramID: ${programsubscription.programId}, CategoryID: ${programsubscription.categoryId}, Status: ${programsubscription.status}")
            getDayApiFromDateClick = false
            // true keeps the current layout, sends the day request, and allows the completion
            // popup for a completed programme whose status is still Ongoing.
            setUpProgramEnrollResponse(programsubscription, true)
        } else {
            Log.e("MyActivitiesFragment", "No program found with CategoryID: $id")
        }
    }

    fun setCategoryImage(categoryImage: Media){
    }
}
