/*
 * Shows the list of hospital addresses. onCreateView binds the RecyclerView and logs the screen to
 * Firebase Analytics. It then injects the logic through DaggerHospitalAddressComponent with this
 * fragment as the view, sets up the adapter, and tells the logic the view is ready. The logic
 * sends the hospitals back through displayHospitalAddresses, which refreshes the adapter.
 * onDestroyView clears the logic's reference to the fragment.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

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

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class HospitalAddressesFragment extends Fragment
        implements HospitalAddressesViewInterface {
    @Inject
    HospitalAddressesLogicInterface logic;

    @BindView(R.id.hospitalDetailsRV)
    RecyclerView hospitalAddressRV;

    private HospitalAddressRecyclerAdapter hospitalAddressRecyclerAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;


    public HospitalAddressesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupUI has to follow initDependencies, because it calls the injected logic.
        View v = inflater.inflate(R.layout.hosptial_details_layout, container, false);
        ButterKnife.bind(this, v);

        setUpFirebase();
        initDependencies();
        setupUI();
        return v;
    }

    private void initDependencies() {
        DaggerHospitalAddressComponent.builder()
                .netComponent(((NhsApplication) getActivity().getApplicationContext()).getNetComponent())
                .hospitalAddressesDIModule(new HospitalAddressesDIModule(this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        setupRecyclerViews();
        // The adapter is attached before viewReady, so displayHospitalAddresses has an adapter to
        // update even if the logic answers at once.
        logic.viewReady();
    }

    private void setupRecyclerViews() {
        hospitalAddressRV.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalAddressRecyclerAdapter = new HospitalAddressRecyclerAdapter(getContext());
        hospitalAddressRV.setAdapter(hospitalAddressRecyclerAdapter);
    }

    private void setUpFirebase() {
        // Use FirebaseAnalytics for Screen Names.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Set screen name.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), HospitalAddressesFragment.class.getSimpleName(),
                HospitalAddressesFragment.class.getSimpleName());
    }

    @Override
    public void displayHospitalAddresses(List<Hospital> hospitals) {
        hospitalAddressRecyclerAdapter.updateHospitalList(hospitals);
        // Redraws all rows, because the adapter swaps its list without notifying.
        hospitalAddressRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is logged again each time the fragment becomes visible to the user. The hint
        // can arrive before the fragment is attached, when getActivity is null, and logging is
        // then skipped.
        if(isVisibleToUser) {
            if (getActivity() == null) return;

            setUpFirebase();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the logic's reference to this fragment once its views are destroyed.
        logic.setViewInterface(null);
    }
}
