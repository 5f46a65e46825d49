/*
 * Maps fifteen layout resources of this module to their generated binding classes for the data
 * binding library. A layout resource id given to getDataBinder is first turned into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag
 * before it builds the matching binding. getLayoutId goes the other way, from a tag string back to
 * a resource id. Two nested holder classes keep the tag and variable-name tables, and
 * collectDependencies returns the mappers of the other modules this one builds on.
 */
package com.ixretro.abegal.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.databinding.ActivityWebSettingViewBindingImpl;
import com.ixretro.abegal.setting.databinding.CloudH5TrafficTopUpActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.DialogRecordAudioBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityDeviceDebugBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityEditNameBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityPetMusicBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceChangeSceneBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceNameActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingMenuMainBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareUpgradeBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareVersonBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingPayPalActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingRegionActivityCameraPlayBindingImpl;
import com.ixretro.abegal.setting.databinding.TrafficPayResultActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15, and none is 0. SparseIntArray.get returns 0 for a missing key, so
   * 0 is kept free to mean "not a layout of this module". A new layout needs a fresh positive id,
   * a put in the static block, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWEBSETTINGVIEW = 1;

  private static final int LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY = 2;

  private static final int LAYOUT_DIALOGRECORDAUDIO = 3;

  private static final int LAYOUT_SETTINGACTIVITYDEVICEDEBUG = 4;

  private static final int LAYOUT_SETTINGACTIVITYEDITNAME = 5;

  private static final int LAYOUT_SETTINGACTIVITYFIRMWAREVERSON = 6;

  private static final int LAYOUT_SETTINGACTIVITYPETMUSIC = 7;

  private static final int LAYOUT_SETTINGDEVICECHANGESCENE = 8;

  private static final int LAYOUT_SETTINGDEVICENAMEACTIVITY = 9;

  private static final int LAYOUT_SETTINGMENUMAIN = 10;

  private static final int LAYOUT_SETTINGNEWACTIVITYFIRMWAREUPGRADE = 11;

  private static final int LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON = 12;

  private static final int LAYOUT_SETTINGPAYPALACTIVITY = 13;

  private static final int LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY = 14;

  private static final int LAYOUT_TRAFFICPAYRESULTACTIVITY = 15;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values. The capacity of 15
   * matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // These entries are filled once, when the class is first loaded, and are only read after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_setting_view, LAYOUT_ACTIVITYWEBSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_h5_traffic_top_up_activity, LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_audio, LAYOUT_DIALOGRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_device_debug, LAYOUT_SETTINGACTIVITYDEVICEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_edit_name, LAYOUT_SETTINGACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_firmware_verson, LAYOUT_SETTINGACTIVITYFIRMWAREVERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_pet_music, LAYOUT_SETTINGACTIVITYPETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_change_scene, LAYOUT_SETTINGDEVICECHANGESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_name_activity, LAYOUT_SETTINGDEVICENAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_menu_main, LAYOUT_SETTINGMENUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_new_activity_firmware_upgrade, LAYOUT_SETTINGNEWACTIVITYFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_new_activity_firmware_verson, LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_pay_pal_activity, LAYOUT_SETTINGPAYPALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_region_activity_camera_play, LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_pay_result_activity, LAYOUT_TRAFFICPAYRESULTACTIVITY);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. It throws when the view's tag
   * is missing or does not match the expected layout. The tag check guards against building a
   * binding class on top of a view inflated from a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.setting_menu_main gives 10 (LAYOUT_SETTINGMENUMAIN), while an id from
    // another module gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every local id is positive, this test is the only check needed to tell a known
    // layout from an unknown one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<name>_0" using the literal's equals, so a tag
      // that is not a String simply fails the comparison. With local id 10 and tag
      // "layout/setting_menu_main_0", the result is a SettingMenuMainBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBSETTINGVIEW: {
          if ("layout/activity_web_setting_view_0".equals(tag)) {
            return new ActivityWebSettingViewBindingImpl(component, view);
          }
          // Reached when the tag belongs to another layout, for example
          // "layout/dialog_record_audio_0" arriving under activity_web_setting_view. The bad tag
          // is included in the message.
          throw new IllegalArgumentException("The tag for activity_web_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY: {
          if ("layout/cloud_h5_traffic_top_up_activity_0".equals(tag)) {
            return new CloudH5TrafficTopUpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_traffic_top_up_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDAUDIO: {
          if ("layout/dialog_record_audio_0".equals(tag)) {
            return new DialogRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYDEVICEDEBUG: {
          if ("layout/setting_activity_device_debug_0".equals(tag)) {
            return new SettingActivityDeviceDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_device_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYEDITNAME: {
          if ("layout/setting_activity_edit_name_0".equals(tag)) {
            return new SettingActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYFIRMWAREVERSON: {
          if ("layout/setting_activity_firmware_verson_0".equals(tag)) {
            return new SettingActivityFirmwareVersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_firmware_verson is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYPETMUSIC: {
          if ("layout/setting_activity_pet_music_0".equals(tag)) {
            return new SettingActivityPetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_pet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICECHANGESCENE: {
          if ("layout/setting_device_change_scene_0".equals(tag)) {
            return new SettingDeviceChangeSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_change_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICENAMEACTIVITY: {
          if ("layout/setting_device_name_activity_0".equals(tag)) {
            return new SettingDeviceNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_name_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMENUMAIN: {
          if ("layout/setting_menu_main_0".equals(tag)) {
            return new SettingMenuMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_menu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNEWACTIVITYFIRMWAREUPGRADE: {
          if ("layout/setting_new_activity_firmware_upgrade_0".equals(tag)) {
            return new SettingNewActivityFirmwareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_new_activity_firmware_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON: {
          if ("layout/setting_new_activity_firmware_verson_0".equals(tag)) {
            return new SettingNewActivityFirmwareVersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_new_activity_firmware_verson is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPAYPALACTIVITY: {
          if ("layout/setting_pay_pal_activity_0".equals(tag)) {
            return new SettingPayPalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_pay_pal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY: {
          if ("layout/setting_region_activity_camera_play_0".equals(tag)) {
            return new SettingRegionActivityCameraPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_region_activity_camera_play is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFFICPAYRESULTACTIVITY: {
          if ("layout/traffic_pay_result_activity_0".equals(tag)) {
            return new TrafficPayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_pay_result_activity is invalid. Received: " + tag);
        }
      }
    }
    // Both an unknown layout id and a local id with no matching case end here.
    return null;
  }

  /**
   * Variant for layouts made of several root views, where only views[0]'s tag is read. A null or
   * empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method falls
      // through and returns null. A missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag or an unknown tag
   * both give 0, so callers can test for 0 instead of handling null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Using InnerLayoutIdLookup here first loads that holder class, which builds its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId. SparseArray.get returns null when the id is
   * absent, so unknown ids give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each entry is a new instance of another module's mapper: the androidx base adapters and three
   * project modules. The list capacity of 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested holder so the table is built only when convertBrIdToString first uses it,
   * through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are variable ids and values are their names. Ids not put here have no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A holder built on first use by getLayoutId. Each key is the tag string that getDataBinder
   * expects for that layout, so both tables need the same "layout/<name>_0" form.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_web_setting_view_0", com.ixretro.abegal.setting.R.layout.activity_web_setting_view);
      sKeys.put("layout/cloud_h5_traffic_top_up_activity_0", com.ixretro.abegal.setting.R.layout.cloud_h5_traffic_top_up_activity);
      sKeys.put("layout/dialog_record_audio_0", com.ixretro.abegal.setting.R.layout.dialog_record_audio);
      sKeys.put("layout/setting_activity_device_debug_0", com.ixretro.abegal.setting.R.layout.setting_activity_device_debug);
      sKeys.put("layout/setting_activity_edit_name_0", com.ixretro.abegal.setting.R.layout.setting_activity_edit_name);
      sKeys.put("layout/setting_activity_firmware_verson_0", com.ixretro.abegal.setting.R.layout.setting_activity_firmware_verson);
      sKeys.put("layout/setting_activity_pet_music_0", com.ixretro.abegal.setting.R.layout.setting_activity_pet_music);
      sKeys.put("layout/setting_device_change_scene_0", com.ixretro.abegal.setting.R.layout.setting_device_change_scene);
      sKeys.put("layout/setting_device_name_activity_0", com.ixretro.abegal.setting.R.layout.setting_device_name_activity);
      sKeys.put("layout/setting_menu_main_0", com.ixretro.abegal.setting.R.layout.setting_menu_main);
      sKeys.put("layout/setting_new_activity_firmware_upgrade_0", com.ixretro.abegal.setting.R.layout.setting_new_activity_firmware_upgrade);
      sKeys.put("layout/setting_new_activity_firmware_verson_0", com.ixretro.abegal.setting.R.layout.setting_new_activity_firmware_verson);
      sKeys.put("layout/setting_pay_pal_activity_0", com.ixretro.abegal.setting.R.layout.setting_pay_pal_activity);
      sKeys.put("layout/setting_region_activity_camera_play_0", com.ixretro.abegal.setting.R.layout.setting_region_activity_camera_play);
      sKeys.put("layout/traffic_pay_result_activity_0", com.ixretro.abegal.setting.R.layout.traffic_pay_result_activity);
    }
  }
}
