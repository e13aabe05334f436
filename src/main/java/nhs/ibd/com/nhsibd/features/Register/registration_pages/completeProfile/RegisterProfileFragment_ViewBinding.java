/*
 * Connects a RegisterProfileFragment to its layout. The constructor finds and stores the progress
 * overlay, the three inputs, the skip view and the wrapper, and routes clicks on both skip_for_now
 * and go_next to intentToNextPage. It also loads the two error strings from resources. unbind
 * nulls the view fields and removes both click listeners, and it throws if run a second time.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class RegisterProfileFragment_ViewBinding implements Unbinder {
    private RegisterProfileFragment target;
    /**
     * Both references are kept only so unbind can remove the listeners installed here.
     */
    private View view7f0a027b;
    private View view7f0a059a;

    public RegisterProfileFragment_ViewBinding(final RegisterProfileFragment target, View source) {
        this.target = target;
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
        target.date_of_birth_input = Utils.findRequiredViewAsType(source, R.id.date_of_birth_input, "field 'date_of_birth_input'", CustomTextInput.class);
        target.gender_input = Utils.findRequiredViewAsType(source, R.id.gender_input, "field 'gender_input'", CustomTextInput.class);
        target.nhs_input = Utils.findRequiredViewAsType(source, R.id.nhs_input, "field 'nhs_input'", CustomTextInput.class);
        // skip_for_now is both stored on the fragment and given a click handler, so a single
        // lookup serves both.
        View view = Utils.findRequiredView(source, R.id.skip_for_now, "field 'skip_for_now' and method 'intentToNextPage'");
        target.skip_for_now = view;
        this.view7f0a059a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.intentToNextPage();
            }
        });
        target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", ViewGroup.class);
        // go_next has no field on the fragment; the lookup exists only for the click handler.
        View view2 = Utils.findRequiredView(source, R.id.go_next, "method 'intentToNextPage'");
        this.view7f0a027b = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.intentToNextPage();
            }
        });
        // Strings come from the resources at bind time, so they reflect that configuration.
        Resources res = source.getContext().getResources();
        target.invalidNhs = res.getString(R.string.invalid_nhs);
        target.invalidDob = res.getString(R.string.dob_dont_match_NHS);
    }

    @Override
    public void unbind() {
        RegisterProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.progressBarLayout = null;
        target.date_of_birth_input = null;
        target.gender_input = null;
        target.nhs_input = null;
        target.skip_for_now = null;
        target.wrapper = null;
        // Removing each listener also releases the anonymous handler, which holds the fragment.
        this.view7f0a059a.setOnClickListener(null);
        this.view7f0a059a = null;
        this.view7f0a027b.setOnClickListener(null);
        this.view7f0a027b = null;
    }
}
