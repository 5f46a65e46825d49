/*
 * Holds typed references to the views of the configure_4g_ap_connect_activity layout for code that
 * drives that screen. Every public inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The binding object created
 * there passes each view into the protected constructor, which fills the final fields once. No
 * data variables are declared, so the class only gives view access.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class Configure4gApConnectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtom;

  @NonNull
  public final AppCompatImageView ivApConfigureGif;

  /**
   * This is the layout's root view; the subclass constructor passes slot 0, the root, into this
   * field.
   */
  @NonNull
  public final ConstraintLayout llApConfigureParent;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final AppCompatTextView tvToolbarClose;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; for this layout
   * the subclass passes 0.
   */
  protected Configure4gApConnectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtom, AppCompatImageView ivApConfigureGif,
      ConstraintLayout llApConfigureParent, Toolbar tlToolbar, AppCompatTextView tvToolbarClose,
      TextView tvToolbarRight, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtom = clButtom;
    this.ivApConfigureGif = ivApConfigureGif;
    this.llApConfigureParent = llApConfigureParent;
    this.tlToolbar = tlToolbar;
    this.tvToolbarClose = tvToolbarClose;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Uses the application-wide default DataBindingComponent; attachToRoot behaves as in
   * LayoutInflater, adding the inflated root to root only when true.
   */
  @NonNull
  public static Configure4gApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Configure4gApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Configure4gApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_4g_ap_connect_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static Configure4gApConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Configure4gApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Configure4gApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_4g_ap_connect_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static Configure4gApConnectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Configure4gApConnectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Configure4gApConnectActivityBinding)bind(component, view, R.layout.configure_4g_ap_connect_activity);
  }
}
