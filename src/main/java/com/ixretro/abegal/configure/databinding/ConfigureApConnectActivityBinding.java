/*
 * Exposes the views of the configure_ap_connect_activity layout. Its toolbar is an included layout
 * from the common module, so it appears as its own CommomGrayToolbarBinding rather than a plain
 * view. Every inflate and bind overload resolves to ViewDataBinding with this layout id, and the
 * subclass constructor supplies the four fields.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomGrayToolbarBinding;

public abstract class ConfigureApConnectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtom;

  @NonNull
  public final AppCompatImageView ivApConfigureGif;

  @NonNull
  public final ConstraintLayout llApConfigureParent;

  /**
   * A nested binding, not a View; its views are reached through it, and its bindings are flushed
   * together with this one's.
   */
  @NonNull
  public final CommomGrayToolbarBinding tlToolbar;

  protected ConfigureApConnectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtom, AppCompatImageView ivApConfigureGif,
      ConstraintLayout llApConfigureParent, CommomGrayToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtom = clButtom;
    this.ivApConfigureGif = ivApConfigureGif;
    this.llApConfigureParent = llApConfigureParent;
    this.tlToolbar = tlToolbar;
  }

  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root, and the
    // call still returns this binding.
    return ViewDataBinding.<ConfigureApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_ap_connect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and must be added by
    // the caller.
    return ViewDataBinding.<ConfigureApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_ap_connect_activity, null, false, component);
  }

  public static ConfigureApConnectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApConnectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (ConfigureApConnectActivityBinding)bind(component, view, R.layout.configure_ap_connect_activity);
  }
}
