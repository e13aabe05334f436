/*
 * Shows a full-screen dialog holding a WebView that loads the URL given to newInstance and handles
 * in-page navigation itself. onCreateDialog builds a bare, transparent Dialog and keeps it in a
 * field. onCreateView inflates the layout and lets ButterKnife fill the view fields, and
 * onViewCreated then configures the WebView and starts the load, so binding must happen first. A
 * progress overlay is shown for each load and hidden when a page finishes. Special marker URLs
 * either reload the starting URL or close the dialog, and so does tapping the close area.
 */
package nhs.ibd.com.nhsibd.features.popUps.webviewPopup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;

public class WebviewPopup extends AppCompatDialogFragment {
    /**
     * Argument key; despite its name, its value is the URL loaded at start and on retry.
     */
    private static final String TITLE_URL = "title";
    Context context;
    private WebViewPopupListener loadScreenListener;
    private Dialog dialog;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rvclose)
    RelativeLayout rvclose;
    @BindView(R.id.progressbar_rl)
    RelativeLayout progressBarLayout;

    /**
     * Stores the given string under TITLE_URL in the fragment's arguments, which survive fragment
     * recreation, so onViewCreated and the retry path can read it back.
     */
    public static WebviewPopup newInstance(Context context, String title) {
        WebviewPopup  fragment = new WebviewPopup();
        Bundle args = new Bundle();
        args.putString(TITLE_URL, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webview_popup, container);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the first load; onPageFinished hides it again.
        progressBarLayout.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);

        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The size is set to the full screen in pixels taken from Utils, then each side is inset
        // by a 50 pixel margin, overriding the MATCH_PARENT values passed to the constructor.
        webViewParams.height = Utils.getScreenHeight();
        webViewParams.width = Utils.getScreenWidth();
        webViewParams.topMargin = 50;
        webViewParams.rightMargin = 50;
        webViewParams.leftMargin = 50;
        webViewParams.bottomMargin = 50;

        webview.setLayoutParams(webViewParams);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted navigation shows the overlay again; the next onPageFinished
                // hides it, but the close markers dismiss the dialog without hiding it.
                progressBarLayout.setVisibility(View.VISIBLE);
                // contains finds the retry marker anywhere in the URL, and the starting URL from
                // the arguments is reloaded instead of following the link.
                if (url.contains("http://pkb-on-try-again/")) {
                    webview.loadUrl(getArguments().getString(TITLE_URL));
                    return true;
                } else if (url.matches("http://pkb-close-on-fail/")||url.matches("http://pkb-close-on-success/")) {
                    dialog.dismiss();
                    return true;
                }
                // Any other URL loads in this same WebView; returning true stops the system from
                // handling it as well.
                view.loadUrl(url);
                return true;
            }
        });

       webview.loadUrl(getArguments().getString(TITLE_URL));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the window the fragment shows: no title bar, full size, transparent background,
        // and not closed by touches outside it. DialogFragment later puts the view from
        // onCreateView in place of this empty root. The field is kept so that the URL handler and
        // the close button can dismiss it.
        RelativeLayout rootView = new RelativeLayout(getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;
    }

    public void setLoadScreenListener(WebViewPopupListener loadingScreenListener) {
        this.loadScreenListener = loadingScreenListener;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rvclose)
    public void onCloseButtonLayoutClicked() {
        dialog.dismiss();
    }
}
