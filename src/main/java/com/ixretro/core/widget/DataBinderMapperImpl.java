/*
 * Maps this module's layout resource ids and view tags to binding classes, so an inflated view can
 * be turned into its binding object. A request arrives with a resource id, which a static table
 * turns into a small local code. A switch on that code checks the root view's tag against one
 * expected string and builds the matching binding. The reverse lookups, from tag string to
 * resource id and from binding-variable id to name, go through two nested tables that are filled
 * once, on first use. All tables are static and written only during class initialization, so every
 * instance shares them and holds no state of its own.
 */
package com.ixretro.core.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.databinding.DialogCalendarBak1BindingImpl;
import com.ixretro.core.widget.databinding.DialogCalendarBindingImpl;
import com.ixretro.core.widget.databinding.DialogConfTipsBindingImpl;
import com.ixretro.core.widget.databinding.DialogCountryBindingImpl;
import com.ixretro.core.widget.databinding.DialogCountryCodeBindingImpl;
import com.ixretro.core.widget.databinding.DialogDetailsAddressBindingImpl;
import com.ixretro.core.widget.databinding.DialogFirmwareUpgradeBindingImpl;
import com.ixretro.core.widget.databinding.DialogPictureColorBindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeCenterTips1BindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeCenterTipsBindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeTips1BindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeTipsBindingImpl;
import com.ixretro.core.widget.databinding.ItemIndexCityBindingImpl;
import com.ixretro.core.widget.databinding.WidgetCommonDialogBindingImpl;
import com.ixretro.core.widget.databinding.WidgetCommonNewDialogBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogEnvSwitchBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogPrivacyPolicyBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogShareDeviceBindingImpl;
import com.ixretro.core.widget.databinding.WidgetFirmwareUpgradeDialogBindingImpl;
import com.ixretro.core.widget.databinding.WidgetPictureModeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 20 with no gaps, and none is 0. SparseIntArray.get returns 0 for an
   * unknown resource id, and getDataBinder treats any code above 0 as a match.
   */
  private static final int LAYOUT_DIALOGCALENDAR = 1;

  private static final int LAYOUT_DIALOGCALENDARBAK1 = 2;

  private static final int LAYOUT_DIALOGCONFTIPS = 3;

  private static final int LAYOUT_DIALOGCOUNTRY = 4;

  private static final int LAYOUT_DIALOGCOUNTRYCODE = 5;

  private static final int LAYOUT_DIALOGDETAILSADDRESS = 6;

  private static final int LAYOUT_DIALOGFIRMWAREUPGRADE = 7;

  private static final int LAYOUT_DIALOGPICTURECOLOR = 8;

  private static final int LAYOUT_DIALOGTIMECENTERTIPS = 9;

  private static final int LAYOUT_DIALOGTIMECENTERTIPS1 = 10;

  private static final int LAYOUT_DIALOGTIMETIPS = 11;

  private static final int LAYOUT_DIALOGTIMETIPS1 = 12;

  private static final int LAYOUT_ITEMINDEXCITY = 13;

  private static final int LAYOUT_WIDGETCOMMONDIALOG = 14;

  private static final int LAYOUT_WIDGETCOMMONNEWDIALOG = 15;

  private static final int LAYOUT_WIDGETDIALOGENVSWITCH = 16;

  private static final int LAYOUT_WIDGETDIALOGPRIVACYPOLICY = 17;

  private static final int LAYOUT_WIDGETDIALOGSHAREDEVICE = 18;

  private static final int LAYOUT_WIDGETFIRMWAREUPGRADEDIALOG = 19;

  private static final int LAYOUT_WIDGETPICTUREMODEDIALOG = 20;

  /**
   * Maps each resource id to a local code. It starts with room for the 20 entries, so the static
   * block below can fill it without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put here needs a matching case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A layout added here alone would pass the code check, find no case,
    // since the switch has no default, and end at the final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_calendar_bak1, LAYOUT_DIALOGCALENDARBAK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_conf_tips, LAYOUT_DIALOGCONFTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_details_address, LAYOUT_DIALOGDETAILSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_firmware_upgrade, LAYOUT_DIALOGFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_picture_color, LAYOUT_DIALOGPICTURECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_time_center_tips, LAYOUT_DIALOGTIMECENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_time_center_tips1, LAYOUT_DIALOGTIMECENTERTIPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_time_tips, LAYOUT_DIALOGTIMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.dialog_time_tips1, LAYOUT_DIALOGTIMETIPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.item_index_city, LAYOUT_ITEMINDEXCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_common_dialog, LAYOUT_WIDGETCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_common_new_dialog, LAYOUT_WIDGETCOMMONNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_dialog_env_switch, LAYOUT_WIDGETDIALOGENVSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_dialog_privacy_policy, LAYOUT_WIDGETDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_dialog_share_device, LAYOUT_WIDGETDIALOGSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_firmware_upgrade_dialog, LAYOUT_WIDGETFIRMWAREUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.core.widget.R.layout.widget_picture_mode_dialog, LAYOUT_WIDGETPICTUREMODEDIALOG);
  }

  /**
   * Turns one inflated root view into its binding. The component is passed unchanged to whichever
   * binding constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0, which skips every check and ends at the null return below. For
    // example, R.layout.dialog_country becomes 4 and selects the DialogCountryBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. Views from
      // layouts not in the table therefore never reach the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal its exact string under equals. A tag
      // belonging to another layout, or one that is not a String, ends in IllegalArgumentException
      // naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCALENDAR: {
          // This string must stay identical to the key for the same layout in InnerLayoutIdLookup,
          // because getLayoutId maps that same text back to this resource id.
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARBAK1: {
          if ("layout/dialog_calendar_bak1_0".equals(tag)) {
            return new DialogCalendarBak1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_bak1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFTIPS: {
          if ("layout/dialog_conf_tips_0".equals(tag)) {
            return new DialogConfTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRY: {
          if ("layout/dialog_country_0".equals(tag)) {
            return new DialogCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILSADDRESS: {
          if ("layout/dialog_details_address_0".equals(tag)) {
            return new DialogDetailsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_details_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRMWAREUPGRADE: {
          if ("layout/dialog_firmware_upgrade_0".equals(tag)) {
            return new DialogFirmwareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firmware_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURECOLOR: {
          if ("layout/dialog_picture_color_0".equals(tag)) {
            return new DialogPictureColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMECENTERTIPS: {
          if ("layout/dialog_time_center_tips_0".equals(tag)) {
            return new DialogTimeCenterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_center_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMECENTERTIPS1: {
          if ("layout/dialog_time_center_tips1_0".equals(tag)) {
            return new DialogTimeCenterTips1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_center_tips1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMETIPS: {
          if ("layout/dialog_time_tips_0".equals(tag)) {
            return new DialogTimeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMETIPS1: {
          if ("layout/dialog_time_tips1_0".equals(tag)) {
            return new DialogTimeTips1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_tips1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXCITY: {
          if ("layout/item_index_city_0".equals(tag)) {
            return new ItemIndexCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_city is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONDIALOG: {
          if ("layout/widget_common_dialog_0".equals(tag)) {
            return new WidgetCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONNEWDIALOG: {
          if ("layout/widget_common_new_dialog_0".equals(tag)) {
            return new WidgetCommonNewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_new_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGENVSWITCH: {
          if ("layout/widget_dialog_env_switch_0".equals(tag)) {
            return new WidgetDialogEnvSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_env_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGPRIVACYPOLICY: {
          if ("layout/widget_dialog_privacy_policy_0".equals(tag)) {
            return new WidgetDialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGSHAREDEVICE: {
          if ("layout/widget_dialog_share_device_0".equals(tag)) {
            return new WidgetDialogShareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_share_device is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFIRMWAREUPGRADEDIALOG: {
          if ("layout/widget_firmware_upgrade_dialog_0".equals(tag)) {
            return new WidgetFirmwareUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_firmware_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPICTUREMODEDIALOG: {
          if ("layout/widget_picture_mode_dialog_0".equals(tag)) {
            return new WidgetPictureModeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_picture_mode_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is not in the table, since all 20 codes have a case above.
    // Null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the lookup finds, this overload returns null. A known layout whose first view has
    // no tag is the one input that throws instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. That matches the 0 returned for tags the map
    // does not hold.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. For example,
    // "layout/dialog_country_0" gives R.layout.dialog_country, while "layout/dialog_country_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a null Integer from being unboxed, which would throw NullPointerException
    // for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key. So id 0 gives "_all", and every other id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters library's mapper is created on each call and returned as
    // the only dependency. Callers walking dependencies therefore reach that mapper as well as
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names and holds only id 0. As a nested class, its table is built
   * the first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids, the inverse of the tag checks in getDataBinder. It is also
   * built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must match the tag strings in the switch character for character. A later put with an
      // existing key would silently replace the earlier resource id, so each tag must appear once.
      sKeys.put("layout/dialog_calendar_0", com.ixretro.core.widget.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_bak1_0", com.ixretro.core.widget.R.layout.dialog_calendar_bak1);
      sKeys.put("layout/dialog_conf_tips_0", com.ixretro.core.widget.R.layout.dialog_conf_tips);
      sKeys.put("layout/dialog_country_0", com.ixretro.core.widget.R.layout.dialog_country);
      sKeys.put("layout/dialog_country_code_0", com.ixretro.core.widget.R.layout.dialog_country_code);
      sKeys.put("layout/dialog_details_address_0", com.ixretro.core.widget.R.layout.dialog_details_address);
      sKeys.put("layout/dialog_firmware_upgrade_0", com.ixretro.core.widget.R.layout.dialog_firmware_upgrade);
      sKeys.put("layout/dialog_picture_color_0", com.ixretro.core.widget.R.layout.dialog_picture_color);
      sKeys.put("layout/dialog_time_center_tips_0", com.ixretro.core.widget.R.layout.dialog_time_center_tips);
      sKeys.put("layout/dialog_time_center_tips1_0", com.ixretro.core.widget.R.layout.dialog_time_center_tips1);
      sKeys.put("layout/dialog_time_tips_0", com.ixretro.core.widget.R.layout.dialog_time_tips);
      sKeys.put("layout/dialog_time_tips1_0", com.ixretro.core.widget.R.layout.dialog_time_tips1);
      sKeys.put("layout/item_index_city_0", com.ixretro.core.widget.R.layout.item_index_city);
      sKeys.put("layout/widget_common_dialog_0", com.ixretro.core.widget.R.layout.widget_common_dialog);
      sKeys.put("layout/widget_common_new_dialog_0", com.ixretro.core.widget.R.layout.widget_common_new_dialog);
      sKeys.put("layout/widget_dialog_env_switch_0", com.ixretro.core.widget.R.layout.widget_dialog_env_switch);
      sKeys.put("layout/widget_dialog_privacy_policy_0", com.ixretro.core.widget.R.layout.widget_dialog_privacy_policy);
      sKeys.put("layout/widget_dialog_share_device_0", com.ixretro.core.widget.R.layout.widget_dialog_share_device);
      sKeys.put("layout/widget_firmware_upgrade_dialog_0", com.ixretro.core.widget.R.layout.widget_firmware_upgrade_dialog);
      sKeys.put("layout/widget_picture_mode_dialog_0", com.ixretro.core.widget.R.layout.widget_picture_mode_dialog);
    }
  }
}
