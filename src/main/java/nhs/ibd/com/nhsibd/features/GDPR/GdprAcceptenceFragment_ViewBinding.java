package nhs.ibd.com.nhsibd.features.GDPR;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

/**
 * Assigns the fragment's view fields from the inflated layout. The text id comes from the app's R
 * and the checkbox id from com.obrenor.client.R.
 */
public class GdprAcceptenceFragment_ViewBinding implements Unbinder {
  private GdprAcceptenceFragment target;

  public GdprAcceptenceFragment_ViewBinding(GdprAcceptenceFragment target, View source) {
    this.target = target;

    // Required lookups: a missing view or a wrong type throws while onCreateView runs.
    target.textGdprAccept = Utils.findRequiredViewAsType(source, R.id.text_gdpr_accept, "field 'textGdprAccept'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.obrenor.client.R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GdprAcceptenceFragment target = this.target;
    // unbind() may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGdprAccept = null;
    target.checkbox = null;
  }
}
