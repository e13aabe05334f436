/*
 * Shows a list of GenderResponse entries in a RecyclerView, one text row each, with at most one
 * selected row. setgenderNames replaces the list and redraws. Binding a row splits a multi-word
 * name onto two lines and marks the row selected when its position equals selctedpos. Tapping a
 * row stores its position, redraws every row and passes the chosen entry to the
 * GenderSelectedInterface given to the constructor.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.R;

public class GenderAdapter extends RecyclerView.Adapter<GenderAdapter.HospitalHolder> {
    Context ctx;
    private List<GenderResponse> genderresp;
    private GenderSelectedInterface view;

    /**
     * Position of the last tapped row; -1 matches no position, so no row shows as selected until
     * the first tap.
     */
    int selctedpos =-1;

    public GenderAdapter(Context context,GenderSelectedInterface view) {
        this.ctx = context;
        this.genderresp = new ArrayList<>();
        this.view = view;
    }

    public void setgenderNames(List<GenderResponse> genderNames) {
        // The list is kept by reference, not copied, and selctedpos keeps its value, so the row at
        // the same index stays selected in the new list.
        this.genderresp = genderNames;

        notifyDataSetChanged();

    }

    @Override
    public HospitalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HospitalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HospitalHolder holder, int position) {
        String gendername = genderresp.get(position).getName();
        // Only the first space is turned into a line break, so "Not known" shows as "Not" above
        // "known", and a three-word name keeps its last two words together on the second line.
        if (gendername.trim().contains(" ")) {
            int indexOfspace = gendername.indexOf(" ");
            gendername = gendername.substring(0, indexOfspace) + "\n" + gendername.substring(indexOfspace + 1);
        }
        holder.genderNameTV.setText(gendername);

        // Rows are recycled, so the selected flag is set on every bind in both directions;
        // otherwise a reused view would keep the old row's state.
        holder.genderNameTV.setSelected(selctedpos==position);

         setClickListenerForRow(holder, position);

    }

    private void setClickListenerForRow(HospitalHolder holder, int position) {
        // The lambda captures the position bound at this moment; notifyDataSetChanged rebinds
        // every row, so each listener is replaced along with its position.
        holder.rootView.setOnClickListener(v -> {
            selctedpos=position;
            notifyDataSetChanged();
            view.genderSelected(genderresp.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return this.genderresp.size();
    }

    static class HospitalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTV)
        TextView genderNameTV;
        @BindView(R.id.container_layout)
        ViewGroup rootView;

        public HospitalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
