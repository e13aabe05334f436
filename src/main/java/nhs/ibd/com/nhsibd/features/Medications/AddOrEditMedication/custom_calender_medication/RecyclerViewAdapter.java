/*
 * Provides RecyclerView items that each inflate the medication calendar page layout, whose
 * GridView is found through ButterKnife in CalenderRecyclerHolder. The item count and the item
 * read in onBindViewHolder both come from the conditions list, indexed by adapter position.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionFragment;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.CalenderRecyclerHolder>{

    SelectMedicalConditionFragment selectMedicalConditionFragment;
    private List<ConditionNames> conditions;
    private RegisterPost registerpost;
    private Context ctx;

    /**
     * Of the arguments, only ctx is stored; the conditions list starts empty.
     */
    public RecyclerViewAdapter(Context ctx) {
        this.conditions = new ArrayList<>();
        this.ctx = ctx;
        this.registerpost = registerpost;
        this.selectMedicalConditionFragment = selectMedicalConditionFragment;
    }

    @Override
    public CalenderRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each item inflates the calendar page layout without attaching it, and the layout is then
        // handed to a new holder.
        View view = LayoutInflater.from(parent.getContext()) .inflate(R.layout.medication_calender_viewpager_fragment, parent, false);
        return new CalenderRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(CalenderRecyclerHolder holder, final int position) {

        // Reads the condition at this position, so the position must be below conditions.size().
        ConditionNames condition = conditions.get(position);
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    public void setdata(ArrayList<EventDateSelectionBean> list, int currentMonth, int currentYear) {
    }

    /**
     * ButterKnife.bind runs the generated binding class, which sets calgrid and throws if the
     * layout has no view with that id.
     */
    static class CalenderRecyclerHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.calgrid)
        GridView calgrid;

        public CalenderRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
