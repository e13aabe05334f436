/*
 * Shows hospitals as rows in a RecyclerView. setHospitalNames stores the given list reference, not
 * a copy. Each bound row shows a hospital name, and tapping the name adds a tick icon and reports
 * that hospital through SelectHospitalRecyclerViewInterface.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.R;

public class SelectHospitalRecyclerAdapter extends RecyclerView.Adapter<SelectHospitalRecyclerAdapter.HospitalHolder> {
    /**
     * Starts empty, so no rows show before setHospitalNames is called.
     */
    private List<Hospital> hospitalNames = new ArrayList<>();

    private final SelectHospitalRecyclerViewInterface view;

    public SelectHospitalRecyclerAdapter(SelectHospitalRecyclerViewInterface viewInterface) {
        this.view = viewInterface;
    }

    public void setHospitalNames(List<Hospital> hospitals) {
        this.hospitalNames = hospitals;
    }

    @Override
    public HospitalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HospitalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_hospital_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HospitalHolder holder, int position) {
        Hospital hospital = hospitalNames.get(position);
        holder.hospitalNameTV.setText(hospital.getName());
        // Stored on the holder so the click listener reports whichever hospital the row shows at
        // tap time.
        holder.hospital = hospital;

        setClickListenerForRow(holder);
    }

    private void setClickListenerForRow(HospitalHolder holder) {
        holder.hospitalNameTV.setOnClickListener(view -> {
            // Puts the tick drawable at the right end of the name text.
            holder.hospitalNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ahs_tick, 0);
            this.view.hospitalSelected(holder.hospital);
        });
    }

    @Override
    public int getItemCount() {
        return hospitalNames.size();
    }

    static class HospitalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTV)
        TextView hospitalNameTV;

        Hospital hospital;

        public HospitalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
