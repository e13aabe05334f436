/*
 * Shows a full-width, title-less dialog with a header, body and image, choosing the image by
 * comparing the header text with known string resources. Title, body and an image URL travel in
 * the argument Bundle from newInstance; onCreateDialog builds the window, onCreateView inflates
 * and binds views, and onViewCreated fills them. The ok and close layouts both notify the
 * listener, with okPressed or hidePopUp, and then dismiss the stored dialog, so a listener must be
 * set first.
 */
package nhs.ibd.com.nhsibd.features.popUps.submit_image_popup;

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
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener;

public class SubmitImagePopup extends AppCompatDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY  = "body";
    /**
     * Read only when the header matches the programme pop-up title.
     */
    private static final String URL_KEY  = "url";

    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;

    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;

    @BindView(R.id.close)
    TextView closeTV;

    @BindView(R.id.iv_popup)
    ImageView popupIV;

    private SubmitPopupListener loadScreenListener;
    private Dialog              dialog;


    public static SubmitImagePopup newInstance(String title, String body, String imageUrl) {
        SubmitImagePopup fragment = new SubmitImagePopup();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        args.putString(URL_KEY, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.submit_image_popup, container);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String headerString = getArguments().getString(TITLE_KEY);
        loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
        loadBodyTV.setText(getArguments().getString(BODY_KEY));

        // String.matches treats the resource text as a regular expression that must match the
        // whole header, so regex characters in a resource are not taken literally. The four checks
        // are separate ifs, and a header matching none keeps the layout's default image.
        if(headerString.matches(getString(R.string.proms_submit_title)))
            popupIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.proms_leaf));
        if(headerString.matches(getString(R.string.feedback_submit_title)))
            popupIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.feedback_submit));
        if(headerString.matches(getString(R.string.programmePopupTitle))){
            // For the programme title the image loads from the URL argument through Picasso, shows
            // the placeholder until loaded, and is scaled with fit and centerCrop to fill the
            // view.
            Picasso.get().load(getArguments().getString(URL_KEY)).
                    placeholder(getContext().getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).
                    fit().centerCrop().into(popupIV);
            // On the programme pop-up the close label reads "YES!" instead of its layout text.
            closeTV.setText("YES!");
        }
        if(headerString.matches(getString(R.string.congratulations))) {
            // Sets all four image margins to 1 pixel before showing the completion image.
            setMargins(popupIV, 1,1,1,1);
            popupIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ahs_programme_complete));
        }
        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout parentViewGroup = new RelativeLayout(getContext());
        // Match-parent width here and in setLayout below makes the dialog window span the screen
        // width.
        parentViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog( getContext(), R.style.AnimatedDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parentViewGroup);

        if ( dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Only touches outside the dialog are blocked from closing it.
        dialog.setCanceledOnTouchOutside(false);
        return  dialog;
    }



    public void setLoadScreenListener(SubmitPopupListener loadScreenListener) {
        this.loadScreenListener = loadScreenListener;
    }

    @OnClick(R.id.okButtonLayout)
    public void onOkButtonLayoutClicked() {
        loadScreenListener.okPressed();
        dialog.dismiss();
    }

    @OnClick(R.id.closeButtonLayout)
    public void onCloseButtonLayoutClicked() {
        // Close reports hidePopUp rather than okPressed, then dismisses the same way as ok.
        loadScreenListener.hidePopUp();
        dialog.dismiss();
    }

    /**
     * Does nothing when the view's layout params do not support margins; requestLayout makes the
     * new pixel margins take effect.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
