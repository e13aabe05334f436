/*
 * Shows a list screen in a fragment that receives its data as JSON in its arguments. newInstance
 * turns a GetProgrammesForCategoryWithQuery.Data into a JSON string with Gson under the "data"
 * key. onCreateView inflates the layout, binds the views with ButterKnife, parses that string back
 * and gives the RecyclerView a vertical LinearLayoutManager. The Unbinder kept from onCreateView
 * is released in onDestroyView, and an analytics screen name is recorded when the fragment becomes
 * visible to the user.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;

public class CategorySinglesFragment extends Fragment {

  @BindView(2131363062)
  RelativeLayout rootView;
  @BindView(2131362967)
  RecyclerView programmesRV;
  @BindView(2131362975)
  RelativeLayout progressBarLayout;
  private Unbinder unbinder;
  Context context;

  /**
   * The data goes into the arguments Bundle rather than a field, because Android restores
   * arguments when it recreates the fragment, and Gson turns the object into a plain string that a
   * Bundle can hold.
   */
  public static CategorySinglesFragment newInstance(GetProgrammesForCategoryWithQuery.Data categoryActivities) {
    CategorySinglesFragment categorySinglesFragment = new CategorySinglesFragment();
    Bundle bundle = new Bundle();
    bundle.putString("data",new Gson().toJson(categoryActivities));
    categorySinglesFragment.setArguments(bundle);
    return categorySinglesFragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    // The context field is set only when the fragment attaches to an Activity; any other context
    // leaves it unchanged.
    if (context instanceof Activity) {
      this.context = context;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dtx_all_programmes_layout, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The fragment must have been built through newInstance, since only that path sets the
    // arguments and the "data" key read here.
    String data = getArguments().getString("data");
    GetProgrammesForCategoryWithQuery.Data categoryactivities =
        new Gson().fromJson(data, GetProgrammesForCategoryWithQuery.Data.class);
    setUpRecyclerView(categoryactivities);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields once the view is gone; the binding throws IllegalStateException
    // if unbind runs a second time.
    unbinder.unbind();
  }

  private void setUpRecyclerView(GetProgrammesForCategoryWithQuery.Data categoryactivities) {
    programmesRV.setLayoutManager(new LinearLayoutManager(context));
  }

  private void setUpFireBase() {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    firebaseAnalytics.setCurrentScreen(getActivity(), "StrapiActivity List", "StrapiActivity List");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // setUserVisibleHint can run before the fragment is attached, when there is no Activity to
    // hand to FirebaseAnalytics, so the screen is logged only once an Activity exists.
    if (isVisibleToUser && getActivity() != null) {
      setUpFireBase();
    }
  }
}
