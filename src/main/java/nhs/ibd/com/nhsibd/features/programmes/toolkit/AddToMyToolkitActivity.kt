/*
 * Shows one programme's header image and title, then lists that programme's actions in a
 * searchable list. onCreate injects the factory, creates the view model, observes its status
 * stream and requests the programme by id from the intent. Once a SUCCESS status arrives, the
 * screen observes the programme data and the singles list. The programme data sets the toolbar,
 * image and text and asks the view model to build singles ids. Singles are flattened into
 * actionslist, which is the source that search filters.
 */
package nhs.ibd.com.nhsibd.features.programmes.toolkit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.addToActivity.ActionsToAdd
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery.Action_datum
import nhs.ibd.com.nhsibd.GetActionIdsFromSingleIdsListQuery.Single
import nhs.ibd.com.nhsibd.GetTodaysTasksQuery.Data
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.utils.getCmsUrl
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class AddToMyToolkitActivity : NhsBaseActivity(), AddToolkitViewInterface {


    /**
     * Holds the activity itself, set first in onCreate; initDependencies, setupRecyclerview and
     * setUpFireBase dereference it with !!, so they must run after that assignment.
     */
    var context: Context? = null
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    lateinit var viewModel: AllProgrammesViewModel
    /**
     * Full, unfiltered set of actions collected from the singles; each search filters this list
     * rather than what the adapter currently shows.
     */
    lateinit var actionslist: MutableList<Action_datum>
    lateinit var selectedactionslist: List<ActionsToAdd>

    private lateinit var toolkitAdapter: AddToMyToolKitAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var infoModel: InfoModel? = null
    /**
     * Assigned in setProgrammeResponseData and reused to rebuild the header image URL whenever the
     * adapter list is reset.
     */
    lateinit var programmesResponse: Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dtx_add_to_my_toolkit)

        context = this

        // Injection must come before setUpViewModel, because that step reads viewModelFactory.
        initDependencies()
        setUpViewModel()
        showProgressBar()
        setupRecyclerview()
        setUpFireBase()

        // Defaults to 0 when the intent lacks the extra, and is sent as text, so 12 becomes "12".
        val programmeid = intent.getIntExtra("programmeid", 0)

        actionslist = ArrayList<Action_datum>()
        selectedactionslist = ArrayList<ActionsToAdd>()

        // The result is not returned here; it arrives through apiresponse, which observeViewModel
        // has already subscribed to.
        viewModel.getTodayDetails(programmeid.toString(), "1" ,false)


        findViewById<AutoCompleteTextView>(R.id.searchActivityACTV).addTextChangedListener(setSearchTextWatcher())
    }

    private fun setupRecyclerview() {
        findViewById<RecyclerView>(R.id.rvtoolkit).layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        findViewById<RecyclerView>(R.id.rvtoolkit).addItemDecoration(
            RecyclerViewSpacingItemDecoration(15)
        )

        toolkitAdapter =
            AddToMyToolKitAdapter(
                context!!,
                this
            )
        findViewById<RecyclerView>(R.id.rvtoolkit).adapter = toolkitAdapter
    }

    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder()
            .netComponent((context!!.applicationContext as NhsApplication).getNetComponent())
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)
    }

    private fun setUpViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel()
    {
        viewModel.apiresponse().observe(this) { response ->
            processResponse(response)
        }
    }

    private fun processResponse(response: Response)
    {
        // Only SUCCESS and INVALID_FIELD_ERROR lead to a change; any other status leaves the
        // screen as it is.
        when (response.status)
        {
            Status.SUCCESS -> renderDataState()
            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
        }

    }

    private fun renderDataState() {
        hideProgressBar()
        // Programme and singles data are observed only after a SUCCESS status, with this activity
        // as lifecycle owner.
        viewModel.todayProgramResponse().observe(this) { response ->
            setProgrammeResponseData(
                response
            )
        }
        viewModel.singleslistResponse().observe(this) { response ->
            setSinglesData(response)
        }
    }

    /**
     * Appends every Action_datum from each Single whose action and action_data are non-null. For
     * example, singles holding 2, none and 3 actions add 5 entries.
     */
    private fun setSinglesData(singlelistResponse: List<Single>) {
        for (i in singlelistResponse.indices) {
            if (singlelistResponse[i].action() != null) {
                if (singlelistResponse[i].action()!!.action_data() != null) {
                    for (y in singlelistResponse[i].action()!!.action_data()!!.indices) {
                        actionslist.add(singlelistResponse[i].action()!!.action_data()!![y])
                    }
                }
            }
        }

        // The header URL is the CMS base joined with the category media url, passed with the list
        // so the adapter can use it.
        toolkitAdapter.setActionsList(actionslist, getCmsUrl() + programmesResponse?.programme()?.category()?.media()?.url())


    }

    /**
     * Keeps the response in the field so later searches can rebuild the same image URL.
     */
    private fun setProgrammeResponseData(programmesResponse: Data?) {
        this.programmesResponse = programmesResponse!!
        setToolbarData(programmesResponse.programme()!!.title(), infoModel)
        try
        {
            // When getNetworkState reports false, NetworkPolicy.OFFLINE limits Picasso to its
            // cache, and the placeholder shows until or unless an image is found. Otherwise the
            // image loads normally.
            if (!NhsApplication.getInstance().getNetworkState())
            {
                Picasso.get()
                    .load(getCmsUrl() + programmesResponse.programme()?.category()?.media()?.url())
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(context!!.resources.getDrawable(R.drawable.ahs_programme_placeholder_header))
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            }
            else
            {
                Picasso.get()
                    .load(getCmsUrl() + programmesResponse.programme()?.category()?.media()?.url())
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            }
        }
        catch (ex: IllegalArgumentException)
        {
            ex.printStackTrace()
        }
        findViewById<TextView>(R.id.tvdetails).text =
            viewModel.getToolkitDetailTitle(programmesResponse.programme()!!.title())
        // Asks the view model to work out the singles ids for this programme.
        viewModel.createListForSinglesIds(programmesResponse)

    }

    /**
     * Clears the progress state and shows the response's error message to the user.
     */
    private fun renderErrorState(message: String?) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, message)
    }

    private fun showProgressBar() {
    }

    private fun hideProgressBar() {
    }

    //firebase

    private fun setUpFireBase()
    {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        // Reports the screen to Firebase Analytics as "ToolKit", passing the name as both screen
        // name and class override.
        setCurrentScreen("ToolKit")
    }

    private fun setCurrentScreen(name: String) {
        mFirebaseAnalytics.setCurrentScreen(this, name, name)
    }

    /**
     * Only afterTextChanged acts: every edit re-runs the search over the whole actionslist with
     * the complete current text.
     */
    private fun setSearchTextWatcher(): TextWatcher {

        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                val newLIst = viewModel.searchForActivity(actionslist, s.toString())

                resetAdapterWithnewList(newLIst)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
    }

    private fun resetAdapterWithnewList(searchForActivity: List<Action_datum>) {
        // If text is typed before programme data has arrived, the adapter is left unchanged, since
        // the header URL cannot be built yet.
        if (!this::programmesResponse.isInitialized) return

        toolkitAdapter.setActionsList(searchForActivity, getCmsUrl() + programmesResponse?.programme()?.category()?.media()?.url())

    }
}
