/*
 * Shows programme Details entries as rows with a title, a body and a day image view, inside a
 * RecyclerView. The list is supplied through setProgrammesQuestionList. Rows are inflated from
 * programme_details_adapter and bound by ButterKnife in the holder. On each bind, both the title
 * view and the image view have their visibility reset, so recycled rows do not carry over state.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.Details;
import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsAdapter extends RecyclerView.Adapter<ProgrammeDetailsAdapter.ProgrammeDetailsHolder> {

    /**
     * The list starts empty, so getItemCount returns zero until a list is set.
     */
    private List<Details> detailsList = new ArrayList<Details>();
    Context context;

    public ProgrammeDetailsAdapter(Context context) {
        this.context = context;
    }


    static class ProgrammeDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvquestion)
        TextView questionTV;
        @BindView(R.id.tvanswer)
        TextView answerTV;
        @BindView(R.id.ivdayimage)
        ImageView ivdayimage;

        public ProgrammeDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProgrammeDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.programme_details_adapter, parent, false);

        return new ProgrammeDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgrammeDetailsHolder holder, int position) {
        Details details = detailsList.get(position);
        // A blank or whitespace-only title hides the question view, and any other title shows it.
        // Both branches are needed because holders are reused. getTitle must not be null.
        if (details.getTitle().trim().length() == 0) {
            holder.questionTV.setVisibility(View.GONE);
        } else {
            holder.questionTV.setVisibility(View.VISIBLE);
        }
        // Only the visibility of ivdayimage depends on getImage. A non-null image shows the view,
        // and null hides it so the row collapses.
        if (details.getImage() != null) {
            holder.ivdayimage.setVisibility(View.VISIBLE);
        } else {
            holder.ivdayimage.setVisibility(View.GONE);
        }
        holder.questionTV.setText(details.getTitle());
        holder.answerTV.setText(details.getBody());
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    /**
     * Replaces the list by reference and sends no change notification. Callers must refresh the
     * RecyclerView for new rows to appear.
     */
    public void setProgrammesQuestionList(List<Details> detailsList) {
        this.detailsList = detailsList;
    }
}
