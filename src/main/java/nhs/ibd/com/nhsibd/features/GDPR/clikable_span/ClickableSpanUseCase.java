/*
 * Builds the clickable "Privacy Policy" and "Terms & Conditions" links for consent text. It maps
 * each phrase to a listener that opens TermsAndPoliciesActivity and hands the map to
 * ClickableSpanService. Both links carry the caller's origin tag under Constants.FROM_KEY. Only
 * the terms link adds a "url" extra read from resources, so the two links open the same screen
 * with different extras.
 */
package nhs.ibd.com.nhsibd.features.GDPR.clikable_span;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.Utils;

public class ClickableSpanUseCase {


    public static final String PRIVATE_POLICY_TEXT = "Privacy Policy";
    public static final String TERMS_CONDITIONS_TEXT = "Terms & Conditions";

    private ClickableSpanService spanService;

    public ClickableSpanUseCase(ClickableSpanService spanService) {
        this.spanService = spanService;
    }

    public SpannableString getPrivacyAndPolicySpannableString(Context context, String content, String from) {
        // When this check passes, null content becomes an empty string, so no spans are made and
        // the caller still gets a non-null SpannableString.
        if(Utils.isNullOrEmptyString(content)){
            return new SpannableString(content == null ? "" : content);
        }
        Map<String, View.OnClickListener> actions = new HashMap<>();
        // The intent is built when the link is clicked, not now, so each click starts the activity
        // with a fresh intent.
        actions.put(PRIVATE_POLICY_TEXT, view -> context.startActivity(getClickIntent(context, from)));
        actions.put(TERMS_CONDITIONS_TEXT, view -> context.startActivity(getClickIntent(context, from)
                .putExtra("url", context.getString(R.string.termsandcondition_url))));

        return spanService.getSpannableString(content, actions);
    }

    /**
     * A new Intent is made on every call, so the "url" extra the terms link adds never leaks into
     * a later privacy-link intent.
     */
    private Intent getClickIntent(Context context, String from) {
        Intent intent = new Intent(context, TermsAndPoliciesActivity.class);
        intent.putExtra(Constants.FROM_KEY, from);
        return intent;
    }
}
