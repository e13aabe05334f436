/*
 * Shows the programme catalogue in a RecyclerView. Each row gets a title, a subtitle and a header
 * image loaded with Picasso, and a click on the row passes the programme id to the
 * AllProgrammesViewInterface given to the constructor. The list starts empty and is replaced as a
 * whole by setProgrammesList. Rows come from the item layout, whose views the holder binds through
 * ButterKnife.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import android.content.Context;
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

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class AllProgrammesRecyclerAdapter extends RecyclerView.Adapter<AllProgrammesRecyclerAdapter.AllProgrammesHolder> {

    /**
     * Starting with an empty list makes getItemCount return 0 before any data is set.
     */
    private List<Allprogrammes> allprogrammesList= new ArrayList<>();
    private AllProgrammesViewInterface view;
    Context context;

    public AllProgrammesRecyclerAdapter(Context context, AllProgrammesViewInterface view){
        this.view = view;
        this.context = context;
    }

    @Override
    public AllProgrammesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtx_all_programmes_item_layout, parent, false);
        return new AllProgrammesHolder(view);
    }


    @Override
    public void onBindViewHolder(AllProgrammesHolder holder, int position) {
        // The position indexes straight into the current list, so it must be below getItemCount.
        Allprogrammes allprogrammes = allprogrammesList.get(position);
        holder.programmeNameTV.setText(allprogrammes.getTitle());
        // The subtitle is what fills the duration field.
        holder.programmeDurationTV.setText(allprogrammes.getSubtitle());

        try {
            // Without a network connection, load the image from the cache only.
            if(!NhsApplication.getInstance().getNetworkState()){
                Picasso.get().load(allprogrammes.getMedia().getUrl()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).fit().centerCrop().into(holder.programmeIV);
            }else {
                // Online, Picasso may fetch from the network; both branches show the placeholder
                // while loading and fit and centre-crop the image to the ImageView.
                Picasso.get().load(allprogrammes.getMedia().getUrl()).placeholder(context.getResources().getDrawable(R.drawable.ahs_programme_placeholder_header)).fit().centerCrop().into(holder.programmeIV);
            }
        } catch (IllegalArgumentException e) {
            // If Picasso rejects the request with IllegalArgumentException, any pending load for
            // this view is cancelled before the placeholder is set, so a late result cannot
            // overwrite it.
            e.printStackTrace();
            Picasso.get().cancelRequest(holder.programmeIV);
            holder.programmeIV.setImageResource(R.drawable.ahs_programme_placeholder_header);
        }
        // The listener is set again on every bind because holders are recycled and must report the
        // programme now at this position.
        setHolderClickListener(holder,allprogrammes);
    }

    @Override
    public int getItemCount() {
        return allprogrammesList.size();
    }

    /**
     * Stores the caller's list by reference without copying it; rows show its contents when they
     * are next bound.
     */
    public void setProgrammesList(List<Allprogrammes> allprogrammesList){
        this.allprogrammesList = allprogrammesList;
    }

    private void setHolderClickListener(AllProgrammesHolder holder, final Allprogrammes programme){
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is checked for null because the constructor accepts one without
                // checking it.
                if(AllProgrammesRecyclerAdapter.this.view != null){
                    AllProgrammesRecyclerAdapter.this.view.onProgrammesSelected(programme.getId());
                }
            }
        });

    }


    static class AllProgrammesHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.programmeholder_rootview_constraintlayout)
        ViewGroup rootView;

        @BindView(R.id.tv_programmename)
        TextView programmeNameTV;

        @BindView(R.id.tv_programmeduration)
        TextView programmeDurationTV;

        @BindView(R.id.programmeholder_top_imageview)
        ImageView programmeIV;

        public AllProgrammesHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, when the row view is created.
            ButterKnife.bind(this,itemView);
        }
    }


}
