/*
 * Fills a StaffHolder for either adapter. bindStaffView loads the member's photo, writes name, job
 * and phone number, sets the star and remove icons from team membership, and attaches click
 * listeners. bindAddTeamMemberView wires up the footer tile. Every click that needs the network
 * checks NhsApplication's network state first, and when offline it casts the context to
 * MeAndMyTeamAllActivityParent to show a pop-up, so the adapters must be given that activity as
 * their context.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember.AddNewTeamMemberActivity;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamLogicInterface;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class StaffRecyclerAdapterHelper {

    /**
     * Boolean flags passed as listType; only MY_TEAM_LIST turns on tap-to-dial for a card.
     */
    public static final boolean HOSPITAL_STAFF_LIST = false;
    public static final boolean MY_TEAM_LIST = true;

    public void bindStaffView(StaffHolder holder, int position, List<HospitalStaff> hospitalStaffList, Context ctx, MyTeamLogicInterface logic, boolean listType) {
        final HospitalStaff staffMember = hospitalStaffList.get(position);
        // A null or empty URL shows the stethoscope icon directly.
        if (!TextUtils.isEmpty(staffMember.getPhotoUrl())) {
            if (!TextUtils.isEmpty(staffMember.getPhotoUrl())) {
                try {
                    // When offline, Picasso may only read from its cache (NetworkPolicy.OFFLINE),
                    // and that path also crops the image into a circle.
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        Picasso.get()
                                .load(staffMember.getPhotoUrl())
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(ctx.getResources().getDrawable(R.drawable.ahs_icn_stethoscope))
                                .transform(new CircleTransformation())
                                .fit()
                                .centerCrop()
                                .into(holder.teamMemberPhotoIV);
                    } else {
                        Picasso.get()
                                .load(staffMember.getPhotoUrl())
                                .placeholder(ctx.getResources().getDrawable(R.drawable.ahs_icn_stethoscope))
                                .fit()
                                .centerCrop()
                                .into(holder.teamMemberPhotoIV);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Cancelling first keeps an earlier load, started for the member this recycled holder
            // showed before, from replacing the default icon later.
            Picasso.get().cancelRequest(holder.teamMemberPhotoIV);
            holder.teamMemberPhotoIV.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ahs_icn_stethoscope));
        }


        if (holder.teamMemberNameTV != null) {
            // Concatenation turns a missing name part into the text "null", for example "Ann
            // null".
            String name = staffMember.getFirstName() + " " + staffMember.getLastName();
            holder.teamMemberNameTV.setText(name);
        }


        if (holder.teamMemberJobTV != null) {
            holder.teamMemberJobTV.setText(staffMember.getJob());
        }


        if (holder.teamMemberPhoneNumberTV != null) {
            holder.teamMemberPhoneNumberTV.setText(staffMember.getPhoneNumber());
        }


        // A member in the user's team who was not created by the user shows the filled star, and
        // every other member shows the empty star.
        if (logic.isMyTeam(staffMember)&&!staffMember.isUserCreated()) {
            if (holder.myTeamMemberStarredIV != null) {
                holder.myTeamMemberStarredIV.setVisibility(View.VISIBLE);
            }
            if (holder.myTeamMemberNotStarredIV != null) {
                holder.myTeamMemberNotStarredIV.setVisibility(View.INVISIBLE);
            }
        } else {
            if (holder.myTeamMemberStarredIV != null) {
                holder.myTeamMemberStarredIV.setVisibility(View.INVISIBLE);
            }
            if (holder.myTeamMemberNotStarredIV != null) {
                holder.myTeamMemberNotStarredIV.setVisibility(View.VISIBLE);
            }
        }

        // A member with a non-empty partOfMyTeam value who was also created by the user gets the
        // filled star, with the remove and empty-star icons gone; a null value hides the remove
        // icon and shows the empty star.
        if (staffMember.getPartOfMyTeam()!=null){
            if (!staffMember.getPartOfMyTeam().isEmpty()&&staffMember.isUserCreated()){
                if (holder.removeMyAddedTeamMemberIV != null) {
                    holder.myTeamMemberStarredIV.setVisibility(View.VISIBLE);
                }
                holder.removeMyAddedTeamMemberIV.setVisibility(View.GONE);
                if (holder.myTeamMemberNotStarredIV != null) {
                    holder.myTeamMemberNotStarredIV.setVisibility(View.GONE);
                }


            }
        }else {
            if (holder.removeMyAddedTeamMemberIV != null) {
                holder.removeMyAddedTeamMemberIV.setVisibility(View.INVISIBLE);
            }
            if (holder.myTeamMemberNotStarredIV != null) {
                holder.myTeamMemberNotStarredIV.setVisibility(View.VISIBLE);
            }


        }

        if (holder.favouritedLayout != null) {
            // staffMember is captured for this bind; setOnClickListener replaces the previous
            // listener, so after recycling a tap acts on the member bound last.
            holder.favouritedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NhsApplication.getInstance().getNetworkState()) {
                        logic.addOrRemoveStaffMemberFromMyTeam(staffMember);
                    } else {
                        ((MeAndMyTeamAllActivityParent) ctx).showNoNetworkpopup(v);
                    }
                }
            });
        }

        if (holder.teamMemberRootView != null) {

            holder.teamMemberRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only team cards dial, opening the dialer with "tel:" plus the number, and a
                    // card with an empty number does nothing when tapped.
                    if (listType==MY_TEAM_LIST){
                        if (!TextUtils.isEmpty(staffMember.getPhoneNumber())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + staffMember.getPhoneNumber()));
                            ctx.startActivity(intent);
                        }
                    }
                }
            });
        }


    }

    /**
     * Attaches the tile's click listener: when online a tap starts AddNewTeamMemberActivity, and
     * when offline it shows the activity's no-network pop-up.
     */
    public void bindAddTeamMemberView(StaffHolder holder, int position,Context ctx) {

        if (holder.addTeamMemberRootView != null) {
            holder.addTeamMemberRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NhsApplication.getInstance().getNetworkState()) {
                        Intent intent = new Intent(ctx, AddNewTeamMemberActivity.class);
                        ctx.startActivity(intent);
                    } else {
                        ((MeAndMyTeamAllActivityParent) ctx).showNoNetworkpopup(v);
                    }
                }
            });
        }
    }


}
