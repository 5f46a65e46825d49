/*
 * Declares typed view references for the configure_device_faild_fragment layout and the static
 * ways to obtain them. The inflate overloads build a new view tree from that layout, while bind
 * wraps a view tree that already exists. Both paths end in a subclass instance whose constructor
 * fills the six final fields. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceFaildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnDeviceReadd;

  @NonNull
  public final ImageView ivAddFaild;

  @NonNull
  public final TextView tvBackToMain;

  @NonNull
  public final TextView tvDeviceFailTips;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvMoreReasonsForFailure;

  /**
   * The subclass constructor must pass views in this parameter order, because each one is stored
   * as given with no checks; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ConfigureDeviceFaildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnDeviceReadd, ImageView ivAddFaild,
      TextView tvBackToMain, TextView tvDeviceFailTips, TextView tvErrorContent,
      TextView tvMoreReasonsForFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceReadd = btnDeviceReadd;
    this.ivAddFaild = ivAddFaild;
    this.tvBackToMain = tvBackToMain;
    this.tvDeviceFailTips = tvDeviceFailTips;
    this.tvErrorContent = tvErrorContent;
    this.tvMoreReasonsForFailure = tvMoreReasonsForFailure;
  }

  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ConfigureDeviceFaildFragmentBinding>inflateInternal(inflater, R.layout.configure_device_faild_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ConfigureDeviceFaildFragmentBinding>inflateInternal(inflater, R.layout.configure_device_faild_fragment, null, false, component);
  }

  @NonNull
  public static ConfigureDeviceFaildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceFaildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for view under this layout id to this type.
    return (ConfigureDeviceFaildFragmentBinding)bind(component, view, R.layout.configure_device_faild_fragment);
  }
}
