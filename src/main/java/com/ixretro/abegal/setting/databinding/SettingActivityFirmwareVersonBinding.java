/*
 * Holds typed references to the views of the setting_activity_firmware_verson layout: the update
 * button, the progress bar, four text views and the included toolbar's binding. An instance is
 * created either by inflating that layout or by binding a view already inflated from it. A
 * concrete subclass fills every field once, in its constructor, so the fields can be read as soon
 * as inflate or bind returns.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Firmware version and update of a device (ABSettingFirmwareVersionActivity, ABSettingUpdateDeviceActivity).
 */
public abstract class SettingActivityFirmwareVersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceToUpdate;

  @NonNull
  public final ProgressBar pbDeviceToUpdateProgress;

  /**
   * This is the included toolbar layout's own binding, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvDeviceToUpdateProgress;

  @NonNull
  public final TextView tvDeviceToUpdateTips;

  @NonNull
  public final TextView tvDeviceToUpdateTitle;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersion;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersionDescript;

  /**
   * Each argument goes into the field of the same name, so the subclass must pass the views in
   * this parameter order. _localFieldCount tells the base class how many observed sub-objects to
   * track.
   */
  protected SettingActivityFirmwareVersonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeviceToUpdate, ProgressBar pbDeviceToUpdateProgress, CommomToolbarBinding tlToolbar, TextView tvDeviceToUpdateProgress, TextView tvDeviceToUpdateTips, TextView tvDeviceToUpdateTitle, TextView tvDeviceToUpdateTitleVersion, TextView tvDeviceToUpdateTitleVersionDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceToUpdate = btnDeviceToUpdate;
    this.pbDeviceToUpdateProgress = pbDeviceToUpdateProgress;
    this.tlToolbar = tlToolbar;
    this.tvDeviceToUpdateProgress = tvDeviceToUpdateProgress;
    this.tvDeviceToUpdateTips = tvDeviceToUpdateTips;
    this.tvDeviceToUpdateTitle = tvDeviceToUpdateTitle;
    this.tvDeviceToUpdateTitleVersion = tvDeviceToUpdateTitleVersion;
    this.tvDeviceToUpdateTitleVersionDescript = tvDeviceToUpdateTitleVersionDescript;
  }

  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout resource with the default binding component. When attachToRoot is false,
    // root only supplies layout parameters and the returned view stays detached.
    return ViewDataBinding.<SettingActivityFirmwareVersonBinding>inflateInternal(inflater, R.layout.setting_activity_firmware_verson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root view to the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static SettingActivityFirmwareVersonBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type, so
    // the view must come from this layout.
    return (SettingActivityFirmwareVersonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_activity_firmware_verson);
  }
}
