/*
 * Gives typed access to the views of the setting_new_activity_firmware_upgrade layout: an upgrade
 * button, a progress bar, five ConstraintLayout sections including the parent view, version,
 * progress and update-content texts, and the included toolbar's binding. An instance comes from
 * inflating the layout or from binding a view already inflated from it. A subclass supplies all
 * fifteen references once, through the constructor, so each field is ready when inflate or bind
 * returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Firmware check and upgrade with progress (ABSettingNewFirmwareUpdateDeviceActivity).
 */
public abstract class SettingNewActivityFirmwareUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirmwareUpgrade;

  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final ConstraintLayout clFirmwareIsNew;

  @NonNull
  public final ConstraintLayout clFoudNewFirmwareVersion;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clStartFirmwareUpgrade;

  @NonNull
  public final ConstraintLayout clUpdateContent;

  /**
   * This is the toolbar include's own binding; its views are reached through this object, not
   * directly from this class.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvIsNewVersion;

  @NonNull
  public final TextView tvNewFirmwareVersion;

  @NonNull
  public final TextView tvNowFirmwareVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateContent1;

  /**
   * Assigns each argument to the field of the same name. Swapping two arguments of the same type,
   * such as two ConstraintLayouts or two TextViews, would compile but wire the wrong views.
   * _localFieldCount goes to the base class as the number of observed sub-objects.
   */
  protected SettingNewActivityFirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFirmwareUpgrade, ProgressBar circleProgress, ConstraintLayout clFirmwareIsNew, ConstraintLayout clFoudNewFirmwareVersion, ConstraintLayout clParentView, ConstraintLayout clStartFirmwareUpgrade, ConstraintLayout clUpdateContent, CommomToolbarBinding tlToolbar, TextView tvFirmwareVersion, TextView tvIsNewVersion, TextView tvNewFirmwareVersion, TextView tvNowFirmwareVersion, TextView tvProgress, TextView tvUpdateContent, TextView tvUpdateContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirmwareUpgrade = btnFirmwareUpgrade;
    this.circleProgress = circleProgress;
    this.clFirmwareIsNew = clFirmwareIsNew;
    this.clFoudNewFirmwareVersion = clFoudNewFirmwareVersion;
    this.clParentView = clParentView;
    this.clStartFirmwareUpgrade = clStartFirmwareUpgrade;
    this.clUpdateContent = clUpdateContent;
    this.tlToolbar = tlToolbar;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvIsNewVersion = tvIsNewVersion;
    this.tvNewFirmwareVersion = tvNewFirmwareVersion;
    this.tvNowFirmwareVersion = tvNowFirmwareVersion;
    this.tvProgress = tvProgress;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateContent1 = tvUpdateContent1;
  }

  @NonNull
  public static SettingNewActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates setting_new_activity_firmware_upgrade with the default binding component.
    // attachToRoot chooses whether root receives the view or only lends it layout parameters.
    return ViewDataBinding.<SettingNewActivityFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.setting_new_activity_firmware_upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingNewActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static SettingNewActivityFirmwareUpgradeBinding bind(@NonNull View view) {
    // Looks up the binding by this layout's id and casts it, so the view passed in must have been
    // inflated from this layout.
    return (SettingNewActivityFirmwareUpgradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_new_activity_firmware_upgrade);
  }
}
