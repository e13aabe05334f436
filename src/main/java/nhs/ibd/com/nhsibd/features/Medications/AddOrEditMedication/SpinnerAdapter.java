/*
 * Shows a list of strings as the rows of a dropdown-style RecyclerView and reports a tapped row to
 * a SpinnerViewInterface. The mode number given at construction picks the text colour, which
 * callback fires, and whether the selected row is highlighted. A tap records its position as
 * selected and redraws all rows; setasSelected does the same from code.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication.SpinnerViewInterface;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerHolder> {
    private List<String> arryalist;
    Context context;
    private SpinnerViewInterface view;
    /**
     * Starts at 0, the int default, so in modes 0 and 2 the first row is highlighted until a tap
     * or setasSelected changes it.
     */
    int selectedpos;

    /**
     * spinnerTypeFreq 0 calls itemSelected, 1 calls itemFrequencySelected and 2 calls
     * itemFrequencyIntervelSelected. Any other value leaves the text colour unset and fires no
     * callback, though taps still move the selection.
     */
    public SpinnerAdapter(Context context, SpinnerViewInterface view, List<String> arryalist, int spinnerTypeFreq) {
        this.context = context;
        this.view = view;
        this.arryalist = arryalist;
        this.spinnerTypeFreq=spinnerTypeFreq;

    }
    int spinnerTypeFreq;

    @Override
    public SpinnerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SpinnerHolder vh = new SpinnerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_customlayout, viewGroup, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(SpinnerHolder spinnerHolder, int position) {
        if (spinnerTypeFreq == 0) {
            spinnerHolder.text1.setTextColor(context.getResources().getColor(R.color.greyText));

        } else if (spinnerTypeFreq == 1) {
            spinnerHolder.text1.setTextColor(context.getResources().getColor(R.color.text));
        } else if (spinnerTypeFreq == 2) {
            spinnerHolder.text1.setTextColor(context.getResources().getColor(R.color.greyText));

        }
        spinnerHolder.text1.setText(arryalist.get(position));
        // The listener captures the position bound at this moment and reads the item from the list
        // when the tap happens.
        spinnerHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinnerTypeFreq ==0) {
                    view.itemSelected(position,arryalist.get(position) );
                }else if (spinnerTypeFreq ==1) {
                    view.itemFrequencySelected(position,arryalist.get(position) );
                }else if (spinnerTypeFreq ==2) {
                    view.itemFrequencyIntervelSelected(position,arryalist.get(position) );
                }
                selectedpos = position;
                notifyDataSetChanged();

            }
        });
        // The divider is hidden only under the last row: with three items, rows 0 and 1 show it
        // and row 2 does not.
        if (position == arryalist.size() - 1) {
            spinnerHolder.view.setVisibility(View.GONE);
        } else {
            spinnerHolder.view.setVisibility(View.VISIBLE);
        }
        // Mode 1 never touches the relfilled background, so it shows no selection. For example, in
        // mode 2 with selectedpos 1, row 1 gets colorPrimary and rows 0 and 2 get the text colour.
        if (spinnerTypeFreq ==0 ||  spinnerTypeFreq ==2) {
            if (position == selectedpos) {
                spinnerHolder.relfilled.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                spinnerHolder.relfilled.setBackgroundColor(context.getResources().getColor(R.color.text));

            }
        }
    }

    @Override
    public int getItemCount() {
        return arryalist.size();
    }

    /**
     * The position is not range-checked; an index outside the list simply leaves no row
     * highlighted.
     */
    public void setasSelected(int frequencySelectedPosition) {
        selectedpos=frequencySelectedPosition;
        notifyDataSetChanged();
    }

    class SpinnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview)
        TextView text1;
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.relfilled)
        RelativeLayout relfilled;

        public SpinnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
