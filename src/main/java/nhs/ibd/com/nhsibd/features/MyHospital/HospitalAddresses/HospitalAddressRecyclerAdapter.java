/*
 * RecyclerView adapter that shows one row per hospital, with its name, address lines, town and
 * postcode, and phone number. The list starts empty and is swapped in by updateHospitalList. Rows
 * are inflated in onCreateViewHolder, their views are bound with ButterKnife in the holder, and
 * onBindViewHolder fills them. Tapping a number opens the dialer through the context given at
 * construction.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.R;

public class HospitalAddressRecyclerAdapter extends RecyclerView.Adapter<HospitalAddressRecyclerAdapter.HospitalAddressHolder> {
    /**
     * Backing list; getItemCount returns 0 until updateHospitalList runs.
     */
    private List<Hospital> hospitalAddresses;
    Context context;

    public HospitalAddressRecyclerAdapter(Context context) {
        this.context = context;
        hospitalAddresses = new ArrayList<>();
    }

    @NonNull
    @Override
    public HospitalAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View resultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_address_item_layout, parent, false);
        return new HospitalAddressHolder(resultView);
    }

    @Override
    public void onBindViewHolder(@NonNull HospitalAddressHolder holder, int position) {
        Hospital hospitalAddress = hospitalAddresses.get(position);
        holder.addressNameTV.setText(hospitalAddress.getName());
        holder.addressLineOneTV.setText(hospitalAddress.getAddressLine1());
        holder.addressLineTwoTV.setText(hospitalAddress.getAddressLine2());

        // For example, city A and postcode B give "A, B".
        String townAndPostcode = hospitalAddress.getCity() + ", " + hospitalAddress.getPostcode();
        holder.addressTownAndPostcodeTV.setText(townAndPostcode);

        // Both branches set the title and the contact text because holders are reused. Without the
        // else, a row with no number could keep the previous row's number and title.
        if (! TextUtils.isEmpty(hospitalAddress.getPhoneNumber()) ) {
            holder.addressHospitalNumTitle.setVisibility(View.VISIBLE);
            holder.addressContact.setText(String.valueOf(hospitalAddress.getPhoneNumber()));

        }
        else {
            holder.addressHospitalNumTitle.setVisibility(View.GONE);
            holder.addressContact.setText("");
        }


        // A new listener replaces the old one on every bind, so it captures this row's hospital.
        // The emptiness check skips the dial when there is no number.
        holder.addressContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(hospitalAddress.getPhoneNumber())) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + hospitalAddress.getPhoneNumber()));
                    context.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return hospitalAddresses.size();
    }

    /**
     * Keeps a reference to the given list rather than a copy and does not notify, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    public void updateHospitalList(List<Hospital> hospitalAddresses)
    {
        this.hospitalAddresses = hospitalAddresses;
    }

    static class HospitalAddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addressNameTV)
        TextView addressNameTV;

        @BindView(R.id.addressLineOneTV)
        TextView addressLineOneTV;

        @BindView(R.id.addressLineTwoTV)
        TextView addressLineTwoTV;

        @BindView(R.id.addressTownAndPostcodeTV)
        TextView addressTownAndPostcodeTV;

        @BindView(R.id.addressContact)
        TextView addressContact;

        @BindView(R.id.addressHospitalNumTitle)
        TextView addressHospitalNumTitle;

        public HospitalAddressHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
