/*
 * Maps Android layout resource ids and view tags to this module's data-binding classes, through
 * the DataBinderMapper methods it overrides. A layout id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag and
 * builds the matching binding. getLayoutId goes the other way, from a tag string back to a layout
 * id, through InnerLayoutIdLookup. convertBrIdToString names binding-variable ids through
 * InnerBrLookup. Each table is static, filled once in a static block and only read afterwards.
 */
package com.ixretro.abegal.configure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.databinding.Configure4gApConnectActivityBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApConnectStep1FragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead3BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead4BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead5BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead6BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead7BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureConnectDeviceFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDevice4gRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceAddBluetoothBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceFaildFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead4BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDialogDeviceWifiBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDialogWifiChooseBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureModeFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureQrCodeScanFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureSceneFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureTestTokenBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingDialogBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each entry point returns null or 0 instead of throwing when a layout id or tag is not one of
 * this module's, marking it as unknown to this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 29, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 reads as "not this module's
   * layout" in getDataBinder. A new layout needs a new unique positive constant, an entry in the
   * static block below, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CONFIGURE4GAPCONNECTACTIVITY = 1;

  private static final int LAYOUT_CONFIGUREAPCONNECTACTIVITY = 2;

  private static final int LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT = 3;

  private static final int LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1 = 4;

  private static final int LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2 = 5;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD1 = 6;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD2 = 7;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD3 = 8;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD1 = 9;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD2 = 10;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD4 = 11;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD5 = 12;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD6 = 13;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD7 = 14;

  private static final int LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT = 15;

  private static final int LAYOUT_CONFIGUREDEVICE4GREAD2 = 16;

  private static final int LAYOUT_CONFIGUREDEVICEADDBLUETOOTH = 17;

  private static final int LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT = 18;

  private static final int LAYOUT_CONFIGUREDEVICENAMEFRAGMENT = 19;

  private static final int LAYOUT_CONFIGUREDEVICEREAD1 = 20;

  private static final int LAYOUT_CONFIGUREDEVICEREAD4 = 21;

  private static final int LAYOUT_CONFIGUREDIALOGDEVICEWIFI = 22;

  private static final int LAYOUT_CONFIGUREDIALOGWIFICHOOSE = 23;

  private static final int LAYOUT_CONFIGUREMODEFRAGMENT = 24;

  private static final int LAYOUT_CONFIGUREQRCODESCANFRAGMENT = 25;

  private static final int LAYOUT_CONFIGURESCENEFRAGMENT = 26;

  private static final int LAYOUT_CONFIGURETESTTOKEN = 27;

  private static final int LAYOUT_CONFIGUREWIFISETTINGDIALOG = 28;

  private static final int LAYOUT_CONFIGUREWIFISETTINGFRAGMENT = 29;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 29 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted. Each
    // line pairs one resource with its local id; for example, configure_mode_fragment gets 24,
    // which the switch in getDataBinder turns into a ConfigureModeFragmentBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_4g_ap_connect_activity, LAYOUT_CONFIGURE4GAPCONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_connect_activity, LAYOUT_CONFIGUREAPCONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_connect_step1_fragment, LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_activity_read1, LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_activity_read2, LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read1, LAYOUT_CONFIGUREAPDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read2, LAYOUT_CONFIGUREAPDEVICEREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read3, LAYOUT_CONFIGUREAPDEVICEREAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read1, LAYOUT_CONFIGUREBLTDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read2, LAYOUT_CONFIGUREBLTDEVICEREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read4, LAYOUT_CONFIGUREBLTDEVICEREAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read5, LAYOUT_CONFIGUREBLTDEVICEREAD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read6, LAYOUT_CONFIGUREBLTDEVICEREAD6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read7, LAYOUT_CONFIGUREBLTDEVICEREAD7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_connect_device_fragment, LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_4g_read2, LAYOUT_CONFIGUREDEVICE4GREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_add_bluetooth, LAYOUT_CONFIGUREDEVICEADDBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_faild_fragment, LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_name_fragment, LAYOUT_CONFIGUREDEVICENAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read1, LAYOUT_CONFIGUREDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read4, LAYOUT_CONFIGUREDEVICEREAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_device_wifi, LAYOUT_CONFIGUREDIALOGDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_wifi_choose, LAYOUT_CONFIGUREDIALOGWIFICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_mode_fragment, LAYOUT_CONFIGUREMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_qr_code_scan_fragment, LAYOUT_CONFIGUREQRCODESCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_scene_fragment, LAYOUT_CONFIGURESCENEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_test_token, LAYOUT_CONFIGURETESTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_wifi_setting_dialog, LAYOUT_CONFIGUREWIFISETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_wifi_setting_fragment, LAYOUT_CONFIGUREWIFISETTINGFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view in two steps: the resource id becomes a
   * local id, and that local id picks a case that needs the root's tag to equal "layout/<layout
   * name>_0" exactly. Example: configure_test_token gives local id 27. A view tagged
   * "layout/configure_test_token_0" then yields a new ConfigureTestTokenBindingImpl, and any other
   * tag throws IllegalArgumentException naming the tag received. A layout id not in the table
   * returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this check, so for any other layout id the view is never touched
    // and an untagged view does no harm.
    if(localizedLayoutId > 0) {
      // The tag is required before a case is chosen. A known layout whose root view has no tag
      // fails with RuntimeException rather than IllegalArgumentException, and a null view fails
      // with NullPointerException on getTag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, return a new binding on a
      // match, otherwise throw. Calling equals on the literal means a tag that is not a String
      // simply compares false and reaches the throw, instead of failing on a cast.
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIGURE4GAPCONNECTACTIVITY: {
          if ("layout/configure_4g_ap_connect_activity_0".equals(tag)) {
            return new Configure4gApConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_4g_ap_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPCONNECTACTIVITY: {
          if ("layout/configure_ap_connect_activity_0".equals(tag)) {
            return new ConfigureApConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_connect_activity is invalid. Received: " + tag);
        }
        // The layout name appears both in the tag literal and in the exception text, and the same
        // tag is a key in InnerLayoutIdLookup. Renaming a layout means changing all three places.
        case  LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT: {
          if ("layout/configure_ap_connect_step1_fragment_0".equals(tag)) {
            return new ConfigureApConnectStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_connect_step1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1: {
          if ("layout/configure_ap_device_activity_read1_0".equals(tag)) {
            return new ConfigureApDeviceActivityRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_activity_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2: {
          if ("layout/configure_ap_device_activity_read2_0".equals(tag)) {
            return new ConfigureApDeviceActivityRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_activity_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD1: {
          if ("layout/configure_ap_device_read1_0".equals(tag)) {
            return new ConfigureApDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD2: {
          if ("layout/configure_ap_device_read2_0".equals(tag)) {
            return new ConfigureApDeviceRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD3: {
          if ("layout/configure_ap_device_read3_0".equals(tag)) {
            return new ConfigureApDeviceRead3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD1: {
          if ("layout/configure_blt_device_read1_0".equals(tag)) {
            return new ConfigureBltDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD2: {
          if ("layout/configure_blt_device_read2_0".equals(tag)) {
            return new ConfigureBltDeviceRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read2 is invalid. Received: " + tag);
        }
        // The blt read layouts take local ids 9 to 14 for read1, read2, read4, read5, read6 and
        // read7. The numbering follows position in the list, not the digit in the name, so read4
        // is 11.
        case  LAYOUT_CONFIGUREBLTDEVICEREAD4: {
          if ("layout/configure_blt_device_read4_0".equals(tag)) {
            return new ConfigureBltDeviceRead4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD5: {
          if ("layout/configure_blt_device_read5_0".equals(tag)) {
            return new ConfigureBltDeviceRead5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read5 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD6: {
          if ("layout/configure_blt_device_read6_0".equals(tag)) {
            return new ConfigureBltDeviceRead6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read6 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD7: {
          if ("layout/configure_blt_device_read7_0".equals(tag)) {
            return new ConfigureBltDeviceRead7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT: {
          if ("layout/configure_connect_device_fragment_0".equals(tag)) {
            return new ConfigureConnectDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_connect_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICE4GREAD2: {
          if ("layout/configure_device_4g_read2_0".equals(tag)) {
            return new ConfigureDevice4gRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_4g_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEADDBLUETOOTH: {
          if ("layout/configure_device_add_bluetooth_0".equals(tag)) {
            return new ConfigureDeviceAddBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_add_bluetooth is invalid. Received: " + tag);
        }
        // The tag literal is compared character by character, so configure_device_faild_fragment
        // must stay spelled exactly as the resource is named.
        case  LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT: {
          if ("layout/configure_device_faild_fragment_0".equals(tag)) {
            return new ConfigureDeviceFaildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_faild_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICENAMEFRAGMENT: {
          if ("layout/configure_device_name_fragment_0".equals(tag)) {
            return new ConfigureDeviceNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD1: {
          if ("layout/configure_device_read1_0".equals(tag)) {
            return new ConfigureDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD4: {
          if ("layout/configure_device_read4_0".equals(tag)) {
            return new ConfigureDeviceRead4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGDEVICEWIFI: {
          if ("layout/configure_dialog_device_wifi_0".equals(tag)) {
            return new ConfigureDialogDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_device_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGWIFICHOOSE: {
          if ("layout/configure_dialog_wifi_choose_0".equals(tag)) {
            return new ConfigureDialogWifiChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_wifi_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREMODEFRAGMENT: {
          if ("layout/configure_mode_fragment_0".equals(tag)) {
            return new ConfigureModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREQRCODESCANFRAGMENT: {
          if ("layout/configure_qr_code_scan_fragment_0".equals(tag)) {
            return new ConfigureQrCodeScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_qr_code_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURESCENEFRAGMENT: {
          if ("layout/configure_scene_fragment_0".equals(tag)) {
            return new ConfigureSceneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_scene_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURETESTTOKEN: {
          if ("layout/configure_test_token_0".equals(tag)) {
            return new ConfigureTestTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_test_token is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREWIFISETTINGDIALOG: {
          if ("layout/configure_wifi_setting_dialog_0".equals(tag)) {
            return new ConfigureWifiSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_wifi_setting_dialog is invalid. Received: " + tag);
        }
        // This is the last case, local id 29. A local id with no case here would fall out of the
        // switch and return null, so each new constant needs its own case.
        case  LAYOUT_CONFIGUREWIFISETTINGFRAGMENT: {
          if ("layout/configure_wifi_setting_fragment_0".equals(tag)) {
            return new ConfigureWifiSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_wifi_setting_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null at
   * once. Otherwise the layout id goes through the same local-id table, and for a known layout the
   * first view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Unknown layout ids end here with null, the same result as a null or empty view array.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag such as
   * "layout/configure_scene_fragment_0" to R.layout.configure_scene_fragment. A null tag, or a tag
   * not in the map, gives 0, the same unknown value used above, and never throws.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block. The map is
    // therefore built only when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before unboxing, because unboxing a null Integer for a missing
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id of this module: 0 gives "_all" and 1 gives "checked". Any other id
   * yields null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding four freshly created mappers: the androidx base
   * adapters mapper and the mappers of the common, core.widget and database packages, added in
   * that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class, so its SparseArray is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the only two entries, ids 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. It holds 29 keys, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, so both tables and the switch must list the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against.
      // A typo in a key would make getLayoutId return 0 for that layout, while getDataBinder would
      // still accept its tag.
      sKeys.put("layout/configure_4g_ap_connect_activity_0", com.ixretro.abegal.configure.R.layout.configure_4g_ap_connect_activity);
      sKeys.put("layout/configure_ap_connect_activity_0", com.ixretro.abegal.configure.R.layout.configure_ap_connect_activity);
      sKeys.put("layout/configure_ap_connect_step1_fragment_0", com.ixretro.abegal.configure.R.layout.configure_ap_connect_step1_fragment);
      sKeys.put("layout/configure_ap_device_activity_read1_0", com.ixretro.abegal.configure.R.layout.configure_ap_device_activity_read1);
      sKeys.put("layout/configure_ap_device_activity_read2_0", com.ixretro.abegal.configure.R.layout.configure_ap_device_activity_read2);
      sKeys.put("layout/configure_ap_device_read1_0", com.ixretro.abegal.configure.R.layout.configure_ap_device_read1);
      sKeys.put("layout/configure_ap_device_read2_0", com.ixretro.abegal.configure.R.layout.configure_ap_device_read2);
      sKeys.put("layout/configure_ap_device_read3_0", com.ixretro.abegal.configure.R.layout.configure_ap_device_read3);
      sKeys.put("layout/configure_blt_device_read1_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read1);
      sKeys.put("layout/configure_blt_device_read2_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read2);
      sKeys.put("layout/configure_blt_device_read4_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read4);
      sKeys.put("layout/configure_blt_device_read5_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read5);
      sKeys.put("layout/configure_blt_device_read6_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read6);
      sKeys.put("layout/configure_blt_device_read7_0", com.ixretro.abegal.configure.R.layout.configure_blt_device_read7);
      sKeys.put("layout/configure_connect_device_fragment_0", com.ixretro.abegal.configure.R.layout.configure_connect_device_fragment);
      sKeys.put("layout/configure_device_4g_read2_0", com.ixretro.abegal.configure.R.layout.configure_device_4g_read2);
      sKeys.put("layout/configure_device_add_bluetooth_0", com.ixretro.abegal.configure.R.layout.configure_device_add_bluetooth);
      sKeys.put("layout/configure_device_faild_fragment_0", com.ixretro.abegal.configure.R.layout.configure_device_faild_fragment);
      sKeys.put("layout/configure_device_name_fragment_0", com.ixretro.abegal.configure.R.layout.configure_device_name_fragment);
      sKeys.put("layout/configure_device_read1_0", com.ixretro.abegal.configure.R.layout.configure_device_read1);
      sKeys.put("layout/configure_device_read4_0", com.ixretro.abegal.configure.R.layout.configure_device_read4);
      sKeys.put("layout/configure_dialog_device_wifi_0", com.ixretro.abegal.configure.R.layout.configure_dialog_device_wifi);
      sKeys.put("layout/configure_dialog_wifi_choose_0", com.ixretro.abegal.configure.R.layout.configure_dialog_wifi_choose);
      sKeys.put("layout/configure_mode_fragment_0", com.ixretro.abegal.configure.R.layout.configure_mode_fragment);
      sKeys.put("layout/configure_qr_code_scan_fragment_0", com.ixretro.abegal.configure.R.layout.configure_qr_code_scan_fragment);
      sKeys.put("layout/configure_scene_fragment_0", com.ixretro.abegal.configure.R.layout.configure_scene_fragment);
      sKeys.put("layout/configure_test_token_0", com.ixretro.abegal.configure.R.layout.configure_test_token);
      sKeys.put("layout/configure_wifi_setting_dialog_0", com.ixretro.abegal.configure.R.layout.configure_wifi_setting_dialog);
      sKeys.put("layout/configure_wifi_setting_fragment_0", com.ixretro.abegal.configure.R.layout.configure_wifi_setting_fragment);
    }
  }
}
