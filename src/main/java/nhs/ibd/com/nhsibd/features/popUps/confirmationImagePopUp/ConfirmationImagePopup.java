/*
 * Shows a confirmation pop-up with a title, a scrolling body, an image picked from the title, and
 * OK and close controls. A caller builds it with newInstance, which stores the two strings as
 * fragment arguments, and then registers a ConfirmationListener. After the layout is inflated and
 * its views bound, onViewCreated reads the arguments back, fills in the texts and picks the image
 * and OK label. Each tap closes the pop-up and then reports to the listener, and an OK tap passes
 * the fragment's tag.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUp;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.BaseBottomSheetDialogFragment;

public class ConfirmationImagePopup extends BaseBottomSheetDialogFragment {

    /**
     * Argument keys: newInstance writes with them and onViewCreated reads with them, so both must
     * use the same constant.
     */
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";
    @BindView(R.id.loadHeaderTV)
    TextView loadHeaderTV;
    @BindView(R.id.loadBodyTV)
    TextView loadBodyTV;
    @BindView(R.id.okbuttontext)
    TextView okbuttontext;
    @BindView(R.id.iv_popup)
    ImageView popupIV ;

    /**
     * Set through setConfirmationListener and called with no null check, so it must be set before
     * the user can tap either control.
     */
    private ConfirmationListener loadScreenListener;

    /**
     * The strings go into the fragment's argument Bundle, which the system restores when it
     * recreates the fragment.
     */
    public static ConfirmationImagePopup newInstance(String title, String body) {

        ConfirmationImagePopup fragment = new ConfirmationImagePopup();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(BODY_KEY, body);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.confirmation_image_popup, container);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments().getString(TITLE_KEY);
        loadHeaderTV.setText(getArguments().getString(TITLE_KEY));
        loadBodyTV.setText(getArguments().getString(BODY_KEY));

        // The first matching branch wins, and with no match the image and OK label keep their
        // layout defaults. String.matches treats the resource text as a regular expression over
        // the whole title. The tutorial branch instead ignores case and outer spaces: if that
        // resource read "Restart Tutorial", a title of "  restart tutorial " would still match it.
        if(title.matches(getString(R.string.promsconfirmtitle))){
            popupIV.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.proms_clip));
        }else if( title.trim().equalsIgnoreCase(getString(R.string.restartTutorialTitle))){
            popupIV.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.tutorial_dialog));
        }else if(title.matches(getString(R.string.feedback_submit_title))){
            popupIV.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.feedback_submit));
            // The feedback and biometric branches also relabel the OK control to suit the action
            // it leads to.
            okbuttontext.setText(getString(R.string.review));
        }else if(title.matches(getString(R.string.biometricauth))){
            popupIV.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.settingslock));
            okbuttontext.setText(getString(R.string.settings_title));
        }
        // Lets the body scroll inside its view when the text is taller than the view.
        loadBodyTV.setMovementMethod(new ScrollingMovementMethod());
    }

    public void setConfirmationListener(ConfirmationListener listener){
        loadScreenListener = listener;
    }

    @OnClick(R.id.okbuttontext)
    public void onOkButtonLayoutClicked(){
        // The pop-up is dismissed before the listener runs, and getTag() returns the tag given
        // when it was shown, so one listener can tell several pop-ups apart.
        this.dismiss();
        loadScreenListener.okButtonClicked(getTag());
    }

    @OnClick(R.id.closeButtonLayout)
    public void onCloseButtonLayoutClicked(){
        // Close reports cancelButtonClicked, which takes no tag.
        this.dismiss();
        loadScreenListener.cancelButtonClicked();
    }

}
