/*
 * Shows a confirmation dialog that warns about changing hospital and passes the user's choice to a
 * ChangeHospitalListener. onCreateDialog builds a bare Dialog and keeps it in a field.
 * onCreateView inflates the popup layout and binds its views and click handlers, and onViewCreated
 * fills in the warning text. The host must call setChangeHospitalListener before the popup is
 * shown, because both click handlers call the listener directly and then dismiss the stored
 * dialog.
 */
package nhs.ibd.com.nhsibd.features.ChangeHospital;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.R;

public class ChangeHospitalPopup extends AppCompatDialogFragment {

    /**
     * Set only through setChangeHospitalListener and used by both button handlers.
     */
    private ChangeHospitalListener listener;
    /**
     * Assigned in onCreateDialog; the click handlers dismiss it, so they depend on onCreateDialog
     * having run first.
     */
    private Dialog dialog;
    public static final String CHANGE_HOSPITAL_POPUP_TAG = "CHANGE_HOSPITAL_POPUP_TAG";
    @BindView(R.id.changeHospitalWarningTV)
    TextView changeHospitalWarningTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.change_hospital_popup, container);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string resource is parsed as HTML, so any markup in it shows as styling rather than
        // as literal tags.
        changeHospitalWarningTV.setText(Html.fromHtml(getString(R.string.changeHospitalWarning)));
    }


    /**
     * The dialog has no title and wraps its content, so it takes the size of the inflated layout;
     * the null check covers a dialog that has no window.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getContext());

        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public void setChangeHospitalListener(ChangeHospitalListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.deleteButtonLayout)
    public void onOkTimePickerLayoutClicked() {
        // The listener is told first and the popup closes afterwards, so the listener's work runs
        // while the dialog is still showing.
        listener.okChangeHospital();
        dialog.dismiss();
    }

    @OnClick(R.id.cancelButtonLayout)
    public void onCancelTimePickerLayoutClicked(){
        listener.cancelDontChangeHospital();
        dialog.dismiss();
    }
}
