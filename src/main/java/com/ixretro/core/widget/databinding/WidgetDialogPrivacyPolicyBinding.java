/*
 * Declares the views of the privacy policy dialog, including two androidx CardView containers, as
 * public final fields. It also provides static factories that inflate the layout or bind to an
 * existing view from it. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout's resource id to ViewDataBinding. A
 * subclass finds the views, and the protected constructor stores them once. The binding exposes
 * views only, so any text or click handling must be set on these fields by the caller.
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
 * Base binding for widget_dialog_privacy_policy: the views with ids, as fields named after them.
 */
public abstract class WidgetDialogPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * CardView comes from androidx.cardview, so that library must be on the classpath for this
   * binding to load.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cdPp;

  @NonNull
  public final androidx.cardview.widget.CardView cdPpNotAgree;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Each content text view is exposed as a plain TextView, so the caller sets its text.
   */
  @NonNull
  public final android.widget.TextView tvAbegalPrivacyPolicyContent;

  @NonNull
  public final android.widget.TextView tvAbegalServiceContent;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvCheckPp;

  @NonNull
  public final android.widget.TextView tvCloseApp;

  @NonNull
  public final android.widget.TextView tvDeny;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicyContent;

  /**
   * Ten view parameters follow alphabetical field order. A subclass that passes them by layout
   * position instead would mismatch views of the same type, such as the TextViews, without any
   * cast error.
   */
  protected WidgetDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cdPp,
      androidx.cardview.widget.CardView cdPpNotAgree,
      android.widget.ImageView ivBack,
      android.widget.TextView tvAbegalPrivacyPolicyContent,
      android.widget.TextView tvAbegalServiceContent,
      android.widget.TextView tvAgree,
      android.widget.TextView tvCheckPp,
      android.widget.TextView tvCloseApp,
      android.widget.TextView tvDeny,
      android.widget.TextView tvPrivacyPolicyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdPp = cdPp;
    this.cdPpNotAgree = cdPpNotAgree;
    this.ivBack = ivBack;
    this.tvAbegalPrivacyPolicyContent = tvAbegalPrivacyPolicyContent;
    this.tvAbegalServiceContent = tvAbegalServiceContent;
    this.tvAgree = tvAgree;
    this.tvCheckPp = tvCheckPp;
    this.tvCloseApp = tvCloseApp;
    this.tvDeny = tvDeny;
    this.tvPrivacyPolicyContent = tvPrivacyPolicyContent;
  }

  @NonNull
  public static WidgetDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. A non-null root with false still lends its
    // layout parameters.
    return ViewDataBinding.<WidgetDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.widget_dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<WidgetDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.widget_dialog_privacy_policy, null, false, component);
  }

  public static WidgetDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the binding found for it is cast straight to this type.
    return (WidgetDialogPrivacyPolicyBinding) bind(component, view, R.layout.widget_dialog_privacy_policy);
  }
}
