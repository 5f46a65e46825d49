/*
 * Abstract data-binding type for main_fragment_no_device that exposes two AppCompatImageView
 * fields, ivMainAddBig and ivMainAddButton. Its factories inflate the layout or wrap an inflated
 * root through the data-binding runtime and the default DataBindingComponent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.main.R;

/**
 * Data-binding base for main_fragment_no_device: the empty state of the device tab with its two "add device" buttons.
 */
public abstract class MainFragmentNoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMainAddBig;

  @NonNull
  public final AppCompatImageView ivMainAddButton;

  /**
   * Both views share a type, so a subclass that swaps the two arguments still compiles but binds
   * each field to the other view.
   */
  protected MainFragmentNoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMainAddBig, AppCompatImageView ivMainAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainAddBig = ivMainAddBig;
    this.ivMainAddButton = ivMainAddButton;
  }

  @NonNull
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater requires a non-null root.
    return ViewDataBinding.<MainFragmentNoDeviceBinding>inflateInternal(inflater, R.layout.main_fragment_no_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  public static MainFragmentNoDeviceBinding bind(@NonNull View view) {
    // Expects the root of a main_fragment_no_device inflation.
    return (MainFragmentNoDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_no_device);
  }
}
