/*
 * Dialog fragment that shows a header and body message, with a continue button that notifies a
 * registered listener and then closes the dialog. A factory method stores the texts and a mode
 * number as arguments. onViewCreated reads them back and either sets the texts directly or turns
 * the body into a tappable e-mail link. onCreateDialog builds a full-screen, rounded-corner window
 * that can be dismissed by tapping outside it. The context saved in onCreateView is what the link
 * code uses to look up the feedback address.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.dialogs.BasePercentageDialogFragment;

public class HospitalNotRegisteredPopup extends BasePercentageDialogFragment {

    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;
    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;
    @BindView(R.id.tvloadBodysmall)
    TextView tvloadBodysmall;

    private HospitalNotRegisteredPopUpListener loadScreenListener;

    private Dialog dialog;

    /**
     * Argument keys; the header string is stored under TITLE_KEY and the body under BODY_KEY.
     */
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";
    private static final String WHAT_KEY = "key";

/**
 * Set in onCreateView, which runs before onViewCreated and so before displayClickablePopup reads
 * it.
 */
Context context;

    /**
     * The header parameter goes under TITLE_KEY and the title parameter under BODY_KEY; key
     * chooses the layout mode in onViewCreated.
     */
    public static HospitalNotRegisteredPopup newInstance(String header,String title, int key) {

        HospitalNotRegisteredPopup detail = new HospitalNotRegisteredPopup();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, header);
        bundle.putString(BODY_KEY, title);
        bundle.putInt(WHAT_KEY, key);
        detail.setArguments(bundle);
        return detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hospital_screen_popup, container);
        ButterKnife.bind(this, v);
        context = getActivity();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mode 1 shows the header, the body and the small body text. Mode 3 hides the small text.
        // Any other value, e.g. 2, also hides the small text, leaves the header as the layout has
        // it and shows the body with a clickable feedback address.
        if (getArguments().getInt(WHAT_KEY) == 1) {
            loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
            loadBodyTV.setText(getArguments().getString(BODY_KEY));
        } else if (getArguments().getInt(WHAT_KEY) == 3) {
            tvloadBodysmall.setVisibility(View.GONE);
            loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
            loadBodyTV.setText(getArguments().getString(BODY_KEY));
        } else {
            tvloadBodysmall.setVisibility(View.GONE);
            displayClickablePopup(getArguments().getString(BODY_KEY));
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is sized to fill the parent and given a rounded white background. The
        // fragment's own view comes from onCreateView.
        RelativeLayout root = new RelativeLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_bg_rounded_corners);
        }
        // Tapping outside closes the dialog without calling the listener; only the continue button
        // calls onContinue.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void setLoadScreenListener(HospitalNotRegisteredPopUpListener loadScreenListener) {
        this.loadScreenListener = loadScreenListener;
    }

    /**
     * setLoadScreenListener must have been called before this runs. The listener is notified first
     * and then the dialog is dismissed.
     */
    @OnClick(R.id.continued)
    public void onCloseButtonLayoutClicked() {
        loadScreenListener.onContinue();
        dialog.dismiss();
    }



    public void displayClickablePopup(String text) {
        // The feedback address string is compiled as a regular expression and searched for in the
        // body text. Matching ranges get the clickable span, drawn underlined in the e-mail
        // colour.
        SpannableString ss = new SpannableString(text);
        // Every occurrence of the feedback address opens an e-mail chooser
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View textView) {
                // Builds a send intent with the feedback address as recipient and a fixed subject
                // and empty body, and lets the user pick an app through a chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {context.getString(R.string.feedbackemail)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(intent, "Send Email"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.emailcolor));
                ds.setUnderlineText(true);
            }
        };
        Pattern pattern = Pattern.compile(context.getString(R.string.feedbackemail));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            ss.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what routes taps on the TextView to the span's onClick; without it
        // the span would only be styled.
        loadBodyTV.setMovementMethod(LinkMovementMethod.getInstance());
        loadBodyTV.setText(ss);
    }

}
