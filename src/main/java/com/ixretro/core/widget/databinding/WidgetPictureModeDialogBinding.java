/*
 * Declares the data-binding type for the picture-mode dialog layout, which holds a final reference
 * to each view in it and offers static factories that inflate or bind that layout. The views
 * include a card, four mode rows (smart, night, starlight, colorful) that each have a container,
 * an image, a title text, a content text and a remember checkbox, three plain views, tips and
 * title texts, and a confirm button. The constructor only stores views handed in by a concrete
 * subclass. Each factory that takes no component passes DataBindingUtil.getDefaultComponent() on
 * to the overload that does.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

public abstract class WidgetPictureModeDialogBinding extends ViewDataBinding {
  public final Button btnSure;
  public final CheckBox cbRememberColorful;
  public final CheckBox cbRememberNight;
  public final CheckBox cbRememberSmart;
  public final CheckBox cbRememberStarlight;
  public final CardView cdBg;
  public final ConstraintLayout clColorfulMode;
  public final ConstraintLayout clNightMode;
  /**
   * Despite its name, the implementing subclass fills this from slot 0 of the mapped bindings,
   * which is the layout's root view.
   */
  public final ConstraintLayout clOnTouchOutside;
  public final ConstraintLayout clSmartMode;
  public final ConstraintLayout clStarlightMode;
  public final AppCompatImageView ivColorfulMode;
  public final AppCompatImageView ivImageMode;
  public final AppCompatImageView ivNightMode;
  public final AppCompatImageView ivSmartMode;
  public final AppCompatImageView ivStarlightMode;
  public final TextView tvColorfulModeContent;
  public final TextView tvColorfulModeTitle;
  public final TextView tvNightModeContent;
  public final TextView tvNightModeTitle;
  public final TextView tvSmartModeContent;
  public final TextView tvSmartModeTitle;
  public final TextView tvStarlightModeContent;
  public final TextView tvStarlightModeTitle;
  public final TextView tvTips;
  public final TextView tvTitle;
  public final View view1;
  public final View view2;
  public final View view3;
  /**
   * The parameters follow the field order, not the slot order of the layout, so a subclass must
   * pass each view in exactly this position.
   */
  protected WidgetPictureModeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, CheckBox cbRememberColorful, CheckBox cbRememberNight,
      CheckBox cbRememberSmart, CheckBox cbRememberStarlight, CardView cdBg,
      ConstraintLayout clColorfulMode, ConstraintLayout clNightMode,
      ConstraintLayout clOnTouchOutside, ConstraintLayout clSmartMode,
      ConstraintLayout clStarlightMode, AppCompatImageView ivColorfulMode,
      AppCompatImageView ivImageMode, AppCompatImageView ivNightMode,
      AppCompatImageView ivSmartMode, AppCompatImageView ivStarlightMode,
      TextView tvColorfulModeContent, TextView tvColorfulModeTitle, TextView tvNightModeContent,
      TextView tvNightModeTitle, TextView tvSmartModeContent, TextView tvSmartModeTitle,
      TextView tvStarlightModeContent, TextView tvStarlightModeTitle, TextView tvTips,
      TextView tvTitle, View view1, View view2, View view3) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbRememberColorful = cbRememberColorful;
    this.cbRememberNight = cbRememberNight;
    this.cbRememberSmart = cbRememberSmart;
    this.cbRememberStarlight = cbRememberStarlight;
    this.cdBg = cdBg;
    this.clColorfulMode = clColorfulMode;
    this.clNightMode = clNightMode;
    this.clOnTouchOutside = clOnTouchOutside;
    this.clSmartMode = clSmartMode;
    this.clStarlightMode = clStarlightMode;
    this.ivColorfulMode = ivColorfulMode;
    this.ivImageMode = ivImageMode;
    this.ivNightMode = ivNightMode;
    this.ivSmartMode = ivSmartMode;
    this.ivStarlightMode = ivStarlightMode;
    this.tvColorfulModeContent = tvColorfulModeContent;
    this.tvColorfulModeTitle = tvColorfulModeTitle;
    this.tvNightModeContent = tvNightModeContent;
    this.tvNightModeTitle = tvNightModeTitle;
    this.tvSmartModeContent = tvSmartModeContent;
    this.tvSmartModeTitle = tvSmartModeTitle;
    this.tvStarlightModeContent = tvStarlightModeContent;
    this.tvStarlightModeTitle = tvStarlightModeTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
  /**
   * With attachToRoot true the inflated tree is added to root, and root may be null only when
   * attachToRoot is false, as with LayoutInflater.
   */
  @NonNull
  public static WidgetPictureModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WidgetPictureModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.widget_picture_mode_dialog and returns the binding that
    // the component produces for it, cast to this type.
    return ViewDataBinding.<WidgetPictureModeDialogBinding>inflateInternal(inflater, R.layout.widget_picture_mode_dialog, root, attachToRoot, component);
  }
  @NonNull
  public static WidgetPictureModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater ignores the root view's layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WidgetPictureModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPictureModeDialogBinding>inflateInternal(inflater, R.layout.widget_picture_mode_dialog, null, false, component);
  }
  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static WidgetPictureModeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WidgetPictureModeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from widget_picture_mode_dialog, since bind
    // looks up the binding by that layout id.
    return (WidgetPictureModeDialogBinding)bind(component, view, R.layout.widget_picture_mode_dialog);
  }
}
