/*
 * RecyclerView adapter that inflates rows from the messages_adapter layout for a list of
 * Medication objects. The row count comes from medicationList, which setMedicationList replaces as
 * a whole. Each new row is wrapped in a MessageHolder whose constructor binds its five views
 * through ButterKnife.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationRecyclerAdapterViewInterface;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    private List<Medication> medicationList = new ArrayList<>();
    int whichfragment;
    private MedicationRecyclerAdapterViewInterface view;
    Context context;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public MessageAdapter(MedicationRecyclerAdapterViewInterface view, int whichfragment) {
        this.view = view;
        this.whichfragment = whichfragment;

    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.messages_adapter, parent, false);

        return new MessageHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size; a null list passed to setMedicationList would make
        // this throw.
        return medicationList.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.medicationDosesTV)
        TextView medicationDosesTV;

        @BindView(R.id.rootView)
        ViewGroup rootView;

        @BindView(R.id.medicationUnitsTV)
        TextView medicationUnitsTV;

        @BindView(R.id.medicationNameTV)
        TextView medicationNameTV;

        @BindView(R.id.medicationStartDateTV)
        TextView medicationStartDateTV;

        public MessageHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so none of them may be read before this
            // line runs.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Stores the caller's list reference without copying it, so later changes to that list change
     * what getItemCount reports.
     */
    public void setMedicationList(List<Medication> medicationList) {
        this.medicationList = medicationList;
    }
}
