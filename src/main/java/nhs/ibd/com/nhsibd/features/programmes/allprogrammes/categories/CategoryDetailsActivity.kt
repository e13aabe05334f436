/*
 * Shows one programme category: its title, markdown description, image and a list of its
 * programmes, with enrolled, unfinished programmes passed to the list adapter. The category
 * arrives as JSON in the launching intent. onCreate asks the shared view model for enrolled
 * programmes, and a SUCCESS status starts observing two LiveData streams. The enrolment stream
 * builds programIdList and then requests the category's programmes, and that result fills the
 * header and the RecyclerView. Pressing back plays exit animations on a Handler before the screen
 * closes, and onDestroy clears pending Handler callbacks.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.noties.markwon.Markwon

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.utils.getCmsUrl
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class CategoryDetailsActivity : NhsBaseActivity() {
    lateinit var viewModel: AllProgrammesViewModel
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    var context: Context? = null
    private var infoModel: InfoModel? = null
    lateinit var fragment: Fragment
    lateinit var fragmentManager: FragmentManager
    lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Holds the latest category query result from programSinglesListResponse.
     */
    var response: GetProgrammesForCategoryWithQuery.Data? = null
    var handler: Handler? = null
    /**
     * Numeric id of the category parsed from the intent, used to request its programmes.
     */
    var id: Int = 0
    /**
     * Ids of unfinished enrolled programmes, rebuilt from each enrolment response and handed to
     * the adapter.
     */
    var programIdList: MutableList<Int> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dtx_category_details)
        // Must be set before initDependencies and setUpViewModel, because those steps dereference
        // context with !!.
        context = this
        initDependencies()
        setUpViewModel()
        val gson =
            Gson()
        val stringExtra = intent.getStringExtra("category")
        val category = gson.fromJson(stringExtra, Category::class.java)
        // Throws if the "category" extra is missing or parses to null, since the result is forced
        // with !!.
        id = category!!.id.toInt()

        setUpFireBase()

        showProgressBar()
        // The rest of the loading chain starts here and carries on through processResponse.
        viewModel.getCachedOrFetchEnrolledProgrammes(true)

        setupUI()
    }

    private fun setupUI() {
        setUpToolbar()

    }

    private fun setUpToolbar() {
        setToolbarData(getString(R.string.app_name), infoModel)
    }

    private fun initDependencies() {
        DaggerAllProgrammesComponent
            .builder()
            .netComponent((context!!.applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
            .inject(this)

    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apiresponse().observe(this, Observer { response -> processResponse(response) })
    }


    private fun processResponse(response: Response) {
        when (response.status) {
            // Other statuses fall through to the empty else branch and change nothing on screen.
            Status.SUCCESS -> renderDataState()

            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)

            else -> {
            }
        }
    }


    private fun renderDataState() {
        hideProgressBar()

        // The header and list are drawn each time new category data is emitted, using
        // programIdList as it stands at that moment.
        viewModel.programSinglesListResponse().observe(this, Observer {
            setCategorydata(it)
            response = it
            setUpRecyclerView(it.category()!!.programmes(), programIdList)
        })
        viewModel.programmeEnrollResponseList().observe(this, Observer {
            setUpProgramEnrollResponse(it)
        })
    }


    private fun setUpProgramEnrollResponse(programEnrollresponselist: List<ProgramsEnrollResponse>?) {
        if (programEnrollresponselist != null) {
            programIdList = ArrayList()
            for (index in programEnrollresponselist.indices) {

                // For example, entries {3, "in_progress"} and {5, "completed"} give [3] when
                // isAlreadySubscribed() is true, and give an empty list when it is false.
                if (programEnrollresponselist[index].status != "completed" && viewModel.isAlreadySubscribed()) {
                    val programId: Int = programEnrollresponselist[index].programId
                    programIdList.add(programId)

                }

            }


        }
        // Runs even when the enrolment list is null, so the category's programmes are still
        // requested.
        viewModel.getProgrammesAndSinglesList(id, false)
    }

    private fun setCategorydata(programmesresponse: GetProgrammesForCategoryWithQuery.Data?) {
        // Replaces the app-name title from setUpToolbar with the category title.
        setToolbarData(programmesresponse?.category()?.title(), infoModel)

        val markwon = Markwon.create(context!!)

        markwon.setMarkdown(
            findViewById<TextView>(R.id.markdown_tvdescription),
            programmesresponse?.category()?.description() ?: ""
        )
        findViewById<TextView>(R.id.markdown_tvdescription)
            .startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.slide_in_from_left))

        try {

            // When networkState is false, NetworkPolicy.OFFLINE makes Picasso load the image only
            // from its cache.
            if (!NhsApplication.getInstance().networkState) {
                Picasso.get()
                    .load(getCmsUrl() + programmesresponse?.category()?.media()?.url())
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            } else {
                Picasso.get()
                    .load(getCmsUrl() + programmesresponse?.category()?.media()?.url())
                    .into(findViewById<ImageView>(R.id.iv_programmeimage))
            }

            findViewById<ImageView>(R.id.iv_programmeimage).startAnimation(
                AnimationUtils.loadAnimation(
                    this.context,
                    R.anim.zoom_in_to_originalsize
                )
            )

        } catch (e: IllegalArgumentException) {
            // If loading throws IllegalArgumentException, the image zoom animation inside the try
            // is skipped as well.
            e.printStackTrace()
        }
    }

    private fun setUpRecyclerView(
        programmes: List<GetProgrammesForCategoryWithQuery.Programme>?,
        programid: List<Int>
    ) {
        findViewById<RecyclerView>(R.id.programmesRV).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.programmesRV).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.programmesRV).adapter =
            AllCategroriesProgramsAdapter(context, programmes, programid as ArrayList<Int>)

        findViewById<RecyclerView>(R.id.programmesRV).scheduleLayoutAnimation()
    }

    private fun renderErrorState(message: String) {
        hideProgressBar()
        // Shown for INVALID_FIELD_ERROR responses, using the error text carried by the response.
        MessagesDisplayer.displayInfo(this, message)
    }

    private fun showProgressBar() {

    }

    private fun hideProgressBar() {

    }


    override fun onBackPressed() {
        resetAnimations()
        handler = Handler()
        // Let the exit animations play before leaving the screen
        handler!!.postDelayed({ super.onBackPressed() }, 600)
    }

    private fun resetAnimations() {
        handler = Handler()
        findViewById<ImageView>(R.id.iv_programmeimage)
            .startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_out_to_original_size))
        // With a 1 ms delay, the description slide-out starts on a later message-loop pass, just
        // after the image animation begins.
        handler!!.postDelayed({
            findViewById<TextView>(R.id.markdown_tvdescription)
                .startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left))
        }, 1)

    }

    private fun setUpFireBase() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        // Reports this activity to Analytics under the same screen name and class override string.
        mFirebaseAnalytics.setCurrentScreen(this, "(Programme) Courses List", "(Programme) Courses List")

    }

    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // Removes any callback still queued on the current handler, such as the delayed
            // super.onBackPressed, so it does not run after the activity is destroyed.
            handler?.removeCallbacksAndMessages(null)
        }
    }
}
