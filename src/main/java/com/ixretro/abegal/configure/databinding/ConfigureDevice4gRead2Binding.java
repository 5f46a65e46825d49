/*
 * Declares the typed view fields for the 4G read-step layout and the static factories that inflate
 * or bind it through the data binding library. Every inflate overload reaches inflateInternal with
 * R.layout.configure_device_4g_read2, while bind casts the binding the library finds for an
 * existing view, and a generated subclass fills the fields. btnRead2DontFight and ivRead2Tips are
 * typed TextView, so their prefixes do not match their classes.
 */
package com.ixretro.abegal.configure.databinding;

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

import com.ixretro.abegal.configure.R;

public abstract class ConfigureDevice4gRead2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRead2DontFight;

  @NonNull
  public final Button btnRead2Next;

  @NonNull
  public final ConstraintLayout cslMidViewStep2;

  @NonNull
  public final ImageView ivRead2Guide;

  @NonNull
  public final TextView ivRead2Tips;

  @NonNull
  public final TextView tvSecondSecTitle;

  /**
   * The fields are set once from the subclass's mapped views; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected ConfigureDevice4gRead2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRead2DontFight, Button btnRead2Next,
      ConstraintLayout cslMidViewStep2, ImageView ivRead2Guide, TextView ivRead2Tips,
      TextView tvSecondSecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead2DontFight = btnRead2DontFight;
    this.btnRead2Next = btnRead2Next;
    this.cslMidViewStep2 = cslMidViewStep2;
    this.ivRead2Guide = ivRead2Guide;
    this.ivRead2Tips = ivRead2Tips;
    this.tvSecondSecTitle = tvSecondSecTitle;
  }

  @NonNull
  public static ConfigureDevice4gRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDevice4gRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureDevice4gRead2Binding>inflateInternal(inflater, R.layout.configure_device_4g_read2, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDevice4gRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDevice4gRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root wherever it is needed.
    return ViewDataBinding.<ConfigureDevice4gRead2Binding>inflateInternal(inflater, R.layout.configure_device_4g_read2, null, false, component);
  }

  public static ConfigureDevice4gRead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDevice4gRead2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from configure_device_4g_read2.
    return (ConfigureDevice4gRead2Binding)bind(component, view, R.layout.configure_device_4g_read2);
  }
}
