/*
 * Shows one programme's details, fetches its goals and lets the user enrol in it. onCreate parses
 * a ProgrammeDetails object passed as JSON in the launching intent, fills in the header image,
 * description and duration, and asks AllProgrammesViewModel for the programme's goals. The view
 * model's status LiveData drives the screen: a success hides the progress bar and only then
 * subscribes to the goals and enrolment results. Goals fill the goals list, and an enrolment
 * result opens NavDrawerActivity. The continue button opens a SubmitImagePopup, and its hidePopUp
 * callback sends the enrolment request.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.GoalsWithMedia
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.ProgrammeDetails
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.Stats
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener
import nhs.ibd.com.nhsibd.features.popUps.submit_image_popup.SubmitImagePopup
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsReviewsAdapter
import nhs.ibd.com.nhsibd.shared.CircleTransformation
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class ProgrammeDetailsWithGoalsActivity : NhsBaseActivity(), SubmitPopupListener {
    private var programmesRecyclerAdapter: ProgrammeDetailsAdapter? = null
    private lateinit var programmesReviewAdapter: ProgrammeDetailsReviewsAdapter
    private lateinit var programmesGoalAdapter: ProgrammeGoalsAdapter
    /**
     * Parsed from the intent in onCreate, then read by showPopup for the image URL and by
     * hidePopUp for the programme id.
     */
    private lateinit var programmedetails: ProgrammeDetails
    lateinit var viewModel: AllProgrammesViewModel
    private var statsdetails: List<Stats>? = null



    /**
     * Set to this at the start of onCreate; later code dereferences it with !!, so none of it may
     * run before onCreate.
     */
    var context: Context? = null
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_programme_details_with_goals)
        // Must come before initDependencies and the recycler setup, which use context.
        context = this
        setupToolbar()
        initDependencies()
        setUpViewModel()
        showProgressBar()
        setupReviewRecyclerview()
        setUpGoalRecyclerView()
        initOnClickListener()
        // The extra holds the programme as a JSON string, decoded with Gson into ProgrammeDetails.
        val programmedetails_string = intent.getStringExtra("programmedetails")
        programmedetails = Gson().fromJson(programmedetails_string, ProgrammeDetails::class.java)
        setTitle(programmedetails.title + "Programme")
        // Runs after both recycler views are set up and the observers are registered, so the goals
        // have an adapter to land in.
        viewModel.getProgrammeGoals(programmedetails.id)
        try {

            // With no network, Picasso is told to load only from its cache and a circle crop is
            // applied; otherwise the image is fetched normally without the circle crop.
            if (!NhsApplication.getInstance().getNetworkState()) {
                val requestCreator = Picasso.get()
                    .load(programmedetails.programmeId.media.url)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                requestCreator.placeholder(context!!.resources.getDrawable(R.drawable.ahs_programme_placeholder_header))
                    .transform(CircleTransformation()).fit().centerCrop()
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))

            } else {
                val requestCreator = Picasso.get()
                    .load(programmedetails.programmeId.media.url)

                requestCreator.placeholder(context!!.resources.getDrawable(R.drawable.ahs_programme_placeholder_header))
                    .fit().centerCrop()
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))

            }
        } catch (e: IllegalArgumentException) {
            // Picasso throws IllegalArgumentException for an empty URL; catching it lets the rest
            // of the details still fill in.
            e.printStackTrace()
        }

       findViewById<TextView>(R.id.tvtduration).text = programmedetails.programmeId.subtitle
       val details = programmedetails.details
       // split always returns at least one element, so arr[0] exists in the loop below.
       val arr = details.split("\n\n")
        var firstsection = ""
        var secondsection = ""

        // The first two paragraphs go above the goals list, the rest below it
        for(i in 0..minOf(1, arr.size - 1)){
            // For "A\n\nB\n\nC" this gives "\n\nA\n\nB", and the second loop gives "\n\nC".
            // Details with a single paragraph give only "\n\nA".
            firstsection += "\n\n"+arr[i]
        }


        // With fewer than three paragraphs this range is empty and secondsection stays empty.
        for(i in 2..arr.size - 1){
                secondsection += "\n\n"+arr[i]
        }

       findViewById<TextView>(R.id.tvdetails).text = Utils.getSpannableBoldString(firstsection)
       findViewById<TextView>(R.id.tvdetailsend).text = Utils.getSpannableBoldString(secondsection)



        // For "14 days" the number view shows "14" and the unit view "days"; a value with no space
        // leaves the unit view empty.
        val duration = programmedetails.duration
        duration.split("\\s+")
        // Duration is shown as a number and a unit, separated by a space
       findViewById<TextView>(R.id.tvnumberdays).text = duration.split(" ").get(0)
       findViewById<TextView>(R.id.tvdays).text = duration.split(" ").getOrElse(1) { "" }

    }

    private fun initOnClickListener() {
        findViewById<Button>(R.id.btncontinue).setOnClickListener {
         showPopup()
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()

        }
    }

    /**
     * Builds the Dagger component from the application's netComponent and injects viewModelFactory
     * into this activity.
     */
    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder().netComponent((context!!.applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule()).build().inject(this)

    }

    private fun setUpViewModel() {
        // The provider keeps one view model instance for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.apiresponse().observe(this, Observer { processResponse(it) })
    }

    private fun processResponse(response: Response) {
        // Only SUCCESS and INVALID_FIELD_ERROR are handled; any other status leaves the progress
        // bar visible.
        when (response.status) {
            Status.SUCCESS -> {
                renderDataState()
            }
            Status.INVALID_FIELD_ERROR -> {
                renderErrorState(response.error)
            }
            else -> {
            }
        }
    }

    private fun renderErrorState(message: String) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, message)
    }

    private fun renderDataState() {
        hideProgressBar()
        // The goals and enrolment observers are registered only after a SUCCESS status, so results
        // emitted earlier reach them only as the LiveData's latest value.
        viewModel.programmesGoalsResponse().observe(this, Observer { goalslist -> setProgrammesData(goalslist) })
        // Any emission opens NavDrawerActivity; the emitted value is not inspected.
        viewModel.programmeEnrollResponse().observe(this, Observer { startActivity(Intent(context, NavDrawerActivity::class.java)) })

    }

    private fun setProgrammesData(goalslist: List<GoalsWithMedia>) {
        programmesGoalAdapter.setProgrammesQuestionList(goalslist)
        programmesGoalAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    fun setTitle(tilte: String) {
        // When the activity has no action bar, the title is silently not set.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(tilte)
        }
    }

    private fun setupReviewRecyclerview() {

        // Reviews scroll horizontally, with 15 passed as item spacing to the decoration.
        findViewById<RecyclerView>(R.id.rvreviews).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvreviews).addItemDecoration(RecyclerViewSpacingItemDecoration(15))
        programmesReviewAdapter = ProgrammeDetailsReviewsAdapter(context)
        findViewById<RecyclerView>(R.id.rvreviews).adapter = programmesReviewAdapter
    }

    private fun setUpGoalRecyclerView() {

        // Goals use a vertical list; setProgrammesData replaces its contents and refreshes it.
        findViewById<RecyclerView>(R.id.rvprogrammegoals).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvprogrammegoals).addItemDecoration(RecyclerViewSpacingItemDecoration(15))
        programmesGoalAdapter = ProgrammeGoalsAdapter(context)
        findViewById<RecyclerView>(R.id.rvprogrammegoals).adapter = programmesGoalAdapter
    }



    private fun showPopup() {
        val title = resources.getString(R.string.programmePopupTitle)
        val body = resources.getString(R.string.programmePopUpBody)
        // The popup shows the same media URL as the header image.
        val popUp = SubmitImagePopup.newInstance(title,
                body, programmedetails.programmeId.media.url)
        // Registers this activity so the popup can call back hidePopUp and okPressed.
        popUp.setLoadScreenListener(this)
        popUp.show(supportFragmentManager,
                "MY_MEDICATIONS_POPUP_TAG")
    }

    override fun hidePopUp() {
        // Enrols with Ongoing status; the result arrives through programmeEnrollResponse, which
        // opens NavDrawerActivity.
        viewModel.enrollToPrgramme(programmedetails.id,Constants.PROGRAMSTATUS.Ongoing,true)
    }

    private fun hideProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.GONE
    }

    private fun showProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.VISIBLE
    }

    private fun setupToolbar() {

    }

    override fun okPressed() {

    }
}
