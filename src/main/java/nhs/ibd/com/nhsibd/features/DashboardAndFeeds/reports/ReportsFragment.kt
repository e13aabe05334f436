/*
 * Shows a user's reports: global stats, category tabs, a scrollable strip of dates, and KPI and
 * PROMs lists for the chosen category and page. On view creation it injects dependencies, watches
 * the view model's status LiveData and requests global stats for the current page. The first
 * SUCCESS status subscribes to the global-stats, KPI and PROMs streams. Each global-stats response
 * rebuilds the tabs and the date strip, and choosing a tab or a date requests KPI and PROMs for
 * categoryId and page. Page 1 maps to the last date in the strip, and higher pages map to earlier
 * positions.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.android.synthetic.main.programmes_my_reports.view.*
import nhs.ibd.com.nhsibd.DataTypes.programmes.kpi.SleepKPIData
import nhs.ibd.com.nhsibd.DataTypes.reports.ReportsGloabalStatsData
import nhs.ibd.com.nhsibd.DataTypes.reports.proms.ReportPromsData
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class ReportsFragment : BaseFragment(), ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Category whose KPI and PROMs data is requested. It also decides which tab is selected when
     * the tabs are rebuilt, falling back to the first tab when no category has this id.
     */
    var categoryId = 1
    /**
     * 1-based page shared by every request. Page 1 is the last date in the strip and totalPages is
     * the first.
     */
    var page = 1
    /**
     * Taken from the KPI response meta. It bounds page in the date-button handlers and in
     * setSelectedDate.
     */
    var totalPages = 0
    /**
     * Stays 0 until the first global-stats response has built the adapters and listeners, then
     * becomes 1 through setReportsLayout. It is reset to 0 each time the view is created.
     */
    var currentlayout = 0
    private var facebold: Typeface? = null
    private var faceregular: Typeface? = null

    internal lateinit var datesAdapter: ReportDatesAdapter

    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    lateinit var viewModel: AllProgrammesViewModel
    /**
     * Both flags are cleared before each KPI/PROMs request pair, so the empty view is judged only
     * once both replies have arrived. They also guard reads of the lateinit responses below.
     */
    var gotkpiresponse = false
    var gotpromsresponse = false
    lateinit var kpiresponse: SleepKPIData
    lateinit var promsresponse: ReportPromsData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.programmes_my_reports, container, false)
        ButterKnife.bind(this, view)
        facebold = ResourcesCompat.getFont(requireContext(), R.font.lato_bold)
        faceregular = ResourcesCompat.getFont(requireContext(), R.font.lato_regular)
        // Injection must run before setUpViewModel, which reads viewModelFactory.
        initDependencies()
        currentlayout = 0
        setUpViewModel()
        // Its status reaches processResponse, and the data streams are subscribed only after a
        // SUCCESS status arrives.
        viewModel.getReportGlobalStats(page, true)
        setUpFireBase()
        setTitleResId(R.string.my_reports)
        applyToolbarData()

        return view
    }

    private fun setData() {
        requireView().rootview.tvheadingleft.text = viewModel.myReportsTitle
    }

    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder()
            .netComponent((requireContext().applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)
    }


    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AllProgrammesViewModel::class.java)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // when it is recreated.
        viewModel.apiresponse().observe(viewLifecycleOwner) { processResponse(it) }
    }

    /**
     * Any status other than SUCCESS or INVALID_FIELD_ERROR is ignored.
     */
    private fun processResponse(response: Response) {
        when (response.status) {
            Status.SUCCESS -> renderDataState()
            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
            else -> {
            }
        }
    }

    private fun renderDataState() {
        // Every SUCCESS status lands here. Checking for existing observers on the global-stats
        // stream keeps the three data observers from being added more than once per view.
        if (viewModel.reportGlobalStatsResponse().hasObservers()) return
        viewModel.reportGlobalStatsResponse().observe(viewLifecycleOwner) { setGlobalData(it) }
        viewModel.kpiResponse().observe(viewLifecycleOwner) { setKpidata(it) }
        viewModel.reportPromsResponse().observe(viewLifecycleOwner) { setPromsGraphData(it) }

    }

    private fun setPromsGraphData(response: ReportPromsData) {

        promsresponse = response
        // promsAdapter exists by now because KPI and PROMs are only requested from the tab
        // listener or setSelectedDate, which both come after setGlobalData has run
        // setUpRecyclerView.
        promsAdapter.setSymptomsList(response.data)
        gotpromsresponse = true
        checkWhichLayoutToShow()
    }

    private fun setGlobalData(responsedata: ReportsGloabalStatsData) {

        val response = responsedata.data
        // Runs only for the first global-stats response of each view. It creates the adapters and attaches
        // click and tab listeners once, so later page reloads do not stack duplicate listeners.
        if (currentlayout == 0) {
            setReportsLayout()
            setData()
            initOnClickListener()
            requireView().rootview.tab_layout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {


                        // The tab's position indexes response.categories to find the category to
                        // load. KPI and PROMs are then requested for it at the current page.
                        categoryId = response.categories[tab.position].id
                        callOtherApis(false)

                    }

                })

            // A null initial report date switches the heading to the empty title and shows the
            // looping placeholder animation.
            if(responsedata.meta.initialReportDate==null){
                requireView().rootview.tvheadingleft.text=viewModel.myReportsEmptyTitle
                requireView().rootview.llprogrammes.visibility=View.VISIBLE
                requireView().rootview.dynamic_lottie.setAnimation("placeholderprogrammesfull.json")
                requireView().rootview.dynamic_lottie.playAnimation()
                requireView().rootview.dynamic_lottie.loop(true)
            }

        }
        requireView().rootview.tvdailystreakcount.text = "${response.dailyStreaks}"
        requireView().rootview.tvactivitiesCompleted.text = "${response.activitiesCompleted}"
        requireView().rootview.tvdailyMissed.text = "${response.dailyMissed}"

        // Tabs are rebuilt on every global-stats response. Adding the tab of the current category
        // (or the first tab) selects it, which fires onTabSelected and loads KPI and PROMs data for
        // that category.
        requireView().rootview.tab_layout.removeAllTabs()
        if (response.categories != null) {
            // indexOfFirst gives -1 when categoryId is not in the list, and coerceAtLeast(0) turns
            // that into the first tab. Example: ids [3, 5] with categoryId 1 select index 0.
            val selectedIndex = response.categories.indexOfFirst { it.id == categoryId }.coerceAtLeast(0)
            for (i in response.categories.indices) {
                requireView().rootview.tab_layout.addTab(
                    requireView().rootview.tab_layout.newTab().setText(response.categories[i].title),
                    i == selectedIndex
                )

            }
        }
        val list = ArrayList<String>()
        val totalpages = responsedata.meta.pagination.totalPages

        // Builds one label per page from meta.endDate with offset i, then reverses the list so the
        // offset-0 label ends up last. Example: 3 pages give offsets [0, 1, 2], reversed to [2, 1,
        // 0], so position 2 is page 1.
        for (i in 0 until totalpages) {
            val datestring = Utils.getweeksBeforeDate(responsedata.meta.endDate, "MMM dd,yyyy", i)
            list.add(datestring)
        }
        list.reverse()
        datesAdapter.setDateTitles(list)
        requireView().rootview?.let {
            // The delay lets the RecyclerView lay out the new titles before scrolling to the last
            // one.
            Handler().postDelayed({
                val manager = it.rvdates.layoutManager
                manager?.scrollToPosition(list.size - 1)
            }, 200)
        }


    }

    /**
     * true reloads global stats for page, and that response rebuilds the tabs as described in
     * setGlobalData. false asks for KPI and PROMs directly for categoryId and page.
     */
    private fun callOtherApis(globalStatsApi: Boolean) {
        if (globalStatsApi) {
            viewModel.getReportGlobalStats(page, false)
        } else {
            gotkpiresponse = false
            gotpromsresponse = false
            viewModel.getKpiList(categoryId, page)
            viewModel.getReportProms(categoryId, page)
        }
    }

    private fun initOnClickListener() {
        // In the two-date header, medicationunitcolor with bold marks the chosen date, and
        // feedback_selected_color with regular marks the other. Tapping tvdate1 moves one page
        // higher while pages remain, then reloads global stats.
        requireView().tvdate1.setOnClickListener {
            requireView().tvdate1.setTextColor(
                requireContext().resources.getColor(
                    R.color.medicationunitcolor,
                    null
                )
            )
            requireView().tvdate2.setTextColor(
                requireContext().resources.getColor(
                    R.color.feedback_selected_color,
                    null
                )
            )
            requireView().tvdate1.typeface = facebold
            requireView().tvdate2.typeface = faceregular
            if (totalPages > page) {
                page += 1
            }

            callOtherApis(true)
        }
        requireView().tvdate2.setOnClickListener {
            // Acts only when tvdate2 is not already the chosen date, which happens after tvdate1
            // was picked. This stops repeated taps from lowering page again and again.
            if (requireView().tvdate2.currentTextColor == requireContext().resources.getColor(
                    R.color.feedback_selected_color,
                    null
                )
            ) {
                requireView().tvdate1.setTextColor(
                    requireContext().resources.getColor(
                        R.color.feedback_selected_color,
                        null
                    )
                )
                requireView().tvdate2.setTextColor(
                    requireContext().resources.getColor(
                        R.color.medicationunitcolor,
                        null
                    )
                )
                requireView().tvdate2.typeface = facebold
                requireView().tvdate1.typeface = faceregular
                page -= 1
                callOtherApis(true)
            }

        }
        // iv_back and ivforward step page up and down by one. setKpidata hides iv_back on the last
        // page and ivforward on page 1, which keeps the arrows inside 1..totalPages.
        requireView().iv_back.setOnClickListener {
            page += 1
            callOtherApis(true)

        }
        requireView().ivforward.setOnClickListener {
            page -= 1
            callOtherApis(true)

        }

        // Does nothing when the host activity is not a NavDrawerActivity, because of the safe
        // cast.
        requireView().rvviewpg.setOnClickListener {
            (activity as? NavDrawerActivity)?.setOpeningFragment(Constants.FRAGMENTS.COURSES)
        }
    }

    private fun setKpidata(response: SleepKPIData) {

        kpiresponse = response
        gotkpiresponse = true
        checkWhichLayoutToShow()
        kpiAdapter.setSleepList(response.data, response.meta.categoryId)

        // A null start date hides the date header. Otherwise both labels are reformatted and the
        // header is reset so that tvdate2 is the chosen date.
        if (response.meta.startDate == null) {
            requireView().rvdate.visibility = View.GONE

        } else {
            requireView().rvdate.visibility = View.VISIBLE
            requireView().tvdate1.text =
                Utils.changeDateFormatDate(response.meta.startDate, "MMM dd,yyyy", false)
            requireView().tvdate2.text =
                Utils.changeDateFormatDate(response.meta.endDate, "MMM dd,yyyy", false)
            requireView().tvdate1.setTextColor(
                requireContext().resources.getColor(
                    R.color.feedback_selected_color,
                    null
                )
            )
            requireView().tvdate2.setTextColor(
                requireContext().resources.getColor(
                    R.color.medicationunitcolor,
                    null
                )
            )
            requireView().tvdate2.typeface = facebold
            requireView().tvdate1.typeface = faceregular
            // Button visibility follows from page and totalPages. Example: with totalPages 4, page
            // 1 shows iv_back, hides ivforward and shows tvdate1, while page 4 hides iv_back and
            // tvdate1.
            totalPages = response.meta.pagination.totalPages
            if (totalPages > page) {
                requireView().iv_back.visibility = View.VISIBLE
            } else {
                requireView().iv_back.visibility = View.GONE

            }
            if (page == 1) {
                requireView().ivforward.visibility = View.GONE
            } else {
                requireView().ivforward.visibility = View.VISIBLE

            }
            if (totalPages == page) {
                requireView().tvdate1.visibility = View.GONE
            } else {
                requireView().tvdate1.visibility = View.VISIBLE
            }


        }

    }

    private fun checkWhichLayoutToShow() {
        if (gotkpiresponse && gotpromsresponse) {
            // The empty view is shown only when both the KPI and PROMs lists are empty. A single
            // reply on its own never changes it.
            if (kpiresponse.data.size == 0 && promsresponse.data.size == 0) {
                requireView().relempty.visibility = View.VISIBLE
            } else {
                requireView().relempty.visibility = View.GONE

            }

        }
    }

    private fun renderErrorState(message: String) {
        MessagesDisplayer.displayInfo(requireContext(), message)
    }

    internal lateinit var promsAdapter: PromsAdapter
    internal lateinit var kpiAdapter: KPIAdapter
    /**
     * Creates the KPI, PROMs and date adapters. It runs once per view from setReportsLayout,
     * before any list data is set.
     */
    private fun setUpRecyclerView() {
        requireView().rootview.rvkpi.layoutManager = LinearLayoutManager(context)
        kpiAdapter = KPIAdapter(requireContext())
        requireView().rootview.rvkpi.adapter = kpiAdapter
        requireView().rootview.rvproms.layoutManager = LinearLayoutManager(context)
        promsAdapter = PromsAdapter(requireContext())
        requireView().rootview.rvproms.adapter = promsAdapter
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().rootview.rvdates.layoutManager = layoutManager
        datesAdapter = ReportDatesAdapter(requireContext(), this)
        requireView().rootview.rvdates.adapter = datesAdapter


    }


    private fun setReportsLayout() {
        currentlayout = 1
        setUpRecyclerView()
    }



    private fun setUpFireBase() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.setCurrentScreen(
            requireActivity(),
            "(Programme) My Reports",
            "(Programme) My Reports"
        )
    }

    /**
     * The network banner is shown while offline and hidden once connected.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected)
            showLayout()
        else
            hideLayout()
    }

    override fun showLayout() {
        requireView().networklayout.visibility = View.VISIBLE
    }

    override fun hideLayout() {
        requireView().networklayout.visibility = View.GONE
    }

    fun setSelectedDate(datestring: String, position: Int) {
        // Positions count from the first label, so page = totalPages - position. Example: with
        // totalPages 5, position 4 gives page 1 and position 0 gives page 5.
        page = totalPages - position
        val manager =
            requireView().rootview.rvdates.layoutManager as LinearLayoutManager
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        // Requires the tapped item to be laid out at the moment, since findViewByPosition and its
        // cvdate child are unwrapped with !!.
        val viewStart = requireView().rootview.rvdates.layoutManager!!.findViewByPosition(position)!!
            .findViewById<View>(R.id.cvdate).width

        // Centers the tapped item. With a 1080 px screen and a 200 px card, offset = 540 - 100 =
        // 440.
        val offset = width / 2 - viewStart / 2
        manager.scrollToPositionWithOffset(position, offset)

        // reset the style of every other visible date
        val front = manager.findFirstVisibleItemPosition()
        // Adding 1 makes the last completely visible item part of the until range.
        val back = manager.findLastCompletelyVisibleItemPosition() + 1
        for (i in front until back) {
            if (i != position) {

                val view =
                    requireView().rootview.rvdates.layoutManager!!.findViewByPosition(
                        i
                    )
                val tvdate = view!!.findViewById<TextView>(R.id.tvdate)
                tvdate.setTextColor(requireContext().resources.getColor(R.color.feedback_selected_color))
                tvdate.typeface = faceregular
            }
        }
        // Loads KPI and PROMs for the new page and current category. Global stats are not
        // reloaded.
        callOtherApis(false)

    }

}
