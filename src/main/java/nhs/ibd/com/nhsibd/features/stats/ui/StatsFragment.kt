/*
 * Builds the stats screen: a wellness bar chart, a stool diary pager, a feelings and tracker chart
 * with tabs, an IBD disk radar chart, a wearable metrics list and a tags card. onViewCreated
 * injects three logic objects through a Dagger component whose modules each receive this fragment
 * as their view, then calls viewReady on each; the override methods here are that view side,
 * drawing charts, swapping card visibility and handing data to adapters. Some callbacks create
 * state that later ones use: prepareChartCard creates wellnessHandler, initFeelings creates
 * trackerGraphHandler and trakersAdapter, and setInitialStools creates bowelPagerAdapter. Each
 * resume, or reshow after being hidden, refetches all data and sends tag and trigger JSON saved in
 * shared preferences. The radar chart is loaded apart from the logic objects, through a data class
 * built from the application's network component.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import javax.inject.Inject

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskResponse
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.DashboardOnboardingPagerAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataImpl
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.TrackersAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayLogic
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayModule
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display.StoolTrackerDisplayView
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.DailyStoolReportFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.results.StoolFragmentStateAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.UpdateStoolRecord
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.REGISTER_STOOL_REQUEST_CODE
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolLoadingFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.UPDATE_STOOL_REQUEST_CODE
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.TrackerGraphHandler
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.stats.di.DaggerStatsComponent
import nhs.ibd.com.nhsibd.features.stats.di.FeelingsLogic
import nhs.ibd.com.nhsibd.features.stats.di.FilingsDIModule
import nhs.ibd.com.nhsibd.features.stats.di.FilingsView
import nhs.ibd.com.nhsibd.features.stats.helper.RoundedBarChart
import nhs.ibd.com.nhsibd.features.stats.model.statsMetrics.Stat
import nhs.ibd.com.nhsibd.features.wellness.WellnessHandler
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartDIModule
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessChartView
import nhs.ibd.com.nhsibd.features.wellness.di.WellnessLogic
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartEntry
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartView
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the view for three logic objects at once; the toolbar setters used in setParentToolbar
 * are inherited, not defined here.
 */
class StatsFragment : StoolLoadingFragment(), WellnessChartView, StoolTrackerDisplayView, FilingsView {

    /**
     * Page number passed to feelingsLogic.fetchFeelings. It starts at 1; a right swipe raises it,
     * a left swipe lowers it but never below 1, and each resume refetches whichever page is
     * current.
     */
    private var feelingsPage: Int = 1

    /**
     * Index of the tracker last chosen through getSelectedGraphs.
     */
    private var trackerposition: Int = 0
    /**
     * Wearable metrics parsed from the status_list preference in newStatsModule; a null parse
     * result becomes an empty list, so the adapter is never given null.
     */
    var statsMetricsArrayList: ArrayList<Stat>? = null
    /**
     * Both are created in initFeelings; a tracker callback that reads them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trakersAdapter: TrackersAdapter
    private lateinit var trackerGraphHandler: TrackerGraphHandler

    /**
     * Created in prepareChartCard; both wellness display callbacks draw through it, so they need
     * that call to have run first.
     */
    private lateinit var wellnessHandler: WellnessHandler

    /**
     * Field-injected by initDependencies; reading any of these lateinit fields before
     * onViewCreated has run it throws.
     */
    @Inject
    lateinit var wellnessLogic: WellnessLogic
    @Inject
    lateinit var feelingsLogic: FeelingsLogic
    @Inject
    lateinit var bowelLogic: StoolTrackerDisplayLogic
    @Inject
    lateinit var infoModelFactory: InfoModelFactory
    @Inject
    lateinit var activityResultLauncher: ActivityResultLauncherWrapper

    /**
     * Null until setInitialStools runs; updateOnResume uses null to choose between a timed stool
     * refresh and only updating the info card.
     */
    private var bowelPagerAdapter: StoolFragmentStateAdapter?=null

    /**
     * Swipe start and end x positions in pixels: x1 is set by chart1's ACTION_DOWN, x2 by the
     * scroll view's ACTION_UP.
     */
    private var x1: Float = 0.toFloat()
    private var x2: Float = 0.toFloat()
    /**
     * Feelings pager position, kept current by the listener from setFilingsPagerOnChangeListener.
     */
    private var page: Int = 0
    /**
     * Smallest horizontal travel, in pixels, that counts as a swipe over the feelings area.
     */
    private val MIN_DISTANCE = 10
    /**
     * Last tag and trigger JSON read from preferences in updateOnResume before it is handed to
     * feelingsLogic.
     */
    private var jsonObjectTags: JsonObject? = null
    private var jsonObjectTriggers: JsonObject? = null
    /**
     * Raw value of the tags preference; only "yes" selects the updated-tags card.
     */
    private var tags = ""


    private var statsMetricsRecyclerAdapter: StatsMetricsRecyclerAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_stats_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the viewReady calls below, since those use the injected fields.
        initDependencies()

