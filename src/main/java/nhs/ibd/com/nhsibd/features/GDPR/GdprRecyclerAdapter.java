/*
 * Shows each GDPR policy as a list row. The row's text is a spannable built by
 * ClickableSpanUseCase and made tappable for links. The adapter keeps its own list, and
 * setPoliciesList copies entries into it, so later changes to the caller's list do not show up
 * here. Each holder gets its policyText view through ButterKnife when it is created.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprPolicies;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragmentKt;

public class GdprRecyclerAdapter extends RecyclerView.Adapter<GdprRecyclerAdapter.GdprHolderView> {
    private final Context context;
    private final ClickableSpanUseCase clickableSpanUseCase;
    /**
     * Created once in the constructor and owned by the adapter. Only its contents change, never
     * the reference.
     */
    private final List<GdprPolicies> policiesList;

    public GdprRecyclerAdapter(Context context, ClickableSpanUseCase clickableSpanUseCase) {
        this.context = context;
        this.clickableSpanUseCase = clickableSpanUseCase;
        this.policiesList = new ArrayList<>();
    }



    @Override
    public GdprHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gdpr_item_layout, parent, false);
        return new GdprHolderView(view);
    }

    @Override
    public void onBindViewHolder(GdprHolderView holder, int position) {
        GdprPolicies gdprPolicies = policiesList.get(position);
        // LinkMovementMethod is what makes the clickable spans respond to taps; without it the
        // links would still show but taps would do nothing.
        holder.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The spannable is rebuilt on every bind from the policy string, with
        // GdprFragmentKt.FROM_INTENT passed as the source flag.
        holder.policyText.setText(clickableSpanUseCase.getPrivacyAndPolicySpannableString(context,gdprPolicies.getPolicy(),GdprFragmentKt.FROM_INTENT));
    }

    @Override
    public int getItemCount() {
        if (policiesList != null) {
            return policiesList.size();
        } else {
            return 0;
        }
    }

    public void setPoliciesList(List<GdprPolicies> policiesList) {
        // The list is cleared and then refilled with a copy of the entries. A null argument makes
        // addAll throw NullPointerException after the list has already been cleared.
        this.policiesList.clear();
        this.policiesList.addAll(policiesList);
    }

    static
     class GdprHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.policyText)
        TextView policyText;

        public GdprHolderView(View itemView) {
            super(itemView);
            // Fills policyText from the item view through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
