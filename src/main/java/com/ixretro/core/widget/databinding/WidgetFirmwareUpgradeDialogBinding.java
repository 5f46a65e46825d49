/*
 * Declares the views of the firmware upgrade dialog, two buttons, a close image and three text
 * views, as public final fields. It also supplies static factories that inflate the layout or
 * attach to a view inflated from it. Each overload without a component argument takes the default
 * component from DataBindingUtil and forwards to a deprecated overload, which hands this layout's
 * resource id to ViewDataBinding. The fields are set once, in the protected constructor, from
 * views a subclass has already found.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Base binding for widget_firmware_upgrade_dialog: the views with ids, as fields named after them.
 */
public abstract class WidgetFirmwareUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNextUpdate;

  @NonNull
  public final android.widget.Button btnNowUpdate;

  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final android.widget.TextView tvNewFirmwareUpgrade;

  @NonNull
  public final android.widget.TextView tvOldFirmwareUpgrade;

  @NonNull
  public final android.widget.TextView tvUpdateContent;

  /**
   * Parameters follow alphabetical field order, so btnNextUpdate comes before btnNowUpdate.
   * Swapping two same-typed arguments would compile but bind the wrong view.
   */
  protected WidgetFirmwareUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextUpdate,
      android.widget.Button btnNowUpdate,
      android.widget.ImageView ivCloseDialog,
      android.widget.TextView tvNewFirmwareUpgrade,
      android.widget.TextView tvOldFirmwareUpgrade,
      android.widget.TextView tvUpdateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextUpdate = btnNextUpdate;
    this.btnNowUpdate = btnNowUpdate;
    this.ivCloseDialog = ivCloseDialog;
    this.tvNewFirmwareUpgrade = tvNewFirmwareUpgrade;
    this.tvOldFirmwareUpgrade = tvOldFirmwareUpgrade;
    this.tvUpdateContent = tvUpdateContent;
  }

  @NonNull
  public static WidgetFirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged. When attachToRoot is false, a non-null root only
    // contributes layout parameters.
    return ViewDataBinding.<WidgetFirmwareUpgradeDialogBinding>inflateInternal(inflater, R.layout.widget_firmware_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFirmwareUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<WidgetFirmwareUpgradeDialogBinding>inflateInternal(inflater, R.layout.widget_firmware_upgrade_dialog, null, false, component);
  }

  public static WidgetFirmwareUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFirmwareUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, because the result is cast to this binding
    // type.
    return (WidgetFirmwareUpgradeDialogBinding) bind(component, view, R.layout.widget_firmware_upgrade_dialog);
  }
}
