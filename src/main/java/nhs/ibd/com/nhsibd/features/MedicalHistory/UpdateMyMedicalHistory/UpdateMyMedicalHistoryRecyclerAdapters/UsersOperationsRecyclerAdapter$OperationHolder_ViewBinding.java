/*
 * Looks up the root layout and the operation name and date text views of an operation row and
 * stores them on its holder. unbind nulls them again, so the holder stops keeping its row's views.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class UsersOperationsRecyclerAdapter$OperationHolder_ViewBinding implements Unbinder {
  private UsersOperationsRecyclerAdapter.OperationHolder target;

  public UsersOperationsRecyclerAdapter$OperationHolder_ViewBinding(
      UsersOperationsRecyclerAdapter.OperationHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if the view is absent or not of the requested
    // type.
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    target.operationNameTV = Utils.findRequiredViewAsType(source, R.id.operationNameTV, "field 'operationNameTV'", TextView.class);
    target.operationDateTV = Utils.findRequiredViewAsType(source, R.id.operationDateTV, "field 'operationDateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UsersOperationsRecyclerAdapter.OperationHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.operationNameTV = null;
    target.operationDateTV = null;
  }
}
