/*
 * Shows a bottom-sheet confirmation dialog whose title, body and two button labels travel in the
 * fragment's argument Bundle, set by newInstance and read back in onCreateView. onCreateView
 * pushes these values into the base sheet's setters, then wires the solid button to the listener's
 * okButtonClicked and the text button to cancelButtonClicked. The listener is a plain field, not
 * stored in the arguments, so clicks are ignored until setConfirmationListener is called.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationPopup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;

public class ConfirmationPopUp extends CustomBottomSheetDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String BODY_KEY = "body";
    private static final String OK_KEY = "ok";
    private static final String CANCEL_KEY = "cancel";
    private static final String SOLID_BUTTON_RIGHT_IMAGE = "solidButtonRightImage";

    private ConfirmationListener confirmationListener;

    public ConfirmationPopUp() {
    }

    public static ConfirmationPopUp newInstance(String okText, String cancelText, String title, String body) {
        ConfirmationPopUp confirmationPopUp = new ConfirmationPopUp();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        args.putString(OK_KEY, okText);
        args.putString(CANCEL_KEY, cancelText);
        confirmationPopUp.setArguments(args);
        return confirmationPopUp;
    }

    /**
     * Builds the four-string version first, then adds the drawable resource id to that same Bundle
     * under its own key.
     */
    public static ConfirmationPopUp newInstance(String okText, String cancelText, String title, String body, Integer drawableRight) {
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(okText, cancelText, title, body);
        confirmationPopUp.getArguments().putInt(SOLID_BUTTON_RIGHT_IMAGE, drawableRight);
        return confirmationPopUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setDialogTitle(requireArguments().getString(TITLE_KEY));
        setDialogText(requireArguments().getString(BODY_KEY));
        // A null cancel or ok label falls back to the cancel and proceed string resources; for
        // example, newInstance with cancelText null shows the cancel resource text.
        setTextButtonText(requireArguments().getString(CANCEL_KEY) == null ?
                getString(R.string.cancel) :
                requireArguments().getString(CANCEL_KEY));
        setSolidButtonText(requireArguments().getString(OK_KEY) == null ?
                getString(R.string.proceed) :
                requireArguments().getString(OK_KEY));
        // The method references are passed as callbacks, which is why both handlers return
        // Kotlin's Unit.
        setSolidButtonCallback(this::confirmCLicked);
        setTextButtonCallback(this::cancelCLicked);
        // Bundle.getInt returns 0 when the key is absent, so the four-argument factory leads to 0
        // being passed as the drawable resource.
        setSolidButtonRightDrawableRes(requireArguments().getInt(SOLID_BUTTON_RIGHT_IMAGE));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setConfirmationListener(ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    /**
     * Always reports NONE_TAG as the tag, and does nothing when no listener has been set.
     */
    private Unit confirmCLicked() {
        if (confirmationListener != null) {
            confirmationListener.okButtonClicked(ConfirmationListener.NONE_TAG);
        }
        return Unit.INSTANCE;
    }

    private Unit cancelCLicked() {
        if (confirmationListener != null) {
            confirmationListener.cancelButtonClicked();
        }
        return Unit.INSTANCE;
    }
}
