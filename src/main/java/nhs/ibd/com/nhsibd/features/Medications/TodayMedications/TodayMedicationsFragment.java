/*
 * Shows the user's medications for today in a RecyclerView, with an empty-state panel and a
 * progress overlay. onCreateView inflates the layout, binds the views, injects the logic object
 * through Dagger, attaches the adapter in mode 2 and reports the screen to Firebase Analytics.
 * Each onResume asks the logic to load data, and the logic calls back into displayMedications,
 * displayNoMedications or displayMessage. Tapping a row opens the add-or-edit activity with that
 * medication's id. onDestroyView detaches the fragment from the logic so that later callbacks
 * reach no destroyed views.
 */
package nhs.ibd.com.nhsibd.features.Medications.TodayMedications;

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

/**
 * Serves both as the view the logic drives and as the listener the adapter calls when a row is
 * tapped.
 */
public class TodayMedicationsFragment extends BaseMedicationsFragment implements MedicationsViewInterface, MedicationRecyclerAdapterViewInterface {

    @BindView(R.id.medicationRV)
    RecyclerView medicationRV;

    @BindView(R.id.medicationsemptylayout)
    RelativeLayout medicationsemptylayout;

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;

    /**
     * The name picks the today variant of the logic. The field is not private because the members
     * injector in this package assigns it directly.
     */
    @Inject
    @Named("todayMedicationsLogicImp")
    MedicationsLogicInterface logic;

    /**
     * Created in setUpRecyclerView, and every display method uses it, so none of them may run
     * before onCreateView.
     */
    private MedicationRecyclerAdapter medicationRecyclerAdapter;


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.medications_layout, container, false);

        // Binding must come before setupUI, because setupUI uses medicationRV.
        ButterKnife.bind(this, view);

        // Injection happens here, before onResume calls logic.viewReady, so logic is already set
        // by then.
        initDependencies();

        setupUI();

        setUpFirebase();

        return view;
    }


    private void initDependencies() {

        // The net component comes from the application object, so the application context must be
        // an NhsApplication or the cast throws ClassCastException. The module receives this
        // fragment as the view the logic calls back.
        DaggerMedicationComponent.builder().
                netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .medicationDIModule(new MedicationDIModule(this, getActivity()))
                .build()
                .inject(this);

    }

    private void setupUI() {

        setUpRecyclerView();

    }

    private void setUpRecyclerView() {

        medicationRV.setLayoutManager(new LinearLayoutManager(getContext()));

        // 2 selects the adapter's today-medications mode
        medicationRecyclerAdapter = new MedicationRecyclerAdapter(getActivity(), this, 2);

        medicationRV.setAdapter(medicationRecyclerAdapter);

    }


    private void setUpFirebase() {

        // requireActivity throws if the fragment is detached, which is why setUserVisibleHint
        // checks getActivity before calling this.
        FirebaseAnalytics.getInstance(requireActivity())
                .setCurrentScreen(requireActivity()
                        , "Medications Today"
                        , TodayMedicationsFragment.class.getSimpleName());

    }

    @Override
    public void displayMedications(List<Medication> medications) {

        // notifyDataSetChanged redraws every row. The visibility changes that follow are the ones
        // displayNoMedications reverses after the sample data passes through here.
        medicationRecyclerAdapter.setMedicationList(medications);
        medicationRecyclerAdapter.notifyDataSetChanged();
        medicationsemptylayout.setVisibility(View.GONE);
        medicationRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMedicationSelected(String id) {

        Intent intent = new Intent(getContext(), AddOrEditMedicationFhirActivity.class);

        // The medication id travels under the activity's edit tag, so the screen opens that
        // medication for editing.
        intent.putExtra(AddOrEditMedicationFhirActivity.EDIT_MEDICATION_BUNDLE_TAG, id);

        startActivity(intent);

    }

    @Override
    public void onResume() {

        // Runs on every resume, including a return from the edit screen, so both a local load and
        // a remote refresh follow each edit.
        logic.viewReady();

        super.onResume();
    }

    @Override
    public void displayMessage(String message) {

        // Messages are dropped unless the fragment is attached, visible and marked visible to the
        // user, so a hidden page neither shows a message nor touches the progress bar.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }
    }


    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // INVISIBLE keeps the overlay's layout space, unlike GONE.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Reports the screen again each time the user switches to this page. The getActivity check
        // guards the requireActivity calls in setUpFirebase, since the hint can change while the
        // fragment is detached.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }

    }


    @Override
    public void displayNoMedications() {

        // This is the empty state: sample medications from a raw resource are handed to the
        // adapter first, since displayMedications shows the list, then the empty layout is shown
        // and the list is hidden.
        setupdummydata();
        TextView textView = medicationsemptylayout.findViewById(R.id.tvnofeedtext);
        ImageView imageView = medicationsemptylayout.findViewById(R.id.ivnofeed);
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_empty_medication));
        textView.setText(getString(R.string.nomedication));
        medicationsemptylayout.setVisibility(View.VISIBLE);
        medicationRV.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With a null view, the logic's null checks skip any result that arrives after the views
        // are gone.
        logic.setViewInterface(getActivity(), null);
    }

    private void setupdummydata() {
        logic.setDummyData(getActivity());
    }

    @Override
    public void refreshPageDataLocal() {
        // Reloads from local storage only, with no remote fetch, unlike onResume.
        logic.refreshPageFromStorage();
    }

    @Override
    public void manageFhir() {

        // fhirManager comes from the base class and answers through a callback. Only a true answer
        // changes the adapter, and nothing here switches it back.
        fhirManager.checkShouldDisable(shouldDisable -> {

            if (shouldDisable)
                medicationRecyclerAdapter.setIsFhirUser();
        });
    }
}
