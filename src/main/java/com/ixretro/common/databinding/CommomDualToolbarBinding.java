/*
 * Gives typed access to the two views of the commom_dual_toolbar layout. Every inflate and bind
 * overload ends in a ViewDataBinding call that carries the layout id and a binding component. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the inflate forms
 * without a parent inflate with a null root and do not attach.
 */
package com.ixretro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.ixretro.common.R;

/**
 * Base binding for commom_dual_toolbar: the title bar of the two-camera pages: the Toolbar root and its title. The fields follow the binding compiler's order (by name).
 */
public abstract class CommomDualToolbarBinding extends ViewDataBinding {
  /**
   * The root Toolbar, set once by the constructor.
   */
  @NonNull
  public final Toolbar tlToolbarDual;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Called by the concrete binding once it has found both views. The root and the local field
   * count go on to ViewDataBinding.
   */
  protected CommomDualToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tlToolbarDual, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbarDual = tlToolbarDual;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static CommomDualToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_dual_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommomDualToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. Whether the result is added to root follows
    // attachToRoot.
    return ViewDataBinding.<CommomDualToolbarBinding>inflateInternal(inflater, R.layout.commom_dual_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommomDualToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.commom_dual_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommomDualToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so no parent layout parameters apply and
    // nothing is attached.
    return ViewDataBinding.<CommomDualToolbarBinding>inflateInternal(inflater, R.layout.commom_dual_toolbar, null, false, component);
  }

  @NonNull
  public static CommomDualToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommomDualToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (CommomDualToolbarBinding)bind(component, view, R.layout.commom_dual_toolbar);
  }
}
