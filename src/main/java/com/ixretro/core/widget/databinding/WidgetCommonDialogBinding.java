/*
 * Gives typed access to the seven id'd views of widget_common_dialog: the title, content, cancel
 * and sure text views, an error button, a LinearLayout holding the common buttons and a
 * ConstraintLayout, by inflating that layout or by wrapping a view from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.widget_common_dialog. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Base binding for widget_common_dialog: the views with ids, as fields named after them.
 */
public abstract class WidgetCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSureError;

  /**
   * Typed by the ConstraintLayout library, so that library must be on the classpath wherever this
   * binding is used.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOnTouchOutside;

  @NonNull
  public final android.widget.LinearLayout llCommonBtn;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected WidgetCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSureError,
      androidx.constraintlayout.widget.ConstraintLayout clOnTouchOutside,
      android.widget.LinearLayout llCommonBtn,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent,
      android.widget.TextView tvSure,
      android.widget.TextView tvTitle) {
    // The seven views arrive already found by the caller and are stored once in final fields;
    // _localFieldCount goes to ViewDataBinding for its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSureError = btnSureError;
    this.clOnTouchOutside = clOnTouchOutside;
    this.llCommonBtn = llCommonBtn;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<WidgetCommonDialogBinding>inflateInternal(inflater, R.layout.widget_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the outer view's layout_ attributes are dropped until the caller adds
    // the view with its own parameters.
    return ViewDataBinding.<WidgetCommonDialogBinding>inflateInternal(inflater, R.layout.widget_common_dialog, null, false, component);
  }

  public static WidgetCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from widget_common_dialog, since the library selects
    // the binding class by that layout id.
    return (WidgetCommonDialogBinding) bind(component, view, R.layout.widget_common_dialog);
  }
}
