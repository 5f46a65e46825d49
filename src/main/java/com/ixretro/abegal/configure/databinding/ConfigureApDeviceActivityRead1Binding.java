/*
 * Exposes the views of the configure_ap_device_activity_read1 layout as typed final fields,
 * including the included common toolbar as a nested CommomToolbarBinding. The public inflate and
 * bind overloads all end in ViewDataBinding with this one layout id. The object returned has its
 * fields supplied through the protected constructor. Code that drives the screen reads views such
 * as btnConnectWifi and tvConnectWifiName from here instead of looking them up by id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureApDeviceActivityRead1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivView1;

  /**
   * A nested binding for the included toolbar rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvConnectWifiName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWireless;

  /**
   * Arguments arrive in alphabetical field order and are stored as given; no argument is checked
   * for null here.
   */
  protected ConfigureApDeviceActivityRead1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnectWifi, ConstraintLayout clParentView,
      AppCompatImageView ivView1, CommomToolbarBinding tlToolbar, TextView tvConnectWifiName,
      TextView tvDescription, TextView tvTitle, TextView tvWireless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectWifi = btnConnectWifi;
    this.clParentView = clParentView;
    this.ivView1 = ivView1;
    this.tlToolbar = tlToolbar;
    this.tvConnectWifiName = tvConnectWifiName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvWireless = tvWireless;
  }

  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; when attachToRoot is true the inflated root is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureApDeviceActivityRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read1, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and parent layout params are not
    // applied.
    return ViewDataBinding.<ConfigureApDeviceActivityRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read1, null, false, component);
  }

  public static ConfigureApDeviceActivityRead1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApDeviceActivityRead1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this binding type.
    return (ConfigureApDeviceActivityRead1Binding)bind(component, view, R.layout.configure_ap_device_activity_read1);
  }
}
