/*
 * Declares the views of cloud_bind_manage_service as public final fields, together with the static
 * factories that produce the binding. A subclass fills every field from its mapped slots through
 * the protected constructor, so callers reach the views as fields instead of calling findViewById.
 * Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). It then falls through to the deprecated overload that
 * does the work.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Base binding for cloud_bind_manage_service: the toolbar, the bound and not yet effective plan lists and their empty states.
 */
public abstract class CloudBindManageServiceBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final android.widget.TextView btnBuyPack;

  @NonNull
  public final android.widget.LinearLayout llNoBind;

  @NonNull
  public final android.widget.LinearLayout llNoUnbind;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvBind;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvUnbind;

  /**
   * A nested binding rather than a View: the toolbar's views are reached through its own fields,
   * and its root through getRoot().
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvTitleBind;

  @NonNull
  public final android.widget.TextView tvTitleUnbind;

  /**
   * Arguments arrive in field-name order, not slot order, so a subclass must pass each mapped view
   * in this position.
   */
  protected CloudBindManageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBuyPack,
      android.widget.LinearLayout llNoBind,
      android.widget.LinearLayout llNoUnbind,
      androidx.recyclerview.widget.RecyclerView rcvBind,
      androidx.recyclerview.widget.RecyclerView rcvUnbind,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvTitleBind,
      android.widget.TextView tvTitleUnbind) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPack = btnBuyPack;
    this.llNoBind = llNoBind;
    this.llNoUnbind = llNoUnbind;
    this.rcvBind = rcvBind;
    this.rcvUnbind = rcvUnbind;
    this.tlToolbar = tlToolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvTitleBind = tvTitleBind;
    this.tvTitleUnbind = tvTitleUnbind;
  }

  @NonNull
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params when given; attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cloud_bind_manage_service and returns its binding as this type.
    return ViewDataBinding.<CloudBindManageServiceBinding>inflateInternal(inflater, R.layout.cloud_bind_manage_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudBindManageServiceBinding>inflateInternal(inflater, R.layout.cloud_bind_manage_service, null, false, component);
  }

  public static CloudBindManageServiceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudBindManageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated cloud_bind_manage_service layout.
    return (CloudBindManageServiceBinding)bind(component, view, R.layout.cloud_bind_manage_service);
  }
}
