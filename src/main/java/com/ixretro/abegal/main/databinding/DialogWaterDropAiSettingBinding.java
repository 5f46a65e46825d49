/*
 * Declares the data-binding holder for the dialog_water_drop_ai_setting layout. It has thirteen
 * views: a confirm button, two checkboxes, four image views, five text views and one plain View.
 * The class is abstract; the concrete subclass resolves the views and passes them to the
 * constructor. The inflate overloads send this layout id and a binding component to
 * ViewDataBinding.inflateInternal. The bind overloads call ViewDataBinding.bind and cast the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class DialogWaterDropAiSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox cbMessage;

  @NonNull
  public final CheckBox cbMessage1;

  @NonNull
  public final AppCompatImageView ivLongVideo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSelfDataFaceImage;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvLongVideo1;

  @NonNull
  public final TextView tvLongVideo2;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * The parameters come in a fixed order that subclasses must match. _localFieldCount is passed on
   * to the superclass unchanged.
   */
  protected DialogWaterDropAiSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, CheckBox cbMessage, CheckBox cbMessage1,
      AppCompatImageView ivLongVideo, AppCompatImageView ivMessage,
      AppCompatImageView ivSelfDataFaceImage, ImageView ivTip, TextView tvLongVideo1,
      TextView tvLongVideo2, TextView tvMessage1, TextView tvMessage2, TextView tvTitle,
      View view1) {
    // The superclass must be initialized first. Only then are the child references stored, and
    // nothing modifies them after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbMessage = cbMessage;
    this.cbMessage1 = cbMessage1;
    this.ivLongVideo = ivLongVideo;
    this.ivMessage = ivMessage;
    this.ivSelfDataFaceImage = ivSelfDataFaceImage;
    this.ivTip = ivTip;
    this.tvLongVideo1 = tvLongVideo1;
    this.tvLongVideo2 = tvLongVideo2;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @NonNull
  public static DialogWaterDropAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterDropAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout that is inflated and the binding type that is produced.
    return ViewDataBinding.<DialogWaterDropAiSettingBinding>inflateInternal(inflater, R.layout.dialog_water_drop_ai_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterDropAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterDropAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is returned without parent
    // layout params.
    return ViewDataBinding.<DialogWaterDropAiSettingBinding>inflateInternal(inflater, R.layout.dialog_water_drop_ai_setting, null, false, component);
  }

  public static DialogWaterDropAiSettingBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterDropAiSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding made for this layout id is a subclass of this type.
    // Otherwise it throws ClassCastException.
    return (DialogWaterDropAiSettingBinding)bind(component, view, R.layout.dialog_water_drop_ai_setting);
  }
}
