/*
 * Shows the history screen for one score. It reads a name, a status and a list of suggested
 * articles from the launching intent, then builds Dagger dependencies and the view model, in that
 * order, and requests a course list. When the view model's API response reports SUCCESS, the
 * activity observes the course-list data and fills a horizontal RecyclerView. Two private methods
 * can draw a bar chart from a list of Datum, one directly on chartHistory and one through
 * HistoryGraphHandler. Both drawing methods share the x1 and x2 swipe coordinates and historyPage
 * with the touch listeners they install on the chart and on the scroll view around it.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.Gson

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.stats_history_activity.*

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.Scores
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.ScoresDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.CustomBarChartRender
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.HistoryGraphHandler
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery
import nhs.ibd.com.nhsibd.features.stats.model.statsHistory.Datum
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.SuggestedStrapiArticle
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils

@Suppress("DEPRECATION")
class StatsHistoryActivity : NhsBaseActivity() {
    /**
     * Assigned only in initGraphHistoryOld, so it must not be read before that method has run.
     */
    private lateinit var historyGraphHandler: HistoryGraphHandler

    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    /**
     * Set to this at the start of onCreate; initDependencies dereferences it with !!, so it must
     * be assigned first.
     */
    var context: Context? = null
    lateinit var viewModel: AllProgrammesViewModel
    /**
     * Holds the latest course-list data received by the observer in renderDataState.
     */
    var response: CustomGetActionsListCourseQuery.Data? = null
    private var recCourseRecyclerAdapter: RecCourseRecyclerAdapter? = null
    /**
     * x1 is written by the chart's ACTION_DOWN listener and x2 by the scroll view's ACTION_UP
     * listener; their difference decides the swipe direction.
     */
    private var x1 = 0f
    private var x2 = 0f
    private var infoModel: InfoModel? = null

    var name: String = ""
    var status: String = ""
    var suggestedStrapiArticlesList: ArrayList<SuggestedStrapiArticle?> = arrayListOf()

    /**
     * Swipe threshold in pixels, compared against the horizontal distance between the down and up
     * touch positions.
     */
    private val MIN_DISTANCE = 10

    /**
     * History page counter; the swipe handlers never let it drop below 1.
     */
    private var historyPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view property such as tvScoreHistory or
        // chartHistory is touched.
        setContentView(R.layout.stats_history_activity)
        context = this
        // Must run before setUpViewModel, which reads the injected viewModelFactory; reading that
        // lateinit field before injection throws.
        initDependencies()
        setUpViewModel()
        // Each of these extras is required: a missing name, status or strapi_articles entry throws
        // a NullPointerException through !!.
        name = intent.getStringExtra("name")!!
        status = intent.getStringExtra("status")!!
        suggestedStrapiArticlesList =
            intent.extras!!.getParcelableArrayList("strapi_articles")!!
        // infoModel is still null at this point, because nothing earlier in onCreate assigns it.
        setToolbarData(getString(R.string.tab_myactivities), infoModel)
        setToolbarData(name, infoModel)
        tvScoreHistory.text = "$name History"
        tvSeeMore.setOnClickListener {
        }
        // The observer on apiresponse is already registered by setUpViewModel, so the outcome of
        // this request reaches processResponse.
        viewModel.getActionsListCourse()


    }

    private fun setupRecommendedCourseRecyclerView() {
        val recCourseList = listOf(
            "Why hearing health metters",
            "What it means if your cardio fitness low",
            "Why hearing health metters",
            "What it means if your cardio fitness low"

        )

    }

    /**
     * Draws one rounded bar per Datum directly on chartHistory, sets up the x-axis date labels,
     * and installs the swipe listeners that change historyPage. listTag must be non-null.
     */
    private fun initGraphHistory(listTag: List<Datum>?) {


        // Replaces the default bar renderer so that bars are drawn with rounded corners at the
        // radius set below.
        val renderer =
            CustomBarChartRender(chartHistory,
                chartHistory.animator, chartHistory.viewPortHandler)

// radius of the bars
        renderer.setRadius(20)


        chartHistory.renderer = renderer

        val mData: ArrayList<String> = arrayListOf()
        val entries: ArrayList<BarEntry> = arrayListOf()
        // A zero-height bar at x = 0 comes before the data, so the first Datum sits at x = 1; the
        // axis formatter later subtracts one to line the labels up with the bars.
        entries.add(BarEntry(0f, 0f))
        // listTag must be non-null. Each Datum gives one bar at x = i + 1 with its percentage as
        // height, plus a dd/MM label, so a start date in early March gives a label like "05/03".
        for (i in 0..listTag!!.size - 1) {
            entries.add(BarEntry((i + 1).toFloat(), listTag[i].percentage))

            val date: String = Utils.changeDateFormatDate(
                listTag[i].startedAt,
                "dd/MM",
                true
            )

            mData.add(date)
        }


        val set = BarDataSet(entries, "Label")

        // Picks one color per entry by height: a y below 40 gets the first color, and 40 or more
        // gets the second. For example, 35 gives the first and 40 gives the second. The zero bar
        // gets the first color.
        val colors: ArrayList<Int> = arrayListOf()
        for (i in 0..entries.size - 1) {

            if (entries[i].y < 40) {
                colors.add(Color.parseColor("#178D56"))
            } else {
                colors.add(Color.parseColor("#F9A439"))

            }
        }
        set.setColors(colors)

        // A color int of 0 is fully transparent, so the value text above each bar is not visible.
        set.setValueTextColor(0)
        val data = BarData(set)
        // Bars sit one x unit apart, so a width of 0.3 leaves a gap between neighbouring bars.
        data.barWidth = 0.3f // set custom bar width
        chartHistory.setData(data)


        // Copies the date labels one for one, so map ends up with the same entries, in the same
        // order, as mData.
        val map: ArrayList<String> = arrayListOf()
        for (i in 0..mData.size - 1) {
            if (mData.size > 0) {
                if (i < mData.size) {
                    map.add(mData[i])
                } else {
                    map.add("")
                }
            }
        }

        val xAxis = chartHistory.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setCenterAxisLabels(false)
        // A granularity of 1 keeps axis labels on whole x values, which are where the bars sit.
        xAxis.granularity = 1f
        xAxis.textColor = ContextCompat.getColor(applicationContext, R.color.hinttext)
        xAxis.textSize = 8f
        xAxis.axisLineColor =
            ContextCompat.getColor(applicationContext, android.R.color.transparent)
        xAxis.gridColor =
            ContextCompat.getColor(applicationContext,
                R.color.black_transparent)

        // labels are looked up by the axis value less one for the zero bar; out of range gives an empty label
        xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            val achivedvalue: Int = value.toInt() - 1
            // Worked example: an axis value of 1 gives index 0, which is the first date label; the
            // value 0 gives -1, which throws, so the zero bar gets an empty label.
            try {
                map[achivedvalue]
            } catch (e: java.lang.Exception) {
                ""
            }
        }

        val rightAxis = chartHistory.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)
        rightAxis.axisLineColor =
            ContextCompat.getColor(applicationContext, R.color.lightGreyText)
        rightAxis.gridColor = ContextCompat.getColor(applicationContext, R.color.lightGreyText)
        chartHistory.setDrawBarShadow(false)
        chartHistory.setDrawValueAboveBar(true)
        chartHistory.setMaxVisibleValueCount(100)
        chartHistory.setPinchZoom(false)
        // Turns off the chart's own touch gestures and pinch zoom, so paging is driven only by the
        // listeners installed below.
        chartHistory.setTouchEnabled(false)

        chartHistory.setDrawGridBackground(false)
        chartHistory.axisLeft.setDrawGridLines(false)
        chartHistory.xAxis.setDrawGridLines(false)

        chartHistory.axisLeft.setDrawLabels(false)
        chartHistory.axisRight.setDrawLabels(false)

        chartHistory.description.isEnabled = false
        chartHistory.legend.isEnabled = false

        // Requests a redraw now that the data, renderer and axis settings have changed.
        chartHistory.invalidate()
        // a horizontal swipe longer than MIN_DISTANCE moves the history page
        horizontalscrollviewHistory.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                // Worked example: a touch that goes down at x1 = 100 and lifts at x2 = 150 moves
                // 50, which is more than 10, and it moves right, so historyPage goes up. Lifting
                // at 95 moves only 5, so nothing changes.
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    when {
                        abs(x2 - x1) > MIN_DISTANCE -> {
                            when {
                                x2 > x1 -> {

                                    historyPage++

                                }
                                else -> {
                                    // A leftward swipe lowers the page only while it is above 1,
                                    // so the counter stays at 1 or more.
                                    if (historyPage > 1) {
                                        historyPage--
                                    }

                                }
                            }
                        }
                    }
                }
            }
            false // allow other events like Click to be processed
        })

        // Only records the starting x. It returns true for ACTION_DOWN so that the down event
        // counts as consumed, and it lets every other action pass on.
        chartHistory.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    true
                }
                else -> false
            }
        })


    }

    /**
     * Builds the same history as TrackerDetails and TrackersAllDetails objects and hands them to
     * HistoryGraphHandler.drawBarChart. It installs the same swipe handling as initGraphHistory,
     * plus a toast. listTag must be non-null.
     */
    private fun initGraphHistoryOld(listTag: List<Datum>?) {
        historyGraphHandler = HistoryGraphHandler(this, chartHistory)
        val newTrackerDetails = arrayListOf<TrackerDetails>()


        val trackerScoresArr = arrayListOf<TrackerScores>()
        val trackerScoresName = arrayListOf<String>()
        val trackersAllDetails = arrayListOf<TrackersAllDetails>()

        val scoresDetailsList = arrayListOf<ScoresDetails>()
        // trackerScoresArr and trackerScoresName are shared by every TrackerDetails built in this
        // loop. After n items, each detail therefore points at all n results and at 3n score
        // names, because three names are appended on each pass.
        for (i in 0..listTag!!.size - 1) {
            val trackerScores = TrackerScores()
            trackerScores.setId(150622)
            trackerScores.setDate(listTag[i].startedAt)
            trackerScores.setScore(listTag[i].percentage.toInt())
            trackerScores.setScore_image("")
            trackerScores.setScoreName(listTag[i].status)
            trackerScoresArr.add(trackerScores)
            trackerScoresName.add("Disagree")
            trackerScoresName.add("Agree")
            trackerScoresName.add("Strongly agree")
            val detail = TrackerDetails()
            detail.setTitle_part("How you felt about your")
            // The graph color depends on the status string; a status other than Good, Observe or
            // Attention leaves the color unset.
            if (trackerScores.getScoreName() == "Good") {
                detail.setGraphColor("178D56")
            } else if (trackerScores.getScoreName() == "Observe") {
                detail.setGraphColor("F9A439")
            } else if (trackerScores.getScoreName() == "Attention") {
                detail.setGraphColor("F9A439")
            }
            detail.setTrackerName(Constants.TRACKERNAME.Mood)
            detail.setTrackerId(1)
            detail.setScoreNames(trackerScoresName)
            detail.setResults(trackerScoresArr)
            newTrackerDetails.add(detail)


            val trackersAllDetailsdata = TrackersAllDetails()

            val scores  = Scores()


            // scoresDetailsList grows by one on each pass, and every Scores object receives the
            // same list, so after n items each one holds n entries.
            val scoresDetail = ScoresDetails()
            scoresDetail.setId(1)
            scoresDetail.setName("Strongly disagree")
            scoresDetail.setScore(1)
            scoresDetail.setStatus(1)
            scoresDetail.setTrackerId(1)
            scoresDetail.setIcon("")

            scoresDetailsList.add(scoresDetail)

            scores.setData(scoresDetailsList)

            trackersAllDetailsdata.setId(1)
            trackersAllDetailsdata.setName(Constants.TRACKERNAME.Mood)
            trackersAllDetailsdata.setSlug("mood")
            trackersAllDetailsdata.setStatus(1)
            if (trackerScores.getScoreName() == "Good") {
                trackersAllDetailsdata.setGraphColor("178D56")
            } else if (trackerScores.getScoreName() == "Observe") {
                trackersAllDetailsdata.setGraphColor("F9A439")
            } else if (trackerScores.getScoreName() == "Attention") {
                trackersAllDetailsdata.setGraphColor("F9A439")
            }
            trackersAllDetailsdata.setTitlePart("How you felt about your")
            trackersAllDetailsdata.setScores(scores)
            trackersAllDetailsdata.setOptional(false)
            trackersAllDetails.add(trackersAllDetailsdata)
        }


        // Logs both structures as JSON at error level before they are drawn.
        Log.e("newTrackerDetails5656", Gson().toJson(newTrackerDetails))

        Log.e("trackersAllDetails67676", Gson().toJson(trackersAllDetails))


        historyGraphHandler.drawBarChart(
            newTrackerDetails,
            trackersAllDetails
        )

        // Same swipe-to-page logic as in initGraphHistory, but each accepted swipe also shows a
        // short toast naming the direction.
        horizontalscrollviewHistory.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    when {
                        abs(x2 - x1) > MIN_DISTANCE -> {
                            when {
                                x2 > x1 -> {

                                    historyPage++
                                    Toast.makeText(
                                        applicationContext,
                                        "scroll Left to",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                else -> {
                                    if (historyPage > 1) {
                                        historyPage--
                                    }
                                    Toast.makeText(
                                        applicationContext,
                                        "scroll Right to",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
            false // allow other events like Click to be processed
        })

        chartHistory.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    true
                }
                else -> false
            }
        })
    }

    private fun initDependencies() {
        val mainDependencies =
            DaggerAllProgrammesComponent
                .builder()
                .netComponent((context!!.applicationContext as NhsApplication).netComponent)
                .allProgrammesDIModule(AllProgrammesDIModule())
                .build()
        mainDependencies.inject(this)
    }


    private fun setUpViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes. The observer is attached straight away so that no response is missed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            AllProgrammesViewModel::class.java)
        observeViewModel()
    }


    private fun observeViewModel() {
        // The observer is tied to the activity's lifecycle, so it only receives updates while the
        // activity is at least started.
        viewModel.apiresponse().observe(
            this,
            androidx.lifecycle.Observer<Response> { t ->
                processResponse(t)

            }
        )


    }

    /**
     * Only Status.SUCCESS triggers any work; every other status is ignored.
     */
    private fun processResponse(t: Response) {
        when (t.status) {
            Status.SUCCESS -> {
                renderDataState()


            }
        }
    }

    /**
     * Runs on each SUCCESS response. Each run registers an observer on listCourseResponse, and
     * each update stores the data in response and rebuilds the list.
     */
    private fun renderDataState() {
        viewModel.listCourseResponse().observe(
            this,
            androidx.lifecycle.Observer { t ->
                response = t
                setRecyclerViewData(t)
            }
        )
    }

    /**
     * data must be non-null. A fresh adapter is built over singles() each time this runs, and it
     * is shown in a horizontally scrolling list.
     */
    private fun setRecyclerViewData(data: CustomGetActionsListCourseQuery.Data?) {
        val singles = data!!.singles()
        recCourseRecyclerAdapter =
            RecCourseRecyclerAdapter(this@StatsHistoryActivity,
                singles)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvCourse.layoutManager = linearLayoutManager
        rvCourse.adapter = recCourseRecyclerAdapter
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // relayout of the whole list.
        rvCourse.setHasFixedSize(true)

        Log.e("singles : ", Gson().toJson(data.singles()))
    }


    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed()
        finish()
    }
}
