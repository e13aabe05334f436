/*
 * Gives typed access to the views of the error_layout resource, which are a warning image and an
 * error text, plus a slot for a SettingsNotificationViewModel. Each inflate and bind overload ends
 * in either ViewDataBinding.inflateInternal or the base bind call with the error_layout id, and
 * the result is cast to this type. When no component is passed, the default data-binding component
 * is filled in. The concrete subclass supplies setViewModel and the binding logic.
 */
package nhs.ibd.com.nhsibd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivwarning;

  @NonNull
  public final TextView tverror;

  @Bindable
  protected SettingsNotificationViewModel mViewModel;

  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivwarning, TextView tverror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwarning = ivwarning;
    this.tverror = tverror;
  }

  /**
   * The implementation decides whether assigning the view model also marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsNotificationViewModel viewModel);

  @Nullable
  public SettingsNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root as a child.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the XML root are not applied, and the
    // caller must add the returned view to a parent itself.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
