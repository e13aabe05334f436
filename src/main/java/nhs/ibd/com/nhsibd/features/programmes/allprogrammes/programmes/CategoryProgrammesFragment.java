/*
 * Shows a category's programmes in a two-column grid. newInstance stores the query response as a
 * Gson JSON string, along with the program id list, in the fragment arguments. onCreateView binds
 * the views, restores both values and hands the category's programmes, the id list and the context
 * to AllCategroriesProgramsAdapter. Whenever the fragment becomes visible while attached to an
 * activity, it records the screen name with Firebase Analytics.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.programmes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCategroriesProgramsAdapter;

public class CategoryProgrammesFragment extends Fragment {

    @BindView(R.id.programmesRV)
    RecyclerView programmesRV;
    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private Unbinder unbinder;
    Context context;
    ArrayList<Integer> programid;

    public static CategoryProgrammesFragment newInstance(GetProgrammesForCategoryWithQuery.Data data, List<Integer> programid) {
        CategoryProgrammesFragment fragment = new CategoryProgrammesFragment();
        Bundle args = new Bundle();
        // The response is serialised to JSON so it fits in the Bundle, and onCreateView parses it
        // back with the same Gson mapping.
        args.putString("data",new Gson().toJson(data));
        args.putIntegerArrayList("programid",(ArrayList<Integer>)programid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored, and it is later passed to the grid layout manager
        // and the adapter.
        if (context instanceof Activity)
            this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dtx_all_programmes_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments and both keys come from newInstance, so the fragment must be created
        // through it.
        String json = getArguments().getString("data");
        programid = getArguments().getIntegerArrayList("programid");

        GetProgrammesForCategoryWithQuery.Data data = new Gson().fromJson(json, GetProgrammesForCategoryWithQuery.Data.class);
        //setupRecyclerview
        setUpRecyclerView(data.category().programmes(),data.category().media().url());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings drops the references to the destroyed view hierarchy, which the
        // fragment instance can outlive.
        unbinder.unbind();
    }

    private void setUpRecyclerView(List<GetProgrammesForCategoryWithQuery.Programme> programme,String url) {
        programmesRV.setLayoutManager(new GridLayoutManager(context, 2));
        //Initialize Adapter here:::
        AllCategroriesProgramsAdapter programmesAdapter = new AllCategroriesProgramsAdapter(context,programme,programid);
        programmesRV.setAdapter(programmesAdapter);
        programmesRV.scheduleLayoutAnimation();

    }

    private void setUpFireBase() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Programme List", "Programme List");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive while no activity is attached, and the check keeps Firebase
        // from being called then.
        if (isVisibleToUser && getActivity() != null)
            setUpFireBase();
    }
}
