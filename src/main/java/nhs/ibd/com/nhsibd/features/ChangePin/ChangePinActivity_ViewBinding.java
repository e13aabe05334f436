/*
 * Connects ChangePinActivity to its inflated layout, and binds the base connection screen through
 * the superclass first. The constructor looks up each required view by id, assigns it to the
 * matching activity field and sends taps on the change-PIN button to changePin. unbind nulls every
 * field, removes the click listener and then lets the superclass release its own bindings.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class ChangePinActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private ChangePinActivity target;

  private View changepinBTNView;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content can be
   * found.
   */
  @UiThread
  public ChangePinActivity_ViewBinding(ChangePinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    // The superclass is built from the source's context before any field here is assigned.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup throws at once if its id is missing or has the wrong type, so a layout
    // that lacks one of these views fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.container, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networklayout'", RelativeLayout.class);
    target.currentpinET = Utils.findRequiredViewAsType(source, R.id.currentpinET, "field 'currentpinET'", EditText.class);
    target.newPinET = Utils.findRequiredViewAsType(source, R.id.newPinET, "field 'newPinET'", EditText.class);
    target.retypenewPinET = Utils.findRequiredViewAsType(source, R.id.retypenewPinET, "field 'retypenewPinET'", EditText.class);
    target.currentpinerrortext = Utils.findRequiredView(source, R.id.currentpinerrortext, "field 'currentpinerrortext'");
    target.newPinerrortext = Utils.findRequiredView(source, R.id.newPinerrortext, "field 'newPinerrortext'");
    target.retypenewPinerrortext = Utils.findRequiredView(source, R.id.retypenewPinerrortext, "field 'retypenewPinerrortext'");
    // One lookup serves two purposes: the view is cast to AppCompatButton for the field and also
    // kept as the click target that unbind later clears.
    view = Utils.findRequiredView(source, R.id.changepinBTN, "field 'changepinBTN' and method 'changePin'");
    target.changepinBTN = Utils.castView(view, R.id.changepinBTN, "field 'changepinBTN'", AppCompatButton.class);
    changepinBTNView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap calls changePin once
    // and does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePin();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePinActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.progressBarLayout = null;
    target.networklayout = null;
    target.currentpinET = null;
    target.newPinET = null;
    target.retypenewPinET = null;
    target.currentpinerrortext = null;
    target.newPinerrortext = null;
    target.retypenewPinerrortext = null;
    target.changepinBTN = null;

    changepinBTNView.setOnClickListener(null);
    changepinBTNView = null;

    // The superclass unbinds last, after this class has released its own fields and listener.
    super.unbind();
  }
}
