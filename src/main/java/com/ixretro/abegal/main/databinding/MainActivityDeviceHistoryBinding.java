/*
 * Holds the device-history screen's root ConstraintLayout, the included toolbar's binding, a
 * RecyclerView, an ImageView and a TextView, and provides static inflate and bind entry points.
 * The convenience overloads add DataBindingUtil's default component and call the deprecated ones
 * that take a component explicitly. Those pass R.layout.main_activity_device_history to
 * ViewDataBinding, which builds the concrete subclass and fills these fields through the protected
 * constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Base binding for main_activity_device_history: the toolbar, the list of removed devices and the
 * empty state.
 */
public abstract class MainActivityDeviceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final android.widget.ImageView ivDeviceHistoryNo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeviceHistory;

  /**
   * This is a nested binding for the included toolbar layout rather than a View; the subclass
   * keeps its invalidation, pending state and lifecycle owner in step with this binding.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvDeviceHistoryNo;

  /**
   * Subclasses pass 1 as _localFieldCount for the one tracked field, the toolbar binding.
   * Parameters are in alphabetical order, not layout order.
   */
  protected MainActivityDeviceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clParentView,
      android.widget.ImageView ivDeviceHistoryNo,
      androidx.recyclerview.widget.RecyclerView rvDeviceHistory,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvDeviceHistoryNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivDeviceHistoryNo = ivDeviceHistoryNo;
    this.rvDeviceHistory = rvDeviceHistory;
    this.tlToolbar = tlToolbar;
    this.tvDeviceHistoryNo = tvDeviceHistoryNo;
  }

  @NonNull
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so it inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityDeviceHistoryBinding>inflateInternal(inflater, R.layout.main_activity_device_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityDeviceHistoryBinding>inflateInternal(inflater, R.layout.main_activity_device_history, null, false, component);
  }

  public static MainActivityDeviceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityDeviceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having come from main_activity_device_history, so that the built binding is
    // this layout's subclass.
    return (MainActivityDeviceHistoryBinding)bind(component, view, R.layout.main_activity_device_history);
  }
}
