/*
 * Shows a dialog in which the user picks one medical condition from a grid and may add a diagnosis
 * date, then reports the choice to a listener. newInstance turns the condition list into JSON in
 * the fragment arguments, and onViewCreated parses it back into the grid adapter, which calls
 * conditionChosen when the user taps an entry. Tapping the date field opens a child date picker
 * that calls newDateSelected to store the date. Confirm copies that date onto the chosen condition
 * and hands the condition to the listener, so setConfirmationListener must be called before skip
 * or confirm can be tapped.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup.conditionPopup;

import android.app.Dialog;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.ConditionSelectedInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.MedicalConditionsRecyclerAdapterNew;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.ProfilePopupListener;
import nhs.ibd.com.nhsibd.shared.Utils;

public class ConditionPopup extends AppCompatDialogFragment implements ConditionSelectedInterface, DatePickerPopupViewInterface {


    /**
     * Bundle key under which newInstance stores the JSON condition list and onViewCreated reads it
     * back.
     */
    private static final String CONDITIONS = "conditions";
    private Dialog dialog;
    private ProfilePopupListener loadScreenListener;
    /**
     * Stays null until the adapter calls conditionChosen, so confirming without a pick passes null
     * to the listener.
     */
    private ConditionNames chosenCondition = null;
    /**
     * Keeps the last picker shown so that dismiss can close it together with the popup.
     */
    private DatePickerFragment datePickerFrag;
    /**
     * Null until a date is picked; it is copied onto the condition only when confirm is tapped.
     */
    private Date selectedDiagnosedDate;

    @BindView(R.id.rvcondition)
    RecyclerView rvcondition;
    @BindView(R.id.tvskip)
    TextView tvskip;
    @BindView(R.id.tvconfirm)
    TextView tvconfirm;
    @BindView(R.id.relative_layout)
    RelativeLayout rootView;
    @BindInt(R.integer.grid_span_count)
    int gridSpanCount;
    @BindView(R.id.etdiagnosed)
    EditText etdiagnosed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

        View mainView = inflater.inflate(R.layout.condition_popup, viewGroup);
        // Fills the annotated fields, including gridSpanCount; displayConditions in onViewCreated
        // reads them, so binding must come first.
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String conditionsString = getArguments().getString(CONDITIONS);
            // Gson reads the JSON array back as an array, and Arrays.asList wraps it as a
            // fixed-size list in the original order.
            List<ConditionNames> conditions = Arrays.asList(new GsonBuilder().create().fromJson(conditionsString,ConditionNames[].class));
            displayConditions(conditions);
        }

        initDatePicker();
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog starts with an empty layout; DialogFragment later places the view from
        // onCreateView inside the dialog.
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(requireContext());
        dialog.setContentView(layout);
        if(dialog.getWindow() != null) {
            // The window fills the screen width and takes only the height its content needs.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Touching outside does not close the popup, so it closes only through skip or confirm.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setConfirmationListener(ProfilePopupListener listener) {
        this.loadScreenListener = listener;
    }

    @Override
    public void dismiss() {
        // Closes any open date picker first so it is not left on screen after the popup goes; the
        // dialog field is set only in onCreateDialog.
        if (datePickerFrag != null)
            datePickerFrag.dismiss();
        dialog.dismiss();
    }

    @OnClick({R.id.tvskip, R.id.tvconfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvskip:
                loadScreenListener.cancelButtonClicked();
                dismiss();
                break;
            case R.id.tvconfirm:
                // The date is copied only when a condition was chosen; with no date picked, the
                // condition's date is set to null.
                if (chosenCondition != null)
                    chosenCondition.setDiagnosedDate(selectedDiagnosedDate);
                // Only the third slot, the condition, is filled; the other four arguments are
                // null.
                loadScreenListener.okButtonClicked(null, null, chosenCondition, null,null);
                dismiss();
                break;
        }
    }

    private void initDatePicker() {
        this.etdiagnosed.setOnClickListener(view -> {
            // Each tap builds a new picker and shows the date picked before, so reopening it
            // starts from the last choice.
            datePickerFrag = new DatePickerFragment();
            datePickerFrag.setCustomViewInterface(this);
            if (selectedDiagnosedDate != null)
                datePickerFrag.setDateToBeDisplayed(selectedDiagnosedDate);
            datePickerFrag.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
        });
    }

    public void displayConditions(List<ConditionNames> conditionNames) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), gridSpanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvcondition.setLayoutManager(gridLayoutManager);
        // With a null list no adapter is set and the grid stays empty; the adapter gets this popup
        // as its callback.
        if(conditionNames != null)
            rvcondition.setAdapter(new MedicalConditionsRecyclerAdapterNew(getActivity(), conditionNames, new RegisterPost(), this));
    }

    @Override
    public void conditionChosen(ConditionNames condition) {
        // A later pick replaces the earlier one, and enableArrow turns on the confirm button.
        this.chosenCondition = condition;
        enableArrow();
    }

    private void enableArrow() {
        this.tvconfirm.setClickable(true);
        this.tvconfirm.setEnabled(true);
        this.tvconfirm.setAlpha(1.0f);
    }

    @Override
    public void newDateSelected(Date newDate) {
        this.selectedDiagnosedDate = newDate;
        // The field shows the formatted date, while the Date object itself is kept for confirm.
        this.etdiagnosed.setText(Utils.correctDateFormat.format(newDate));
    }

    public static ConditionPopup newInstance(List<ConditionNames> conditionNames) {
        ConditionPopup pop = new ConditionPopup();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // Putting the list in the arguments Bundle lets it survive fragment recreation;
        // onViewCreated parses it from the same key.
        args.putString(CONDITIONS, gson.toJson(conditionNames));
        pop.setArguments(args);
        return pop;
    }
}
