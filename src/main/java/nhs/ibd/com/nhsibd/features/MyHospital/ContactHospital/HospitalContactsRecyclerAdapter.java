/*
 * Adapter that shows one row per hospital contact. It holds the list the fragment passes in and a
 * weak reference to a context used to launch dial and email intents. Each bind sets the name,
 * shows or hides the phone and email views depending on whether values are present, and attaches
 * click listeners that open the dialer or an email chooser.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalContacts;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.Utils;

public class HospitalContactsRecyclerAdapter extends RecyclerView.Adapter<HospitalContactsRecyclerAdapter.HospitalContactHolder> {

    /**
     * Held weakly so the adapter does not keep the context reachable; the listeners read it only
     * when clicked.
     */
    private final WeakReference<Context> weakContext;
    /**
     * Starts empty so getItemCount is zero before the first update; updateHospitalContacts later
     * replaces the whole list.
     */
    List<HospitalContacts> hospitalContacts;


    public HospitalContactsRecyclerAdapter(Context context) {
        this.weakContext = new WeakReference<>(context);
        hospitalContacts = new ArrayList<>();
    }

    @Override
    public HospitalContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_contacts_item_layout, parent, false);
        return new HospitalContactHolder(view);
    }

    @Override
    public void onBindViewHolder(HospitalContactHolder holder, int position) {
        HospitalContacts hospitalContact = hospitalContacts.get(position);

        holder.contactNameTV.setText(hospitalContact.getName());


        //contactNumberTV
        if(hospitalContact.getPhone() != null) {
            if(hospitalContact.getPhone().equals("")) {
                holder.contactNumberTV.setVisibility(View.GONE);
            } else {
                holder.contactNumberTV.setVisibility(View.VISIBLE);
                holder.contactNumberTV.setText(String.valueOf(hospitalContact.getPhone()));
                setContactNumberClickListener(holder, hospitalContact);
            }
        } else {
            holder.contactNumberTV.setVisibility(View.GONE);
        }

        if(Utils.isNullOrEmptyString(hospitalContact.getEmail())) {
            holder.contactEmailTV.setVisibility(View.GONE);
        } else {
            holder.contactEmailTV.setVisibility(View.VISIBLE);
            holder.contactEmailTV.setOnClickListener(view -> {
                Intent intent =
                        new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + hospitalContact.getEmail()));
                // The chooser starts only if some app can handle mailto, so on a device without
                // one the click does nothing.
                if (intent.resolveActivity(weakContext.get().getPackageManager()) != null) {
                    weakContext.get().startActivity(Intent.createChooser(intent, "Send email..."));
                }

            });
        }

    }



    private void setContactNumberClickListener(HospitalContactHolder holder, HospitalContacts hospitalContact){
        holder.contactNumberTV.setOnClickListener(view -> {
            // The phone number is read again at click time. ACTION_DIAL opens the dialer with the
            // number filled in and does not place the call.
            if (!TextUtils.isEmpty(hospitalContact.getPhone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + hospitalContact.getPhone()));
                weakContext.get().startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return hospitalContacts.size();
    }

    public void updateHospitalContacts(List<HospitalContacts> hospitalContacts) {
        // Keeps the caller's list rather than a copy, so the caller must then call
        // notifyDataSetChanged, as the fragment does.
        this.hospitalContacts = hospitalContacts;
    }

    static class HospitalContactHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.contactNameTV)
        TextView contactNameTV;
        @BindView(R.id.contactNumberTV)
        TextView contactNumberTV;
        @BindView(R.id.contactEmailTV)
        ImageView contactEmailTV;
        @BindView(R.id.rootView)
        ViewGroup rootView;

        public HospitalContactHolder(View v) {
            super(v);
            // Fills the annotated fields from the row layout; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, v);
        }
    }
}
