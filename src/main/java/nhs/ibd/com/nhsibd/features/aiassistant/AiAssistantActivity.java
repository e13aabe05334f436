/*
 * Shows a web page in a full-screen WebView under a custom toolbar. onCreate must run setupUI
 * before setupWebView, because binding fills the webview and progress views that setupWebView
 * uses. setupWebView reads optional user and card ids from the launching intent, builds the page
 * URL from them and configures the WebView. It then loads the page, with a progress overlay shown
 * until loading finishes or fails. Back presses walk the WebView history before leaving the
 * screen, and onDestroy tears the WebView down.
 */
package nhs.ibd.com.nhsibd.features.aiassistant;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class AiAssistantActivity extends NhsBaseActivity
{
    private static final String TAG = "AiAssistantActivity";
    /**
     * The trailing slash puts the query built in buildUrl right after a path separator, giving
     * API_BASE_URL followed by /?userID=...
     */
    public static final String BASE_URL = nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL + "/";

    // Intent extra keys for optional query parameters
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CARD_ID = "cardId";

    /**
     * Both stay null when the intent lacks the matching extra, and buildUrl handles that case.
     */
    private String userId;
    private String cardId;

    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupUI();
        setupWebView();
    }

    private void setupWebView()
    {
        // Get optional parameters from intent extras
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        cardId = getIntent().getStringExtra(EXTRA_CARD_ID);

        Log.d(TAG, "Setting up AI Assistant WebView with userId: " + userId + ", cardId: " + cardId);

        String url = buildUrl();
        Log.d(TAG, "Loading URL: " + url);

        // Show progress bar initially
        progressBarLayout.setVisibility(View.VISIBLE);

        // Configure WebView settings
        WebSettings webSettings = webview.getSettings();
        // JavaScript and DOM storage are on. Wide viewport with overview mode lays the page out at
        // its own viewport width and starts it zoomed to fit, and all zooming is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);

        // File and content access, mixed content handling
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Set WebViewClient to handle navigation and errors
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Both this callback and onReceivedError hide the overlay, so a failed load does
                // not leave the progress bar showing.
                super.onPageFinished(view, url);
                // Hide progress bar when page finishes loading
                progressBarLayout.setVisibility(View.GONE);
                Log.d(TAG, "Page finished loading: " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBarLayout.setVisibility(View.GONE);
                Log.e(TAG, "WebView error: " + errorCode + " - " + description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Allow all navigation within the WebView
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient());

        // Load the URL
        webview.loadUrl(url);
    }

    /**
     * Builds BASE_URL plus a query. For userId "a b" and cardId "7" it returns
     * BASE_URL?userID=a%20b&cardID=7. A null userId still adds an empty userID= parameter, while a
     * null or empty cardId leaves out cardID entirely.
     */
    private String buildUrl()
    {
        StringBuilder urlBuilder = new StringBuilder(BASE_URL);

        // Add userID (empty when not provided)
        urlBuilder.append("?userID=").append(userId != null ? Uri.encode(userId) : "");

        // Add cardID if provided
        if (cardId != null && !cardId.isEmpty())
        {
            urlBuilder.append("&cardID=").append(Uri.encode(cardId));
        }


        return urlBuilder.toString();
    }

    /**
     * Back first steps through pages visited inside the WebView, and closes the activity only when
     * there is no earlier page.
     */
    @Override
    public void onBackPressed()
    {
        // Handle WebView back navigation
        if (webview.canGoBack())
        {
            webview.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy()
    {
        // Clean up WebView to prevent memory leaks
        if (webview != null)
        {
            // about:blank, history and cache are cleared while the WebView is still usable.
            // destroy() comes last because the view must not be used after it. The null check
            // skips teardown if the field was never bound.
            webview.loadUrl("about:blank");
            webview.clearHistory();
            webview.clearCache(true);
            webview.onPause();
            webview.removeAllViews();
            webview.destroyDrawingCache();
            webview.destroy();
        }
        super.onDestroy();
    }

    private void setupUI()
    {
        // setContentView must come before ButterKnife.bind(this), which looks up views in the
        // activity's window; the bound fields stay null until then.
        setContentView(R.layout.activity_ai_assistant);
        ButterKnife.bind(this);
        setupToolbar();
    }

    private void setupToolbar()
    {
        setToolbarData("", null);
        // customToolbar is set here only because ButterKnife.bind ran just before, in setupUI.
        customToolbar.setCloseButtonImg(R.drawable.ic_close);
    }
}
