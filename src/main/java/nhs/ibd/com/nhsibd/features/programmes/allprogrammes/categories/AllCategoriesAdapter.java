/*
 * Shows each programme category as a row with its title, summary, duration, image and a horizontal
 * strip of its popular courses, and reports taps on a row's "show all" link to the screen's view
 * interface. Categories arrive through setCategoriesList. On each bind the row gets a fresh nested
 * adapter over that category's popular courses, and a tap on one of those courses opens
 * ProgrammeDetailsActivity. Images are loaded with Picasso, and only from its cache when the
 * application reports no network.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity;
import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity;
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.AllCategoriesHolder> {

    /**
     * Receives onCategoriesSelected when a row's show all link is tapped; if it is null, those
     * taps do nothing.
     */
    private final AllProgrammesViewInterface view;

    public AllCategoriesAdapter(AllProgrammesViewInterface view) {
        this.view = view;
    }

    /**
     * Starts empty so getItemCount returns 0 until setCategoriesList supplies data.
     */
    private List<Category> allcategoriesList = new ArrayList<Category>();

    @NonNull
    @Override
    public AllCategoriesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dtx_all_courses_items_layout, viewGroup, false);

        return new AllCategoriesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AllCategoriesAdapter.AllCategoriesHolder holder, int i) {
        final Category category = allcategoriesList.get(i);

        holder.tvcategoryname.setText(category.getTitle());
        holder.bodyTV.setText(category.getSummary());
        // A null duration leaves the count text empty instead of showing "null".
        String programmeactivities = "";
        if (category.getDuration() != null) {
            programmeactivities = category.getDuration().toString();
        }
        holder.programmescountTV.setText(programmeactivities);
        Context context = holder.itemView.getContext();
        if(context!=null) {
            RecyclerView recyclerView = holder.most_popular_recycler;
            List<StrapiActivity> courses = this.extractPopularCoursesOrEmpty(category);
            // A new nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps the courses of the category it showed before. A course tap opens
            // ProgrammeDetailsActivity with the course title and id, stored under the extra keys
            // defined by ProgrammeActivitiesDetailsActivity.
            AllCategoriesActivitiesAdapter allCategoriesActivitiesAdapter = new  AllCategoriesActivitiesAdapter((activity, cat) ->{
                Intent intent = new Intent(context, ProgrammeDetailsActivity.class);
                intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYNAME, activity.getTitle());
                intent.putExtra(ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS, activity.getId());
                context.startActivity(intent);
            });
            allCategoriesActivitiesAdapter.setProgrammesActivitiesList(courses, category);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(allCategoriesActivitiesAdapter);
        }
        // A category without media gives a null URL here.
        String mediaUrl = category.getMedia() != null ? category.getMedia().getUrl() : null;
        try {
            // When offline, NetworkPolicy.OFFLINE makes Picasso serve the image only from its
            // cache, with no network request.
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get().load(mediaUrl)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .noPlaceholder()
                        .into(holder.categoryimageIV);

            } else {
                Picasso.get().load(mediaUrl)
                        .noPlaceholder()
                        .into(holder.categoryimageIV);
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from building the Picasso request is only printed, and
            // the row stays bound without a newly loaded image.
            e.printStackTrace();
        }
        setHolderClickListener(holder, category);
    }

    /**
     * Returns the category's popular courses, or a new empty list when the category, its popular
     * activities or their course list is null, so the nested adapter is never given null.
     */
    private List<StrapiActivity> extractPopularCoursesOrEmpty(Category category) {
        List<StrapiActivity> empty = new ArrayList<>();
        if (category!=null && category.getPopularActivities()!=null && category.getPopularActivities().getPopularCourses()!=null){
            return category.getPopularActivities().getPopularCourses();
        } else {
            return empty;
        }
    }

    @Override
    public int getItemCount() {
        return allcategoriesList.size();
    }

    /**
     * This replaces the list reference without notifying the adapter, so the caller must call a
     * notify method afterwards for the rows to refresh.
     */
    public void setCategoriesList(List<Category> allcategoriesList) {
        this.allcategoriesList = allcategoriesList;
    }

    static class AllCategoriesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvcategoryname)
        TextView tvcategoryname;
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.tvbody)
        TextView bodyTV;
        @BindView(R.id.tvprogrammescount)
        TextView programmescountTV;
        @BindView(R.id.iv_categoryimage)
        ImageView categoryimageIV;
        @BindView(R.id.most_popular_recycler)
        RecyclerView most_popular_recycler;
        @BindView(R.id.show_all_tv)
        View show_all_tv;


        public AllCategoriesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The listener is set on every bind, so it always carries the row's current category. On a tap
     * the link is disabled before the callback and re-enabled 500 ms later through a Handler on
     * the tapping thread's looper, so a double tap within that window does not report the same
     * category twice.
     */
    private void setHolderClickListener(AllCategoriesHolder holder, Category category) {
        holder.show_all_tv.setOnClickListener(v -> {
            if (view != null && category!=null) {
                holder.show_all_tv.setEnabled(false);
                view.onCategoriesSelected(category);
                new Handler().postDelayed(() -> holder.show_all_tv.setEnabled(true), 500);
            }
        });
    }


}
