/*
 * Lists ConditionNames in a RecyclerView, one medical_condition_item_layout row per entry showing
 * its name. Binding a row stores the condition on the holder and installs a click listener. A tap
 * passes the holder's current condition to the fragment's conditionChosen. The fragment is the
 * only receiver of taps, so it must be non-null before rows are clicked.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;

public class MedicalConditionsRecyclerAdapter extends RecyclerView.Adapter<MedicalConditionsRecyclerAdapter.MedicalConditionHolder> {

    private Context ctx;
    /**
     * The caller's list is kept by reference, not copied. getItemCount reads its size on every
     * call, so later edits show up once the adapter is notified.
     */
    private List<ConditionNames> conditions;

    private RegisterPost registerpost;

    SelectMedicalConditionFragment selectMedicalConditionFragment;

    public MedicalConditionsRecyclerAdapter(Context ctx, List<ConditionNames> conditions, RegisterPost registerpost, SelectMedicalConditionFragment selectMedicalConditionFragment) {
        this.conditions = conditions;
        this.ctx = ctx;
        this.registerpost = registerpost;
        this.selectMedicalConditionFragment = selectMedicalConditionFragment;
    }

    @Override
    public MedicalConditionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself. Passing parent
        // still lets the layout params resolve.
        View registerItemLayoutView = inflater.inflate(R.layout.medical_condition_item_layout, parent, false);
        return new MedicalConditionHolder(registerItemLayoutView);
    }

    @Override
    public void onBindViewHolder(MedicalConditionHolder holder, int position) {
        ConditionNames condition = conditions.get(position);
        // The condition is kept on the holder so that the click listener reads whatever item the
        // recycled holder shows now.
        holder.condition = condition;
        final String name = condition.getName();
        holder.myExistingConditionTV.setText(name);
        setRootViewClickListener(condition, holder);
    }

    private void setRootViewClickListener(ConditionNames condition, MedicalConditionHolder holder) {
        // Each bind replaces the previous listener on the reused row. holder.condition is read at
        // click time, so a tap reports the last bound item.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMedicalConditionFragment.conditionChosen(holder.condition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * condition is set only in onBindViewHolder and is null until the first bind.
     */
    static class MedicalConditionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.myExistingConditionTV)
        TextView myExistingConditionTV;
        ConditionNames condition;

        public MedicalConditionHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


}
