/*
 * Shows StrapiActivity items in a list, each with a title, a duration and an image, and reports a
 * tap on an item together with the Category set through setProgrammesActivitiesList. The list
 * starts empty and is replaced whole by setProgrammesActivitiesList, which does not notify the
 * RecyclerView, so the caller calls notifyDataSetChanged afterwards. Images go through
 * loadImageInto, which loads only from Picasso's cache when the app reports no network and
 * otherwise loads normally with a placeholder drawable.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class AllCategoriesActivitiesAdapter extends RecyclerView.Adapter<AllCategoriesActivitiesAdapter.ProgrammeDetailsHolder> {
  /**
   * Starts empty so getItemCount returns 0 before data arrives; after setProgrammesActivitiesList
   * it is the caller's own list object, so later changes to it show on the next bind.
   */
  private List<StrapiActivity> todaysActivitiesList;
  private final OnPopularActivityClickedListener activityClickListener;
  Category category;

  public AllCategoriesActivitiesAdapter(OnPopularActivityClickedListener activityClickListener) {
    this.activityClickListener = activityClickListener;
    this.todaysActivitiesList = new ArrayList<>();
  }

  @Override
  public ProgrammeDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View developmentView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.dtx_all_activities_items_layout, parent, false);
    return new ProgrammeDetailsHolder(developmentView);
  }


  @Override public void onBindViewHolder(ProgrammeDetailsHolder holder, int position) {
    StrapiActivity activity = todaysActivitiesList.get(position);
    holder.titleTV.setText(activity.getTitle());
    holder.durationTV.setText(activity.getDuration());
    // The course image takes precedence; the placeholder image is loaded only when there is no
    // course image.
    if (activity.getCourseImage() != null) {
      loadImageInto(holder.goalImageIV, activity.getCourseImage().getUrl());
    } else if (activity.getPlaceholder() != null) {
      loadImageInto(holder.goalImageIV, activity.getPlaceholder().getUrl());
    } else {
      // With neither course image nor placeholder, the view is cleared and a null URL is passed,
      // which cancels any pending load for the recycled view.
      holder.goalImageIV.setImageDrawable(null);
      loadImageInto(holder.goalImageIV, null);
    }
    setItemViewClickListener(holder, activity);
  }

  private void loadImageInto(ImageView imageView, String imageUrl) {
    try {
      // A false network state selects the OFFLINE policy, so only cached images can appear, and no
      // placeholder is shown while loading.
      if (!NhsApplication.getInstance().getNetworkState()) {
        Picasso.get()
            .load(imageUrl)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .noPlaceholder()
            .into(imageView);
      } else {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.image_place_holder)
            .into(imageView);
      }
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from Picasso, such as one for an empty URL string, is only
      // logged, so a bad URL does not abort the bind.
      e.printStackTrace();
    }
  }

  @Override public int getItemCount() {
    return todaysActivitiesList.size();
  }

  /**
   * Replaces the list reference and the category without notifying; a null list would make
   * getItemCount throw.
   */
  public void setProgrammesActivitiesList(List<StrapiActivity> singles, Category category) {
    todaysActivitiesList = singles;
    this.category = category;
  }

  private void setItemViewClickListener(ProgrammeDetailsHolder activityViewHolder,
      StrapiActivity activity) {
    // Each bind sets a new listener that replaces the one left from the holder's previous item;
    // taps are dropped while no category has been set.
    activityViewHolder.rootView.setOnClickListener(v -> {
      if (category == null) {
        return;
      }
      activityClickListener.onPopularActivityClicked(activity,category);
    });
  }

  static class ProgrammeDetailsHolder extends RecyclerView.ViewHolder {
    @BindView(2131363062)
    ViewGroup rootView;
    @BindView(com.facebook.shimmer.R.id.linear)
    ViewGroup linear;
    @BindView(2131363591)
    TextView titleTV;
    @BindView(R.id.iv_goalimage)
    ImageView goalImageIV;
    @BindView(2131363512)
    TextView durationTV;

    public ProgrammeDetailsHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * AllActivitiesTopAdapter supplies this as a lambda that opens the details screen for the tapped
   * activity.
   */
  interface OnPopularActivityClickedListener {
    void onPopularActivityClicked(StrapiActivity activity, Category category);
  }
}
