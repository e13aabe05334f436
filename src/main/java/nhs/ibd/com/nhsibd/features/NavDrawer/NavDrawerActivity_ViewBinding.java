/*
 * Looks up the navigation activity's required views by id under a root view and stores them in the
 * activity's fields, then loads its dialog and message strings from resources. The constructor
 * does all of this binding in one pass. Later, unbind drops the view references and hands off to
 * the superclass binding, and it may run only once per instance.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomBottomNavigationView;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class NavDrawerActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NavDrawerActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public NavDrawerActivity_ViewBinding(NavDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavDrawerActivity_ViewBinding(NavDrawerActivity target, View source) {
    // Lets the superclass binding do its part with the same activity and context before the fields
    // below are set.
    super(target, source.getContext());

    this.target = target;

    // Each lookup requires a view with this id under source, of the given class. ButterKnife
    // throws IllegalStateException otherwise and names the quoted field in the message, so a
    // layout missing any of these ids fails here at bind time rather than later.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressbarriellayout, "field 'progressBarLayout'", ViewGroup.class);
    target.upperTabLayout =
        Utils.findRequiredViewAsType(source, R.id.upperTabLayout, "field 'upperTabLayout'", TabLayout.class);

    target.customBottomNavigationView =
        Utils.findRequiredViewAsType(source, R.id.custom_bottom_nav,
            "field 'customBottomNavigationView'", CustomBottomNavigationView.class);
    target.btnCalproTest = Utils.findRequiredViewAsType(source, R.id.btnCalproTest, "field 'btnCalproTest'", RelativeLayout.class);
    target.btnConditionStatus = Utils.findRequiredViewAsType(source, R.id.btnConditionStatus, "field 'btnConditionStatus'", RelativeLayout.class);
    target.btnStoolTracker = Utils.findRequiredViewAsType(source, R.id.btnStoolTracker, "field 'btnStoolTracker'", RelativeLayout.class);
    target.btnEmotionalHealth = Utils.findRequiredViewAsType(source, R.id.btnEmotionalHealth, "field 'btnEmotionalHealth'", RelativeLayout.class);
    target.btnSymptoms = Utils.findRequiredViewAsType(source, R.id.btnSymptoms, "field 'btnSymptoms'", RelativeLayout.class);
    target.btnFlareTracking = Utils.findRequiredViewAsType(source, R.id.btnFlareTracking, "field 'btnFlareTracking'", RelativeLayout.class);
    target.more_buttons_layout = Utils.findRequiredViewAsType(source, R.id.more_buttons_layout, "field 'more_buttons_layout'", ConstraintLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.stickyAiIcon = Utils.findRequiredViewAsType(source, R.id.sticky_ai_icon, "field 'stickyAiIcon'", ImageView.class);

    // Strings are resolved once, from the source view's context, so they reflect the configuration
    // in effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.settingsconfirmtitle = res.getString(R.string.settingsconfirmtitle);
    target.settingsconfirmdescription = res.getString(R.string.settingsconfirmdescription);
    target.goToSettingsText = res.getString(R.string.go_to_settings);
    target.wellness_complete_questionnaire = res.getString(R.string.wellness_complete_questionnaire);
    target.promsconfirmtitle = res.getString(R.string.promsconfirmtitle);
    target.promsconfirmbody = res.getString(R.string.promsconfirmbody);

    target.restartTutorialTitle = res.getString(R.string.restartTutorialTitle);
    target.restartTutorialBody = res.getString(R.string.restartTutorialBody);
    target.conditionpopuptitle = res.getString((R.string.conditionpopuptitle));
    target.conditionpopupdescription = res.getString((R.string.conditionpopupdescription));

    target.somethingWentWrong = res.getString((R.string.somethingWentWrongError));
    target.successfullyChangedPin = res.getString((R.string.successfullyChangedPin));
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing views, so a second unbind
    // call sees null and throws IllegalStateException.
    NavDrawerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values, since they hold no
    // reference to the view tree.
    target.customToolbar = null;
    target.networklayout = null;
    target.progressBarLayout = null;
    target.upperTabLayout = null;
    target.customBottomNavigationView = null;
    target.btnCalproTest = null;
    target.btnConditionStatus = null;
    target.btnStoolTracker = null;
    target.btnEmotionalHealth = null;
    target.btnSymptoms = null;
    target.btnFlareTracking = null;
    target.more_buttons_layout = null;
    target.fab = null;
    target.stickyAiIcon = null;

    // Superclass cleanup runs last, after this class's own fields are released.
    super.unbind();
  }
}
