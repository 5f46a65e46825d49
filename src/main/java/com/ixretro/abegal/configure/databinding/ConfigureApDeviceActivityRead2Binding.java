/*
 * Gives typed access to the views of the configure_ap_device_activity_read2 layout: a root
 * ConstraintLayout, a progress widget, a progress TextView and the binding of an included toolbar
 * layout. The static inflate and bind methods go through ViewDataBinding with the default binding
 * component. The concrete binding returned there fills the final fields once, through the
 * protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.widget.ABConfProgressView;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * The views of configure_ap_device_activity_read2.
 */
public abstract class ConfigureApDeviceActivityRead2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ABConfProgressView progressView;

  /**
   * Holds the binding of the included toolbar layout, not a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvProgress;

  protected ConfigureApDeviceActivityRead2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentView, ABConfProgressView progressView, CommomToolbarBinding tlToolbar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.progressView = progressView;
    this.tlToolbar = tlToolbar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, as the one-argument overload passes, the returned
    // tree is not attached to any parent.
    return ViewDataBinding.<ConfigureApDeviceActivityRead2Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureApDeviceActivityRead2Binding bind(@NonNull View view) {
    // The cast succeeds only when view is the root of an inflated
    // configure_ap_device_activity_read2 tree.
    return (ConfigureApDeviceActivityRead2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.configure_ap_device_activity_read2);
  }
}
