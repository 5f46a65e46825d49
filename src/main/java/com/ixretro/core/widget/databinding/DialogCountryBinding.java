/*
 * Exposes the three views with ids in dialog_country as public final fields, one of them an
 * IndexableLayout from the indexablerv library, and offers static methods to inflate or bind that
 * layout. Every inflate route ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_country, and every bind route ends in the base bind helper with that same id.
 * Callers therefore get the concrete subclass, typed as this class. Overloads without a component
 * fill in DataBindingUtil's default one.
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
 * Base binding for dialog_country: the views with ids, as fields named after them.
 */
public abstract class DialogCountryBinding extends ViewDataBinding {
  @NonNull
  public final me.yokeyword.indexablerv.IndexableLayout ilCountryCity;

  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Arguments must arrive in this order. The two views that are not the IndexableLayout have
   * different types, so a slip fails at the caller's cast rather than here.
   */
  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.yokeyword.indexablerv.IndexableLayout ilCountryCity,
      android.widget.ImageView ivCloseDialog,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilCountryCity = ilCountryCity;
    this.ivCloseDialog = ivCloseDialog;
    this.tvContent = tvContent;
  }

  /**
   * With true, the inflated layout is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent with no attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_country layout, because the lookup uses that
   * layout id.
   */
  public static DialogCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component before the view, the order the base helper expects, and casts the
    // result to this type.
    return (DialogCountryBinding) bind(component, view, R.layout.dialog_country);
  }
}
