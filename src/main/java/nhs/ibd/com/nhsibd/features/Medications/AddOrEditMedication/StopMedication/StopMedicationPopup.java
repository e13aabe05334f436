/*
 * Bottom sheet in which the user picks why a medication is stopped, either one reason from a list
 * or, by ticking a box, a reason they type. The two choices exclude each other: picking a list
 * item unticks the box, and focusing the text field or ticking the box rebuilds the list with
 * nothing selected. Pressing the confirm layout checks that a typed reason is not blank. It then
 * passes the list index and the typed text to the hosting activity and dismisses the sheet.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.BaseBottomSheetDialogFragment;

public class StopMedicationPopup extends BaseBottomSheetDialogFragment implements StopMedicationRecyclerAdapterViewInterface
{
    public static final String STOP_MEDICATION_POPUP_TAG = "STOP_MEDICATION_POPUP_TAG";

    @BindView(R.id.stopMedicationReasonRV) RecyclerView stopMedicationReasonRV;
    @BindView(R.id.otherReasonET) CustomTextInput otherReasonET;
    @BindView(R.id.stopMedicationReasonCB) AppCompatCheckBox stopMedicationReasonCB;

    private List<String> stopMedicationReasons;
    private StopMedicationPopupViewInterface view;
    /**
     * -1 means no list reason is chosen; this is also what the host receives when the typed reason
     * is used.
     */
    private int selectedStopMedicationReason = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.stop_medication_popup, container, false);
        ButterKnife.bind(this, view);
        // setupRecyclerView hands stopMedicationReasons to the adapter, which takes the list's
        // size, so displayStopMedicationReasonRV must be called before the view is created.
        setupRecyclerView();
        setViewInterface();
        setEditTextFocus();
        return view;
    }

    private void setEditTextFocus()
    {
        otherReasonET.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if(hasFocus)
            {
                stopMedicationReasonCB.setChecked(true);
                setupRecyclerView();
            }
        });

        stopMedicationReasonCB.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) ->
        {
            // Only ticking rebuilds the list; unticking, which happens when a list reason is
            // picked, leaves that pick in place.
            if(isChecked)
                setupRecyclerView();
        });
    }

    public void displayStopMedicationReasonRV(List<String> stopMedicationReasons)
    {
        this.stopMedicationReasons = stopMedicationReasons;
    }

    private void setupRecyclerView()
    {
        selectedStopMedicationReason = -1;
        stopMedicationReasonRV.setLayoutManager(new LinearLayoutManager(getContext()));
        stopMedicationReasonRV.setAdapter(new StopMedicationRecyclerAdapter(stopMedicationReasons, this));
    }

    private void setViewInterface()
    {
        // The hosting activity must implement StopMedicationPopupViewInterface, or this cast
        // throws ClassCastException.
        view = (StopMedicationPopupViewInterface) getActivity();
    }

    @OnClick(R.id.deleteButtonLayout)
    void onOkTimePickerLayoutClicked()
    {
        if(stopMedicationReasonCB.isChecked())
        {
            if(otherReasonET.getTextInput().getText().toString().trim().isEmpty())
            {
                otherReasonET.updateMode(CustomTextInput.Mode.CTI_ERROR, getString(R.string.reason_invalid));
                return;
            }

            setDefaultStateToOtherReasonInput();
        }

        // For example, a ticked box with "  nausea " sends -1 and "nausea", while an unticked box
        // sends the chosen index and an empty string.
        String otherReason = stopMedicationReasonCB.isChecked() ? otherReasonET.getTextInput().getText().toString().trim() : "";
        view.userHasEnteredStopMedicationReason(selectedStopMedicationReason, otherReason);
        safeDismissDialog();
    }

    private void setDefaultStateToOtherReasonInput()
    {
        otherReasonET.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @OnClick(R.id.cancelButtonLayout)
    void onCancelButtonLayoutClicked()
    {
        safeDismissDialog();
    }

    /*
		Interface methods
	 */

	@Override
	public void userSelectedStopMedicationReason(int selectedStopMedicationReason)
	{
	    this.selectedStopMedicationReason = selectedStopMedicationReason;
        stopMedicationReasonCB.setChecked(false);
        otherReasonET.getTextInput().clearFocus();
        setDefaultStateToOtherReasonInput();
    }
}
