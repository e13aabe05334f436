/*
 * Shows a list of hospital staff as rows with a photo, full name and job title.
 * updateMyTeamMembers supplies the list. RecyclerView then calls getItemCount and, for each
 * visible position, onCreateViewHolder and onBindViewHolder. The photo comes from Picasso, or from
 * a stethoscope drawable when a member has no URL.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MeAndMyTeamRecyclerAdapter extends RecyclerView.Adapter<MeAndMyTeamRecyclerAdapter.OperationHolder> {


    /**
     * Used only to fetch the stethoscope drawable, which serves as placeholder and fallback image.
     */
    Context context;

    public MeAndMyTeamRecyclerAdapter(Context context) {
        this.context = context;
    }

    static class OperationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.teamMemberPhotoIV)
        ImageView teamMemberPhotoIV;

        @BindView(R.id.teamMemberNameTV)
        TextView teamMemberNameTV;

        @BindView(R.id.teamMemberJobTV)
        TextView teamMemberJobTV;


        public OperationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view); //bind the butterknife

        }
    }


    /**
     * Starts empty, so getItemCount reports 0 until updateMyTeamMembers is called.
     */
    private List<HospitalStaff> myTeamList = new ArrayList<>();

    @Override
    public OperationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.me_and_myteam_item_layout, parent, false);

        return new OperationHolder(view);
    }

    @Override
    public void onBindViewHolder(final OperationHolder holder, final int position) {


        HospitalStaff teamMembers = myTeamList.get(position);

        // A null or empty URL shows the stethoscope drawable.
        if (!TextUtils.isEmpty(teamMembers.getPhotoUrl())) {
            if (!TextUtils.isEmpty(teamMembers.getPhotoUrl())) {
                try{
                    // When getNetworkState reports no connection, NetworkPolicy.OFFLINE has
                    // Picasso skip the network and use only what it has cached, with the image
                    // cropped to a circle.
                    if(!NhsApplication.getInstance().getNetworkState())
                    {

                        Picasso.get().load(teamMembers.getPhotoUrl()).networkPolicy(NetworkPolicy.OFFLINE)
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_icn_stethoscope)).transform(new CircleTransformation()).fit().centerCrop()
                                .into(holder.teamMemberPhotoIV);
                    }else{
                        Picasso.get().load(teamMembers.getPhotoUrl())
                                .placeholder(context.getResources().getDrawable(R.drawable.ahs_icn_stethoscope)).fit().centerCrop()
                                .into(holder.teamMemberPhotoIV);
                    }
                } catch (IllegalArgumentException ex){
                    ex.printStackTrace();
                }
            }
        } else {

            // Holders are recycled, so a pending load started for an earlier member is cancelled
            // here; otherwise it could finish later and replace this fallback image.
            Picasso.get().cancelRequest(holder.teamMemberPhotoIV);
            holder.teamMemberPhotoIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ahs_icn_stethoscope));

        }

        if (holder.teamMemberNameTV != null) {

            // For example, first name "Ann" and last name "Lee" give "Ann Lee".
            String fullName = teamMembers.getFirstName() + " " + teamMembers.getLastName();

            holder.teamMemberNameTV.setText(fullName);

        }

        if (holder.teamMemberJobTV != null) {

            holder.teamMemberJobTV.setText(teamMembers.getJob());

        }
    }


    @Override
    public int getItemCount() {
        return myTeamList.size();
    }


    /**
     * The caller's list object itself is kept, not a copy, and nothing here notifies the
     * RecyclerView of the change.
     */
    public void updateMyTeamMembers(List<HospitalStaff> myTeamList) {
        this.myTeamList = myTeamList;

    }


}
