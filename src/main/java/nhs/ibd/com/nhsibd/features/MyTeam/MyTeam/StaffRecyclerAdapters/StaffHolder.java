/*
 * Holds the child views of either a staff card or the add-member tile. Both layouts use this one
 * holder type, so every bound field may be null.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;

public class StaffHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.teamMemberRootView)
    ViewGroup teamMemberRootView;

    @Nullable
    @BindView(R.id.teamMemberPhotoIV)
    ImageView teamMemberPhotoIV;


    @Nullable
    @BindView(R.id.removeMyAddedTeamMemberIV)
    ImageView removeMyAddedTeamMemberIV;


    @Nullable
    @BindView(R.id.myTeamMemberStarredIV)
    ImageView myTeamMemberStarredIV;


    @Nullable
    @BindView(R.id.myTeamMemberNotStarredIV)
    ImageView myTeamMemberNotStarredIV;


    @Nullable
    @BindView(R.id.teamMemberNameTV)
    TextView teamMemberNameTV;


    @Nullable
    @BindView(R.id.teamMemberJobTV)
    TextView teamMemberJobTV;


    @Nullable
    @BindView(R.id.teamMemberPhoneNumberTV)
    TextView teamMemberPhoneNumberTV;

    @Nullable
    @BindView(R.id.favouritedLayout)
    ViewGroup favouritedLayout;

    @Nullable
    @BindView(R.id.addTeamMemberRootView)
    ViewGroup addTeamMemberRootView;

    /**
     * View type passed in from onCreateViewHolder; MyTeamStaffRecyclerAdapter reads it to tell the
     * footer tile from a member card.
     */
    int holderLayoutTypeID;

    public StaffHolder(View itemView, int typeID) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.holderLayoutTypeID = typeID;
    }
}
