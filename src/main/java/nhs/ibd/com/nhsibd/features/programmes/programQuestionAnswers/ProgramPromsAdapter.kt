package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.Questionnaire
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireAnswer
import nhs.ibd.com.nhsibd.DataTypes.Questionnaire.QuestionnaireQuestions
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia
import nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes.CompletedActions
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.ProgramDayFragment
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsViewInterface
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.MinutesPickerDialog
import nhs.ibd.com.nhsibd.shared.NhsApplication

/**
 * Several fields are shared across rows: name and cardMedia describe the row currently being
 * built, and the time-card fields describe the last card whose time was tapped, so only one picker
 * result can be pending at a time.
 */
class ProgramPromsAdapter(internal var context: Context, internal var view: ProgrammeDetailsViewInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When this is a ProgramDayFragment, time and duration pickers are requested from it; when
     * null, this adapter shows its own dialogs; a fragment of any other type gets no picker at
     * all.
     */
    var fragment: Fragment? = null
    /**
     * Scratch list rebuilt on every option or time-card tap; after a single-choice tap it holds
     * zero or one answer, and newTimeSelected and onValueChange test it before advancing.
     */
    internal var selectedanswer: MutableList<QuestionnaireAnswer> = ArrayList()
    /**
     * Card stack of the last tapped time card; its parent LinearLayout holds the header whose
     * forward arrow the picker callbacks press.
     */
    private lateinit var timemainparentView: ViewGroup
    /**
     * Twenty-four-hour hours and minutes, e.g. 14:05, used both for the shown text and for the
     * stored answer.
     */
    private val displayableTimeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    lateinit var questionnaireList: List<Questionnaire>
    /**
     * Answers saved earlier, matched to cards by action id and question id and replayed when cards
     * are built; null means nothing is replayed.
     */
    var completedActions: CompletedActions?= null
    /**
     * Holder of the last tapped time card, handed to setPromsAnswers when a picker result arrives.
     */
    lateinit var programmeDetailsPromHolder: ProgrammeDetailsPromHolder
    /**
     * Maps each prom_id to a list with one answer list per question index j; an empty inner list
     * means that question is unanswered. The iteration order of its keys also yields the
     * listnumber reported by setPromsAnswers.
     */
    private val programhashmaplist = HashMap<Int, List<List<QuestionnaireAnswer>>>()
    /**
     * Time text of the last tapped time card, overwritten by the picker callbacks.
     */
    internal lateinit var txtTimeclicked: TextView
    /**
     * Read by adapter position, so it needs at least as many entries as questionnaireList.
     */
    private lateinit var cardMedialist: List<CardMedia>
    /**
     * Media of the row being built; the question card builders read it for their images, so it is
     * set before any card is made.
     */
    private lateinit var cardMedia: CardMedia
    /**
     * Slot list of the row being built, registered in programhashmaplist under the row's prom_id.
     */
    private lateinit var currentquelist: MutableList<List<QuestionnaireAnswer>>
    /**
     * Question of the last tapped time card; with timeclickedposition, its index j in the stack,
     * it tells the picker callbacks which slot to fill.
     */
    private lateinit var timeactivityclicked: QuestionnaireQuestions
    private var timeclickedposition: Int = 0
    /**
     * Name of the questionnaire being built, copied into every card title of that row.
     */
    private var name: String? = null
    /**
     * Latest answers keyed by question id as text; each call to setPromsAnswers replaces the entry
     * for its question.
     */
    var promsmap: HashMap<String, List<QuestionnaireAnswer>> = HashMap()
    private var promscalled: Boolean = false
    /**
     * Body view of the last tapped time card.
     */
    lateinit var viewclicked: View
    /**
     * Parsed as an Int whenever an animation row is bound, so it has to hold digits.
     */
    var categoryid: String = "0"
    /**
     * Returns the same map object as promsmap, not a copy.
     */
    val promsAnswers: HashMap<String, List<QuestionnaireAnswer>>
        get() = promsmap

    /**
     * Set to true when the animation of a "-1" row finishes.
     */
    val lottieResponse = MutableLiveData<Boolean>()
    /**
     * Touch x positions recorded by setUpTrackersSwipe: x1 on press, x2 on release.
     */
    private var x1: Float = 0.toFloat()
    private var x2: Float = 0.toFloat()

    /**
     * Gives the list a value at once, so getItemCount returns 0 before data is supplied instead of
     * throwing for an unset lateinit.
     */
    init {
        questionnaireList = ArrayList()
    }

    /**
     * Inflates the layout that belongs to the type from getItemViewType; anything that is neither
     * TYPE_PROM nor TYPE_NOCONDITION gets the Lottie layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_PROM) {
            val view = LayoutInflater.from(context).inflate(R.layout.programmes_activit_proms_adapter,
                    parent, false)
            return ProgrammeDetailsPromHolder(view)
        } else if (viewType == TYPE_NOCONDITION) {
            val view = LayoutInflater.from(context).inflate(R.layout.programmes_no_condition_layout,
                    parent, false)
            return NoConditionViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.programme_question_lottie_layout, parent, false)
            return NothingViewHolder(view)
        }
    }

    /**
     * Binding a prom row rebuilds its whole card stack and resets its slots in programhashmaplist,
     * so cards are refilled only from completedActions; the page position of a recycled row is not
     * carried over.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NOTHING) {
            val nothingViewHolder = viewHolder as NothingViewHolder
            nothingViewHolder.setAnimation(nothingViewHolder, questionnaireList[position])

        } else if (getItemViewType(position) == TYPE_NOCONDITION) {
            val noConditionViewHolder = viewHolder as NoConditionViewHolder
            noConditionViewHolder.setDetails(noConditionViewHolder, questionnaireList[position], position)

        } else {
            val questionnaire = questionnaireList[position]
            createStackOfCards(questionnaireList, position, viewHolder as ProgrammeDetailsPromHolder)
        }
    }

    /**
     * Example: id "-1" gives TYPE_NOTHING (-1), "-2" gives TYPE_NOCONDITION (-2), and "17" or any
     * other text gives TYPE_PROM (1).
     */
    override fun getItemViewType(position: Int): Int {
        val id = questionnaireList[position].id
        return when (id) {
            "-1" -> TYPE_NOTHING
            "-2" -> TYPE_NOCONDITION
            else -> TYPE_PROM
        }
    }

    /**
     * this method is for creating and inflating the views for single screen which starts all screen views include all PROMs form fields
     * This method call everything to populate the card views from start of questionniare screen
     */
    private fun createStackOfCards(listOFQuestionnaire: List<Questionnaire>, position: Int, programmeDetailsPromHolder: ProgrammeDetailsPromHolder) {
        // Builds the tree viewgroupmain > mainparentLayoutview > mainparentLayout > [cardlayout,
        // header]; forwardclick and setPromsAnswers reach into it by child index, so this nesting
        // and order must be kept.
        val mainparentLayoutview = LinearLayout(context)
        val mainparentlp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mainparentLayoutview.layoutParams = mainparentlp
        val mainparentLayout = LinearLayout(context)
        val linearlayoutparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        mainparentLayout.orientation = LinearLayout.VERTICAL
        mainparentLayout.layoutParams = linearlayoutparams

        // The header carries the title, the page counter and both arrows; it is added after the
        // cards, which makes it child 1 of mainparentLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val headerview = inflater.inflate(R.layout.programme_questionnaire_group,
                mainparentLayout, false)
        val tvHeader = headerview.findViewById<TextView>(R.id.tvtitle)
        val backimage = headerview.findViewById<ImageView>(R.id.ivback)
        val formwardimage = headerview.findViewById<ImageView>(R.id.ivnext)
        val pagenumbertext = headerview.findViewById<TextView>(R.id.tvpage)
        // Must be set before the question builders below run, because they load their image from
        // cardMedia.
        cardMedia = cardMedialist.get(position)

        val viewgroupmain = programmeDetailsPromHolder.viewgroupmain
        // A recycled holder still contains the previous row's stack; clearing it stops two stacks
        // from showing at once.
        viewgroupmain!!.removeAllViews()

        // Without a network Picasso is told to read only its cache. An invalid URL makes Picasso
        // throw IllegalArgumentException, which is printed and leaves the image view as it was.
        try {
            val network_on = NhsApplication.getInstance().networkState
            if (!network_on) {
                Picasso.get().load(cardMedialist.get(position).url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(programmeDetailsPromHolder.ivcardimage)
            } else {
                Picasso.get().load(cardMedialist.get(position).url).resize(126, 126).into(programmeDetailsPromHolder.ivcardimage)
            }
        } catch (e: IllegalArgumentException) {

            e.printStackTrace()
        }

        // Every question card is stacked at the same spot in this FrameLayout; visibility alone
        // decides which one is seen.
        val cardlayout = FrameLayout(context)
        val cardframelp = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cardlayout.layoutParams = cardframelp
        cardlayout.tag = listOFQuestionnaire.get(position).name
        name = listOFQuestionnaire.get(position).name
        tvHeader.text = name
        // A fresh array per bind, captured by both arrow listeners; only index position is used,
        // and it starts at page 0, so a rebind returns the row to its first question.
        val pages = IntArray(listOFQuestionnaire.size)

        pages[position] = 0
        // Example: the first page of a three-question list reads "(1 of 3)".
        pagenumbertext.text = "(" + (pages[position] + 1) + " of " + listOFQuestionnaire.get(position).questions.data.size + ")"

        // Moves one card ahead only while a later card exists: with 5 questions, page 3 goes to 4,
        // and a press on page 4 does nothing. forwardclick relies on this bound when it presses
        // the arrow on the last card.
        formwardimage.setOnClickListener {

            if (pages[position] + 1 < listOFQuestionnaire.get(position).questions.data.size) {
                pages[position] = pages[position] + 1
                makelayoutVisible(cardlayout, pages[position])
                cardlayout.getChildAt(pages[position]).visibility = VISIBLE
                showOrHideForwardBackImages(pages[position], listOFQuestionnaire.get(position).questions.data.size, formwardimage, backimage, pagenumbertext)

            }

        }

        // Moves one card back only while the page is above 0, so a press on the first card leaves
        // it in place.
        backimage.setOnClickListener {
            if (pages[position] - 1 > -1) {
                pages[position] = pages[position] - 1
                makelayoutVisible(cardlayout, pages[position])
                cardlayout.getChildAt(pages[position]).visibility = VISIBLE
                showOrHideForwardBackImages(pages[position], listOFQuestionnaire.get(position).questions.data.size, formwardimage, backimage, pagenumbertext)

            }

        }

        // A fresh slot list for this row replaces any earlier one under the same prom_id, so
        // answers held for the row reset on every bind.
        currentquelist = ArrayList<List<QuestionnaireAnswer>>(listOFQuestionnaire.size)
        // The row's key comes from its first question, so a questionnaire needs at least one
        // question to be built here.
        val currentquekey = listOFQuestionnaire.get(position).questions.data[0].prom_id
        programhashmaplist.put(currentquekey, currentquelist)

        val firstphoto = ImageView(context)
        for (j in 0 until listOFQuestionnaire.get(position).questions.data.size) {

            if (listOFQuestionnaire != null) {
                val activities = listOFQuestionnaire.get(position).questions.data[j]

                // Each question gets its empty slot at index j before its card is built, because
                // setPromsAnswers replaces slot j with set(), which fails on an index that does
                // not exist yet.
                currentquelist!!.add(j, ArrayList())
                // Type 1 is single choice, 2 free text and 3 multiple choice; 4 and 5 share the
                // time card, which later tells a clock time (4) from a duration (5). Other type
                // ids get a slot but no card.
                if (activities.questionTypeId == 1) {
                    displaySingleQuestionAnswer(activities, cardlayout, j, programmeDetailsPromHolder, listOFQuestionnaire.get(position).actionid)

                } else if (activities.questionTypeId == 2) {
                    createFreeTextQuestionAnswer(activities, cardlayout, j, programmeDetailsPromHolder, listOFQuestionnaire.get(position).actionid)

                } else if (activities.questionTypeId == 3) {
                    displayMultipleQuestionAnswer(activities, cardlayout, j, programmeDetailsPromHolder, listOFQuestionnaire.get(position).actionid)

                } else if (activities.questionTypeId == 4) {
                    setTimeDetails(activities, cardlayout, j, programmeDetailsPromHolder, listOFQuestionnaire.get(position).actionid)

                } else if (activities.questionTypeId == 5) {
                    setTimeDetails(activities, cardlayout, j, programmeDetailsPromHolder, listOFQuestionnaire.get(position).actionid)
                }

            }

        }

        // Shows the first card with matching arrows and counter once every card exists.
        makelayoutVisible(cardlayout, pages[position])
        cardlayout.getChildAt(pages[position]).visibility = VISIBLE
        showOrHideForwardBackImages(pages[position], listOFQuestionnaire.get(position).questions.data.size, formwardimage, backimage, pagenumbertext)
        // Cards first, header second: forwardclick looks up the forward arrow in child 1.
        mainparentLayout.addView(cardlayout)
        mainparentLayout.addView(headerview)
        mainparentLayoutview.addView(mainparentLayout)

        viewgroupmain!!.addView(mainparentLayoutview)

        // Once laid out, size the card stack to the tallest card
        var maxHeight = 0
        // maxHeight and tallestChild are captured and updated by the delayed block. It waits a
        // fixed second because child heights read 0 until layout has run, and it copies onto the
        // stack the tallest card's layout-params height, which is its declared size rather than
        // its measured pixels.
        var tallestChild: View = cardlayout.getChildAt(0)
        Handler().postDelayed({
            for (i in 0 until cardlayout.childCount) {
                if (cardlayout.getChildAt(i).height > maxHeight) {
                    maxHeight = cardlayout.getChildAt(i).height
                    tallestChild = cardlayout.getChildAt(i)
                }


                val lParams1 = tallestChild.layoutParams
                val frame = cardlayout.layoutParams
                frame.height = lParams1.height
                cardlayout.setBackgroundColor(context.resources.getColor(R.color.white))
                cardlayout.layoutParams = frame
            }
        }, 1000)

    }

    /**
     * Hides every card with INVISIBLE, which keeps them in the FrameLayout's measurement;
     * childnumber is not read, so each caller makes its chosen card VISIBLE right after.
     */
    private fun makelayoutVisible(layout: FrameLayout, childnumber: Int) {
        var i = 0
        val childCount = layout.childCount
        while (i < childCount) {
            layout.getChildAt(i).visibility = INVISIBLE
            i++
        }
    }

    /**
     * Example: size 3 at pos 0 shows only the forward arrow and "(1 of 3)"; pos 2 shows only the
     * back arrow and "(3 of 3)"; with size 1 both arrows are GONE.
     */
    private fun showOrHideForwardBackImages(pos: Int, size: Int, forwardimage: ImageView, backimage: ImageView, pagenumbertext: TextView) {

        if (size - 1 > pos) {
            forwardimage!!.visibility = View.VISIBLE

        } else {
            forwardimage!!.visibility = View.GONE

        }

        if (pos > 0) {
            backimage!!.visibility = View.VISIBLE

        } else {
            backimage!!.visibility = View.GONE

        }

        pagenumbertext.text = "(" + (pos + 1) + " of " + size + ")"


    }

    /**
     * layout is the mainparentLayout whose child 1 is the header. The arrow is pressed 500 ms
     * later, so the press goes through the same bounds check as a user press and does nothing on
     * the last card.
     */
    private fun forwardclick(layout: ViewGroup, allowFowardclick: Boolean) {
        if (allowFowardclick) {
            val formwardimage = layout.getChildAt(1).findViewById<ImageView>(R.id.ivnext)
            Handler().postDelayed({ formwardimage.performClick() }, 500)

        }
    }

    /**
     * Inflates a free-text question card and fills in a previously completed answer
     */
    private fun createFreeTextQuestionAnswer(activities: QuestionnaireQuestions, mainparentviewgroup: ViewGroup, j: Int, programmeDetailsPromHolder: ProgrammeDetailsPromHolder, actionid: String) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bodyview = inflater.inflate(R.layout.programme_question_free_text_layout,
                mainparentviewgroup, false)
        val tvtitleView = bodyview.findViewById<TextView>(R.id.tvtitle)
        val tvbodyView = bodyview.findViewById<TextView>(R.id.tvbody)
        val ivcardimageView = bodyview.findViewById<ImageView>(R.id.ivcardimage)
        val edittextnumber = bodyview.findViewById<EditText>(R.id.freeTextET)
        val tvswipeview = bodyview.findViewById<TextView>(R.id.tvswipe)


        try {
            val network_on = NhsApplication.getInstance().networkState
            if (!network_on) {
                Picasso.get().load(cardMedia.url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(ivcardimageView)
            } else {
                Picasso.get().load(cardMedia.url).resize(126, 126).into(ivcardimageView)
            }
        } catch (e: IllegalArgumentException) {

            e.printStackTrace()
        }

        tvtitleView.text = name
        tvbodyView.text = activities.question
        // The card's view id is the question id.
        bodyview.id = activities.id

        // After one second, searches only the first completed action whose action_id equals
        // actionid read as an Int; an actionid that is not a number throws NumberFormatException
        // inside this posted block.
        Handler().postDelayed({
            var completedanswersfound = false
            if (completedActions != null) {
                if (completedActions!!.promslist != null) {
                    for (k in 0 until completedActions!!.promslist.size) {

                        if (completedActions!!.promslist.get(k).action_id != Integer.parseInt(actionid)) {
                            continue
                        }

                        for (userselectedlist in 0 until completedActions!!.promslist[k].getuserSelectedAnswers().size) {
                            if (completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).questionId == activities.id) {

                                // setText fires the TextWatcher added below, so the restored text
                                // is also filed through setPromsAnswers.
                                edittextnumber.setText(completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).answer)
                                break
                            }
                        }
                        // The card is marked completed as soon as its action is found, even when
                        // none of that action's answers belongs to this question.
                        completedanswersfound = true
                        break

                    }
                    if (completedanswersfound) {

                        tvswipeview.text = "COMPLETED"
                    }
                }
            }
        }, 1000)

        val freeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit files a one-element list with id 0 and the whole current text into slot
            // j; text that trims to nothing counts as unanswered in setPromsAnswers.
            override fun afterTextChanged(s: Editable?) {
                val questionnaireAnswer1 = ArrayList<QuestionnaireAnswer>(1)
                val questionnaireAnswer = QuestionnaireAnswer()
                questionnaireAnswer.id = 0
                questionnaireAnswer.questionId = activities.id
                questionnaireAnswer.answer = edittextnumber.text.toString()
                questionnaireAnswer1.add(questionnaireAnswer)
                setPromsAnswers(j, activities, questionnaireAnswer1, programmeDetailsPromHolder)
            }
        }
        edittextnumber.addTextChangedListener(freeTextWatcher)
        mainparentviewgroup.addView(bodyview)
    }


    /**
     * Inflates a single-choice question card; choosing an answer moves on to the next card
     */
    fun displaySingleQuestionAnswer(activities: QuestionnaireQuestions, mainparentviewgroup: ViewGroup, j: Int, programmeDetailsPromHolder: ProgrammeDetailsPromHolder, actionid: String) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Both flags are captured by every option listener of this card:
        // forwardimageclickPermission stays true once a user tap has set it, and foundfilledAnswer
        // is true only while a stored answer is being replayed.
        var forwardimageclickPermission = false;
        var foundfilledAnswer = false

        val bodyview = inflater.inflate(R.layout.programme_question_single_text_layout,
                mainparentviewgroup, false)
        val tvtitleView = bodyview.findViewById<TextView>(R.id.tvtitle)
        val tvbodyView = bodyview.findViewById<TextView>(R.id.tvbody)
        val numberListGroup = bodyview.findViewById<LinearLayout>(R.id.viewgroup)
        val ivcardimageView = bodyview.findViewById<ImageView>(R.id.ivcardimage)
        val tvswipeview = bodyview.findViewById<TextView>(R.id.tvswipe)
        val tvcompletedtext = bodyview.findViewById<TextView>(R.id.tvcompleted)



        try {
            val network_on = NhsApplication.getInstance().networkState
            if (!network_on) {
                Picasso.get().load(cardMedia.url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(ivcardimageView)
            } else {
                Picasso.get().load(cardMedia.url).resize(126, 126).into(ivcardimageView)
            }
        } catch (e: IllegalArgumentException) {

            e.printStackTrace()
        }


        tvtitleView.text = name
        tvbodyView.text = activities.question
        bodyview.id = activities.id

        val listAnswer = activities.getQuestionnaireAvailableAnswers().data

        // Each option wrapper gets weight 1, so the options share the group equally.
        numberListGroup.weightSum = activities.questionnaireAvailableAnswers.data.size.toFloat()

        // Kept so makeViewsUnselect can reach every option of this card.
        val textviewsgroups = arrayOfNulls<TextView>(listAnswer.size)

        for (k in 0 until listAnswer.size) {
            textviewsgroups[k] = TextView(context)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 10, 0, 0)
            textviewsgroups[k]!!.layoutParams = lp
            textviewsgroups[k]!!.text = listAnswer[k].answer

            // Option views take the answer ids, which the replay below matches against stored
            // answers.
            textviewsgroups[k]!!.id = listAnswer.get(k).id
            textviewsgroups[k]!!.setPadding(40, 30, 40, 30)
            textviewsgroups[k]!!.background = context.resources.getDrawable(R.drawable.grey_unselecter)
            textviewsgroups[k]!!.gravity = Gravity.CENTER

            val rl1 = RelativeLayout(context)
            rl1.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            rl1.gravity = Gravity.CENTER
            rl1.addView(textviewsgroups[k])
            numberListGroup.addView(rl1)

            // The stored answer is restored once, after the last option has been added.
            if (k == listAnswer.size - 1) Handler().postDelayed({
                var completedanswersfound = false
                if (completedActions != null) {
                    if (completedActions!!.promslist != null) {

                        for (k in 0 until completedActions!!.promslist.size) {

                            if (completedActions!!.promslist.get(k).action_id != Integer.parseInt(actionid)) {
                                continue
                            }
                            for (userselectedlist in 0 until completedActions!!.promslist[k].getuserSelectedAnswers().size) {
                                if (completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).questionId == activities.id) {
                                    // Stored answers are matched to this card's options by id;
                                    // performClick runs the same listener as a user tap, with
                                    // foundfilledAnswer raised so the replay does not turn on
                                    // auto-advance.
                                    for (i in 0 until listAnswer.size) {
                                        if (listAnswer.get(i).id == completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).id) {
                                            foundfilledAnswer = true
                                            textviewsgroups[i]!!.performClick()
                                            foundfilledAnswer = false
                                            break

                                        }

                                    }
                                }
                            }
                            completedanswersfound = true
                            break

                        }
                        // Hides the swipe hint and shows the completed label once an action with
                        // this actionid exists.
                        if (completedanswersfound) {
                            tvswipeview.text = ""
                            tvcompletedtext.visibility = VISIBLE
                        }
                    }
                }

            }, 1000)

            // Tapping the option that slot j already holds clears the choice; tapping any other
            // option selects it alone. Example: with slot [A], tapping A gives [] and grey,
            // tapping B gives [B] and blue, and makeViewsUnselect greys every other option either
            // way.
            textviewsgroups[k]!!.setOnClickListener {
                selectedanswer = ArrayList()
                // When no slots exist yet for this prom, a tap can only select.
                if (programhashmaplist.containsKey(activities.prom_id)) {
                    val currentquekeyobj = programhashmaplist.get(activities.prom_id)

                        if (currentquekeyobj!!.get(j).contains(listAnswer.get(k))) {
                            selectedanswer = ArrayList()
                            textviewsgroups[k]!!.background = context.resources.getDrawable(R.drawable.grey_unselecter)
                        } else {
                        selectedanswer.add(listAnswer.get(k))
                        textviewsgroups[k]!!.background = context.resources.getDrawable(R.drawable.blue_selecter)

                    }
                }else {
                    selectedanswer.add(listAnswer.get(k))
                    textviewsgroups[k]!!.background = context.resources.getDrawable(R.drawable.blue_selecter)

                }

                makeViewsUnselect(k, textviewsgroups)
                // The empty list from a deselection is filed too, which marks the question
                // unanswered.
                setPromsAnswers(j, activities, selectedanswer,programmeDetailsPromHolder)
                // Only a selection, not a deselection, can move on to the next card.
                if (selectedanswer != null && selectedanswer.size != 0 && selectedanswer.get(0) != null) {
                    // The card's FrameLayout sits in mainparentLayout, which is the layout
                    // forwardclick needs.
                    val parentlayout = mainparentviewgroup.parent as LinearLayout
                    // answers restored from completed actions must not advance the cards
                    if (!foundfilledAnswer) {
                        forwardimageclickPermission = true
                    }
                    forwardclick(parentlayout, forwardimageclickPermission)

                }
            }
        }
        mainparentviewgroup.addView(bodyview)
    }

    /**
     * Builds a multiple-choice card in which each tap toggles one option in slot j; unlike single
     * choice, it never moves to the next card by itself and never greys other options.
     */
    private fun displayMultipleQuestionAnswer(activities: QuestionnaireQuestions, mainparentviewgroup: ViewGroup, j: Int, programmeDetailsPromHolder: ProgrammeDetailsPromHolder, actionid: String) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val bodyview = inflater.inflate(R.layout.programme_question_multi_text_layout, mainparentviewgroup, false)
        val tvtitleView = bodyview.findViewById<TextView>(R.id.tvtitle)
        val tvbodyView = bodyview.findViewById<TextView>(R.id.tvbody)
        val numberListGroup = bodyview.findViewById<LinearLayout>(R.id.viewgroup)
        val ivcardimageView = bodyview.findViewById<ImageView>(R.id.ivcardimage)
        val tvswipeview = bodyview.findViewById<TextView>(R.id.tvswipe)
        val tvcompletedtext = bodyview.findViewById<TextView>(R.id.tvcompleted)

        try {
            val network_on = NhsApplication.getInstance().networkState
            if (!network_on) {
                Picasso.get().load(cardMedia.url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(ivcardimageView)
            } else {
                Picasso.get().load(cardMedia.url).resize(126, 126).into(ivcardimageView)
            }
        } catch (e: IllegalArgumentException) {

            e.printStackTrace()
        }


        tvtitleView.text = name
        tvbodyView.text = activities.question
        bodyview.id = activities.id


        val listAnswer = activities.getQuestionnaireAvailableAnswers().data


        numberListGroup.weightSum = activities.getQuestionnaireAvailableAnswers().data.size.toFloat()

        for (k in listAnswer.indices) {


            val textviewv1 = TextView(context)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 10, 0, 0)
            textviewv1.layoutParams = lp
            textviewv1.text = listAnswer[k].answer

            textviewv1.id = listAnswer[k].id

            textviewv1.setPadding(40, 30, 40, 30)
            textviewv1.background = context.resources.getDrawable(R.drawable.grey_unselecter)
            textviewv1.gravity = Gravity.CENTER

            // The click listener is set on this wrapper, not on the TextView; a TextView built in
            // code is not clickable by default, so taps on the text reach the wrapper, and the
            // replay below clicks the wrapper too.
            val rl1 = RelativeLayout(context)
            rl1.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            rl1.gravity = Gravity.CENTER
            rl1.addView(textviewv1)
            numberListGroup.addView(rl1)

            // The stored answers are restored once, after the last option has been added.
            if (k == listAnswer.size - 1) Handler().postDelayed({
                var completedanswersfound = false
                if (completedActions != null) {
                    if (completedActions!!.promslist != null) {
                        for (k in 0 until completedActions!!.promslist.size) {

                            if (completedActions!!.promslist.get(k).action_id != Integer.parseInt(actionid)) {
                                continue
                            }
                            for (userselectedlist in 0 until completedActions!!.promslist[k].getuserSelectedAnswers().size) {
                                if (completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).questionId == activities.id) {
                                    // Every stored answer of this question that matches an option
                                    // by id toggles that option through its wrapper, so several
                                    // stored answers restore several selections; there is no break
                                    // here, unlike single choice.
                                    for (i in 0 until listAnswer.size) {
                                        if (listAnswer.get(i).id == completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).id) {
                                            // Child i of the option group is the wrapper added for
                                            // option i.
                                            val childAt = numberListGroup.getChildAt(i)

                                            if (childAt is RelativeLayout) {

                                                childAt.performClick()
                                            }
                                        }

                                    }
                                }
                            }
                            completedanswersfound = true
                            break

                        }
                        if (completedanswersfound) {
                            tvswipeview.text = ""
                            tvcompletedtext.visibility = VISIBLE
                        }
                    }
                }

            }, 1000)



            // Example: with slot [A], tapping B gives [A, B] with B blue, then tapping A gives [B]
            // with A grey. Each tap starts from slot j's current list and files the new list
            // through setPromsAnswers.
            rl1.setOnClickListener {
                promsAnswers
                // Each multiple-choice question works on a copy of its own answers (slot j).
                selectedanswer = ArrayList(programhashmaplist.get(activities.prom_id)?.get(j) ?: listOf())
                // Without slots for this prom, a tap can only add.
                if (programhashmaplist.containsKey(activities.prom_id)) {
                    val currentquekeyobj = programhashmaplist.get(activities.prom_id)
                if (currentquekeyobj!!.get(j).contains(listAnswer.get(k))) {
                    selectedanswer.remove(listAnswer.get(k))
                    textviewv1.background = context.resources.getDrawable(R.drawable.grey_unselecter)
                } else {
                    selectedanswer.add(listAnswer[k])
                    textviewv1.background = context.resources.getDrawable(R.drawable.blue_selecter)
                }

                }  else {
                    selectedanswer.add(listAnswer[k])
                    textviewv1.background = context.resources.getDrawable(R.drawable.blue_selecter)
                }
                setPromsAnswers(j, activities, selectedanswer,programmeDetailsPromHolder)
            }


        }
        mainparentviewgroup.addView(bodyview)
    }

    /**
     * Builds the card for question types 4 and 5: a time text that opens a picker when tapped,
     * with a stored answer replayed after one second.
     */
    fun setTimeDetails(activities: QuestionnaireQuestions, mainparentviewgroup: ViewGroup, j: Int, programmeDetailsPromHolder: ProgrammeDetailsPromHolder, actionid: String) {


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bodyview = inflater.inflate(R.layout.programme_question_time_layout,
                mainparentviewgroup, false)
        val tvtitleView = bodyview.findViewById<TextView>(R.id.tvtitle)
        val tvbodyView = bodyview.findViewById<TextView>(R.id.tvbody)
        val tvTime = bodyview.findViewById<TextView>(R.id.tvtime)
        val ivcardimageView = bodyview.findViewById<ImageView>(R.id.ivcardimage)
        val tvswipeview = bodyview.findViewById<TextView>(R.id.tvswipe)
        val tvcompletedtext = bodyview.findViewById<TextView>(R.id.tvcompleted)

        try {
            val network_on = NhsApplication.getInstance().networkState
            if (!network_on) {
                Picasso.get().load(cardMedia.url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(ivcardimageView)
            } else {
                Picasso.get().load(cardMedia.url).resize(126, 126).into(ivcardimageView)
            }
        } catch (e: IllegalArgumentException) {

            e.printStackTrace()
        }


        tvtitleView.text = name
        tvbodyView.text = activities.question

        bodyview.id = activities.id
        // The replay writes the stored text to the card and files it straight through
        // setPromsAnswers with id 0; no picker opens and the card stack does not advance.
        Handler().postDelayed({
            var completedanswersfound = false
            if (completedActions != null) {
                if (completedActions!!.promslist != null) {
                    for (k in 0 until completedActions!!.promslist.size) {

                        if (completedActions!!.promslist.get(k).action_id != Integer.parseInt(actionid)) {
                            continue
                        }

                        for (userselectedlist in 0 until completedActions!!.promslist[k].getuserSelectedAnswers().size) {
                            if (completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).questionId == activities.id) {

                                var list = ArrayList<QuestionnaireAnswer>(1)

                                var questionnaireAnswer1 = QuestionnaireAnswer()
                                questionnaireAnswer1.id = 0
                                questionnaireAnswer1.questionId = activities.id
                                questionnaireAnswer1.answer = completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).answer

                                list.add(questionnaireAnswer1)

                                tvTime.text = completedActions!!.promslist.get(k).getuserSelectedAnswers().get(userselectedlist).answer


                                setPromsAnswers(j, activities, list,programmeDetailsPromHolder)

                                break

                            }
                        }
                        // As with the other cards, finding the action is enough to mark this card
                        // completed.
                        completedanswersfound = true
                        break

                    }
                    if (completedanswersfound) {
                        tvswipeview.text = ""
                        tvcompletedtext.visibility = VISIBLE
                    }
                }
            }

        }, 1000)

        // Records this card as the target of the next picker result, replacing any earlier time
        // card, then tells the view that a time card was tapped.
        tvTime!!.setOnClickListener {

            selectedanswer = ArrayList()
            timeactivityclicked = activities
            txtTimeclicked = tvTime
            timemainparentView = mainparentviewgroup
            viewclicked = bodyview
            timeclickedposition = j
            programmeDetailsPromHolder!!.let {
                this@ProgramPromsAdapter.programmeDetailsPromHolder = it
            }
            view.timeclickedforproms(true)
            // Text containing lower-case "select" is taken as the unanswered placeholder: a clock
            // time then starts at the current time and a duration at "00:00"; otherwise the picker
            // starts from the value shown.
            if (!tvTime!!.text!!.toString().contains("select")) {
                // Type 4 asks for a clock time; any other type that reaches here, which is 5, asks
                // for a duration.
                if (activities.questionTypeId == 4) {
                    displayTimePicker(tvTime!!.text!!.toString())
                } else {
                    displayDurationTimePicker(tvTime!!.text!!.toString())
                }
            } else {
                if (activities.questionTypeId == 4) {
                    val currentTime = java.util.Calendar.getInstance().time
                    val displayableTime = displayableTimeFormatter.format(currentTime)
                    displayTimePicker(displayableTime)
                } else {
                    displayDurationTimePicker("00:00")
                }
            }
        }

        bodyview.id = activities.id
        mainparentviewgroup.addView(bodyview)
    }

    /**
     * With a ProgramDayFragment set, the fragment is asked to show the picker; with no fragment,
     * CustomTimePickerDialog is shown through the context, which must then be an AppCompatActivity
     * or the cast throws.
     */
    private fun displayTimePicker(time: String) {
        if (fragment!=null) {
            if (fragment!! is ProgramDayFragment) {
                (fragment!! as ProgramDayFragment).setInterfaceForTimePicker(time)
            }
        } else {
            CustomTimePickerDialog.newInstance(time)
                    .show((context as AppCompatActivity).supportFragmentManager, CustomTimePickerDialog.TIME_PICKER_POPUP_TAG)
        }

    }

    /**
     * Same routing as displayTimePicker, falling back to showNumberPicker when no fragment is set.
     */
    private fun displayDurationTimePicker(time: String) {
        if (fragment!=null) {
            if (fragment!! is ProgramDayFragment) {
                (fragment!! as ProgramDayFragment).setInterfaceForDurationTimePicker(time)
            }
        } else {
            showNumberPicker(time)
        }

    }



        /**
         * Turns the picked hour and minute into text, e.g. 9 and 5 give "09:05", shows it on the
         * last tapped time card and files it in that card's slot. Both values must be non-null,
         * and a time card must have been tapped first, because the lateinit fields read here are
         * set only by that tap.
         */
        fun newTimeSelected(currentHour: Int?, currentMinute: Int?) {
        val calendar = java.util.Calendar.getInstance(Locale.getDefault())
        calendar[java.util.Calendar.HOUR_OF_DAY] = currentHour!!
        calendar[java.util.Calendar.MINUTE] = currentMinute!!
        calendar[java.util.Calendar.SECOND] = 0

        txtTimeclicked!!.text = displayableTimeFormatter.format(calendar.time)


        val questionnaireAnswer1 = ArrayList<QuestionnaireAnswer>(1)

        var questionnaireAnswer = QuestionnaireAnswer()
        questionnaireAnswer.id = 0
        questionnaireAnswer.questionId = timeactivityclicked.id
        questionnaireAnswer.answer = displayableTimeFormatter.format(calendar.time)
            // this section is calling parent view menthod to set the value in the parent holder list
        questionnaireAnswer1.add(questionnaireAnswer)
        setPromsAnswers(timeclickedposition, timeactivityclicked!!, questionnaireAnswer1,programmeDetailsPromHolder)

        // selectedanswer has a non-null type, so this always presses the forward arrow of the
        // tapped card's stack after 500 ms.
        if (selectedanswer != null) forwardclick((timemainparentView.parent as LinearLayout), true)

    }

    /**
     * Example: newVal 15 shows and files "15 minutes"; 1 gives "1 minutes", which showNumberPicker
     * still parses back to 1. It moves to the next card the same way newTimeSelected does.
     */
    fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        txtTimeclicked.setText(newVal.toString() + " minutes")


        val questionnaireAnswer1 = ArrayList<QuestionnaireAnswer>(1)
        var questionnaireAnswer = QuestionnaireAnswer()
        questionnaireAnswer.id = 0
        questionnaireAnswer.questionId = timeactivityclicked.id
        questionnaireAnswer.answer = newVal.toString() + " minutes"
        // this section is calling parent view menthod to set the value in the parent holder list
        questionnaireAnswer1.add(questionnaireAnswer)
        setPromsAnswers(timeclickedposition, timeactivityclicked!!, questionnaireAnswer1, programmeDetailsPromHolder)

        if (selectedanswer != null) forwardclick((timemainparentView.parent as LinearLayout), true)
    }

    /**
     * Turns the shown duration back into a number for the picker: "15 minutes" becomes "15" and
     * opens at 15, while the placeholder "00:00" is not all digits and opens at 0.
     */
    fun showNumberPicker(edittextnumber: String) {

        // " minutes" is stripped before " minute", so plural text loses its whole suffix rather
        // than leaving a stray "s".
        val value = edittextnumber.replace(" minutes", "").replace(" minute", "")

            var start = 0
            var end = value.length - 1
            var startFound = false

            // trims leading and trailing whitespace
            while (start <= end) {
                // Example: "  15 " moves start to 2 and end to 3, leaving "15"; any character up
                // to ' ' counts as blank, as in String.trim.
                val startChar = value[if (!startFound) start else end] <= ' '
                if (!startFound) {
                    if (!startChar) startFound = true else start++
                } else if (!startChar) {
                    break
                } else end--
            }

            val finalTrim = value.subSequence(start, end + 1)
            val finalTrimvalue = finalTrim.toString()


        val timePickerDialog = MinutesPickerDialog.newInstance(if (TextUtils.isDigitsOnly(finalTrimvalue)) Integer.parseInt(finalTrimvalue) else 0)
        // The context must implement NumberPicker.OnValueChangeListener or this cast throws; that
        // listener, not this adapter, receives the picked value.
        timePickerDialog.setValueChangeListener(context as NumberPicker.OnValueChangeListener?)
        timePickerDialog.show((context as AppCompatActivity).supportFragmentManager, "number picker")
    }

    fun setFragment(programDayFragment: ProgramDayFragment) {
        this.fragment = programDayFragment
    }

    /**
     * Greys every option except index i; the tapped option's own colour is set by its listener.
     */
    private fun makeViewsUnselect(i: Int, textviewsgroup: Array<TextView?>) {
        for (p in textviewsgroup.indices) {
            if (i != p) {
                textviewsgroup[p]!!.background = context.resources.getDrawable(R.drawable.grey_unselecter)
            }
        }
    }

    override fun getItemCount(): Int {
        return questionnaireList.size
    }


    /**
     * Must run before rows are bound, as cardMedialist has no value until then. A null
     * completedactions keeps whatever was stored before, and no notify call is made, so shown rows
     * change only when next bound.
     */
    fun setProgrammesActivitêsList(questionnaireList: List<Questionnaire>, cardMedialist: List<CardMedia>, completedactions: CompletedActions?) {
        this.questionnaireList = questionnaireList
        this.cardMedialist = cardMedialist
        if (completedactions != null) {
            this.completedActions = completedactions
        }
    }

    fun getItem(position: Int): Questionnaire {
        return questionnaireList.get(position)
    }


    /**
     * This class is for Customised view holder calss
     */
    class ProgrammeDetailsPromHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Container that createStackOfCards empties and refills on each bind, and whose nested
         * layouts setPromsAnswers reaches by index.
         */
        val viewgroupmain: ViewGroup = itemView.findViewById(R.id.viewgroupmain)
        /**
         * Row image loaded from cardMedialist by position.
         */
        val ivcardimage: ImageView = itemView.findViewById(R.id.ivcardimage)


    }

    /**
     * Row for id "-2": shows the questionnaire name and a button that leads to the conditions
     * screen.
     */
    inner class NoConditionViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {


        private val ivcardimage = itemView.findViewById<ImageView>(R.id.ivcardimage)
        private val tvactivitytitle = itemView.findViewById<TextView>(R.id.tvactivitytitle)
        private val tvtitle = itemView.findViewById<TextView>(R.id.tvtitle)
        private val tvactivityduration = itemView.findViewById<TextView>(R.id.tvactivityduration)
        private val tvbody = itemView.findViewById<TextView>(R.id.tvbody)
        private val btncondition = itemView.findViewById<Button>(R.id.btncondition)


        /**
         * Loads the row's image from cardMedialist by position, with the same offline cache rule
         * and error handling as the prom rows.
         */
        fun setDetails(viewHolder: NoConditionViewHolder, questionnaire: Questionnaire, position: Int) {


            try {
                val network_on = NhsApplication.getInstance().networkState
                if (!network_on) {
                    Picasso.get().load(cardMedialist.get(position).url).networkPolicy(NetworkPolicy.OFFLINE).resize(126, 126).into(ivcardimage)
                } else {
                    Picasso.get().load(cardMedialist.get(position).url).resize(126, 126).into(ivcardimage)
                }
            } catch (e: IllegalArgumentException) {

                e.printStackTrace()
            }

            tvtitle.setText(questionnaire.name)

            // Inside a NavDrawerActivity the screen is switched in place through setFrom; from any
            // other context a new NavDrawerActivity starts with the same FROM value as an extra.
            btncondition.setOnClickListener {
                if (context is NavDrawerActivity) {
                    (context as NavDrawerActivity).setFrom(Constants.FROM.DISPLAY_CONDITIONS)
                } else {
                    val intent = Intent(context, NavDrawerActivity::class.java)
                    intent.putExtra(Constants.FROM_KEY, Constants.FROM.DISPLAY_CONDITIONS)
                    context.startActivity(intent)
                }
            }
        }


    }

    /**
     * Row for id "-1": plays a ribbon animation chosen by categoryid.
     */
    inner class NothingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dynamic_lottie2: LottieAnimationView
        private val tvTozoom: TextView
        private val dynamic_lottie3: LottieAnimationView

        internal val dynamic_lottie: LottieAnimationView

        init {

            this.dynamic_lottie = itemView.findViewById(R.id.dynamic_lottie)
            this.dynamic_lottie2 = itemView.findViewById(R.id.dynamic_lottie2)
            this.dynamic_lottie3 = itemView.findViewById(R.id.dynamic_lottie3)
            this.tvTozoom = itemView.findViewById(R.id.tvTozoom)
        }

        fun setAnimation(viewHolder: RecyclerView.ViewHolder, activities: Questionnaire) {
            // categoryid is parsed again for each comparison; each known category constant picks
            // its own asset, and any other number falls back to categoryribbon.json.
            if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.SleepCategoryId) {
                dynamic_lottie.setAnimation("customiseribbon.json")
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.MedicationCategoryId) {
                dynamic_lottie.setAnimation("medicationribbon.json")
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.DietCategoryId) {
                dynamic_lottie.setAnimation("dietribbon.json")
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.WellbeingCategoryId) {
                dynamic_lottie.setAnimation("wellbeingribbon.json")
            } else if (Integer.parseInt(categoryid) == Constants.PROGRAMMES.PhysicalCategoryId) {
                dynamic_lottie.setAnimation("physicalribbon.json")
            } else {
                dynamic_lottie.setAnimation("categoryribbon.json")
            }

            dynamic_lottie.playAnimation()
            // Only the end of the animation is reported; start, cancel and repeat are ignored.
            dynamic_lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    lottieResponse.value = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        }
    }

    /**
     * Files answers for question slot i of the question's prom and reports to the view whether
     * every slot of that prom is answered.
     */
    fun setPromsAnswers(i: Int, activities: QuestionnaireQuestions, selectedanswer: List<QuestionnaireAnswer>, programmeDetailsPromHolder: ProgrammeDetailsPromHolder) {
        // promsmap keeps only the newest list for each question, keyed by the id as text.
        promsmap.put(activities!!.id.toString(),selectedanswer)

        var currentquelist: List<List<QuestionnaireAnswer>>
        currentquelist = ArrayList(1)
        // listnumber ends as the 0-based position of the prom_id among programhashmaplist's keys
        // in iteration order, and that index is what the view receives.
        var listnumber = -1
        for ((index, currentquekey) in programhashmaplist.keys.withIndex()) {
            listnumber++
            if (currentquekey == activities!!.prom_id) {
                currentquelist = programhashmaplist.get(currentquekey)!!
                break
            }
        }

        (currentquelist as MutableList<List<QuestionnaireAnswer>>).set(i, selectedanswer)
        // The set above changes the list in place, so this put stores the same list again under
        // its key.
        programhashmaplist.put(activities!!.prom_id, currentquelist)
        var proscompleted = true
        // Completion needs every slot non-empty and each slot's first answer non-blank after
        // trimming. Example: with three questions, [[A], [], []] stops at slot 1 and reports
        // false, while [[A], ["note"], ["09:05"]] reports true.
        for (questionslist in currentquelist) {

            if (questionslist.isNotEmpty()) {
                if (questionslist.get(0) != null && questionslist.get(0)?.answer?.trim()!!.length == 0) {
                    proscompleted = false
                    view!!.setPromsAnswered(listnumber, false)
                    break
                }
            } else {
                proscompleted = false
                view!!.setPromsAnswered(listnumber, false)
                break
            }
        }
        // On completion the row's mainparentLayout, reached as child 0 of child 0 of
        // viewgroupmain, gets 4-pixel padding and the grey border drawable.
        if (proscompleted) {

            view!!.setPromsAnswered(listnumber, true)
            val mainparentlayout = programmeDetailsPromHolder.viewgroupmain!!.getChildAt(0) as LinearLayout
            val mainparentlayoutparent = mainparentlayout.getChildAt(0) as LinearLayout
            mainparentlayoutparent.setPadding(4, 4, 4, 4)
            mainparentlayoutparent.background = context.resources.getDrawable(R.drawable.rectangle_grey_borders)
            view!!.setPromsAnswered(listnumber, true)

        }
        // The whole map is passed on every call, not only the prom that changed.
        view.setPromsHashmapList(programhashmaplist)

    }

    /**
     * Records a horizontal swipe: layout2 stores x1 on press and consumes that event, and the
     * scroll view stores x2 on release and computes deltaX; returning false there lets the scroll
     * view handle the touch as usual. layout1 is not read.
     */
    private fun setUpTrackersSwipe(horizontalscrollview: HorizontalScrollView, layout2: LinearLayout, layout1: LinearLayout) {

        var deltaX = 0f
        horizontalscrollview.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                x2 = event.x
                deltaX = x2 - x1
            }
            false
        }

        layout2.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = motionEvent.x
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    companion object {

        /**
         * The values match the ids "-1" and "-2" that getItemViewType checks; TYPE_PROM covers
         * every other id.
         */
        private val TYPE_NOTHING = -1
        private val TYPE_PROM = 1
        private val TYPE_NOCONDITION = -2

    }

    /**
     * Counts questionnaires, not questions: position 0 of four gives "(1 of 4)".
     */
    fun pagertext(position: Int): String {

        return "(" + (position + 1) + " of " + questionnaireList.size + ")"
    }


    /**
     * Unlike setProgrammesActivitêsList, this does overwrite completedActions even with null, and
     * it redraws only the given position, whose bind rebuilds its cards and replays completed
     * answers.
     */
    fun itemchanged(listOfQuestionnaire: List<Questionnaire>,position: Int, completedActions: CompletedActions?, category: String) {
        questionnaireList = listOfQuestionnaire
        this.completedActions = completedActions
        this.categoryid = category
        notifyItemChanged(position)

    }

}
