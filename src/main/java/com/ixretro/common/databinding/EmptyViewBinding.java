/*
 * Declares the one typed view of empty_view and the static ways to get its binding, either by
 * inflating the layout or by binding an inflated tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call the ViewDataBinding
 * helpers with R.layout.empty_view.
 */
package com.ixretro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.ixretro.common.R;

/**
 * Base binding for empty_view: the empty-list view and its description text. The fields follow the binding compiler's order (by name).
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  /**
   * The root view has no field of its own; callers reach it through getRoot().
   */
  @NonNull
  public final TextView tvEmptyDescription;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyDescription = tvEmptyDescription;
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root; otherwise root, when
   * given, only lends layout params.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.empty_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  /**
   * Takes the root of a tree already inflated from empty_view.
   */
  @NonNull
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
