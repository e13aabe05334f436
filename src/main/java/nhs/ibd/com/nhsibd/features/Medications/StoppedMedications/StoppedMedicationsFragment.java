/*
 * Shows the user's stopped medications in a list, and switches to an empty-state panel when there
 * are none. On view creation it binds the views, injects the logic object, builds the recycler
 * adapter and asks the logic to show a bundled dummy list. Each resume asks the logic to load from
 * storage and the data source. The logic calls back into the display methods here, and
 * onDestroyView detaches this fragment from the logic so late callbacks find no view. Tapping an
 * item opens the add-or-edit screen for that item.
 */
package nhs.ibd.com.nhsibd.features.Medications.StoppedMedications;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Serves both as the logic's view and as the adapter's listener for item taps.
 */
public class StoppedMedicationsFragment extends BaseMedicationsFragment
        implements MedicationsViewInterface, MedicationRecyclerAdapterViewInterface {

    @BindView(R.id.medicationRV) RecyclerView medicationRV;
    @BindView(R.id.drawer_layout) ViewGroup rootView;
    @BindView(R.id.progressBarLayout) ViewGroup progressBarLayout;
    @BindView(R.id.medicationsemptylayout)
    RelativeLayout medicationsemptylayout;

    private MedicationRecyclerAdapter medicationRecyclerAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The name qualifier selects which MedicationsLogicInterface binding is injected into this
     * field.
     */
    @Inject
    @Named("stoppedMedicationsLogicImp") MedicationsLogicInterface logic;


    public StoppedMedicationsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Views must be bound before the recycler view is set up, and the logic
        // injected before it is asked for dummy data. The adapter must exist before any
        // displayMedications call, or these steps hit null fields.
        View view = inflater.inflate(R.layout.medications_layout, container, false);
        ButterKnife.bind(this, view);
        initDependencies();
        setupUI();
        setupdummydata();
        return view;
    }

    private void initDependencies(){
        // Builds the medication component on top of the application's network component and
        // injects this fragment. The fragment must be attached, because getActivity() is
        // dereferenced here.
        DaggerMedicationComponent.builder()
                .netComponent(((NhsApplication) getActivity().getApplicationContext()).getNetComponent())
                .medicationDIModule(new MedicationDIModule(this, getActivity()))
                .build()
                .inject(this);
    }

    private void setupUI(){
        setUpRecyclerView();
    }

    private void setUpRecyclerView(){
        medicationRV.setLayoutManager(new LinearLayoutManager(getContext()));
        medicationRecyclerAdapter = new MedicationRecyclerAdapter(getActivity(), this, 1);
        medicationRV.setAdapter(medicationRecyclerAdapter);
    }

    private void setUpFirebase(){
        // Logs this screen to Firebase Analytics under a fixed screen name, with the class's
        // simple name as the screen class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "Medications Stopped", StoppedMedicationsFragment.class.getSimpleName());
    }

    @Override
    public void displayMedications(List<Medication> medication) {
        // Replaces the adapter's list, redraws every row, and shows the list in place of the
        // empty-state panel.
        medicationRecyclerAdapter.setMedicationList(medication);
        medicationRecyclerAdapter.notifyDataSetChanged();
        medicationsemptylayout.setVisibility(View.GONE);
        medicationRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMedicationSelected(String item) {
        // The selected item string goes under the adapter screen's edit key, and the activity
        // starts with the new-task flag.
        Intent medicationFormIntent = new Intent(getContext(), AddOrEditMedicationFhirActivity.class);
        medicationFormIntent.putExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG, item);
        medicationFormIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(medicationFormIntent);
    }


    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so coming back from the edit screen reloads the stopped list.
        logic.viewReady();
    }

    @Override
    public void displayMessage(String message) {
        // A message that arrives while the fragment is hidden is dropped, not queued for later.
        if(!isAdded() || !isVisible() || !getUserVisibleHint()){ //only update the view while the fragment is shown
            return;
        }
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this.requireContext(), message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the screen only when the fragment becomes visible to the user while attached to an
        // activity.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }
    }

    @Override
    public void displayNoMedications() {
        TextView tvNofeedText;
        ImageView ivNofeed;

        // Fills the empty-state panel with the medication image and text, then shows it in place
        // of the list.
        tvNofeedText = medicationsemptylayout.findViewById(R.id.tvnofeedtext);
        ivNofeed = medicationsemptylayout.findViewById(R.id.ivnofeed);
        ivNofeed.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_empty_medication));
        tvNofeedText.setText(getString(R.string.nomedication));
        medicationsemptylayout.setVisibility(View.VISIBLE);
        medicationRV.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the logic's view stops its storage and fetch callbacks from touching destroyed
        // views, because they check for null first.
        logic.setViewInterface(getActivity(), null);
    }

    private void setupdummydata(){
        // The dummy list stays on screen until the first displayMedications or
        // displayNoMedications call from a real load.
        logic.setDummyData(getActivity());
    }

    @Override
    public void refreshPageDataLocal() {
        // Reloads from local storage only, with no fetch.
        logic.refreshPageFromStorage();
    }

    @Override
    public void manageFhir() {
        // fhirManager comes from the base class. When it reports that fields should be disabled,
        // the adapter is put into FHIR-user mode. The adapter must already exist at this point.
        fhirManager.checkShouldDisable((disable) -> {
            if (disable) {
                medicationRecyclerAdapter.setIsFhirUser();
            }
        });
    }
}