        // Tells each logic object its view is ready; each of those views is this fragment, passed
        // to their modules in initDependencies.
        wellnessLogic.viewReady()
        feelingsLogic.viewReady()
        bowelLogic.viewReady()



        // The welcome dialog opens on every view creation unless review_triggers holds exactly
        // "Yes"; any other stored value opens it.
        if (Utils.getStringSharedPreferences(context, "review_triggers") != "Yes") {
            val intent = Intent(context, WelcomeDialogActivity::class.java)
            startActivity(intent)
        }
        // These helpers reach views through requireView, which works here because onCreateView has
        // already returned the inflated layout.
        setParentToolbar()
        newStatsModule()
        updateTagsCard()

        // Hidden until loadRadarChartData gets at least one usable entry, so an empty chart never
        // shows while the request runs.
        val radarChart = view.findViewById<RadarChartView>(R.id.insightsRadarChart)
        radarChart.visibility = View.GONE
        // Theme colors
        radarChart.setAxisColors(listOf(
            resources.getColor(R.color.orange, null),
            resources.getColor(R.color.green, null),
            resources.getColor(R.color.solid_green, null),
            resources.getColor(R.color.greenCard, null),
            resources.getColor(R.color.sky, null),
            resources.getColor(R.color.dark_yellow_scale, null),
            resources.getColor(R.color.red_hint, null),
            resources.getColor(R.color.chart_yellow, null),
            resources.getColor(R.color.sexual_functions_pink, null),
            resources.getColor(R.color.appPrimaryColor, null)
        ))

        // Axis labels
        radarChart.setAxisLabels(listOf(
            "Abdominal Pain",
            "Regulating Defecation",
            "Interpersonal Interactions",
            "Education And Work",
            "Sleep",
            "Energy",
            "Emotions",
            "Body Image",
            "Sexual Functions",
            "Joint Pain"
        ))

        radarChart.setUseGradient(true)

        // The same typeface is used for axis labels and the centre value; getFont may return null,
        // and that value is passed to both setters unchanged.
        val avenirHeavy = ResourcesCompat.getFont(requireContext(), R.font.avenir_heavy)
        radarChart.setLabelTypeface(avenirHeavy)
        radarChart.setCenterValueTypeface(avenirHeavy)

        // Listener
        radarChart.setOnEntryChangedListener(object : RadarChartView.OnEntryChangedListener {
            // Logging only: the date and title of the entry the chart switches to are written to
            // the debug log.
            override fun onEntryChanged(index: Int, entry: RadarChartEntry?) {
                entry?.let {
                    android.util.Log.d("RadarChart", "Switched to entry: ${it.date} - ${it.title}")
                }
            }
        })

