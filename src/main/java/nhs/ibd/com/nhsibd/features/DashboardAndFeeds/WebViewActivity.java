/*
 * Opens the page given by the launching Intent's "url" extra in a WebView and shows the "title"
 * extra in the toolbar. onCreate must run setupUI before setupWebView, because the bound views and
 * the url stay null until setupUI has set the layout, bound the views and read the extras. A
 * loading overlay covers the page until a load finishes.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;

public class WebViewActivity extends NhsBaseActivity {

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.webview)
    WebView webview;

    private String urlString, title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUI();
        setupWebView();
    }

    private void setupWebView() {


        progressBarLayout.setVisibility(View.VISIBLE);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(urlString);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load tapped links itself, so navigation stays
                // inside this screen.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String urlString) {
                super.onPageFinished(view, urlString);
                // This runs after every finished load and hides the overlay.
                progressBarLayout.setVisibility(View.GONE);
            }

        });

    }

    private void setupUI() {
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        this.title = getIntent().getStringExtra("title");
        this.urlString = getIntent().getStringExtra("url");

        setupToolbar();
    }

    private void setupToolbar() {

        setToolbarData(title, null);

    }


}
