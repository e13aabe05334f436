/*
 * Connects an edit-profile fragment to its inflated layout: the constructor finds each required
 * view in the source hierarchy, casts it to the type of the matching fragment field and stores it
 * there, then loads a set of string resources into fragment fields. Text inputs and the height and
 * weight edit boxes get touch listeners that forward to onProfileDetailsTouched. The save button
 * and the unit labels, rows and weight circles get debounced click listeners that forward to
 * onViewClicked. Each view that got a listener is also kept in a private field here, so unbind can
 * detach it. Unbind is meant to run once: it nulls the fragment's view fields (not its strings),
 * removes every listener, and throws if called again.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomVerificationCard;

/**
 * Holds the fragment only from construction until unbind, and a null target marks the binding as
 * already cleared.
 */
public class EditProfileFhirFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; unbind's repeat-call check rests on
   * this field.
   */
  private EditProfileFhirFragment target;

  /**
   * Raw references exist only for views that received a listener, so unbind can remove that
   * listener later; views bound without one, such as the NHS number input or the error texts, have
   * no field here.
   */
  private View viewFirstNameInput;

  private View viewLastNameInput;

  private View viewPhoneNumberInput;

  private View viewHospitalNumberInput;

  private View viewGenderInput;

  private View viewLanguageInput;

  private View viewCountryInput;

  private View viewDateOfBirthInput;

  private View viewSaveChangesBTN;

  private View viewTvftin;

  private View viewRvft;

  private View viewTvcm;

  private View viewRvcm;

  private View viewHeightcmET;

  private View viewHeightftET;

  private View viewHeightinET;

  private View viewLinearft;

  private View viewIvLbcircle;

  private View viewRvlb;

  private View viewIvKgcircle;

  private View viewRvkg;

  private View viewIvStonecircle;

  private View viewRvstone;

  private View viewWeightlbET;

  private View viewWeightkgET;

  private View viewWeightstET;

  private View viewWeightlbsET;

  private View viewLinearstone;

  /**
   * Precondition: source must be the inflated root that contains every id used below. Each
   * required lookup throws IllegalStateException with the quoted description when the id is absent
   * or the view has the wrong class, so a layout change shows up here at bind time rather than
   * later as a null field in the fragment.
   */
  public EditProfileFhirFragment_ViewBinding(final EditProfileFhirFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed fragment field and a listener: it holds the
    // untyped View from findRequiredView, castView then narrows it for the field, and the same
    // reference is saved for unbind.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    // The description names both the field and the handler method, so a failed lookup's message
    // points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.first_name_input, "field 'firstNameInput' and method 'onProfileDetailsTouched'");
    target.firstNameInput = Utils.castView(view, R.id.first_name_input, "field 'firstNameInput'", CustomTextInput.class);
    viewFirstNameInput = view;
    // Called for every MotionEvent of a gesture (down, each move, up), not just a tap, because the
    // event is ignored. The boolean from onProfileDetailsTouched decides whether the input still
    // gets its own touch handling: true consumes the event and the view never sees it, false
    // passes it on.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    // Wired the same way as the first-name input, so all profile text inputs share the one touch
    // handler.
    view = Utils.findRequiredView(source, R.id.last_name_input, "field 'lastNameInput' and method 'onProfileDetailsTouched'");
    target.lastNameInput = Utils.castView(view, R.id.last_name_input, "field 'lastNameInput'", CustomTextInput.class);
    viewLastNameInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number_input, "field 'phoneNumberInput' and method 'onProfileDetailsTouched'");
    target.phoneNumberInput = Utils.castView(view, R.id.phone_number_input, "field 'phoneNumberInput'", CustomTextInput.class);
    viewPhoneNumberInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_input, "field 'hospitalNumberInput' and method 'onProfileDetailsTouched'");
    target.hospitalNumberInput = Utils.castView(view, R.id.hospital_input, "field 'hospitalNumberInput'", CustomTextInput.class);
    viewHospitalNumberInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    // Age of onset and NHS number are bound with no listener, so touching them never reaches
    // onProfileDetailsTouched, and unbind has no listener of theirs to remove.
    target.ageOfOnsetInput = Utils.findRequiredViewAsType(source, R.id.age_of_onset_input, "field 'ageOfOnsetInput'", CustomTextInput.class);
    target.nhsNumberInput = Utils.findRequiredViewAsType(source, R.id.nhs_number_input, "field 'nhsNumberInput'", CustomTextInput.class);
    view = Utils.findRequiredView(source, R.id.gender_input, "field 'genderInput' and method 'onProfileDetailsTouched'");
    target.genderInput = Utils.castView(view, R.id.gender_input, "field 'genderInput'", CustomTextInput.class);
    viewGenderInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_input, "field 'languageInput' and method 'onProfileDetailsTouched'");
    target.languageInput = Utils.castView(view, R.id.language_input, "field 'languageInput'", CustomTextInput.class);
    viewLanguageInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.country_input, "field 'countryInput' and method 'onProfileDetailsTouched'");
    target.countryInput = Utils.castView(view, R.id.country_input, "field 'countryInput'", CustomTextInput.class);
    viewCountryInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.DOB_input, "field 'dateOfBirthInput' and method 'onProfileDetailsTouched'");
    target.dateOfBirthInput = Utils.castView(view, R.id.DOB_input, "field 'dateOfBirthInput'", CustomTextInput.class);
    viewDateOfBirthInput = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    target.progressBarLayout = Utils.findRequiredViewAsType(source, 2131362975, "field 'progressBarLayout'", ViewGroup.class);
    // Both error texts are looked up with no class check and assigned without a cast to a widget
    // type.
    target.heighterrortext = Utils.findRequiredView(source, R.id.heighterrortext, "field 'heighterrortext'");
    target.weighterrortext = Utils.findRequiredView(source, R.id.weighterrortext, "field 'weighterrortext'");
    // The save button is the first of the views whose clicks all go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.saveChangesBTN, "field 'saveChangesBTN' and method 'onViewClicked'");
    target.saveChangesBTN = Utils.castView(view, R.id.saveChangesBTN, "field 'saveChangesBTN'", AppCompatButton.class);
    viewSaveChangesBTN = view;
    // The debouncing listener comes from the binding library: a click is let through only while a
    // flag shared by all such listeners is set, and the flag is cleared on each click and set
    // again on the next main-thread pass. So a fast double tap on save, or on save and a unit row
    // together, calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this class calls the same onViewClicked with the clicked view,
        // so the view passed in is the only thing that tells the click sources apart.
        target.onViewClicked(v);
      }
    });
    // The feet and centimetre circles are bound as fields only; clicks for the height units arrive
    // through the label and row views bound just after each circle.
    target.ivFtcircle = Utils.findRequiredViewAsType(source, R.id.iv_ftcircle, "field 'ivFtcircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvftin, "field 'tvftin' and method 'onViewClicked'");
    target.tvftin = Utils.castView(view, R.id.tvftin, "field 'tvftin'", TextView.class);
    viewTvftin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the feet label and its surrounding row take clicks, so onViewClicked can be reached
    // from either view for the same unit.
    view = Utils.findRequiredView(source, R.id.rvft, "field 'rvft' and method 'onViewClicked'");
    target.rvft = Utils.castView(view, R.id.rvft, "field 'rvft'", RelativeLayout.class);
    viewRvft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCmcircle = Utils.findRequiredViewAsType(source, R.id.iv_cmcircle, "field 'ivCmcircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvcm, "field 'tvcm' and method 'onViewClicked'");
    target.tvcm = Utils.castView(view, R.id.tvcm, "field 'tvcm'", TextView.class);
    viewTvcm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rvcm, "field 'rvcm' and method 'onViewClicked'");
    target.rvcm = Utils.castView(view, R.id.rvcm, "field 'rvcm'", RelativeLayout.class);
    viewRvcm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The height edit boxes use the same touch handler as the profile text inputs, so its return
    // value also decides whether these boxes receive the touch themselves.
    view = Utils.findRequiredView(source, R.id.heightcmET, "field 'heightcmET' and method 'onProfileDetailsTouched'");
    target.heightcmET = Utils.castView(view, R.id.heightcmET, "field 'heightcmET'", EditText.class);
    viewHeightcmET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.heightftET, "field 'heightftET' and method 'onProfileDetailsTouched'");
    target.heightftET = Utils.castView(view, R.id.heightftET, "field 'heightftET'", EditText.class);
    viewHeightftET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.heightinET, "field 'heightinET' and method 'onProfileDetailsTouched'");
    target.heightinET = Utils.castView(view, R.id.heightinET, "field 'heightinET'", EditText.class);
    viewHeightinET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    // The feet-and-inches container is itself clickable, on top of the edit boxes inside it that
    // have touch listeners.
    view = Utils.findRequiredView(source, R.id.linearft, "field 'linearft' and method 'onViewClicked'");
    target.linearft = Utils.castView(view, R.id.linearft, "field 'linearft'", LinearLayout.class);
    viewLinearft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the height circles, each weight circle takes clicks itself, alongside its row.
    view = Utils.findRequiredView(source, R.id.iv_lbcircle, "field 'ivLbcircle' and method 'onViewClicked'");
    target.ivLbcircle = Utils.castView(view, R.id.iv_lbcircle, "field 'ivLbcircle'", ImageView.class);
    viewIvLbcircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The weight unit labels carry no listener, unlike the height labels; only the circle and row
    // of each weight unit are clickable.
    target.tvlb = Utils.findRequiredViewAsType(source, R.id.tvlb, "field 'tvlb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvlb, "field 'rvlb' and method 'onViewClicked'");
    target.rvlb = Utils.castView(view, R.id.rvlb, "field 'rvlb'", RelativeLayout.class);
    viewRvlb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kgcircle, "field 'ivKgcircle' and method 'onViewClicked'");
    target.ivKgcircle = Utils.castView(view, R.id.iv_kgcircle, "field 'ivKgcircle'", ImageView.class);
    viewIvKgcircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvkg = Utils.findRequiredViewAsType(source, R.id.tvkg, "field 'tvkg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvkg, "field 'rvkg' and method 'onViewClicked'");
    target.rvkg = Utils.castView(view, R.id.rvkg, "field 'rvkg'", RelativeLayout.class);
    viewRvkg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stonecircle, "field 'ivStonecircle' and method 'onViewClicked'");
    target.ivStonecircle = Utils.castView(view, R.id.iv_stonecircle, "field 'ivStonecircle'", ImageView.class);
    viewIvStonecircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvstone = Utils.findRequiredViewAsType(source, R.id.tvstone, "field 'tvstone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvstone, "field 'rvstone' and method 'onViewClicked'");
    target.rvstone = Utils.castView(view, R.id.rvstone, "field 'rvstone'", RelativeLayout.class);
    viewRvstone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All weight edit boxes forward touches to onProfileDetailsTouched, like the height boxes.
    view = Utils.findRequiredView(source, R.id.weightlbET, "field 'weightlbET' and method 'onProfileDetailsTouched'");
    target.weightlbET = Utils.castView(view, R.id.weightlbET, "field 'weightlbET'", EditText.class);
    viewWeightlbET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.weightkgET, "field 'weightkgET' and method 'onProfileDetailsTouched'");
    target.weightkgET = Utils.castView(view, R.id.weightkgET, "field 'weightkgET'", EditText.class);
    viewWeightkgET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.weightstET, "field 'weightstET' and method 'onProfileDetailsTouched'");
    target.weightstET = Utils.castView(view, R.id.weightstET, "field 'weightstET'", EditText.class);
    viewWeightstET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.weightlbsET, "field 'weightlbsET' and method 'onProfileDetailsTouched'");
    target.weightlbsET = Utils.castView(view, R.id.weightlbsET, "field 'weightlbsET'", EditText.class);
    viewWeightlbsET = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onProfileDetailsTouched();
      }
    });
    // The stone container takes clicks like the feet container, besides the touch listeners on the
    // edit boxes it holds.
    view = Utils.findRequiredView(source, R.id.linearstone, "field 'linearstone' and method 'onViewClicked'");
    target.linearstone = Utils.castView(view, R.id.linearstone, "field 'linearstone'", LinearLayout.class);
    viewLinearstone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The verification card is bound as a typed field with no listener, so unbind only nulls it.
    target.customVerificationCard = Utils.findRequiredViewAsType(source, R.id.custom_verification_card, "field 'customVerificationCard'", CustomVerificationCard.class);
    // Strings are read once through the source view's context, so they follow the configuration in
    // force at bind time; nothing in this class refreshes them afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.myProfilePopUpHeader = res.getString(R.string.myProfilePopUpHeader);
    target.myProfilePopUpBody = res.getString(R.string.myProfilePopUpBody);
    target.myProfileMissingPopUpHeader = res.getString(R.string.myProfileMissingPopUpHeader);
    target.myProfileMissingPopUpBody = res.getString(R.string.myProfileMissingPopUpBody);
    target.gdprPolicy = res.getString(R.string.gdprPolicy);
    target.gdprheadingabove = res.getString(R.string.gdprheadingabove);
    target.gdprheadingbottom = res.getString(R.string.gdprheadingbottom);
    target.changePin = res.getString(R.string.changePin);
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    target.privacypolicy = res.getString(R.string.privacypolicy);
  }

  /**
   * Meant to run once per binding, after the fragment is done with its views; any fragment code
   * that reads these view fields afterwards gets null.
   */
  @Override
  public void unbind() {
    EditProfileFhirFragment target = this.target;
    // The first call nulled target below, so a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call is rejected by the check above even if a
    // later step in this call throws.
    this.target = null;

    // Drops the fragment's hold on the view tree, so the fragment instance no longer holds these
    // views after unbind.
    target.rootView = null;
    target.firstNameInput = null;
    target.lastNameInput = null;
    target.phoneNumberInput = null;
    target.hospitalNumberInput = null;
    target.ageOfOnsetInput = null;
    target.nhsNumberInput = null;
    target.genderInput = null;
    target.languageInput = null;
    target.countryInput = null;
    target.dateOfBirthInput = null;
    target.progressBarLayout = null;
    target.heighterrortext = null;
    target.weighterrortext = null;
    target.saveChangesBTN = null;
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
    target.customVerificationCard = null;

    // Each anonymous listener captured target, so removing it cuts the path from the view back to
    // the fragment. These fields are never null here, because a constructor that returns has
    // assigned every one of them.
    viewFirstNameInput.setOnTouchListener(null);
    viewFirstNameInput = null;
    viewLastNameInput.setOnTouchListener(null);
    viewLastNameInput = null;
    viewPhoneNumberInput.setOnTouchListener(null);
    viewPhoneNumberInput = null;
    viewHospitalNumberInput.setOnTouchListener(null);
    viewHospitalNumberInput = null;
    viewGenderInput.setOnTouchListener(null);
    viewGenderInput = null;
    viewLanguageInput.setOnTouchListener(null);
    viewLanguageInput = null;
    viewCountryInput.setOnTouchListener(null);
    viewCountryInput = null;
    viewDateOfBirthInput.setOnTouchListener(null);
    viewDateOfBirthInput = null;
    // Click listeners are removed with setOnClickListener(null) and touch listeners with
    // setOnTouchListener(null), matching how each view was wired in the constructor. A listener
    // added to a new view there also needs a matching removal here.
    viewSaveChangesBTN.setOnClickListener(null);
    viewSaveChangesBTN = null;
    viewTvftin.setOnClickListener(null);
    viewTvftin = null;
    viewRvft.setOnClickListener(null);
    viewRvft = null;
    viewTvcm.setOnClickListener(null);
    viewTvcm = null;
    viewRvcm.setOnClickListener(null);
    viewRvcm = null;
    viewHeightcmET.setOnTouchListener(null);
    viewHeightcmET = null;
    viewHeightftET.setOnTouchListener(null);
    viewHeightftET = null;
    viewHeightinET.setOnTouchListener(null);
    viewHeightinET = null;
    viewLinearft.setOnClickListener(null);
    viewLinearft = null;
    viewIvLbcircle.setOnClickListener(null);
    viewIvLbcircle = null;
    viewRvlb.setOnClickListener(null);
    viewRvlb = null;
    viewIvKgcircle.setOnClickListener(null);
    viewIvKgcircle = null;
    viewRvkg.setOnClickListener(null);
    viewRvkg = null;
    viewIvStonecircle.setOnClickListener(null);
    viewIvStonecircle = null;
    viewRvstone.setOnClickListener(null);
    viewRvstone = null;
    viewWeightlbET.setOnTouchListener(null);
    viewWeightlbET = null;
    viewWeightkgET.setOnTouchListener(null);
    viewWeightkgET = null;
    viewWeightstET.setOnTouchListener(null);
    viewWeightstET = null;
    viewWeightlbsET.setOnTouchListener(null);
    viewWeightlbsET = null;
    // Last listener removal; once it runs, this binding holds no views and no fragment.
    viewLinearstone.setOnClickListener(null);
    viewLinearstone = null;
  }
}
