/*
 * Gives typed access to the title and content text views and the confirm button of
 * dialog_time_center_tips1, either by inflating that layout or by wrapping a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for dialog_time_center_tips1: the views with ids, as fields named after them.
 */
public abstract class DialogTimeCenterTips1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTipsConfirm;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.TextView tvTipsTitle;

  protected DialogTimeCenterTips1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTipsConfirm,
      android.widget.TextView tvTipsContent,
      android.widget.TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsConfirm = btnTipsConfirm;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static DialogTimeCenterTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCenterTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the inflated view, which is added to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogTimeCenterTips1Binding>inflateInternal(inflater, R.layout.dialog_time_center_tips1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCenterTips1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCenterTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's outer view, so
    // the caller gives it layout parameters when adding it somewhere.
    return ViewDataBinding.<DialogTimeCenterTips1Binding>inflateInternal(inflater, R.layout.dialog_time_center_tips1, null, false, component);
  }

  public static DialogTimeCenterTips1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCenterTips1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_time_center_tips1, since the library
    // picks the binding class by that layout id.
    return (DialogTimeCenterTips1Binding) bind(component, view, R.layout.dialog_time_center_tips1);
  }
}
