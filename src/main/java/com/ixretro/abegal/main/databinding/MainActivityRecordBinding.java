/*
 * Defines the typed handle for the record screen layout, holding three view references that the
 * constructor sets once. Static inflate and bind factories all resolve to the same layout resource
 * through the data-binding runtime. Overloads without a component argument pass in
 * DataBindingUtil's default component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainActivityRecordBinding extends ViewDataBinding {

  public final ConstraintLayout dlMain;

  /**
   * Typed as a binding class rather than a View, so the included header's own views are reached
   * through it.
   */
  public final MainRecordTitleBinding inHead;

  public final View view1;

  protected MainActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dlMain, MainRecordTitleBinding inHead, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
    this.inHead = inHead;
    this.view1 = view1;
  }

  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding class registered for this layout id and returns it
    // typed as this class.
    return ViewDataBinding.<MainActivityRecordBinding>inflateInternal(inflater, R.layout.main_activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated tree detached, and no layout parameters
    // from a parent are applied to it.
    return ViewDataBinding.<MainActivityRecordBinding>inflateInternal(inflater, R.layout.main_activity_record, null, false, component);
  }

  public static MainActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated class to map the existing view with. The
    // cast relies on that id being this layout's.
    return (MainActivityRecordBinding)bind(component, view, R.layout.main_activity_record);
  }
}
