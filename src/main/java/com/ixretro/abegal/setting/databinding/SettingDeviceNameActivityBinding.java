/*
 * Declares the data-binding type for the setting_device_name_activity layout, holding final
 * references to its views and to the nested binding of the included toolbar. The static factories
 * either inflate the layout or bind one that is already inflated. Each overload that takes no
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and only those counterparts hand the layout id to the ViewDataBinding base.
 * SettingDeviceNameActivityBindingImpl fills the protected constructor from the array of views
 * found in the layout.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class SettingDeviceNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeviceNameSubmit;

  @NonNull
  public final ConstraintLayout clInputDeviceName;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LottieAnimationView ivAddSuccess;

  @NonNull
  public final ImageView ivDeviceNameClear;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvRemind;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields; the Impl
   * subclass passes 1, for the toolbar binding.
   */
  protected SettingDeviceNameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDeviceNameSubmit, ConstraintLayout clInputDeviceName,
      ConstraintLayout clParentView, EditText etDeviceName, LottieAnimationView ivAddSuccess,
      ImageView ivDeviceNameClear, CommomToolbarBinding tlToolbar, TextView tvBltTitle,
      TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceNameSubmit = btnDeviceNameSubmit;
    this.clInputDeviceName = clInputDeviceName;
    this.clParentView = clParentView;
    this.etDeviceName = etDeviceName;
    this.ivAddSuccess = ivAddSuccess;
    this.ivDeviceNameClear = ivDeviceNameClear;
    this.tlToolbar = tlToolbar;
    this.tvBltTitle = tvBltTitle;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component is used and the deprecated overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the parent can supply layout parameters
    // even when the new view is not attached to it.
    return ViewDataBinding.<SettingDeviceNameActivityBinding>inflateInternal(inflater, R.layout.setting_device_name_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters apply, and the caller
    // must attach the returned root view itself.
    return ViewDataBinding.<SettingDeviceNameActivityBinding>inflateInternal(inflater, R.layout.setting_device_name_activity, null, false, component);
  }

  public static SettingDeviceNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceNameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from setting_device_name_activity, because the base bind is
    // given that layout id and its result is cast to this type.
    return (SettingDeviceNameActivityBinding)bind(component, view, R.layout.setting_device_name_activity);
  }
}
