/*
 * Declares the abstract data-binding type for the main_toggle_service_activity layout, holding its
 * toolbar, title labels, IndexableLayout, ABRecyclerView and a plain View as public final fields.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout id, and the
 * data-binding runtime supplies the concrete instance. Callers therefore work only against this
 * abstract type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABRecyclerView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class MainToggleServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final IndexableLayout ilCountryCity;

  @NonNull
  public final ABRecyclerView rvUserService;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  /**
   * Passes the binding component, the root and the count of observed local fields up to
   * ViewDataBinding. The view arguments arrive already resolved by the subclass that calls this
   * constructor.
   */
  protected MainToggleServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentView, IndexableLayout ilCountryCity, ABRecyclerView rvUserService,
      Toolbar tlToolbar, TextView tvAllTitle, TextView tvTitle, TextView tvToolbarRight,
      TextView tvToolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ilCountryCity = ilCountryCity;
    this.rvUserService = rvUserService;
    this.tlToolbar = tlToolbar;
    this.tvAllTitle = tvAllTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which is null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new views, typed
    // through the explicit type argument.
    return ViewDataBinding.<MainToggleServiceActivityBinding>inflateInternal(inflater, R.layout.main_toggle_service_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainToggleServiceActivityBinding>inflateInternal(inflater, R.layout.main_toggle_service_activity, null, false, component);
  }

  public static MainToggleServiceActivityBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainToggleServiceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds or creates the binding for this view and layout id. The cast
    // assumes the view was inflated from main_toggle_service_activity.
    return (MainToggleServiceActivityBinding)bind(component, view, R.layout.main_toggle_service_activity);
  }
}
