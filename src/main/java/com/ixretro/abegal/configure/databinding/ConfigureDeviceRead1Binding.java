/*
 * Exposes the nine views of the configure_device_read1 layout as public final fields, among them a
 * radar widget, two RecyclerViews and four TextViews. It also provides static inflate and bind
 * factories. Each factory returns an instance whose constructor has assigned every field from
 * arguments supplied by a subclass. The inflate overloads create views from
 * R.layout.configure_device_read1, and bind takes an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABRadarView;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final ABRadarView abRadarView;

  @NonNull
  public final ABThemeButton btnRead1Next;

  @NonNull
  public final ImageView ivRadarScan;

  /**
   * recyclerviewEquipment and recyclerviewScan share a type, so only the argument order in the
   * constructor keeps them apart.
   */
  @NonNull
  public final RecyclerView recyclerviewEquipment;

  @NonNull
  public final RecyclerView recyclerviewScan;

  @NonNull
  public final TextView tvConfigureTips;

  @NonNull
  public final TextView tvFirstSecTitle;

  @NonNull
  public final TextView tvManuallyAddingADevice;

  @NonNull
  public final TextView tvScanTips;

  /**
   * Nine view arguments follow _localFieldCount. The two RecyclerView parameters have the same
   * type, and so do the four TextView parameters, so type checking cannot catch a swapped order.
   */
  protected ConfigureDeviceRead1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ABRadarView abRadarView, ABThemeButton btnRead1Next,
      ImageView ivRadarScan, RecyclerView recyclerviewEquipment, RecyclerView recyclerviewScan,
      TextView tvConfigureTips, TextView tvFirstSecTitle, TextView tvManuallyAddingADevice,
      TextView tvScanTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abRadarView = abRadarView;
    this.btnRead1Next = btnRead1Next;
    this.ivRadarScan = ivRadarScan;
    this.recyclerviewEquipment = recyclerviewEquipment;
    this.recyclerviewScan = recyclerviewScan;
    this.tvConfigureTips = tvConfigureTips;
    this.tvFirstSecTitle = tvFirstSecTitle;
    this.tvManuallyAddingADevice = tvManuallyAddingADevice;
    this.tvScanTips = tvScanTips;
  }

  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ConfigureDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_device_read1, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_device_read1, null, false, component);
  }

  @NonNull
  public static ConfigureDeviceRead1Binding bind(@NonNull View view) {
    // The default component is read once per call and passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under R.layout.configure_device_read1, cast to this class.
    return (ConfigureDeviceRead1Binding)bind(component, view, R.layout.configure_device_read1);
  }
}
