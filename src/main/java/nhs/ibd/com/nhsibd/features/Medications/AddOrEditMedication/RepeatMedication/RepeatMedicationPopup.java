/*
 * Shows a bottom sheet that lists repeat-frequency options in a RecyclerView and returns the
 * user's choice to the host activity. The option labels, the selected position and the custom
 * count are handed in through displayrepeatMedicationFrequencyIntervels before the view is built.
 * onCreateView binds the views, restores those fields from the saved Bundle if they are still
 * empty, takes the activity as RepeatMedicationPopupViewInterface, and then builds a
 * RepeatMedicationRecyclerAdapter from the fields. On Continue, the adapter's validity check
 * decides between two outcomes: the position and count go to the host and the sheet closes, or an
 * invalid-number message is shown. The host must implement RepeatMedicationPopupViewInterface and
 * be an AddOrEditMedicationFhirActivity, because both casts are made on it.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.BaseBottomSheetDialogFragment;

public class RepeatMedicationPopup extends BaseBottomSheetDialogFragment implements RepeatMedicationRecyclerAdapterViewInterface{



    @BindView(R.id.repeatMedicationReasonRV) RecyclerView repeatMedicationfrequencyRV;
    @BindView(R.id.repeatMedicationCustomiseWarningTV)TextView repeatMedicationCustomiseWarningTV;
    @BindString(R.string.not_valid_number) String notValidNumText;
    @BindView(R.id.cancel_btn) TextView cancelBtn;
    @BindView(R.id.continue_btn) TextView continueBtn;
    /**
     * Option labels. A label's index is the frequency position that the adapter, the host callback
     * and freqIntervelSelected all use.
     */
    private List<String> repeatMedicationFreqIntervels;
    private RepeatMedicationPopupViewInterface view;
    /**
     * Boxed so that "no value" can be told apart from a number; it is written to the Bundle only
     * when it is non-null.
     */
    private Integer freqIntervalValue;
    /**
     * Starting selected position for the list. The value 5 also switches on the customise warning
     * in setupRecyclerView.
     */
    public int freqInterval = 0;
    public static final String REPEAT_MEDICATION_POPUP_TAG = "REPEAT_MEDICATION_POPUP_TAG";
    private static final String STATE_FREQ_INTERVELS = "STATE_FREQ_INTERVELS";
    private static final String STATE_FREQ_INTERVAL = "STATE_FREQ_INTERVAL";
    private static final String STATE_FREQ_INTERVAL_VALUE = "STATE_FREQ_INTERVAL_VALUE";

    /**
     * Rebuilt on every setupRecyclerView. It holds the live selection and typed count, which the
     * Continue handler reads.
     */
    RepeatMedicationRecyclerAdapter adpater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog or its window can be null at this point, so the background is set only when
        // both exist.
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bs_very_transparent_black);
        }
        View repeatMedicationPopupView = inflater.inflate(R.layout.repeat_medication_popup, container, false);
        ButterKnife.bind(this, repeatMedicationPopupView);

        // Restores only when the list field is empty. Values pushed in through
        // displayrepeatMedicationFrequencyIntervels on this same instance therefore win over the
        // Bundle, while a recreated fragment falls back to the saved state.
        if (savedInstanceState != null && repeatMedicationFreqIntervels == null) {
            repeatMedicationFreqIntervels = savedInstanceState.getStringArrayList(STATE_FREQ_INTERVELS);
            freqInterval = savedInstanceState.getInt(STATE_FREQ_INTERVAL, 0);
            if (savedInstanceState.containsKey(STATE_FREQ_INTERVAL_VALUE)) {
                freqIntervalValue = savedInstanceState.getInt(STATE_FREQ_INTERVAL_VALUE);
            }
        }

        // The host interface is fetched before the adapter is created, so clicks handled later
        // already have a listener to call.
        setViewInterface();
        setupRecyclerView();
        return repeatMedicationPopupView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because putStringArrayList accepts only that type.
        if (repeatMedicationFreqIntervels != null) {
            outState.putStringArrayList(STATE_FREQ_INTERVELS, new ArrayList<>(repeatMedicationFreqIntervels));
        }
        outState.putInt(STATE_FREQ_INTERVAL, freqInterval);
        if (freqIntervalValue != null) {
            outState.putInt(STATE_FREQ_INTERVAL_VALUE, freqIntervalValue);
        }
    }

    /**
     * Only stores the values. They take effect when onCreateView next runs setupRecyclerView, so
     * this must be called before the sheet's view is created.
     */
    public void displayrepeatMedicationFrequencyIntervels(List<String> repeatMedicationFrequencyIntervels, Integer selectedFrequency, Integer freqIntervalValue) {
        this.repeatMedicationFreqIntervels = repeatMedicationFrequencyIntervels;
        this.freqInterval = selectedFrequency;
        this.freqIntervalValue = freqIntervalValue;
    }

    private void setupRecyclerView() {
        repeatMedicationfrequencyRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpater = new RepeatMedicationRecyclerAdapter(repeatMedicationFreqIntervels, freqInterval, freqIntervalValue);
        repeatMedicationfrequencyRV.setAdapter(adpater);

        // Position 5 matches VISIBLE_POSITION.CUSTOM_ID in the adapter. Visibility is set only
        // here, so picking another row in the list does not hide or show the warning.
        if(freqInterval == 5){
            repeatMedicationCustomiseWarningTV.setVisibility(View.VISIBLE);
        }else {
            repeatMedicationCustomiseWarningTV.setVisibility(View.GONE);

        }
    }

    private void setViewInterface() {
        // Throws ClassCastException if the host activity does not implement
        // RepeatMedicationPopupViewInterface.
        this.view = ((RepeatMedicationPopupViewInterface) getActivity());
    }

    @OnClick(R.id.cancel_btn) void onCancelButtonLayoutClicked() {
        safeDismiss(getDialog());
    }

    private void safeDismiss(Dialog dialog) {
        // requireNonNull turns a missing dialog into an immediate NullPointerException instead of
        // a silent no-op.
        Objects.requireNonNull(dialog).dismiss();
    }

    @OnClick(R.id.continue_btn) void onContinueButtonLayoutClicked() {
        // For example, with the days row (position 0) selected and "abc" typed, the count is -1,
        // so the check fails and complain is called. With the monthly row (position 3) selected,
        // the check passes whatever the count is.
        if (adpater.areInputsValid()) {
            int repeatMedicationfrequencyRBtnSelected = adpater.getSelectedFrequency();
            int repeatMedicationCustomisedFreq = adpater.getSelectedFrequencyValue();
            ((AddOrEditMedicationFhirActivity)Objects.requireNonNull(getActivity())).freqIntervelSelected(repeatMedicationfrequencyRBtnSelected, repeatMedicationCustomisedFreq);
            // The label is looked up by the same index as the selection, so the list must contain
            // that position.
            view.userHasSelectedRepeatFrequency(repeatMedicationfrequencyRBtnSelected, repeatMedicationFreqIntervels.get(repeatMedicationfrequencyRBtnSelected), repeatMedicationCustomisedFreq);
            safeDismiss(getDialog());
        } else {
            view.complain(R.string.not_valid_number);
        }

    }

    /**
     * Passes message ids that arrive through RepeatMedicationRecyclerAdapterViewInterface on to
     * the host's complain.
     */
    @Override
    public void showNotValidInt(int s) {
        view.complain(s);
    }
}
