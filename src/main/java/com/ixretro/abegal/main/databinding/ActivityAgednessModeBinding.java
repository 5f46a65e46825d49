/*
 * Holds typed references to the views of the activity_agedness_mode layout and offers two ways to
 * get them. The inflate overloads build a new view tree from the layout resource, while bind wraps
 * a tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component on to its deprecated counterpart, and only that counterpart names the layout
 * id to ViewDataBinding. Every field is final and is set once by a subclass through the protected
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ActivityAgednessModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenAgednessMode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAgednessMode;

  @NonNull
  public final ImageView selectorAgednessMode;

  /**
   * A binding for an included toolbar layout rather than a single view, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvAgednessMode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpenAgednessMode;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views
   * arrive in alphabetical order of field name, and callers must keep that order exactly: two
   * ImageViews and three TextViews sit side by side, so swapping them would still compile.
   */
  protected ActivityAgednessModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenAgednessMode, ConstraintLayout clContent, ImageView ivAgednessMode,
      ImageView selectorAgednessMode, CommomToolbarBinding tlToolbar, TextView tvAgednessMode,
      TextView tvDescription, TextView tvOpenAgednessMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAgednessMode = btnOpenAgednessMode;
    this.clContent = clContent;
    this.ivAgednessMode = ivAgednessMode;
    this.selectorAgednessMode = selectorAgednessMode;
    this.tlToolbar = tlToolbar;
    this.tvAgednessMode = tvAgednessMode;
    this.tvDescription = tvDescription;
    this.tvOpenAgednessMode = tvOpenAgednessMode;
  }

  @NonNull
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgednessModeBinding>inflateInternal(inflater, R.layout.activity_agedness_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityAgednessModeBinding>inflateInternal(inflater, R.layout.activity_agedness_mode, null, false, component);
  }

  public static ActivityAgednessModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAgednessModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so the cast holds only
    // when view's tree came from activity_agedness_mode.
    return (ActivityAgednessModeBinding)bind(component, view, R.layout.activity_agedness_mode);
  }
}
