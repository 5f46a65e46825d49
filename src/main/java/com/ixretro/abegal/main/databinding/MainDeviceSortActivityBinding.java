/*
 * Exposes the views of the main_device_sort_activity layout as five typed, non-null fields, with
 * the usual static inflate and bind factories. One field is the binding of an included toolbar
 * layout rather than a view. Inflating calls go through ViewDataBinding.inflateInternal with this
 * layout id, and binding wraps an existing tree. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainDeviceSortActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivDeviceHistoryNo;

  @NonNull
  public final RecyclerView rvDeviceSort;

  /**
   * The included toolbar's own binding from the common module. Its views are reached as fields of
   * this object, not as direct fields of this class.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvDeviceHistoryNo;

  /**
   * Subclasses supply each view in parameter order, and the final fields cannot be reassigned
   * afterwards, so the order must match the subclass exactly.
   */
  protected MainDeviceSortActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentView, AppCompatImageView ivDeviceHistoryNo,
      RecyclerView rvDeviceSort, CommomToolbarBinding tlToolbar, TextView tvDeviceHistoryNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivDeviceHistoryNo = ivDeviceHistoryNo;
    this.rvDeviceSort = rvDeviceSort;
    this.tlToolbar = tlToolbar;
    this.tvDeviceHistoryNo = tvDeviceHistoryNo;
  }

  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the new tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end here; only parent, attach flag and component differ.
    return ViewDataBinding.<MainDeviceSortActivityBinding>inflateInternal(inflater, R.layout.main_device_sort_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDeviceSortActivityBinding>inflateInternal(inflater, R.layout.main_device_sort_activity, null, false, component);
  }

  public static MainDeviceSortActivityBinding bind(@NonNull View view) {
    // For a tree already inflated from main_device_sort_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceSortActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the library; the cast assumes the result is this
    // type.
    return (MainDeviceSortActivityBinding)bind(component, view, R.layout.main_device_sort_activity);
  }
}
