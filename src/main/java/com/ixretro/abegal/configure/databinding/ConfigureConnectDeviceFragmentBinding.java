/*
 * Declares the typed view fields for the connect-device fragment layout and the static factories
 * that create its binding. Each inflate overload ends in inflateInternal with
 * R.layout.configure_connect_device_fragment, and bind casts the binding the superclass finds for
 * an existing view. A concrete subclass supplies the views, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureConnectDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivConnectDevice;

  @NonNull
  public final ProgressBar proConnectionDeviceProgress;

  @NonNull
  public final TextView tvConnectionDeviceProgress;

  @NonNull
  public final TextView tvConnectionKeep;

  @NonNull
  public final TextView tvConnectionWrite;

  @NonNull
  public final TextView tvConnectioning;

  @NonNull
  public final TextView tvSixSecTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view fields are assigned once here and never change.
   */
  protected ConfigureConnectDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivConnectDevice,
      ProgressBar proConnectionDeviceProgress, TextView tvConnectionDeviceProgress,
      TextView tvConnectionKeep, TextView tvConnectionWrite, TextView tvConnectioning,
      TextView tvSixSecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectDevice = ivConnectDevice;
    this.proConnectionDeviceProgress = proConnectionDeviceProgress;
    this.tvConnectionDeviceProgress = tvConnectionDeviceProgress;
    this.tvConnectionKeep = tvConnectionKeep;
    this.tvConnectionWrite = tvConnectionWrite;
    this.tvConnectioning = tvConnectioning;
    this.tvSixSecTitle = tvSixSecTitle;
  }

  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the data binding library maps to this layout id,
    // typed by the generic argument.
    return ViewDataBinding.<ConfigureConnectDeviceFragmentBinding>inflateInternal(inflater, R.layout.configure_connect_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component, giving an unattached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not added to any container.
    return ViewDataBinding.<ConfigureConnectDeviceFragmentBinding>inflateInternal(inflater, R.layout.configure_connect_device_fragment, null, false, component);
  }

  public static ConfigureConnectDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureConnectDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id on the given view; the cast
    // assumes that view was inflated from this layout.
    return (ConfigureConnectDeviceFragmentBinding)bind(component, view, R.layout.configure_connect_device_fragment);
  }
}
