/*
 * Shows the user's ongoing medications in a list and swaps to an empty-state layout when there are
 * none. onCreateView binds the views and has Dagger inject the logic object, passing this fragment
 * in as its view. It then builds the adapter, records the analytics screen and asks the logic for
 * its dummy data. Each onResume calls logic.viewReady, and the logic answers through
 * displayMedications, displayNoMedications or displayMessage. onDestroyView clears the logic's
 * view reference so that later results are dropped. Tapping a row opens the add/edit activity for
 * that medication id.
 */
package nhs.ibd.com.nhsibd.features.Medications.OngoingMedications;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.BaseMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.DaggerMedicationComponent;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDIModule;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationsViewInterface;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class OngoingMedicationsFragment extends BaseMedicationsFragment implements MedicationsViewInterface, MedicationRecyclerAdapterViewInterface {

    @Inject
    @Named("ongoingMedicationsLogicImp")
    MedicationsLogicInterface logic;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.medicationRV)
    RecyclerView medicationRV;
    private MedicationRecyclerAdapter medicationRecyclerAdapter;
    @BindView(R.id.loadingView)
    ViewGroup progressBarLayout;
    @BindView(R.id.medicationsemptylayout)
    RelativeLayout medicationsemptylayout;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.medications_layout, container, false);
        // Binding must come first, because setupUI and every display callback use the bound views.
        ButterKnife.bind(this, rootView);
        initDependencies();
        setupUI();
        setUpFirebase();

        // This runs last because the logic must already be injected, and displayMedications needs
        // the adapter that setupUI creates.
        setupdummydata();
        return rootView;
    }

    private void setupdummydata(){
        logic.setDummyData(getActivity());
    }

    /**
     * The module gets this fragment as the view, so the injected logic reports straight back to
     * it.
     */
    private void initDependencies() {
        DaggerMedicationComponent.builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .medicationDIModule(new MedicationDIModule(this, getActivity())).build().inject(this);
    }

    private void setupUI() {
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        medicationRV.setLayoutManager(new LinearLayoutManager(getContext()));
        medicationRecyclerAdapter = new MedicationRecyclerAdapter(getActivity(), this, 0);
        medicationRV.setAdapter(medicationRecyclerAdapter);
    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "Medications Ongoing", OngoingMedicationsFragment.class.getSimpleName());
    }

    @Override
    public void displayMedications(List<Medication> medications) {
        // Hides the empty layout and shows the list, which undoes any earlier
        // displayNoMedications.
        medicationsemptylayout.setVisibility(View.GONE);
        medicationRV.setVisibility(View.VISIBLE);
        // The adapter takes the new list, and notifyDataSetChanged redraws every row.
        medicationRecyclerAdapter.setMedicationList(medications);
        medicationRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayNoMedications() {
        // The empty-state image and text are looked up and set on each call, before the layout is
        // made visible.
        TextView tvnofeedtext = medicationsemptylayout.findViewById(R.id.tvnofeedtext);
        ImageView ivnofeed = medicationsemptylayout.findViewById(R.id.ivnofeed);
        ivnofeed.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_empty_medication));
        tvnofeedtext.setText(getString(R.string.nomedication));
        medicationsemptylayout.setVisibility(View.VISIBLE);
        medicationRV.setVisibility(View.GONE);
    }

    @Override
    public void onMedicationSelected(String medicationId) {
        Intent i = new Intent(getContext(), AddOrEditMedicationFhirActivity.class);
        i.putExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG, medicationId);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        logic.viewReady();
    }

    @Override
    public void displayMessage(String message) {
        // The message is shown only while the fragment is attached, visible and marked visible to
        // the user. Otherwise it is dropped and the progress bar is left as it is.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the loading view's space in the layout, whereas GONE would free it.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the fragment is attached. setUpFirebase uses
        // requireActivity, which throws without an activity, hence the null check.
        if (isVisibleToUser && getActivity() != null)
            setUpFirebase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null makes each of the logic's view null checks skip updates once the views are
        // gone.
        logic.setViewInterface(getActivity(), null);
    }

    @Override
    public void refreshPageDataLocal() {
        logic.refreshPageFromStorage();
    }

    @Override
    public void manageFhir() {
        // The adapter switches only when the callback reports a FHIR user; nothing here switches
        // it back.
        fhirManager.checkShouldDisable(isFhirUser -> {
            if (isFhirUser) {
                medicationRecyclerAdapter.setIsFhirUser();
            }
        });
    }
}
