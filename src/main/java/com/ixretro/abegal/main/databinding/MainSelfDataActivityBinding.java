/*
 * Declares the typed view fields of the main_self_data_activity data-binding layout and the static
 * entry points that create a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The class is abstract:
 * MainSelfDataActivityBindingImpl in this package extends it and passes the looked-up views to the
 * protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class MainSelfDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnSelfDataOutLogin;

  @NonNull
  public final Guideline glTest;

  @NonNull
  public final AppCompatImageView ivScanQr;

  @NonNull
  public final AppCompatImageView ivSelfDataClose;

  @NonNull
  public final ImageView ivSelfDataCloud;

  @NonNull
  public final AppCompatImageView ivSelfDataFaceImage;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlResetLoginPassword;

  @NonNull
  public final TextView tvSelfDataNikeName;

  @NonNull
  public final View vSelfDataHeader;

  protected MainSelfDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnSelfDataOutLogin, Guideline glTest, AppCompatImageView ivScanQr,
      AppCompatImageView ivSelfDataClose, ImageView ivSelfDataCloud,
      AppCompatImageView ivSelfDataFaceImage, RelativeLayout rlLoginOut,
      RelativeLayout rlResetLoginPassword, TextView tvSelfDataNikeName, View vSelfDataHeader) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelfDataOutLogin = btnSelfDataOutLogin;
    this.glTest = glTest;
    this.ivScanQr = ivScanQr;
    this.ivSelfDataClose = ivSelfDataClose;
    this.ivSelfDataCloud = ivSelfDataCloud;
    this.ivSelfDataFaceImage = ivSelfDataFaceImage;
    this.rlLoginOut = rlLoginOut;
    this.rlResetLoginPassword = rlResetLoginPassword;
    this.tvSelfDataNikeName = tvSelfDataNikeName;
    this.vSelfDataHeader = vSelfDataHeader;
  }

  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, the same one the other overloads without
    // a component use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSelfDataActivityBinding>inflateInternal(inflater, R.layout.main_self_data_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<MainSelfDataActivityBinding>inflateInternal(inflater, R.layout.main_self_data_activity, null, false, component);
  }

  @NonNull
  public static MainSelfDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSelfDataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a
    // MainSelfDataActivityBinding; a binding of any other type would fail here with
    // ClassCastException.
    return (MainSelfDataActivityBinding)bind(component, view, R.layout.main_self_data_activity);
  }
}
