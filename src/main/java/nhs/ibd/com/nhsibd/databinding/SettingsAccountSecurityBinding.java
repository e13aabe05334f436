/*
 * Gives typed references to the views of the settings_account_security layout. These include email
 * and password inputs, a biometric toggle with its label, password and sync cards, a toolbar, a
 * save button and a progress overlay. The concrete subclass passes each view into the constructor
 * in parameter order and feeds the view model's email into emailSettingsInput. The static inflate
 * and bind overloads fill in the default data-binding component when none is given. They hand the
 * settings_account_security layout id to ViewDataBinding and cast the result to this type. The
 * view model type is SettingsNotificationViewModel, the same class ErrorLayoutBinding uses.
 */
package nhs.ibd.com.nhsibd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public abstract class SettingsAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton biometrictoggle;

  @NonNull
  public final CardView cardpassword;

  @NonNull
  public final CardView cardsync;

  @NonNull
  public final CustomImagedButton changeEmail;

  @NonNull
  public final CustomImagedButton changePasswordLayout;

  @NonNull
  public final CustomTextInput confirmEmailSettingsInput;

  @NonNull
  public final CustomTextInput confirmPasswordInput;

  @NonNull
  public final CustomToolbarLayout customToolbar;

  /**
   * This is the only view whose content comes from an expression: the subclass executeBindings
   * writes the view model's email into it through setCti_text.
   */
  @NonNull
  public final CustomTextInput emailSettingsInput;

  @NonNull
  public final TextView fingerPrintLabel;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llnewpassword;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextInput newEmailSettingsInput;

  @NonNull
  public final CustomTextInput newPasswordInput;

  @NonNull
  public final CustomTextInput oldPasswordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RelativeLayout rlfingerprint;

  @NonNull
  public final RelativeLayout rlsync;

  /**
   * This is also the root of the inflated layout, and the subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvTitlesync;

  @NonNull
  public final TextView tvfind;

  @NonNull
  public final TextView tvpkb;

  /**
   * This stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected SettingsNotificationViewModel mViewModel;

  /**
   * The arguments are positional, and several share a type: six are CustomTextInput and four are
   * RelativeLayout. Swapping two of the same type still compiles but wires the wrong view to a
   * field, so the order must match the subclass call exactly.
   */
  protected SettingsAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton biometrictoggle, CardView cardpassword, CardView cardsync,
      CustomImagedButton changeEmail, CustomImagedButton changePasswordLayout,
      CustomTextInput confirmEmailSettingsInput, CustomTextInput confirmPasswordInput,
      CustomToolbarLayout customToolbar, CustomTextInput emailSettingsInput,
      TextView fingerPrintLabel, ImageView ivRight, LinearLayout llnewpassword,
      NestedScrollView nestedScrollView, CustomTextInput newEmailSettingsInput,
      CustomTextInput newPasswordInput, CustomTextInput oldPasswordInput, ProgressBar progressBar,
      RelativeLayout progressBarLayout, RelativeLayout rlfingerprint, RelativeLayout rlsync,
      RelativeLayout rootview, Button saveBtn, TextView tvTitlesync, TextView tvfind,
      TextView tvpkb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometrictoggle = biometrictoggle;
    this.cardpassword = cardpassword;
    this.cardsync = cardsync;
    this.changeEmail = changeEmail;
    this.changePasswordLayout = changePasswordLayout;
    this.confirmEmailSettingsInput = confirmEmailSettingsInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.customToolbar = customToolbar;
    this.emailSettingsInput = emailSettingsInput;
    this.fingerPrintLabel = fingerPrintLabel;
    this.ivRight = ivRight;
    this.llnewpassword = llnewpassword;
    this.nestedScrollView = nestedScrollView;
    this.newEmailSettingsInput = newEmailSettingsInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rlfingerprint = rlfingerprint;
    this.rlsync = rlsync;
    this.rootview = rootview;
    this.saveBtn = saveBtn;
    this.tvTitlesync = tvTitlesync;
    this.tvfind = tvfind;
    this.tvpkb = tvpkb;
  }

  /**
   * Besides storing the value, the subclass sets dirty bit 0x1, notifies property 1 and requests a
   * rebind, so a new view model reaches emailSettingsInput on the next pass.
   */
  public abstract void setViewModel(@Nullable SettingsNotificationViewModel viewModel);

  @Nullable
  public SettingsNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root as a child.
    return ViewDataBinding.<SettingsAccountSecurityBinding>inflateInternal(inflater, R.layout.settings_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not applied, and the returned view is
    // left for the caller to attach.
    return ViewDataBinding.<SettingsAccountSecurityBinding>inflateInternal(inflater, R.layout.settings_account_security, null, false, component);
  }

  public static SettingsAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout's id to the base bind, then casts the
    // returned ViewDataBinding.
    return (SettingsAccountSecurityBinding)bind(component, view, R.layout.settings_account_security);
  }
}
