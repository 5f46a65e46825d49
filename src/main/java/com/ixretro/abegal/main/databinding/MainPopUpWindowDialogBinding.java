/*
 * Exposes the root ConstraintLayout and the WebView of the main_pop_up_window_dialog layout
 * through the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in the base bind with it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and each result is returned as this
 * abstract type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainPopUpWindowDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final WebView wvAbContent;

  /**
   * Subclasses pass the count of observed local fields on to the base class, along with the two
   * views they have already located.
   */
  protected MainPopUpWindowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appMainContent, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag are handed on unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainPopUpWindowDialogBinding>inflateInternal(inflater, R.layout.main_pop_up_window_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MainPopUpWindowDialogBinding>inflateInternal(inflater, R.layout.main_pop_up_window_dialog, null, false, component);
  }

  @NonNull
  public static MainPopUpWindowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopUpWindowDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from main_pop_up_window_dialog, since the
    // layout id selects which binding the base bind creates.
    return (MainPopUpWindowDialogBinding)bind(component, view, R.layout.main_pop_up_window_dialog);
  }
}
