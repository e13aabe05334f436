/*
 * Shows a list of About entries as question and answer rows in a RecyclerView. The owner hands
 * over the list through setProgrammesQuestionList, and getItemCount and onBindViewHolder then read
 * that same list. Each row is inflated from programme_questions_adapter, and its two TextViews are
 * bound by ButterKnife in the holder.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails.About;
import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsQuestionsAdapter extends RecyclerView.Adapter<ProgrammeDetailsQuestionsAdapter.ProgrammeDetailsHolder> {

    /**
     * The list starts empty, so an adapter whose list was never set reports zero rows.
     */
    private List<About> aboutList = new ArrayList<About>();
    Context context;

    public ProgrammeDetailsQuestionsAdapter(Context context) {
        this.context=context;
    }


    static class ProgrammeDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvquestion)
        TextView questionTV;
        @BindView(R.id.tvanswer)
        TextView answerTV;


        public ProgrammeDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProgrammeDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.programme_questions_adapter, parent, false);

        return new ProgrammeDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgrammeDetailsHolder holder, int position) {
        About about = aboutList.get(position);
        // A title that is empty or only whitespace, such as "  ", hides the question view. The
        // else branch is needed because a recycled holder keeps the visibility of the row it last
        // showed. getTitle must not return null here.
        if(about.getTitle().trim().length()==0){
            holder.questionTV.setVisibility(View.GONE);
        }else{
            holder.questionTV.setVisibility(View.VISIBLE);
        }
        holder.questionTV.setText(about.getTitle());
        holder.answerTV.setText(about.getBody());
    }

    @Override
    public int getItemCount() {
        return aboutList.size();
    }

    /**
     * Keeps the caller's list by reference, without copying it and without notifying the adapter.
     * Changes to the list appear only once the RecyclerView is told to refresh.
     */
    public void setProgrammesQuestionList(List<About> aboutList) {
        this.aboutList = aboutList;
    }
}
