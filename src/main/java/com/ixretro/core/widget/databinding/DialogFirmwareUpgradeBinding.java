/*
 * Exposes the five views with ids in dialog_firmware_upgrade as public final fields: a confirm
 * button, a close icon, an icon image, a content text and a title text. It also offers static
 * methods to inflate or bind that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_firmware_upgrade, and every bind overload
 * reaches the base bind helper with the same id. Overloads lacking a component use
 * DataBindingUtil's default one.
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
 * Base binding for dialog_firmware_upgrade: the views with ids, as fields named after them.
 */
public abstract class DialogFirmwareUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTipsConfirm;

  @NonNull
  public final android.widget.ImageView ivTipsClose;

  @NonNull
  public final android.widget.ImageView ivTipsIcon;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.TextView tvTipsTitle;

  /**
   * The two ImageViews and the two TextViews each share a type, so passing ivTipsClose and
   * ivTipsIcon, or tvTipsContent and tvTipsTitle, in swapped order would compile and store the
   * wrong views.
   */
  protected DialogFirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTipsConfirm,
      android.widget.ImageView ivTipsClose,
      android.widget.ImageView ivTipsIcon,
      android.widget.TextView tvTipsContent,
      android.widget.TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsConfirm = btnTipsConfirm;
    this.ivTipsClose = ivTipsClose;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // True adds the layout to root; false uses root for layout parameters alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.dialog_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.dialog_firmware_upgrade, null, false, component);
  }

  public static DialogFirmwareUpgradeBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_firmware_upgrade layout for the lookup by that id to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component over first, as the base helper expects, then casts the result to this
    // type.
    return (DialogFirmwareUpgradeBinding) bind(component, view, R.layout.dialog_firmware_upgrade);
  }
}
