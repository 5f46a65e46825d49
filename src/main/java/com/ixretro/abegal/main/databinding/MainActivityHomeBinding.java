/*
 * Abstract data-binding type for main_activity_home whose root, a MyDrawerLayout, is exposed as
 * dlMain. Its static factories either inflate the layout or wrap a root that was already inflated.
 * Both go through the data-binding runtime with the default DataBindingComponent, and the runtime
 * picks the concrete subclass that fills dlMain through the protected constructor.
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
 * Data-binding base for main_activity_home: the older single-device home; the root drawer.
 */
public abstract class MainActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout dlMain;

  protected MainActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MyDrawerLayout dlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainActivityHomeBinding>inflateInternal(inflater, R.layout.main_activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from a container, and the view comes back
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static MainActivityHomeBinding bind(@NonNull View view) {
    // Unlike inflate, the result carries no @NonNull mark, and the view is expected to be the root
    // of a main_activity_home inflation.
    return (MainActivityHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_home);
  }
}
