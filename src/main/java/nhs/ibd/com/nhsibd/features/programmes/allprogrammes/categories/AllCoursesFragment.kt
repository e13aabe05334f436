/*
 * Shows the programme categories in a RecyclerView and opens detail screens when a category or
 * programme is tapped. Once the view exists, Dagger injects the view-model factory, the fragment
 * starts observing the view model's API response and info model, and then asks it for categories
 * while a progress bar shows. A SUCCESS response hides the bar and subscribes to the category
 * list, which is pushed into the adapter. An INVALID_FIELD_ERROR response shows its message
 * instead. The adapter calls back into this fragment through AllProgrammesViewInterface, and both
 * navigation paths check network state first.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDIModule
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewInterface
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModel
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.DaggerAllProgrammesComponent
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class AllCoursesFragment : BaseFragment(), AllProgrammesViewInterface {


    @Inject
    lateinit var viewModelFactory: AllProgrammesViewModelFactory
    /**
     * Assigned in setUpViewModel, so it must not be read before onViewCreated has run that step.
     */
    lateinit var viewModel: AllProgrammesViewModel
    /**
     * Created in setupRecyclerView, which must run before any category list is rendered, or this
     * lateinit is read before it is set.
     */
    private lateinit var categoryRecyclerAdapter: AllCategoriesAdapter
    /**
     * Replaced with the latest list each time categories are rendered.
     */
    private var allcategorieslist: List<Category> = ArrayList()
    /**
     * Set to the hosting activity in onCreateView, so it is null before the view is created.
     */
    internal var context: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.dtx_all_courses_fragment, container, false)
        context = activity


        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: injection supplies viewModelFactory for setUpViewModel, and the
        // adapter must exist before getCategories can lead to a render.
        initDependencies()
        setUpViewModel()
        setupRecyclerView()
        showProgressBar()
        viewModel.getCategories()
    }

    override fun onCategoriesSelected(category: Category) {
        if (NhsApplication.getInstance().getNetworkState()) {
            // Navigation runs 500 ms later on the main thread, if the fragment is still added.
            // Network state is checked only at tap time, not again when the delayed call fires.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) navigateToCategoryDetails(category)
            }, 500L)
        } else {
            renderErrorState(getString(R.string.networkError))
        }
    }

    private fun navigateToCategoryDetails(category:Category) {
        val intent = Intent(activity, CategoryDetailsActivity::class.java)
        // The category goes as a JSON string under the key "category", so the receiving activity
        // has to read that key and parse it back with Gson.
        intent.putExtra("category", Gson().toJson(category))
        startActivity(intent)
    }

    override fun onProgrammesSelected(id: Int?) {
        if (NhsApplication.getInstance().getNetworkState()) {
            val intent = Intent(activity, ProgrammeDetailsActivity::class.java)
            // The cast picks the Serializable overload of putExtra, so the boxed Int is stored. A
            // null id is stored as a null extra.
            intent.putExtra("id", id as Serializable?)
            startActivity(intent)
        } else {
            renderErrorState(getString(R.string.networkError))
        }
    }

    private fun initDependencies() {
        // Built on the application's netComponent, so the application context must be an
        // NhsApplication, or the cast throws ClassCastException.
        val appComponent = DaggerAllProgrammesComponent.builder().netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
            .allProgrammesDIModule(AllProgrammesDIModule())
            .build()
        appComponent.inject(this)
    }

    private fun setUpViewModel() {
        // The view model is scoped to this fragment and is created through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllProgrammesViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.apiresponse().observe(viewLifecycleOwner) { response: Response ->
            processResponse(response)
        }

        viewModel.getInfoModel(InfoModelFactory.InfoModelType.COURSES)
            .observe(viewLifecycleOwner) { infoModel: InfoModel ->
                titleResId = R.string.tab_action_course
                setInfoModel(infoModel)
                hideCloseButton = true
                // The title, info model and hideCloseButton are set before applyToolbarData, so
                // the toolbar uses this emission's values.
                applyToolbarData()
            }
    }

    private fun processResponse(response: Response) {
        // Only SUCCESS and INVALID_FIELD_ERROR are handled. Any other status does nothing, so the
        // progress bar stays visible.
        when (response.status) {
            Status.SUCCESS -> {
                renderDataState()
            }
            Status.INVALID_FIELD_ERROR -> {
                renderErrorState(response.error)
            }
            else -> {
            }
        }
    }

    private fun renderDataState() {
        hideProgressBar()
        // Categories are only observed after a SUCCESS response, and a null list is ignored.
        viewModel.categoryResponse().observe(viewLifecycleOwner) { categories: List<Category>? ->
            if (categories != null)
                notifycategoryadapter(categories)
        }
    }

    private fun notifycategoryadapter(categories: List<Category>) {
        Log.d("Translation_UI", "\uD83C\uDFA8 notifycategoryadapter() - Rendering categories to UI")
        Log.d("Translation_UI", "   - Categories to render: ${categories.size}")
        categories.forEachIndexed { index, category ->
            Log.d("Translation_UI", "   - Category[$index]: ${category.title}")
        }
        allcategorieslist = categories
        // The adapter gets the new list and is then told the whole data set changed, so every row
        // is rebound.
        categoryRecyclerAdapter.setCategoriesList(categories)
        categoryRecyclerAdapter.notifyDataSetChanged()
        // This replays whatever layout animation the RecyclerView has, on its next layout.
        requireView().findViewById<RecyclerView>(R.id.rvcategories).scheduleLayoutAnimation()
        Log.d("Translation_UI", "\u2705 UI Rendering COMPLETE")
    }

    private fun renderErrorState(message: String?) {
        hideProgressBar()
        // This hides the progress bar first, so a failed load does not leave the spinner running.
        MessagesDisplayer.displayInfo(requireContext(), message)
    }

    private fun hideProgressBar() {
        val progressbar = requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)
        progressbar?.beGone()
    }
    private fun showProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.beVisible()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvcategories).layoutManager = LinearLayoutManager(activity)
        // Nested scrolling is turned off, so the list does not take part in a parent's nested
        // scrolling.
        requireView().findViewById<RecyclerView>(R.id.rvcategories).isNestedScrollingEnabled = false
        // The fragment is the adapter's callback, so taps arrive at onCategoriesSelected and
        // onProgrammesSelected.
        categoryRecyclerAdapter = AllCategoriesAdapter(this as AllProgrammesViewInterface)
        requireView().findViewById<RecyclerView>(R.id.rvcategories).adapter = categoryRecyclerAdapter
    }

    private fun setUpFireBase() {
        val mFireBaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // The screen name and the screen class override are both "Category List".
        mFireBaseAnalytics.setCurrentScreen(
            requireActivity(),
            "Category List",
            "Category List"
        )
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Analytics is only logged when the fragment becomes visible and is attached to an
        // activity, since setUpFireBase calls requireActivity.
        if (visible && activity != null) {
            setUpFireBase()
        }
    }

}
