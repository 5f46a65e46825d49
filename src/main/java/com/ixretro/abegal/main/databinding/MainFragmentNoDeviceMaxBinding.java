/*
 * Abstract data-binding type for main_fragment_no_device_max. It has the same two
 * AppCompatImageView fields as main_fragment_no_device, ivMainAddBig and ivMainAddButton. Its
 * factories inflate this layout or wrap one of its roots through the data-binding runtime with the
 * default DataBindingComponent.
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
 * Data-binding base for main_fragment_no_device_max: the large (agedness) empty state of the device tab.
 */
public abstract class MainFragmentNoDeviceMaxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMainAddBig;

  @NonNull
  public final AppCompatImageView ivMainAddButton;

  /**
   * Fields are assigned in parameter order, and because both are the same type, the compiler does
   * not catch swapped arguments.
   */
  protected MainFragmentNoDeviceMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMainAddBig, AppCompatImageView ivMainAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainAddBig = ivMainAddBig;
    this.ivMainAddButton = ivMainAddButton;
  }

  @NonNull
  public static MainFragmentNoDeviceMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainFragmentNoDeviceMaxBinding>inflateInternal(inflater, R.layout.main_fragment_no_device_max, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentNoDeviceMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static MainFragmentNoDeviceMaxBinding bind(@NonNull View view) {
    // Expects a root inflated from main_fragment_no_device_max, because a root from
    // main_fragment_no_device belongs to a different layout id.
    return (MainFragmentNoDeviceMaxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_no_device_max);
  }
}
