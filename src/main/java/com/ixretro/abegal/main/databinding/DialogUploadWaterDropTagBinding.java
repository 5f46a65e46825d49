/*
 * Declares the data-binding holder for the dialog_upload_water_drop_tag layout: a button, an edit
 * text, two image views and a title. It is abstract. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id and an optional binding component. Every
 * bind overload goes through ViewDataBinding.bind and casts the result to this type. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class DialogUploadWaterDropTagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivSelfDataFaceImage;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the five child views already resolved. _localFieldCount goes to the
   * superclass, which uses it for its observed-field bookkeeping.
   */
  protected DialogUploadWaterDropTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, AppCompatEditText etName,
      AppCompatImageView ivSelfDataFaceImage, ImageView ivTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etName = etName;
    this.ivSelfDataFaceImage = ivSelfDataFaceImage;
    this.ivTip = ivTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadWaterDropTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so that callers need not pass one. The four-argument
    // overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadWaterDropTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // produce.
    return ViewDataBinding.<DialogUploadWaterDropTagBinding>inflateInternal(inflater, R.layout.dialog_upload_water_drop_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadWaterDropTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadWaterDropTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls with a null root and false, so no parent layout params are applied and the inflated
    // root is returned unattached.
    return ViewDataBinding.<DialogUploadWaterDropTagBinding>inflateInternal(inflater, R.layout.dialog_upload_water_drop_tag, null, false, component);
  }

  public static DialogUploadWaterDropTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadWaterDropTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a subclass of this type. Any
    // other result throws ClassCastException.
    return (DialogUploadWaterDropTagBinding)bind(component, view, R.layout.dialog_upload_water_drop_tag);
  }
}
