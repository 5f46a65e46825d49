/*
 * Typed access to the setting_activity_edit_name layout: a save Button, an EditText and the
 * included toolbar as a nested binding. The static inflate and bind overloads pass this layout's
 * ID to ViewDataBinding helpers, which return the concrete subclass that fills these fields. Calls
 * without a component use DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component are deprecated.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class SettingActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  /**
   * This is a binding for the included toolbar, not a View. Its views are reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  protected SettingActivityEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etName, CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.tlToolbar = tlToolbar;
  }

  @NonNull
  public static SettingActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<SettingActivityEditNameBinding>inflateInternal(inflater, R.layout.setting_activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached.
    return ViewDataBinding.<SettingActivityEditNameBinding>inflateInternal(inflater, R.layout.setting_activity_edit_name, null, false, component);
  }

  public static SettingActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout ID to a subclass of this type.
    return (SettingActivityEditNameBinding)bind(component, view, R.layout.setting_activity_edit_name);
  }
}
