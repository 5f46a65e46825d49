/*
 * Abstract data-binding type for main_activity_max, with its root MyDrawerLayout exposed as
 * dlMain. Its static factories inflate the layout or wrap an inflated root through the
 * data-binding runtime using the default DataBindingComponent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.MyDrawerLayout;

/**
 * Data-binding base for main_activity_max: the large (agedness) device tab; the root drawer.
 */
public abstract class MainActivityMaxBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout dlMain;

  protected MainActivityMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, MyDrawerLayout dlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
  }

  @NonNull
  public static MainActivityMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater needs a non-null root to attach the inflated view to.
    return ViewDataBinding.<MainActivityMaxBinding>inflateInternal(inflater, R.layout.main_activity_max, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static MainActivityMaxBinding bind(@NonNull View view) {
    // The view must be the root inflated from main_activity_max.
    return (MainActivityMaxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_max);
  }
}
