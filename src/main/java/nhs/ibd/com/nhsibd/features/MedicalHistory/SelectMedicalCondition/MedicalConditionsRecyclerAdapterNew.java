/*
 * Lists ConditionNames as gender_item rows with one selectable entry. Each name is split at its
 * first space onto two lines. The row at selctedpos is drawn in bold on a filled background, and
 * every other row in regular type on a bordered background. A tap stores that row's position,
 * rebinds every row so that only the new choice is highlighted, then reports the condition through
 * ConditionSelectedInterface.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.R;

public class MedicalConditionsRecyclerAdapterNew extends RecyclerView.Adapter<MedicalConditionsRecyclerAdapterNew.MedicalConditionHolder> {

    private Context ctx;
    /**
     * Kept by reference, not copied, and read on each bind and size query.
     */
    private List<ConditionNames> conditions;
    /**
     * Adapter position of the highlighted row. -1 matches no position, so no row is highlighted
     * until the first tap.
     */
    int selctedpos = -1;
    private RegisterPost registerpost;

    ConditionSelectedInterface selectMedicalConditionFragment;

    public MedicalConditionsRecyclerAdapterNew(Context ctx, List<ConditionNames> conditions, RegisterPost registerpost, ConditionSelectedInterface selectMedicalConditionFragment) {
        this.conditions = conditions;
        this.ctx = ctx;
        this.registerpost = registerpost;
        this.selectMedicalConditionFragment = selectMedicalConditionFragment;
    }

    @Override
    public MedicalConditionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View registerItemLayoutView = inflater.inflate(R.layout.gender_item, parent, false);
        return new MedicalConditionHolder(registerItemLayoutView);
    }

    @Override
    public void onBindViewHolder(MedicalConditionHolder holder, final int position) {
        ConditionNames condition = conditions.get(position);
        holder.condition = condition;
        String name = condition.getName();
        // For example "Crohn's disease" becomes "Crohn's\ndisease", and "A B C" becomes "A\nB C",
        // because only the first space is replaced. A single-word name is left unchanged.
        if (name.trim().contains(" ")) {
            final int index = name.indexOf(" ");
            name = name.substring(0, index) + "\n" + name.substring(index + 1);
        }
        holder.myExistingConditionTV.setText(name);
        // Both branches set the font and the background because holders are reused. Without the
        // else branch, a recycled row could keep an old highlight.
        if (selctedpos == position) {
            Typeface typeface = ResourcesCompat.getFont(ctx, R.font.lato_bold);
            holder.myExistingConditionTV.setTypeface(typeface);

            holder.rootView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.blue_rounded_rectangle));
        } else {
            Typeface typeface = ResourcesCompat.getFont(ctx, R.font.lato_regular);
            holder.myExistingConditionTV.setTypeface(typeface);

            holder.rootView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.blue_rounded_rectangle_border));
        }
        setRootViewClickListener(position, condition, holder);
    }

    /**
     * position is captured at bind time. It stays accurate because every tap calls
     * notifyDataSetChanged, which binds all rows again with fresh listeners.
     */
    private void setRootViewClickListener(int position, ConditionNames condition, MedicalConditionHolder holder) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selctedpos = position;
                // Rebinds every visible row so that the previously selected one falls back to the
                // regular style.
                notifyDataSetChanged();
                // The callback runs after the refresh is requested and receives the condition
                // stored on the holder.
                selectMedicalConditionFragment.conditionChosen(holder.condition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * condition stays null until the holder is first bound.
     */
    static class MedicalConditionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.nameTV)
        TextView myExistingConditionTV;
        ConditionNames condition;

        public MedicalConditionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
