/*
 * Shows each of the user's operations as a row with its name and date. Tapping an enabled row
 * checks the network at that moment: if it is up, the row opens AddOperationActivity with the
 * operation, its bind position and the condition id through the host activity's startForResult; if
 * not, the host shows its no-network popup. disableFhirOperations installs a listener that, while
 * it is non-null, takes over taps on rows whose operation is a FHIR one and dims them.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationActivity;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryFhirActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class UsersOperationsRecyclerAdapter extends RecyclerView.Adapter<UsersOperationsRecyclerAdapter.OperationHolder> {


    /**
     * The list starts empty, so getItemCount returns 0 until updateUsersOperations is called.
     */
    private List<ConditionOperationType> usersOperations = new ArrayList<>();
    Context context;
    /**
     * The click listeners read this field when a row is tapped, so a later setConditionId also
     * changes rows that are already bound.
     */
    String conditionid;
    /**
     * Null means no row is disabled.
     */
    private View.OnClickListener disableItemListener;

    /**
     * The context is used both to build the Intent and to choose which host activity starts it or
     * shows the popup.
     */
    public UsersOperationsRecyclerAdapter(Context context, String id)
    {
        this.conditionid = id;

        this.context = context;

    }

    @Override
    public OperationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.users_operations_item_layout, parent, false);

        return new OperationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OperationHolder holder, int position) {

        ConditionOperationType operationType = usersOperations.get(position);

        holder.operationType = operationType;
        holder.operationNameTV.setText(operationType.getOperationName().getName());
        holder.operationDateTV.setText(operationType.getDate());

        // A row is disabled only when both conditions hold. For example, with a listener set, a
        // FHIR row is dimmed to 0.6 while a non-FHIR row stays at 1.0 and still opens the edit
        // screen.
        boolean disableItem = (operationType.isFhir && disableItemListener != null)
                ? true
                : false;

        if (disableItem) {
            // This replaces the edit listener left from an earlier bind of a recycled holder, so a
            // dimmed row no longer opens AddOperationActivity.
            holder.rootView.setOnClickListener(disableItemListener);
            holder.rootView.setAlpha(0.6f);
        }
        else {
            holder.rootView.setAlpha(1.0f);
            // A new edit listener is set on every bind, which also removes a disable listener left
            // on a recycled holder.
            setRootViewClickListener(operationType, holder, position);
        }

        // The text views are disabled as well as dimmed.
        holder.operationNameTV.setEnabled(!disableItem);
        holder.operationDateTV.setEnabled(!disableItem);
    }

    @Override
    public int getItemCount() {
        return usersOperations.size();
    }


    /**
     * Replaces the adapter's dataset.
     *
     * @param conditionOperations - A list of medical operations bookmarked by the user.
     */
    public void updateUsersOperations(List<ConditionOperationType> conditionOperations) {

        // The list is kept by reference and nothing is notified here. The rows on screen change
        // only after a notify call or a rebind.
        usersOperations = conditionOperations;
    }

    /**
     * pos is the adapter position when the row was bound, and it is sent as the "position" extra.
     */
    private void setRootViewClickListener(ConditionOperationType operation, OperationHolder holder, int pos) {

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network state is read at tap time, not at bind time.
                if(NhsApplication.getInstance().getNetworkState()) {

                    Intent intent = new Intent(context, AddOperationActivity.class);

                    intent.putExtra("operation", operation);
                    intent.putExtra("position", pos);
                    intent.putExtra("conditionid", conditionid);

                    // The context must be one of three activity types. The last branch casts to
                    // MeAndMyTeamActivity without a check, and every branch passes the same
                    // REQUEST_CODE.
                    if (context instanceof UpdateMyMedicalHistoryFhirActivity) {
                        ((UpdateMyMedicalHistoryFhirActivity) context).startForResult(intent, UpdateMyMedicalHistoryFhirActivity.REQUEST_CODE);
                    } else {
                        if (context instanceof NavDrawerActivity) {
                            ((NavDrawerActivity) context).startForResult(intent,
                                    UpdateMyMedicalHistoryFhirActivity.REQUEST_CODE);
                        } else {
                            ((MeAndMyTeamActivity) context).startForResult(intent,
                                    UpdateMyMedicalHistoryFhirActivity.REQUEST_CODE);
                        }
                    }
                }
                else {
                    // The popup is routed to the host in the same order as the start branch, using
                    // the tapped view.
                    if (context instanceof UpdateMyMedicalHistoryFhirActivity) {
                        ((UpdateMyMedicalHistoryFhirActivity) context).showNoNetworkpopup(v);
                    } else {
                        if (context instanceof NavDrawerActivity) {
                            ((NavDrawerActivity) context).showNoNetworkpopup(v);
                        }
                        else {
                            ((MeAndMyTeamActivity) context).showNoNetworkpopup(v);
                        }
                    }
                }
            }
        });
    }


    /**
     * Existing listeners pick up the new id, because they read the field on each tap.
     */
    public void setConditionId(String id)
    {
        conditionid = id;
    }


    /**
     * notifyDataSetChanged rebinds the visible rows, so the new listener, or null to re-enable
     * them, takes effect at once.
     */
    public void disableFhirOperations(View.OnClickListener listener) {
        disableItemListener = listener;
        notifyDataSetChanged();
    }


    static class OperationHolder extends RecyclerView.ViewHolder {

        @BindView (R.id.operationNameTV)
        TextView operationNameTV;
        @BindView (R.id.operationDateTV)
        TextView operationDateTV;
        @BindView(R.id.rootView) ViewGroup rootView;

        ConditionOperationType operationType;

        public OperationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
