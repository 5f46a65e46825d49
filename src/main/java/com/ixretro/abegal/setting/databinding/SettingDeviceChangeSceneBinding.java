/*
 * Gives typed access to the views of the setting_device_change_scene layout: a submit button, a
 * RecyclerView and three text views. An instance is created by inflating the layout or by binding
 * a view that already holds it. No nested binding is included, and a subclass supplies all five
 * references through the constructor.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.setting.R;

/**
 * Scene mode of a device (DeviceChangeSceneFragment).
 */
public abstract class SettingDeviceChangeSceneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeSceneSubmit;

  @NonNull
  public final RecyclerView rvSettingScene;

  @NonNull
  public final TextView tvConfigureScenceFullColor;

  @NonNull
  public final TextView tvConfigureScenceLed;

  @NonNull
  public final TextView tvConfigureScenceVideo;

  /**
   * Stores the views in parameter order; the subclass must pass them in exactly this sequence.
   */
  protected SettingDeviceChangeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeSceneSubmit, RecyclerView rvSettingScene, TextView tvConfigureScenceFullColor, TextView tvConfigureScenceLed, TextView tvConfigureScenceVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSceneSubmit = btnChangeSceneSubmit;
    this.rvSettingScene = rvSettingScene;
    this.tvConfigureScenceFullColor = tvConfigureScenceFullColor;
    this.tvConfigureScenceLed = tvConfigureScenceLed;
    this.tvConfigureScenceVideo = tvConfigureScenceVideo;
  }

  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates setting_device_change_scene with the default component. When attachToRoot is false,
    // root only lends layout parameters.
    return ViewDataBinding.<SettingDeviceChangeSceneBinding>inflateInternal(inflater, R.layout.setting_device_change_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static SettingDeviceChangeSceneBinding bind(@NonNull View view) {
    // Returns the binding registered for this layout's id, cast to this type.
    return (SettingDeviceChangeSceneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_device_change_scene);
  }
}
