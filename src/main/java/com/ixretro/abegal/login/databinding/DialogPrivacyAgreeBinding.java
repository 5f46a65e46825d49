/*
 * Gives typed, non-null access to the four text views of dialog_privacy_agree: a title, a content
 * text, a cancel button and a confirm button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload in
 * ViewDataBinding.bind on an inflated view. DialogPrivacyAgreeBindingImpl supplies the views
 * through the protected constructor.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

/**
 * Holds one final reference to each view with an id in dialog_privacy_agree.
 */
public abstract class DialogPrivacyAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTipsCancel;

  @NonNull
  public final TextView btnTipsConfirm;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Arguments come in field order, already cast by the Impl from its slot array; _localFieldCount
   * is passed through unchanged.
   */
  protected DialogPrivacyAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTipsCancel, TextView btnTipsConfirm, TextView tvTipsContent, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsCancel = btnTipsCancel;
    this.btnTipsConfirm = btnTipsConfirm;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and goes on to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and no parent layout
    // params are applied.
    return ViewDataBinding.<DialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree, null, false, component);
  }

  public static DialogPrivacyAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the lookup is keyed by this layout's id.
    return (DialogPrivacyAgreeBinding)bind(component, view, R.layout.dialog_privacy_agree);
  }
}
