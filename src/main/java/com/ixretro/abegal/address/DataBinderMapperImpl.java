/*
 * Turns an inflated view of one of the address module's two layouts into its binding object.
 * getDataBinder maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number, checks the
 * root view's tag and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * to a layout id. collectDependencies supplies the mappers of the modules this one builds on, and
 * the two holder classes fill their tables only on first use.
 */
package com.ixretro.abegal.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.address.databinding.AddressEditActivityBindingImpl;
import com.ixretro.abegal.address.databinding.AddressManagerActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the address module's layout ids to its binding classes. A null result means this mapper does
 * not handle the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ADDRESSEDITACTIVITY = 1;

  private static final int LAYOUT_ADDRESSMANAGERACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.address.R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.address.R.layout.address_manager_activity, LAYOUT_ADDRESSMANAGERACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.address_edit_activity maps to 1, passes this test and reaches the
    // first case. A layout from another module maps to 0 and falls through to the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSEDITACTIVITY: {
          // Only the root tag "layout/address_edit_activity_0" is accepted. A view with any other
          // tag fails instead of being bound to the wrong class.
          if ("layout/address_edit_activity_0".equals(tag)) {
            return new AddressEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSMANAGERACTIVITY: {
          if ("layout/address_manager_activity_0".equals(tag)) {
            return new AddressManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_manager_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form handles no layout of this module and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same "not found" value that getDataBinder tests against.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/address_edit_activity_0", com.ixretro.abegal.address.R.layout.address_edit_activity);
      sKeys.put("layout/address_manager_activity_0", com.ixretro.abegal.address.R.layout.address_manager_activity);
    }
  }
}
