/*
 * Shows a confirmation dialog with a heading, a title, a scrolling body, an image loaded from a
 * URL and a proceed label, plus three ways to close it. newInstance packs the strings into
 * arguments. onCreateDialog builds the Dialog window and keeps it in a field, onCreateView
 * inflates the content, and onViewCreated fills it from the arguments. Each click handler closes
 * that stored Dialog and then, if a ConfirmationListener was set, reports OK or cancel.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUpWithCancel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;

public class ConfirmationImagePopupWithCancel extends AppCompatDialogFragment {

    /**
     * Argument keys: the same constant must be used to write in newInstance and to read in
     * onViewCreated.
     */
    private static final String PROCEED_KEY = "proceed";
    private static final String CANCEL_KEY = "cancel";
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";
    private static final String MAIN_TITLE = "maintitle";
    private static final String MAIN_IMAGE = "image";
    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;
    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;

    @BindView(R.id.okbuttontext)
    TextView okbuttontext;
    @BindView(R.id.tvheading)
    TextView tvheading;
    @BindView(R.id.iv_popup)
    ImageView popupIV ;
    /**
     * Created in onCreateDialog and used by dismiss and every click handler, so those need
     * onCreateDialog to have run first.
     */
    private Dialog dialog;

    private ConfirmationListener loadScreenListener;


    /**
     * The parameter order differs from the order in which the values are stored, so callers pass
     * the image URL first and the heading last.
     */
    public static ConfirmationImagePopupWithCancel newInstance(String url, String proceed, String cancel, String title, String body, String maintitle) {

        ConfirmationImagePopupWithCancel fragment = new ConfirmationImagePopupWithCancel();

        Bundle bundle = new Bundle();
        bundle.putString(MAIN_IMAGE, url);
        bundle.putString(MAIN_TITLE, maintitle);
        bundle.putString(PROCEED_KEY, proceed);
        bundle.putString(CANCEL_KEY, cancel);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(BODY_KEY, body);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.confirmation_image_popup_with_cancel, container);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
        loadBodyTV.setText(getArguments().getString(BODY_KEY));
        // The OK label comes from the proceed argument rather than from the layout.
        okbuttontext.setText(getArguments().getString(PROCEED_KEY));
        tvheading.setText(getArguments().getString(MAIN_TITLE));

       String imageurl = getArguments().getString(MAIN_IMAGE);
        // The placeholder shows while the image loads.
        Picasso.get().load(imageurl)
                .placeholder(getContext().getResources().getDrawable(R.drawable.ahs_programme_placeholder_header))
                .into(popupIV);

        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A bare RelativeLayout fills the dialog until DialogFragment swaps in the view returned
        // by onCreateView.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(getContext(), R.style.AnimatedDialogTheme);
        // With no title bar and a transparent window background, only the layout's own drawing
        // shows, in a window sized to its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Touches outside the dialog are ignored instead of closing it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setConfirmationListener(ConfirmationListener listener){
        loadScreenListener = listener;
    }

    @Override
    public void dismiss() {
            dialog.dismiss();
    }


    @OnClick(R.id.okButtonLayout)
    public void onOkButtonLayoutClicked(){
        dialog.dismiss();
        // OK always reports the fixed tag "NONE", and the listener is optional here because of the
        // null check.
        if (loadScreenListener != null) loadScreenListener.okButtonClicked("NONE");
    }

    @OnClick(R.id.closeButtonLayout)
    public void onCloseButtonLayoutClicked(){
        dialog.dismiss();
        // The close layout and the iv_cancel image both report cancelButtonClicked, so a listener
        // cannot tell which one was used.
        if (loadScreenListener != null) loadScreenListener.cancelButtonClicked();
    }

    @OnClick(R.id.iv_cancel)
    public void onCancelButtonLayoutClicked(){
        dialog.dismiss();
        if (loadScreenListener != null) loadScreenListener.cancelButtonClicked();
    }

}
