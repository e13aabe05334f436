/*
 * Binds error_layout by collecting its root RelativeLayout and its two id-tagged views into a
 * three-slot array, then hands the image and the text to the base class. No expression is
 * evaluated: executeBindings only clears the dirty flags. setViewModel stores the value without
 * marking anything dirty or requesting a rebind.
 */
package nhs.ibd.com.nhsibd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nhs.ibd.com.nhsibd.R;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivwarning, 1);
    sViewsWithIds.put(R.id.tverror, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, ivwarning at 1 and tverror at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the inflated root carried, and setRootTag then ties root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, so hasPendingBindings reports true until
        // executeBindings resets the flags to zero.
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
      // Only variable id 1 is accepted, and any other id makes the method return false so the
      // caller knows nothing was set.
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, and the constructor's invalidateAll overwrites it before any binding pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
