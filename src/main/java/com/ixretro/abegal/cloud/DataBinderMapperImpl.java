/*
 * Resolves this module's data-binding layouts to their generated binding classes and leaves all
 * other layouts to dependency mappers. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local index. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the binding is constructed. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString maps BR ids to names. The static
 * tables are filled once at class load and are only read afterwards.
 */
package com.ixretro.abegal.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.databinding.CloudActivityVideoPlayBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudAlbumHorizontalItemBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudBindDeviceActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudBindManageServiceBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudCreditCardInfoActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudH5NativeActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudH5VipActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudPayResultActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudPlayerActicityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout belongs to another module.
   */
  private static final int LAYOUT_CLOUDACTIVITYVIDEOPLAY = 1;

  private static final int LAYOUT_CLOUDALBUMHORIZONTALITEM = 2;

  private static final int LAYOUT_CLOUDBINDDEVICEACTIVITY = 3;

  private static final int LAYOUT_CLOUDBINDMANAGESERVICE = 4;

  private static final int LAYOUT_CLOUDCREDITCARDINFOACTIVITY = 5;

  private static final int LAYOUT_CLOUDH5NATIVEACTIVITY = 6;

  private static final int LAYOUT_CLOUDH5VIPACTIVITY = 7;

  private static final int LAYOUT_CLOUDPAYRESULTACTIVITY = 8;

  private static final int LAYOUT_CLOUDPLAYERACTICITY = 9;

  /**
   * Keys are generated R.layout ids and values are the local indices above; the capacity of 9
   * matches the nine layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each registration here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_video_play, LAYOUT_CLOUDACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_album_horizontal_item, LAYOUT_CLOUDALBUMHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_bind_device_activity, LAYOUT_CLOUDBINDDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_bind_manage_service, LAYOUT_CLOUDBINDMANAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_credit_card_info_activity, LAYOUT_CLOUDCREDITCARDINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_h5_native_activity, LAYOUT_CLOUDH5NATIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_h5_vip_activity, LAYOUT_CLOUDH5VIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_pay_result_activity, LAYOUT_CLOUDPAYRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_player_acticity, LAYOUT_CLOUDPLAYERACTICITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, gives 0, skips the whole block and
    // returns null, which tells the caller this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules
      // without tags pass through untouched.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag variant; a view of the same layout carrying a different
      // tag throws instead of falling through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_CLOUDACTIVITYVIDEOPLAY: {
          if ("layout/cloud_activity_video_play_0".equals(tag)) {
            return new CloudActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDALBUMHORIZONTALITEM: {
          if ("layout/cloud_album_horizontal_item_0".equals(tag)) {
            return new CloudAlbumHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_album_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBINDDEVICEACTIVITY: {
          if ("layout/cloud_bind_device_activity_0".equals(tag)) {
            return new CloudBindDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_bind_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBINDMANAGESERVICE: {
          if ("layout/cloud_bind_manage_service_0".equals(tag)) {
            return new CloudBindManageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_bind_manage_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCREDITCARDINFOACTIVITY: {
          if ("layout/cloud_credit_card_info_activity_0".equals(tag)) {
            return new CloudCreditCardInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_credit_card_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5NATIVEACTIVITY: {
          if ("layout/cloud_h5_native_activity_0".equals(tag)) {
            return new CloudH5NativeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_native_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5VIPACTIVITY: {
          if ("layout/cloud_h5_vip_activity_0".equals(tag)) {
            return new CloudH5VipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPAYRESULTACTIVITY: {
          if ("layout/cloud_pay_result_activity_0".equals(tag)) {
            return new CloudPayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_pay_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPLAYERACTICITY: {
          if ("layout/cloud_player_acticity_0".equals(tag)) {
            return new CloudPlayerActicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_player_acticity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts; it is also the exit for a local index without a case, which the
    // lookup table cannot produce.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts is handled as multi-root, so a known layout only has its first
    // view's tag checked, and the method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag back to its resource id; a null or unrecognised tag gives 0, so "layout/other_0"
    // returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the AndroidX base adapters and of the three library modules this one
    // builds on, so their layouts can be resolved too; the capacity of 4 matches the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, initialised on first use by convertBrIdToString, which keeps the name table
   * out of the mapper's own static initialiser.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "cloud");
    }
  }

  /**
   * Uses the same holder pattern for tag-to-layout lookups; its keys must match the tag strings
   * tested in getDataBinder for both directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/cloud_activity_video_play_0", com.ixretro.abegal.cloud.R.layout.cloud_activity_video_play);
      sKeys.put("layout/cloud_album_horizontal_item_0", com.ixretro.abegal.cloud.R.layout.cloud_album_horizontal_item);
      sKeys.put("layout/cloud_bind_device_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_bind_device_activity);
      sKeys.put("layout/cloud_bind_manage_service_0", com.ixretro.abegal.cloud.R.layout.cloud_bind_manage_service);
      sKeys.put("layout/cloud_credit_card_info_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_credit_card_info_activity);
      sKeys.put("layout/cloud_h5_native_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_h5_native_activity);
      sKeys.put("layout/cloud_h5_vip_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_h5_vip_activity);
      sKeys.put("layout/cloud_pay_result_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_pay_result_activity);
      sKeys.put("layout/cloud_player_acticity_0", com.ixretro.abegal.cloud.R.layout.cloud_player_acticity);
    }
  }
}
