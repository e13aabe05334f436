/*
 * Shows one day of a programme. The arguments give the category id, programme id, day number and
 * completed actions as JSON, and the view model is asked for the day's tasks. The matching
 * activity then fills a description, a header image or YouTube player, and three swipeable lists:
 * question cards, PROMs questionnaire cards and media cards. Answers picked inside cards come back
 * through the interface callbacks into the maps held here and go on to the view model, whose
 * per-position answered flags decide whether a card may be swiped. A right swipe submits the card
 * and redraws it with a temporary id while its adapter animates; once the adapter's lottieResponse
 * turns true, the id is restored, the answer is merged into completedactions and the card is
 * marked completed. Time and minute pickers report back here and are routed to the PROMs or
 * question adapter by timeclickedforproms.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import io.noties.markwon.Markwon

import java.util.HashMap

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.MySymptoms.PromsSelectedAnswers
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.ActionDatum
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Answer
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Question
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity
import nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost.MyProgrammeActivitiesAnswers
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.CompletedActions
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.events.MyProgrammesVisibilityChanged
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramPromsAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramQuestionAnswerActivityAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgramVideoAdapter
import nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers.ProgrammeQuestionAnswerAdaper
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface
import nhs.ibd.com.nhsibd.shared.MinutesPickerDialog
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.CustomVideoView
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.EmbeddedVideoView
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the adapters' callback interface plus the time picker and NumberPicker listeners, so
 * both pickers and all three adapters report their results to this fragment.
 */
class ProgramDayFragment : Fragment(), ProgrammeDetailsViewInterface, TimePickerDialogViewInterface, NumberPicker.OnValueChangeListener {

    /**
     * Inflated in onCreateView; the setup methods dereference it with !!, so they may only run
     * after inflation.
     */
    private var root: View? = null


    /**
     * Media card adapter; its positions must match the indices of actiondatavideo, because the
     * video swipe handler edits actiondatavideo by adapter position.
     */
    private lateinit var programmeVideoAdapter: ProgramVideoAdapter

    //dependency resolver
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    /**
     * Created in setUpViewModel through viewModelFactory, so initDependencies must have injected
     * the factory first; ViewModelProviders.of(this, ...) scopes it to this fragment.
     */
    lateinit var viewModel: AllProgrammesViewModel

