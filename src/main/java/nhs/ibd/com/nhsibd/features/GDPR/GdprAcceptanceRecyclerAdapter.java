/*
 * Shows each GDPR policy summary as a recycler row with linked text and a checkbox. Each row's
 * checked state is kept by position, so a recycled holder shows the right tick. Each user toggle
 * records the new state and posts a GdprEvent with the row position on the default EventBus.
 * Replacing the list clears every recorded state.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragmentKt;

import org.greenrobot.eventbus.EventBus;

public class GdprAcceptanceRecyclerAdapter extends RecyclerView.Adapter<GdprAcceptanceRecyclerAdapter.GdprHolderView> {

    private Context context;
    private List<GdprAcceptence> policiesList;
    private ClickableSpanUseCase clickableSpanUseCase;
    /**
     * Maps a position to its checked flag. A position never set reads as false, so new rows start
     * unticked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public GdprAcceptanceRecyclerAdapter(Context context, ClickableSpanUseCase clickableSpanUseCase) {
        this.context = context;
        this.clickableSpanUseCase = clickableSpanUseCase;
        policiesList = new ArrayList<>();
    }

    @NonNull
    @Override
    public GdprHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gdpr_acceptance_fragment, parent, false);
        return new GdprHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GdprHolderView holder, int position) {
        GdprAcceptence gdprAcceptence = policiesList.get(position);

        // Needed so the clickable spans in the summary receive taps.
        holder.textGdprAccept.setMovementMethod(LinkMovementMethod.getInstance());
        holder.textGdprAccept.setText(clickableSpanUseCase.getPrivacyAndPolicySpannableString(context, gdprAcceptence.getSummary(), GdprFragmentKt.FROM_INTENT));

        // Clears the old listener first because a recycled holder still carries the listener of
        // its previous row, and setChecked would otherwise fire it. Example: a holder reused from
        // row 1 (checked) for row 4 (unchecked) would call put(1, false) and post GdprEvent(1,
        // false), erasing row 1's tick.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(checkedStates.get(position));
        // The lambda captures the position as bound now, and both the stored state and the event
        // use it.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkedStates.put(position, isChecked);
            EventBus.getDefault().post(new GdprEvent(position, isChecked));
        });

    }

    @Override
    public int getItemCount() {
        return policiesList != null ? policiesList.size() : 0;
    }

    /**
     * Copies the given items into the adapter's own list and drops all checked states, since
     * positions from the old list no longer point at the same items.
     */
    public void setGdprAcceptenceList(List<GdprAcceptence> policiesList) {
        this.policiesList.clear();
        this.policiesList.addAll(policiesList);
        checkedStates.clear();
    }

    static class GdprHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.text_gdpr_accept)
        TextView textGdprAccept;
        /**
         * This id comes from com.obrenor.client.R, not the app's R. The row layout must contain a
         * CheckBox with that id.
         */
        @BindView(com.obrenor.client.R.id.checkbox)
        CheckBox checkbox;

        public GdprHolderView(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
