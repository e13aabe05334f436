/*
 * Adapter for the hospital staff grid: it holds a list of HospitalStaff, inflates one card layout
 * per row and hands every bind to StaffRecyclerAdapterHelper in hospital-list mode, in which
 * tapping a card does not dial.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamLogicInterface;

public class HospitalStaffRecyclerAdapter extends RecyclerView.Adapter<StaffHolder> {
    private Context ctx;
    private List<HospitalStaff> hospitalStaffList;
    private MyTeamLogicInterface logic;
    private StaffRecyclerAdapterHelper staffRecyclerAdapterHelper;

    public HospitalStaffRecyclerAdapter(Context ctx, StaffRecyclerAdapterHelper staffRecyclerAdapterHelper, MyTeamLogicInterface logic) {
        this.ctx = ctx;
        this.logic = logic;
        this.staffRecyclerAdapterHelper=staffRecyclerAdapterHelper;

        // Starting with an empty list makes getItemCount return 0 until the fragment supplies
        // data, rather than failing on null.
        this.hospitalStaffList = new ArrayList<>();
    }

    public void setHospitalStaff(List<HospitalStaff> hospitalStaffList) {
        // The list is kept by reference, so the caller has to notify the adapter afterwards; a
        // null argument would make getItemCount throw.
        this.hospitalStaffList = hospitalStaffList;
    }

    @Override
    public StaffHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_item_layout, parent, false);
        // viewType is always 0 here, the default from RecyclerView, since this adapter does not
        // override getItemViewType.
        return new StaffHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(StaffHolder holder, int position) {
        // HOSPITAL_STAFF_LIST (false) tells the helper not to attach dialing to a tap on the card.
        staffRecyclerAdapterHelper.bindStaffView(holder,position,hospitalStaffList,ctx,logic,StaffRecyclerAdapterHelper.HOSPITAL_STAFF_LIST);
    }

    @Override
    public int getItemCount() {
        return hospitalStaffList.size();
    }

}
