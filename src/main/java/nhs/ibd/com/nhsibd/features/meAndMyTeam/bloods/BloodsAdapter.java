/*
 * Lists blood results as tappable rows. Each row shows the date, a title and an icon. Results the
 * patient can edit show the full title and hide the clinician label. Other results have their
 * title cut to 27 characters and show the label. A tap goes to the BloodClickedInterface when the
 * network is up, or to a no-network popup on NavDrawerActivity when it is not.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class BloodsAdapter extends RecyclerView.Adapter<BloodsAdapter.BloodsHolder> {


    Context context;

    public BloodsAdapter(BloodClickedInterface fragment, Context context) {
        this.context = context;
       meAndMyTeamFragment = fragment;

    }

    /**
     * Receives the tapped result from the click handler.
     */
    BloodClickedInterface meAndMyTeamFragment;

    static class BloodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        ViewGroup rootView;

        @BindView(R.id.bloodTitleTV)
        TextView bloodTitleTV;

        @BindView(R.id.bloodDateTV)
        TextView bloodDateTV;

        @BindView(R.id.bloodIV)
        ImageView bloodIV;

        @BindView(R.id.bloodTitleClinicianTV)
        TextView clinitianTV;

        /**
         * Records the item this holder last showed.
         */
        BloodAddedResponse blooddetails;


        public BloodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view); //bind the butterknife

        }
    }


    /**
     * Owned by the adapter; updateBloodList refills this same list instead of replacing it.
     */
    private List<BloodAddedResponse> bloodlist = new ArrayList<>();

    @Override
    public BloodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bloods_myteam_adapter, parent, false);

        return new BloodsHolder(view);
    }

    @Override
    public void onBindViewHolder(final BloodsHolder holder, final int position) {


        BloodAddedResponse bloodDetails = bloodlist.get(position);

        holder.blooddetails = bloodDetails;
        holder.bloodDateTV.setText(bloodDetails.getDateTaken());
        if (bloodDetails.getPatient_can_edit()) {
            holder.bloodTitleTV.setText(bloodDetails.getTitle());
            holder.bloodIV.setImageResource(R.drawable.icn_blood);
            holder.clinitianTV.setVisibility(View.GONE);
        } else {
            // A 30-character title becomes its first 27 characters plus "...", which is 30
            // characters shown; a title of exactly 27 is left whole.
            if (bloodDetails.getTitle().length() > 27) {
                holder.bloodTitleTV.setText(bloodDetails.getTitle().substring(0, 27) + "...");
            } else {
                holder.bloodTitleTV.setText(bloodDetails.getTitle());
            }
            holder.bloodIV.setImageResource(R.drawable.ic_dark_blue_hard);
            holder.clinitianTV.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind, so a recycled row's click reports the item it
        // now shows, not the one it first held.
        setRootViewClickListener(bloodDetails,holder,position);

    }


    @Override
    public int getItemCount() {
        return bloodlist.size();
    }

    /**
     * The entries are copied in, so the caller's later changes to its list are not seen; a null
     * argument throws from addAll, and no notify call is made here.
     */
    public void updateBloodList(List<BloodAddedResponse> bloodAddedResponseList) {
        this.bloodlist.clear();
        this.bloodlist.addAll(bloodAddedResponseList);
    }

    private void setRootViewClickListener(BloodAddedResponse bloodDetails, BloodsHolder holder, int pos){
        holder.rootView.setOnClickListener(view -> {
            if(NhsApplication.getInstance().getNetworkState())
            {
                meAndMyTeamFragment.bloodClicked(bloodDetails);
            }
            else
            {
                ((NavDrawerActivity)context).showNoNetworkpopup(view);
            }
        });
    }


}
