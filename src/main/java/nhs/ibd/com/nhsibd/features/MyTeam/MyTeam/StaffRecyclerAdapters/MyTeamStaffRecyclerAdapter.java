/*
 * Adapter for the user's team grid: it shows one card per team member and always adds one more
 * "add team member" tile after them. TYPE_FOOTER is both the footer's position and its view type,
 * and it is kept equal to the list size so the tile always follows the last member.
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

public class MyTeamStaffRecyclerAdapter extends RecyclerView.Adapter<StaffHolder> {
    private Context ctx;
    private List<HospitalStaff> hospitalStaffList;
    private MyTeamLogicInterface logic;
    /**
     * Equals the current list size. Since sizes are never negative it cannot clash with -1, the
     * view type every member row uses.
     */
    public int TYPE_FOOTER;
    private StaffRecyclerAdapterHelper staffRecyclerAdapterHelper;

    public MyTeamStaffRecyclerAdapter(Context ctx, StaffRecyclerAdapterHelper staffRecyclerAdapterHelper, MyTeamLogicInterface logic) {
        this.ctx = ctx;
        this.logic = logic;
        this.hospitalStaffList = new ArrayList<>();
        this.staffRecyclerAdapterHelper=staffRecyclerAdapterHelper;

        // The list is still empty here, so the value starts at 0 and the tile takes position 0.
        this.TYPE_FOOTER = hospitalStaffList.size();
    }

    public void setHospitalStaff(List<HospitalStaff> hospitalStaffList) {
        this.hospitalStaffList = hospitalStaffList;
        // Recomputed on every list swap so the footer moves with the list, for example 3 members
        // give footer position and type 3.
        this.TYPE_FOOTER = hospitalStaffList.size();
    }

    @Override
    public StaffHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_add_team_member_item_layout, parent, false);

        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_item_layout, parent, false);
        }

        return new StaffHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(StaffHolder holder, int position) {
        // The holder's type was fixed when it was created, so this compares that stored type, not
        // the position, with the current footer value.
        if (holder.holderLayoutTypeID != TYPE_FOOTER) {
            staffRecyclerAdapterHelper.bindStaffView(holder, position, hospitalStaffList, ctx, logic, StaffRecyclerAdapterHelper.MY_TEAM_LIST);
        } else {
            staffRecyclerAdapterHelper.bindAddTeamMemberView(holder, position, ctx);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, so the tile is always shown, even when the list is empty.
        return hospitalStaffList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        // Member rows share the single type -1, so those holders can be recycled among each other.
        return -1;
    }

    private boolean isPositionFooter(int position) {
        return position == TYPE_FOOTER;
    }
}
