/*
 * Turns plain text into a SpannableString in which every case-insensitive match of each map key
 * becomes a clickable span that runs that key's listener. The keys are compiled as regular
 * expressions, not taken as literal text, so a key containing regex metacharacters matches by
 * regex rules. Each span draws as bold, non-underlined text in one fixed color.
 */
package nhs.ibd.com.nhsibd.features.GDPR.clikable_span;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClickableSpanService {

    public SpannableString getSpannableString(String content, Map<String, View.OnClickListener> actions) {
        SpannableString spannableString = new SpannableString(content);
        for (String clickText : actions.keySet()) {
            // The key is used as a regex pattern with case folding, so "privacy policy" in the
            // content also matches the key "Privacy Policy".
            Pattern pattern = Pattern.compile(clickText, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannableString);

            // Matches of different keys that overlap each get their own span over their own range,
            // and every occurrence in the text is linked, not just the first.
            while (matcher.find()) {
                // Each match gets its own span: setting one span object again moves it.
                spannableString.setSpan(getClickableSpan(actions.get(clickText)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    private ClickableSpan getClickableSpan(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The listener comes from the caller's map, so a key mapped to null produces a
                // span that throws on click.
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass sets the default link color and underline, so the three settings
                // below must follow it to override them.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#232D95"));
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setUnderlineText(false);
            }
        };
    }
}