    //supporting data
    lateinit var questionlist:MutableList<Question>
    /**
     * Media action data built by createVideosList and handed to programmeVideoAdapter; the video
     * swipe handler changes entries by adapter position, so it must stay the same list the adapter
     * shows.
     */
    lateinit var actiondatavideo: MutableList<ActionDatum>
    /**
     * Read from the "data" argument; setUpresponse calls toInt on it, so it must be a numeric
     * string such as "3".
     */
    private lateinit var daynumber:String
    /**
     * Last YouTube link published by the view model, or null when none was given.
     */
    private var singleYoutubeVideoLink: String? = null
    /**
     * Kept so onDestroyView can destroy the player web view.
     */
    private var youtubeWebView: WebView? = null
    private lateinit var programid:String
    private lateinit var categoryid: String
    /**
     * Parsed from the "completedactions" argument; the swipe handlers change its lists in place,
     * and the adapters receive the same object.
     */
    private lateinit var completedactions: CompletedActions
    private var todaydetails: GetTodaysTasksQuery.Data? = null
    /**
     * Set in onAttach only when the host is an Activity; used for layout managers and animations,
     * and cast to AppCompatActivity to show the pickers.
     */
    internal var context: Context? = null
    /**
     * Builds the Dagger component on top of the application's netComponent and injects
     * viewModelFactory into this fragment.
     */
    private fun initDependencies() {
        //dependency injection
        DaggerAllProgrammesComponent
            .builder()
            .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is Activity) {
            this.context = context
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so visibility events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    /**
     * Pauses the embedded header video when the event reports the list as hidden; an event with
     * hidden false does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnreadMessageCount(event: MyProgrammesVisibilityChanged) {
        if (event.hidden) {
            val frame = requireView().findViewById<EmbeddedVideoView>(nhs.ibd.com.nhsibd.R.id.frame)
            frame?.pauseVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: the layout is inflated, dependencies are injected and the view model is
     * created with its observer, then the three lists and their swipe helpers are built, and only
     * then are the arguments read. Missing string arguments become "".
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(nhs.ibd.com.nhsibd.R.layout.dtx_program_day_fragment, container, false)
        initDependencies()
        setUpViewModel()

        setupQuestionAnswerRecyclerView()
        setupPromsRecyclerView()
        setupVideosRecyclerView()
        initOnClickListener()
        var arguments = arguments
        if(arguments != null){
            daynumber = arguments.getString("data") ?: ""
            programid = arguments.getString("programid") ?: ""
            categoryid =  arguments.getString("categoryid") ?: ""



            // Reverses the Gson.toJson done in newInstance.
            completedactions = Gson().fromJson(arguments.getString("completedactions"),
                CompletedActions::class.java)

        }
        // Requests the day's tasks; the result is not returned here but handled by the observers
        // registered in setUpViewModel.
        viewModel.getTodayDetails(programid,daynumber, false)

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    /**
     * Question card list. Nested scrolling is turned off, and the adapter gets this fragment both
     * as its callback interface and through setFragment before setUpTouch adds the swipe helper.
     */
    private fun setupQuestionAnswerRecyclerView() {
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvquestionsanswers).layoutManager = LinearLayoutManager(context)
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvquestionsanswers).isNestedScrollingEnabled = false
        programmesQuestionAnswerAdapter = ProgrammeQuestionAnswerAdaper(context, this)
        programmesQuestionAnswerAdapter.setFragment(this)
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvquestionsanswers).adapter = programmesQuestionAnswerAdapter
        setUpTouch()

    }
    /**
     * Filled by the PROMs observer; setUpPromsTouch reads it by adapter position, so it must hold
     * the adapter's items in the same order.
     */
    private lateinit var listOfQuestionnaire : List<Questionnaire>
    /**
     * Reset by processResponse on each API response and set by the PROMs observer, so the PROMs
     * card stack is built at most once per response.
     */
    private var promscalled = false
    private fun setupPromsRecyclerView() {
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvproms).layoutManager = LinearLayoutManager(context)
        programmesPromsAdapter = ProgramPromsAdapter(requireContext(), this)
        programmesPromsAdapter.setFragment(this)
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvproms).adapter = programmesPromsAdapter
        setUpPromsTouch()

    }

    /**
     * Media card list; setUpVideoTouch attaches its swipe helper once the adapter is in place.
     */
    private fun setupVideosRecyclerView() {
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvvideo).layoutManager = LinearLayoutManager(context)
        programmeVideoAdapter = ProgramVideoAdapter(requireContext(), this)
        programmeVideoAdapter.setFragment(this)
        root!!.findViewById<RecyclerView>(nhs.ibd.com.nhsibd.R.id.rvvideo).adapter = programmeVideoAdapter
        setUpVideoTouch()
    }

    /**
     * The API response is the entry point: every other observer is registered from
     * processResponse.
     */
    private fun observeViewModel() {
        viewModel.apiresponse().observe(viewLifecycleOwner, Observer {
            processResponse(it)
        })
    }

    /**
     * INVALID_FIELD_ERROR shows the error message, SUCCESS registers the data observers, and any
     * other status is ignored.
     */
    private fun processResponse(response: Response) {
        promscalled = false


        when(response.status) {
            Status.INVALID_FIELD_ERROR -> {
                renderErrorState(response.error)
            }

            Status.SUCCESS -> {
                renderDataState()
            }


            else -> {

            }
        }
    }

    /**
     * Registers observers for the day's tasks, the PROMs questionnaires, the activity details and
     * the YouTube link, all tied to the view lifecycle.
     */
    private fun renderDataState() {
        hideProgressBar()
        viewModel.todayProgramResponse().observe(viewLifecycleOwner, Observer {
            setUpresponse(it)
        })

        viewModel.promsResponse().observe(viewLifecycleOwner, Observer {
            // Builds cards only while the fragment is visible, its view and activity exist, and no
            // stack has been built since the last API response.
            if(isVisible && visible && activity != null && view != null && !promscalled) {
                var listofcardmedia = mutableListOf<CardMedia?>()
                var cardmedialist: MutableList<CardMedia> = mutableListOf()
                promscalled = true
                listOfQuestionnaire = it.getData()
                // Without activity details, no action ids or card media can be matched, and the
                // questionnaires are shown with an empty media list.
                if (this::activitydetails.isInitialized) {
                    // For each questionnaire, scans the PROM action data for the entry whose PROMs
                    // id equals the questionnaire id, copies that action datum's id into the
                    // questionnaire and collects its card media. Example: questionnaires [A, B]
                    // with PROM data for A at index 2 and for B at index 5 give A the id of datum
                    // 2, B the id of datum 5, and card media [media 2, media 5].
                    for (p in 0..listOfQuestionnaire.size - 1) {
                        var originalid = listOfQuestionnaire[p].getId()
                        for (j in 0..activitydetails.action.getActionData().size - 1) {
                            if (activitydetails.action.getActionData().get(j).getActions() != null) {
                                if (activitydetails.action.getActionData().get(j).getActionType().getActionTypes().getId() == Constants.ACTIONTYPES.Prom) {
                                    if (activitydetails.action.getActionData().get(j).getActions().getProms() != null) {
                                        if (activitydetails.action.getActionData().get(j).getActions().getProms().getId() == originalid) {
                                            listOfQuestionnaire[p].setActionid(
                                                activitydetails.action.getActionData().get(j)
                                                    .getId()
                                            )
                                            val cardmedia: CardMedia =
                                                activitydetails.action.getActionData().get(j)
                                                    .getCardMedia()
                                            cardmedialist.add(cardmedia)
                                        }


                                    }
                                }
                            }
                        }

                    }
                }
                // Runs even when no activity details were available, in which case cardmedialist
                // is empty.
                createStackOfCards(listOfQuestionnaire, cardmedialist)
            }
        })
        // Passes the activity on only while the fragment is visible and its view and activity
        // exist; otherwise the value is logged and dropped.
        viewModel.activityResponse().observe(viewLifecycleOwner, Observer {
            Log.d("MyActivities_GraphQL", "\uD83D\uDCE6 activityResponse observer - title: ${it?.title ?: "null"}")
            if(isVisible && visible && activity != null && view != null) {
                Log.d("MyActivities_GraphQL", "Calling setActivityDetailsData")
                setActivityDetailsData(it)
            } else {
                Log.d("MyActivities_GraphQL", "NOT calling setActivityDetailsData - isVisible=${isVisible}, visible=${visible}")
            }
        })
        // A non-empty link is stored and its video id extracted, and the player loads only if an
        // id is found. A null or empty link clears the stored link.
        viewModel.getSingleYoutubeVideoLink().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                Log.d("YouTube_Player_MyActivity", "\uD83D\uDCFA YouTube video link received: $it")
                singleYoutubeVideoLink = it
                val videoId = extractYouTubeVideoId(it)
                if (!videoId.isNullOrEmpty()) {
                    Log.d("YouTube_Player_MyActivity", "\uD83C\uDFAC Auto-loading YouTube player for: $videoId")
                    playYouTubeVideoForMyActivity(videoId)
                }
            } else {
                Log.d("YouTube_Player_MyActivity", "\uD83D\uDCFA No YouTube video link available")
                singleYoutubeVideoLink = null
            }
        })
    }
    /**
     * Picks the single whose day_number equals daynumber and requests its activity details. q
     * starts at 0, so with no match the first single is used, and with several matches the last
     * one wins. Example: day numbers [1, 2, 3] and daynumber "2" give q = 1. The !! calls throw if
     * the programme or its singles are missing.
     */
    private fun setUpresponse(it: GetTodaysTasksQuery.Data) {
        Log.d("ProgramDayFragment", "setUpresponse called")
        var q =0;
        for(i in 0..it.programme()!!.singles()!!.singles()!!.size - 1){
            if( daynumber.toInt() == it.programme()!!.singles()!!.singles()!![i].day_number()){
               q = i;
            }
        }
       todaydetails = it
        var activityId = it.programme()!!.singles()!!.singles()!![q].id()
        Log.d("ProgramDayFragment", "Calling getActivityDetails with activityId: $activityId, programId: $programid, dayNumber: $daynumber")
        // The resulting activity arrives through the activityResponse observer registered in
        // renderDataState.
        viewModel.getActivityDetails(
            activityId,
            categoryid,
            programid,
            true,
            daynumber
        )
    }
    /**
     * Shows the view model's error message to the user.
     */
    private fun renderErrorState(message: String) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(requireContext(), message)
    }

    private fun hideProgressBar() {

    }


    /**
     * Swipe helper for question cards: right swipe only, no dragging, and a card moves only once
     * the view model marks its position answered.
     */
    private fun setUpTouch()
    {

        val simpleItemTouchCallback = object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            // Returning 0 disables the swipe for placeholder rows and for unanswered positions.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if(viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder){
                    return 0
                }
                if(!checkIfActivityAnswered(viewHolder.adapterPosition)){
                    return 0
                }
                if(viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder){
                    return 0
                }

                return super.getSwipeDirs(recyclerView, viewHolder)
            }



            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // An unanswered card shakes and refuses to move. For an answered card,
            // checkIfActivityAnswered also clears its background and paints it white.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

                if(viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder){
                    return 0
                }
                if(!checkIfActivityAnswered(viewHolder.adapterPosition)){
                    (viewHolder.itemView.findViewById(com.facebook.shimmer.R.id.linear) as LinearLayout).let {
                        animateButton(it)
                    }
                    return 0

                }
                if(viewHolder is ProgrammeQuestionAnswerAdaper.NothingViewHolder){
                    return 0
                }
                viewHolder.itemView.clearFocus()
               return ItemTouchHelper.SimpleCallback.makeMovementFlags(
                    0,ItemTouchHelper.RIGHT
                )
            }

            // Submits the answer at this position, then redraws the card with a temporary question
            // type id until the adapter's animation reports done through lottieResponse.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {


                viewModel.continueButtonClicked(viewHolder.adapterPosition)
                // submitAction returns the answers for this position; the cast assumes a list of
                // MyProgrammeActivitiesAnswers.
                val answerTosubmit = viewModel.submitAction(viewHolder.adapterPosition) as List<MyProgrammeActivitiesAnswers>
                val adapterPosition = viewHolder.adapterPosition
                // queid keeps the real question type id so it can be put back after the animation.
                var queid = questionlist[adapterPosition].getQuestionType().getQuestionTypes().getId()
               var saveoriginalquestionid = mutableListOf<Question>()

               questionlist[adapterPosition].getQuestionType().getQuestionTypes().setId("100")
                programmesQuestionAnswerAdapter.itemchanged(questionlist, adapterPosition, completedactions, categoryid)
                // This observer is tied to the activity rather than the view, and it removes
                // itself once it has handled a true value.
                programmesQuestionAnswerAdapter.lottieResponse.observe(activity!!, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                    if(programmesQuestionAnswerAdapter.lottieResponse.value == true){
                        val completedActionsList = CompletedActions()

                        var valuechanged = false
                        // Merges into completedactions by the first answer's action id. A
                        // multi_select answer replaces every entry with that id, and other types
                        // overwrite answerId and value in place. Example: entries [id7, id9, id7]
                        // and multi_select answers [x, y] for id 7 give indexes [0, 2]. These are
                        // removed from the end down to 0 so the earlier index stays valid, leaving
                        // [id9, x, y].
                        if (completedactions.getActionslist() != null) {
                            var multiselectindex = mutableListOf<Int>()
                            for (i in 0..completedactions.getActionslist().size - 1) {
                                if (completedactions.getActionslist()
                                        .get(i).getAction_id() == answerTosubmit
                                        .get(0)
                                        .getAction_id()
                                ) {
                                    valuechanged = true
                                    if (answerTosubmit.get(0).question_type == "multi_select") {
                                        multiselectindex.add(i)
                                    } else {
                                        completedactions.getActionslist().get(i).setAnswerId(
                                            answerTosubmit.get(
                                                0
                                            ).answerId
                                        )
                                        completedactions.getActionslist().get(i).setValue(
                                            answerTosubmit
                                                .get(0)
                                                .value
                                        )
                                    }

                                }
                            }
                            if (valuechanged && answerTosubmit.get(0).question_type == "multi_select") {

                                for (i in multiselectindex.size - 1 downTo 0) {
                                    completedactions.getActionslist()
                                        .removeAt(multiselectindex.get(i))
                                }
                                completedactions.getActionslist().addAll(answerTosubmit)
                            }
                        }
                        // With no matching entry, the answers are appended, after creating the
                        // list if completedactions has none.
                        if (!valuechanged) {
                            if (completedactions.getActionslist() == null) {
                                var listofanswers = mutableListOf<MyProgrammeActivitiesAnswers>()
                                listofanswers.addAll(answerTosubmit)
                                completedactions.setActionslist(listofanswers)
                            } else {
                                completedactions.getActionslist().addAll(answerTosubmit)
                            }
                        }

                            viewHolder.itemView.clearFocus()
                        // Restores the real question type id and redraws the card, then replaces
                        // the swipe hint with the completed label and a 400 ms slide-in.
                        questionlist[adapterPosition].getQuestionType().getQuestionTypes().setId(queid.toString())
                        programmesQuestionAnswerAdapter.itemchanged(questionlist, adapterPosition, completedactions, categoryid)
                        viewHolder.itemView.findViewById<TextView>(R.id.tvswipe).setText("")
                        viewHolder.itemView.findViewById<TextView>(R.id.tvcompleted).visibility = View.VISIBLE
                        val slideIn =
                            AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
                        slideIn.duration = 400
                        viewHolder.itemView.startAnimation(slideIn)
                            // LiveData hands its current value to a new observer, so resetting to
                            // false keeps a later swipe's observer from firing on this old true
                            // value. Removing the observer stops this swipe's handler from running
                            // again.
                            programmesQuestionAnswerAdapter.lottieResponse.postValue(false)
                            programmesQuestionAnswerAdapter.lottieResponse.removeObserver(this)

                    }
                    }

                })
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(root!!.findViewById<RecyclerView>(R.id.rvquestionsanswers))

    }

    private fun setUpPromsTouch()
    {

        // PROMs swipe. The questionnaire id is set to "-1" while the adapter animates, then
        // restored from beforeid once lottieResponse turns true. Matching uses the action id
        // copied in during the PROMs observer, so getActionid() must hold a numeric string.
        val simpleItemTouchCallback = object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {


                // Position and item are read before any change, because the answer lookup and the
                // restore later both use them.
                val adapterPosition = viewHolder.adapterPosition
                var questionnaire = programmesPromsAdapter.getItem(viewHolder.adapterPosition)
                // submitProms returns the selected answers for this questionnaire id; the cast
                // assumes PromsSelectedAnswers.
                val answerTosubmit = viewModel.submitProms(questionnaire.getId()) as PromsSelectedAnswers
                var beforeid = listOfQuestionnaire[adapterPosition].getId()
                listOfQuestionnaire[adapterPosition].setId("-1")
                programmesPromsAdapter.itemchanged(listOfQuestionnaire, adapterPosition, completedactions, categoryid)

                programmesPromsAdapter.lottieResponse.observe(activity!!, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                    if(programmesPromsAdapter.lottieResponse.value == true){
                        val completedActionsList = CompletedActions()

                        var valuechanged = false
                        // Every PROMs entry whose action id equals the questionnaire's action id
                        // gets the new selected answers. With no match the answers are appended,
                        // and with no list a new one is created holding only these answers.
                        // Example: entries with action ids [4, 8] and a questionnaire action id of
                        // "8" update the second entry and append nothing.
                        if (completedactions.getPromslist() != null) {

                            for (i in 0..completedactions.getPromslist().size - 1) {
                                if (completedactions.getPromslist()
                                        .get(i).getAction_id() == questionnaire.getActionid().toInt()
                                ) {
                                    valuechanged = true
                                   completedactions.getPromslist()
                                        .get(i).setSuserSelectedAnswers(
                                            answerTosubmit.getuserSelectedAnswers()
                                        )

                                }
                            }

                        if (!valuechanged) {
                            completedactions.getPromslist().add(answerTosubmit)
                        }
                        }else{
                            var listofproms = mutableListOf<PromsSelectedAnswers>()
                            listofproms.add(answerTosubmit)
                            completedactions.setPromslist(listofproms)
                        }
                        // Puts back the id saved in beforeid and redraws the card.
                        listOfQuestionnaire[adapterPosition].setId(beforeid)
                        programmesPromsAdapter.itemchanged(listOfQuestionnaire, adapterPosition, completedactions, categoryid)

                        val slideIn =
                            AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
                        slideIn.duration = 400
                        viewHolder.itemView.startAnimation(slideIn)
                        viewHolder.itemView.findViewById<TextView>(R.id.tvswipe).setText("")
                        viewHolder.itemView.findViewById<TextView>(R.id.tvcompleted).visibility = View.VISIBLE


                        // Same reset as for question cards, so a later swipe's observer does not
                        // start from this true value.
                        programmesPromsAdapter.lottieResponse.postValue(false)
                        programmesPromsAdapter.lottieResponse.removeObserver(this)
                    }
                    }

                })
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // Placeholder and no-condition rows never move, and a questionnaire that is not fully
            // answered shakes its main view group and is refused.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if(viewHolder is ProgramPromsAdapter.NothingViewHolder){
                    return 0
                }
                                if(viewHolder is ProgramPromsAdapter.NoConditionViewHolder){
                    return 0
                }

                val itemDatum = programmesPromsAdapter.getItem(viewHolder.adapterPosition)
                val adapterPosition = viewHolder.adapterPosition
                val id = itemDatum.getId()

                if(!checkIfPromsFilled(adapterPosition, viewHolder, id)){
                    (viewHolder.itemView.findViewById(R.id.viewgroupmain) as LinearLayout).let {
                        animateButton(it)
                    }
                    return 0
                }
                if(viewHolder is ProgramPromsAdapter.NothingViewHolder &&
                    viewHolder is ProgramPromsAdapter.NoConditionViewHolder
                ){
                    return 0
                }

                return ItemTouchHelper.SimpleCallback.makeMovementFlags(
                    0,ItemTouchHelper.RIGHT
                )
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(root!!.findViewById<RecyclerView>(R.id.rvproms))

    }

    /**
     * Swipe helper for media cards. Any media card other than a placeholder row can be swiped
     * right, with no answered check, and the view model is told at once through submitVideo.
     */
    private fun setUpVideoTouch()
    {

        val simpleItemTouchCallback = object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {


                val adapterPosition = viewHolder.adapterPosition
                var itemDatum = programmeVideoAdapter.getItem(viewHolder.adapterPosition)
                // Original action type id, put back once the adapter animation finishes.
                var id = itemDatum.getActionType().getActionTypes().getId()
                actiondatavideo[adapterPosition].getActionType().getActionTypes().setId("-1")
                programmeVideoAdapter.itemchanged(actiondatavideo, adapterPosition, categoryid)

                viewModel.submitVideo(itemDatum)

                // Unlike the other two helpers, this observer is tied to the view lifecycle; it
                // resets lottieResponse and removes itself after handling a true value.
                programmeVideoAdapter.lottieResponse.observe(viewLifecycleOwner, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                    if(programmeVideoAdapter.lottieResponse.value == true){
                        actiondatavideo[adapterPosition].getActionType().getActionTypes().setId(id)
                        programmeVideoAdapter.itemchanged(actiondatavideo, adapterPosition, categoryid)
                        val slideIn =
                            AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
                        slideIn.duration = 400
                        viewHolder.itemView.startAnimation(slideIn)
                        viewHolder.itemView.findViewById<TextView>(R.id.tvswiperight).text = ""
                        viewHolder.itemView.findViewById<TextView>(R.id.tvcompleted).visibility = View.VISIBLE


                        programmeVideoAdapter.lottieResponse.postValue(false)
                        programmeVideoAdapter.lottieResponse.removeObserver(this)
                    }
                    }

                })
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

                if(viewHolder is ProgramVideoAdapter.NothingViewHolder){
                    return 0
                }
                val itemDatum = programmeVideoAdapter.getItem(viewHolder.adapterPosition)
                if(viewHolder is ProgramPromsAdapter.NothingViewHolder){
                    return 0
                }

                return ItemTouchHelper.SimpleCallback.makeMovementFlags(
                    0,ItemTouchHelper.RIGHT
                )
            }

        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(root!!.findViewById<RecyclerView>(R.id.rvvideo))

    }


    /**
     * Set by setActivityDetailsData and read by the PROMs observer and createVideosList; the PROMs
     * observer checks isInitialized first.
     */
    private lateinit var activitydetails: StrapiActivity
    /**
     * Stores the activity, rebuilds the media list, and passes the category image to the parent
     * fragment if one was set. It then renders the description, loads the header image and builds
     * the question list.
     */
    private fun setActivityDetailsData(it: StrapiActivity) {
        Log.d("MyActivities_GraphQL", "setActivityDetailsData called - title: ${it.title}")
        activitydetails = it
        createVideosList()
        fragmentMyProgramDay?.setCategoryImage(it.getCategoryImage())
        if(it.getDescription() != null){
            // The description goes to tvdetails as a bold spannable and to markdown_view rendered
            // as Markdown.
            root!!.findViewById<TextView>(R.id.tvdetails).text = Utils.getSpannableBoldString(it.getDescription())
            val markwon = Markwon.create(requireContext())
            markwon.setMarkdown(requireView().findViewById<TextView>(R.id.markdown_view), it.getDescription())
            var finalcount = 0
            // The line count is read 1000 ms later, after the text has been laid out. More than 8
            // lines are clamped to 8 with an ellipsis, and the read-more label is shown. The
            // handler is kept so onDestroyView can cancel this callback before it calls
            // requireView on a destroyed view.
            handler = Handler()
            handler!!.postDelayed({
                finalcount = requireView().findViewById<TextView>(R.id.markdown_view).lineCount
                if(requireView().findViewById<TextView>(R.id.markdown_view).lineCount > 8){
                    requireView().findViewById<TextView>(R.id.markdown_view).maxLines = 8
                    requireView().findViewById<TextView>(R.id.markdown_view).ellipsize = TextUtils.TruncateAt.END
                    requireView().findViewById<TextView>(R.id.tvreadmore).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(R.id.tvreadmore).visibility = View.GONE
                }


            }, 1000)
            // Read more shows the full text and hides itself.
            requireView().findViewById<TextView>(R.id.tvreadmore).setOnClickListener(){
                requireView().findViewById<TextView>(R.id.tvreadmore).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.markdown_view).maxLines = Int.MAX_VALUE
            }
        }


        try {
            // The header image loads only when the application reports a network. An
            // IllegalArgumentException from the load is printed and otherwise ignored, leaving the
            // placeholder view as it was.
            if(NhsApplication.getInstance().networkState){
                Picasso.get()
                    .load(it.getMedia().getUrl())
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.gray_center_gradient_bg)!!)
                    .into(root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<ImageView>(R.id.embedded_video_img_placeholder))

            }

        }catch (ex : IllegalArgumentException){
            ex.printStackTrace()
        }

        // The play icon shows only when the first video media has a mime type containing "video",
        // such as "video/mp4".
        if (it.getVideo().size != 0 && (it.getVideo().get(0) as Media).getMime().contains("video")) {
            root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<ImageView>(R.id.embedded_video_play_img)?.visibility =
                View.VISIBLE
        } else {
            root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<ImageView>(R.id.embedded_video_play_img)?.visibility =
                View.GONE
        }
        // Builds three index-aligned lists from the Question actions that carry a question: the
        // action data, the questions and their card media. Null is added when a card has no media,
        // so the lists keep the same length. Example: Question actions at indexes 1 and 4, with
        // media only on 4, give questions [q1, q4] and media [null, m4].
        if (it.getAction() != null) {
            val actionDataSize = it.getAction().getActionData().size
            Log.d("MyActivities_GraphQL", "setActivityDetailsData - action not null, actionData size: $actionDataSize")

            questionlist = mutableListOf()
            val cardmedialist = mutableListOf<CardMedia?>()
            var actiondatalistpicked = mutableListOf<ActionDatum>()
            for (j in 0 until actionDataSize) {
                val actionDatum = it.getAction().getActionData().get(j)
                Log.d("MyActivities_GraphQL", "  ActionDatum[$j]: title=${actionDatum?.title}, actionType=${if (actionDatum?.actionType != null) "present" else "NULL"}, actionTypes=${if (actionDatum?.actionType?.actionTypes != null) actionDatum.actionType.actionTypes.id else "NULL"}")
                if (it.getAction().getActionData().get(j).getActions() != null) {
                    if (it.getAction().getActionData().get(j).getActionType()?.getActionTypes()?.getId()?.equals(Constants.ACTIONTYPES.Question) == true) {
                        if (it.getAction().getActionData().get(j).getActions().getQuestion() != null) {
                            actiondatalistpicked.add(it.getAction().getActionData().get(j))

                            var question: Question =
                                it.getAction().getActionData().get(j).getActions()
                                    .getQuestion()
                            questionlist.add(question)
                            if (it.getAction().getActionData().get(j).getCardMedia() != null) {
                                cardmedialist.add(
                                    it.getAction().getActionData().get(j).getCardMedia()
                                )
                            } else {
                                cardmedialist.add(
                                    null
                                )
                            }

                        }

                    }
                }
            }
            // The question list shows only when at least one question was found.
            if (questionlist.size > 0) {
                requireView().findViewById<RecyclerView>(R.id.rvquestionsanswers).visibility =
                    View.VISIBLE
                // The adapter gets the three aligned lists plus completedactions.
                programmesQuestionAnswerAdapter.setProgrammesQuestionList(questionlist, cardmedialist, actiondatalistpicked, completedactions)
                programmesQuestionAnswerAdapter.notifyDataSetChanged()

            } else {
                requireView().findViewById<RecyclerView>(R.id.rvquestionsanswers).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Shows the PROMs list when there are questionnaires and hides it otherwise. The only caller
     * passes listOfQuestionnaire itself, so both names refer to the same list.
     */
    private fun createStackOfCards(listofquestionnaire: List<Questionnaire>, cardmedialist: List<CardMedia>) {

        if (listofquestionnaire.size != 0) {
            requireView().findViewById<RecyclerView>(R.id.rvproms).visibility =
                View.VISIBLE
                programmesPromsAdapter.setProgrammesActivitêsList(
                    listofquestionnaire,
                    cardmedialist,
                    completedactions
                )
                programmesPromsAdapter.notifyDataSetChanged()
            // When the view model reports PROMs as disabled, each questionnaire id is set to "-2",
            // and the adapter is given null in place of completedactions.
            if(viewModel.getdisableProms()){
                for(j in 0..listofquestionnaire.size -1){
                    listOfQuestionnaire[j].setId("-2")
                    programmesPromsAdapter.setProgrammesActivitêsList(listofquestionnaire, cardmedialist,null)

                }

            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvproms).visibility =
                View.GONE
        }

    }

    /**
     * Collects the Video, Audio and Link action data that carry media, in action order. The media
     * list shows if at least one was found and is hidden otherwise; with no action, the list is
     * left untouched.
     */
    private fun createVideosList() {
            if (activitydetails.action != null) {
                var actiondatalistpicked = mutableListOf<ActionDatum>()
                actiondatavideo = mutableListOf<ActionDatum>()
                for (j in 0..activitydetails.action.getActionData().size - 1) {
                    var actiondatum = activitydetails.action.getActionData().get(j)
                    var currentTaskType = actiondatum.getActionType()

                    when (currentTaskType?.getActionTypes()?.getId()) {
                        Constants.ACTIONTYPES.Video, Constants.ACTIONTYPES.Audio, Constants.ACTIONTYPES.Link -> {
                            if (actiondatum.getMedia() != null) {
                                actiondatavideo.add(actiondatum)
                            }
                        }

                        else -> {}
                    }
                }
                if (actiondatavideo.size != 0) {
                    programmeVideoAdapter.setVideo(actiondatavideo, completedactions)
                    requireView().findViewById<RecyclerView>(R.id.rvvideo).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvvideo).visibility =
                        View.GONE
                }
            }
    }

    /**
     * Reads the view model's answered flag for this position, which must exist, since a missing
     * flag throws at the !!. A filled card gets its first child's background cleared and painted
     * white.
     */
    private fun checkIfPromsFilled(position: Int, viewHolder: RecyclerView.ViewHolder, id: String): Boolean {
        if(viewModel.getIfAllPromsAnswered().get(position)?.equals(false)!!) {
            return false
        }else{
            (viewHolder.itemView.findViewById(R.id.viewgroupmain) as LinearLayout).let {
                val childViewToAnimate = it.getChildAt(0)
                (childViewToAnimate as LinearLayout).background = null
                childViewToAnimate.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            return true
        }

    }

    /**
     * Same check for question cards. The card's view holder is looked up by layout position and
     * cast to non-null, so that row must be laid out when this is called.
     */
    private fun checkIfActivityAnswered(position: Int): Boolean {
        if(viewModel.getIfAllActivityAnswered().get(position)?.equals(false)!!) {
            return false
        }
        else{
            ((root!!.findViewById<RecyclerView>(R.id.rvquestionsanswers).findViewHolderForLayoutPosition(position) as RecyclerView.ViewHolder).itemView.findViewById(
                com.facebook.shimmer.R.id.linear) as LinearLayout).let {
                var childViewToAnimate = it

                childViewToAnimate.background = null
                childViewToAnimate.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            return true
        }

    }

    /**
     * Plays the horizontal shake animation on the given view.
     */
    private fun animateButton(buttontoshake: View) {
        val animShake = AnimationUtils.loadAnimation(context, R.anim.shake_horizontal)
        buttontoshake.startAnimation(animShake)
    }

    /**
     * These getters hand the adapters the fragment's own map instances, so changes the adapters
     * make are seen here too.
     */
    override fun getSingleAnswer(): HashMap<Int, Answer> {
        return singlemap
    }

    override fun getAnswers(): HashMap<Int, List<Answer>> {
        return map
    }
    override fun getTimeMap(): HashMap<Int, Answer> {
        return timemap
    }
    override fun timeclickedforproms(b: Boolean) {
        this.timeclickedforproms = b
    }


    override fun getSinglePromsAnswer(): HashMap<String, QuestionnaireAnswer> {
        return promssinglemap
    }
    fun getPromsAnswers(): HashMap<String, List<QuestionnaireAnswer>> {
        return promsmap
    }
    fun getPromsTimeMap(): HashMap<Int, String> {
        return promstimemap
    }
    /**
     * Stores the formatted PROMs time under the position key it was picked for.
     */
    fun setPromsTime(timeclicked: Int, format: String) {
        promstimemap.put(timeclicked, format)
    }

    fun setViewPagerNumber(i: Int) {
        viewpagerAdapter.setViewPagerNumber(i)
    }

    /**
     * Forwards the PROMs answered flag for a position to the view model, which the PROMs swipe
     * gate reads back.
     */
    override fun setPromsAnswered(hashmapkeypos: Int, b: Boolean) {
        viewModel.setPromsAnswered(hashmapkeypos, b)
    }

    override fun setPromsHashmapList(
        programhashmaplist: HashMap<Int, List<List<QuestionnaireAnswer>>>
    ) {
        viewModel.setPromsHashmapList(programhashmaplist)
    }

    fun lottieAnimationEnded(i: Int) {
    }

    /**
     * Records a picked time as an Answer titled with that time, stores it in timemap under
     * timeclicked, and passes the whole map to the view model. A blank time marks the position
     * unanswered. Otherwise, subject to the question type check, the card's tvtime shows the new
     * value when its holder is currently in the list.
     */
    override fun setTime(timeclicked: Int, timeselected: String, clickedposition: Int, actionDatum:ActionDatum) {
        var answer = Answer()
        answer.title = timeselected
        answer.setQuestion(actionDatum.getActions().getQuestion())
        timemap.put(timeclicked, answer)
        viewModel.setActivityTimeAnswers(timemap,clickedposition, actionDatum.getActions().getQuestion())
        if(timeselected.trim().isEmpty()){
            viewModel.setActivityNotAnswered(clickedposition)
        }
        else if (!actionDatum.getActions().getQuestion().getQuestionType().getQuestionTypes().getId().equals(2)) {
            if(requireView().findViewById<RecyclerView>(R.id.rvquestionsanswers).findViewHolderForAdapterPosition(
                    clickedposition
                )
                    != null) {
                var holder = requireView().findViewById<RecyclerView>(R.id.rvquestionsanswers)
                    .findViewHolderForAdapterPosition(
                        clickedposition
                    )
                holder!!.itemView.findViewById<TextView>(R.id.tvtime).text = timeselected
            }
        }

    }


    /**
     * Single answers keyed by the action datum id as an Int; for example, id "12" gives key 12.
     */
    var singlemap: HashMap<Int, Answer> =
        HashMap<Int, Answer>()
    /**
     * Picked times keyed by the timeclicked value passed to setTime.
     */
    var timemap: HashMap<Int, Answer> =
        HashMap<Int, Answer>()

    /**
     * PROMs answers keyed by string, read and written by the PROMs adapter through the getters
     * above.
     */
    var promssinglemap: HashMap<String, QuestionnaireAnswer> =
        HashMap<String, QuestionnaireAnswer>()
    var promsmap: HashMap<String, List<QuestionnaireAnswer>> = HashMap<String, List<QuestionnaireAnswer>>()
    var promstimemap: HashMap<Int , String> = HashMap()
    private lateinit var programmesPromsAdapter: ProgramPromsAdapter
    private lateinit var programmesQuestionAnswerAdapter: ProgrammeQuestionAnswerAdaper
    private lateinit var viewpagerAdapter: ProgramQuestionAnswerActivityAdapter


    /**
     * Multi-select answers keyed by action datum id as an Int; an empty selection still stays in
     * the map.
     */
    var map: HashMap<Int, List<Answer>> = HashMap<Int, List<Answer>>()

    /**
     * Set through timeclickedforproms(b) before a picker opens. A result goes to the PROMs adapter
     * when the flag is true and to the question adapter otherwise, and the flag is reset after a
     * PROMs result, so the next picker defaults to questions.
     */
    var timeclickedforproms = false
    override fun newTimeSelected(currentHour: Int?, currentMinute: Int?) {

        if (timeclickedforproms) {
            programmesPromsAdapter.newTimeSelected(currentHour, currentMinute)
            timeclickedforproms = false
        } else {
            programmesQuestionAnswerAdapter.newTimeSelected(currentHour, currentMinute)

        }


    }

    /**
     * Minute picker results follow the same routing as newTimeSelected.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (timeclickedforproms) {
            programmesPromsAdapter.onValueChange(picker, oldVal, newVal)
            timeclickedforproms = false
        } else {
            programmesQuestionAnswerAdapter.onValueChange(picker, oldVal, newVal)
        }
    }



    /**
     * The whole map goes to the view model on each change, and an empty selection is still stored
     * but marks the position unanswered. The action datum id must be numeric for toInt.
     */
    override fun setAnswers(activities: Question, selectedanswer: List<Answer>, clickedposition: Int
    , actiondatum:ActionDatum) {
        map.put(actiondatum.getId().toInt(), selectedanswer)
        viewModel.setActivityMultiAnswers(map,clickedposition, activities)
       if(selectedanswer
                .size == 0){
            viewModel.setActivityNotAnswered(clickedposition)
       }
    }

    /**
     * A null answer clears the stored answer for that action and marks the position unanswered.
     */
    override fun setSingleAnswer(activities: Question, selectedanswer: Answer?, clickedposition: Int
    , actiondatum:ActionDatum) {
        if (selectedanswer != null) {
            singlemap.put(actiondatum.getId().toInt(), selectedanswer)
            viewModel.setActivitySingleAnswers(singlemap, clickedposition, activities)



        } else {
            singlemap.remove(actiondatum.getId().toInt())
            viewModel.setActivityNotAnswered(clickedposition)
        }

    }


    /**
     * observeViewModel runs right after creation, so the API response observer exists before
     * onCreateView calls getTodayDetails.
     */
    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    /**
     * Opens the time picker with this fragment as its result interface; context must be an
     * AppCompatActivity for the cast.
     */
    fun setInterfaceForTimePicker(time: String) {
        var dialogFragment: CustomTimePickerDialog =
            CustomTimePickerDialog.newInstance(
                time
            )
        dialogFragment.setViewInterface(this)
        dialogFragment.show((context as AppCompatActivity).supportFragmentManager, CustomTimePickerDialog.TIME_PICKER_POPUP_TAG)
    }

    /**
     * Opens the minutes picker at the number held in the text, or at 1 if what remains is empty or
     * not all digits.
     */
    fun setInterfaceForDurationTimePicker(oldedittextnumber: String) {



        val characterFilter = " minutes"
        val characterFilter1 = " minute"

        // " minutes" must be removed before " minute". Example: "15 minutes" gives "15" and then
        // 15, but removing " minute" first would leave "15s" and fall back to 1.
        val myStringNew = oldedittextnumber.replace(characterFilter, "").replace(characterFilter1, "")



        // Trimming with it <= ' ' drops control characters as well as spaces from both ends.
        val value: String = myStringNew.trim { it <= ' ' }
        val numberPicker: MinutesPickerDialog = MinutesPickerDialog.newInstance(
            if (value.isNotEmpty() && TextUtils.isDigitsOnly(value)
            ) value.toInt() else 1
        )
        numberPicker.setValueChangeListener(this)
        numberPicker.show((context as AppCompatActivity).supportFragmentManager, "number picker")

    }


    /**
     * Parent fragment set through setCurrentFragment; while it is null, the category image is not
     * passed on.
     */
    private var fragmentMyProgramDay: MyActivitiesFragment? = null
    fun setCurrentFragment(myActivitiesFragment: MyActivitiesFragment) {
        this.fragmentMyProgramDay = myActivitiesFragment
    }

    /**
     * Cleared in onDestroyView; the observers check it so they stop building cards once the view
     * is gone.
     */
    var visible = true
    /**
     * Cancels the pending line-count callback, destroys the YouTube web view and clears visible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        youtubeWebView?.destroy()
        visible = false
    }

    var handler: Handler? = null

    private fun initOnClickListener() {

    }

    /**
     * Hides the image placeholder, the play icon and the native video view inside the frame, shows
     * the web view in their place, and then loads the player.
     */
    private fun playYouTubeVideoForMyActivity(videoId: String) {
        Log.d("YouTube_Player_MyActivity", "\uD83C\uDFAC playYouTubeVideoForMyActivity() called with ID: $videoId")
        root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<ImageView>(R.id.embedded_video_img_placeholder)?.visibility = View.GONE
        root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<ImageView>(R.id.embedded_video_play_img)?.visibility = View.GONE
        root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById<CustomVideoView>(R.id.embedded_video_view)?.visibility = View.GONE
        // The web view lives inside the EmbeddedVideoView frame; keeping the reference lets
        // onDestroyView destroy it.
        youtubeWebView = root?.findViewById<EmbeddedVideoView>(R.id.frame)?.findViewById(R.id.youtube_webview_embedded)
        youtubeWebView?.visibility = View.VISIBLE
        setupYouTubeWebView(videoId)
    }

    /**
     * Loads an inline HTML page holding an iframe that fills the view on a black background.
     * JavaScript and DOM storage are turned on for the embedded player, and autoplay=0 in the
     * embed URL leaves starting playback to the user. The base URL makes the page's origin the
     * youtube-nocookie host.
     */
    private fun setupYouTubeWebView(videoId: String) {
        youtubeWebView?.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = false
                loadWithOverviewMode = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                allowFileAccess = true
                allowContentAccess = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webChromeClient = WebChromeClient()
            // the id is URL-encoded so it cannot break out of the src attribute
            val htmlContent = """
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
            Log.d("YouTube_Player_MyActivity", "\uD83C\uDFAC Loading iframe embed for video: $videoId")
            loadDataWithBaseURL("https://www.youtube-nocookie.com/", htmlContent, "text/html", "UTF-8", null)
        }
    }

    private fun extractYouTubeVideoId(url: String): String? {
        Log.d("YouTube_Player_MyActivity", "\uD83D\uDD0D Extracting video ID from: $url")
        val pattern1 = Regex("(?<=watch\\?v=)[^#\\&\\?]*")
        val matchResult1 = pattern1.find(url)
        if (matchResult1 != null) {
            val videoId = matchResult1.value
            Log.d("YouTube_Player_MyActivity", "   \u2705 Matched Pattern 1 (watch?v=): $videoId")
            return videoId
        }
        val pattern2 = Regex("(?<=youtu.be/)[^#\\&\\?]*")
        val matchResult2 = pattern2.find(url)
        if (matchResult2 != null) {
            val videoId = matchResult2.value
            Log.d("YouTube_Player_MyActivity", "   \u2705 Matched Pattern 2 (youtu.be/): $videoId")
            return videoId
        }
        val pattern3 = Regex("(?<=embed/)[^#\\&\\?]*")
        val matchResult3 = pattern3.find(url)
        if (matchResult3 != null) {
            val videoId = matchResult3.value
            Log.d("YouTube_Player_MyActivity", "   \u2705 Matched Pattern 3 (embed/): $videoId")
            return videoId
        }
        val pattern4 = Regex("(?<=v/)[^#\\&\\?]*")
        val matchResult4 = pattern4.find(url)
        if (matchResult4 != null) {
            val videoId = matchResult4.value
            Log.d("YouTube_Player_MyActivity", "   \u2705 Matched Pattern 4 (v/): $videoId")
            return videoId
        }
        Log.w("YouTube_Player_MyActivity", "   \u26A0\uFE0F No pattern matched for URL: $url")
        return null
    }

    companion object {
        /**
         * Packs the four values under the keys onCreateView reads back; completedActions is turned
         * into JSON with Gson because the bundle holds it as a string.
         */
        fun newInstance(
            categoryid: String,
            programid: String,
            data: String,
           completedActions: CompletedActions
        ): ProgramDayFragment {
            val fragment = ProgramDayFragment()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryid)
            bundle.putString("programid", programid)
            bundle.putString("data", data)
            bundle.putString("completedactions", Gson().toJson(completedActions))
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
