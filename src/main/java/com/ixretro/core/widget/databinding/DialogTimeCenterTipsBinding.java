/*
 * Gives typed access to the cancel, confirm and close controls and the title and content text
 * views of dialog_time_center_tips, by inflating the layout or by wrapping a view inflated from
 * it. The public factories all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_time_center_tips. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the five views to the constructor,
 * which stores them in final fields.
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
 * Base binding for dialog_time_center_tips: the views with ids, as fields named after them.
 */
public abstract class DialogTimeCenterTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTipsCancel;

  @NonNull
  public final android.widget.Button btnTipsConfirm;

  @NonNull
  public final android.widget.TextView tvTipsClose;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.TextView tvTipsTitle;

  protected DialogTimeCenterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTipsCancel,
      android.widget.Button btnTipsConfirm,
      android.widget.TextView tvTipsClose,
      android.widget.TextView tvTipsContent,
      android.widget.TextView tvTipsTitle) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ViewDataBinding sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsCancel = btnTipsCancel;
    this.btnTipsConfirm = btnTipsConfirm;
    this.tvTipsClose = tvTipsClose;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static DialogTimeCenterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCenterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<DialogTimeCenterTipsBinding>inflateInternal(inflater, R.layout.dialog_time_center_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCenterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCenterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the outer view's layout_ attributes are dropped until the
    // caller adds it with its own parameters.
    return ViewDataBinding.<DialogTimeCenterTipsBinding>inflateInternal(inflater, R.layout.dialog_time_center_tips, null, false, component);
  }

  public static DialogTimeCenterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCenterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_time_center_tips, since the library
    // chooses the binding class from that layout id.
    return (DialogTimeCenterTipsBinding) bind(component, view, R.layout.dialog_time_center_tips);
  }
}
