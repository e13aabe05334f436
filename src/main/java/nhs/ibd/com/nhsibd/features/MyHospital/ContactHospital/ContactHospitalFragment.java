/*
 * Fragment that lists a hospital's contacts. On view creation it binds views, reports the screen
 * to Firebase Analytics, builds its Dagger graph to receive the logic, sets up the list, and then
 * tells the logic it is ready. The logic answers through displayHospitalContacts, which swaps the
 * adapter's list and redraws it. onDestroy detaches the fragment from the logic so late callbacks
 * are dropped.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalContacts;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class ContactHospitalFragment extends Fragment implements ContactHospitalViewInterface {


    @BindView(R.id.hospitalDetailsRV)
    RecyclerView hospitalContactsRV;

    @Inject
    ContactHospitalLogicInterface logic;

    private HospitalContactsRecyclerAdapter hospitalContactsRecyclerAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hosptial_details_layout, container, false);
        ButterKnife.bind(this, view);
        setUpFirebase();
        // Injection must come before setupUI, which calls logic.viewReady; the module is handed
        // this fragment as the view the logic calls back.
        initDependencies();
        setupUI();
        return view;
    }

    private void initDependencies(){
        // The application context is cast to NhsApplication to reach the shared network component
        // that supplies the repository.
        DaggerContactHospitalComponent.builder()
                .netComponent(((NhsApplication) getActivity().getApplicationContext()).getNetComponent())
                .contactHospitalDIModule(new ContactHospitalDIModule(this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        // Runs before viewReady so the adapter already exists if the repository answers at once,
        // since displayHospitalContacts uses it.
        setupRecyclerViews();
        logic.viewReady();
    }


    private void setupRecyclerViews(){
        hospitalContactsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalContactsRecyclerAdapter = new HospitalContactsRecyclerAdapter(getContext());
        hospitalContactsRV.setAdapter(hospitalContactsRecyclerAdapter);

    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(),
                ContactHospitalFragment.class.getSimpleName(),
                ContactHospitalFragment.class.getSimpleName());
    }

    @Override
    public void displayHospitalContacts(List<HospitalContacts> contacts) {
        hospitalContactsRecyclerAdapter.updateHospitalContacts(contacts);
        // The adapter keeps the given list itself, so a full refresh is signalled rather than
        // per-item changes.
        hospitalContactsRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is logged again each time it becomes visible; getActivity is checked because
        // the hint can arrive while the fragment has no activity.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the view makes the logic's null check skip any result that arrives after
        // destruction.
        logic.setViewInterface(null);
    }
}
