/*
 * Uses ButterKnife to connect a RegisterFragmentOld to the views of its inflated registration
 * layout. The constructor looks up every required view by id, casts it and stores it in a fragment
 * field. It attaches debounced click listeners that call the fragment's handlers, and it reads
 * popup and label strings from resources once. The View fields kept here exist only so that unbind
 * can later detach those listeners. unbind nulls the fragment's view fields and removes every
 * listener, and it may be called only once per binding.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RegisterFragmentOld_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings have been cleared, and a second
   * unbind then throws.
   */
  private RegisterFragmentOld target;

  /**
   * Each of these *View fields keeps a view that received a click listener in the constructor, so
   * unbind can remove it; views bound without a listener are not kept here.
   */
  private View hospitalInputView;

  private View genderInputView;

  private View dobInputView;

  private View tvftinView;

  private View rvftView;

  private View tvcmView;

  private View rvcmView;

  private View linearftView;

  private View ivLbcircleView;

  private View rvlbView;

  private View ivKgcircleView;

  private View rvkgView;

  private View ivStonecircleView;

  private View rvstoneView;

  private View linearstoneView;

  /**
   * The only reference to the register button, because the fragment has no field for it and the
   * button is bound just to attach onRegisterBtnClicked.
   */
  private View registerBtnView;

  public RegisterFragmentOld_ViewBinding(final RegisterFragmentOld target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the same
    // lookup result feeds the cast, the stored reference and setOnClickListener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted text
    // names the field in the exception thrown if the id is missing from the layout or the view has
    // another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
    target.lastnameET = Utils.findRequiredViewAsType(source, R.id.lastnameET, "field 'lastnameET'", EditText.class);
    target.firstnameEt = Utils.findRequiredViewAsType(source, R.id.first_name_input, "field 'firstnameEt'", EditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.hospitalNumberET = Utils.findRequiredViewAsType(source, R.id.hospitalNumberET, "field 'hospitalNumberET'", EditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'phoneET'", EditText.class);
    // Found and cast in two steps, because the view itself is needed for the listener; the
    // description names both the field and the handler so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.hospital_input, "field 'selectedHospitalTV' and method 'onAddHospitalFABClicked'");
    target.selectedHospitalTV = Utils.castView(view, R.id.hospital_input, "field 'selectedHospitalTV'", TextView.class);
    hospitalInputView = view;
    // DebouncingOnClickListener can drop a click that comes right after another debounced click,
    // which guards against a double tap opening the hospital picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddHospitalFABClicked();
      }
    });
    // The gender input has no handler of its own and goes to the shared onViewClicked(v), which
    // gets the clicked view so the fragment can tell callers apart by id.
    view = Utils.findRequiredView(source, R.id.gender_input, "field 'selectedGenderTV' and method 'onViewClicked'");
    target.selectedGenderTV = Utils.castView(view, R.id.gender_input, "field 'selectedGenderTV'", TextView.class);
    genderInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v matters here, unlike the hospital and date-of-birth handlers, which take no
        // argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.DOB_input, "field 'selectedDobTV' and method 'onDOBClicked'");
    target.selectedDobTV = Utils.castView(view, R.id.DOB_input, "field 'selectedDobTV'", TextView.class);
    dobInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDOBClicked();
      }
    });
    // The progress and network layouts are typed as ViewGroup and RelativeLayout, so the fragment
    // can show or hide them as whole containers.
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    // The error labels are bound as plain View with no cast, so the fragment can only treat them
    // through the View API, for example by changing their visibility.
    target.emailerror = Utils.findRequiredView(source, R.id.emailerrortext, "field 'emailerror'");
    target.firstnameerrortext = Utils.findRequiredView(source, R.id.firstnameerrortext, "field 'firstnameerrortext'");
    target.lastnameerrortext = Utils.findRequiredView(source, R.id.lastnameerrortext, "field 'lastnameerrortext'");
    target.heighterrortext = Utils.findRequiredView(source, R.id.heighterrortext, "field 'heighterrortext'");
    target.weighterrortext = Utils.findRequiredView(source, R.id.weighterrortext, "field 'weighterrortext'");
    target.hospitalNumbererrortext = Utils.findRequiredView(source, R.id.hospitalNumbererrortext, "field 'hospitalNumbererrortext'");
    target.phoneerrortext = Utils.findRequiredView(source, R.id.phoneerrortext, "field 'phoneerrortext'");
    target.selectedHospitaerrortext = Utils.findRequiredView(source, R.id.selectedHospitaerrortext, "field 'selectedHospitaerrortext'");
    target.selectedGendererrortext = Utils.findRequiredView(source, R.id.selectedGendererrortext, "field 'selectedGendererrortext'");
    target.selectedDoberrortext = Utils.findRequiredView(source, R.id.selectedDoberrortext, "field 'selectedDoberrortext'");
    // The feet and centimetre circle images get no listener, while the pound, kilogram and stone
    // circles below are clickable; for height, only the text labels, rows and the feet/inch
    // container react to taps.
    target.ivFtcircle = Utils.findRequiredViewAsType(source, R.id.iv_ftcircle, "field 'ivFtcircle'", ImageView.class);
    // tvftin, rvft, tvcm, rvcm and linearft all route to onViewClicked, so each height-unit
    // control reaches one handler that branches on the view id.
    view = Utils.findRequiredView(source, R.id.tvftin, "field 'tvftin' and method 'onViewClicked'");
    target.tvftin = Utils.castView(view, R.id.tvftin, "field 'tvftin'", TextView.class);
    tvftinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvft, "field 'rvft' and method 'onViewClicked'");
    target.rvft = Utils.castView(view, R.id.rvft, "field 'rvft'", RelativeLayout.class);
    rvftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCmcircle = Utils.findRequiredViewAsType(source, R.id.iv_cmcircle, "field 'ivCmcircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvcm, "field 'tvcm' and method 'onViewClicked'");
    target.tvcm = Utils.castView(view, R.id.tvcm, "field 'tvcm'", TextView.class);
    tvcmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvcm, "field 'rvcm' and method 'onViewClicked'");
    target.rvcm = Utils.castView(view, R.id.rvcm, "field 'rvcm'", RelativeLayout.class);
    rvcmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Height has a centimetre field and separate feet and inch fields; which group the user fills
    // depends on the unit chosen through the controls above.
    target.heightcmET = Utils.findRequiredViewAsType(source, R.id.heightcmET, "field 'heightcmET'", EditText.class);
    target.heightftET = Utils.findRequiredViewAsType(source, R.id.heightftET, "field 'heightftET'", EditText.class);
    target.heightinET = Utils.findRequiredViewAsType(source, R.id.heightinET, "field 'heightinET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linearft, "field 'linearft' and method 'onViewClicked'");
    target.linearft = Utils.castView(view, R.id.linearft, "field 'linearft'", LinearLayout.class);
    linearftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For weight the circle image itself is clickable, unlike the height circles, so tapping the
    // icon or its row both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_lbcircle, "field 'ivLbcircle' and method 'onViewClicked'");
    target.ivLbcircle = Utils.castView(view, R.id.iv_lbcircle, "field 'ivLbcircle'", ImageView.class);
    ivLbcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The unit labels tvlb, tvkg and tvstone are bound without listeners; taps on them fall
    // through to their clickable parent rows, if the layout nests them that way.
    target.tvlb = Utils.findRequiredViewAsType(source, R.id.tvlb, "field 'tvlb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvlb, "field 'rvlb' and method 'onViewClicked'");
    target.rvlb = Utils.castView(view, R.id.rvlb, "field 'rvlb'", RelativeLayout.class);
    rvlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kgcircle, "field 'ivKgcircle' and method 'onViewClicked'");
    target.ivKgcircle = Utils.castView(view, R.id.iv_kgcircle, "field 'ivKgcircle'", ImageView.class);
    ivKgcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvkg = Utils.findRequiredViewAsType(source, R.id.tvkg, "field 'tvkg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvkg, "field 'rvkg' and method 'onViewClicked'");
    target.rvkg = Utils.castView(view, R.id.rvkg, "field 'rvkg'", RelativeLayout.class);
    rvkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stonecircle, "field 'ivStonecircle' and method 'onViewClicked'");
    target.ivStonecircle = Utils.castView(view, R.id.iv_stonecircle, "field 'ivStonecircle'", ImageView.class);
    ivStonecircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvstone = Utils.findRequiredViewAsType(source, R.id.tvstone, "field 'tvstone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvstone, "field 'rvstone' and method 'onViewClicked'");
    target.rvstone = Utils.castView(view, R.id.rvstone, "field 'rvstone'", RelativeLayout.class);
    rvstoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four weight inputs: pounds, kilograms, and a stones field plus a pounds field for the
    // stone-and-pound form.
    target.weightlbET = Utils.findRequiredViewAsType(source, R.id.weightlbET, "field 'weightlbET'", EditText.class);
    target.weightkgET = Utils.findRequiredViewAsType(source, R.id.weightkgET, "field 'weightkgET'", EditText.class);
    target.weightstET = Utils.findRequiredViewAsType(source, R.id.weightstET, "field 'weightstET'", EditText.class);
    target.weightlbsET = Utils.findRequiredViewAsType(source, R.id.weightlbsET, "field 'weightlbsET'", EditText.class);
    // linearstone is clickable as a whole container and reaches the same onViewClicked handler as
    // the weight rows.
    view = Utils.findRequiredView(source, R.id.linearstone, "field 'linearstone' and method 'onViewClicked'");
    target.linearstone = Utils.castView(view, R.id.linearstone, "field 'linearstone'", LinearLayout.class);
    linearstoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // Bound only for its listener, with no fragment field, which is why the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.registerBTN, "method 'onRegisterBtnClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterBtnClicked();
      }
    });
    // The strings are resolved once with the context of the bound view, so they reflect the
    // configuration at bind time; a later locale change is not picked up without a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.privacypolicy = res.getString(R.string.privacypolicy);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    target.regemailtitle = res.getString(R.string.reg_popup_email_title);
    target.yes = res.getString(R.string.YES);
    target.no = res.getString(R.string.NO);
    target.registerTitle = res.getString(R.string.registerPopUpTitle);
    target.registerBody = res.getString(R.string.registerPopUPBody);
  }

  /**
   * Must run before the fragment's view is released, and only once per binding object.
   */
  @Override
  public void unbind() {
    // Copies target to a local so it can be checked and then cleared before any field is reset.
    RegisterFragmentOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, so any later unbind call fails at the
    // null check instead of repeating the teardown.
    this.target = null;

    // Nulls every view field that the constructor set, so the fragment no longer holds views from
    // a destroyed layout; the string fields read from resources are left as they are.
    target.rootView = null;
    target.lastnameET = null;
    target.firstnameEt = null;
    target.emailET = null;
    target.hospitalNumberET = null;
    target.phoneET = null;
    target.selectedHospitalTV = null;
    target.selectedGenderTV = null;
    target.selectedDobTV = null;
    target.progressBarLayout = null;
    target.networklayout = null;
    target.emailerror = null;
    target.firstnameerrortext = null;
    target.lastnameerrortext = null;
    target.heighterrortext = null;
    target.weighterrortext = null;
    target.hospitalNumbererrortext = null;
    target.phoneerrortext = null;
    target.selectedHospitaerrortext = null;
    target.selectedGendererrortext = null;
    target.selectedDoberrortext = null;
    target.ivFtcircle = null;
    target.tvftin = null;
    target.rvft = null;
    target.ivCmcircle = null;
    target.tvcm = null;
    target.rvcm = null;
    target.heightcmET = null;
    target.heightftET = null;
    target.heightinET = null;
    target.linearft = null;
    target.ivLbcircle = null;
    target.tvlb = null;
    target.rvlb = null;
    target.ivKgcircle = null;
    target.tvkg = null;
    target.rvkg = null;
    target.ivStonecircle = null;
    target.tvstone = null;
    target.rvstone = null;
    target.weightlbET = null;
    target.weightkgET = null;
    target.weightstET = null;
    target.weightlbsET = null;
    target.linearstone = null;
    target.scrollview = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable; the stored references are then dropped as well.
    hospitalInputView.setOnClickListener(null);
    hospitalInputView = null;
    genderInputView.setOnClickListener(null);
    genderInputView = null;
    dobInputView.setOnClickListener(null);
    dobInputView = null;
    tvftinView.setOnClickListener(null);
    tvftinView = null;
    rvftView.setOnClickListener(null);
    rvftView = null;
    tvcmView.setOnClickListener(null);
    tvcmView = null;
    rvcmView.setOnClickListener(null);
    rvcmView = null;
    linearftView.setOnClickListener(null);
    linearftView = null;
    ivLbcircleView.setOnClickListener(null);
    ivLbcircleView = null;
    rvlbView.setOnClickListener(null);
    rvlbView = null;
    ivKgcircleView.setOnClickListener(null);
    ivKgcircleView = null;
    rvkgView.setOnClickListener(null);
    rvkgView = null;
    ivStonecircleView.setOnClickListener(null);
    ivStonecircleView = null;
    rvstoneView.setOnClickListener(null);
    rvstoneView = null;
    linearstoneView.setOnClickListener(null);
    linearstoneView = null;
    // The register button is detached last; the order of these pairs does not matter because each
    // one touches only its own view.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
