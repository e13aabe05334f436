/*
 * Shows a list of hospital staff as rows, each with a full name and a round 45dp photo loaded
 * through Picasso, with a stethoscope icon as placeholder. setStaffList either replaces or extends
 * the list and then redraws it. Tapping a row passes that row's HospitalStaff to the view's
 * onStaffSelected. Photos are read only from Picasso's cache when the application reports no
 * network.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;

public class AppointmentStaffRecyclerAdapter extends RecyclerView.Adapter<AppointmentStaffRecyclerAdapter.StaffHolder> {

    /**
     * Backing list. It starts empty and changes only through setStaffList.
     */
    private List<HospitalStaff> staffslist;
    private AddOrEditAppointmentViewInterface view;
    Context ctx;

    public AppointmentStaffRecyclerAdapter(Context ctx,AddOrEditAppointmentViewInterface view) {
        this.view = view;
        this.ctx=ctx;
        staffslist = new ArrayList<>();
    }

    @NonNull
    @Override
    public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_select_staff_layout_item, parent, false);
        return new StaffHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffHolder holder, int position) {

        final HospitalStaff staff = staffslist.get(position);
        String name= staff.getFirstName() + " " + staff.getLastName();
        holder.nameTV.setText(name);

        // Cancels any pending load and clears the image first, because a recycled holder may still
        // show, or still be loading, the previous staff member's photo.
        Picasso.get().cancelRequest(holder.ivstaff);
        holder.ivstaff.setImageDrawable(null);

        // A null URL shows the stethoscope icon, and an empty URL leaves the image cleared. Any
        // other URL is loaded with the icon as its placeholder.
        if(staff.getPhotoUrl() != null)
        {
            if (! TextUtils.isEmpty(staff.getPhotoUrl())) {


                // An IllegalArgumentException from Picasso is printed, and the row keeps its
                // cleared image.
                try {
                    // When getNetworkState() is false, NetworkPolicy.OFFLINE makes Picasso read
                    // the photo only from its cache, so the placeholder stays if nothing is
                    // cached.
                    if (! NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get().load(staff.getPhotoUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE).placeholder(ContextCompat.getDrawable(ctx, R.drawable.ahs_icn_stethoscope))
                                .transform(new CircleTransformation()).resize((int) Utils.convertDpToPixel(45, ctx), (int) Utils.convertDpToPixel(45, ctx))
                                .centerCrop()
                                .into(holder.ivstaff);
                    } else {
                        Picasso.get().load(staff.getPhotoUrl()).placeholder(ContextCompat.getDrawable(ctx, R.drawable.ahs_icn_stethoscope))
                                .transform(new CircleTransformation())
                                .resize((int) Utils.convertDpToPixel(45, ctx), (int) Utils.convertDpToPixel(45, ctx))
                                .centerCrop()
                                .into(holder.ivstaff);
                    }

                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                }

            }

        }


        else
        {
            holder.ivstaff.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ahs_icn_stethoscope));
        }

        // The listener is set again on every bind, so a recycled row reports the staff member it
        // currently shows.
        setHolderClickListener(holder, staff);
    }

    private void setHolderClickListener(StaffHolder holder, final HospitalStaff staff) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppointmentStaffRecyclerAdapter.this.view.onStaffSelected(staff);

            }
        });
    }

    @Override
    public int getItemCount() {
        return staffslist == null ? 0 : staffslist.size();
    }

    /**
     * Mode 1 swaps in a new list before adding staffs, so the list holds only the new items. Any
     * other mode appends: 10 rows plus 10 more in mode 2 gives 20 rows. Both cases redraw every
     * row.
     */
    public void setStaffList(List<HospitalStaff> staffs, int mode) {

        if (mode == 1) {
            staffslist = new ArrayList<>();
            staffslist.clear();
        }
        staffslist.addAll(staffs);
        notifyDataSetChanged();
    }

    /**
     * Row holder whose three view fields ButterKnife fills from the item layout when the holder is
     * constructed.
     */
    static class StaffHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_card) ViewGroup rootView;
        @BindView(R.id.nameTV) TextView nameTV;

        @BindView(R.id.ivstaff) ImageView ivstaff;

        public StaffHolder(@NonNull View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }
}
