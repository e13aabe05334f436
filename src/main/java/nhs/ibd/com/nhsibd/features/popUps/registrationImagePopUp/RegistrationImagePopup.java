/*
 * Shows a title-less dialog with a fixed image and a scrollable body text passed through the
 * argument Bundle. onCreateDialog builds the window, onCreateView inflates the layout and binds
 * views through ButterKnife, and onViewCreated fills them in. Tapping the continue layout calls
 * the listener's okPressed and then dismisses the dialog kept from onCreateDialog, so
 * setLoadScreenListener must be called before the user can tap.
 */
package nhs.ibd.com.nhsibd.features.popUps.registrationImagePopUp;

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

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener;

public class RegistrationImagePopup extends AppCompatDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY  = "body";
    public RegistrationImagePopup() { }

    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;

    @BindView(R.id.iv_popup)
    ImageView popupIV;

    /**
     * Set through setLoadScreenListener; it is not saved in the arguments Bundle.
     */
    private SubmitPopupListener loadScreenListener;
    /**
     * Kept from onCreateDialog so the click handler can dismiss that same dialog.
     */
    private Dialog              dialog;


    public static RegistrationImagePopup newInstance(String body) {
        RegistrationImagePopup fragment = new RegistrationImagePopup();
        Bundle args = new Bundle();
        args.putString(BODY_KEY, body);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.registration_image_popup, container);
        // Fills the @BindView fields and hooks the @OnClick method, so the view fields are usable
        // only after this call.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadBodyTV.setText(getArguments().getString(BODY_KEY));
        popupIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.reg_popup_image));
        // Lets body text longer than the TextView scroll inside its bounds.
        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty wrap-content RelativeLayout is only the dialog's initial content;
        // DialogFragment later sets the fragment's own view from onCreateView as the content.
        RelativeLayout parentViewGroup = new RelativeLayout(getContext());
        parentViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog( getContext(), R.style.AnimatedDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parentViewGroup);

        if ( dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background removes the default dialog frame so only the
            // inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Only touches outside the dialog are blocked from closing it; cancelling with back stays
        // at the default.
        dialog.setCanceledOnTouchOutside(false);
        return  dialog;
    }



    public void setLoadScreenListener(SubmitPopupListener loadScreenListener) {
        this.loadScreenListener = loadScreenListener;
    }

    @OnClick(R.id.continueButtonLayout)
    public void onOkButtonLayoutClicked() {
        // The listener is notified before the dialog is dismissed.
        loadScreenListener.okPressed();
        dialog.dismiss();
    }
}
