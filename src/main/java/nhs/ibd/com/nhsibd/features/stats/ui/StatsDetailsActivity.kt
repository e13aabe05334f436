/*
 * Shows the details of one stat passed in through the launching intent: a header image, status,
 * progress, description, a bar chart of that stat's history and a horizontal list of courses.
 * onCreate reads the intent extras and fills the views. It then starts two independent loads: a
 * Retrofit call whose callback fills the chart's field lists and draws the chart, and a view-model
 * request whose SUCCESS status makes the activity observe the course list and bind it to the
 * RecyclerView. The stat name from the intent chooses both the toolbar content and the history
 * query key. Dagger injection must run before the view model is built, because the factory is an
 * injected lateinit field.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.Gson
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.CustomBarChartRender
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.stats.helper.CustomGetActionsListCourseQuery.Data
import nhs.ibd.com.nhsibd.features.stats.helper.RoundedHorizontalProgressBar
import nhs.ibd.com.nhsibd.features.stats.model.statsHistory.Datum
import nhs.ibd.com.nhsibd.features.stats.model.statsHistory.StatsHistory
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.SuggestedStrapiArticle
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StatsDetailsActivity : NhsBaseActivity() {
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    /**
     * Created in setUpViewModel. onCreate uses it to request courses, and the observers use it to
     * receive them.
     */
    lateinit var viewModel: AllProgrammesViewModel
    var title=""
    var imageURL=""
    var status=""
    var name=""
    /**
     * Set to this at the start of onCreate. initDependencies and the image loading dereference it
     * with !!, so they must run after that assignment.
     */
    var context: Context?=null
    /**
     * Truncated to Int for the progress bars, so 72.9 is shown as 72.
     */
    var percent=0.0f
    var description=""
    /**
     * Holds the last course data delivered by the view model's list observer.
     */
    var response: Data?=null
    /**
     * Replaced by the intent's list in onCreate. Its cmsId values seed Constants.courseIdsList
     * before the course request.
     */
    var suggestedStrapiArticlesList=ArrayList<SuggestedStrapiArticle>()
    /**
     * These three are set together by setParentToolbar for the five known stat names. Any other
     * name leaves them at these defaults.
     */
    var titleResId: Int? = null
    var infoModel: InfoModel? = null
    var hideCloseButton = false
    @Inject
    lateinit var infoModelFactory: InfoModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stats_details_activity)
        context=this
        // Must precede setUpViewModel, which reads the injected viewModelFactory.
        initDependencies()
        setUpViewModel()
        // The overlay stays up until the view model reports SUCCESS. The history chart never hides
        // it.
        showProgressBar()
        // Expects the extras title, image, status, name and description, plus a parcelable list
        // named strapi_articles. If any string extra or the list is missing, the !! throws here
        // and the screen fails to open.
        title = intent.getStringExtra("title")!!
        imageURL = intent.getStringExtra("image")!!
        status = intent.getStringExtra("status")!!
        name = intent.getStringExtra("name")!!
        // Returns 0 when the extra is absent, which leaves both progress bars empty.
        percent = intent.getFloatExtra("percent",0.0f)!!
        description = intent.getStringExtra("description")!!
        suggestedStrapiArticlesList =
            intent!!.extras!!.getParcelableArrayList<SuggestedStrapiArticle>("strapi_articles")!!

        setParentToolbar(name)
        val imgTopLayoutInfo = findViewById<ImageView>(R.id.top_layout_info)
        imgTopLayoutInfo.visibility=View.VISIBLE
        findViewById<ImageView>(R.id.headerImage).visibility=View.VISIBLE
        // A whitespace-only URL passes this check. Picasso rejects it with
        // IllegalArgumentException, which is caught below, and the header keeps its layout image.
        if (!TextUtils.isEmpty(imageURL)) {
            try {
                // When offline, the OFFLINE policy makes Picasso serve only from its cache. A
                // cache miss ends in onError, which shows the grey star.
                if (!NhsApplication.getInstance().networkState) {
                    Picasso.get()
                        .load(imageURL)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(ContextCompat.getDrawable(context!!, R.drawable.ic_star_gray)!!)
                        .fit()
                        .centerCrop()
                        .into(findViewById(R.id.headerImage), object : Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception) {
                                findViewById<ImageView>(R.id.headerImage).setImageDrawable(
                                    resources.getDrawable(
                                        R.drawable.ic_star_gray
                                    )
                                )
                            }
                        })
                } else {
                    Picasso.get()
                        .load(imageURL)
                        .placeholder(context!!.resources.getDrawable(R.drawable.ic_star_gray))
                        .fit()
                        .centerCrop()
                        .into(findViewById(R.id.headerImage), object : Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception) {
                                findViewById<ImageView>(R.id.headerImage).setImageDrawable(
                                    resources.getDrawable(
                                        R.drawable.ic_star_gray
                                    )
                                )
                            }
                        })
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } else if (imageURL == null) {
            Picasso.get()
                .load(R.drawable.ic_star_gray)
                .placeholder(context?.resources?.getDrawable(R.drawable.ic_star_gray)!!)
                .fit()
                .centerCrop()
                .into(findViewById<ImageView>(R.id.headerImage))
        }
        findViewById<TextView>(R.id.tvStatus).setText(status)
        findViewById<TextView>(R.id.tvDays).setText(title)
        // Both bars get the same value. The status check below decides which one is visible.
        findViewById<RoundedHorizontalProgressBar>(R.id.progressBarNormal).setProgress(percent.toInt())
        findViewById<RoundedHorizontalProgressBar>(R.id.progressBarGood).setProgress(percent.toInt())
        findViewById<TextView>(R.id.tvdescription).setText(description)
        findViewById<TextView>(R.id.tvScoreHistory).setText(name + " " + getString(R.string.stats_history))
        findViewById<TextView>(R.id.tvSeeMore).setOnClickListener {

        }
        // This is an exact, case-sensitive match. Any other status takes the normal bar and keeps
        // the default status tint.
        if (status.equals("Good")) {
            findViewById<RoundedHorizontalProgressBar>(R.id.progressBarNormal).visibility=View.GONE
            findViewById<RoundedHorizontalProgressBar>(R.id.progressBarGood).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvStatus).backgroundTintList= resources.getColorStateList(R.color.solid_green)

        }else{
            findViewById<RoundedHorizontalProgressBar>(R.id.progressBarNormal).visibility=View.VISIBLE
            findViewById<RoundedHorizontalProgressBar>(R.id.progressBarGood).visibility=View.GONE
        }
        // Runs asynchronously. The chart is drawn later from its callback, independently of the
        // course request below.
        apiCallStatsHistory(applicationContext, historyPage)

        findViewById<TextView>(R.id.tvHistory).setOnClickListener {
        }


        // courseIdsList is a shared static list, so it is cleared before refilling to drop ids
        // from earlier use. It is filled before getActionsListCourse is called.
        Constants.courseIdsList.clear()
        for (i in 0 until suggestedStrapiArticlesList.size) {
            Constants.courseIdsList.add(suggestedStrapiArticlesList[i].cmsId)
        }
        viewModel.getActionsListCourse()
    }

    /**
     * Maps the display name to a title string and an info model, then passes both to
     * setToolbarData. Every matched case hides the close button. A name outside the five cases
     * sets nothing and never calls setToolbarData.
     */
    private fun setParentToolbar(name:String) {
        when(name){
            "Recovery" -> {
                titleResId = R.string.info_title_recovery
                infoModel = infoModelFactory.provideInfoModel(type = InfoModelFactory.InfoModelType.RECOVERY)
                hideCloseButton = true

                titleResId?.let {
                    setToolbarData(resources.getString(it), infoModel, hideCloseButton)
                }

            }
            "Rest" -> {
                titleResId = R.string.info_title_rest
                infoModel = infoModelFactory.provideInfoModel(type = InfoModelFactory.InfoModelType.REST)
                hideCloseButton = true
                titleResId?.let {
                    setToolbarData(resources.getString(it), infoModel, hideCloseButton)
                }


            }
            "Sleep Quality" -> {
                titleResId = R.string.info_title_sleep_quality
                infoModel = infoModelFactory.provideInfoModel(type = InfoModelFactory.InfoModelType.SLEEP_QUALITY)
                hideCloseButton = true


                titleResId?.let {
                    setToolbarData(resources.getString(it), infoModel, hideCloseButton)
                }
            }
            "Balance" -> {
                titleResId = R.string.info_title_balance
                infoModel = infoModelFactory.provideInfoModel(type = InfoModelFactory.InfoModelType.BALANCE)
                hideCloseButton = true
                titleResId?.let {
                    setToolbarData(resources.getString(it), infoModel, hideCloseButton)
                }


            }
            "Staying Active" -> {
                titleResId = R.string.info_title_staying_active
                infoModel = infoModelFactory.provideInfoModel(type = InfoModelFactory.InfoModelType.STAYING_ACTIVE)
                hideCloseButton = true
                titleResId?.let {
                    setToolbarData(resources.getString(it), infoModel, hideCloseButton)
                }


            }

        }

    }

    /**
     * Builds the Dagger component from the application's netComponent, then injects
     * viewModelFactory and infoModelFactory into this activity. The cast fails if the application
     * object is not an NhsApplication.
     */
    private fun initDependencies() {
        DaggerAllProgrammesComponent
            .builder()
            .netComponent((context!!.applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)
    }

    /**
     * Uses the activity as the ViewModel owner, so the same AllProgrammesViewModel survives
     * configuration changes. Observation starts here, before onCreate issues the course request.
     */
    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            AllProgrammesViewModel::class.java
        )
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apiresponse().observe(this, Observer { response -> processResponse(response) })
    }
    /**
     * Only SUCCESS moves on. Every other status returns without hiding the progress overlay, so
     * any other state leaves the overlay shown.
     */
    private fun processResponse(response: nhs.ibd.com.nhsibd.DataTypes.shared.Response) {
        response.let {
            when (it.status) {
                Status.SUCCESS -> {
                    renderDataState()
                }

                else -> {
                    return
                }
            }
        }
    }
    /**
     * Hides the overlay and subscribes to the course list. Each Data value delivered there
     * rebuilds the adapter through setRecyclerViewData.
     */
    private fun renderDataState() {
        hideProgressBar()
        viewModel.listCourseResponse().observe(this, Observer<Data> { data ->
            response = data
            setRecyclerViewData(data)
        })
    }
    private var recCourseRecyclerAdapter: RecCourseRecyclerAdapter? = null

    /**
     * Creates a fresh adapter over response.singles() on every delivery and lays the list out
     * horizontally. setHasFixedSize tells RecyclerView that changes to the items do not change the
     * list's own size.
     */
    private fun setRecyclerViewData(response: Data) {
        recCourseRecyclerAdapter = RecCourseRecyclerAdapter(this, response.singles())
        val llm = LinearLayoutManager(this)
        llm.setOrientation(RecyclerView.HORIZONTAL)
        findViewById<RecyclerView>(R.id.rvCourse).setLayoutManager(llm)
        findViewById<RecyclerView>(R.id.rvCourse).setAdapter(recCourseRecyclerAdapter)
        findViewById<RecyclerView>(R.id.rvCourse).setHasFixedSize(true)
        recCourseRecyclerAdapter!!.notifyDataSetChanged()
    }

    private fun hideProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility=View.GONE
    }

    private fun showProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility=View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    /**
     * These lists are filled in the history callback and then read by initGraphHistory and the
     * x-axis formatter. xAxisDate and xAxisStatus get one item per history item, while colorsList
     * and entries get one per non-null percentage.
     */
    val xAxisDate: MutableList<String> = ArrayList()
    val xAxisStatus: MutableList<String> = ArrayList()
    val colorsList: MutableList<Int> = ArrayList()
    val entries: MutableList<BarEntry> = ArrayList()
    private var historyPage=1

    /**
     * Maps the stat name to the API key. Balance and any unknown name use balance, and the other
     * four use snake_case forms, so Sleep Quality gives sleep_quality. A new Retrofit instance is
     * built on each call, and the bearer token is read from shared preferences.
     */
    private fun apiCallStatsHistory(context: Context, page: Int) {
        var sleepQuality="balance"
        val bearer_token: String = Utils.getStringSharedPreferences(context, "bearer_token")
        if(name!="Balance"){
        if(name=="Rest"){
            sleepQuality="rest"
        }else if(name=="Recovery"){
            sleepQuality="recovery"
        }else if(name=="Sleep Quality"){
            sleepQuality="sleep_quality"
        }else if(name=="Staying Active"){
            sleepQuality="staying_active"
        }
        }
        val retrofit = Retrofit.Builder()
            .baseUrl(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ApiService::class.java)
        val call: Call<StatsHistory> =
            service.getStatsHistory("Bearer " + bearer_token,sleepQuality)
        call.enqueue(object : retrofit2.Callback<StatsHistory> {
            override fun onResponse(
                call: Call<StatsHistory>,
                response: Response<StatsHistory>
            ) {
                // Only HTTP 200 is handled. Other codes fall through silently, and onFailure only
                // logs, so in both cases the chart is never configured.
                if (response.code() == 200) {
                    var list: List<Datum>? = null
                    if (response.body() != null) {
                            list = response.body()!!.data



                    }
                    // A missing body or null data ends the callback here, before any list is
                    // touched.
                    if (list == null) return
                    // Each item's index is its x position. An item with a null percentage adds no
                    // bar and no colour but still uses its index, so the chart shows a gap there,
                    // while its status is still appended.
                    for(i in 0 until list!!.size){
                        // Dates are parsed only on API 26 and up, where java.time exists. On older
                        // devices xAxisDate stays empty, and every x label falls back to an empty
                        // string in the formatter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val dayDate: String = OffsetDateTime.parse(list[i].startedAt).format(DateTimeFormatter.ofPattern("dd")).toString();

                            val monthDate: String = OffsetDateTime.parse(list[i].startedAt).format(DateTimeFormatter.ofPattern("MM")).toString();
                            // The label is the two-digit month, a slash, then the two-digit day.
                            // Both come from the offset date-time's own fields, with no time-zone
                            // conversion.
                            xAxisDate.add(""+monthDate+"/"+dayDate)
                        }
                        xAxisStatus.add(list[i].status)
                        if (list[i].percentage != null) {
                            // The x value is the item's index and the y value is the raw
                            // percentage, so the third item is drawn at x = 2.
                            entries.add(BarEntry(i*1.0f, list[i].percentage!!))

                            // Colours are added in step with entries, so the nth colour here
                            // belongs to the nth bar.
                            if(list[i].status.equals("Good")){
                                colorsList.add(Color.parseColor("#178D56"))
                            }else{
                                colorsList.add(Color.parseColor("#F9A439"))
                            }
                        }

                    }
                    // Runs on the main thread, because Retrofit delivers enqueue callbacks there
                    // on Android. This lets the chart's views be touched directly.
                    initGraphHistory();


                    Log.e("GraphHistory",Gson().toJson(list))
                }



            }

            override fun onFailure(
                call: Call<StatsHistory>,
                t: Throwable
            ) {
                Log.e("Error", t.toString())
            }
        })
    }
    /**
     * Configures barChart from the field lists and redraws it. It must run after the history
     * callback has filled entries, because an empty entries list gives a chart with no bars.
     */
    internal fun initGraphHistory() {


        // Replaces the chart's default renderer with CustomBarChartRender. The renderer is built
        // from the chart's own animator and viewport handler and given radius 20.
        val render = CustomBarChartRender(
            findViewById<BarChart>(R.id.barChart),
            findViewById<BarChart>(R.id.barChart).getAnimator(),
            findViewById<BarChart>(R.id.barChart).getViewPortHandler()
        )
        render.setRadius(20)

        findViewById<BarChart>(R.id.barChart).setRenderer(render)
        val barDataSet = BarDataSet(entries, "Label")

        for (i in 0 until  xAxisStatus.size) {
            if(xAxisStatus[i].equals("Good")){
                colorsList.add(Color.parseColor("#0A7241"))
            }else{
                colorsList.add(Color.parseColor("#F9A439"))
            }
        }
        // Transparent text hides the value drawn on each bar while value drawing stays enabled.
        barDataSet.setValueTextColor(Color.TRANSPARENT)
        barDataSet.setColors(colorsList)


        val xAxis: XAxis = findViewById<BarChart>(R.id.barChart).getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x labels on whole numbers, matching the integer x of each entry.
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textColor= Color.parseColor("#9B9898")
        xAxis.setTextSize(9f)
        xAxis.typeface= ResourcesCompat.getFont(this,R.font.avenir_regular)
        xAxis.setAxisLineColor(ContextCompat.getColor(applicationContext,R.color.colorAccent))
        xAxis.setGridColor(ContextCompat.getColor(applicationContext,R.color.colorAccent))

        // value is a bar index, so 3.0 reads xAxisDate[3]. An index past the end of the list,
        // including any index when the list is empty, throws and yields an empty label.
        xAxis.setValueFormatter(IAxisValueFormatter { value, axis ->
            try {
                xAxisDate[(value / 1).toInt()]
            } catch (e: Exception) {
                ""
            }
        });
        val yAxis: YAxis = findViewById<BarChart>(R.id.barChart).getAxisLeft()

        yAxis.granularity = 1f
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(false)


        val theData = BarData(barDataSet)
        // Width is measured in x units, so each bar fills 35% of its one-unit slot.
        theData.setBarWidth(0.35f)
        findViewById<BarChart>(R.id.barChart).setData(theData)
        findViewById<BarChart>(R.id.barChart).setDrawBarShadow(false)
        findViewById<BarChart>(R.id.barChart).setDrawValueAboveBar(false)
        findViewById<BarChart>(R.id.barChart).setPinchZoom(false)
        findViewById<BarChart>(R.id.barChart).setTouchEnabled(true)
        findViewById<BarChart>(R.id.barChart).setScaleEnabled(false)
        findViewById<BarChart>(R.id.barChart).setDrawGridBackground(false)

        findViewById<BarChart>(R.id.barChart).getAxisLeft().isGranularityEnabled = true
        // Fixes the left axis to 0..80 instead of scaling it to the data, so bar heights are
        // comparable between loads.
        findViewById<BarChart>(R.id.barChart).getAxisLeft().axisMaximum = 80f
        findViewById<BarChart>(R.id.barChart).getAxisLeft().axisMinimum = 0f
        findViewById<BarChart>(R.id.barChart).getAxisLeft().setDrawGridLines(false)
        findViewById<BarChart>(R.id.barChart).getAxisRight().setDrawGridLines(false)
        findViewById<BarChart>(R.id.barChart).getAxisRight().setDrawAxisLine(false)
        findViewById<BarChart>(R.id.barChart).getXAxis().setDrawGridLines(false)
        findViewById<BarChart>(R.id.barChart).getXAxis().setDrawLabels(true)
        findViewById<BarChart>(R.id.barChart).getAxisLeft().setDrawLabels(false)
        findViewById<BarChart>(R.id.barChart).getAxisRight().setDrawLabels(false)

        findViewById<BarChart>(R.id.barChart).getDescription().setEnabled(false);
        findViewById<BarChart>(R.id.barChart).getLegend().setEnabled(false);

        // Touch is on and scaling is off, so dragging pans along x without zooming.
        findViewById<BarChart>(R.id.barChart).setHorizontalScrollBarEnabled(true)
        // Shows at most 8 x units at a time, and panning reveals the rest. It is set after setData
        // because the visible range is worked out from the loaded data's axis range.
        findViewById<BarChart>(R.id.barChart).setVisibleXRangeMaximum(8f)
        findViewById<BarChart>(R.id.barChart).setDoubleTapToZoomEnabled(false)
        // Forces a redraw so the new data and axis settings appear at once.
        findViewById<BarChart>(R.id.barChart).invalidate()

    }
}
