/*
 * Feeds a ViewPager with onboarding pages built from three parallel resource arrays: images from
 * popup_resourses, titles from popup_title and text from popup_description. All three are read
 * once, in the constructor. Each page is inflated from dashboard_onboarding_fragments, filled with
 * the entries at its position, added to the container and returned as its own key. Because the
 * view is its own key, isViewFromObject can compare by identity and destroyItem can remove the
 * object directly.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

/**
 * Handles DashboardOnboarding pager adapter
 */
public class DashboardOnboardingPagerAdapter extends PagerAdapter {

    Context mContext;
    /**
     * A TypedArray is only used inside the constructor and is recycled there after the ids are
     * copied out, so it must not be read afterwards.
     */
    private TypedArray mResources;
    /**
     * Image resource ids, indexed by page position. An entry that is not a resource becomes 0
     * through getResourceId's default argument.
     */
    private int[] mResourceIds;

    private List<String> onboardingTitles;
    private List<String> onboardingDescription;
    String userName;

    public DashboardOnboardingPagerAdapter(Context context, String userName) {
        this.userName = userName; this.mContext = context;
        this.mResources = context.getResources().obtainTypedArray(R.array.popup_resourses);
        this.mResourceIds = new int[mResources.length()];
        for (int i = 0; i < mResourceIds.length; i++) {
            mResourceIds[i] = mResources.getResourceId(i, 0);
        }
        // The copy loop above must run first, because a recycled TypedArray can no longer be read.
        mResources.recycle();
        this.onboardingTitles = Arrays.asList(this.mContext.getResources().getStringArray(R.array.popup_title));
        this.onboardingDescription = Arrays.asList(this.mContext.getResources().getStringArray(R.array.popup_description));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with the container as parent so that layout params resolve, but not attached.
        // The adapter calls addView itself below, and attaching twice would throw.
        ViewGroup itemView = (ViewGroup) layoutInflater.inflate(R.layout.dashboard_onboarding_fragments,
                container,
                false);

        //Using the above viewgroup as a parent, then lookup the items within the view elements.
        ImageView pagerImageView = itemView.findViewById(R.id.ivpagerimage);
        TextView pagerTitle = itemView.findViewById(R.id.tvpagertitle);
        TextView pagerText = itemView.findViewById(R.id.tvpagertext);

        //setting the data within the images, titles and text.
        pagerImageView.setOnClickListener(v -> {

        });
        // The same position indexes all three arrays, while the page count comes from the titles.
        // A position past the end of the shorter image or description array throws.
        pagerImageView.setImageResource(mResourceIds[position]);
        pagerTitle.setText(onboardingTitles.get(position));
        pagerText.setText(onboardingDescription.get(position) );
        // ScrollingMovementMethod lets a long description scroll inside its TextView, and turning
        // off scrollbar fading keeps the bar visible so the user can see there is more text.
        pagerText.setMovementMethod(new ScrollingMovementMethod());
        pagerText.setScrollbarFadingEnabled(false);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        // The title array alone decides how many pages exist.
        return onboardingTitles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to RelativeLayout, so the root of dashboard_onboarding_fragments must be a
        // RelativeLayout, or this throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so reference equality
        // identifies a page.
        return view == object;
    }
}
