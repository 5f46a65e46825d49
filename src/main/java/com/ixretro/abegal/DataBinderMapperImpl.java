/*
 * Maps layout ids and view tags to data binding classes for this module, and chains to the mappers
 * of the other modules. Only activity_hot_start_ad is bound here. The view must carry the tag
 * layout/activity_hot_start_ad_0, or binding throws. A layout id that is not in the table returns
 * null, so a dependency mapper can handle it. InnerBrLookup and InnerLayoutIdLookup supply the
 * reverse lookups by name.
 */
package com.ixretro.abegal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.databinding.ActivityHotStartAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOTSTARTAD = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so a local id of 0 means the layout belongs to
   * some other mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_start_ad, LAYOUT_ACTIVITYHOTSTARTAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is an error, not a reason to fall through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTSTARTAD: {
          // The tag has to match exactly; with any other tag, such as a different suffix, binding
          // throws IllegalArgumentException.
          if ("layout/activity_hot_start_ad_0".equals(tag)) {
            return new ActivityHotStartAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_start_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null at once. For a known layout the tag is still checked on
    // views[0], but no case follows, so even a valid tag ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // Reverse of the tag check: the tag layout/activity_hot_start_ad_0 gives
    // R.layout.activity_hot_start_ad, and null or an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers are listed and the capacity matches that count; each one handles the layouts
    // of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.cloud.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.configure.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.local.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.login.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.main.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.message.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.setting.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "cloud");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_hot_start_ad_0", R.layout.activity_hot_start_ad);
    }
  }
}
