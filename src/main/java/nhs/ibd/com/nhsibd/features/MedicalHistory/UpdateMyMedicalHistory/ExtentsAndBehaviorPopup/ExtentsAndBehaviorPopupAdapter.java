/*
 * RecyclerView adapter that shows each condition question as one text row. It inflates a row
 * layout for each holder and fills it from the list entry at that position. It keeps the list
 * reference it was given, so the row count follows that list's size.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.ExtentsAndBehaviorPopup;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.R;

public class ExtentsAndBehaviorPopupAdapter extends RecyclerView.Adapter<ExtentsAndBehaviorPopupAdapter.ExtentsAndBehaviorHolder> {
    private List<ConditionQuestion> conditiondetails;

    public ExtentsAndBehaviorPopupAdapter(List<ConditionQuestion> conditiondetails) {
        this.conditiondetails = conditiondetails;
    }

    @Override
    public ExtentsAndBehaviorHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ExtentsAndBehaviorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.medicalhistory_extents_behavior_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(ExtentsAndBehaviorHolder holder, int position) {
        // The name is wrapped in bold tags, joined to the description with a dash and parsed as
        // HTML. For example, name "A" with description "b" gives "<b>A</b> - b", which shows A in
        // bold; any markup inside either value is parsed as well.
        holder.tvextentname.setText(Html.fromHtml("<b>"+conditiondetails.get(position).getQuestionName()+"</b>" +" - "
                +conditiondetails.get(position).getDescription()));
    }

    @Override
    public int getItemCount() {
        return conditiondetails.size();

    }

    static class ExtentsAndBehaviorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvextentname)
        TextView tvextentname;

        public ExtentsAndBehaviorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
