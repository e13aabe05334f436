/*
 * Lists a hospital's internal maps by name and reports a chosen position to a view callback. The
 * list starts empty and is replaced whole by updateInternalHospitalMapNames. That method only
 * swaps the reference, so redrawing the rows is left to the caller. Binding row 0 reports position
 * 0, so a map is shown without a tap, and a tap anywhere on a row reports that row's position.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.R;

public class InternalHospitalMapRecyclerAdapter extends RecyclerView.Adapter<InternalHospitalMapRecyclerAdapter.InternalHospitalHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied.
     */
    private List<HospitalMap> internalHospitalMaps = new ArrayList<>();

    private final InternalHospitalMapRecyclerAdapterViewInterface view;

    public InternalHospitalMapRecyclerAdapter(InternalHospitalMapRecyclerAdapterViewInterface view) {
        this.view = view;
    }

    @Override
    public InternalHospitalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hospital_maps_internal_map_item_layout, parent, false);
        return new InternalHospitalHolder(view);
    }

    @Override
    public void onBindViewHolder(InternalHospitalHolder holder, int position) {
        HospitalMap map = internalHospitalMaps.get(position);
        holder.internalMapNameTV.setText(map.getName());

        // Runs on every bind of row 0, not only the first, so each rebind of row 0 reports
        // position 0 again.
        if(position == 0) view.internalHospitalMapSelected(position);

        setHolderClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        return internalHospitalMaps.size();
    }

    public void updateInternalHospitalMapNames(List<HospitalMap> internalHospitalMaps){
        // Keeps a reference to the caller's own list, so later changes the caller makes to that
        // list also show up here.
        this.internalHospitalMaps = internalHospitalMaps;
    }

    private void setHolderClickListener(InternalHospitalHolder holder, int position){
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.internalHospitalMapSelected(position);
            }
        });
    }

    static class InternalHospitalHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.internalMapNameTV)
        TextView internalMapNameTV;
        @BindView(R.id.internalMapRootView)
        ViewGroup rootView;

        public InternalHospitalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
