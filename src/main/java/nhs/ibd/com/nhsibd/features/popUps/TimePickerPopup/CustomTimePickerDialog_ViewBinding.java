/*
 * Binds CustomTimePickerDialog to its layout. It sets the timePicker field, sends clicks on
 * deleteButtonLayout to onOkButtonLayoutClicked (the confirm handler), and sends clicks on
 * cancelButtonLayout to onCancelButtonLayoutClicked. unbind nulls target before anything else, so
 * calling it twice throws; it then detaches both click listeners and clears the picker field.
 */
package nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class CustomTimePickerDialog_ViewBinding implements Unbinder {
  private CustomTimePickerDialog target;

  private View viewDeleteButtonLayout;

  private View viewCancelButtonLayout;

  @UiThread
  public CustomTimePickerDialog_ViewBinding(final CustomTimePickerDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view is not a TimePicker.
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.deleteButtonLayout, "method 'onOkButtonLayoutClicked'");
    viewDeleteButtonLayout = view;
    // The listener is debounced, so a fast double tap reports the time only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButtonLayout, "method 'onCancelButtonLayoutClicked'");
    viewCancelButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomTimePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;

    viewDeleteButtonLayout.setOnClickListener(null);
    viewDeleteButtonLayout = null;
    viewCancelButtonLayout.setOnClickListener(null);
    viewCancelButtonLayout = null;
  }
}
