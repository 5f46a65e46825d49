/*
 * Declares public final references to the ten views of the configure_device_read4 layout,
 * including the RelativeLayout rlParentView, an EditText, a LinearLayout and a plain View. Static
 * factories return a filled instance. inflate builds the tree from
 * R.layout.configure_device_read4, optionally under a parent, while bind wraps a tree already
 * inflated from that layout. The overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which make the
 * ViewDataBinding call.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceRead4Binding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnRead4Next;

  @NonNull
  public final ConstraintLayout cslMidViewStep3;

  @NonNull
  public final EditText editInputUid;

  @NonNull
  public final ImageView ivCloseEd;

  @NonNull
  public final ImageView ivRead3Guide;

  @NonNull
  public final LinearLayout llInputUid;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final TextView tvInputUid;

  @NonNull
  public final TextView tvSecondSecTitle;

  /**
   * viewLine is typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The ten view arguments are stored in order after the base ViewDataBinding has been set up with
   * the component, the root and the local field count.
   */
  protected ConfigureDeviceRead4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnRead4Next, ConstraintLayout cslMidViewStep3, EditText editInputUid,
      ImageView ivCloseEd, ImageView ivRead3Guide, LinearLayout llInputUid,
      RelativeLayout rlParentView, TextView tvInputUid, TextView tvSecondSecTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead4Next = btnRead4Next;
    this.cslMidViewStep3 = cslMidViewStep3;
    this.editInputUid = editInputUid;
    this.ivCloseEd = ivCloseEd;
    this.ivRead3Guide = ivRead3Guide;
    this.llInputUid = llInputUid;
    this.rlParentView = rlParentView;
    this.tvInputUid = tvInputUid;
    this.tvSecondSecTitle = tvSecondSecTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates configure_device_read4. When attachToRoot is true, the new tree is added to root;
    // when it is false, root only lends layout parameters.
    return ViewDataBinding.<ConfigureDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_device_read4, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ConfigureDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_device_read4, null, false, component);
  }

  @NonNull
  public static ConfigureDeviceRead4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceRead4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the configure_device_read4 layout id and casts it to
    // this class.
    return (ConfigureDeviceRead4Binding)bind(component, view, R.layout.configure_device_read4);
  }
}
