/*
 * Feeds a RecyclerView with a mixed list of date header rows and appointment rows, for either the
 * past or the upcoming appointments screen. Callers append entries with setAppointmentList or
 * empty the list with clearAppointmentList, and then notify the adapter themselves.
 * getItemViewType reads each entry's type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. An appointment row shows day, month, visit type, time, staff name and
 * photo, and hides its own date block when it follows an appointment on the same date. On upcoming
 * lists a tap opens the add or edit screen, unless disableClinicianAppointments has been called
 * and the appointment is FHIR, in which case the row is dimmed and gets the supplied listener.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.AppointmentModelObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.DateObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment.AddOrEditAppointmentFhirActivity;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;

public class AppointmentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used to load drawables, convert dp values and start the edit activity when a row is tapped.
     */
    private Context ctx;
    /**
     * Holds DateObject and AppointmentModelObject entries in display order. It is created once in
     * the constructor and only ever appended to or cleared.
     */
    private List<ListObject> listObjects;
    /**
     * Fixed for the adapter's lifetime. It selects the row background, decides whether taps are
     * wired, and sets the FROM_KEY extra.
     */
    private boolean displayingPastAppointments = false;
    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:30 is shown as 02:30 PM.
     */
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("hh:mm a");
    /**
     * Named values for the constructor's isPastAppointmentsList argument. TAB_APPOINTMENTS has the
     * same value as PAST_APPOINTMENTS.
     */
    public static final boolean PAST_APPOINTMENTS=true;
    public static final boolean UPCOMING_APPOINTMENTS=false;
    public static final boolean TAB_APPOINTMENTS=true ;
    /**
     * Null until disableClinicianAppointments is called. When it is non-null, upcoming FHIR
     * appointments use it in place of the edit-screen listener.
     */
    private View.OnClickListener disableItemListener;

    public AppointmentRecyclerAdapter(Context context, boolean isPastAppointmentsList)
    {
        disableItemListener = null;
        this.ctx = context;
        this.listObjects = new ArrayList<>();
        displayingPastAppointments = isPastAppointmentsList;
    }

    /**
     * notifyDataSetChanged rebinds every row, so rows already on screen also pick up the dimming
     * and the new listener.
     */
    public void disableClinicianAppointments(View.OnClickListener itemListener){
        disableItemListener = itemListener;
        notifyDataSetChanged();
    }

    /**
     * viewType comes from getItemViewType: 0 builds a date header and 1 builds an appointment row.
     * ListObject.getType must therefore only yield 0 or 1, because any other value leaves layout
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        RecyclerView.ViewHolder layout = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType)
        {
            case 0: // date header row
                // Inflating against the parent with attachToRoot false gives the row the
                // RecyclerView's layout params, while leaving it to the RecyclerView to attach the
                // row.
                View dateRow = inflater.inflate(R.layout.appointment_date_item_layout, parent, false);
                layout = new AppointmentDateHolderView(dateRow);
                break;
            case 1: // appointment row
                View apptRow = inflater.inflate(R.layout.appointment_item_layout, parent, false);
                layout = new AppointmentHolderView(apptRow);
                break;
        }

        return layout;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // The holder's type is the value getItemViewType returned for this position, so the casts
        // in each case match the list entry.
        int type = holder.getItemViewType();
        switch (type) {
            case 1: // appointment row

                final AppointmentModelObject modelObject = (AppointmentModelObject) listObjects.get(position);
                final AppointmentHolderView viewHolderForAppt = (AppointmentHolderView) holder;
                final AppointmentPast appointment = modelObject.getAppointmentModel();

                // Date.getDate returns the day of the month, so an appointment on 7 March shows
                // "7".
                viewHolderForAppt.dayOfMonthTV.setText(String.valueOf(appointment.getDateAndTime().getDate()));
                viewHolderForAppt.monthTV.setText(Utils.monthDateFormatter.format(appointment.getDateAndTime()));
                viewHolderForAppt.visitTypeTV.setText(appointment.getAppointmentType());

                // This is the start time taken from the Date. When an end time exists, it is
                // replaced below by the stored start and end strings, which are not passed through
                // this formatter.
                viewHolderForAppt.visitTimeTV.setText(displayableTimeFormatter.format(appointment.getDateAndTime()));


                // if end time available, show a range
                if (appointment.getAppointment_end_time() != null)
                {
                    viewHolderForAppt.visitTimeTV.setText(appointment.getAppointment_time() + " - " + appointment.getAppointment_end_time());
                }

                // name stays null if neither a HospitalStaff record nor a stored staff name is
                // found, and a null name hides the staff name view.
                String name = null;
                // Drop any photo or pending load left by a reused holder before binding this row.
                Picasso.get().cancelRequest(viewHolderForAppt.iv_staff);
                // defaultStaffImage is the drawable captured when the holder was built, so a row
                // without a usable photo URL always shows the layout's own image.
                viewHolderForAppt.iv_staff.setImageDrawable(viewHolderForAppt.defaultStaffImage);
                // A HospitalStaff in staffdata takes priority and supplies both the name (first
                // plus last) and the photo. When staffdata or its data is null, the plain
                // staffname string is used instead. When data exists but is not a HospitalStaff,
                // no name is set.
                if (appointment.getStaffdata() != null){
                    if (appointment.getStaffdata().getData()!=null){
                        HospitalStaff staff = null;
                        if (appointment.getStaffdata().getData() instanceof HospitalStaff){
                            staff = (HospitalStaff) appointment.getStaffdata().getData();
                        }
                        if (staff != null){
                            name = staff.getFirstName() + " " + staff.getLastName();
                            String url = staff.getPhotoUrl();
                            if (!TextUtils.isEmpty(url)) {
                                try {
                                    boolean isNetworkAvailable = NhsApplication.getInstance().getNetworkState();
                                    // When offline, NetworkPolicy.OFFLINE restricts Picasso to its
                                    // cache and shows the profile icon as the placeholder. When
                                    // online, Picasso may fetch the image and shows the
                                    // stethoscope icon meanwhile. Both paths crop the image to a
                                    // 45dp circle.
                                    if(!isNetworkAvailable) {
                                        Picasso.get().load(staff.getPhotoUrl())
                                                .networkPolicy(NetworkPolicy.OFFLINE)
                                                .placeholder(ContextCompat.getDrawable(ctx, R.drawable.ic_profile_lead))
                                                .transform(new CircleTransformation())
                                                .resize((int) Utils.convertDpToPixel(45, ctx), (int) Utils.convertDpToPixel(45, ctx)).centerCrop()
                                                .into(viewHolderForAppt.iv_staff);
                                    }
                                    else{
                                        Picasso.get().load(staff.getPhotoUrl())
                                                .placeholder(ContextCompat.getDrawable(ctx,R.drawable.ahs_icn_stethoscope))
                                                .transform(new CircleTransformation())
                                                .resize((int) Utils.convertDpToPixel(45, ctx), (int) Utils.convertDpToPixel(45, ctx)).centerCrop()
                                                .into(viewHolderForAppt.iv_staff);
                                    }
                                } catch (IllegalArgumentException ex){
                                    ex.printStackTrace();
                                }
                            }
                        }
                    } else {
                        if (appointment.getStaffname() != null){
                            name = appointment.getStaffname();
                        }
                    }
                } else {
                    if (appointment.getStaffname() != null){
                        name = appointment.getStaffname();
                    }
                }

                setAppointmentStaffName(viewHolderForAppt.staffnameTV, name);
                // Set on every bind so that a recycled holder always carries the background for
                // this adapter's list kind.
                setBackground(viewHolderForAppt, displayingPastAppointments);

                // displayingPastAppointments never changes, so holders in a past list never
                // receive a click listener.
                if (!displayingPastAppointments)
                {
                    // Both branches set alpha and a listener, so a recycled holder never keeps the
                    // other branch's dimming or click behaviour.
                    if (disableItemListener != null && appointment.isFhir()){
                        viewHolderForAppt.rootView.setAlpha(0.6f);
                        viewHolderForAppt.rootView.setOnClickListener(disableItemListener);
                    } else {
                        viewHolderForAppt.rootView.setAlpha(1f);
                        setItemViewClickListener(viewHolderForAppt, appointment);
                    }

                }

                // The date block is shown for the first row, for a row after a header, and for a
                // row whose date differs from the previous appointment. A row that follows an
                // appointment on the same date shows the divider instead. For example, with
                // appointments on dates A, A and B, only the second row hides its date block.
                // String.matches treats this row's date as a regex that must match the whole
                // previous date string.
                if (position != 0)
                {
                    if (listObjects.get(position - 1) instanceof AppointmentModelObject)
                    {
                        AppointmentModelObject previousAppt = (AppointmentModelObject) listObjects.get(position - 1);

                        // If the prev appt fell on the same date, draw no date layout
                        if(previousAppt.getAppointmentModel().getAppointment_date().matches(appointment.getAppointment_date()))
                        {
                            ViewGroup.MarginLayoutParams marginsForView = (ViewGroup.MarginLayoutParams) viewHolderForAppt.rootView.getLayoutParams();
                            viewHolderForAppt.datelayout.setVisibility(View.GONE);
                            viewHolderForAppt.view.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            makelayoutinvisible(viewHolderForAppt);
                        }
                    }
                    else
                    {
                        makelayoutinvisible(viewHolderForAppt);
                    }
                }
                else
                {
                    makelayoutinvisible(viewHolderForAppt);
                }

                break;

            case 0: // date header row
                // A header row only displays DateObject.getDate in the appointmentYear view.
                DateObject dateModelObject = (DateObject) listObjects.get(position);
                AppointmentDateHolderView viewHolderForHeader = (AppointmentDateHolderView) holder;
                String appointmentDate = dateModelObject.getDate();
                viewHolderForHeader.appointmentYear.setText(appointmentDate);
                break;
        }
    }

    /**
     * GONE collapses the space the name would take, and the text is cleared as well, so a recycled
     * holder shows no stale name.
     */
    private void setAppointmentStaffName(TextView staffTV, String name){
        if (name != null) {
            staffTV.setText(name);
            staffTV.setVisibility(View.VISIBLE);
        } else {
            staffTV.setVisibility(View.GONE);
            staffTV.setText("");
        }
    }

    private void setBackground(AppointmentHolderView holder, boolean isPastAppt){
        if (isPastAppt) {
            holder.rootView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.solid_gray_scale_bg_with_rounded_corners));
        } else {
            holder.rootView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.solid_light_blue_mirror_rounded_bg));
        }
    }

    /**
     * Shows the date block and hides the divider, the reverse of the same-date branch in
     * onBindViewHolder. Every bind takes one of the two paths, so recycled holders are always
     * reset.
     */
    private void makelayoutinvisible(AppointmentHolderView viewholder)
    {
        ViewGroup.MarginLayoutParams marginsForView = (ViewGroup.MarginLayoutParams) viewholder.rootView.getLayoutParams();
        viewholder.view.setVisibility(View.GONE);
        viewholder.datelayout.setVisibility(View.VISIBLE);
    }

    /**
     * A nonzero intId is treated as a stored appointment, and both the appointment object and its
     * id are sent. Otherwise only the notification id is sent for the activity to work from.
     */
    private void setItemViewClickListener(AppointmentHolderView holder, final AppointmentPast appointment)
    {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ctx, AddOrEditAppointmentFhirActivity.class);

                if(appointment.getIntId() != 0){
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_BUNDLE_TAG, appointment);
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_ID_BUNDLE_TAG, appointment.getIntId());
                } else {
                    intent.putExtra(AddOrEditAppointmentFhirActivity.EDIT_APPOINTMENT_ID_NOTIFICATION_TAG, appointment.getNotificationID());
                }

                // FROM_KEY tells the activity which list the tap came from: "upcoming" or "past".
                if (!displayingPastAppointments){
                    intent.putExtra(Constants.FROM_KEY, "upcoming");
                } else{
                    intent.putExtra(Constants.FROM_KEY, "past");
                }

                ctx.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount()
    {
        // Returns 0 when the list is null.
        return (listObjects != null ? listObjects.size() : 0);
    }


    /**
     * Appends to the current entries and does not notify the adapter. To replace the list, call
     * clearAppointmentList first, then this method, then notify.
     */
    public void setAppointmentList(List<ListObject> appointmentList, int mode)
    {
        listObjects.addAll(appointmentList);
    }


    /**
     * Does not notify the adapter, so the caller must do so before the next layout pass.
     */
    public void clearAppointmentList()
    {
        listObjects.clear();
    }


    /**
     * Each entry must report 0 for a DateObject or 1 for an AppointmentModelObject, because the
     * casts in onBindViewHolder depend on this pairing.
     */
    @Override
    public int getItemViewType(int position)
    {
        return listObjects.get(position).getType();
    }


    /**
     * Returns the entry as stored and throws IndexOutOfBoundsException for a position outside the
     * list.
     */
    public ListObject getItem(int position)
    {
        return listObjects.get(position);
    }


    /**
     * Holds the views of an appointment row. ButterKnife.bind fills the annotated fields through
     * the matching _ViewBinding class.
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
        @BindView(R.id.iv_staff) ImageView iv_staff;
        @BindView(R.id.staffnameTV) TextView staffnameTV;
        /**
         * The iv_staff drawable as inflated from the layout. Each bind restores it before any
         * photo load.
         */
        Drawable defaultStaffImage;

        public AppointmentHolderView(View view)
        {
            super(view);

            // Must run before reading iv_staff, because the field stays null until binding.
            ButterKnife.bind(this,view);
            defaultStaffImage = iv_staff.getDrawable();
        }
    }

    /**
     * Holds the single TextView of a date header row.
     */
    static class AppointmentDateHolderView extends RecyclerView.ViewHolder
    {
        @BindView(R.id.appointment_year) TextView appointmentYear;

        public AppointmentDateHolderView(View view)
        {
            super(view);

            ButterKnife.bind(this,view);
        }

    }
}
