/*
 * Shows one category's single activities, grouped into sections, under a header image of the
 * category. onCreate reads a Gson-serialised Category from the "category" intent extra, injects
 * the view model factory through Dagger and asks the view model for that category's programmes and
 * singles. The view model's apiresponse status then drives the screen. On SUCCESS it subscribes to
 * programSinglesListResponse, loads the header image with Picasso and converts each GraphQL Single
 * into Singles and StrapiActivity models for AllActivitiesTopAdapter. A back press first plays a
 * zoom-out animation on the header image and only runs the normal back handling when that
 * animation ends.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities

import android.content.Context
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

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

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Singles
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllActivitiesTopAdapter
import nhs.ibd.com.nhsibd.features.utils.getCmsUrl
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class AllSinglesActivity : NhsBaseActivity() {
    lateinit var fragment: Fragment
    lateinit var viewModel: AllProgrammesViewModel
    /**
     * Numeric category id taken from the intent's Category and sent with the
     * programmes-and-singles request.
     */
    var id=0
    /**
     * Category decoded from the intent; its popularActivities, when present, become the first list
     * section.
     */
    var category:Category?=null
    var programIdList: MutableList<Int> = java.util.ArrayList()
    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory //Dagger injected

    lateinit var fragmentTransaction: FragmentTransaction
    lateinit var fragmentManagerRef: FragmentManager
    var context: Context? = null
    private var infoModel: InfoModel? = null
    /**
     * Holds the latest data emitted by programSinglesListResponse, replaced on each emission.
     */
    var response: GetProgrammesForCategoryWithQuery.Data? = null


    override
    fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dtx_single_details)
        // context must be set before initDependencies and setUpFireBase, because both dereference
        // it with !! and would throw a NullPointerException if run earlier.
        context=this
        initDependencies()//dependency injection
        // Must follow injection, since the factory it passes to ViewModelProviders is the injected
        // viewModelFactory.
        setUpViewModel()
        setUpFireBase()
        val catJson=intent.getStringExtra("category")
        // Gson returns null for a missing extra, and the category!! on the next line would then
        // throw.
        category=Gson().fromJson<Category>(catJson, Category::class.java)
        id=category!!.id.toInt()
        showProgressBar()
        viewModel.isAlreadySubscribed()
        Log.e("idCategory",""+id)
        viewModel.getProgrammesAndSinglesList(id,true)
    }

    /**
     * Method to initialise Dagger dependencies
     */
    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder()
            .netComponent((context!!.applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build().inject(this)
    }

    /**
     * Method to set up view model
     */
    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {

        // The observer is bound to this activity's lifecycle. Only SUCCESS and INVALID_FIELD_ERROR
        // are acted on; any other status leaves the screen as it is.
        viewModel.apiresponse().observe(
            this,
            Observer<Response> { response: Response -> processResponse(response) })
    }

    private fun processResponse(response: Response) {
        when (response.status) {
            Status.SUCCESS -> renderDataState()
            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
        }
    }

    private fun renderDataState() {
        hideProgressBar()
        // The data LiveData is observed only after a SUCCESS status. If it already holds a value,
        // LiveData hands that value to the new observer at once. The header is filled before the
        // list is built.
        viewModel.programSinglesListResponse().observe(this, androidx.lifecycle.Observer{ data ->
            setCategorydata(data)
            response = data
            setUpRecyclerView(data)
        })

    }

    private fun setCategorydata(programmesresponse:GetProgrammesForCategoryWithQuery.Data?) {
        setToolbarData(programmesresponse?.category()?.title(),infoModel)
        try {
            // When networkState is false, NetworkPolicy.OFFLINE limits Picasso to its cache, so
            // the header image appears only if it was loaded earlier.
            if (!NhsApplication.getInstance().networkState) {
                Picasso.get().load(getCmsUrl() + programmesresponse?.category()?.media()?.url()).networkPolicy(
                    NetworkPolicy.OFFLINE).into(findViewById<ImageView>(R.id.iv_programmeimage))
            } else {
                Picasso.get().load(getCmsUrl() + programmesresponse?.category()?.media()?.url()).into(findViewById<ImageView>(R.id.iv_programmeimage))
            }
            findViewById<ImageView>(R.id.iv_programmeimage).startAnimation(AnimationUtils.loadAnimation(context,R.anim.zoom_in_to_originalsize))
        } catch (exc: IllegalArgumentException) {
            exc.printStackTrace()
        }
    }

    private fun setUpRecyclerView(data: GetProgrammesForCategoryWithQuery.Data) {

        // Throws if the response has no category, because the list cannot be built without it.
        val category1=data.category()!!

        var singlesList: ArrayList<Singles> = java.util.ArrayList()

        // The "most popular" section comes from the intent's category, not from the response. It
        // always goes first and gets id "0".
        if (category?.popularActivities != null){
            var singles = Singles()
            singles.id = "0"
            singles.title = getString(R.string.most_popular)
            singles.singles = category?.popularActivities!!.popularSingles
            singlesList.add(singles)
        }

        // Each response Single becomes one section, and its activities are copied into
        // StrapiActivity objects in order. For example, popularActivities plus two Singles holding
        // 3 and 1 activities give three sections: popular, then 3 items, then 1 item.
        for (i in 0 until data.category()!!.singles()!!.size){
            var singles = data.category()!!.singles()!!.get(i) as GetProgrammesForCategoryWithQuery.Single
            var  activityList = mutableListOf<StrapiActivity>()
            for (j in 0 until singles.singles()!!.size){
                var strapiActivity = StrapiActivity()
                strapiActivity.id = singles.singles()!!.get(j).id()
                strapiActivity.duration = singles.singles()!!.get(j).duration()
                strapiActivity.title = singles.singles()!!.get(j).title()
                var placeHolderMedia = Media()
                // placeholder and media are assigned only when the response has them; otherwise
                // they keep the StrapiActivity defaults.
                if (singles.singles()!!.get(j).placeholder() != null){
                    placeHolderMedia.url = singles.singles()!!.get(j).placeholder()!!.url()
                    placeHolderMedia.mime = singles.singles()!!.get(j).placeholder()!!.mime()
                    strapiActivity.placeholder = placeHolderMedia
                }
                var  media = Media()
                if (singles.singles()!!.get(j).media() != null){
                    media.url = singles.singles()!!.get(j).media()!!.url()
                    media.mime = singles.singles()!!.get(j).media()!!.mime()
                    strapiActivity.media = media
                }
                activityList.add(strapiActivity)
            }
            var single = Singles()
            single.id = singles.id()
            single.title = singles.title()
            single.singles = activityList
            singlesList.add(single)
        }

        // The header category is rebuilt from the response.
        var cat = Category()
        cat.color_hex = category1.color_hex()
        // cat.media is always set, but its url and mime are null when the response category has no
        // media.
        var media = Media()
        media.url = category1.media()?.url()
        media.mime = category1.media()?.mime()
        cat.media = media
        cat.id = category1.id()
        cat.title = category1.title()

        // The layout manager must be set before the adapter so the RecyclerView can lay out items.
        // scheduleLayoutAnimation runs the view's layout animation on the next layout pass.
        findViewById<RecyclerView>(R.id.programmesRV).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.programmesRV).isNestedScrollingEnabled = false
        var adapter = AllActivitiesTopAdapter(context, singlesList, cat)
        findViewById<RecyclerView>(R.id.programmesRV).adapter = adapter
        findViewById<RecyclerView>(R.id.programmesRV).scheduleLayoutAnimation()

    }

    /**
     * Hides progress and shows the response's error text as an info message.
     */
    private fun renderErrorState(error: String?) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, error)
    }

    /**
     * super.onBackPressed is not called here; it runs from onAnimationEnd in resetAnimations, so
     * the activity closes only after the zoom-out finishes.
     */
    override fun onBackPressed() {
        resetAnimations()
    }
    private fun resetAnimations() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out_to_original_size)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Starts the deferred back navigation once the zoom-out animation has ended.
                callSupperBackPressed()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<ImageView>(R.id.iv_programmeimage).startAnimation(animation)
    }

    /**
     * Gives the animation listener a way to reach the superclass back handling that onBackPressed
     * overrides.
     */
    private fun callSupperBackPressed() {
        super.onBackPressed()

    }

    /**
     * Method to Initialise FireBase
     */
    private fun setUpFireBase() {
        // Records this activity under the screen name and class override shown, so analytics
        // reports it as that screen.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        mFirebaseAnalytics!!.setCurrentScreen(this, "(Programme) Category Single List", "(Programme) Category Single List")

    }

    private fun hideProgressBar() {
        //TODO: hide progressbar

    }

    private fun showProgressBar() {
        //todo: show progress bar

    }
}
