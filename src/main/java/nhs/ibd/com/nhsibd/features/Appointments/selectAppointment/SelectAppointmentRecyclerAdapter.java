/*
 * Shows appointment type names one per row and passes a tapped type back to the view interface
 * given at construction. setAppointmentsList only swaps the list, so the caller must call
 * notifyDataSetChanged itself, as the activity does.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.R;

public class SelectAppointmentRecyclerAdapter extends RecyclerView.Adapter<SelectAppointmentRecyclerAdapter.AppointmentHolder> {


    private List<AppointmentType> appointments;

    private final SelectAppointmentAdapterViewInterface view;

    public SelectAppointmentRecyclerAdapter(SelectAppointmentAdapterViewInterface view) {
        this.view = view;
        // Starts empty, so no rows show before the first setAppointmentsList.
        appointments = new ArrayList<>();
    }

    @Override
    public AppointmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_hospital_layout_item, parent, false);
        return new AppointmentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppointmentHolder holder, int position) {
        String hospitalName = appointments.get(position).getName();

        holder.nameTV.setText(hospitalName);
        // Set again on each bind, so a recycled holder reports the type it now shows; the type is
        // captured as an object, not as a position.
        setHolderClickListener(holder,appointments.get(position));
    }

    private void setHolderClickListener(AppointmentHolder holder,AppointmentType appointmentType) {
        holder.nameTV.setOnClickListener(v -> view.onAppointmentSelected(appointmentType));
    }

    @Override
    public int getItemCount() {
        // setAppointmentsList can store null, for example when the activity's intent extra is
        // missing.
        if (appointments == null) return 0;
        return appointments.size();
    }

    public void setAppointmentsList(List<AppointmentType> appointmentList)
    {
        // Keeps the caller's list itself, so later changes to that list appear after the next
        // notify.
        this.appointments = appointmentList;
    }

    static class AppointmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTV)
        TextView nameTV;

        public AppointmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
