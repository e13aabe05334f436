/*
 * Maps this app's two layouts to their binding classes and back. getDataBinder turns the resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view
 * carries the expected tag string, and only then builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * property ids into names through InnerBrLookup. The tags and the 0 and 1 entries must match the
 * constants below and the fields of BR.
 */
package nhs.ibd.com.nhsibd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import nhs.ibd.com.nhsibd.databinding.ErrorLayoutBindingImpl;
import nhs.ibd.com.nhsibd.databinding.SettingsAccountSecurityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ERRORLAYOUT = 1;

  private static final int LAYOUT_SETTINGSACCOUNTSECURITY = 2;

  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nhs.ibd.com.nhsibd.R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nhs.ibd.com.nhsibd.R.layout.settings_account_security, LAYOUT_SETTINGSACCOUNTSECURITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails here rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ERRORLAYOUT: {
          // Only the exact tag is accepted; a view from another layout that was passed in under
          // this id throws instead of getting the wrong binding class.
          if ("layout/error_layout_0".equals(tag)) {
            return new ErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACCOUNTSECURITY: {
          if ("layout/settings_account_security_0".equals(tag)) {
            return new SettingsAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_account_security is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/error_layout_0", nhs.ibd.com.nhsibd.R.layout.error_layout);
      sKeys.put("layout/settings_account_security_0", nhs.ibd.com.nhsibd.R.layout.settings_account_security);
    }
  }
}
