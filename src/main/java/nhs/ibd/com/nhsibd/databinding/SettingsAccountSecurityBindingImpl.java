/*
 * Binds settings_account_security by walking the inflated tree into a 25-slot array. Slot 0 is the
 * root, slot 1 is emailSettingsInput, and slots 2 to 24 come from the id table. Its only
 * expression copies the view model's email into emailSettingsInput. setViewModel sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later reads getEmail and pushes the value to the
 * view. Because no field is observed, the email is read only on those passes.
 */
package nhs.ibd.com.nhsibd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nhs.ibd.com.nhsibd.R;

public class SettingsAccountSecurityBindingImpl extends SettingsAccountSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slots 0 and 1 belong to the root and the email input, which
    // this table does not list.
    sViewsWithIds.put(R.id.customToolbar, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.tvfind, 4);
    sViewsWithIds.put(R.id.new_email_settings_input, 5);
    sViewsWithIds.put(R.id.confirm_email_settings_input, 6);
    sViewsWithIds.put(R.id.change_email, 7);
    sViewsWithIds.put(R.id.cardpassword, 8);
    sViewsWithIds.put(R.id.rlfingerprint, 9);
    sViewsWithIds.put(R.id.finger_print_label, 10);
    sViewsWithIds.put(R.id.biometrictoggle, 11);
    sViewsWithIds.put(R.id.change_password_layout, 12);
    sViewsWithIds.put(R.id.llnewpassword, 13);
    sViewsWithIds.put(R.id.old_password_input, 14);
    sViewsWithIds.put(R.id.new_password_input, 15);
    sViewsWithIds.put(R.id.confirm_password_input, 16);
    sViewsWithIds.put(R.id.cardsync, 17);
    sViewsWithIds.put(R.id.tv_titlesync, 18);
    sViewsWithIds.put(R.id.rlsync, 19);
    sViewsWithIds.put(R.id.tvpkb, 20);
    sViewsWithIds.put(R.id.iv_right, 21);
    sViewsWithIds.put(R.id.save_btn, 22);
    sViewsWithIds.put(R.id.progressBarLayout, 23);
    sViewsWithIds.put(R.id.progressBar, 24);
  }

  public SettingsAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots cover the root, the email input and the 23 listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private SettingsAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ToggleButton) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton) bindings[7]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton) bindings[12]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[6]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[16]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout) bindings[2]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[5]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[15]
        , (nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput) bindings[14]
        , (android.widget.ProgressBar) bindings[24]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        );
    // Clears the tags on the two views filled from slots 0 and 1, before setRootTag ties root to
    // this binding.
    this.emailSettingsInput.setTag(null);
    this.rootview.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first pass, so the email input is written even if no
    // view model is ever set; in that case it receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding variable id of viewModel
    if (1 == variableId) {
      // Variable id 1 is the view model, and any other id leaves variableSet false.
      setViewModel((nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is the viewModel flag in the mapping comment at the end of the class.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is viewModel, as the setVariable comment records, and this tells listeners of
    // the Bindable field about the change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setViewModel that arrives during this
    // pass sets fresh bits for the next rebind, and those bits are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emailFromViewModel = null;
    nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel viewModel = mViewModel;

    // Mask 0x3 covers both bits. For example, flags of 0x1 after setViewModel or 0x2 after
    // invalidateAll give a non-zero result, while 0 skips the read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no view model the email stays null, and null is still passed to setCti_text below.
        if (viewModel != null) {
          // read viewModel.getEmail()
          emailFromViewModel = viewModel.getEmail();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.emailSettingsInput.setCti_text(emailFromViewModel);
    }
  }
  /**
   * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      mDirtyFlags[0] : 0x1 (1) = viewModel
      flag mapping end*/
}
