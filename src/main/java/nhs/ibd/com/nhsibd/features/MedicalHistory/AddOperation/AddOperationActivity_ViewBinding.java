/*
 * Connects the annotated fields and click handlers of AddOperationActivity to the inflated layout
 * and string resources, and undoes this on unbind. The constructor looks up each required view,
 * installs debouncing click listeners that call the activity's handlers, and loads three strings.
 * The clickable views are kept so that unbind can remove their listeners. unbind clears everything
 * it set and then hands off to the parent binding.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class AddOperationActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private AddOperationActivity target;

  private View dateClickView;

  private View operationClickView;

  private View addOperationView;

  public AddOperationActivity_ViewBinding(AddOperationActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOperationActivity_ViewBinding(final AddOperationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, rather than leaving the field null.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.typeOfOperationSpinner = Utils.findRequiredViewAsType(source, R.id.selectedOperationTV, "field 'typeOfOperationSpinner'", TextView.class);
    target.dateOfOperationSpinner = Utils.findRequiredViewAsType(source, R.id.selectedDateTV, "field 'dateOfOperationSpinner'", TextView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.selectedDateerrortext = Utils.findRequiredView(source, R.id.selectedDateerrortext, "field 'selectedDateerrortext'");
    target.selectedOperationerrortext = Utils.findRequiredView(source, R.id.selectedOperationerrortext, "field 'selectedOperationerrortext'");
    View view;
    // Each click view is both bound to a handler and stored in a field, because unbind needs the
    // reference to detach the listener.
    view = Utils.findRequiredView(source, R.id.lineardate, "method 'onDateOfOperationClickLayoutClicked'");
    dateClickView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so one quick
    // double press does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onDateOfOperationClickLayoutClicked();
    }

  });
    view = Utils.findRequiredView(source, R.id.linearoperation, "method 'onOperationBTNClicked'");
    operationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onOperationBTNClicked();
    }

  });
    view = Utils.findRequiredView(source, R.id.addOperationBTN, "method 'onAddOperationBTNClicked'");
    addOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onAddOperationBTNClicked();
    }

  });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource strings fill the @BindString fields that the delete confirmation popup uses.
    target.deleteOperationHeader = res.getString(R.string.deleteOperation);
    target.deleteOperationDescription = res.getString(R.string.deleteOperationBody);
    target.proceed = res.getString(R.string.proceed);
  }

  @Override
  public void unbind() {
    AddOperationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.typeOfOperationSpinner = null;
    target.dateOfOperationSpinner = null;
    target.progressBarLayout = null;
    target.networklayout = null;
    target.selectedDateerrortext = null;
    target.selectedOperationerrortext = null;

    dateClickView.setOnClickListener(null);
    dateClickView = null;
    operationClickView.setOnClickListener(null);
    operationClickView = null;
    addOperationView.setOnClickListener(null);
    addOperationView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
