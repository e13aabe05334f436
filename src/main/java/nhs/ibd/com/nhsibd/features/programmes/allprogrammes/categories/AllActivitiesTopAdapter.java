/*
 * Builds a vertical list of Singles groups, each row showing the group's title above a horizontal
 * RecyclerView of its activities. onBindViewHolder takes the Singles at the row's position, and
 * setUpHorizontalRecyclerView gives the inner list a horizontal layout, spacing and a new
 * AllCategoriesActivitiesAdapter. That adapter is fed with the group's activities and the Category
 * given to the constructor. Tapping an activity starts ProgrammeActivitiesDetailsActivity with the
 * activity title, activity id and category id as extras.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Singles;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration;

public class AllActivitiesTopAdapter extends RecyclerView.Adapter<AllActivitiesTopAdapter.AllCategoriesHolder> {
    /**
     * The rows are read straight from this list, and its size is the row count.
     */
    ArrayList<Singles> singlelist;
    Context context;
    private AllCategoriesActivitiesAdapter allactivitiesAdapter;
    private AllProgrammesViewInterface view;
    /**
     * Passed to every inner adapter; an inner adapter ignores taps while this is null.
     */
    Category categorymain;

    public AllActivitiesTopAdapter(Context context, ArrayList<Singles> singlelist, Category category) {
        this.context = context;
        this.singlelist = singlelist;
        this.categorymain = category;
    }

    @Override
    public AllCategoriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View developmentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtx_all_categories_activities_items_layout, parent, false);
        return new AllCategoriesHolder(developmentView);
    }


    @Override public void onBindViewHolder(AllCategoriesHolder holder, int position) {
        Singles activities = singlelist.get(position);
        holder.tvcategoryname.setText(activities.getTitle());
        setUpHorizontalRecyclerView(holder.rvactivities, activities);
    }

    private void setUpHorizontalRecyclerView(RecyclerView rvrecommondations, Singles activities) {
        // A new layout manager and inner adapter are set on every bind, because a recycled holder
        // may still show another row's activities.
        rvrecommondations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The decoration is added only once per inner list, since RecyclerView keeps every
        // decoration it is given.
        if (rvrecommondations.getItemDecorationCount() == 0) {
            rvrecommondations.addItemDecoration(new RecyclerViewSpacingItemDecoration(15));
        }
        // The category handed to this listener is the one the inner adapter stored, categorymain,
        // so every row sends the same CATEGORYID.
        allactivitiesAdapter = new AllCategoriesActivitiesAdapter((activity, category) -> {
            final Intent intent = new Intent(context, ProgrammeActivitiesDetailsActivity.class);
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME,
                    activity.getTitle());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS,
                    activity.getId());
            intent.putExtra(ProgrammeActivitiesDetailsActivity.CATEGORYID,
                    category.getId());
            context.startActivity(intent);
        });
        rvrecommondations.setAdapter(allactivitiesAdapter);
        allactivitiesAdapter.setProgrammesActivitiesList(activities.getSingles(), categorymain);
        // setProgrammesActivitiesList only swaps the list reference, so this call is what makes
        // the inner list redraw.
        allactivitiesAdapter.notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // The constructor keeps the list as given, so it must be non-null before the adapter is
        // attached.
        return singlelist.size();
    }

    static class AllCategoriesHolder extends RecyclerView.ViewHolder {
        @BindView(2131363062)
        LinearLayout rootView;
        @BindView(R.id.rvactivities)
        RecyclerView rvactivities;
        @BindView(R.id.category_name_tv)
        TextView tvcategoryname;

        public AllCategoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
