/*
 * Displays one GDPR policy summary with a checkbox as a standalone page, as used by
 * GdprAcceptenceAdapter. newInstance stores the item and its index in the fragment arguments, and
 * onCreateView reads them back. onCreateView then turns every occurrence of the privacy-policy
 * text into a link to the terms screen and wires the checkbox to post a GdprEvent with the index.
 * Bindings made in onCreateView are released in onDestroyView.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrenor.client.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragmentKt;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity;
import nhs.ibd.com.nhsibd.shared.Constants;

import org.greenrobot.eventbus.EventBus;

public class GdprAcceptenceFragment extends Fragment {

    @BindView(nhs.ibd.com.nhsibd.R.id.text_gdpr_accept)
    TextView textGdprAccept;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    Unbinder unbinder;

    GdprAcceptence gdprAcceptence;
    int pos;
    Context context;

    /**
     * Passing data through arguments rather than fields lets the platform recreate the fragment
     * with the same item and position, so the item must be Serializable.
     */
    public static GdprAcceptenceFragment newInstance(GdprAcceptence gdprAcceptence, int position) {

        GdprAcceptenceFragment fragment = new GdprAcceptenceFragment();
        Bundle args = new Bundle();
        args.putSerializable("gdprAcceptence", gdprAcceptence);
        args.putInt("pos", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context only when it is an Activity; otherwise the field stays null.
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(nhs.ibd.com.nhsibd.R.layout.gdpr_acceptance_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        gdprAcceptence = (GdprAcceptence) getArguments().getSerializable("gdprAcceptence");
        pos = getArguments().getInt("pos");

        SpannableString spannableString = new SpannableString(gdprAcceptence.getSummary());

        // Each match gets its own span that delegates to this one, so all links open the same screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Launches TermsAndPoliciesActivity with GdprFragmentKt.FROM_INTENT stored under
                // Constants.FROM_KEY.
                Intent intent = new Intent(getActivity(), TermsAndPoliciesActivity.class);
                intent.putExtra(Constants.FROM_KEY, GdprFragmentKt.FROM_INTENT);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours and underlines every linked range the same way. The fragment must still
                // be attached to an activity when the text is drawn.
                ds.setColor(getActivity().getResources().getColor(nhs.ibd.com.nhsibd.R.color.link_color));
                ds.setUnderlineText(true);
            }
        };

        // Every "Privacy Policy" mention in the summary opens the terms screen
        String textGdpr = ClickableSpanUseCase.PRIVATE_POLICY_TEXT;
        // The text is compiled as a regular expression, so any regex metacharacters in it act as
        // pattern syntax rather than literal characters.
        Matcher matcher = Pattern.compile(textGdpr).matcher(spannableString);

        // A fresh wrapper is needed for each match because setting the same span object again on a
        // Spannable moves it rather than adding a copy, which would leave only the last match
        // clickable. Example: two mentions at ranges 10–24 and 40–54 get two wrappers, and both
        // stay clickable.
        while (matcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableSpan.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    clickableSpan.updateDrawState(ds);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod lets taps reach the spans; without it the links render but do
        // nothing.
        textGdprAccept.setMovementMethod(LinkMovementMethod.getInstance());
        textGdprAccept.setText(spannableString);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports the page index with the new state. Unlike the recycler adapter, the
                // fragment keeps no checked state of its own.
                EventBus.getDefault().post(new GdprEvent(pos, isChecked));

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The binding must not be released twice, because a second
        // unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
