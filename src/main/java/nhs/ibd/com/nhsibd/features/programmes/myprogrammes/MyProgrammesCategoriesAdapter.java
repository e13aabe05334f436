/*
 * Shows programme categories as image tiles and tracks which one is selected. setCategoryList
 * replaces the held list and the selected index, then refreshes every row. onBindViewHolder loads
 * each category's image with Picasso and enlarges the tile at the selected index. A tap records
 * the new index, reports it to the owning MyActivitiesFragment through
 * setSelectedCategoryPosition, and rebinds all rows so the old and new tiles swap sizes.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nhs.ibd.com.nhsibd.GetCategoriesImagesQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;

public class MyProgrammesCategoriesAdapter extends RecyclerView.Adapter<MyProgrammesCategoriesAdapter.TrackerTitlesHolderView> {
    private final Context ctx;
    /**
     * This one final list is emptied and refilled by setCategoryList. The reference returned by
     * getCategoryList therefore stays the same across updates and reflects later changes.
     */
    private final List<GetCategoriesImagesQuery.Category> trackerTitlesList;
    MyActivitiesFragment dashboardFragment;
    int selectedposition;
    View view;
    public MyProgrammesCategoriesAdapter(Context ctx, MyActivitiesFragment dashboardFragment) {
        this.ctx = ctx;
        this.trackerTitlesList = new ArrayList<>();
        this.dashboardFragment = dashboardFragment;
    }

    @NonNull
    @Override
    public TrackerTitlesHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myprogrammes_categories, parent, false);
        return new TrackerTitlesHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyProgrammesCategoriesAdapter.TrackerTitlesHolderView holder, int position) {
        GetCategoriesImagesQuery.Category category = trackerTitlesList.get(position);
        if(trackerTitlesList.size() != 0) {
            try {
                // When getNetworkState() returns false, the image is read only from Picasso's
                // cache, with the placeholder header shown while that lookup is pending. Otherwise
                // it loads normally from the CMS base URL joined with the media path.
                if (!NhsApplication.getInstance().getNetworkState()) {
                    // A category without media throws NullPointerException here. The catch below
                    // handles it along with IllegalArgumentException.
                    Picasso.get().load(FlavorSpecificUtilsKt.getCmsUrl() + Objects.requireNonNull(category.media()).url()).networkPolicy(NetworkPolicy.OFFLINE)
                            .placeholder(ctx.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).into(holder.ivprogrammeimage);
                } else {
                    Picasso.get().load(FlavorSpecificUtilsKt.getCmsUrl() + Objects.requireNonNull(category.media()).url()).into(holder.ivprogrammeimage);
                }
            }catch (IllegalArgumentException | NullPointerException e){
                e.printStackTrace();
            }
        }

        // Rows are recycled, so both branches set size and elevation; otherwise a reused tile
        // could keep an earlier row's enlarged size. Example: with selectedposition 2, row 2
        // becomes 60x60dp with elevation 7, and every other row 45x45dp with elevation 0.
        if (selectedposition == position) {
            holder.rvprogrammeimage.getLayoutParams().height = Utils.convertdptoPx(ctx, 60f);
            holder.rvprogrammeimage.getLayoutParams().width = Utils.convertdptoPx(ctx, 60f);
            holder.rvprogrammeimage.setElevation(7);
        } else {
            holder.rvprogrammeimage.getLayoutParams().height = Utils.convertdptoPx(ctx, 45f);
            holder.rvprogrammeimage.getLayoutParams().width = Utils.convertdptoPx(ctx, 45f);
            holder.rvprogrammeimage.setElevation(0);
        }
        // Changing the layout params in place does not by itself start a new layout pass; this
        // call makes the size change take effect.
        holder.rvprogrammeimage.requestLayout();
        setItemViewClickListener(holder, position);
    }

    public void setItemViewClickListener(@NonNull MyProgrammesCategoriesAdapter.TrackerTitlesHolderView holder, int position) {
        // The lambda captures the position at bind time. Every selection change calls
        // notifyDataSetChanged, which rebinds all rows with fresh listeners.
        holder.rootView.setOnClickListener(v -> holderViewClicked(holder, position));
    }

    public void holderViewClicked(@NonNull MyProgrammesCategoriesAdapter.TrackerTitlesHolderView holder, int position) {
        selectedposition = position;
        dashboardFragment.setSelectedCategoryPosition(selectedposition);
        // A full refresh rebinds both the previously selected tile and the newly selected one, so
        // each gets its new size.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return trackerTitlesList != null ? trackerTitlesList.size() : 0;
    }

    public void setCategoryList(List<GetCategoriesImagesQuery.Category> categoryList, int selectedposition) {
        this.trackerTitlesList.clear();
        this.trackerTitlesList.addAll(categoryList);
        this.selectedposition = selectedposition;
        notifyDataSetChanged();
    }

    public List<GetCategoriesImagesQuery.Category> getCategoryList() {
        return trackerTitlesList;
    }

    public static class TrackerTitlesHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.ivprogrammeimage)
        ImageView ivprogrammeimage;
        @BindView(R.id.rvprogrammeimage)
        ViewGroup rvprogrammeimage;

        public TrackerTitlesHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
