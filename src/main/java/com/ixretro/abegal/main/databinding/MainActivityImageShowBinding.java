/*
 * Abstract data-binding type for main_activity_image_show holding three views: ivShow, ivShowGif
 * and the RelativeLayout rlGsmhBg. Its inflate and bind factories come in pairs. One form uses the
 * default DataBindingComponent and a deprecated form takes the component as a plain Object. The
 * non-deprecated forms forward to the deprecated ones, which call the data-binding runtime with
 * R.layout.main_activity_image_show, and a concrete subclass supplies the views through the
 * protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.main.R;

/**
 * Binding of main_activity_image_show, an event's big picture (or its moving preview).
 */
public abstract class MainActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivShowGif;

  @NonNull
  public final RelativeLayout rlGsmhBg;

  /**
   * A subclass passes the views in this order. The two ImageView arguments share a type, so
   * swapping them still compiles but binds each field to the other view.
   */
  protected MainActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, ImageView ivShowGif, RelativeLayout rlGsmhBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.ivShowGif = ivShowGif;
    this.rlGsmhBg = rlGsmhBg;
  }

  @NonNull
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityImageShowBinding>inflateInternal(inflater, R.layout.main_activity_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityImageShowBinding>inflateInternal(inflater, R.layout.main_activity_image_show, null, false, component);
  }

  public static MainActivityImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result, so the view should be the root of a main_activity_image_show
    // inflation.
    return (MainActivityImageShowBinding)bind(component, view, R.layout.main_activity_image_show);
  }
}
