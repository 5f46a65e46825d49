/*
 * Supplies a binding type for dialog_picture_color with no view fields, just static methods that
 * inflate the layout or bind an existing root. All inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.dialog_picture_color. Both bind overloads lead to
 * the base bind helper with that id. The overloads without a component pass DataBindingUtil's
 * default component.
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
 * Base binding for dialog_picture_color: the views with ids, as fields named after them.
 */
public abstract class DialogPictureColorBinding extends ViewDataBinding {
  /**
   * Nothing to store, because the layout has no views with ids.
   */
  protected DialogPictureColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPictureColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true joins the layout to root; false takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPictureColorBinding>inflateInternal(inflater, R.layout.dialog_picture_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPictureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPictureColorBinding>inflateInternal(inflater, R.layout.dialog_picture_color, null, false, component);
  }

  public static DialogPictureColorBinding bind(@NonNull View view) {
    // Works only on the root of a dialog_picture_color layout, since that layout id is the lookup
    // key.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPictureColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The component precedes the view in the base helper's arguments, and the result is cast to
    // this class.
    return (DialogPictureColorBinding) bind(component, view, R.layout.dialog_picture_color);
  }
}
