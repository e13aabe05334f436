/*
 * Shows a dialog with a title, an HTML-formatted scrollable body, OK and cancel controls and a
 * checkbox, and reports each action to a SkipTutorialListener. newInstance stores title and body
 * in the fragment arguments, and onViewCreated reads them back. onCreateDialog runs before
 * onCreateView, so the dialog field is already set when ButterKnife attaches the click handlers
 * that dismiss it. The listener must be passed to setLoadScreenListener before the user touches
 * any control.
 */
package nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;

public class SkipTutorialPopup extends AppCompatDialogFragment {

    /**
     * Fragment arguments are restored when the fragment is recreated, so the texts survive
     * recreation.
     */
    public static SkipTutorialPopup newInstance(final String title, final String body) {
        SkipTutorialPopup fragment = new SkipTutorialPopup();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        fragment.setArguments(args);
        return fragment;
    }

    private final static String TITLE_KEY = "title";
    private final static String BODY_KEY = "body";

    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind creates SkipTutorialPopup_ViewBinding, which fills loadHeaderTV and
        // loadBodyTV and attaches the click and checkbox handlers.
        View view = inflater.inflate(R.layout.skip_image_popup, container);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
        // The body is parsed as HTML, so markup in it is rendered as styling rather than shown as
        // text. The movement method lets a long body scroll inside its TextView.
        loadBodyTV.setText(Html.fromHtml(getArguments().getString(BODY_KEY)));
        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams rlp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(rlp);

        dialog = new Dialog(getContext(), R.style.AnimatedDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // DialogFragment later sets the view returned by onCreateView as the dialog's content,
        // replacing this empty layout.
        dialog.setContentView(relativeLayout);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // With a transparent window background, only the inflated layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Taps outside the dialog do not close it, but the back key still cancels it without
        // calling either listener method.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;

    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;

    private SkipTutorialListener skipListener;

    public void setLoadScreenListener(SkipTutorialListener loadScreenListener){
        this.skipListener = loadScreenListener;
    }

    @OnClick(R.id.okButtonLayout)
    public void onCloseButtonLayoutClicked(){
        dialog.dismiss();
        skipListener.okskipButtonClicked();
    }

    @OnClick(R.id.cancelButtonLayout)
    public void onCancelButtonLayoutClicked(){
        dialog.dismiss();
        skipListener.cancelskipButtonClicked();
    }

    /**
     * This runs on every toggle rather than on OK, so the listener can get several calls before OK
     * or cancel is pressed.
     */
    @OnCheckedChanged(R.id.donotShowCB)
    public void checkboxdonotShowCB(boolean donotShowCB){
        skipListener.skipallTutorials(donotShowCB);
    }

}
