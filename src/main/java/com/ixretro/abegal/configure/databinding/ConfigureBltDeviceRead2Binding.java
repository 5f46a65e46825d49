/*
 * Gives typed, non-null access to the views of configure_blt_device_read2: a root and an inner
 * ConstraintLayout, an ABRadarView, an ImageView, a RecyclerView, three TextViews, and the
 * included toolbar's binding. Instances are made by the inflate overloads or by bind. All of them
 * pass R.layout.configure_blt_device_read2 to ViewDataBinding helpers, which create the concrete
 * subclass. That subclass casts the located views and hands them to the protected constructor,
 * which stores each one once in a final field. Only references are held: no adapter, layout
 * manager or text is set on any view here.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABRadarView;

public abstract class ConfigureBltDeviceRead2Binding extends ViewDataBinding {
  @NonNull
  public final ABRadarView abRadarView;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clRadar;

  @NonNull
  public final ImageView ivRadarScan;

  /**
   * Holds just the RecyclerView itself. Its adapter and layout manager must be supplied by the
   * code using this binding.
   */
  @NonNull
  public final RecyclerView recyclerviewScan;

  /**
   * Nested binding of the included toolbar. The subclass keeps it in step with this binding's
   * invalidation, pending checks and lifecycle owner.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvConfigureTips;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final TextView tvSearchQuery;

  /**
   * Argument order must match the subclass's cast list. The two ConstraintLayouts and the three
   * TextViews share types, so a swap would compile but store the wrong views.
   */
  protected ConfigureBltDeviceRead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ABRadarView abRadarView, ConstraintLayout clParentView, ConstraintLayout clRadar,
      ImageView ivRadarScan, RecyclerView recyclerviewScan, CommomToolbarBinding tlToolbar,
      TextView tvConfigureTips, TextView tvScanTips, TextView tvSearchQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abRadarView = abRadarView;
    this.clParentView = clParentView;
    this.clRadar = clRadar;
    this.ivRadarScan = ivRadarScan;
    this.recyclerviewScan = recyclerviewScan;
    this.tlToolbar = tlToolbar;
    this.tvConfigureTips = tvConfigureTips;
    this.tvScanTips = tvScanTips;
    this.tvSearchQuery = tvSearchQuery;
  }

  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the new tree is
    // added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ConfigureBltDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_blt_device_read2, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate a detached tree with no parent layout parameters.
    return ViewDataBinding.<ConfigureBltDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_blt_device_read2, null, false, component);
  }

  @NonNull
  public static ConfigureBltDeviceRead2Binding bind(@NonNull View view) {
    // Binds an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConfigureBltDeviceRead2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (ConfigureBltDeviceRead2Binding)bind(component, view, R.layout.configure_blt_device_read2);
  }
}
