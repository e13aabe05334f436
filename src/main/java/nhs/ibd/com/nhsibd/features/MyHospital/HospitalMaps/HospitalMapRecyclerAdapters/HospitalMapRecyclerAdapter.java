/*
 * Shows a list of hospital maps as selectable name buttons and tells a view callback which
 * position is chosen. On the first bind of position 0, the adapter reports that position by
 * itself. A click stores the row in selectedPosition, reports it and redraws every row, so only
 * that row is marked selected. The callback receives only an index into the list given to the
 * constructor, so the caller must look it up in that same list.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.R;

public class HospitalMapRecyclerAdapter extends RecyclerView.Adapter<HospitalMapRecyclerAdapter.MapHolder>{

    private final List<HospitalMap> hospitalMaps;
    /**
     * Index of the highlighted row. It starts at 0, so the first map is highlighted before any
     * click, which matches the automatic report of position 0.
     */
    private int selectedPosition = 0;
    private static final int FIRST_MAP = 0;
    /**
     * Limits the automatic report to once per adapter, even when row 0 is bound again after
     * scrolling or notifyDataSetChanged.
     */
    private boolean firstMapReported = false;

    private final HospitalMapsRecyclerAdapterViewInterface view;

    public HospitalMapRecyclerAdapter(HospitalMapsRecyclerAdapterViewInterface view, List<HospitalMap> hospitalMaps) {
        this.hospitalMaps = hospitalMaps;
        this.view = view;
    }

    @Override
    public MapHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hospital_maps_button_item_layout, parent, false);
        return new MapHolder(view);
    }

    @Override
    public void onBindViewHolder(MapHolder holder, int position) {
        HospitalMap map = hospitalMaps.get(position);

        holder.hospitalMapNameTV.setText(map.getName());
        holder.hospitalMapNameTV.setSelected(selectedPosition == position);

        setHolderClickListener(holder, position);

        // The first bind of the first item also reports it to the view, so a map is shown without
        // a click; later binds (the refresh after a click) leave the chosen map shown.
        if(position == FIRST_MAP && !firstMapReported) {
            firstMapReported = true;
            view.hospitalMapSelected(position);
        }
    }

    private void setHolderClickListener(MapHolder holder, int position){
        holder.hospitalMapNameTV.setOnClickListener(v -> {
            selectedPosition = position;
            view.hospitalMapSelected(selectedPosition);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return hospitalMaps == null ? 0 : hospitalMaps.size();
    }

    static class MapHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.hospitalMapNameTV)
        TextView hospitalMapNameTV;

        public MapHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
