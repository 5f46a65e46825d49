/*
 * Holds the views of the cloud_bind_device_activity layout for data binding: the device list, the
 * bind-success card, the included toolbar binding and a heading text. There are no variables, so
 * callers only inflate or bind it. Two kinds of factory are offered: the first kind inflates a new
 * view tree, the second wraps one that already exists. The overloads without a component argument
 * use DataBindingUtil's default component, and the @Deprecated overloads take an explicit one.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Base binding for cloud_bind_device_activity: the toolbar, the device list, the heading and the success card.
 */
public abstract class CloudBindDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bindRecyclerView;

  @NonNull
  public final androidx.cardview.widget.CardView cdBindDeviceSuccess;

  /**
   * The binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvBound;

  protected CloudBindDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bindRecyclerView,
      androidx.cardview.widget.CardView cdBindDeviceSuccess,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvBound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindRecyclerView = bindRecyclerView;
    this.cdBindDeviceSuccess = cdBindDeviceSuccess;
    this.tlToolbar = tlToolbar;
    this.tvBound = tvBound;
  }

  @NonNull
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to the binding that inflateInternal creates.
    return ViewDataBinding.<CloudBindDeviceActivityBinding>inflateInternal(inflater, R.layout.cloud_bind_device_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but with a null parent and not attached.
    return ViewDataBinding.<CloudBindDeviceActivityBinding>inflateInternal(inflater, R.layout.cloud_bind_device_activity, null, false, component);
  }

  public static CloudBindDeviceActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudBindDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (CloudBindDeviceActivityBinding)bind(component, view, R.layout.cloud_bind_device_activity);
  }
}
