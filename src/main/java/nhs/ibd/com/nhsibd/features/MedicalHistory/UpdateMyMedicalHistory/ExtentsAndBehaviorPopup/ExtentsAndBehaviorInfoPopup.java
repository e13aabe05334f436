/*
 * Dialog that lists condition questions, each with its description, under a heading chosen by a
 * numeric flag. The caller passes the list and flag to displayConditionDetails before the view is
 * built. onCreateView then binds the views, sets the heading and hands the list to a RecyclerView
 * adapter. The list and flag are written to the saved state so that a recreated dialog can restore
 * them.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.ExtentsAndBehaviorPopup;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.R;

public class ExtentsAndBehaviorInfoPopup extends DialogFragment {
    public static final String SELECTED_CONDITION_DETAILS_TAG = "SELECTED_CONDITION_DETAILS_TAG";
    private static final String STATE_CONDITION_DETAILS = "STATE_CONDITION_DETAILS";
    private static final String STATE_WHICH = "STATE_WHICH";
    /**
     * Rows shown in the popup, set by displayConditionDetails or read back from the saved state.
     */
    List<ConditionQuestion> conditionBehaviourDetails;

    @BindView(R.id.extentsRV)
    RecyclerView extentsRV;

    @BindView(R.id.cancel)
    ImageView cancel;

    @BindView(R.id.extentHeaderTV)
    TextView extentHeaderTV;

    private ExtentsAndBehaviorPopupAdapter adpater;
    int which;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.medicalhistory_extents_popup, container);
        ButterKnife.bind(this, v);
        // Recreated by the system, the popup gets back the list and heading it was showing.
        if (savedInstanceState != null && conditionBehaviourDetails == null) {
            conditionBehaviourDetails = (List<ConditionQuestion>) savedInstanceState.getSerializable(STATE_CONDITION_DETAILS);
            which = savedInstanceState.getInt(STATE_WHICH);
        }
        setUpCancelButton();
        // A value of 1 shows the disease extent question, and any other value, including the
        // default 0, shows the disease behaviour question.
        if(which == 1)
            extentHeaderTV.setText(getString(R.string.diseaseExtentQuestion));
        else
            extentHeaderTV.setText(getString(R.string.diseaseBehaviourQuestion));

        setupRecyclerView(conditionBehaviourDetails);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList so that a Serializable list type is stored,
        // whatever List implementation was passed in.
        outState.putSerializable(STATE_CONDITION_DETAILS, new ArrayList<>(conditionBehaviourDetails));
        outState.putInt(STATE_WHICH, which);
    }

    private void setUpCancelButton() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }



    private void setupRecyclerView(List<ConditionQuestion> conditiondetails) {
        extentsRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpater = new ExtentsAndBehaviorPopupAdapter(conditiondetails);
        extentsRV.setAdapter(adpater);
    }

    /**
     * Only stores the values, so it must be called before onCreateView reads them. A later call
     * does not refresh a list that is already showing, because the adapter keeps the list it was
     * built with.
     */
    public void displayConditionDetails(List<ConditionQuestion> conditiondetails, int which) {
        this.conditionBehaviourDetails = conditiondetails;
        this.which = which;
    }
}
