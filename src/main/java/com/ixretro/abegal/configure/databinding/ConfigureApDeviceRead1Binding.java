/*
 * Gives typed access to the views of the configure_ap_device_read1 layout: a button, a root
 * ConstraintLayout, two TextViews and the binding of an included toolbar layout. The static
 * factories inflate or bind through ViewDataBinding with the default binding component. The
 * concrete binding then assigns the final fields once, through the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * The views of configure_ap_device_read1.
 */
public abstract class ConfigureApDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so its views are reached
   * through this object.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvConnectWifiName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order, so the subclass must cast each slot to
   * the matching position.
   */
  protected ConfigureApDeviceRead1Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConnectWifi, ConstraintLayout clParentView, CommomToolbarBinding tlToolbar, TextView tvConnectWifiName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectWifi = btnConnectWifi;
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    this.tvConnectWifiName = tvConnectWifiName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false, as the one-argument overload passes, yields a tree that
    // is not attached to any parent.
    return ViewDataBinding.<ConfigureApDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_read1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureApDeviceRead1Binding bind(@NonNull View view) {
    // view must be the root of an inflated configure_ap_device_read1 tree for the cast to hold.
    return (ConfigureApDeviceRead1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.configure_ap_device_read1);
  }
}
