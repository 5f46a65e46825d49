/*
 * Declares the typed views of the dialog_conf_tips layout and the static inflate and bind entry
 * points. The layout has a ConstraintLayout container, a close icon, and title and description
 * text. Every overload ends in ViewDataBinding with R.layout.dialog_conf_tips and a binding
 * component, and the non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). The
 * library then creates the concrete binding and passes the mapped views into the protected
 * constructor.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

public abstract class DialogConfTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ImageView ivDialogConfClose;

  @NonNull
  public final TextView tvDialogConfDescript;

  @NonNull
  public final TextView tvDialogConfTitle;

  /**
   * Parameters come in field declaration order, which the concrete binding must follow when it
   * casts its mapped views.
   */
  protected DialogConfTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, ImageView ivDialogConfClose, TextView tvDialogConfDescript,
      TextView tvDialogConfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.ivDialogConfClose = ivDialogConfClose;
    this.tvDialogConfDescript = tvDialogConfDescript;
    this.tvDialogConfTitle = tvDialogConfTitle;
  }

  @NonNull
  public static DialogConfTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_conf_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<DialogConfTipsBinding>inflateInternal(inflater, R.layout.dialog_conf_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_conf_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<DialogConfTipsBinding>inflateInternal(inflater, R.layout.dialog_conf_tips, null, false, component);
  }

  @NonNull
  public static DialogConfTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConfTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id passed here, so the cast assumes the
    // view was inflated from dialog_conf_tips.
    return (DialogConfTipsBinding)bind(component, view, R.layout.dialog_conf_tips);
  }
}
