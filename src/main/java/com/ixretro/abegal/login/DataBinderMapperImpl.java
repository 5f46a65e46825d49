/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * Impl. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * variable ids into names. collectDependencies lists the mappers of other modules, whose layouts
 * this one does not handle.
 */
package com.ixretro.abegal.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.databinding.ActivityBindAccountBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginMaxBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityLoginTestBindingImpl;
import com.ixretro.abegal.login.databinding.ActivityResetPasswordBindingImpl;
import com.ixretro.abegal.login.databinding.ActivitySetPasswordBindingImpl;
import com.ixretro.abegal.login.databinding.ConfigureDialogServiceChooseBindingImpl;
import com.ixretro.abegal.login.databinding.DialogPrivacyAgreeBindingImpl;
import com.ixretro.abegal.login.databinding.LoginActivityPwVfBindingImpl;
import com.ixretro.abegal.login.databinding.LoginActivityResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINMAX = 3;

  private static final int LAYOUT_ACTIVITYLOGINTEST = 4;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 6;

  private static final int LAYOUT_CONFIGUREDIALOGSERVICECHOOSE = 7;

  private static final int LAYOUT_DIALOGPRIVACYAGREE = 8;

  private static final int LAYOUT_LOGINACTIVITYPWVF = 9;

  private static final int LAYOUT_LOGINACTIVITYRESETPASSWORD = 10;

  /**
   * Keys are layout resource ids from com.ixretro.abegal.local.R and values are the constants
   * above; the capacity of 10 matches the ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_login_max, LAYOUT_ACTIVITYLOGINMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_login_test, LAYOUT_ACTIVITYLOGINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.configure_dialog_service_choose, LAYOUT_CONFIGUREDIALOGSERVICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.dialog_privacy_agree, LAYOUT_DIALOGPRIVACYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.login_activity_pw_vf, LAYOUT_LOGINACTIVITYPWVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.login_activity_reset_password, LAYOUT_LOGINACTIVITYRESETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to a layout variant, so this fails loudly
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws
          // IllegalArgumentException rather than falling back to a default.
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAX: {
          if ("layout/activity_login_max_0".equals(tag)) {
            return new ActivityLoginMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_max is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTEST: {
          if ("layout/activity_login_test_0".equals(tag)) {
            return new ActivityLoginTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGSERVICECHOOSE: {
          if ("layout/configure_dialog_service_choose_0".equals(tag)) {
            return new ConfigureDialogServiceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_service_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREE: {
          if ("layout/dialog_privacy_agree_0".equals(tag)) {
            return new DialogPrivacyAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPWVF: {
          if ("layout/login_activity_pw_vf_0".equals(tag)) {
            return new LoginActivityPwVfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_pw_vf is invalid. Received: " + tag);
        }
        // Last entry. A new layout needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, an
        // InnerLayoutIdLookup entry and a case here, or it maps to null or 0.
        case  LAYOUT_LOGINACTIVITYRESETPASSWORD: {
          if ("layout/login_activity_reset_password_0".equals(tag)) {
            return new LoginActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_reset_password is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, leaving it to other mappers such as those
    // from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts inflated as several root views; a null or empty array returns null at
    // once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is mapped to a multi-view binding, so a known layout with a tag still returns
    // null; only a missing tag on the first view throws.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing: a tag not in the map returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup; for example, 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added; each covers the layouts of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java class initialization, its static table is built only on the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Same holder pattern, mapping each tag string to a layout resource id. For example,
   * "layout/activity_login_0" maps to R.layout.activity_login, the reverse of getDataBinder's tag
   * check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_bind_account_0", com.ixretro.abegal.local.R.layout.activity_bind_account);
      sKeys.put("layout/activity_login_0", com.ixretro.abegal.local.R.layout.activity_login);
      sKeys.put("layout/activity_login_max_0", com.ixretro.abegal.local.R.layout.activity_login_max);
      sKeys.put("layout/activity_login_test_0", com.ixretro.abegal.local.R.layout.activity_login_test);
      sKeys.put("layout/activity_reset_password_0", com.ixretro.abegal.local.R.layout.activity_reset_password);
      sKeys.put("layout/activity_set_password_0", com.ixretro.abegal.local.R.layout.activity_set_password);
      sKeys.put("layout/configure_dialog_service_choose_0", com.ixretro.abegal.local.R.layout.configure_dialog_service_choose);
      sKeys.put("layout/dialog_privacy_agree_0", com.ixretro.abegal.local.R.layout.dialog_privacy_agree);
      sKeys.put("layout/login_activity_pw_vf_0", com.ixretro.abegal.local.R.layout.login_activity_pw_vf);
      sKeys.put("layout/login_activity_reset_password_0", com.ixretro.abegal.local.R.layout.login_activity_reset_password);
    }
  }
}
