package nhs.ibd.com.nhsibd.features.popUps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;

/**
 * Bottom sheet showing an error message from the backend, closed with OK. The screens that show
 * it also close it themselves after a few seconds. The message travels in the arguments Bundle.
 */
public class BackendErrorMessagepup extends CustomBottomSheetDialogFragment {
    private static final String MESSAGE_KEY = "message";

    public BackendErrorMessagepup() {
    }

    /**
     * A null message shows the generic error text.
     */
    public static BackendErrorMessagepup newInstance(String message) {
        BackendErrorMessagepup popup = new BackendErrorMessagepup();
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        popup.setArguments(args);
        return popup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = requireArguments().getString(MESSAGE_KEY);
        setDialogText(message != null ? message : getString(R.string.somethingWentWrongError));
        setSolidButtonText(getString(R.string.ok));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
