/*
 * Feeds a vertical list of category rows. Each row shows the category title and image, a
 * horizontal list of the category's popular single activities, and a clickable area that reports
 * the category to the screen's view interface. The list arrives through setCategoriesList, and
 * onBindViewHolder fills each row: it loads the image with Picasso, from disk cache only when the
 * app reports no network, then builds a fresh inner adapter whose item clicks open the activity
 * details screen.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration;

public class AllSinglesAdapter extends RecyclerView.Adapter<AllSinglesAdapter.AllCategoriesHolder> {
    //Intialize List of categories
    private List<Category> allcategoriesList = new ArrayList<>();
    /**
     * Reassigned on every bind, so it only refers to the inner adapter of the most recently bound
     * row.
     */
    private AllCategoriesActivitiesAdapter programmesActivitiesAdapter;
    private AllProgrammesViewInterface view;
    Context context;

    public AllSinglesAdapter(Context context, AllProgrammesViewInterface view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public AllCategoriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dtx_all_singles_items_layout, parent, false);
        return new AllCategoriesHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCategoriesHolder holder, int position) {
        Category category = allcategoriesList.get(position);
        holder.tvcategoryname.setText(category.getTitle());
        // A category without media gives a null URL here rather than failing on getUrl.
        String mediaUrl = category.getMedia() != null ? category.getMedia().getUrl() : null;
        // An IllegalArgumentException from Picasso while building the request is only logged, so
        // the row still gets its activities list and click handler.
        try {
            // With no network, the OFFLINE policy limits Picasso to images it already has stored
            // and avoids a network fetch that would fail.
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get()
                        .load(mediaUrl)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .noPlaceholder()
                        .into(holder.categoryimageIV);
            } else {
                Picasso.get()
                        .load(mediaUrl)
                        .noPlaceholder()
                        .into(holder.categoryimageIV);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        setUpHorizontalRecyclerView(holder.rvactivities, category);
        setHolderClickListener(holder, category);
    }

    private void setUpHorizontalRecyclerView(RecyclerView rvactivities, Category category) {
        rvactivities.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Recycled holders already carry the spacing decoration
        if (rvactivities.getItemDecorationCount() == 0) {
            rvactivities.addItemDecoration(new RecyclerViewSpacingItemDecoration(15));
        }
        //Initialize Adapter
        programmesActivitiesAdapter = new AllCategoriesActivitiesAdapter((activity, category1) -> {
            //Handle on item click here
            Intent intent = new Intent(context, ProgrammeActivitiesDetailsActivity.class);
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME, activity.getTitle()); // Passing string
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS, activity.getId());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.CATEGORYID, category1.getId());
            context.startActivity(intent);
        });
        rvactivities.setAdapter(programmesActivitiesAdapter);
        // Without popular activities, the freshly created adapter is never given a list, so a
        // recycled row cannot show another category's items.
        if (category.getPopularActivities() != null) {
            programmesActivitiesAdapter.setProgrammesActivitiesList(category.getPopularActivities().getPopularSingles(), category);
        }
        programmesActivitiesAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allcategoriesList.size();
    }

    /**
     * The list reference is stored as given and nothing is notified here, so the RecyclerView only
     * shows the new items after a later notify call on this adapter.
     */
    public void setCategoriesList(List<Category> allcategoriesList) {
        this.allcategoriesList = allcategoriesList;
    }

    static class AllCategoriesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_name_tv)
        TextView tvcategoryname;
        @BindView(R.id.rvactivities)
        RecyclerView rvactivities;
        @BindView(R.id.categoryimageIV)
        ImageView categoryimageIV;
        @BindView(R.id.rvshow)
        ViewGroup rvshow;

        public AllCategoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setHolderClickListener(AllCategoriesHolder holder, Category category) {
        holder.rvshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view != null) {
                    // Disabling the row before notifying the view, then re-enabling it 500 ms
                    // later on this thread's looper, drops taps that arrive in between, so rapid
                    // taps report the category once.
                    holder.rvshow.setEnabled(false);
                    view.onCategoriesSelected(category);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.rvshow.setEnabled(true);
                        }
                    }, 500);
                }
            }
        });
    }
}
