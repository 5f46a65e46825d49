/*
 * Maps this module's data-binding layouts to their generated binding classes and back. A layout
 * resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId works the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies gives the framework
 * the mappers of the modules this one builds on, so layouts unknown here can be resolved by them.
 */
package com.ixretro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.common.databinding.CommomDualToolbarBindingImpl;
import com.ixretro.common.databinding.CommomGrayToolbarBindingImpl;
import com.ixretro.common.databinding.CommomToolbarBindingImpl;
import com.ixretro.common.databinding.EmptyViewBindingImpl;
import com.ixretro.common.databinding.LocalDialogDeviceChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_COMMOMDUALTOOLBAR = 1;

  private static final int LAYOUT_COMMOMGRAYTOOLBAR = 2;

  private static final int LAYOUT_COMMOMTOOLBAR = 3;

  private static final int LAYOUT_EMPTYVIEW = 4;

  private static final int LAYOUT_LOCALDIALOGDEVICECHOOSE = 5;

  /**
   * Keys are R.layout ids and values are the local indices above; the static block fills all five
   * entries when the class is initialised, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commom_dual_toolbar, LAYOUT_COMMOMDUALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commom_gray_toolbar, LAYOUT_COMMOMGRAYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commom_toolbar, LAYOUT_COMMOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_dialog_device_choose, LAYOUT_LOCALDIALOGDEVICECHOOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup gives 0, the check fails, and the method
    // returns null so that another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant, so a view with no tag is an error here rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMOMDUALTOOLBAR: {
          // Only the _0 variant is accepted, so a tag such as "layout/commom_dual_toolbar_1" ends
          // in the exception below.
          if ("layout/commom_dual_toolbar_0".equals(tag)) {
            return new CommomDualToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_dual_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMOMGRAYTOOLBAR: {
          if ("layout/commom_gray_toolbar_0".equals(tag)) {
            return new CommomGrayToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_gray_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMOMTOOLBAR: {
          if ("layout/commom_toolbar_0".equals(tag)) {
            return new CommomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALDIALOGDEVICECHOOSE: {
          if ("layout/local_dialog_device_choose_0".equals(tag)) {
            return new LocalDialogDeviceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_dialog_device_choose is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the lookup, which also keeps views[0] from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing value; for example, "layout/empty_view_0" yields
    // R.layout.empty_view, and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: one from the data-binding library, and
    // one each from the core.widget and database modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map is the inverse of the tag checks in getDataBinder, and a tag added there without an
     * entry here makes getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/commom_dual_toolbar_0", com.ixretro.common.R.layout.commom_dual_toolbar);
      sKeys.put("layout/commom_gray_toolbar_0", com.ixretro.common.R.layout.commom_gray_toolbar);
      sKeys.put("layout/commom_toolbar_0", com.ixretro.common.R.layout.commom_toolbar);
      sKeys.put("layout/empty_view_0", com.ixretro.common.R.layout.empty_view);
      sKeys.put("layout/local_dialog_device_choose_0", com.ixretro.common.R.layout.local_dialog_device_choose);
    }
  }
}
