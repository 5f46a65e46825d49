/*
 * Declares the views of the environment switch dialog as public final fields and supplies static
 * factories that inflate the layout or bind to a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding with this layout's resource id. Subclasses locate the views and hand
 * them to the protected constructor, which is the only place the fields are set.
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
 * Base binding for widget_dialog_env_switch: the views with ids, as fields named after them.
 */
public abstract class WidgetDialogEnvSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEnvDev;

  @NonNull
  public final android.widget.LinearLayout llEnvFormal;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Typed as a plain View, so only View members are reachable without a cast. The same holds for
   * the other ring and dot views.
   */
  @NonNull
  public final android.view.View vDevDot;

  @NonNull
  public final android.view.View vDevRing;

  @NonNull
  public final android.view.View vFormalDot;

  @NonNull
  public final android.view.View vFormalRing;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so callers must map each
   * located view to the right position.
   */
  protected WidgetDialogEnvSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEnvDev,
      android.widget.LinearLayout llEnvFormal,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSure,
      android.view.View vDevDot,
      android.view.View vDevRing,
      android.view.View vFormalDot,
      android.view.View vFormalRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnvDev = llEnvDev;
    this.llEnvFormal = llEnvFormal;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.vDevDot = vDevDot;
    this.vDevRing = vDevRing;
    this.vFormalDot = vFormalDot;
    this.vFormalRing = vFormalRing;
  }

  @NonNull
  public static WidgetDialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot choice is passed through unchanged. With false, root still
    // provides layout parameters to the inflated tree.
    return ViewDataBinding.<WidgetDialogEnvSwitchBinding>inflateInternal(inflater, R.layout.widget_dialog_env_switch, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<WidgetDialogEnvSwitchBinding>inflateInternal(inflater, R.layout.widget_dialog_env_switch, null, false, component);
  }

  public static WidgetDialogEnvSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDialogEnvSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of this layout; the found binding is cast directly to this
    // class.
    return (WidgetDialogEnvSwitchBinding) bind(component, view, R.layout.widget_dialog_env_switch);
  }
}
