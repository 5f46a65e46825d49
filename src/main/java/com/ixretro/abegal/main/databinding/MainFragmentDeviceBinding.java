/*
 * Holds typed references to the three views with ids in the main_fragment_device layout: an
 * AppCompatImageView, a TabLayout and a CustomViewPager. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding, and the overloads without a component
 * argument forward DataBindingUtil's default component to the overloads that take one. A subclass
 * constructor supplies the views once; the fields are final afterwards.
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

import com.google.android.material.tabs.TabLayout;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.CustomViewPager;

public abstract class MainFragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeviceMore;

  @NonNull
  public final TabLayout tabDevice;

  @NonNull
  public final CustomViewPager vpDevice;

  /**
   * The subclass decides which inflated view goes into each parameter; the views are stored as
   * given, with no null check.
   */
  protected MainFragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeviceMore, TabLayout tabDevice, CustomViewPager vpDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceMore = ivDeviceMore;
    this.tabDevice = tabDevice;
    this.vpDevice = vpDevice;
  }

  @NonNull
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentDeviceBinding>inflateInternal(inflater, R.layout.main_fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentDeviceBinding>inflateInternal(inflater, R.layout.main_fragment_device, null, false, component);
  }

  public static MainFragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from main_fragment_device; a binding of another class
    // would fail the cast with ClassCastException.
    return (MainFragmentDeviceBinding)bind(component, view, R.layout.main_fragment_device);
  }
}
