/*
 * Shows the library's categories in a list and opens the category-details screen when a chosen
 * category's articles arrive. onCreateView binds the views and injects the logic object, whose
 * module is given this fragment as its view. It then sets up the list and its scroll listener and
 * asks the logic to load categories and toolbar data. The logic answers asynchronously through the
 * LibraryViewInterface methods here, such as displayStoredLibraryList, displayLibraryList and
 * displayArticles. Binding and injection must come first, because later steps use the bound views
 * and the injected logic. onDestroy unbinds the views and detaches this fragment from the logic,
 * so the logic skips its later view calls.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails.LibraryCategoryDetailsActivity;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class LibraryFragment extends BaseFragment implements LibraryViewInterface {

    /**
     * Set from requireContext in onCreateView. It is used for the adapter, messages and analytics,
     * and it is cast to Activity to start the details screen.
     */
    private Context context;
    private Unbinder unbinder;

    /**
     * Null until initDependencies runs. Every load request and category selection goes through it,
     * and it calls back into this fragment.
     */
    @Inject
    LibraryLogicInterface logic;
    /**
     * Created in setupRecyclerViews. Each displayLibraryList or displayStoredLibraryList call
     * clears its categories and sets new ones, so the list is replaced rather than appended to.
     */
    private LibraryRecyclerAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.tvnofeed)
    TextView tvnofeed;

    @BindView(R.id.libraryemptylayout)
    View libraryemptylayout;

    @BindView(R.id.rootview)
    ViewGroup rootview;

    /**
     * Gates the scroll-triggered API call. It starts true and becomes false once the list is
     * scrolled to its end, and nothing in this class sets it back to true. So scrolling requests
     * the category list at most once per fragment instance.
     */
    private boolean loading = true;
    /**
     * Written by the scroll listener on each onScrolled call and read only inside that listener.
     */
    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;

    /*         To prevent DoubleClick Action         */
    boolean intentToNextScreenDone = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.library_categories, container, false);
        // Binding must run before setupRecyclerViews and onScrollSetup, which use recyclerview.
        unbinder = ButterKnife.bind(this, rootView);
        context = requireContext();
        // Must run before logic.viewReady and setParentToolbar, because logic is null until
        // injection.
        initDependencies();
        setupRecyclerViews();
        onScrollSetup();
        // Starts the cached load and, when the device is online, the API load; results come back
        // later through the display methods.
        logic.viewReady();
        setParentToolbar();
        setUpFireBase();
        return rootView;
    }

    /**
     * Toolbar data comes back indirectly: the logic builds the library InfoModel and returns it
     * through setProvidedInfoModel.
     */
    private void setParentToolbar() {
        logic.provideInfoModel();
    }

    /**
     * Called by the logic's provideInfoModel. It sets the title, info model and hidden close
     * button first, then calls applyToolbarData.
     */
    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setTitleResId(R.string.library);
        setInfoModel(infoModel);
        setHideCloseButton(true);
        applyToolbarData();
    }

    /**
     * Builds the component from the application's network component and a module that holds this
     * fragment and its context, then injects the logic field into this fragment.
     */
    private void initDependencies() {
        DaggerLibraryComponent.builder().netComponent(((NhsApplication)context.getApplicationContext()).getNetComponent()).libraryDIModule(new LibraryDIModule(LibraryFragment.this, context)).build().inject(LibraryFragment.this);
    }

    /**
     * Detects the end of the list. For example, with 3 visible children, the first visible
     * position 7 and 10 items, 3 + 7 = 10 is at least 10, so the API fetch starts.
     */
    private void onScrollSetup() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                visibleItemCount = Objects.requireNonNull(layoutManager).getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // After the first trigger, loading stays false, so later scrolls fetch nothing.
                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;
                        logic.getlibraryListFromApi();
                    }
                }
            }
        });
    }

    /**
     * Must stay a LinearLayoutManager, because the scroll listener casts the layout manager to
     * that type.
     */
    private void setupRecyclerViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LibraryRecyclerAdapter(context, LibraryFragment.this);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Hides the progress bar first, so an error after passSelectedSlug does not leave the spinner
     * showing.
     */
    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(context, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the bar but keeps its space in the layout.
     */
    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Receives the API result. It hides the empty layout and replaces the adapter's list with
     * these categories.
     */
    @Override
    public void displayLibraryList(List<Categories> categoriesList) {
        android.util.Log.d("LibraryFragment", "🎨 displayLibraryList() called");
        android.util.Log.d("LibraryFragment", "📊 Categories to display: " + (categoriesList != null ? categoriesList.size() : "NULL"));

        try {
            adapter.clearCategoriesList();
            libraryemptylayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            adapter.setCategoriesList(categoriesList);
            android.util.Log.d("LibraryFragment", "✅ Categories set to adapter and RecyclerView made visible");
        } catch (NullPointerException e) {
            android.util.Log.e("LibraryFragment", "❌ NullPointerException in displayLibraryList", e);
            e.printStackTrace();
        }
    }

    /**
     * Only logs; the empty layout is neither shown nor hidden here.
     */
    @Override
    public void displayEmptyLibraryList() {
        android.util.Log.w("LibraryFragment", "⚠️ displayEmptyLibraryList() called");
    }

    /**
     * Receives cached categories before the API result. A later displayLibraryList call replaces
     * them.
     */
    @Override
    public void displayStoredLibraryList(List<Categories> categoriesList) {
        android.util.Log.d("LibraryFragment", "💾 displayStoredLibraryList() called");
        android.util.Log.d("LibraryFragment", "📊 Cached categories to display: " + (categoriesList != null ? categoriesList.size() : "NULL"));

        try {
            libraryemptylayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            adapter.clearCategoriesList();
            adapter.setCategoriesList(categoriesList);
            android.util.Log.d("LibraryFragment", "✅ Cached categories set to adapter");
        } catch (NullPointerException e) {
            android.util.Log.e("LibraryFragment", "❌ NullPointerException in displayStoredLibraryList", e);
            e.printStackTrace();
        }
    }

    /**
     * Shows progress and requests page 1 of the category. The logic may answer with cached
     * articles and then with API articles, so displayArticles can be called twice.
     */
    @Override
    public void passSelectedSlug(Categories categorydata) {
        displayProgressBar();
        logic.categoryselected(categorydata,1);
    }

    @Override
    public void displayNoArticlesAvailable() {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(context, getString(R.string.no_articles_available));
    }

    /**
     * The flag lets only the first call open the details screen. For example, if cached articles
     * arrive first, the later API call only hides the progress bar, until onResume resets the
     * flag. The fragment's context must be an Activity for the cast.
     */
    @Override
    public void displayArticles(List<LibraryArticles> articlesList,Categories categoryDetails,int current_page,Integer total_page) {
        hideProgressBar();
        if(!intentToNextScreenDone){
            intentToNextScreenDone = true;
            Intent gotoCategoryDetailActivity = new Intent(context, LibraryCategoryDetailsActivity.class);
            Activity activity = (Activity) context;
            // The cast requires the list object passed in to be Serializable.
            gotoCategoryDetailActivity.putExtra(LibraryCategoryDetailsActivity.ARTICLES_TAG,  (Serializable) articlesList);
            gotoCategoryDetailActivity.putExtra(LibraryCategoryDetailsActivity.CATEGORY_DATA,  categoryDetails);
            activity.startActivity(gotoCategoryDetailActivity);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    @Override
    public void displayReadtime(List<LibraryReadTime> time) {
        
    }

    /**
     * Clearing the logic's view makes its null checks skip any callbacks that arrive after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        logic.setViewinterface(null);
    }

    /**
     * Resets the guard, so returning from the details screen allows another category to open it.
     */
    @Override
    public void onResume() {
        super.onResume();
        intentToNextScreenDone = false;
    }

    /**
     * Reports the screen to Firebase Analytics under the name "Library".
     */
    private void setUpFireBase(){
        FirebaseAnalytics mFirebaseAnalytics  = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "Library", "Library");
    }
}
