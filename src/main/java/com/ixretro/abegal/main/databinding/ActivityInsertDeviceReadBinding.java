/*
 * Holds typed references to the views of the activity_insert_device_read layout: one button, two
 * constraint layouts, one image view, three text views and an included toolbar binding. The
 * inflate overloads build the tree from the layout resource, and bind wraps a tree that already
 * exists. Each overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated form, which alone supplies the layout id. The protected constructor sets every
 * final field exactly once.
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

public abstract class ActivityInsertDeviceReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clChooseCountry;

  /**
   * The layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ImageView ivMap;

  /**
   * Refers to the included toolbar's binding, not to one view, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDescription;

  /**
   * The views must come in alphabetical order of field name. Both ConstraintLayouts and the three
   * TextViews are adjacent, so a swap would compile and silently mix up the references.
   */
  protected ActivityInsertDeviceReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ConstraintLayout clChooseCountry,
      ConstraintLayout clParentView, ImageView ivMap, CommomToolbarBinding tlToolbar,
      TextView tvContent, TextView tvCountryName, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clChooseCountry = clChooseCountry;
    this.clParentView = clParentView;
    this.ivMap = ivMap;
    this.tlToolbar = tlToolbar;
    this.tvContent = tvContent;
    this.tvCountryName = tvCountryName;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityInsertDeviceReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInsertDeviceReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsertDeviceReadBinding>inflateInternal(inflater, R.layout.activity_insert_device_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsertDeviceReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInsertDeviceReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityInsertDeviceReadBinding>inflateInternal(inflater, R.layout.activity_insert_device_read, null, false, component);
  }

  public static ActivityInsertDeviceReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInsertDeviceReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view's tree was inflated from activity_insert_device_read, since
    // that layout id selects the binding built.
    return (ActivityInsertDeviceReadBinding)bind(component, view, R.layout.activity_insert_device_read);
  }
}
