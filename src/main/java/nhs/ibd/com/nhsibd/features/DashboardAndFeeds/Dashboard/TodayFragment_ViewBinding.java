/*
 * Binds a TodayFragment to its layout. The constructor looks up each view by id under the source
 * view, type-checks it and stores it in a fragment field. It attaches debounced click listeners to
 * six views, each forwarding to a handler method on the fragment, and loads fourteen strings from
 * resources. unbind undoes this: it nulls every view field, then detaches the six listeners and
 * forgets their views. The target field is the only state shared between the two, and it allows
 * exactly one unbind per binding.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.wellness.CircularProgressBar;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomInfoCard;

public class TodayFragment_ViewBinding implements Unbinder {
  /**
   * Kept from construction until unbind. Setting it to null also marks the binding as cleared, and
   * a later unbind checks for that.
   */
  private TodayFragment target;

  /**
   * The six ...ClickView fields keep the views that received listeners, so unbind can detach them.
   * Two of these views have no fragment field at all.
   */
  private View addMedicationLayoutClickView;

  private View medicationsArrowClickView;

  private View carePlanArrowClickView;

  private View appointmentsArrowClickView;

  private View addAppointmentLayoutClickView;

  private View dismissBtnClickView;

  /**
   * Every lookup here is required, so the layout under source must contain each id, or the
   * constructor throws before the binding is complete.
   */
  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so one lookup serves the
    // cast, the stored reference and the listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. If the id
    // is absent or the view has another type it throws, and the quoted text names the field in the
    // message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.itemsWrapper = Utils.findRequiredViewAsType(source, R.id.items_wrapper, "field 'itemsWrapper'", LinearLayout.class);
    target.today_top_text = Utils.findRequiredViewAsType(source, R.id.today_top_text, "field 'today_top_text'", TextView.class);
    target.noAppointmentsTV = Utils.findRequiredViewAsType(source, R.id.noAppointmentsTV, "field 'noAppointmentsTV'", TextView.class);
    target.appointmentRV = Utils.findRequiredViewAsType(source, R.id.nextAppointmentRV, "field 'appointmentRV'", RecyclerView.class);
    target.feelings_info_card = Utils.findRequiredViewAsType(source, R.id.feelings_info_card, "field 'feelings_info_card'", CustomInfoCard.class);
    target.symptoms_wellbeing_info_card = Utils.findRequiredViewAsType(source, R.id.symptoms_wellbeing_info_card, "field 'symptoms_wellbeing_info_card'", CustomInfoCard.class);
    target.flare_checklist_info_card = Utils.findRequiredViewAsType(source, R.id.flare_checklist_info_card, "field 'flare_checklist_info_card'", CustomInfoCard.class);
    target.wellness_info_card = Utils.findRequiredViewAsType(source, R.id.wellness_info_card, "field 'wellness_info_card'", CustomInfoCard.class);
    target.add_hospital_card = Utils.findRequiredViewAsType(source, R.id.add_hospital_card, "field 'add_hospital_card'", ViewGroup.class);
    // findRequiredView without a class returns a plain View, so this field and the similar ones
    // below are assigned without any type check.
    target.add_hospital_btn = Utils.findRequiredView(source, R.id.add_hospital_btn, "field 'add_hospital_btn'");
    target.bowel_movement_info_card = Utils.findRequiredViewAsType(source, R.id.bowel_movement_info_card, "field 'bowel_movement_info_card'", CustomInfoCard.class);
    target.danuIntroCard = Utils.findRequiredViewAsType(source, R.id.danu_intro_card, "field 'danuIntroCard'", CardView.class);
    target.aiGatewayCardsRecycler = Utils.findRequiredViewAsType(source, R.id.ai_gateway_cards_recycler, "field 'aiGatewayCardsRecycler'", RecyclerView.class);
    target.aiCardsPageIndicator = Utils.findRequiredViewAsType(source, R.id.ai_cards_page_indicator, "field 'aiCardsPageIndicator'", LinearLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.tvnoMedications = Utils.findRequiredViewAsType(source, R.id.tvnoMedications, "field 'tvnoMedications'", TextView.class);
    target.nextMedicationRV = Utils.findRequiredViewAsType(source, R.id.nextMedicationRV, "field 'nextMedicationRV'", RecyclerView.class);
    target.feeds_compact_rv = Utils.findRequiredViewAsType(source, R.id.feeds_compact_rv, "field 'feeds_compact_rv'", RecyclerView.class);
    target.feeds_label = Utils.findRequiredViewAsType(source, R.id.feeds_label, "field 'feeds_label'", TextView.class);
    target.carePlanItems = Utils.findRequiredViewAsType(source, R.id.care_plan_items, "field 'carePlanItems'", RecyclerView.class);
    // The description names both the field and the handler, so an error from a missing view
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.addMedicationLayout, "field 'addMedicationLayout' and method 'onAddMedicationLayoutClicked'");
    // castView checks the type only for the field. The uncast view is what gets the listener and
    // what unbind later clears.
    target.addMedicationLayout = Utils.castView(view, R.id.addMedicationLayout, "field 'addMedicationLayout'", CustomImagedButton.class);
    addMedicationLayoutClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs the handler once. The anonymous class captures target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMedicationLayoutClicked();
      }
    });
    target.myNextMedicationLayout = Utils.findRequiredViewAsType(source, R.id.myNextMedicationLayout, "field 'myNextMedicationLayout'", LinearLayout.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.nhsWarningCard = Utils.findRequiredView(source, R.id.item_nhs_warning_card, "field 'nhsWarningCard'");
    target.nhs_warning_btn = Utils.findRequiredView(source, R.id.nhs_warning_btn, "field 'nhs_warning_btn'");
    target.nhs_dob_btn = Utils.findRequiredView(source, R.id.nhs_dob_btn, "field 'nhs_dob_btn'");
    target.show_all_feeds_btn = Utils.findRequiredView(source, R.id.show_all_feeds_btn, "field 'show_all_feeds_btn'");
    target.googleFitCard = Utils.findRequiredViewAsType(source, R.id.google_fit_card, "field 'googleFitCard'", ViewGroup.class);
    target.linkNowButton = Utils.findRequiredView(source, R.id.linkNowButton, "field 'linkNowButton'");
    target.closeButton = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton'");
    target.medicationsExpandable = Utils.findRequiredView(source, R.id.medications_expandable, "field 'medicationsExpandable'");
    // Same pattern as addMedicationLayout: a typed field, the remembered view, and a debounced
    // forward to the fragment's handler.
    view = Utils.findRequiredView(source, R.id.medications_arrow_button, "field 'medicationsArrowButton' and method 'onMedicationsArrowClicked'");
    target.medicationsArrowButton = Utils.castView(view, R.id.medications_arrow_button, "field 'medicationsArrowButton'", ImageView.class);
    medicationsArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMedicationsArrowClicked();
      }
    });
    target.carePlanCardExpandable = Utils.findRequiredView(source, R.id.care_plan_card_expandable, "field 'carePlanCardExpandable'");
    // Each of the three arrow buttons is bound next to the expandable section with the matching
    // name, but this class only wires the click; any expanding is left to the handler.
    view = Utils.findRequiredView(source, R.id.care_plan_arrow_button, "field 'carePlanArrowButton' and method 'onCarePlanArrowClicked'");
    target.carePlanArrowButton = Utils.castView(view, R.id.care_plan_arrow_button, "field 'carePlanArrowButton'", ImageView.class);
    carePlanArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarePlanArrowClicked();
      }
    });
    target.appointmentsExpandable = Utils.findRequiredView(source, R.id.appointments_expandable, "field 'appointmentsExpandable'");
    view = Utils.findRequiredView(source, R.id.appointments_arrow_button, "field 'appointmentsArrowButton' and method 'onAppointmentsArrowClicked'");
    target.appointmentsArrowButton = Utils.castView(view, R.id.appointments_arrow_button, "field 'appointmentsArrowButton'", ImageView.class);
    appointmentsArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppointmentsArrowClicked();
      }
    });
    target.yourClinicianNeedsYou = Utils.findRequiredView(source, R.id.your_clinician_needs_you, "field 'yourClinicianNeedsYou'");
    target.yourClinicianNeedsYouTitle = Utils.findRequiredViewAsType(source, R.id.your_clinician_needs_you_title, "field 'yourClinicianNeedsYouTitle'", TextView.class);
    target.yourClinicianNeedsYouBody = Utils.findRequiredViewAsType(source, R.id.your_clinician_needs_you_body, "field 'yourClinicianNeedsYouBody'", TextView.class);
    target.carePlanItemsCount = Utils.findRequiredViewAsType(source, R.id.items_count, "field 'carePlanItemsCount'", TextView.class);
    target.carePlanCard = Utils.findRequiredViewAsType(source, R.id.care_plan_card, "field 'carePlanCard'", CardView.class);
    target.wellnessScoreLayout = Utils.findRequiredViewAsType(source, R.id.wellnessScoreLayout, "field 'wellnessScoreLayout'", LinearLayout.class);
    target.tvScoreTag = Utils.findRequiredViewAsType(source, R.id.tvScoreTag, "field 'tvScoreTag'", TextView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.tvScoreNo = Utils.findRequiredViewAsType(source, R.id.tvScoreNo, "field 'tvScoreNo'", TextView.class);
    target.tvScoreSummeryCTA = Utils.findRequiredViewAsType(source, R.id.tvScoreSummeryCTA, "field 'tvScoreSummeryCTA'", TextView.class);
    target.tvDescPostWellness = Utils.findRequiredViewAsType(source, R.id.tvDescPostWellness, "field 'tvDescPostWellness'", TextView.class);
    target.mostSleepRecycler = Utils.findRequiredViewAsType(source, R.id.most_sleep_recycler, "field 'mostSleepRecycler'", RecyclerView.class);
    target.tvCallHospitalTag = Utils.findRequiredViewAsType(source, R.id.tvCallHospitalTag, "field 'tvCallHospitalTag'", TextView.class);
    target.callHospitalNumberBtn = Utils.findRequiredViewAsType(source, R.id.callHospitalNumberBtn, "field 'callHospitalNumberBtn'", CustomImagedButton.class);
    // Bound for its click only. The fragment gets no field for this view, so
    // addAppointmentLayoutClickView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.addAppointmentLayout, "method 'onAddAppointmentLayoutClicked'");
    addAppointmentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAppointmentLayoutClicked();
      }
    });
    // Like addAppointmentLayout, dismiss_btn is bound only for its handler and has no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.dismiss_btn, "method 'onDismissBtnClicked'");
    dismissBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissBtnClicked();
      }
    });
    // The strings are read once, from the resources of the source view's context. They reflect the
    // configuration in effect at bind time and are not reloaded by this class.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ok = res.getString(R.string.ok);
    target.wellness_complete_questionnaire = res.getString(R.string.wellness_complete_questionnaire);
    target.promsconfirmtitle = res.getString(R.string.promsconfirmtitle);
    target.promsconfirmbody = res.getString(R.string.promsconfirmbody);
    target.restartTutorialTitle = res.getString(R.string.restartTutorialTitle);
    target.restartTutorialBody = res.getString(R.string.restartTutorialBody);
    target.conditionpopuptitle = res.getString(R.string.conditionpopuptitle);
    target.conditionpopupdescription = res.getString(R.string.conditionpopupdescription);
    // skippopuptitle is read from R.string.areyousure, not from a resource named after the field.
    target.skippopuptitle = res.getString(R.string.areyousure);
    target.skippopupbody = res.getString(R.string.skippopupbody);
    target.nshPopupTitle = res.getString(R.string.nsh_popup_title);
    target.nshPopupText = res.getString(R.string.nsh_popup_text);
    target.nshPopupLaterBtnText = res.getString(R.string.nsh_popup_later_btn_text);
    target.nshPopupUpdateBtnText = res.getString(R.string.nsh_popup_update_btn_text);
  }

  @Override
  public void unbind() {
    TodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding stops holding the fragment even if the
    // binding object itself stays reachable.
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment no longer refers to these
    // views. The fourteen string fields keep their values.
    target.rootView = null;
    target.scrollview = null;
    target.itemsWrapper = null;
    target.today_top_text = null;
    target.noAppointmentsTV = null;
    target.appointmentRV = null;
    target.feelings_info_card = null;
    target.symptoms_wellbeing_info_card = null;
    target.flare_checklist_info_card = null;
    target.wellness_info_card = null;
    target.add_hospital_card = null;
    target.add_hospital_btn = null;
    target.bowel_movement_info_card = null;
    target.danuIntroCard = null;
    target.aiGatewayCardsRecycler = null;
    target.aiCardsPageIndicator = null;
    target.progressBarLayout = null;
    target.tvnoMedications = null;
    target.nextMedicationRV = null;
    target.feeds_compact_rv = null;
    target.feeds_label = null;
    target.carePlanItems = null;
    target.addMedicationLayout = null;
    target.myNextMedicationLayout = null;
    target.mShimmerViewContainer = null;
    target.nhsWarningCard = null;
    target.nhs_warning_btn = null;
    target.nhs_dob_btn = null;
    target.show_all_feeds_btn = null;
    target.googleFitCard = null;
    target.linkNowButton = null;
    target.closeButton = null;
    target.medicationsExpandable = null;
    target.medicationsArrowButton = null;
    target.carePlanCardExpandable = null;
    target.carePlanArrowButton = null;
    target.appointmentsExpandable = null;
    target.appointmentsArrowButton = null;
    target.yourClinicianNeedsYou = null;
    target.yourClinicianNeedsYouTitle = null;
    target.yourClinicianNeedsYouBody = null;
    target.carePlanItemsCount = null;
    target.carePlanCard = null;
    target.wellnessScoreLayout = null;
    target.tvScoreTag = null;
    target.circularProgressBar = null;
    target.tvScoreNo = null;
    target.tvScoreSummeryCTA = null;
    target.tvDescPostWellness = null;
    target.mostSleepRecycler = null;
    target.tvCallHospitalTag = null;
    target.callHospitalNumberBtn = null;

    // Removing each listener drops the view's hold on the anonymous listener, and with it the
    // captured fragment. The stored view is then nulled. This assumes the constructor finished,
    // because each ClickView field is dereferenced without a null check.
    addMedicationLayoutClickView.setOnClickListener(null);
    addMedicationLayoutClickView = null;
    medicationsArrowClickView.setOnClickListener(null);
    medicationsArrowClickView = null;
    carePlanArrowClickView.setOnClickListener(null);
    carePlanArrowClickView = null;
    appointmentsArrowClickView.setOnClickListener(null);
    appointmentsArrowClickView = null;
    addAppointmentLayoutClickView.setOnClickListener(null);
    addAppointmentLayoutClickView = null;
    dismissBtnClickView.setOnClickListener(null);
    dismissBtnClickView = null;
  }
}
