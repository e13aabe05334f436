/*
 * Feeds a dashboard RecyclerView with a flat list of appointments, all of one row type, using the
 * same row layout as the full appointments list. Callers append entries with setAppointmentList or
 * empty the list with clearAppointmentList, and then notify the adapter themselves. Each bind
 * fills the day, month name, visit type, time and staff name. It then adjusts the top margin and
 * the date block so that consecutive appointments on the same date read as a group. On upcoming
 * lists, a tap opens the add or edit screen.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment.AddOrEditAppointmentFhirActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.Utils;

public class AppointmentRecyclerAdapterForDashboard extends RecyclerView.Adapter<AppointmentRecyclerAdapterForDashboard.AppointmentHolderView>
{
    private final Context ctx;
    private final List<AppointmentPast> appointmentList;
    private final  boolean displayingPastAppointments;
    /**
     * Full month name in the default locale, for example "March".
     */
    private final SimpleDateFormat displayableMonthFormatter = new SimpleDateFormat("MMMM");
    /**
     * 24-hour clock, so 2:05 pm is shown as 14:05.
     */
    private final SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm");


    public AppointmentRecyclerAdapterForDashboard(Context context, boolean isPastAppointmentsList)
    {
        this.ctx = context;
        this.appointmentList = new ArrayList<>();
        displayingPastAppointments = isPastAppointmentsList;
    }

    @Override
    public AppointmentHolderView onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.appointment_item_layout, parent, false);
        return new AppointmentHolderView(view);
    }

    @Override
    public void onBindViewHolder(final AppointmentHolderView holder, final int position) {

        final AppointmentPast appointment = appointmentList.get(position);

        holder.dayOfMonthTV.setText(String.valueOf(appointment.getDateAndTime().getDate()));
        holder.monthTV.setText(displayableMonthFormatter.format(appointment.getDateAndTime()));
        holder.visitTypeTV.setText(appointment.getAppointmentType());
        // This time is overwritten below by the stored start and end strings when an end time
        // exists.
        holder.visitTimeTV.setText(displayableTimeFormatter.format(appointment.getDateAndTime()));

        // if end time available, show a range
        if (appointment.getAppointment_end_time() != null) {
            holder.visitTimeTV.setText(appointment.getAppointment_time() + " - " + appointment.getAppointment_end_time());
        }

        String name = null;
        // The name comes from the HospitalStaff in staffdata when one is present. When staffdata
        // exists but holds no data, it comes from the stored staffname string.
        if (appointment.getStaffdata() != null){
            if (appointment.getStaffdata().getData()!=null){
                HospitalStaff staff = null;
                if (appointment.getStaffdata().getData() != null){
                    staff = appointment.getStaffdata().getData();
                }
                if (staff != null){
                    name = staff.getFirstName() + " " + staff.getLastName();
                    setStaffName(holder.staffnameTV, name);
                }
            } else {
                if (appointment.getStaffname() != null){
                    name = appointment.getStaffname();
                }
                setStaffName(holder.staffnameTV, name);
            }
        }


        // A row that follows an appointment on the same date gets a top margin of minus 13dp,
        // which pulls it up toward the previous row. Its date block turns INVISIBLE, so the space
        // is kept, and the divider view is shown. Every other row goes through makelayoutinvisible
        // and gets a top margin of plus 13dp. For example, with dates A, A and B, only the second
        // row is pulled up. String.matches uses this row's date as a regex over the whole previous
        // date string.
        if (position != 0)
        {
            AppointmentPast previousAppt =  appointmentList.get(position - 1);

            // If the prev appt fell on the same date, draw no date layout
            if(previousAppt.getAppointment_date().matches(appointment.getAppointment_date()))
            {
                ViewGroup.MarginLayoutParams marginsForView = (ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams();
                marginsForView.leftMargin = 0;
                marginsForView.topMargin = -(Utils.convertdptoPx(ctx, 13));
                holder.datelayout.setVisibility(View.INVISIBLE);
                holder.view.setVisibility(View.VISIBLE);
            }
            else
            {
                makelayoutinvisible(holder);
            }
        }
        else
        {
            makelayoutinvisible(holder);
        }

        if (!displayingPastAppointments)
        {
            setItemViewClickListener(holder, appointment);
        }
    }

    /**
     * INVISIBLE keeps the name's space, so the row height stays the same whether or not a name is
     * shown.
     */
    private void setStaffName(TextView staffTV, String name){
        if(name !=null){
            staffTV.setVisibility(View.VISIBLE);
            staffTV.setText(name);
        } else {
            staffTV.setText("");
            staffTV.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Sets the left margin to 0 and the top margin to 13dp, hides the divider while keeping its
     * space, and shows the date block. The same-date branch sets all of these too, so a recycled
     * holder never keeps the other state.
     */
    private void makelayoutinvisible(AppointmentHolderView viewholder)
    {
        ViewGroup.MarginLayoutParams marginsForView = (ViewGroup.MarginLayoutParams) viewholder.rootView.getLayoutParams();
        marginsForView.leftMargin = 0;
        marginsForView.topMargin = (Utils.convertdptoPx(ctx, 13));
        viewholder.view.setVisibility(View.INVISIBLE);
        viewholder.datelayout.setVisibility(View.VISIBLE);
    }

    private void setItemViewClickListener(AppointmentHolderView holder, final AppointmentPast appointment) {

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A nonzero intId is treated as a stored appointment, and both the object and its
                // id are sent. Otherwise only the notification id is sent.
                Intent intent = new Intent(ctx, AddOrEditAppointmentFhirActivity.class);

                if (appointment.getIntId() != 0) {
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_BUNDLE_TAG, appointment);
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_ID_BUNDLE_TAG, appointment.getIntId());
                } else {
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_ID_NOTIFICATION_TAG, appointment.getNotificationID());
                }

                // FROM_KEY tells the activity which list the tap came from.
                if (!displayingPastAppointments) {
                    intent.putExtra(Constants.FROM_KEY, "upcoming");
                } else {
                    intent.putExtra(Constants.FROM_KEY, "past");
                }
                ctx.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return (appointmentList != null ? appointmentList.size() : 0);
    }


    /**
     * Appends to the current entries and does not notify. To replace the list, call
     * clearAppointmentList first and notify afterwards.
     */
    public void setAppointmentList(List<AppointmentPast> appointmentPastList, int mode) {
        appointmentList.addAll(appointmentPastList);
    }

    public void clearAppointmentList() {
        appointmentList.clear();
    }

    /**
     * Holds the views of a dashboard row. ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
    static class AppointmentHolderView extends RecyclerView.ViewHolder
    {
        @BindView(R.id.rootLayout) ViewGroup rootView;
        @BindView(R.id.dayOfMonthTV) TextView dayOfMonthTV;
        @BindView(R.id.monthTV) TextView monthTV;
        @BindView(R.id.visitTypeTV) TextView visitTypeTV;
        @BindView(R.id.visitTimeTV) TextView visitTimeTV;
        @BindView(R.id.include_pendingOrConfirmedLayout) View datelayout;
        @BindView(R.id.view) View view;
        @BindView(R.id.staffnameTV) TextView staffnameTV;

        public AppointmentHolderView(View view)
        {
            super(view);

            ButterKnife.bind(this,view);
        }
    }


}
