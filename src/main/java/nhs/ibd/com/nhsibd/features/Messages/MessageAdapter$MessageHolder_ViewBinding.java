/*
 * Connects a MessageAdapter.MessageHolder to the views of one inflated row. The constructor looks
 * up five views by id in the source view and stores each in the matching holder field. unbind
 * later sets all of them back to null, so the ids used here must exist in the row layout.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given type;
    // the quoted field name only labels that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.medicationDosesTV = Utils.findRequiredViewAsType(source, R.id.medicationDosesTV, "field 'medicationDosesTV'", TextView.class);
    target.medicationUnitsTV = Utils.findRequiredViewAsType(source, R.id.medicationUnitsTV, "field 'medicationUnitsTV'", TextView.class);
    target.medicationNameTV = Utils.findRequiredViewAsType(source, R.id.medicationNameTV, "field 'medicationNameTV'", TextView.class);
    target.medicationStartDateTV = Utils.findRequiredViewAsType(source, R.id.medicationStartDateTV, "field 'medicationStartDateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.medicationDosesTV = null;
    target.medicationUnitsTV = null;
    target.medicationNameTV = null;
    target.medicationStartDateTV = null;
  }
}
