/*
 * Asks the user for a hospital and a hospital number in a dialog and reports the answer through a
 * ProfilePopupListener. The host must call setConfirmationListener and setActivityResultLauncher
 * before the user taps, because the click handler calls both directly. Tapping the name field
 * launches SelectHospitalActivity through the launcher wrapper. Its result callback stores the
 * chosen Hospital, shows its name and enables Confirm. Confirm passes the typed number and the
 * chosen hospital to the listener, Skip reports a cancel, and both then close the dialog.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalActivity;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public class HospitalPopup extends AppCompatDialogFragment {
    private Dialog dialog;
    @BindView(R.id.hospital_name_input)
    EditText hospitalnameET;
    @BindView(R.id.ethospitalnumber)
    EditText hospitalnumberET;
    @BindView(R.id.tvskip)
    TextView tvskip;
    @BindView(R.id.tvconfirm)
    TextView tvconfirm;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.hospitalnamerrortext)
    View hospitalnamerrortext;

    private static final String GENDERS = "genders";
    private static final String BODY_KEY = "body";

    private ProfilePopupListener loadScreenListener;
    private ActivityResultLauncherWrapper activityResultLauncher;
    /**
     * Stays null until the picker returns a hospital; a Confirm before any choice would send null.
     */
    Hospital selectedhospital = null;

    public HospitalPopup() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hospital_popup, container);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog starts with an empty root, which DialogFragment replaces with the view from
        // onCreateView. Width fills the screen, height wraps the content, and touches outside the
        // dialog don't cancel it.
        RelativeLayout rootView = new RelativeLayout(getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(getContext());
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void setConfirmationListener(ProfilePopupListener loadingScreenListener) {
        this.loadScreenListener = loadingScreenListener;
    }

    public void setActivityResultLauncher(ActivityResultLauncherWrapper activityResultLauncher) {
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.hospital_name_input, R.id.tvconfirm, R.id.tvskip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hospital_name_input:
                // Opens the hospital picker. The request code is checked again in the callback
                // below.
                activityResultLauncher.launchIntentForResult(requireActivity(),
                        new Intent(getActivity(), SelectHospitalActivity.class), SelectHospitalActivity.SELECT_HOSPITAL_REQUEST_CODE, (requestCode, resultCode, data) -> {
                    if(requestCode == SelectHospitalActivity.SELECT_HOSPITAL_REQUEST_CODE) {
                        // A cancelled picker or a missing Intent leaves the current selection and
                        // text unchanged.
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // The picker returns the Hospital as a Serializable extra under
                            // SELECTED_HOSPITAL.
                            Hospital hospital = (Hospital) data.getSerializableExtra(SelectHospitalActivity.SELECTED_HOSPITAL);
                            if (hospital != null) {
                                selectedhospital = hospital;
                                hospitalnameET.setText(selectedhospital.getName());
                                enableConfirm();
                            }
                        }
                    }
                });
                break;
            case R.id.tvconfirm:
                // Gender, email and condition are passed as null. Only the typed number, which may
                // be empty, and the selected hospital are reported.
                loadScreenListener.okButtonClicked(null, null, null,  hospitalnumberET.getText().toString(), selectedhospital);
                dismiss();
                break;
            case R.id.tvskip:
                // Skip reports only a cancel, with none of the entered data.
                loadScreenListener.cancelButtonClicked();
                dismiss();
                break;
        }
    }

    /**
     * Makes Confirm opaque, clickable and enabled once a hospital is set; nothing in this class
     * turns it off again.
     */
    private void enableConfirm() {
        if(selectedhospital != null) {
            tvconfirm.setClickable(true);
            tvconfirm.setEnabled(true);
            tvconfirm.setAlpha(1f);
        }
    }
}
