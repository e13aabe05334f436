/*
 * Shows one programme activity and lets the user submit its cards by swiping them right. onCreate
 * checks the subscription through AllProgrammesViewModel, builds three lists (question and link
 * cards, questionnaire cards, video and audio cards), then requests the activity details. Each
 * successful api response registers observers. The activity observer fills the header,
 * description, media, question list and video list. The questionnaire observer pairs each
 * questionnaire with its matching action to build the second list. Adapters report answers through
 * the interface methods, which keep them in maps here and forward them to the view model, whose
 * answered flags decide whether a card may be swiped; a single YouTube link from the view model
 * plays in an embedded WebView.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.noties.markwon.Markwon

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.QuestionnaireListData
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Answer
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Question
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.QuestionType
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.QuestionTypes
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramPromsAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramQuestionAnswerActivityAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramVideoAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgrammeQuestionAnswerAdaper
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.CustomVideoView
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.EmbeddedVideoView
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Serves as the callback target for the three adapters, the time picker popup, number pickers and
 * the launcher wrapper, so user input from all of them reaches the view model through this
 * activity.
 */
class ProgrammeActivitiesDetailsActivity : NhsBaseActivity(), ProgrammeDetailsViewInterface,
    TimePickerDialogViewInterface, NumberPicker.OnValueChangeListener,
    ActivityResultLauncherWrapper.OnActivityResultListener {
    companion object {
        @JvmField
        val ACTIVITYDETAILS = "activitydetails"
        @JvmField
        val CATEGORYID = "categoryid"
        @JvmField
        val ACTIVITYNAME = "activityname"
        @JvmField
        val SHOWQUITBUTTON = "showquitbutton"
    }

    lateinit var viewModel: AllProgrammesViewModel

    /**
     * Assigned by the questionnaire observer and later mutated in place: a swipe overwrites an id
     * with "-1", and createStackOfCards may overwrite every id with "-2". Reading it before the
     * first questionnaire response throws UninitializedPropertyAccessException.
     */
    private lateinit var listOfQuestionnaire: List<Questionnaire>
    lateinit var actiondata: List<ActionDatum>
    /**
     * Rebuilt by createVideosList; its indices match the video adapter's positions, which the
     * video swipe handler relies on.
     */
    lateinit var actiondatavideo: MutableList<ActionDatum>
    /**
     * Built in setActivityDetailsData in the same order as the list given to the question adapter,
     * so an adapter position indexes it directly.
     */
    lateinit var questionlist: MutableList<Question>
    private lateinit var programmesQuestionAnswerAdapter: ProgrammeQuestionAnswerAdaper
    private lateinit var programmesPromsAdapter: ProgramPromsAdapter
    private lateinit var programmeVideoAdapter: ProgramVideoAdapter
    private lateinit var viewpagerAdapter: ProgramQuestionAnswerActivityAdapter
    private lateinit var context: Context
    /**
     * Starts as "0" but onCreate replaces it with the intent extra; it is passed to each adapter's
     * itemchanged after a swipe.
     */
    var categoryid: String = "0"

    /**
     * Set in setActivityDetailsData; the questionnaire observer and createVideosList both read it.
     */
    private lateinit var activitydetails: StrapiActivity

    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory


    @Inject
    lateinit var activityResultLauncher: ActivityResultLauncherWrapper


    private var infoModel: InfoModel? = null
    private val displayableTimeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Selected answers for multi-answer questions, keyed by the action datum id parsed to Int; the
     * adapters read the same instance through getAnswers.
     */
    var map: HashMap<Int, List<Answer>> = HashMap<Int, List<Answer>>()
    /**
     * One chosen answer per single-answer question, keyed the same way as map.
     */
    var singlemap: HashMap<Int, Answer> = HashMap<Int, Answer>()
    /**
     * Time answers keyed by the timeclicked value that the adapter passes to setTime.
     */
    var timemap: HashMap<Int, Answer> = HashMap<Int, Answer>()
    var promsmap: HashMap<String, List<QuestionnaireAnswer>> = HashMap()
    var promssinglemap: HashMap<String, QuestionnaireAnswer> = HashMap()
    /**
     * Questionnaire time strings keyed by timeclicked; setPromsTime overwrites any earlier value
     * for the same key.
     */
    var promstimemap: HashMap<Int, String> = HashMap()
    /**
     * Ensures the questionnaire observer builds the list only once per api response;
     * processResponse sets it back to false.
     */
    private var promscalled = false
    /**
     * The three handlers are kept in fields so that onDestroy can cancel their pending delayed
     * callbacks.
     */
    var handler: Handler? = null
    var backhandler: Handler? = null
    var resethandler: Handler? = null
    /**
     * Set by the questionnaire adapter before it opens a picker, so that the next picker callback
     * goes to that adapter instead of the question adapter.
     */
    var timeclickedforproms = false
    
    // YouTube video link for programmes
    private var singleYoutubeVideoLink: String? = null
    /**
     * Looked up inside the embedded video frame only when a YouTube id is played, and destroyed in
     * onDestroy.
     */
    private var youtubeWebView: WebView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dtx_programme_activities_details)
        // Must be set first, because setUpFireBase and every list setup use this field rather than
        // this.
        context = this
        // Injection has to run before setUpViewModel, which reads the injected viewModelFactory.
        initDependencies()
        setUpViewModel()
        setUpFireBase()
        setToolbarData(getString(R.string.tab_myactivities), infoModel)
        var name = intent.getStringExtra(ACTIVITYDETAILS)

        // When the user is not subscribed, no list is built and no request is sent here;
        // onActivityResultFromLauncher does both later, and only when the result is RESULT_OK.
        if (viewModel.isAlreadySubscribed()) {
            setupQuestionAnswerRecyclerView()
            setupPromsRecyclerView()
            setupVideosRecyclerView()
            initOnClickListener()
            // A missing extra becomes an empty string, not the "0" default.
            categoryid = intent.getStringExtra(CATEGORYID) ?: ""
            // Sends the activity and category extras, then null and false, then the current date
            // formatted by Utils with a pattern whose offset is the literal text +00:00.
            viewModel.getActivityDetails(
                intent.getStringExtra(ACTIVITYDETAILS),
                intent.getStringExtra(CATEGORYID),
                null,
                false,
                Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss+00:00")
            )
        }
    }


    private fun setUpFireBase() {
        // The same string is passed as both the screen name and the class override, so analytics
        // records this screen under one label.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setCurrentScreen(
            this,
            "(Programme) Single Description",
            "(Programme) Single Description"
        )
    }

    private fun initDependencies() {
        // Fails with ClassCastException unless the application object is an NhsApplication, whose
        // net component the programme component depends on.
        val nhsApplication = applicationContext as NhsApplication
        val allProgrammesComponent = DaggerAllProgrammesComponent.builder()
            .netComponent(nhsApplication.getNetComponent())
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
        allProgrammesComponent.inject(this)
    }

    private fun setUpViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes; the
        // observers are attached straight away so that no emission is missed.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }


    private fun setupQuestionAnswerRecyclerView() {
        findViewById<RecyclerView>(R.id.rvquestionsanswers).layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off only for this list, so it scrolls together with the
        // enclosing layout instead of on its own.
        findViewById<RecyclerView>(R.id.rvquestionsanswers).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rvquestionsanswers).addItemDecoration(
            RecyclerViewSpacingItemDecoration(45)
        )
        programmesQuestionAnswerAdapter = ProgrammeQuestionAnswerAdaper(context, this)
        findViewById<RecyclerView>(R.id.rvquestionsanswers).adapter = programmesQuestionAnswerAdapter
        // The swipe helper is attached after the adapter is set, because its callbacks ask this
        // adapter for view holder types.
        setUpTouch()
    }

    private fun setupPromsRecyclerView() {
        findViewById<RecyclerView>(R.id.rvproms).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvproms).addItemDecoration(
            RecyclerViewSpacingItemDecoration(45)
        )
        programmesPromsAdapter = ProgramPromsAdapter(context, this)
        findViewById<RecyclerView>(R.id.rvproms).adapter = programmesPromsAdapter
        // Questionnaire cards have their own swipe rules, which also check whether every question
        // is filled.
        setUpPromsTouch()
    }

    private fun setupVideosRecyclerView() {
        findViewById<RecyclerView>(R.id.rvvideo).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvvideo).addItemDecoration(
            RecyclerViewSpacingItemDecoration(45)
        )
        programmeVideoAdapter = ProgramVideoAdapter(context, this)
        findViewById<RecyclerView>(R.id.rvvideo).adapter = programmeVideoAdapter
        // Video cards can be swiped with no answer check; only placeholder rows are blocked.
        setUpVideoTouch()
    }


    private fun observeViewModel() {

        // Every api response goes through processResponse; it is the only path into rendering data
        // or errors.
        viewModel.apiresponse().observe(this, Observer<Response> { response ->
            processResponse(response)
        })



        viewModel.getSingleYoutubeVideoLink().observe(this, Observer<String?> { videoLink ->
            if (!videoLink.isNullOrEmpty()) {
                android.util.Log.d("YouTube_Player_Single", "📺 YouTube video link received: $videoLink")
                singleYoutubeVideoLink = videoLink
                
                // Auto-load the video using WebView iframe embed
                val videoId = extractYouTubeVideoId(videoLink)
                // A link with no recognised id is still stored in singleYoutubeVideoLink, but no
                // player is shown.
                if (!videoId.isNullOrEmpty()) {
                    android.util.Log.d("YouTube_Player_Single", "🎬 Auto-loading YouTube player for: $videoId")
                    playYouTubeVideoForSingle(videoId)
                }
            } else {
                android.util.Log.d("YouTube_Player_Single", "📺 No YouTube video link available")
                singleYoutubeVideoLink = null
            }
        })

    }

    private fun processResponse(response: Response) {
        // Reset on each response, so a later success rebuilds the questionnaire list from fresh
        // data.
        promscalled = false
        // Statuses other than SUCCESS and INVALID_FIELD_ERROR are ignored, so the screen stays as
        // it was.
        when (response.status) {
            Status.SUCCESS -> renderDataState()

            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)

            else -> {}
        }
    }

    private fun initOnClickListener() {
    }

    /**
     * Attaches the questionnaire and activity observers on each success. The questionnaire
     * observer builds its list only while promscalled is false, which happens once per response.
     */
    private fun renderDataState() {

        hideProgressBar()
        // Gets one card media for each questionnaire and action pair that matches, in
        // questionnaire order, so it lines up with the questionnaires that found a Prom action.
        var cardmedialist = ArrayList<CardMedia>()
        viewModel.promsResponse()
            .observe(this, Observer<QuestionnaireListData> { questionnaireListData ->

                if (!promscalled) {
                    var array = ArrayList<Questionnaire>()
                    promscalled = true
                    listOfQuestionnaire = questionnaireListData.data

                    // Example: with questionnaires A and B, and action 3 a Prom action whose proms
                    // id equals B's id, B gets actionid 3 and action 3's card media is added; A
                    // gets nothing.
                    for (i in 0 until listOfQuestionnaire.size) {
                        val questionnaireid = listOfQuestionnaire[i].id
                        // The !! on action throws if the activity has no action block.
                        for (j in 0 until activitydetails.action!!.actionData.size) {
                            if (activitydetails.action!!.actionData.get(j).getActions() != null) {
                                if (activitydetails.action!!.actionData.get(j).actionType.actionTypes.id == Constants.ACTIONTYPES.Prom) {
                                    if (activitydetails.action!!.actionData.get(j).actions!!.proms != null) {
                                        if (activitydetails.action!!.actionData.get(j).actions!!.proms.id == questionnaireid) {
                                            listOfQuestionnaire[i].actionid =
                                                activitydetails.action!!.actionData.get(j).id
                                            cardmedialist.add(activitydetails.action!!.actionData.get(j).cardMedia)
                                        }
                                    }
                                }

                            }
                        }
                    }
                    createStackOfCards(listOfQuestionnaire, cardmedialist)


                }
            })

        viewModel.activityResponse()
            .observe(this, Observer<StrapiActivity> { activitydetails ->
                if(activitydetails != null){
                    setActivityDetailsData(activitydetails)
                }else{
                    // A null activity shows the not-found text and leaves the rest of the layout
                    // empty.
                    findViewById<TextView>(R.id.single_not_found).beVisible()
                }


            })


    }

    private fun renderErrorState(errorMessage: String) {
        // The error text from the response is shown as an info message; the lists keep whatever
        // they already hold.
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, errorMessage)

    }


    private fun setUpTouch() {


        // Cards can only be swiped right, and only once the view model marks their question as
        // answered.
        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Placeholder rows can never be swiped.
                    if (viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder)
                        return 0
                    // Any flag other than false allows the default right swipe;
                    // checkIfActivityAnswered also turns the answered card's background white each
                    // time it is asked.
                    return if (checkIfActivityAnswered(viewHolder.adapterPosition) == false) {
                        0
                    } else if (viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder) {
                        0
                    } else {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    }

                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {

                    // Unlike getSwipeDirs, this also shakes the card's inner layout when the
                    // question is unanswered, so a blocked drag gives visible feedback.
                    if (viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder) {
                        return 0
                    } else if (checkIfActivityAnswered(viewHolder.adapterPosition) == false) {
                        val buttontoshake =
                            viewHolder.itemView.findViewById<View>(com.facebook.shimmer.R.id.linear) as LinearLayout
                        animateButton(buttontoshake)
                        return 0
                    } else if (viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder) {
                        return 0
                    }

                    // Drags are disabled (0); only a right swipe is enabled.
                    return makeMovementFlags(0, ItemTouchHelper.RIGHT)


                }


                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    // Tells the view model about the continue action and then submits the action,
                    // both by adapter position, before the local list is changed.
                    viewModel.continueButtonClicked(viewHolder.adapterPosition)
                    viewModel.submitAction(viewHolder.adapterPosition)
                    val position = viewHolder.adapterPosition
                    var array = ArrayList<Media>()
                    // Overwrites the swiped question's type id with "100", then gives the whole
                    // list back to the adapter so it rebinds that position.
                    questionlist[position].getQuestionType()
                        .getQuestionTypes().setId("100")
                    programmesQuestionAnswerAdapter.itemchanged(
                        questionlist,
                        position,
                        null,
                        categoryid
                    )


                }

            }


        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvquestionsanswers))
    }


    private fun setUpPromsTouch() {


        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {

                    if (viewHolder is ProgramPromsAdapter.NothingViewHolder) {
                        return 0
                    } else if (viewHolder is ProgramPromsAdapter.NoConditionViewHolder) {
                        return 0
                    } else if (checkIfPromsFilled(
                            viewHolder.adapterPosition,
                            viewHolder,
                            programmesPromsAdapter.getItem(viewHolder.adapterPosition).id
                        ) == false
                    ) {
                        // An unfilled questionnaire shakes its main view group and refuses the
                        // swipe.
                        var buttontoshake =
                            viewHolder.itemView.findViewById<View>(R.id.viewgroupmain) as LinearLayout
                        animateButton(buttontoshake)
                        return 0
                    } else if (viewHolder is ProgramPromsAdapter.NothingViewHolder) {
                        return 0

                    } else if (viewHolder is ProgramPromsAdapter.NoConditionViewHolder) {
                        return 0
                    }

                    return makeMovementFlags(0, ItemTouchHelper.RIGHT)


                }


                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {

                    // The questionnaire is read from the adapter and submitted by its id before
                    // that id is overwritten below, so the submit still sends the real id.
                    val position = viewHolder.adapterPosition
                    val question =
                        programmesPromsAdapter.getItem(viewHolder.adapterPosition)
                    viewModel.submitProms(
                        question.id
                    )


                    // Overwrites the local entry's id with "-1" and hands the list back so the
                    // adapter rebinds that position.
                    listOfQuestionnaire[position].id = "-1"
                    programmesPromsAdapter.itemchanged(
                        listOfQuestionnaire,
                        position,
                        null,
                        categoryid
                    )


                }

            }


        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvproms))
    }

    private fun setUpVideoTouch() {


        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {

                    // Only placeholder rows are blocked; any other video card can be swiped
                    // without an answer.
                    if (viewHolder is ProgramVideoAdapter.NothingViewHolder) {
                        return 0
                    } else {
                        programmeVideoAdapter.getItem(viewHolder.adapterPosition)
                    }

                    if (viewHolder is ProgramPromsAdapter.NothingViewHolder) {
                        return 0
                    }


                    return makeMovementFlags(0, ItemTouchHelper.RIGHT)


                }


                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {

                    // The item is read from the adapter before its action type id is changed, and
                    // then that same item is passed to submitVideo.
                    val position = viewHolder.adapterPosition
                    val question =
                        programmeVideoAdapter.getItem(viewHolder.adapterPosition)
                    // Overwrites the action type id with "-1" on the shared list entry, then asks
                    // the adapter to rebind that position.
                    actiondatavideo[position].actionType.actionTypes.id = "-1"
                    programmeVideoAdapter.itemchanged(
                        actiondatavideo,
                        position,
                        categoryid
                    )
                    viewModel.submitVideo(
                        question
                    )


                }

            }


        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvvideo))
    }


    private fun setActivityDetailsData(activitydetails: StrapiActivity) {


        findViewById<ImageView>(R.id.iv_programmeimage).visibility = View.VISIBLE
        // Stored before createVideosList runs, because that method reads the field instead of
        // taking a parameter.
        this.activitydetails = activitydetails
        createVideosList()

        findViewById<TextView>(R.id.tvtitlee).setText(activitydetails.title)
        findViewById<TextView>(R.id.tvtitlee).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_from_left
            )
        )


        if (activitydetails.description != null) {
            // Markwon renders the description as markdown; a null description leaves the layout's
            // default text in place.
            val markwon = Markwon.create(context)
            markwon.setMarkdown(
                findViewById<TextView>(R.id.tvdetails),
                activitydetails.description!!
            )
        }

        // Waits 1000 ms so the TextView is laid out and lineCount is meaningful. For example, 12
        // lines are clamped to 8 with an end ellipsis and read more is shown; 5 lines hide read
        // more.
        handler = Handler()
        handler?.postDelayed({
            if (findViewById<TextView>(R.id.tvdetails).lineCount > 8) {
                findViewById<TextView>(R.id.tvdetails).maxLines = 8
                findViewById<TextView>(R.id.tvdetails).ellipsize = TextUtils.TruncateAt.END
                findViewById<TextView>(R.id.tvreadmore).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvreadmore).visibility = View.GONE
            }
        }, 1000)



        // Tapping read more removes the line limit and hides the button itself; the text is not
        // collapsed again.
        findViewById<TextView>(R.id.tvreadmore).setOnClickListener {
            findViewById<TextView>(R.id.tvreadmore).visibility = View.GONE
            findViewById<TextView>(R.id.tvdetails).maxLines = Integer.MAX_VALUE;
        }

        findViewById<TextView>(R.id.tvdetails).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_from_left
            )
        )


        // The media thumbnail goes into the embedded frame's placeholder image, and only when the
        // network is reported as available.
        if (activitydetails.media != null) {
            try {
                if (NhsApplication.getInstance().getNetworkState()) {
                    Picasso.get()
                        .load(activitydetails.media.url)
                        .placeholder(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.gray_center_gradient_bg
                            )!!
                        )
                        .into((findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<ImageView>(
                            R.id.embedded_video_img_placeholder
                        ))

                    findViewById<ImageView>(R.id.iv_programmeimage).startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.zoom_in_to_originalsize
                        )
                    )
                }
            } catch (iae: IllegalArgumentException) {
                // Picasso's IllegalArgumentException is caught and printed, so a bad image request
                // does not crash the screen.
                iae.printStackTrace()
            }
        }

        //if video is in the mime then show the play button
        if (activitydetails.video.size != 0 && activitydetails.video.get(0).mime.contains("video")
        ) {
            (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<ImageView>(R.id.embedded_video_play_img)
                ?.visibility = View.VISIBLE
        } else {
            (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<ImageView>(R.id.embedded_video_play_img)
                ?.visibility = View.GONE
        }

        try {
            // Offline, NetworkPolicy.OFFLINE makes Picasso use only its cache for the category
            // image; online, it loads normally.
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get()
                    .load(activitydetails.categoryImage.url)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            } else {
                Picasso.get()
                    .load(activitydetails.categoryImage.url)
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }


        // Builds three parallel lists from Question and Link actions only. For example, actions
        // [Question, Video, Link] give two entries: the real question and a generated link
        // question, each with its action and card media at the same index.
        if (activitydetails.action != null) {

            questionlist = ArrayList()
            var cardmedialist = ArrayList<CardMedia?>()
            var actiondata = ArrayList<ActionDatum>()
            for (i in 0 until activitydetails.action!!.actionData.size) {

                // A missing type anywhere in the chain becomes an empty string, which matches
                // neither type, so the action is skipped.
                var questiontype: String =
                    activitydetails.action!!.actionData?.get(i)?.actionType?.actionTypes?.id ?: ""
                if (questiontype == Constants.ACTIONTYPES.Question || questiontype == Constants.ACTIONTYPES.Link) {
                    actiondata.add(activitydetails.action!!.actionData.get(i))
                    var question: Question? =
                        activitydetails.action!!.actionData.get(i)?.actions?.question
                    if (question != null) {
                        questionlist.add(question)
                    } else {
                        // A Link action has no question of its own, so a synthetic one is added to
                        // keep the three lists aligned.
                        questionlist.add(createLinkQuestion())
                    }

                    cardmedialist.add(activitydetails.action?.actionData?.get(i)?.cardMedia)

                }


            }

            // The adapter gets the same questionlist instance that the swipe handler later indexes
            // by position.
            programmesQuestionAnswerAdapter.setProgrammesQuestionList(
                questionlist,
                cardmedialist,
                actiondata,
                null
            )
            programmesQuestionAnswerAdapter.notifyDataSetChanged()


        }

    }

    /**
     * Creates a stand-alone Question whose type id is TYPE_LINK as a string, filled with default
     * text from resources, so the adapter can render a link action as a card.
     */
    private fun createLinkQuestion(): Question {
        val question = Question()
        question.setTitle(getString(R.string.default_link_title))
        question.setTitle(getString(R.string.default_link_body))
        val questionType = QuestionType()
        val questionTypes = QuestionTypes()
        questionTypes.setId(ProgrammeQuestionAnswerAdaper.TYPE_LINK.toString())
        questionType.setQuestionTypes(questionTypes)
        question.setQuestionType(questionType)

        return question
    }

    private fun createStackOfCards(
        listOFQuestionnaire: List<Questionnaire>,
        cardmedialist: List<CardMedia>
    ) {
        // An empty questionnaire list hides the list and returns before anything is sent to the
        // adapter.
        if (listOFQuestionnaire.size != 0) {
            findViewById<RecyclerView>(R.id.rvproms).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rvproms).visibility = View.GONE
            return
        }
        programmesPromsAdapter.setProgrammesActivitêsList(
            listOFQuestionnaire,
            cardmedialist,
            null
        )
        programmesPromsAdapter.notifyDataSetChanged()
        // When the view model disables questionnaires, every id is overwritten with "-2" and the
        // list is sent to the adapter again, so it rebinds all cards with those ids.
        if(viewModel.getdisableProms()){
            for (i in 0 until listOFQuestionnaire.size) {
                listOfQuestionnaire[i].id = "-2"
            }
            programmesPromsAdapter.setProgrammesActivitêsList(
                listOFQuestionnaire,
                cardmedialist,
                null
            )
            programmesPromsAdapter.notifyDataSetChanged()
        }


    }


    /**
     * Returns true unless the view model's filled flag for this position is false. Because the
     * null-aware result is forced with !!, an entry must exist for every position. When filled,
     * the card's first inner layout loses its background drawable and turns plain white.
     */
    private fun checkIfPromsFilled(
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        id: String
    ): Boolean {
        var promsEntered = false
        if (!viewModel.getIfAllPromsAnswered()
                .get(position)?.equals(false)!!
        ) {
            val linearLayout =
                viewHolder.itemView.findViewById<View>(R.id.viewgroupmain) as LinearLayout
            val linear = linearLayout.getChildAt(0) as LinearLayout
            linear.background = null
            linear.setBackgroundColor(context.resources.getColor(R.color.white))
            promsEntered = true
        }

        return promsEntered

    }

    /**
     * Reads the view model's answered flag for the position. When the flag allows it, the row's
     * holder is looked up by layout position, and that row must be laid out for the cast to
     * succeed; its inner layout is then turned white.
     */
    private fun checkIfActivityAnswered(
        position: Int
    ): Boolean {
        val ifAllActivityAnswered = viewModel.getIfAllActivityAnswered()
        var activityAnswered = false
        // a missing map or a missing entry counts as answered
        if (ifAllActivityAnswered?.get(position) != false) {
            val linearLayout = (findViewById<RecyclerView>(R.id.rvquestionsanswers).findViewHolderForLayoutPosition(position) as RecyclerView.ViewHolder)
                .itemView.findViewById<View>(com.facebook.shimmer.R.id.linear) as LinearLayout
            linearLayout.background = null
            linearLayout.setBackgroundColor(context.resources.getColor(R.color.white))
            activityAnswered = true
        }

        return activityAnswered

    }


    /**
     * Plays the horizontal shake animation on a card whose swipe was just refused.
     */
    private fun animateButton(buttontoshake: View) {
        buttontoshake.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.shake_horizontal
            )
        )
    }

    /**
     * Returns the live map rather than a copy, so entries written in setAnswers are visible to the
     * adapter and the reverse.
     */
    override fun getAnswers(): HashMap<Int, List<Answer>> {
        return map
    }

    override fun getSingleAnswer(): HashMap<Int, Answer> {
        return singlemap
    }

    override fun getTimeMap(): HashMap<Int, Answer> {
        return timemap
    }

    /**
     * Only arms the routing flag; the next onValueChange or newTimeSelected call uses it up.
     */
    override fun timeclickedforproms(timeclickedforproms: Boolean) {
        this.timeclickedforproms = timeclickedforproms
    }

    override fun getSinglePromsAnswer(): HashMap<String, QuestionnaireAnswer> {
        return promssinglemap
    }

    /**
     * Forwards the questionnaire filled flag, which the swipe check in checkIfPromsFilled later
     * reads back.
     */
    override fun setPromsAnswered(hashmapkeypos: Int, b: Boolean) {
        viewModel.setPromsAnswered(hashmapkeypos, b)
    }

    /**
     * Passes the adapter's answers, grouped per position, straight to the view model.
     */
    override fun setPromsHashmapList(
        programhashmaplist: HashMap<Int, List<List<QuestionnaireAnswer>>>
    ) {
        viewModel.setPromsHashmapList(programhashmaplist)
    }

    /**
     * Exposes the live questionnaire answer map to callers that go through this class directly
     * rather than the interface.
     */
    fun getPromsAnswers(): HashMap<String, List<QuestionnaireAnswer>> {
        return promsmap
    }

    fun getPromsTimeMap(): HashMap<Int, String>? {
        return promstimemap
    }

    /**
     * Stores the formatted time under the clicked key, replacing any earlier value.
     */
    fun setPromsTime(timeclicked: Int, format: String) {
        promstimemap[timeclicked] = format
    }

    fun setViewPagerNumber(int: Int) {
        viewpagerAdapter.setViewPagerNumber(int)
    }

    /**
     * Keeps Video and Audio actions that have both actions and media. For example, [Video with
     * media, Audio without media, Question] keeps one entry. An empty result hides the list;
     * otherwise the list is passed to the adapter.
     */
    private fun createVideosList() {
        if (activitydetails.action != null) {
            var cardmedialist = ArrayList<CardMedia?>()
            actiondatavideo = ArrayList()


            for (i in 0 until activitydetails.action!!.actionData.size) {
                if (activitydetails.action!!.actionData.get(i).getActions() != null) {

                    // The null-aware equals makes a missing type id compare as unequal, so such
                    // actions are left out.
                    if (activitydetails.action!!.actionData.get(i)?.actionType?.actionTypes?.id.equals(Constants.ACTIONTYPES.Video) || activitydetails.action!!.actionData.get(
                            i
                        )?.actionType?.actionTypes?.id.equals(Constants.ACTIONTYPES.Audio)
                    ) {

                        if (activitydetails.action!!.actionData.get(i).getMedia() != null) {
                            actiondatavideo.add(activitydetails.action!!.actionData.get(i))

                        }
                    }
                }
            }


            if (actiondatavideo.size == 0) {
                findViewById<RecyclerView>(R.id.rvvideo).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.rvvideo).visibility = View.VISIBLE
                programmeVideoAdapter.setVideo(actiondatavideo, null)
            }
        }
    }


    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // The flag routes a single callback to the questionnaire adapter and is then cleared, so
        // later picker changes default to the question adapter.
        if (timeclickedforproms == true) {
            programmesPromsAdapter.onValueChange(picker, oldVal, newVal)
            timeclickedforproms = false
        } else {
            programmesQuestionAnswerAdapter.onValueChange(picker, oldVal, newVal)
        }
    }

    /**
     * Uses the same one-shot routing as onValueChange; whichever callback fires first clears the
     * flag.
     */
    override fun newTimeSelected(currentHour: Int?, currentMinute: Int?) {
        if (timeclickedforproms) {
            programmesPromsAdapter.newTimeSelected(currentHour, currentMinute)
            timeclickedforproms = false
        } else {
            programmesQuestionAnswerAdapter.newTimeSelected(currentHour, currentMinute)
        }


    }

    override fun setTime(
        timeclicked: Int,
        timeselected: String,
        clickedposition: Int,
        actionDatum: ActionDatum
    ) {
        // Wraps the selected time in an Answer linked to the action's question, stores it under
        // timeclicked, and passes the whole time map to the view model.
        var answer = Answer()
        answer.setTitle(timeselected)
        answer.setQuestion(
            actionDatum.actions!!.getQuestion()
        )
        timemap[timeclicked] = answer
        viewModel.setActivityTimeAnswers(
            timemap,
            clickedposition,
            actionDatum.actions!!.getQuestion()
        )
        // A blank time marks the position as not answered, which blocks its swipe again. Otherwise
        // the time is written into the row's tvtime; that row must be bound, because of the !!.
        if (timeselected.trim().length == 0) {
            viewModel.setActivityNotAnswered(clickedposition)

        } else {
            if (!actionDatum.getActions()!!.getQuestion().getQuestionType().getQuestionTypes()
                    .getId().equals(2)
            ) {
                findViewById<RecyclerView>(R.id.rvquestionsanswers).findViewHolderForAdapterPosition(
                    clickedposition
                )!!.itemView.findViewById<TextView>(R.id.tvtime).text = timeselected
            }

        }
    }

    override fun setAnswers(
        activities: Question,
        selectedanswer: List<Answer>?,
        clickedposition: Int,
        actiondatum: ActionDatum
    ) {
        // Keyed by the action datum id parsed to Int, so a non-numeric id throws
        // NumberFormatException and a null selection throws at the !!. Example: id "12" with [a,
        // b] stores map[12] = [a, b].
        map[actiondatum.id.toInt()] = selectedanswer!!
        viewModel.setActivityMultiAnswers(
            map,
            clickedposition, activities
        )
        // An empty selection is still stored, but the position is then marked not answered, so the
        // card cannot be swiped.
        if (selectedanswer.size == 0) {
            viewModel.setActivityNotAnswered(clickedposition)

        }

    }

    override fun setSingleAnswer(
        activities: Question,
        selectedanswer: Answer?,
        clickedposition: Int,
        actiondatum: ActionDatum
    ) {
        // A null selection marks the position as not answered but keeps any earlier entry in
        // singlemap.
        if (selectedanswer != null) {
            singlemap[actiondatum.id.toInt()] = selectedanswer
            viewModel.setActivitySingleAnswers(
                singlemap,
                clickedposition, activities
            )
        } else {
            viewModel.setActivityNotAnswered(clickedposition)

        }

    }

    /**
     * On RESULT_OK the lists are built only if onCreate skipped them, which stops a second swipe
     * helper and spacing decoration being added, and then the details are fetched. Any other
     * result closes the screen.
     */
    override fun onActivityResultFromLauncher(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (!::programmesQuestionAnswerAdapter.isInitialized) {
                setupQuestionAnswerRecyclerView()
                setupPromsRecyclerView()
                setupVideosRecyclerView()
                initOnClickListener()
            }
            viewModel.getActivityDetails(
                intent.getStringExtra(ACTIVITYDETAILS),
                intent.getStringExtra(CATEGORYID),
                null,
                false,
                Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss+00:00")
            )
        } else {
            finish()
        }
    }

    /**
     * Starts the exit animations and delays the real back navigation by 700 ms so they have time
     * to play.
     */
    override fun onBackPressed() {
        resetAnimations()
        backhandler = Handler()
        backhandler!!.postDelayed(
            {
                super.onBackPressed()
            },
            700
        )
    }

    /**
     * Zooms the image out at once and slides the title out after 200 ms, within the 700 ms back
     * delay.
     */
    private fun resetAnimations() {
        findViewById<ImageView>(R.id.iv_programmeimage).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.zoom_out_to_original_size
            )
        )
        resethandler = Handler()
        resethandler!!.postDelayed(
            {
                findViewById<TextView>(R.id.tvtitlee).startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left)
                )
            },
            200
        )

    }

    override fun onResume() {
        super.onResume()
        // Sets the transition as this screen resumes: it slides in from the top and the screen it
        // leaves does not animate.
        overridePendingTransition(R.anim.slide_in_down, R.anim.noanim)

    }

    private fun hideProgressBar() {

    }



    
    /**
     * Hides the frame's placeholder image, play icon and native video view and shows its WebView
     * instead. If the frame is absent, the null-aware calls leave youtubeWebView null and the
     * setup does nothing.
     */
    private fun playYouTubeVideoForSingle(videoId: String) {
        android.util.Log.d("YouTube_Player_Single", "🎬 playYouTubeVideoForSingle() called with ID: $videoId")
        
        (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<ImageView>(R.id.embedded_video_img_placeholder)?.visibility = View.GONE
        (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<ImageView>(R.id.embedded_video_play_img)?.visibility = View.GONE
        (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById<CustomVideoView>(R.id.embedded_video_view)?.visibility = View.GONE
        
        youtubeWebView = (findViewById<EmbeddedVideoView>(R.id.frame))?.findViewById(R.id.youtube_webview_embedded)
        youtubeWebView?.visibility = View.VISIBLE
        
        setupYouTubeWebView(videoId)
    }
    
    private fun setupYouTubeWebView(videoId: String) {
        youtubeWebView?.apply {
            settings.apply {
                // JavaScript and DOM storage are turned on because the embedded player page is an
                // HTML iframe player. Playback without a gesture is allowed, but the URL passes
                // autoplay=0, so the user starts it.
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = false
                
                loadWithOverviewMode = true
                useWideViewPort = true
                layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
                
                allowFileAccess = true
                allowContentAccess = true
                
                // The mixed content setting exists only from Lollipop onward, hence the SDK check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
            
            // The WebView is drawn on a hardware layer; a default WebChromeClient is installed
            // next.
            setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
            
            webChromeClient = android.webkit.WebChromeClient()
            
            // The id is URI-encoded and then HTML-escaped before it goes into the src attribute,
            // so characters such as quotes or ampersands cannot end the attribute early. For
            // example, "a&b" becomes "a%26b".
            val encodedVideoId = TextUtils.htmlEncode(android.net.Uri.encode(videoId))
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
                        src="https://www.youtube-nocookie.com/embed/${encodedVideoId}?autoplay=0"
                        frameborder="0"
                        allow="accelerometer; clipboard-write; encrypted-media; gyroscope; picture-in-picture"
                        referrerpolicy="strict-origin-when-cross-origin"
                        allowfullscreen>
                    </iframe>
                </body>
                </html>
            """.trimIndent()
            
            android.util.Log.d("YouTube_Player_Single", "🎬 Loading iframe embed for video: $videoId")
            // The base URL gives the page a real https origin instead of a blank one, so the
            // iframe request carries a referrer under its strict-origin-when-cross-origin policy.
            loadDataWithBaseURL("https://www.youtube-nocookie.com/", embedHtml, "text/html", "UTF-8", null)
        }
    }
    
    private fun extractYouTubeVideoId(url: String): String? {
        android.util.Log.d("YouTube_Player_Single", "🔍 Extracting video ID from: $url")
        

        val pattern1 = "(?<=watch\\?v=)[^#\\&\\?]*".toRegex().find(url)
        if (pattern1 != null) {
            android.util.Log.d("YouTube_Player_Single", "   ✅ Matched Pattern 1 (watch?v=): ${pattern1.value}")
            return pattern1.value
        }
        

        val pattern2 = "(?<=youtu.be/)[^#\\&\\?]*".toRegex().find(url)
        if (pattern2 != null) {
            android.util.Log.d("YouTube_Player_Single", "   ✅ Matched Pattern 2 (youtu.be/): ${pattern2.value}")
            return pattern2.value
        }
        

        val pattern3 = "(?<=embed/)[^#\\&\\?]*".toRegex().find(url)
        if (pattern3 != null) {
            android.util.Log.d("YouTube_Player_Single", "   ✅ Matched Pattern 3 (embed/): ${pattern3.value}")
            return pattern3.value
        }
        

        val pattern4 = "(?<=v/)[^#\\&\\?]*".toRegex().find(url)
        if (pattern4 != null) {
            android.util.Log.d("YouTube_Player_Single", "   ✅ Matched Pattern 4 (v/): ${pattern4.value}")
            return pattern4.value
        }
        
        android.util.Log.w("YouTube_Player_Single", "   ⚠️ No pattern matched for URL: $url")
        return null
    }
    
    /**
     * Pending posts from the three handlers are removed so they don't touch views after the
     * activity is gone, and the WebView is destroyed to free its resources.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler?.removeCallbacksAndMessages(null)
        backhandler?.removeCallbacksAndMessages(null)
        resethandler?.removeCallbacksAndMessages(null)
        

        youtubeWebView?.destroy()
    }
}
