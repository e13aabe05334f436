/*
 * Shows one library article in a WebView and turns how far the reader has scrolled into a
 * read-time progress bar. onCreate reads the article, its category and a deep-link flag from the
 * intent, asks the injected logic for toolbar data, then setUpdata restores any stored progress
 * and loads the article URL. After each page finishes, the page height arrives through the
 * JavaScript bridge, or is measured natively after a one-second fallback, and becomes the
 * scrollable distance in contentHeight. Scroll events then map position to progress, and onPause
 * saves the best value reached unless the screen came from a deep link.
 */
package nhs.ibd.com.nhsibd.features.library.libraryWebView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails.LibraryCategoryDetailsActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;

public class LibraryWebViewActivity extends NhsBaseActivity implements LibraryViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Intent extra key under which the caller passes the serialized LibraryArticles; setUpdata
     * dereferences it at once, so the extra must be present.
     */
    public static final String ARTICLESDATA = "articlesdata";
    @BindView(R.id.tvtitle)
    TextView tvtitle;

    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.tvtime)
    TextView tvtime;

    @BindView(R.id.webview)
    ObservableWebView webView;

    @BindView(R.id.timeprogressbar)
    ProgressBar timeprogresbar;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    LibraryArticles articles;
    private Categories categorydata;

    Context context;

    /**
     * Best progress reached so far, in progress-bar units (read minutes × 100); restored from the
     * stored value and saved in onPause.
     */
    float lasttimeconsumed = 0;
    float currentScrollPosition;

    /**
     * Scrollable height in device pixels (content height minus view height); 1 is a sentinel for
     * not yet measured, so setupOnScroll measures only while it still holds 1.
     */
    private int contentHeight = 1;
    private boolean isDeepLink;

    /**
     * Set once the JavaScript resize callback has run; the delayed fallback in onPageFinished
     * measures natively only while this is false, and nothing resets it for later pages.
     */
    boolean interfacemethodcalled = false;

    @Inject
    LibraryLogicInterface logic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_web_view);
        ButterKnife.bind(this);
        // Injection runs before setupToolbar, which calls the injected logic.
        initDependencies();
        context = this;

        articles = (LibraryArticles) getIntent().getSerializableExtra(ARTICLESDATA);
        categorydata = (Categories) getIntent().getSerializableExtra(LibraryCategoryDetailsActivity.CATEGORY_DATA);
        isDeepLink = getIntent().getBooleanExtra("isDeepLink", false);
        setupToolbar();
        setUpdata();
        checkIfInternet();
        setUpFireBase("(Library) Article Description");
    }



    private void setUpdata() {

        // A stored value means the article was read before, so progress resumes from it instead of
        // zero.
        if(articles.getAlreadyreadtime() != null){
            lasttimeconsumed = articles.getAlreadyreadtime();
        }
        tvtitle.setText((articles.getTitle()));
        tvtime.setText((articles.getReadTime() + " MIN READ"));

        // Max is read minutes × 100, so a 5-minute article has max 500 and half-way is 250.
        timeprogresbar.setMax(articles.getReadTime() * 100);
        if(articles.getAlreadyreadtime() != null){
            timeprogresbar.setProgress(articles.getAlreadyreadtime());

        }

        //web view stuff
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setVerticalScrollBarEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //we need this to get the content height instead of the screen
        webView.addJavascriptInterface(new WebAppInterface(), "AndroidFunction");

        webView.setWebViewClient(new WebViewClient() {



            // Keeps link navigation inside this WebView: shows the loading overlay, loads the URL
            // itself and returns true so default handling is skipped; onPageFinished hides the
            // overlay again.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressBarLayout.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs script in the page that passes document.body.scrollHeight, in CSS pixels,
                // to WebAppInterface.resize.
                view.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");

                progressBarLayout.setVisibility(View.GONE);
                // Gives the JavaScript callback one second; if it has not run by then, tracking is
                // set up from the native content height instead.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if (!interfacemethodcalled) { //this will execute only if the above method does not get called

                            setupOnScroll(webView);
                        }

                    }
                }, 1000);
            }

        });

        webView.loadUrl(articles.getPermalink());



    }

    /**
     * Sets the initial banner state; later changes arrive through onNetworkConnectionChanged.
     */
    private void checkIfInternet() {
        if (!NhsApplication.getInstance().getNetworkState()) {
            showLayout();

        } else {
            hideLayout();
        }
    }



    /**
     * Chooses between watching scroll and marking the article complete. Example: content 3000 px
     * on a 1200 px view gives contentHeight 1800, so scroll is watched; content that fits leaves
     * it zero or negative and the bar jumps to its maximum.
     */
    private void setupOnScroll(final WebView view) {


        if (contentHeight == 1) { //to prevent from overriding the first time
            // Measured as resize does: CSS pixels to device pixels, less the view height.
            contentHeight = (int) (view.getContentHeight() * getResources().getDisplayMetrics().density) - view.getHeight();
        }
        if (contentHeight > 0) //if the content is taller than the webview then scroll
            checkWebviewScroll(view);
        else { //update the progress bar if loaded content is fully visible
            currentScrollPosition = contentHeight;
            // A fraction of 1 means full progress, the bar's maximum.
            float timeconsumed = (articles.getReadTime() * 100) * 1;
            timeprogresbar.setProgress((int) Math.ceil(timeconsumed));
            lasttimeconsumed = timeconsumed;
        }

    }

    /**
     * Setting the callback replaces any earlier one, so repeated calls leave a single listener.
     * Only downward scrolls can raise progress, and only past the previous best, so scrolling back
     * up never lowers the bar.
     */
    private void checkWebviewScroll(final WebView view) {
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int horizontal, int vertical, int oldHorizontal, int oldVertical) {
                if (vertical > oldVertical) {
                    //check progress and update the progress bar if necessary
                    float timeconsumed = calculateProgression(view) * (articles.getReadTime() * 100);
                    if (lasttimeconsumed < timeconsumed) {
                        timeprogresbar.setProgress((int) Math.ceil(timeconsumed));
                        lasttimeconsumed = timeconsumed;
                    }

                }
            }
        });
    }


    private void setupToolbar() {
        logic.provideInfoModel();
    }

    /**
     * View callback that receives the info model and fills the toolbar with the library title.
     */
    @Override
    public  void setProvidedInfoModel(InfoModel infoModel){
        setToolbarData(getString(R.string.library),infoModel);
    }




    private void initDependencies() {
        DaggerLibraryComponent
                .builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .libraryDIModule(new LibraryDIModule(this, context))
                .build()
                .inject(this);
    }

    /**
     * Only the toolbar home button is handled; any other item id throws IllegalArgumentException.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        throw new IllegalArgumentException("Unknown menu item passed");
    }

    /**
     * Back steps through the WebView's own history first; only when none is left does the activity
     * close with a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right);
        }
    }

    /**
     * Fraction of the scrollable distance travelled: the WebView's scrollY divided by
     * contentHeight, copied into a float local so the division is not integer division.
     */
    private float calculateProgression(WebView view) {
        currentScrollPosition = webView.getScrollY();
        float contentHeight = this.contentHeight;
        return currentScrollPosition / contentHeight;
    }


    /**
     * The remaining LibraryViewInterface callbacks have no work on this screen and stay empty.
     */
    @Override
    public void displayLibraryList(List<Categories> librarydata) {

    }

    @Override
    public void displayEmptyLibraryList() {

    }

    @Override
    public void displayArticles(List<LibraryArticles> data, Categories parentcategory, int currentposition, Integer moretiediscription) {

    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void displayNoArticlesAvailable() {

    }

    @Override
    public void passSelectedSlug(Categories slug) {


    }

    /**
     * Saves on every pause, truncating progress to an int and keying it by article id and
     * categories; deep-linked articles are skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        LibraryReadTime libraryReadTime = new LibraryReadTime();
        libraryReadTime.setId(articles.getId());
        libraryReadTime.setCategories(articles.getCategories());
        libraryReadTime.setAlreadyreadtime((int) lasttimeconsumed);
        if (!isDeepLink) {
            logic.saveReadTime(libraryReadTime);
        }
    }

    @Override
    public void displayReadtime(List<LibraryReadTime> librarydata) {

    }

    @Override
    public void displayStoredLibraryList(List<Categories> library){

    }

    @Override
    public void displayMessage(String message){

    }


    //receives the page's content height from JavaScript
    public class WebAppInterface {
        Context mContext;

        /**
         * Called from page script with the body height in CSS pixels; scales by screen density,
         * subtracts the view height, marks the bridge as answered and starts tracking. Example:
         * 1500 CSS px at density 2.0 on a 1200 px view gives 3000 − 1200 = 1800.
         */
        @JavascriptInterface
        public void resize(final float height) {
            float webcontentheight = (height * getResources().getDisplayMetrics().density);
            contentHeight = (int) webcontentheight - webView.getHeight();
            interfacemethodcalled = true;
            setupOnScroll(webView);
        }
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);

    }

    /**
     * Same banner toggle as checkIfInternet, driven by live connectivity changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }
    }


    /**
     * Reports this screen to Firebase Analytics, using the given name as both screen name and
     * class override.
     */
    private void setUpFireBase(String name) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(this, name, name);
    }

}
