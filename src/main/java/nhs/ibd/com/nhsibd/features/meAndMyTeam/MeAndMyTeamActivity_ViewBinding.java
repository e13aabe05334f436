/*
 * Connects MeAndMyTeamActivity's view fields, click handlers and string fields to its inflated
 * views, and removes those connections again. The constructor finds each required view by id and
 * casts it into its field where one exists. It routes clicks on nine views through debounced
 * listeners to the single target.onViewClicked, which has to tell them apart by the view it
 * receives. It also copies five strings from resources. unbind clears the view fields, detaches
 * every listener and then calls the base class; it may run only once per binding.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class MeAndMyTeamActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null is the signal that bindings are already cleared.
   */
  private MeAndMyTeamActivity target;

  /**
   * Each of these nine view fields keeps a clicked view only so unbind can remove its listener,
   * including the five views that have no field on the activity.
   */
  private View viewSendConditionEmail;

  private View viewBloodsDisplayMore;

  private View viewCalproAddLayout;

  private View viewCalproDisplayMore;

  private View viewConditionEditBtn;

  private View viewOperationEditBtn;

  private View viewOperationAddLayout;

  private View viewBloodsAddLayout;

  private View viewOperationUpdateTriggers;

  public MeAndMyTeamActivity_ViewBinding(MeAndMyTeamActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole activity window;
    // this needs setContentView to have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MeAndMyTeamActivity_ViewBinding(final MeAndMyTeamActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string says which field and
    // method needed it.
    view = Utils.findRequiredView(source, R.id.send_condition_email, "field 'tvemailsummary' and method 'onViewClicked'");
    target.tvemailsummary = Utils.castView(view, R.id.send_condition_email, "field 'tvemailsummary'", TextView.class);
    viewSendConditionEmail = view;
    // The debouncing listener ignores a click that arrives too soon after one it has just handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup and the cast are done in one call, so a view of the wrong class fails here at
    // bind time instead of later in the activity.
    target.tvcondition = Utils.findRequiredViewAsType(source, R.id.tvcondition, "field 'tvcondition'", TextView.class);
    target.tvdatediagnosed = Utils.findRequiredViewAsType(source, R.id.tvdatediagnosed, "field 'tvdatediagnosed'", TextView.class);
    target.rvoperations = Utils.findRequiredViewAsType(source, R.id.operation_section, "field 'rvoperations'", RecyclerView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ViewGroup.class);
    target.rvbloods = Utils.findRequiredViewAsType(source, R.id.bloods_section, "field 'rvbloods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bloods_display_more, "field 'bloods_diplay_more' and method 'onViewClicked'");
    target.bloods_diplay_more = Utils.castView(view, R.id.bloods_display_more, "field 'bloods_diplay_more'", ViewGroup.class);
    viewBloodsDisplayMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networklayout'", RelativeLayout.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.calpro_add_layout, "field 'calproAddBtn' and method 'onViewClicked'");
    target.calproAddBtn = Utils.castView(view, R.id.calpro_add_layout, "field 'calproAddBtn'", ViewGroup.class);
    viewCalproAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calproRecycler = Utils.findRequiredViewAsType(source, R.id.calpro_section, "field 'calproRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.calpro_display_more, "field 'calproMoreBtn' and method 'onViewClicked'");
    target.calproMoreBtn = Utils.castView(view, R.id.calpro_display_more, "field 'calproMoreBtn'", ViewGroup.class);
    viewCalproDisplayMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.scroll_view_content_wrapper, "field 'contentWrapper'", ViewGroup.class);
    // The activity has no field for this view; only the listener is attached, and the view is kept
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.condition_edit_btn, "method 'onViewClicked'");
    viewConditionEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_edit_btn, "method 'onViewClicked'");
    viewOperationEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_add_layout, "method 'onViewClicked'");
    viewOperationAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bloods_add_layout, "method 'onViewClicked'");
    viewBloodsAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_update_triggers, "method 'onViewClicked'");
    viewOperationUpdateTriggers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The strings are resolved once, at bind time, from the source view's context; they do not
    // change later unless the activity is bound again.
    Resources res = source.getContext().getResources();
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    // This field takes R.string.important, not a resource named after the field.
    target.skippopuptitle = res.getString(R.string.important);
    target.skippopupbody = res.getString(R.string.skippopupbody);
  }

  @Override
  public void unbind() {
    // this.target is copied and then nulled before any clearing, so a second unbind call reaches
    // the exception instead of clearing twice.
    MeAndMyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; the five string fields keep their values after unbind.
    target.tvemailsummary = null;
    target.tvcondition = null;
    target.tvdatediagnosed = null;
    target.rvoperations = null;
    target.rootview = null;
    target.rvbloods = null;
    target.bloods_diplay_more = null;
    target.scrollview = null;
    target.networklayout = null;
    target.customToolbar = null;
    target.calproAddBtn = null;
    target.calproRecycler = null;
    target.calproMoreBtn = null;
    target.contentWrapper = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity reachable.
    viewSendConditionEmail.setOnClickListener(null);
    viewSendConditionEmail = null;
    viewBloodsDisplayMore.setOnClickListener(null);
    viewBloodsDisplayMore = null;
    viewCalproAddLayout.setOnClickListener(null);
    viewCalproAddLayout = null;
    viewCalproDisplayMore.setOnClickListener(null);
    viewCalproDisplayMore = null;
    viewConditionEditBtn.setOnClickListener(null);
    viewConditionEditBtn = null;
    viewOperationEditBtn.setOnClickListener(null);
    viewOperationEditBtn = null;
    viewOperationAddLayout.setOnClickListener(null);
    viewOperationAddLayout = null;
    viewBloodsAddLayout.setOnClickListener(null);
    viewBloodsAddLayout = null;
    viewOperationUpdateTriggers.setOnClickListener(null);
    viewOperationUpdateTriggers = null;

    // The base class unbinds last, after this class has released its own views.
    super.unbind();
  }
}
