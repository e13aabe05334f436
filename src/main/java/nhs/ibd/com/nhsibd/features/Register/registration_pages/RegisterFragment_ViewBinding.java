/*
 * Connects a RegisterFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the stated type and stores it in the fragment's field. It routes clicks on
 * go_next to the fragment's intentToNextPage and copies a fixed set of localized strings from
 * resources into the fragment. unbind undoes the view part: it nulls each view field and detaches
 * the click listener, but leaves the string fields set. unbind works once; a second call throws
 * IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; the null left afterwards is what unbind checks to reject a second
     * call.
     */
    private RegisterFragment target;
    /**
     * Kept only so unbind can remove the listener it put on the go_next view.
     */
    private View view7f0a027b;

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the
        // view has another class, and the quoted text names the field in that error, so a layout
        // lacking any of these ids cannot be bound at all.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'rootView'", ViewGroup.class);
        target.fullNameInput = Utils.findRequiredViewAsType(source, R.id.full_name_input, "field 'fullNameInput'", CustomTextInput.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", CustomTextInput.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", CustomTextInput.class);
        target.confirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password_input, "field 'confirmPasswordInput'", CustomTextInput.class);
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
        target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
        target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
        target.languageDropdownWrapper = Utils.findRequiredViewAsType(source, R.id.language_dropdown_wrapper, "field 'languageDropdownWrapper'", RelativeLayout.class);
        target.countryDropdownWrapper = Utils.findRequiredViewAsType(source, R.id.country_dropdown_wrapper, "field 'countryDropdownWrapper'", RelativeLayout.class);
        target.languageInputLayout = Utils.findRequiredViewAsType(source, R.id.language_input_layout, "field 'languageInputLayout'", TextInputLayout.class);
        target.countryInputLayout = Utils.findRequiredViewAsType(source, R.id.country_input_layout, "field 'countryInputLayout'", TextInputLayout.class);
        target.languageHint = Utils.findRequiredViewAsType(source, R.id.language_hint, "field 'languageHint'", TextView.class);
        target.countryHint = Utils.findRequiredViewAsType(source, R.id.country_hint, "field 'countryHint'", TextView.class);
        target.languageDropdownIcon = Utils.findRequiredViewAsType(source, R.id.language_dropdown_icon, "field 'languageDropdownIcon'", ImageView.class);
        target.countryDropdownIcon = Utils.findRequiredViewAsType(source, R.id.country_dropdown_icon, "field 'countryDropdownIcon'", ImageView.class);
        target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", ViewGroup.class);
        // go_next is looked up only to attach a listener and has no field on the fragment, so the
        // binding keeps its own reference to it.
        View view = Utils.findRequiredView(source, R.id.go_next, "method 'intentToNextPage'");
        this.view7f0a027b = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap calls intentToNextPage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.intentToNextPage();
            }
        });
        // Strings are read through the source view's context, so they follow that context's locale
        // and configuration at bind time and are not refreshed afterwards.
        Resources res = source.getContext().getResources();
        target.privacypolicy = res.getString(R.string.privacypolicy);
        target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
        target.regemailtitle = res.getString(R.string.reg_popup_email_title);
        target.yes = res.getString(R.string.YES);
        target.no = res.getString(R.string.NO);
        target.registerTitle = res.getString(R.string.registerPopUpTitle);
        target.registerBody = res.getString(R.string.registerPopUPBody);
        target.skip = res.getString(R.string.skip_for_now);
        target.proceed = res.getString(R.string.proceed);
        target.registerProfilePopUpTitle = res.getString(R.string.registerProfilePopUpTitle);
        target.registerProfilePopUpBody = res.getString(R.string.registerProfilePopUpBody);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the view fields are still
        // reachable through the local.
        RegisterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping these references lets the old view hierarchy be collected once the fragment's
        // view is gone, while the fragment itself lives on.
        target.rootView = null;
        target.fullNameInput = null;
        target.emailInput = null;
        target.passwordInput = null;
        target.confirmPasswordInput = null;
        target.progressBarLayout = null;
        target.languageSpinner = null;
        target.countrySpinner = null;
        target.languageDropdownWrapper = null;
        target.countryDropdownWrapper = null;
        target.languageInputLayout = null;
        target.countryInputLayout = null;
        target.languageHint = null;
        target.countryHint = null;
        target.languageDropdownIcon = null;
        target.countryDropdownIcon = null;
        target.wrapper = null;
        // Removing the listener also drops the anonymous handler, which holds the fragment as its
        // captured target.
        this.view7f0a027b.setOnClickListener(null);
        this.view7f0a027b = null;
    }
}