        loadRadarChartData(radarChart)
        // The ?. call skips wiring the button when the view is not in the layout.
        val startIbdDiskBtn = view.findViewById<View>(R.id.start_ibd_disk_btn)
        startIbdDiskBtn?.setOnClickListener {
            val intent = Intent(requireContext(), MySymptomsQuestionnaireActivity::class.java)
            // Opens the questionnaire for a single PROM id, passed as a string.
            intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, "169")
            startActivity(intent)
        }
    }

    /**
     * Builds a new data object from the application's network component on each call and asks it
     * for the current user's IBD disk results; every outcome either fills the chart or hides it.
     */
    private fun loadRadarChartData(radarChart: RadarChartView) {
        android.util.Log.d("RadarChart", "Loading radar chart data for insights")
        
        // Throws ClassCastException if the application object is not an NhsApplication.
        val netComponent = (requireActivity().applicationContext as NhsApplication).netComponent
        val apiService = netComponent.apiService()
        val errorResponse = netComponent.apiFailure()
        val userId = netComponent.userAuthCredsInterface().userId
        
        val dataLogic: RadarChartDataInterface = RadarChartDataImpl(apiService, errorResponse)
        
        dataLogic.getIbdDiskData(userId, object : DataInterface.Callback<IbdDiskResponse> {
            override fun onResponse(response: IbdDiskResponse) {
                // isAdded is checked first because the answer can arrive after the fragment has
                // left its activity; a failed response or an empty data list hides the chart.
                if (isAdded && response.isSuccess && !response.data.isNullOrEmpty()) {
                    // Items without answers are dropped; each remaining item becomes one chart
                    // entry.
                    val entries = response.data?.mapNotNull { item ->
                        val answers = item.answers ?: return@mapNotNull null
                        
                        // Values follow the order of the axis labels set in onViewCreated, so
                        // index 4 is always Sleep, and an unanswered domain becomes 0. For answers
                        // Sleep=3 and Energy=5 the values are 0,0,0,0,3,5,0,0,0,0.
                        val radarValues = FloatArray(10).apply {
                            this[0] = (answers.get("Abdominal Pain") ?: 0).toFloat()
                            this[1] = (answers.get("Regulating Defecation") ?: 0).toFloat()
                            this[2] = (answers.get("Interpersonal Interactions") ?: 0).toFloat()
                            this[3] = (answers.get("Education And Work") ?: 0).toFloat()
                            this[4] = (answers.get("Sleep") ?: 0).toFloat()
                            this[5] = (answers.get("Energy") ?: 0).toFloat()
                            this[6] = (answers.get("Emotions") ?: 0).toFloat()
                            this[7] = (answers.get("Body Image") ?: 0).toFloat()
                            this[8] = (answers.get("Sexual Functions") ?: 0).toFloat()
                            this[9] = (answers.get("Joint Pain") ?: 0).toFloat()
                        }.toList()
                        
                        // Each entry carries the item's score, its creation date reformatted for
                        // display, and a fixed title.
                        RadarChartEntry(
                            radarValues,
                            item.score,
                            formatIbdDiskDate(item.createdAt),
                            "IBD DISK Assessment"
                        )
                    }
                    
                    // If every item lacked answers the list is empty and the chart stays hidden.
                    if (!entries.isNullOrEmpty()) {
                        radarChart.setChartEntries(entries)
                        radarChart.visibility = View.VISIBLE
                    } else {
                        radarChart.visibility = View.GONE
                    }
                } else {
                    radarChart.visibility = View.GONE
                }
            }

            // All three failure paths log and hide the chart, checking isAdded first for the same
            // reason as onResponse.
            override fun onFailureWithMessage(errorMessage: String) {
                android.util.Log.e("RadarChart", "Failed to load data: $errorMessage")
                if (isAdded) {
                    radarChart.visibility = View.GONE
                }
            }

            override fun onFailure() {
                android.util.Log.e("RadarChart", "Failed to load data")
                if (isAdded) {
                    radarChart.visibility = View.GONE
                }
            }

            override fun onNoNetworkFailure() {
                android.util.Log.e("RadarChart", "No network connection")
                if (isAdded) {
                    radarChart.visibility = View.GONE
                }
            }
        })
    }
    
    /**
     * Null or empty input gives an empty string. Output uses the device's default zone and locale
     * with full month name, two-digit day and four-digit year; since only the input is set to UTC,
     * a time near midnight UTC can land on the previous or next local day.
     */
    private fun formatIbdDiskDate(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return ""
         return try {
             // The server time is UTC. Only the part up to the seconds is read, and any fraction
             // and zone suffix after it are ignored. If that part does not match, parse throws and
             // the raw text is shown.
             val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
             inputFormat.timeZone = TimeZone.getTimeZone("UTC")
             val date = inputFormat.parse(createdAt)
             val outputFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
             // The elvis fallback keeps the raw text if parse ever returns null.
             date?.let { outputFormat.format(it) } ?: createdAt
        } catch (e: Exception) {
            createdAt
        }
    }

    private fun initDependencies() {
        // Each module gets this fragment as the view its logic reports to, and netComponent
        // supplies the shared network dependencies.
        DaggerStatsComponent.builder()
            .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .wellnessChartDIModule(WellnessChartDIModule(this))
            .stoolTrackerDisplayModule(StoolTrackerDisplayModule(this))
            .filingsDIModule(FilingsDIModule(this))
            .build()
            .inject(this)
    }

    private fun setParentToolbar() {
        // Sets the stats title, the STATS info model and a hidden close button through inherited
        // helpers, then applies them.
        setTitleResId(R.string.tab_stats)
        setInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.STATS))
        setHideCloseButton(true)
        applyToolbarData()
    }

    /**
     * Called from onViewCreated and again on every resume, so each call re-reads the wearable flag
     * and status_list, replaces the metrics adapter and sets the click listeners again.
     */
    private fun newStatsModule() {
        when ("IBD321"){
            "IBD321"->{
                // The not-connected placeholder shows unless the bowel card is already visible;
                // the stool callbacks further down switch these two views as well.
                this.requireView().findViewById<View>(R.id.bowelMovementNotConnect).visibility = View.VISIBLE
                if (this.requireView().findViewById<View>(R.id.item_bowel_movement_card).visibility == View.VISIBLE) this.requireView().findViewById<View>(R.id.bowelMovementNotConnect).visibility = View.GONE
            }"RD321"->{
            this.requireView().findViewById<View>(R.id.item_bowel_movement_card).visibility = View.GONE
            this.requireView().findViewById<View>(R.id.bowelMovementNotConnect).visibility = View.GONE
        }"DERMA321"->{
            this.requireView().findViewById<View>(R.id.bowelMovementNotConnect).visibility = View.VISIBLE
            this.requireView().findViewById<View>(R.id.bowelMovementNotConnect).visibility = View.VISIBLE
        }
        }

        // The metrics list and the link-wearable prompt never show together; the
        // is_wearable_connected preference picks which one.
        if (Utils.getBooleanSharedPreferences(requireContext(), "is_wearable_connected")) {
            this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).visibility =
                View.VISIBLE
            this.requireView().findViewById<View>(R.id.linkWearable).visibility = View.GONE
        } else {
            this.requireView().findViewById<View>(R.id.linkWearable).visibility = View.VISIBLE
            this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).visibility =
                View.GONE
        }

        this.requireView().findViewById<CustomImagedButton>(R.id.link_now_btn).setOnClickListener {
            // goToPage only has an effect when the host is NavDrawerActivity.
            goToPage(Constants.FRAGMENTS.LINKED_ACCOUNT)
        }

        this.requireView().findViewById<ImageView>(R.id.ivCancelTags).setOnClickListener {
            // Dismissing stores "no", so updateTagsCard on the next view creation shows the
            // select-tags card. Until then this hides the updated card without showing the select
            // card.
            Utils.putStringSharedPreferences(context, "tags", "no")
            this.requireView().findViewById<ConstraintLayout>(R.id.tagUpdatedCL).visibility =
                View.GONE
        }


        this.requireView().findViewById<ConstraintLayout>(R.id.selectTagsCL).setOnClickListener {

            // Request code 101 is matched in onActivityResult, which swaps the tags cards
            // according to the returned result extra.
            startActivityForResult(Intent(context, TagsDialogActivity::class.java), 101)
        }

        val status_list = Utils.getStringSharedPreferences(context, "status_list")

        // TypeToken keeps the generic ArrayList<Stat> type for Gson; fromJson returns null for
        // null or empty input, and the elvis turns that into an empty list.
        val itemType = object : TypeToken<java.util.ArrayList<Stat?>?>() {}.type
        statsMetricsArrayList = Gson().fromJson<ArrayList<Stat>>(status_list, itemType) ?: arrayListOf()
        // With nested scrolling off, the enclosing scroll container handles scrolling instead of
        // the list.
        this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).setNestedScrollingEnabled(false)

        statsMetricsRecyclerAdapter = StatsMetricsRecyclerAdapter(requireContext(), statsMetricsArrayList)

        val mLayoutManager = LinearLayoutManager(requireContext())
        this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).layoutManager = mLayoutManager
        this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).adapter = statsMetricsRecyclerAdapter
        this.requireView().findViewById<RecyclerView>(R.id.metricsRecyclerView).setHasFixedSize(false)
        statsMetricsRecyclerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Clears chart1's no-data text so an empty feelings chart stays blank. It then creates the
     * wellness handler before requesting scores, so the handler already exists when the display
     * callbacks draw through it.
     */
    override fun prepareChartCard() {
        val barChart = requireView().findViewById<RoundedBarChart>(R.id.chart1)
        barChart.setNoDataText("")
        wellnessHandler =
            WellnessHandler(requireContext(), requireView().findViewById<RoundedBarChart>(R.id.chartwellness),"wellness",0f,0f)
        wellnessLogic.getWellnessScoresFromWebservice()
        // The card button and the text button on the not-connected view make the same request.
        this.requireView().findViewById<CustomImagedButton>(R.id.add_symptoms_btn)
            .setOnClickListener {
                wellnessLogic.addSymptomsRequested()
            }
        this.requireView().findViewById<TextView>(R.id.add_symptoms_btnNC).setOnClickListener {
            wellnessLogic.addSymptomsRequested()
        }
    }

    /**
     * Draws, then shows the chart card and hides its placeholder. displayEmptyGraphWellness does
     * the reverse but still passes the empty list to the handler.
     */
    override fun displayGraphWellness(wellnessList: List<Wellness>) {
        wellnessHandler.drawBarChart(wellnessList)
        requireView().findViewById<View>(R.id.wellnessCard)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.wellnessCardNotConnect)?.visibility = View.GONE
        requireView().findViewById<RoundedBarChart>(R.id.chartwellness)?.visibility = View.VISIBLE
    }

    override fun displayEmptyGraphWellness(emptyScoreList: List<Wellness>) {
        wellnessHandler.drawBarChart(emptyScoreList)
        requireView().findViewById<View>(R.id.wellnessCard)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.wellnessCardNotConnect)?.visibility = View.VISIBLE
        requireView().findViewById<RoundedBarChart>(R.id.chartwellness)?.visibility = View.GONE
    }

    override fun navigateToQuestionnaire() {
        startActivity(Intent(requireContext(), MySymptomsQuestionnaireActivity::class.java))
    }

    override fun complainNoConditionSet() {
        // The last lambda runs navigateToAddConditionScreen; NO_CONDITION is the sheet's tag in
        // the child fragment manager.
        CustomBottomSheetDialogFragment(
            getString(R.string.conditionpopuptitle),
            getString(R.string.conditionpopupdescription),
            getString(R.string.add_condition),
            getString(R.string.cancel),
            null,
            {
                navigateToAddConditionScreen()
            }
        ).show(childFragmentManager, "NO_CONDITION")
    }

    private fun goToPage(pageNumber: Int) {
        // Does nothing when the host is any other activity.
        if (requireActivity() is NavDrawerActivity) {
            (requireActivity() as NavDrawerActivity).setOpeningFragment(pageNumber)
        }
    }

    private fun navigateToAddConditionScreen() {
        val intent = Intent(requireActivity(), NavDrawerActivity::class.java)
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.DISPLAY_CONDITIONS)
        // REORDER_TO_FRONT brings an existing NavDrawerActivity instance forward instead of
        // stacking a new one; DISPLAY_CONDITIONS goes along under FROM_KEY.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Requests stools for a window ending now, then wires both add buttons to the same logic
     * request.
     */
    override fun initStoolTrackerCard() {
        val date = Date()
        // Load the last ten days
        bowelLogic.loadInitStools(date.time - 864000000L, date.time)
        requireView().findViewById<CustomImagedButton>(R.id.add_bowel_btn)
            .setOnClickListener {
                bowelLogic.addStoolRequested()
            }
        requireView().findViewById<TextView>(R.id.add_bowel_movement_btn).setOnClickListener {
            bowelLogic.addStoolRequested()
        }
    }

    override fun hideStoolTrackerCard() {
        requireView().findViewById<View>(R.id.item_bowel_movement_card)?.let { beGone(it) }
    }

    override fun openAddingStoolScreen() {
        // Results of both register and update launches go through launchActivity to
        // bowelLogic.onResult.
        val intent = Intent(requireContext(), RegisterStoolActivity::class.java)
        launchActivity(intent, REGISTER_STOOL_REQUEST_CODE)
    }

    override fun onStart() {
        super.onStart()

        // Registered only between onStart and onStop, so UpdateStoolRecord events posted while the
        // fragment is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread; the carried stool goes straight to
     * bowelLogic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStoolItem(data: UpdateStoolRecord) {
        bowelLogic.stoolUpdateRequested(data.stool)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun openUpdateStoolScreen(stool: StoolEntity) {
        val intent = Intent(requireContext(), RegisterStoolActivity::class.java)
        // The cast selects the Parcelable overload of putExtra for the stool being edited.
        intent.putExtra(Constants.STOOL_CHANGE_RESULT, stool as Parcelable)
        launchActivity(intent, UPDATE_STOOL_REQUEST_CODE)
    }

    /**
     * Launches through the injected wrapper rather than startActivityForResult. The request code
     * comes back with the result, so bowelLogic.onResult can tell a registration from an update.
     */
    private fun launchActivity(intent: Intent, code: Int) {
        activityResultLauncher.launchIntentForResult(
            requireActivity(),
            intent,
            code,
            object : ActivityResultLauncherWrapper.OnActivityResultListener {
                override fun onActivityResultFromLauncher(
                    requestCode: Int,
                    resultCode: Int,
                    data: Intent?
                ) {
                    bowelLogic.onResult(requestCode, resultCode, data)
                }
            }
        )
    }

    override fun moreStoolsRequested(
        lastCountMilliseconds: Long,
        callCountMilliseconds: Long,
    ) {
        // Passes the requested time window straight to bowelLogic.
        bowelLogic.requestMoreStools(lastCountMilliseconds, callCountMilliseconds)
    }

    override fun updateRegisteredStool(data: StoolEntity) {
        // Has no effect while bowelPagerAdapter is still null.
        bowelPagerAdapter?.updatePages(data)
    }

    override fun setInitialStools(list: List<StoolEntity>) {
        // Creates a new adapter on each call, anchored on the current date; its lastFetchedTime
        // later sets the start of the refresh window in updateOnResume.
        bowelPagerAdapter =
            StoolFragmentStateAdapter(this, Date(), list.toMutableList())
        // RTL direction places page 0 at the right edge, with later pages to its left.
        ViewCompat.setLayoutDirection(
            requireView().findViewById<ViewPager2>(R.id.bowel_movement_pager),
            ViewCompat.LAYOUT_DIRECTION_RTL
        )
        requireView().findViewById<ViewPager2>(R.id.bowel_movement_pager).adapter = bowelPagerAdapter
        // Keeps the date header in step with the selected page.
        registerOnPageChangeListener()
    }

    override fun updateStools(list: List<StoolEntity>) {
        bowelPagerAdapter?.updateAll(list)
    }

    private fun registerOnPageChangeListener() {
        requireView().findViewById<ViewPager2>(R.id.bowel_movement_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val fragment: Fragment? =
                        childFragmentManager.findFragmentByTag("f$position")
                    fragment?.let {
                        // The cast expects every page to be a DailyStoolReportFragment; its
                        // itemsDate is converted from the backend format to the display format.
                        val date = (it as DailyStoolReportFragment).itemsDate

                        requireView().findViewById<TextView>(R.id.bowel_movement_date).text =
                            Utils.changeDateFormatFromExistingString(
                                date,
                                Utils.DEFAULT_BACKEND_FORMAT,
                                Utils.DEFAULT_FORMAT
                            )
                    }
                }
            })
    }

    /**
     * Shows the swipe hint, pager, header and card, and hides the expanded layout and the
     * not-connected placeholder. showNoneStoolsView hides all of these and shows only the
     * placeholder.
     */
    override fun showStoolsAvailableView() {
        requireView().findViewById<TextView>(R.id.bowel_movement_swipe_tv)?.let {
            beVisible(it)
        }
        requireView().findViewById<ViewPager2>(R.id.bowel_movement_pager)?.let {
            beVisible(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.bowel_movement_header_layout)
            ?.let { beVisible(it) }
        requireView().findViewById<View>(R.id.item_bowel_exp_layout)?.let {
            beGone(it)
        }
        requireView().findViewById<View>(R.id.item_bowel_movement_card)?.let {
            beVisible(it)
        }
        requireView().findViewById<View>(R.id.bowelMovementNotConnect)?.let {
            beGone(it)
        }
    }

    override fun showNoneStoolsView() {
        requireView().findViewById<TextView>(R.id.bowel_movement_swipe_tv)?.let {
            beGone(it)
        }
        requireView().findViewById<ViewPager2>(R.id.bowel_movement_pager)?.let {
            beGone(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.bowel_movement_header_layout)
            ?.let { beGone(it) }
        requireView().findViewById<View>(R.id.item_bowel_exp_layout)?.let {
            beGone(it)
        }
        requireView().findViewById<View>(R.id.item_bowel_movement_card)?.let {
            beGone(it)
        }
        requireView().findViewById<View>(R.id.bowelMovementNotConnect)?.let {
            beVisible(it)
        }
    }

    override fun setMoreStools(list: List<StoolEntity>) {
        bowelPagerAdapter?.setMoreData(list)
    }

    /**
     * Must run before any tracker display callback, since it creates trackerGraphHandler and
     * trakersAdapter, which those callbacks use.
     */
    override fun initFeelings() {
        trackerGraphHandler = TrackerGraphHandler(activity, requireView().findViewById<RoundedBarChart>(R.id.chart1))
        trakersAdapter = TrackersAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.feelings_viewpager).adapter = trakersAdapter
        setFilingsPagerOnChangeListener()
        // A swipe is read across two views: x1 comes from chart1's ACTION_DOWN below, x2 from this
        // ACTION_UP. With x1=100 and x2=150 the travel is 50 > 10, a right swipe, so feelingsPage
        // goes from 1 to 2 and that page is fetched. From 150 to 100 is a left swipe, which
        // fetches only while the page is above 1.
        requireView().findViewById<HorizontalScrollView>(R.id.horizontalscrollview).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    val deltaX = x2 - x1
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        if (x2 > x1) {
                            feelingsPage++
                            feelingsLogic.fetchFeelings(feelingsPage)
                        } else {
                            if (feelingsPage > 1) {
                                feelingsPage--
                                feelingsLogic.fetchFeelings(feelingsPage)
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event to the scroll view, so it still scrolls.
            false
        }
        // Returning true on ACTION_DOWN claims the gesture for the chart; every other action
        // returns false.
        requireView().findViewById<RoundedBarChart>(R.id.chart1).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    true
                }
                else -> false
            }
        }

        // Opens the tracker editor only when the network is up and both tracker lists are loaded,
        // otherwise the tap does nothing; the selected tab index goes along as TRACKERS_POSITION.
        requireView().findViewById<CustomImagedButton>(R.id.add_filing_btn).setOnClickListener {
            val position = requireView().findViewById<TabLayout>(R.id.filings_tab_titles).selectedTabPosition
            val trackersdata = trakersAdapter.trackerDetails
            val trackerstodayalldata = trakersAdapter.trackerTodayDetails
            if (NhsApplication.getInstance().networkState && trackersdata.isNotEmpty() && trackerstodayalldata.isNotEmpty()) {
                val alltrackers = Intent(activity, TrackersDragActivity::class.java)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_DATA, trackersdata as Serializable)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_TODAY_DATA, trackerstodayalldata as Serializable)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_POSITION, position)
                startActivity(alltrackers)
            }
        }

        // Same action as add_filing_btn, for the text button.
        requireView().findViewById<TextView>(R.id.add_feeling_btn).setOnClickListener {
            val position = requireView().findViewById<TabLayout>(R.id.filings_tab_titles).selectedTabPosition
            val trackersdata = trakersAdapter.trackerDetails
            val trackerstodayalldata = trakersAdapter.trackerTodayDetails
            if (NhsApplication.getInstance().networkState && trackersdata.isNotEmpty() && trackerstodayalldata.isNotEmpty()) {
                val alltrackers = Intent(activity, TrackersDragActivity::class.java)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_DATA, trackersdata as Serializable)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_TODAY_DATA, trackerstodayalldata as Serializable)
                alltrackers.putExtra(TrackersAdapter.TRACKERS_POSITION, position)
                startActivity(alltrackers)
            }
        }
    }

    /**
     * Only records the position. Scrolling and selecting both overwrite page, so during a drag it
     * holds the index of the leftmost visible page.
     */
    private fun setFilingsPagerOnChangeListener() {
        requireView().findViewById<ViewPager>(R.id.feelings_viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    page = position
                }

                override fun onPageSelected(position: Int) {
                    page = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    override fun displayAllTrackers(response: List<TrackersAllDetails>) {
        trakersAdapter.setAllTrackersList(response)
        trakersAdapter.notifyDataSetChanged()
    }

    /**
     * totalRecord alone picks between the chart card and its placeholder; the adapter, chart and
     * tabs are updated only while an activity is attached.
     */
    override fun displayGraphTrackers(
        response: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>,
        totalRecord: Int,
    ) {
        if (totalRecord > 0) {
            requireView().findViewById<View>(R.id.filingsChartCard)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.filings_chart_card_not_connected)?.visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.filingsChartCard)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.filings_chart_card_not_connected)?.visibility = View.VISIBLE
        }
        if (activity != null) {
            trakersAdapter.setTrackersList(response)
            trakersAdapter.notifyDataSetChanged()

            // The pager jumps to the adapter's current position and only that tracker's details
            // are drawn; an empty response draws an empty list.
            requireView().findViewById<ViewPager>(R.id.feelings_viewpager).setCurrentItem(trakersAdapter.currentPosition)
            val list: java.util.ArrayList<TrackerDetails> = java.util.ArrayList()
            if (response.isNotEmpty()) {
                list.add(response[trakersAdapter.currentPosition])
            }
            trackerGraphHandler.drawBarChart(list, trackersAllDetails)
            setFilingsTabLayout(response, trackersAllDetails)
        }
    }

    /**
     * Tabs are rebuilt only when the list is non-empty and its size differs from the tab count, so
     * with 4 tabs and 4 trackers the existing tabs and listener stay. The listener is added after
     * the tabs, so the automatic selection of the first added tab does not fire a fetch.
     */
    private fun setFilingsTabLayout(
        trackerlist: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>,
    ) {
        if (requireView().findViewById<TabLayout>(R.id.filings_tab_titles) != null &&
            trackerlist.isNotEmpty() &&
            requireView().findViewById<TabLayout>(R.id.filings_tab_titles).tabCount != trackerlist.size
        ) {
            requireView().findViewById<TabLayout>(R.id.filings_tab_titles).removeAllTabs()
            requireView().findViewById<TabLayout>(R.id.filings_tab_titles).clearOnTabSelectedListeners()
            for (tracker in trackerlist) {
                requireView().findViewById<TabLayout>(R.id.filings_tab_titles).addTab(
                    requireView().findViewById<TabLayout>(R.id.filings_tab_titles)
                        .newTab().setText(tracker.trackerName),
                )
            }
            requireView().findViewById<TabLayout>(R.id.filings_tab_titles).addOnTabSelectedListener(getTitleTabSelectedListener(trackersAllDetails))
        }
    }

    private fun getTitleTabSelectedListener(trackersAllDetails: List<TrackersAllDetails>): TabLayout.OnTabSelectedListener {
        // Selecting a tab requests that tracker's graph with no preset selections and isFirstTime
        // true, stores the index in the adapter and refreshes the title.
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                getSelectedGraphs(null, true, index, trackersAllDetails)
                trakersAdapter.currentPosition = index
                displayNameOnGraph()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }
    }

    /**
     * Forwards the selection to feelingsLogic, then moves the feelings pager to the same position
     * at once and records it in trackerposition.
     */
    fun getSelectedGraphs(
        selectedtrackers: List<Boolean>?,
        isFirstTime: Boolean,
        position: Int,
        trackersAllDetails: List<TrackersAllDetails>,
    ) {
        feelingsLogic.getSelectedTrackers(selectedtrackers, isFirstTime, position, trackersAllDetails)
        requireView().findViewById<ViewPager>(R.id.feelings_viewpager).currentItem = position
        trackerposition = position
    }

    override fun displayNameOnGraph() {
        // Fills a formatted string resource with the adapter's current tracker name.
        val tname = trakersAdapter.currentTrackerName
        requireView().findViewById<TextView>(R.id.filings_title)
            ?.text = getString(R.string.feelings_score_text_, tname)
    }

    override fun displaySelectedGraphs(
        newTrackersDetails: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>,
    ) {
        trackerGraphHandler.drawBarChart(newTrackersDetails, trackersAllDetails)
    }

    /**
     * Draws only the tracker under the pager's current item. The modulo keeps the index in range,
     * so item 5 with 3 trackers draws index 2; an empty list draws an empty chart.
     */
    override fun displayNewData(
        modifiedTrackerList: List<TrackerDetails>,
        trackersdata: List<TrackerDetails>,
        trackersAllDetails: List<TrackersAllDetails>,
    ) {
        var position =
            requireView().findViewById<ViewPager>(R.id.feelings_viewpager).currentItem
        val list: java.util.ArrayList<TrackerDetails> = java.util.ArrayList()
        if (trackersdata.size != 0) {
            position = position % trackersdata.size
            list.add(trackersdata[position])
        }
        trackerGraphHandler.drawBarChart(list, trackersAllDetails)
    }

    override fun displayMessage(message: String) {
        // context is null once the fragment is detached, and the message is then dropped.
        context?.let { MessagesDisplayer.displayInfo(it, message) }
    }

    override fun displayProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.let { beVisible(it) }
    }

    override fun hideProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.let { beGone(it) }

    }

    /**
     * Refreshes on every resume; onHiddenChanged does the same when a hide/show transaction
     * reveals the fragment, since that path does not call onResume.
     */
    override fun onResume() {
        super.onResume()
        updateOnResume()

    }

    private fun updateOnResume() {
        // With an adapter, only stools from its lastFetchedTime up to now are requested; without
        // one the logic decides whether the info card shows instead.
        if (bowelPagerAdapter != null)
            bowelLogic.updateStools(
                bowelPagerAdapter?.lastFetchedTime!!, System.currentTimeMillis()
            )
        else
            bowelLogic.showOrHideBowelMovementInfoCard()

        wellnessLogic.getWellnessScoresFromWebservice()
        feelingsLogic.fetchFeelings(feelingsPage)
        context?.let { feelingsLogic.fetchTags(it) }
        context?.let { feelingsLogic.fetchTriggers(it) }
        context?.let { feelingsLogic.fetchStatsMetrics(it) }

        // tag_update and triggers_update hold JSON objects, and an empty string means nothing to
        // send. A stored value that is not valid JSON makes Gson throw here.
        val tagss = Utils.getStringSharedPreferences(requireContext(), "tag_update")
        if (tagss != "") {
            val jsonObjectType = object : TypeToken<JsonObject>() {}.type
            jsonObjectTags = Gson().fromJson<JsonObject>(tagss, jsonObjectType)
            jsonObjectTags?.let { context?.let { it1 -> feelingsLogic.tagSave(it, it1) } }
        }

        val triggerss = Utils.getStringSharedPreferences(requireContext(), "triggers_update")
        if (triggerss != "") {
            val jsonObjectType = object : TypeToken<JsonObject>() {}.type
            jsonObjectTriggers = Gson().fromJson<JsonObject>(triggerss, jsonObjectType)
            jsonObjectTriggers?.let { context?.let { it1 -> feelingsLogic.addTriggers(it, it1) } }
        }
        // Runs again so the wearable prompt, metrics list and click listeners follow the current
        // preferences.
        newStatsModule()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateOnResume()
        }
    }

    private fun updateTagsCard() {
        // Only "yes" shows the updated card; "no", empty or any other value shows the select card.
        tags = Utils.getStringSharedPreferences(context, "tags")
        if (tags == "yes") {
            requireView().findViewById<ConstraintLayout>(R.id.selectTagsCL)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.tagUpdatedCL)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.selectTagsCL)?.visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.tagUpdatedCL)?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the tags dialog (code 101) with RESULT_OK, so a cancelled dialog leaves the
        // cards as they were; unlike the cancel icon, this writes no preference.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")

            if (result == "yes") {
                requireView().findViewById<ConstraintLayout>(R.id.selectTagsCL)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.tagUpdatedCL)?.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.selectTagsCL)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.tagUpdatedCL)?.visibility =
                    View.GONE
            }
        }
    }

    fun displayUpdatePopUp(userName: String) {
        // Does nothing when the disable_initial_updates_popup resource is true; otherwise it shows
        // a dialog with a paged intro for the given user name, linked to a TabLayout.
        if (resources.getBoolean(R.bool.disable_initial_updates_popup)) {
            return
        }
        // context!! throws if the fragment is detached.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_update)
        // Touching outside does not close the dialog; the close icon cancels it.
        dialog.setCanceledOnTouchOutside(false)

        val viewPager = dialog.findViewById<ViewPager>(R.id.viewPager)
        val indicator = dialog.findViewById<TabLayout>(R.id.indicator)

        val close: ImageView = dialog.findViewById(R.id.iv_cancel)
        val title: TextView = dialog.findViewById(R.id.update_title)

        val dashboardOnboardingPagerAdapter = DashboardOnboardingPagerAdapter(context, userName)
        viewPager.adapter = dashboardOnboardingPagerAdapter
        indicator.setupWithViewPager(viewPager, true)

        close.setOnClickListener { dialog.cancel() }

        // Window attributes are copied before show and applied after it, with full width and
        // content height.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(Objects.requireNonNull(dialog.window).attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent background is wrapped in an 80-pixel inset, leaving a transparent margin
        // around the content; it replaces the plain transparent background set on the line before.
        val backgroundDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
        dialog.window!!.setBackgroundDrawable(InsetDrawable(backgroundDrawable, 80))
        dialog.show()
        dialog.window!!.attributes = layoutParams
        title.setText(resources.getString(R.string.updatePopUpTitle))
    }
}
