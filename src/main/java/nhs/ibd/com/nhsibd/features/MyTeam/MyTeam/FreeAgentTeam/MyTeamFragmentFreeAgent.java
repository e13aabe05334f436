/*
 * Shows two two-column grids of staff cards: the hospital's staff and the user's own team members.
 * On view creation it binds views, injects the logic object through Dagger, builds both adapters
 * around that logic and logs the screen to Firebase Analytics. Each resume calls
 * logic.viewReady(), and the logic answers through the MyTeamViewInterface callbacks, which
 * replace an adapter's list and redraw it. The view bindings are released in onDestroyView, but
 * the adapters and the logic stay with the fragment.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.DaggerMyTeamComponent;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamDIModule;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamLogicInterface;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamViewInterface;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.HospitalStaffRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.MyTeamStaffRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.StaffRecyclerAdapterHelper;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MyTeamFragmentFreeAgent extends Fragment implements MyTeamViewInterface {

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.myTeamMembersLayout)
    ViewGroup myTeamMembersLayout;


    @BindView(R.id.myTeamMembersRV)
    RecyclerView myTeamMembersRV;

    private MyTeamStaffRecyclerAdapter myTeamRecyclerAdapter;


    @BindView(R.id.staffTeamRV)
    RecyclerView staffTeamRV;

    private HospitalStaffRecyclerAdapter staffRecyclerAdapter;


    @Inject
    MyTeamLogicInterface logic;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_freeagent_team_layout, container, false);

        // Binding must come before setupUI, because setupRecyclerViews uses the bound RecyclerView
        // fields and would hit null without it.
        unbinder = ButterKnife.bind(this, view);
        // Injection must run before setupUI, because both adapters take the logic object in their
        // constructors and would otherwise get null. getActivity() is non-null here because
        // onCreateView only runs while the fragment is attached.
        initDependencies();
        setupUI();
        setUpFirebase();
        return view;
    }


    private void initDependencies() {
        // The component takes the application's shared net component and a module built with this
        // fragment as its view, so the injected logic can call back into the display methods
        // below.
        DaggerMyTeamComponent.builder()
                .netComponent((((NhsApplication) getActivity().getApplicationContext())).getNetComponent())
                .myTeamDIModule(new MyTeamDIModule(this))
                .build()
                .inject(this);
    }


    private void setupUI() {
        setupRecyclerViews();
    }


    private void setupRecyclerViews() {
        // Each grid gets its own StaffRecyclerAdapterHelper, and both share the same logic object,
        // so star taps in either list reach the same logic.
        staffTeamRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        staffRecyclerAdapter = new HospitalStaffRecyclerAdapter(getActivity(), new StaffRecyclerAdapterHelper(), logic);
        staffTeamRV.setAdapter(staffRecyclerAdapter);
        // With nested scrolling off, the grid doesn't take part in nested scrolling with a
        // scrolling parent.
        staffTeamRV.setNestedScrollingEnabled(false);


        myTeamMembersRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        myTeamRecyclerAdapter = new MyTeamStaffRecyclerAdapter(getActivity(), new StaffRecyclerAdapterHelper(), logic);
        myTeamMembersRV.setAdapter(myTeamRecyclerAdapter);
        myTeamMembersRV.setNestedScrollingEnabled(false);

    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The class's simple name serves as both the screen name and the screen class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), MyTeamFragmentFreeAgent.class.getSimpleName(), MyTeamFragmentFreeAgent.class.getSimpleName());
    }




    /**
     * The progress and pop-up callbacks do nothing on this screen; they exist only to satisfy the
     * view interface.
     */
    @Override
    public void displayProgressBar() {
    }


    @Override
    public void hideProgressBar() {

    }


    @Override
    public void displayHospitalStaff(List<HospitalStaff> staff) {
        // The adapter keeps the given list itself, so the full notify that follows is what makes
        // the grid redraw.
        staffRecyclerAdapter.setHospitalStaff(staff);
        staffRecyclerAdapter.notifyDataSetChanged();
    }


    @Override
    public void displayUsersTeamMembers(List<HospitalStaff> staff) {
        // The layout can be null once onDestroyView has unbound the views, so the check stops a
        // late callback from crashing; the adapter update below still runs.
        if (myTeamMembersLayout != null) {
            myTeamMembersLayout.setVisibility(View.VISIBLE);
        }
        myTeamRecyclerAdapter.setHospitalStaff(staff);
        myTeamRecyclerAdapter.notifyDataSetChanged();
    }


    @Override
    public void displayPopUp() {
    }


    @Override
    public void hidePopUp() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so staff data is asked for again whenever
        // the screen returns to the foreground.
        logic.viewReady();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use matters because a second unbind throws an
        // IllegalStateException ("Bindings already cleared").
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void displayMessage(String s) {
        // The message appears only while the fragment is attached, shown and marked visible to the
        // user; otherwise it is dropped.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), s);
        }


    }
}
