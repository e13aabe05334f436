/*
 * Shows one programme's details and drives enrolling in it or quitting it. onCreate injects the
 * Dagger dependencies, builds AllProgrammesViewModel, asks it for the programme whose id came in
 * the intent, and observes its apiresponse; each SUCCESS then attaches observers for the details,
 * a YouTube link, the enrol result and the programme list. The continue button opens a
 * confirmation sheet and the quit button opens a quit sheet. Both route their OK tap to
 * okButtonClicked, which reads the shared displaywhichpopup field to choose between enrolling as
 * ongoing (possibly through the reminder fragment, which answers through EventBus events) and
 * marking the programme Completed. Enrol and list results then open NavDrawerActivity with a FROM
 * extra.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.noties.markwon.Markwon
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.ProgrammeDetails
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.Stats
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.dtx_reminder.events.DtxReminderExist
import nhs.ibd.com.nhsibd.features.dtx_reminder.events.DtxReminderSettingsDone
import nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUpWithCancel.ConfirmationImagePopupWithCancel
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity
import nhs.ibd.com.nhsibd.features.utils.getCmsUrl
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible
import nhs.ibd.com.nhsibd.shared.utils.showVideo
import nhs.ibd.com.nhsibd.shared.utils.slideToGone
import nhs.ibd.com.nhsibd.shared.utils.slideToVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProgrammeDetailsActivity : NhsBaseActivity(), ConfirmationListener, ActivityResultLauncherWrapper.OnActivityResultListener {

    /**
     * Filled by initDependencies; results from the launcher come back through
     * onActivityResultFromLauncher.
     */
    @Inject
    lateinit var activityResultLauncher: ActivityResultLauncherWrapper

    private var confirmationPopup: ConfirmationImagePopupWithCancel?=null

    /**
     * setUpViewModel needs this factory, so injection has to run before it.
     */
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    lateinit var viewModel: AllProgrammesViewModel

    /**
     * programmesReviewAdapter is created in setupReviewRecyclerview; setProgrammeResponseData
     * fills it later, and the lateinit access throws if it does not exist yet.
     */
    private lateinit var programmesRecyclerAdapter: ProgrammeDetailsQuestionsAdapter
    private lateinit var programmesReviewAdapter: ProgrammeDetailsReviewsAdapter
    /**
     * Set to this at the start of onCreate; initDependencies, Markwon, the Picasso placeholder and
     * the Firebase setup all dereference it with !!, so they rely on that assignment coming first.
     */
    var context: Context?=null
    /**
     * Holds the intent extra, or an empty string when the extra is absent; the quit path converts
     * it with toInt, which throws NumberFormatException for any non-numeric value.
     */
    private lateinit var programid: String
    /**
     * When true, onCreate shows the quit button and hides continue.
     */
    var showquitbutton=false
    private lateinit var  mFirebaseAnalytics: FirebaseAnalytics
    var issubscribed=false
    /**
     * The last programme bound by setProgrammeResponseData; it is read later for the title, the
     * id, the popup text and the fallback video.
     */
    private var programmedetails: GetProgrammeDetailsQuery.Programme?=null
    private var statsdetails: List<Stats>?=null
    private var programmesDetails: ProgrammeDetails?=null
    /**
     * Holds the latest non-empty link passed to bindYouTubeVideoLink, and is reset to null when
     * none arrives.
     */
    private var youtubeVideoLink: String? = null
    /**
     * Replaced on each onBackPressed and resetAnimations call; onDestroy clears pending callbacks
     * only on whichever Handler it holds last.
     */
    var handler: Handler?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_programme_details)
        // Must come before initDependencies, which reads context!!.
        context=this
        setupToolbar()
        initDependencies()
        // Uses viewModelFactory, so it follows initDependencies; it also registers the apiresponse
        // observer before the details request is sent.
        setUpViewModel()
        programid = intent.getStringExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS).orEmpty()
        showquitbutton=intent.getBooleanExtra(ProgrammeActivitiesDetailsActivity.SHOWQUITBUTTON,false)
        viewModel.getProgramDetails(programid.toString())
        setupReviewRecyclerview()
        initOnClickListener()
        setUpFireBase()
        // On this path the quit sheet's OK marks the programme Completed, and continue is hidden
        // so enrolling is not offered.
        if (showquitbutton){
            findViewById<TextView>(R.id.btnquit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnquit).setOnClickListener {
                val confirmationPopupTitleText: String = getString(R.string.quit)
                val confirmationPopupTitleText2: String = getString(R.string.areyousure)
                // The description is the view model's name followed by the quit text; the three
                // strings reach the three-argument overload as button text, header and
                // description, in that order.
                val confirmationPopupButtonText: String = viewModel.name+getString(R.string.quitprogramdescription)
                displayConfirmQuitPopUp(confirmationPopupTitleText, confirmationPopupTitleText2,confirmationPopupButtonText)
            }
            findViewById<Button>(R.id.btncontinue).visibility=View.GONE
        }
        Log.e("programid : ",programid)
    }
    /**
     * Builds the component from the application's NetComponent; the cast throws ClassCastException
     * unless the application is an NhsApplication.
     */
    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder()
            .netComponent((context!!.applicationContext as NhsApplication).getNetComponent())
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)
    }
    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }
    /**
     * Every apiresponse emission goes to processResponse while this activity is at least started.
     */
    private fun observeViewModel() {
        viewModel.apiresponse().observe( this , { response ->
            run {
                processResponse(response)
            }
        })
    }
    /**
     * Only SUCCESS and INVALID_FIELD_ERROR are handled; any other status changes nothing, so the
     * progress bar stays as it is.
     */
    private fun processResponse(response: Response) {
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

    /**
     * Hides the loader, then observes four view-model streams; their emissions drive binding, the
     * YouTube player and the navigation after enrolling or quitting.
     */
    private fun renderDataState() {
        hideProgressBar()
        viewModel.programmesDetailsResponse().observe(this, { programmedetailsresponse ->
            run {
                setProgrammeResponseData(programmedetailsresponse.programme())
            }
        })
        
        // Observe YouTube video link from ViewModel
        viewModel.getYoutubeVideoLink().observe(this, { videoLink ->
            bindYouTubeVideoLink(videoLink)
        })
        // The enrol result, which can follow the OK of either popup.
        viewModel.programmeEnrollResponse().observe(this, { programmeresponse ->
            run {
                subscribedProgram(programmeresponse)
            }
        })
        // The programme list result; its size decides which NavDrawer destination opens.
        viewModel.programmeEnrollResponseList().observe(this, { quitresponse ->
            run {
                decideWhereShouldRedirectAfterQuit(quitresponse)
            }
        })
    }

    /**
     * A list of any size above zero, for example 2, opens NavDrawerActivity with FROM =
     * PROGRAMMES; an empty list opens it with FROM = QUIT.
     */
    private fun decideWhereShouldRedirectAfterQuit(programmesResponselist: List<ProgramsEnrollResponse>) {
        hideProgressBar()
        if (programmesResponselist.size != 0) {
            val intent: Intent = Intent(context, NavDrawerActivity::class.java)
            intent.putExtra(FROM, PROGRAMMES)
            startActivity(intent)
        } else {
            val intent: Intent = Intent(context, NavDrawerActivity::class.java)
            intent.putExtra(FROM, QUIT)
            startActivity(intent)
        }
    }

    /**
     * Set to CONFIRMATION or QUIT each time a popup is shown; because it is lateinit,
     * subscribedProgram and okButtonClicked throw if they run before any popup.
     */
    lateinit var displaywhichpopup: String
    /**
     * On the confirmation path it goes straight to NavDrawerActivity with PROGRAMMES; on the quit
     * path it requests the programme list with fetchProgramList(false) and leaves navigation to
     * the list observer.
     */
    private fun subscribedProgram(programsEnrollResponse: ProgramsEnrollResponse) {
        if (CONFIRMATION == displaywhichpopup) {
            val intent: Intent = Intent(context, NavDrawerActivity::class.java)
            intent.putExtra(FROM, PROGRAMMES)
            startActivity(intent)
            return
        }
        viewModel.fetchProgramList(false)
    }

    /**
     * Binds one programme; when statistics() is null, only the programme_not_found view is shown,
     * and the body, duration, media and reviews are skipped.
     */
    private fun setProgrammeResponseData(programmedetails: GetProgrammeDetailsQuery.Programme?) {
        findViewById<CardView>(R.id.frame).visibility= View.VISIBLE
        this.programmedetails=programmedetails
        findViewById<TextView>(R.id.tvheading).text=programmedetails?.title()
        findViewById<TextView>(R.id.tvheading).startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
        )
        // The cast to CharSequence? selects the platform setTitle, not the String overload below
        // that sets only the action bar title.
        setTitle(programmedetails?.title() as CharSequence?)

        var stats: List<GetProgrammeDetailsQuery.Statistic>? = programmedetails?.statistics()
        if (stats != null) {
            // Up to three statistic slots are filled by index; a list of two, for example, fills
            // slots 1 and 2 and hides the third row. A missing value_title shows as empty text.
            if (stats?.size ?:0  > 0) {
                findViewById<TextView>(R.id.tvprogressscore1).text = stats?.get(0)?.value_title()?:""
                findViewById<TextView>(R.id.tvprogresstitle1).text = stats?.get(0)?.title()
            } else {
                findViewById<RelativeLayout>(R.id.rvprogrestext1).beGone()
            }

            if (stats?.size ?: 0> 1) {
                findViewById<TextView>(R.id.tvprogressscore2).text = stats?.get(1)?.value_title()?:""
                findViewById<TextView>(R.id.tvprogresstitle2).text = stats?.get(1)?.title()
            } else {
                findViewById<RelativeLayout>(R.id.rvprogrestext2).beGone()
            }

            if (stats?.size ?: 0> 2) {
                findViewById<TextView>(R.id.tvprogressscore3).text = stats?.get(2)?.value_title()?:""
                findViewById<TextView>(R.id.tvprogresstitle3).text = stats?.get(2)?.title()
            } else {
                findViewById<RelativeLayout>(R.id.rvprogrestext3).beGone()
            }

            var beforemiddle=""
            var aftermiddle=""
            var enddata=""
            var middle: String?=""
            middle = programmedetails?.body()
            val splitter = "\n\n"
            // Paragraphs are separated by blank lines; the body is cut into an intro, an end
            // section and an optional experts section.
            var textlist = middle?.split(splitter)
            // A null body, or one with a single paragraph, goes wholly into the intro; split of a
            // non-null string gives at least one element, so only null reaches the empty check.
            if(textlist.isNullOrEmpty() || (textlist.size < 2)) {
                beforemiddle= middle?:""
            }else{
                beforemiddle= textlist!![0]+"\n\n"+textlist!![1]
                // The last two paragraphs belong to the experts section when present
                var expertsPartCount = 0
                // Experts text is the last two paragraphs and needs at least 11 paragraphs. With
                // exactly 11, the intro is paragraphs 0–1, the end section is 2–8 and the experts
                // section is 9–10.
                if (textlist!!.size >=11){
                    aftermiddle = textlist!![textlist!!.size - 2]+"\n\n"+textlist!![textlist!!.size - 1]
                    findViewById<ConstraintLayout>(R.id.experts_wrapper).beVisible()
                    expertsPartCount = 2
                }else{
                    findViewById<ConstraintLayout>(R.id.experts_wrapper).beGone()
                }
                if (textlist!!.size >=3){
                    findViewById<TextView>(R.id.markdown_viewtvdetailssend).beVisible()
                    // With 5 paragraphs, expertsPartCount stays 0 and the loop appends paragraphs
                    // 2 to 4, each with a blank line before it, so enddata starts with "\n\n";
                    // with exactly 2 paragraphs the end view is hidden and enddata stays empty.
                    for (i in 2 until textlist!!.size - expertsPartCount) {
                        enddata = enddata+ "\n\n"+ textlist!!.get(i)
                    }
                }else{
                    findViewById<TextView>(R.id.markdown_viewtvdetailssend).beGone()
                }
            }

            // The same sections are set here as bold-span text and are also rendered as Markdown
            // into the markdown_ views below.
            findViewById<TextView>(R.id.tvdetails).text = Utils.getSpannableBoldString(beforemiddle)
            findViewById<TextView>(R.id.experts_texts).text = Utils.getSpannableBoldString(aftermiddle)
            findViewById<TextView>(R.id.tvdetailsend).text = Utils.getSpannableBoldString(enddata)

            // Markwon renders the intro and the end section into their own TextViews; the experts
            // text is not rendered as Markdown.
            val markwon1 = Markwon.create(context!!);
            markwon1.setMarkdown(findViewById<TextView>(R.id.markdown_viewtvdetails), beforemiddle)
            markwon1.setMarkdown(findViewById<TextView>(R.id.markdown_viewtvdetailssend), enddata)

            val duration: String? = programmedetails?.duration()
            // Expects a value such as "30 days", which puts "30" in tvnumberdays and "days" in
            // tvdays; a value with no space leaves tvdays empty, and a null duration throws at !!.
            findViewById<TextView>(R.id.tvnumberdays).text =  duration!!.split(" ")[0]
            findViewById<TextView>(R.id.tvdays).text =  duration!!.split(" ").getOrElse(1) { "" }

            // The play icon appears only when the programme's video has a mime type containing
            // "video".
            if (programmedetails?.video() != null) {
                if (programmedetails.video()?.mime()?.contains("video")!!) {
                    findViewById<ImageView>(R.id.ivplay).beVisible()
                } else {
                    findViewById<ImageView>(R.id.ivplay).beGone()
                }
            } else {
                    findViewById<ImageView>(R.id.ivplay).beGone()
            }

            try {
                // Offline, the OFFLINE policy makes Picasso load the thumbnail only from its
                // cache; online it may fetch from the CMS URL. In both cases the placeholder shows
                // until the image arrives.
                if (!NhsApplication.getInstance().getNetworkState()) {
                    Picasso.get().load(getCmsUrl()+programmedetails?.media()?.url())
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(context!!.resources.getDrawable(R.drawable.placeholder_video))
                        .into(findViewById<ImageView>(R.id.ivthumbimage))
                } else {
                    Picasso.get().load(getCmsUrl()+programmedetails?.media()?.url())
                        .placeholder(context!!.resources.getDrawable(R.drawable.placeholder_video))
                        .into(findViewById<ImageView>(R.id.ivthumbimage))
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // The review section shows only when the reviews wrapper is present; its inner list
            // goes to the adapter, and the whole list is redrawn.
            if (programmedetails!!.reviews() != null) {
                findViewById<RelativeLayout>(R.id.rvrviews).visibility = View.VISIBLE
                programmesReviewAdapter.setProgrammesReviewList(programmedetails.reviews()!!.reviews())
                programmesReviewAdapter.notifyDataSetChanged()
            } else {
                findViewById<RelativeLayout>(R.id.rvrviews).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.programme_not_found).visibility = View.VISIBLE
        }
    }

    /**
     * Animates the bar's progress property over 1000 ms, either from 0 up to its current value or
     * from its current value down to 0.
     */
    private fun setProgressBarAnimation(progressBar: ProgressBar?, isForward:Boolean) {
        val anim: ObjectAnimator = if(isForward){
            ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar!!.progress).apply {
                duration = 1000
            }
        }else{
            ObjectAnimator.ofInt(progressBar, "progress", progressBar!!.progress,  0).apply {
                duration = 1000
            }
        }
        anim.start()
    }

    private fun renderErrorState(message: String?) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, message)
    }

    /**
     * Continue opens the confirmation sheet; the back image goes through the delayed onBackPressed
     * below.
     */
    private fun initOnClickListener() {

        findViewById<Button>(R.id.btncontinue).setOnClickListener {
            proceedToProgramme()
        }

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     *
     * Click listeners **************************************************************************************
     *
     */
    private fun proceedToProgramme() {
        // The body is the programme title (empty when nothing is bound yet), a space and then the
        // subscribe text; the four-argument overload marks the popup as CONFIRMATION.
        val confirmationPopupTitleText: String = getString(R.string.lets_do_this)
        val confirmationPopupTitleText2: String = getString(R.string.subscribepopupdescription)
        val confirmationPopupButtonText: String = getString(R.string.proceed)
        val cancelButtonText: String = getString(R.string.cancel)
        displayConfirmQuitPopUp(confirmationPopupTitleText, (programmedetails?.title()?:"") +" "+ confirmationPopupTitleText2,confirmationPopupButtonText,cancelButtonText)

    }

    /**
     * Swaps the main scroll view for the reminder fragment with slide animations and updates the
     * toolbar title to match; hiding the fragment restores the programme title.
     */
    private fun setDtxReminderVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<FragmentContainerView>(R.id.dtx_reminder_fragment_view).slideToVisible()
            findViewById<ScrollView>(R.id.main_scroll).slideToGone()
            setTitle(getString(R.string.dtx_course_reminders))
        } else {
            findViewById<FragmentContainerView>(R.id.dtx_reminder_fragment_view).slideToGone()
            findViewById<ScrollView>(R.id.main_scroll).slideToVisible()
            setTitle(programmedetails?.title() ?: "")
        }
    }

    /**
     *
     * Override functions ***************************************************************************************
     *
     */
    override fun onBackPressed() {
        // resetAnimations starts the heading's slide-out after 500 ms and the real back navigation
        // runs after 1000 ms, so the slide-out plays before the screen leaves.
        resetAnimations()
        handler= Handler()
        handler?.postDelayed(
            {
                super.onBackPressed()
            },1000)
    }

    private fun resetAnimations() {
        handler= Handler()
        handler?.postDelayed(
            {
                findViewById<TextView>(R.id.tvheading).startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left)
                )
            },500)
    }

    /**
     * Changes only the support action bar's title, and does nothing when there is no action bar.
     */
    fun setTitle(tilte:String){
        supportActionBar?.title=tilte
    }

    /**
     * A horizontal list of review cards spaced by RecyclerViewSpacingItemDecoration(15); it
     * creates the adapter that setProgrammeResponseData fills.
     */
    private fun setupReviewRecyclerview() {
        findViewById<RecyclerView>(R.id.rvreviews).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvreviews).addItemDecoration(RecyclerViewSpacingItemDecoration(15))
        programmesReviewAdapter = ProgrammeDetailsReviewsAdapter(context)
        findViewById<RecyclerView>(R.id.rvreviews).adapter = programmesReviewAdapter
    }

    /**
     *
     * Loader setup functions ***************************************************************************************
     *
     */

    private fun hideProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.GONE
    }
    private fun showProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.VISIBLE
    }

    /**
     * On RESULT_OK it shows the same confirmation sheet as the continue button, and other results
     * do nothing; programmedetails!! requires the details to be bound by then.
     */
    override fun onActivityResultFromLauncher(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val confirmationPopupTitleText: String = getString(R.string.lets_do_this)
            val confirmationPopupTitleText2: String = getString(R.string.subscribepopupdescription)
            val confirmationPopupButtonText: String = getString(R.string.proceed)
            val cancelButtonText: String = getString(R.string.cancel)
            displayConfirmQuitPopUp(confirmationPopupTitleText, programmedetails!!.title() +" "+ confirmationPopupTitleText2,confirmationPopupButtonText,cancelButtonText)
            return
        }
    }

    /**
     * Tag of the bottom sheet in supportFragmentManager, and also the value passed to
     * okButtonClicked.
     */
    private val POPUP_TAG="popup"
    /**
     * The confirmation variant marks the pending action as CONFIRMATION, shows the sheet with
     * explicit cancel text and reports the popup as an analytics screen.
     */
    fun displayConfirmQuitPopUp(popuptitle: String, popupbodywhole: String, proceed:String, cancel:String) {
        displaywhichpopup = CONFIRMATION
        CustomBottomSheetDialogFragment(
            popuptitle,
            popupbodywhole,
            proceed,
            cancel,
            null,
            {
                okButtonClicked(POPUP_TAG)
            }
        ).show(supportFragmentManager, POPUP_TAG)
        setCurrentScreen("Programme Confirmation Popup")
    }

    /**
     * The quit variant marks the pending action as QUIT and uses the standard cancel string; it
     * sets no analytics screen.
     */
    fun displayConfirmQuitPopUp(buttontext:String, headertext:String, popupdescription: String) {
        displaywhichpopup = QUIT
        CustomBottomSheetDialogFragment(
            headertext,
            popupdescription,
            buttontext,
            getString(R.string.cancel),
            null,
            {
                okButtonClicked(POPUP_TAG)
            }
        ).show(supportFragmentManager, POPUP_TAG)
    }

    /**
     * Stays true until a DtxReminderExist event reports an active reminder or a reminder is saved;
     * while true, confirming shows the reminder fragment instead of enrolling at once.
     */
    private var shouldShowReminderPopup = true

    /**
     * Dispatches on displaywhichpopup, so the action follows whichever popup was shown last; the
     * quit branch shows the loader and sends status Completed for programid.
     */
    override fun okButtonClicked(popupTag: String) {
        if (CONFIRMATION == displaywhichpopup) {
            if (shouldShowReminderPopup) {
                setDtxReminderVisible(true)
                return
            }
            enrolToOngoing()
        } else {
            showProgressBar()
            viewModel.enrollToPrgramme(programid.toInt(),Constants.PROGRAMSTATUS.Completed,true)
        }
    }

    /**
     * Sends the bound programme's id as an Int, or null when no details are bound, with status
     * "ongoing".
     */
    private fun enrolToOngoing() {
        viewModel.enrollToPrgramme(programmedetails?.id()?.toInt(), PROG_ONGOING, true)
    }


    /**
     * Registered from onStart to onStop, so reminder events reach the activity only while it is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread; the reminder prompt is needed when there is no reminder or it is
     * inactive, and an existing reminder's time text is shown in dtx_rem_frag_time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDtxReminderExistEvent(event: DtxReminderExist) {
        val reminder = event.reminder
        shouldShowReminderPopup = reminder == null || !reminder.isActive
        reminder?.reminderTime?.let {
            findViewById<TextView>(R.id.dtx_rem_frag_time).text = it
        }
    }

    /**
     * After reminder settings are saved, it hides the fragment, stops further prompting and enrols
     * as ongoing; displaywhichpopup still holds CONFIRMATION from the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDtxReminderSavedEvent(event: DtxReminderSettingsDone) {
        setDtxReminderVisible(false)
        shouldShowReminderPopup = false
        enrolToOngoing()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each time the activity resumes, it applies slide_in_down as the entering animation and
        // noanim for the exiting one.
        overridePendingTransition(R.anim.slide_in_down, R.anim.noanim);
    }

    /**
     * Needs context to be set; it reports "(Programme) Description" as the first screen.
     */
    private fun setUpFireBase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        setCurrentScreen("(Programme) Description")
    }
    /**
     * Passes screenName as both the screen name and the class override.
     */
    private fun setCurrentScreen(screenName: String) {
        mFirebaseAnalytics.setCurrentScreen(this, screenName, screenName)
    }

    /**
     * Stores a non-empty link and starts the embedded player only when an ID can be extracted; a
     * null or empty link clears the stored value.
     */
    private fun bindYouTubeVideoLink(videoLink: String?) {
        if (!videoLink.isNullOrEmpty()) {
            Log.d("YouTube_Player", "📺 YouTube video link received: " + videoLink)
            youtubeVideoLink = videoLink
            val videoId = extractYouTubeVideoId(videoLink)

            if (!videoId.isNullOrEmpty()) {
                Log.d("YouTube_Player", "🎬 Auto-loading YouTube player for: " + videoId)
                playYouTubeVideo(videoLink)
            }
        } else {
            Log.d("YouTube_Player", "📺 No YouTube video link available")
            youtubeVideoLink = null
        }
    }

    /**
     * Play YouTube video in the embedded WebView player.
     * Falls back to the programme's own video when no video ID can be extracted.
     */
    private fun playYouTubeVideo(videoUrl: String) {
        Log.d("YouTube_Player", "🎬 playYouTubeVideo() called with URL: " + videoUrl)
        
        // Extract YouTube video ID from URL
        val videoId = extractYouTubeVideoId(videoUrl)

        // In the fallback, showVideo plays the CMS video only when its mime contains "video";
        // either way the method returns without touching the WebView.
        if (videoId.isNullOrEmpty()) {
            Log.e("YouTube_Player", "❌ Failed to extract video ID from URL: " + videoUrl)
            // Fallback to local video ONLY if YouTube link extraction fails
            if (programmedetails?.video() != null) {
                if (programmedetails?.video()?.mime()?.contains("video")!!) {
                    showVideo(getCmsUrl() + programmedetails?.video()?.url())
                }
            }
            return
        }

        Log.d("YouTube_Player", "✅ Extracted Video ID: " + videoId)
        
        // Hide thumbnail and play button
        findViewById<ImageView>(R.id.ivthumbimage)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivplay)?.visibility = View.GONE
        
        // Show YouTube WebView player
        findViewById<WebView>(R.id.youtube_webview)?.visibility = View.VISIBLE
        setupYouTubeWebView(videoId)
    }
    
    /**
     * Setup WebView with embedded YouTube player using the youtube-nocookie.com domain
     */
    private fun setupYouTubeWebView(videoId: String) {
        // Returns without doing anything if the layout has no youtube_webview.
        val webView = findViewById<WebView>(R.id.youtube_webview) ?: return
        
        val webSettings = webView.settings
        // The embedded iframe player needs JavaScript and DOM storage to run.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // Playback could start without a tap, but the embed URL passes autoplay=0.
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        
        // Allow mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        
        // Enable hardware acceleration
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        
        // Use WebChromeClient to enable fullscreen and better playback
        webView.webChromeClient = WebChromeClient()
        
        // Build iframe embed HTML using youtube-nocookie.com; the ID is encoded so it cannot break out of the attribute
        val embedHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, initial-scale=1">
                <style>
                    * { margin: 0; padding: 0; }
                    html, body { width: 100%; height: 100%; background: #000; }
                    iframe { 
                        width: 100%; 
                        height: 100%; 
                        border: 0;
                        display: block;
                    }
                </style>
            </head>
            <body>
                <iframe
                    src="https://www.youtube-nocookie.com/embed/${Uri.encode(videoId)}?autoplay=0"
                    frameborder="0"
                    allow="accelerometer; clipboard-write; encrypted-media; gyroscope; picture-in-picture"
                    referrerpolicy="strict-origin-when-cross-origin"
                    allowfullscreen>
                </iframe>
            </body>
            </html>
        """.trimIndent()
        
        Log.d("YouTube_Player", "🎬 Loading iframe embed for video: " + videoId)
        // The base URL gives the inline page the youtube-nocookie.com origin instead of a blank
        // one, and no history URL is kept.
        webView.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com/",
            embedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }
    
    /**
     * Extract YouTube video ID using regular expressions
     * Supports formats:
     * - https://www.youtube.com/watch?v=dQw4w9WgXcQ
     * - https://youtu.be/dQw4w9WgXcQ
     * - https://www.youtube.com/embed/dQw4w9WgXcQ
     * - https://www.youtube.com/v/dQw4w9WgXcQ
     * - https://m.youtube.com/watch?v=dQw4w9WgXcQ (mobile)
     */
    private fun extractYouTubeVideoId(url: String): String? {
        Log.d("YouTube_Player", "🔍 Extracting video ID from: " + url)
        
        // Pattern 1: watch?v= parameter (most common: youtube.com/watch?v=VIDEO_ID)
        val pattern1 = "(?<=watch\\?v=)[^#\\&\\?]*".toRegex()
        val match1 = pattern1.find(url)
        // A marker followed directly by &, # or ? still matches, with an empty value; that "" is
        // returned instead of trying later patterns, and callers treat it the same as null.
        if (match1 != null) {
            val videoId = match1.value
            Log.d("YouTube_Player", "   ✅ Matched Pattern 1 (watch?v=): " + videoId)
            return videoId
        }
        
        // Pattern 2: youtu.be/ short URL (youtu.be/VIDEO_ID)
        val pattern2 = "(?<=youtu.be/)[^#\\&\\?]*".toRegex()
        // The unescaped dot in this pattern matches any character, not only a literal dot.
        val match2 = pattern2.find(url)
        if (match2 != null) {
            val videoId = match2.value
            Log.d("YouTube_Player", "   ✅ Matched Pattern 2 (youtu.be/): " + videoId)
            return videoId
        }
        
        // Pattern 3: embed/ embed URL (youtube.com/embed/VIDEO_ID)
        val pattern3 = "(?<=embed/)[^#\\&\\?]*".toRegex()
        val match3 = pattern3.find(url)
        if (match3 != null) {
            val videoId = match3.value
            Log.d("YouTube_Player", "   ✅ Matched Pattern 3 (embed/): " + videoId)
            return videoId
        }
        
        // Pattern 4: v/ old format (youtube.com/v/VIDEO_ID)
        val pattern4 = "(?<=v/)[^#\\&\\?]*".toRegex()
        // This pattern matches any "v/" in the URL, including inside longer path segments, which
        // is why it is tried last.
        val match4 = pattern4.find(url)
        if (match4 != null) {
            val videoId = match4.value
            Log.d("YouTube_Player", "   ✅ Matched Pattern 4 (v/): " + videoId)
            return videoId
        }
        
        // If none of the above patterns match, return null (video ID extraction failed)
        Log.w("YouTube_Player", "   ⚠️ No pattern matched for URL: " + url)
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops delayed callbacks still pending on the held handler so they do not run after
        // destroy; destroy then releases the WebView.
        handler?.removeCallbacksAndMessages(null)
        // Clean up WebView when activity is destroyed
        findViewById<WebView>(R.id.youtube_webview)?.destroy()
    }

    private fun setupToolbar() {}

    /**
     *   companion object
     */
    companion object {
        /**
         * PROG_ONGOING is the status sent when enrolling; CONFIRMATION and QUIT are the two values
         * of displaywhichpopup, QUIT also serves as a FROM value, and FROM is the extra key put on
         * the NavDrawerActivity intent.
         */
        const val PROG_ONGOING = "ongoing"
        const val CONFIRMATION = "enrol"
        const val QUIT = "quit"
        const val FROM = "from"
        private const val PROGRAMMES = "programmes"
    }

    /**
     * Cancel does nothing; displaywhichpopup keeps its value until the next popup is shown.
     */
    override fun cancelButtonClicked() {
    }

}
