/*
 * Connects MySymptomsFragment to its layout. The constructor looks up the network banner, the root
 * view and the continue button by id, and routes button clicks to onContinueToFormBTNClicked.
 * unbind clears the fields and detaches the listener.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MySymptomsFragment_ViewBinding implements Unbinder {
  private MySymptomsFragment target;

  private View continueToFormBTNView;

  public MySymptomsFragment_ViewBinding(final MySymptomsFragment target, View source) {
    this.target = target;

    View view;
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.NetworkLayout, "field 'networklayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.continueToFormBTN, "method 'onContinueToFormBTNClicked'");
    continueToFormBTNView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a double
    // tap calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueToFormBTNClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySymptomsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networklayout = null;
    target.rootView = null;

    continueToFormBTNView.setOnClickListener(null);
    continueToFormBTNView = null;
  }
}
