/*
 * Screen that lists the articles of one category, seeded from intent extras and extended page by
 * page as the user scrolls. onCreate injects the logic object with Dagger and binds views. It then
 * requests page 1 from the logic and at once shows the article list passed in the intent. Results
 * come back through the LibraryViewInterface callbacks: displayArticles feeds the adapter and sets
 * the paging state that the scroll listener reads. displayReadtime, answering the request made in
 * each onResume, pushes read progress into the adapter. A connectivity layout is shown or hidden
 * from the network state at start and on each connectivity change.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.DaggerLibraryComponent;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryDIModule;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryLogicInterface;
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryViewInterface;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class LibraryCategoryDetailsActivity extends NhsBaseActivity implements LibraryViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.rvarticles)
    RecyclerView recyclerview;
    @BindView(R.id.tvnofeed)
    TextView tvnofeed;
    @BindView(R.id.libraryemptylayout)
    View libraryemptylayout;
    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;

    /**
     * Intent extra keys; the articles adapter reuses CATEGORY_DATA when it opens an article.
     */
    public static String ARTICLES_TAG = "articlesdata";
    public static String CATEGORY_DATA = "category";

    private List<LibraryArticles> articlesList;
    private LibraryArticlesRecyclerAdapter adapter;
    private Context context;
    private Categories categorydata;
    List<LibraryReadTime> articlesReadList;
    int visibleItemCount, totalItemCount, pastVisiblesItems, totalpages;
    /**
     * Paging state shared by displayArticles and the scroll listener: loading says whether another
     * page may be requested, and currentLoadedPage holds the page number to ask for next.
     */
    private boolean loading = true;
    int currentLoadedPage = 1;
    @Inject
    LibraryLogicInterface logic;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_articles);

        ButterKnife.bind(this);
        initDependencies();
        context = this;
        articlesList = (List<LibraryArticles>) getIntent().getSerializableExtra(ARTICLES_TAG);
        categorydata = (Categories) getIntent().getSerializableExtra(CATEGORY_DATA);

        checkIfInternet();
        setToolbar();
        setupRecyclerViews();
        onScrollSetup();
        logic.getArticlesListFromApi(1, categorydata);
        // Shows the intent's articles as page 1 of 1, which clears the adapter, replaces its
        // contents and leaves loading false until a later displayArticles reports more pages.
        displayArticles(articlesList, categorydata, 1,1);
        setUpFireBase("(Library) Article List");
    }

    private void setToolbar() {
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setToolbarData(getString(R.string.library), infoModel);
    }

    private void initDependencies() {
        DaggerLibraryComponent
                .builder()
                .netComponent(
                        ((NhsApplication) getApplicationContext())
                                .getNetComponent())
                .libraryDIModule(new LibraryDIModule(this, context))
                .build()
                .inject(this);
    }

    private void checkIfInternet() {
        boolean isconn = NhsApplication.getInstance().getNetworkState();
        if (!isconn) {
            showLayout();

        } else {
            hideLayout();
        }
    }

    // Loads the next page once the list is scrolled to its end
    private void onScrollSetup() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // True once the last visible row is the last item: with 10 items, 4 children
                    // shown and the first visible at 6, 4 + 6 >= 10 fires.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before the request so further scroll events do not ask for the
                        // same page again while it loads.
                        loading = false;
                        logic.getArticlesListFromApi(currentLoadedPage, categorydata);
                    }
                }
            }
        });
    }

    private void setupRecyclerViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // articlesReadList is still null here, so rows show no read progress until displayReadtime
        // supplies a list.
        adapter = new LibraryArticlesRecyclerAdapter(context, this, categorydata, articlesReadList);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this, message);

    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The category-list and selection callbacks have no use on this screen and do nothing.
     */
    @Override
    public void displayLibraryList(List<Categories> categories) {

    }

    @Override
    public void displayStoredLibraryList(List<Categories> categoriesList) {

    }

    @Override
    public void passSelectedSlug(Categories categories) {

    }

    @Override
    public void displayEmptyLibraryList() {
    }

    @Override
    public void displayNoArticlesAvailable() {

    }

    @Override
    public void displayArticles(List<LibraryArticles> articles, Categories categorydata, int curPage, Integer totalPages) {
        try {
            // Unboxes totalPages, so a null count throws a NullPointerException that the catch
            // below swallows.
            if(totalPages == 1) {
                adapter.clearArticlesList();
            }
            libraryemptylayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            totalpages = totalPages;
            currentLoadedPage = curPage;
            // Sets the next page to fetch: curPage 1 of 3 leaves currentLoadedPage at 2 with
            // loading on, while curPage 3 of 3 keeps it at 3 with loading off, so scrolling asks
            // for nothing more.
            if (currentLoadedPage < totalpages) {
                currentLoadedPage = currentLoadedPage + 1;
                loading = true;
            } else{
                loading = false;
            }

            // Passes curPage, not the advanced currentLoadedPage, so the adapter replaces its rows
            // on page 1 and appends on later pages.
            adapter.setArticlesList(articles, curPage);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void displayReadtime(List<LibraryReadTime> articlesReadList) {

        this.articlesReadList = articlesReadList;
        // The adapter's setReadList does not notify, so the redraw below is what refreshes the
        // progress bars.
        adapter.setReadList(articlesReadList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for read times of the intent's articles each time the screen resumes; the answer
        // arrives through displayReadtime.
        logic.getReadTimeForArticles(articlesList);
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }
    }

    private void setUpFireBase(String screenName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // The screen name is also given as the class override, so analytics reports this name
        // instead of the activity class.
        analytics.setCurrentScreen(this, screenName, screenName);
    }
}
