/*
 * Declares the ten lookup targets of cloud_pay_result_activity, the included toolbar among them,
 * as public final fields. It also provides static factories that inflate or bind the layout. A
 * subclass fills the fields through the protected constructor, and callers present a result by
 * setting the icon, texts and visibilities on them. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.cloud_pay_result_activity.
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
 * Base binding for cloud_pay_result_activity: the toolbar, the result icon and text, the product group and the two buttons.
 */
public abstract class CloudPayResultActivityBinding extends ViewDataBinding {
  /**
   * A plain TextView, while the other button is an ABThemeButton, so each is driven through its
   * own type.
   */
  @NonNull
  public final android.widget.TextView btnPayFailed;

  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnPaySuccessfull;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views show or hide together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gProductInfo;

  @NonNull
  public final android.widget.ImageView ivPayResultIcon;

  /**
   * A TextView, so it takes text rather than an image.
   */
  @NonNull
  public final android.widget.TextView ivPayResultStatus;

  /**
   * Nested toolbar binding; its views are reached through its fields, and its root through
   * getRoot().
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvPayResultProductDetail;

  @NonNull
  public final android.widget.TextView tvPayResultProductErrorTips;

  @NonNull
  public final android.widget.TextView tvPayResultProductPrice;

  @NonNull
  public final android.widget.TextView tvPayResultProductType;

  /**
   * Parameters follow field-name order, so a subclass must pass each mapped slot in this position.
   */
  protected CloudPayResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPayFailed,
      com.ixretro.core.widget.ABThemeButton btnPaySuccessfull,
      androidx.constraintlayout.widget.Group gProductInfo,
      android.widget.ImageView ivPayResultIcon,
      android.widget.TextView ivPayResultStatus,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvPayResultProductDetail,
      android.widget.TextView tvPayResultProductErrorTips,
      android.widget.TextView tvPayResultProductPrice,
      android.widget.TextView tvPayResultProductType) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFailed = btnPayFailed;
    this.btnPaySuccessfull = btnPaySuccessfull;
    this.gProductInfo = gProductInfo;
    this.ivPayResultIcon = ivPayResultIcon;
    this.ivPayResultStatus = ivPayResultStatus;
    this.tlToolbar = tlToolbar;
    this.tvPayResultProductDetail = tvPayResultProductDetail;
    this.tvPayResultProductErrorTips = tvPayResultProductErrorTips;
    this.tvPayResultProductPrice = tvPayResultProductPrice;
    this.tvPayResultProductType = tvPayResultProductType;
  }

  @NonNull
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cloud_pay_result_activity and returns its binding as this type.
    return ViewDataBinding.<CloudPayResultActivityBinding>inflateInternal(inflater, R.layout.cloud_pay_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudPayResultActivityBinding>inflateInternal(inflater, R.layout.cloud_pay_result_activity, null, false, component);
  }

  public static CloudPayResultActivityBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPayResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated cloud_pay_result_activity.
    return (CloudPayResultActivityBinding)bind(component, view, R.layout.cloud_pay_result_activity);
  }
}
