/*
 * Declares typed view handles for the message_system layout: a root ConstraintLayout, a recycler
 * view and an included toolbar binding. It also provides the static entry points that build the
 * binding. Each inflate and bind overload passes through to the DataBinding library with the
 * default binding component, and a concrete subclass supplies the binding logic.
 */
package com.ixretro.abegal.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.message.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABRecyclerView;

public abstract class MessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ABRecyclerView rvMessageSystem;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  /**
   * Takes views already resolved from the layout; _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected MessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentView, ABRecyclerView rvMessageSystem, CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.rvMessageSystem = rvMessageSystem;
    this.tlToolbar = tlToolbar;
  }

  /**
   * Inflates message_system under root, attaching it only when attachToRoot is true, using the
   * library's default binding component.
   */
  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.message_system, and the cast narrows it to
    // this type.
    return (MessageSystemBinding)ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, for callers that add the root view themselves.
   */
  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageSystemBinding)ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, null, false, component);
  }

  /**
   * Wraps a view already inflated from message_system instead of inflating a new tree.
   */
  public static MessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against R.layout.message_system and casts it to this
    // type.
    return (MessageSystemBinding)bind(component, view, R.layout.message_system);
  }
}
