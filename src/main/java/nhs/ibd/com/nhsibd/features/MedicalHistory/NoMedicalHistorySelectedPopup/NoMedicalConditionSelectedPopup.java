/*
 * Shows a dialog with the conditionpopuptitle message and a single OK button. Pressing OK
 * dismisses the dialog and then, if a callback was given through setViewInterface, asks it to open
 * the condition selection screen. The callback must be set before the button is pressed, or OK
 * only closes the dialog.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.NoMedicalHistorySelectedPopup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nhs.ibd.com.nhsibd.R;

public class NoMedicalConditionSelectedPopup extends DialogFragment {

    /**
     * Stays null until setViewInterface is called. It is not saved in the Bundle, so a fragment
     * that the system re-creates starts with no callback.
     */
    private NoMedicalConditionSelectedViewInterface view;

    public static final String SELECT_MEDICAL_CONDITION_POPUP_TAG = "SELECT_MEDICAL_CONDITION_POPUP_TAG";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.conditionpopuptitle)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Without a callback, OK only dismisses the dialog.
                        if (view != null) {
                            view.openSelectMedicalConditionFragment();
                        }
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    public void setViewInterface(NoMedicalConditionSelectedViewInterface view) {
        this.view = view;
    }
}
