/*
 * Shows a list of medication names, one text row each, and passes the tapped name to
 * SelectMedicationAdapterViewInterface. Names arrive page by page through setMedicationsList: page
 * 1 starts a new list, and later pages are appended, after which the whole list is redrawn.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

public class SelectMedicationRecyclerAdapter extends RecyclerView.Adapter<SelectMedicationRecyclerAdapter.MedicationHolder> {

    private SelectMedicationAdapterViewInterface view;
    private List<String> medications;

    public SelectMedicationRecyclerAdapter(SelectMedicationAdapterViewInterface view) {
        this.view = view;
        medications = new ArrayList<>();
    }

    @Override
    public MedicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_hospital_layout_item, parent, false);
        return new MedicationHolder(view);
    }

    @Override
    public void onBindViewHolder(final MedicationHolder holder, int position) {
        final String medicationName = medications.get(position);
        holder.nameTV.setText(medicationName);
        setHolderClickListener(holder, medicationName);
    }

    private void setHolderClickListener(MedicationHolder holder, final String medicationName) {
        // The lambda holds the name from this bind; a rebind sets a new listener, so a tap reports
        // the name now shown.
        holder.nameTV.setOnClickListener(v -> view.onMedicationSelected(medicationName));
    }

    @Override
    public int getItemCount() {
        return medications == null ? 0 : medications.size();
    }

    public void setMedicationsList(List<String> medications, int page) {
        // Example: page 1 with 20 names, then page 2 with 20, gives 40 rows; a later page 1 starts
        // again from its own names.
        if (page == 1) {
            this.medications = new ArrayList<>();
            this.medications.clear();
        }
        this.medications.addAll(medications);
        // Redraws every row, as appended pages change the count and a new page 1 replaces all
        // rows.
        notifyDataSetChanged();
    }


    static class MedicationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTV)TextView nameTV;

        public MedicationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
