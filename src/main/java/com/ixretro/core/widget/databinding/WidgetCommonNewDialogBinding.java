/*
 * Declares the views of the new dialog layout as public final fields, and offers static ways to
 * get a binding for that layout, either by inflating it or by attaching to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin, passing the
 * default component from DataBindingUtil. Those twins call into ViewDataBinding with this layout's
 * resource id. The fields are assigned once, in the constructor, from views a subclass has already
 * located.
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
 * Base binding for widget_common_new_dialog: the views with ids, as fields named after them.
 */
public abstract class WidgetCommonNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbRemind;

  @NonNull
  public final android.widget.ImageView ivDialogLogo;

  @NonNull
  public final android.widget.ImageView ivDialogLogo1;

  @NonNull
  public final android.widget.LinearLayout llCbRemind;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field order, which is alphabetical by name rather than layout order, so
   * a subclass must place each found view at its matching position here.
   */
  protected WidgetCommonNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbRemind,
      android.widget.ImageView ivDialogLogo,
      android.widget.ImageView ivDialogLogo1,
      android.widget.LinearLayout llCbRemind,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent,
      android.widget.TextView tvSure,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemind = cbRemind;
    this.ivDialogLogo = ivDialogLogo;
    this.ivDialogLogo1 = ivDialogLogo1;
    this.llCbRemind = llCbRemind;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetCommonNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<WidgetCommonNewDialogBinding>inflateInternal(inflater, R.layout.widget_common_new_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<WidgetCommonNewDialogBinding>inflateInternal(inflater, R.layout.widget_common_new_dialog, null, false, component);
  }

  public static WidgetCommonNewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonNewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflation of this layout, since the result is cast
    // straight to this type.
    return (WidgetCommonNewDialogBinding) bind(component, view, R.layout.widget_common_new_dialog);
  }
}
