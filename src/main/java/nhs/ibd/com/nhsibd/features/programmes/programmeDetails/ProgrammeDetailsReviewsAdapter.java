/*
 * Lists programme reviews, and each row shows the reviewer's name and comment body from a
 * GetProgrammeDetailsQuery.Review. The reviews arrive through setProgrammesReviewList. Rows are
 * inflated from programme_reviews_adapter, and their TextViews are bound by ButterKnife in the
 * holder.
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

import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery;
import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsReviewsAdapter extends RecyclerView.Adapter<ProgrammeDetailsReviewsAdapter.ProgrammeDetailsReviewHolder> {

    /**
     * The wildcard type lets a list of any Review subtype be passed in. The list starts empty, so
     * there are zero rows until one is set.
     */
    private List<? extends GetProgrammeDetailsQuery.Review> reviewList = new ArrayList<GetProgrammeDetailsQuery.Review>();
    Context context;
    private ProgrammeDetailsViewInterface view;

    public ProgrammeDetailsReviewsAdapter(Context context) {
        this.view = view;
        this.context=context;
    }


    static class ProgrammeDetailsReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.tvcommentdecription)
        TextView tvcommentdecription;


        public ProgrammeDetailsReviewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProgrammeDetailsReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.programme_reviews_adapter, parent, false);

        return new ProgrammeDetailsReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgrammeDetailsReviewHolder holder, int position) {
        // Name and body are written on every bind, with no visibility handling, so a recycled
        // holder always shows the current review's text.
        GetProgrammeDetailsQuery.Review review = reviewList.get(position);

        holder.tvname.setText(review.name());
        holder.tvcommentdecription.setText(review.body());
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Stores the caller's list by reference and does not notify the adapter. Later changes to the
     * list show only after the RecyclerView is told to refresh.
     */
    public void setProgrammesReviewList(List<? extends GetProgrammeDetailsQuery.Review> reviewList) {
        this.reviewList = reviewList;
    }
}
