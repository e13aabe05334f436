/*
 * Binds the activity's views, click handlers and string resources using ButterKnife's Utils
 * helpers, and undoes the view part on unbind. The constructor looks up each required view by id
 * in the source view and casts it to the field's type. For five views it also keeps the raw View
 * and attaches a DebouncingOnClickListener that calls a handler on the activity. It then reads
 * twelve strings from the source context's Resources into activity fields. unbind nulls the view
 * fields and removes the listeners but leaves the strings, then calls the parent's unbind.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class UpdateMyMedicalHistoryFhirActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private UpdateMyMedicalHistoryFhirActivity target;

  /**
   * The clickable views are kept separately from the activity's fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View selectDiagnosesDateLayoutView;

  private View ivextentView;

  private View ivbehaviorView;

  private View addOperationLayoutView;

  private View updateConditionBTNView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be in the window
   * or the required lookups fail.
   */
  public UpdateMyMedicalHistoryFhirActivity_ViewBinding(UpdateMyMedicalHistoryFhirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateMyMedicalHistoryFhirActivity_ViewBinding(
      final UpdateMyMedicalHistoryFhirActivity target, View source) {
    // The parent binding receives the source view's context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    // The id viewParentHolderLayout feeds the field viewHolderLayout, so the two names differ.
    target.viewHolderLayout = Utils.findRequiredViewAsType(source, R.id.viewParentHolderLayout, "field 'viewHolderLayout'", ViewGroup.class);
    target.conditionAndDateLayout = Utils.findRequiredViewAsType(source, R.id.conditionAndDateLayout, "field 'conditionAndDateLayout'", ViewGroup.class);
    target.conditionTV = Utils.findRequiredViewAsType(source, R.id.conditionTV, "field 'conditionTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.tvdateselected = Utils.findRequiredViewAsType(source, R.id.tvdateselected, "field 'tvdateselected'", TextView.class);
    target.conditionExtentLayout = Utils.findRequiredViewAsType(source, R.id.conditionExtentLayout, "field 'conditionExtentLayout'", ViewGroup.class);
    target.conditionExtentRV = Utils.findRequiredViewAsType(source, R.id.conditionExtentRV, "field 'conditionExtentRV'", RecyclerView.class);
    target.conditionBehaviourLayout = Utils.findRequiredViewAsType(source, R.id.conditionBehaviourLayout, "field 'conditionBehaviourLayout'", ViewGroup.class);
    target.conditionBehaviourRV = Utils.findRequiredViewAsType(source, R.id.conditionBehaviourRV, "field 'conditionBehaviourRV'", RecyclerView.class);
    target.operationNotesHeader = Utils.findRequiredViewAsType(source, R.id.operationNotesHeader, "field 'operationNotesHeader'", TextView.class);
    target.conditionOperationsLayout = Utils.findRequiredViewAsType(source, R.id.conditionOperationsLayout, "field 'conditionOperationsLayout'", RelativeLayout.class);
    // Clickable views are found as plain View, then cast, so the uncast reference can be stored
    // for unbind; the message names both field and handler.
    view = Utils.findRequiredView(source, R.id.selectDiagnosesDateLayout, "field 'selectDiagnosesDateLayout' and method 'onSelectDiagnosesDateLayoutClicked'");
    target.selectDiagnosesDateLayout = Utils.castView(view, R.id.selectDiagnosesDateLayout, "field 'selectDiagnosesDateLayout'", RelativeLayout.class);
    selectDiagnosesDateLayoutView = view;
    // The debouncing listener ignores a tap that follows a handled one too quickly, so a fast
    // double tap runs onSelectDiagnosesDateLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDiagnosesDateLayoutClicked();
      }
    });
    // Bound with findRequiredView and no cast, so dateerrortext is held only as a View.
    target.dateerrortext = Utils.findRequiredView(source, R.id.dateerrortext, "field 'dateerrortext'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // Tapping the extent icon calls onSelectDetailsExtent, and the behaviour icon below calls
    // onSelectDetailsBehavior, both debounced the same way.
    view = Utils.findRequiredView(source, R.id.ivextent, "field 'ivextent' and method 'onSelectDetailsExtent'");
    target.ivextent = Utils.castView(view, R.id.ivextent, "field 'ivextent'", ImageView.class);
    ivextentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDetailsExtent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivbehavior, "field 'ivbehavior' and method 'onSelectDetailsBehavior'");
    target.ivbehavior = Utils.castView(view, R.id.ivbehavior, "field 'ivbehavior'", ImageView.class);
    ivbehaviorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDetailsBehavior();
      }
    });
    view = Utils.findRequiredView(source, R.id.addOperationLayout, "field 'addOperationLayout' and method 'onAddOperationClicked'");
    target.addOperationLayout = Utils.castView(view, R.id.addOperationLayout, "field 'addOperationLayout'", ViewGroup.class);
    addOperationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddOperationClicked();
      }
    });
    target.operationHeader = Utils.findRequiredViewAsType(source, R.id.operationHeader, "field 'operationHeader'", TextView.class);
    target.conditionOperationsRV = Utils.findRequiredViewAsType(source, R.id.conditionOperationsRV, "field 'conditionOperationsRV'", RecyclerView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    // The update button is cast to AppCompatButton, and its tap calls onUpdateConditionBTNClicked.
    view = Utils.findRequiredView(source, R.id.updateConditionBTN, "field 'updateConditionBTN' and method 'onUpdateConditionBTNClicked'");
    target.updateConditionBTN = Utils.castView(view, R.id.updateConditionBTN, "field 'updateConditionBTN'", AppCompatButton.class);
    updateConditionBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateConditionBTNClicked();
      }
    });

    // Strings come from the source view's context, so they follow that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.noNetworkTitle = res.getString(R.string.no_network_title);
    target.noNetworkTop = res.getString(R.string.no_network_top);
    target.noNetworkBottom = res.getString(R.string.no_network_bottom);
    // Field and resource names differ here: skip reads registerskip, and popupTitle reads
    // areyousure.
    target.skip = res.getString(R.string.registerskip);
    target.popupTitle = res.getString(R.string.areyousure);
    target.proceed = res.getString(R.string.proceed);
    target.conditionPopUpbody = res.getString(R.string.conditionPopUpbody);
    // conditionPopUpbodysecond reads the resource conditionPopUpbodypartsecond.
    target.conditionPopUpbodysecond = res.getString(R.string.conditionPopUpbodypartsecond);
    target.condition_delete_reason = res.getString(R.string.condition_delete_reason);
    target.condition_delete_popuptitle = res.getString(R.string.condition_delete_popuptitle);
    target.updatehistoryPopupTitle = res.getString(R.string.updatehistoryPopupTitle);
    target.updatehistoryPopupDescription = res.getString(R.string.updatehistoryPopupDescription);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before anything else, so a second unbind hits the check and
    // throws IllegalStateException instead of failing on already-nulled views.
    UpdateMyMedicalHistoryFhirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.viewHolderLayout = null;
    target.conditionAndDateLayout = null;
    target.conditionTV = null;
    target.dateTV = null;
    target.tvdateselected = null;
    target.conditionExtentLayout = null;
    target.conditionExtentRV = null;
    target.conditionBehaviourLayout = null;
    target.conditionBehaviourRV = null;
    target.operationNotesHeader = null;
    target.conditionOperationsLayout = null;
    target.selectDiagnosesDateLayout = null;
    target.dateerrortext = null;
    target.scrollview = null;
    target.ivextent = null;
    target.ivbehavior = null;
    target.addOperationLayout = null;
    target.operationHeader = null;
    target.conditionOperationsRV = null;
    target.networklayout = null;
    target.updateConditionBTN = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    selectDiagnosesDateLayoutView.setOnClickListener(null);
    selectDiagnosesDateLayoutView = null;
    ivextentView.setOnClickListener(null);
    ivextentView = null;
    ivbehaviorView.setOnClickListener(null);
    ivbehaviorView = null;
    addOperationLayoutView.setOnClickListener(null);
    addOperationLayoutView = null;
    updateConditionBTNView.setOnClickListener(null);
    updateConditionBTNView = null;

    // The parent's unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
