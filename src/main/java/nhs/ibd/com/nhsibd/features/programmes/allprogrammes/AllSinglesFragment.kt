/*
 * Lists programme categories and sends taps on to other screens. onViewCreated injects
 * dependencies, builds the view model, sets up the list, shows a spinner and asks for categories.
 * The view model's response LiveData drives the state: success hides the spinner and starts
 * observing the category list, which fills the adapter; a field error shows a message. The tap
 * callbacks check the network before starting another activity. Analytics screen tracking runs
 * when the fragment becomes visible to the user.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.io.Serializable
import javax.inject.Inject
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.AllSinglesActivity
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllSinglesAdapter
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class AllSinglesFragment : BaseFragment(), AllProgrammesViewInterface {
    /**
     * Slides the intro text out and opens the category screen after 500 ms so the animation can
     * play, passing the category as JSON under the key category. isAdded guards the delayed start,
     * because startActivity on a detached fragment throws.
     */
    override fun onCategoriesSelected(category: Category) {
        if (NhsApplication.getInstance().getNetworkState()) {
            requireView().findViewById<TextView>(R.id.starting_text)
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_out_to_left
                    )
                )
            Handler().postDelayed({
                if (isAdded) startActivity(
                    Intent(
                        activity,
                        AllSinglesActivity::class.java
                    ).putExtra("category", Gson().toJson(category))
                )
            }, 500)
        } else renderErrorState(getString(R.string.networkError))
    }

    /**
     * The id may be null and is passed as a Serializable under the key id; with no network a
     * message is shown instead.
     */
    override fun onProgrammesSelected(id: Int?) {
        if (NhsApplication.getInstance().getNetworkState()){
            var intent = Intent(activity, ProgrammeDetailsActivity::class.java)
            intent.putExtra("id", id as Serializable?)
            startActivity(intent)
        } else renderErrorState(getString(R.string.networkError))
    }

    lateinit var viewModel: AllProgrammesViewModel
    @Inject
    lateinit  var viewModelFactory: AllProgrammesViewModelFactory
    lateinit var categoryRecyclerAdapter: AllSinglesAdapter;
    internal var context: Context? = null;

    private var allcategorieslist: List<Category> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.dtx_all_programmes_fragment, container, false)
        context = activity;
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModelFactory is lateinit, so injection must run before setUpViewModel reads it, or
        // an UninitializedPropertyAccessException is thrown.
        initDependencies()
        setUpViewModel()
        setupRecyclerView()
        showProgressBar()
        viewModel.getCategories()
        requireView().
        findViewById<TextView>(R.id.starting_text)
            .setText( viewModel.getSinglesTitle())
    }


    private fun initDependencies() {
        DaggerAllProgrammesComponent.builder().netComponent((requireActivity().getApplicationContext() as NhsApplication).getNetComponent())
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build().inject(this)
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AllProgrammesViewModel::class.java]
        observeViewModel()
    }

    /**
     * Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a recreated
     * view does not keep stale ones.
     */
    private fun observeViewModel() {
        viewModel.apiresponse().observe(viewLifecycleOwner, Observer {
            response -> processResponse(response)
        })

        // The title, info content and close-button flag are set first, because applyToolbarData
        // pushes them to the toolbar.
        viewModel.getInfoModel(InfoModelFactory.InfoModelType.SINGLES).observe(viewLifecycleOwner, Observer { infoModel ->
            titleResId = R.string.tab_action_singles
            setInfoModel(infoModel)
            hideCloseButton = true
            applyToolbarData()
        })

    }



    private fun processResponse(response: Response) {
        // Any other status is ignored, and the spinner stays visible.
        when (response.status){
            Status.SUCCESS -> {
                renderDataState()
            }
            Status.INVALID_FIELD_ERROR ->{
                renderErrorState(response.error)
            }
        }
    }

    private fun renderDataState(){
        hideProgressBar()
        // Categories are only observed after a successful response, and a null list skips the
        // adapter update.
        viewModel.categoryResponse().observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            it?.let { notifycategoryadapter(it) }
            checkForDeepLinks(it)
        })
    }

    private fun checkForDeepLinks(categories: List<Category>) {

    }


    /**
     * notifyDataSetChanged rebinds every row because the whole list is replaced, and
     * scheduleLayoutAnimation runs the list's layout animation on its next layout pass.
     */
    private fun notifycategoryadapter(allcategorieslist: List<Category>){
        requireView().findViewById<TextView>(R.id.starting_text).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.starting_text)
            .startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_in_from_left
                )
            )

        this.allcategorieslist = allcategorieslist
        categoryRecyclerAdapter.setCategoriesList(allcategorieslist)
        categoryRecyclerAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rvcategories).scheduleLayoutAnimation()

    }

    private fun animateViews(){
        Handler().postDelayed({
            requireView().findViewById<RecyclerView>(R.id.rvcategories).scheduleLayoutAnimation()
        },500)
    }

    /**
     * Handles both network failures from the tap callbacks and field errors from the view model,
     * hiding the spinner so the screen does not stay loading.
     */
    private fun renderErrorState(errorMessage: String){
        hideProgressBar()
        MessagesDisplayer.displayInfo(requireContext(), errorMessage)
    }

    private fun hideProgressBar(){
        val progressBarLayout = requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)
        progressBarLayout?.beGone()
    }

    private fun showProgressBar(){
        val progressLayout = requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)
        progressLayout?.beVisible()

    }

    private fun setupRecyclerView(){
        requireView().findViewById<RecyclerView>(R.id.rvcategories).layoutManager = LinearLayoutManager(activity)
        // Disabling nested scrolling stops the list from sending nested scroll events to a
        // scrolling parent.
        requireView().findViewById<RecyclerView>(R.id.rvcategories).setNestedScrollingEnabled(false);
        requireView().findViewById<RecyclerView>(R.id.rvcategories).addItemDecoration(RecyclerViewSpacingItemDecoration(27))
        categoryRecyclerAdapter =  AllSinglesAdapter(activity, this)
        requireView().findViewById<RecyclerView>(R.id.rvcategories).adapter = categoryRecyclerAdapter
    }

    private fun setUpFireBase(){
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.setCurrentScreen(
            requireActivity(),
            "(Programme) All Single List",
            "(Programme) All Single List"
        )
    }

    /**
     * This hint can arrive before the fragment is attached, so the activity check keeps
     * requireActivity in setUpFireBase from throwing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && activity != null) {
            setUpFireBase()
        }
    }

}
