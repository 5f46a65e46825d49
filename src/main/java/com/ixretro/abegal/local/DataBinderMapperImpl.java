/*
 * Resolves the three local album and preview layouts to their binding classes for the data-binding
 * runtime, and lists the mappers of other modules. getDataBinder turns a resource layout id into a
 * small local constant, checks that the view's tag names the expected layout, and builds the
 * matching binding; ids not in the table give null. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a variable id into its name.
 */
package com.ixretro.abegal.local;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.databinding.LocalAlbumActivityBindingImpl;
import com.ixretro.abegal.local.databinding.LocalImagePreviewActivityBindingImpl;
import com.ixretro.abegal.local.databinding.LocalVideoPreviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOCALALBUMACTIVITY = 1;

  private static final int LAYOUT_LOCALIMAGEPREVIEWACTIVITY = 2;

  private static final int LAYOUT_LOCALVIDEOPREVIEWACTIVITY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_album_activity, LAYOUT_LOCALALBUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_image_preview_activity, LAYOUT_LOCALIMAGEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_preview_activity, LAYOUT_LOCALVIDEOPREVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the local constants start at 1, so a
    // positive value means this mapper knows the layout. For example,
    // R.layout.local_image_preview_activity maps to 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOCALALBUMACTIVITY: {
          // The tag must equal this exact string; any other tag raises an IllegalArgumentException
          // instead of producing a mismatched binding.
          if ("layout/local_album_activity_0".equals(tag)) {
            return new LocalAlbumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_album_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALIMAGEPREVIEWACTIVITY: {
          if ("layout/local_image_preview_activity_0".equals(tag)) {
            return new LocalImagePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_image_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALVIDEOPREVIEWACTIVITY: {
          if ("layout/local_video_preview_activity_0".equals(tag)) {
            return new LocalVideoPreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_preview_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches any of this mapper's layouts, so after the tag check this overload returns
      // null for every id.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added here resolves the bindings of another module, so the runtime can look up
    // layouts outside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/local_album_activity_0", R.layout.local_album_activity);
      sKeys.put("layout/local_image_preview_activity_0", R.layout.local_image_preview_activity);
      sKeys.put("layout/local_video_preview_activity_0", R.layout.local_video_preview_activity);
    }
  }
}
