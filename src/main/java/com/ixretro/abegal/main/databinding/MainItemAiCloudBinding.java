/*
 * Gives typed access to the views of the main_item_ai_cloud layout as a data-binding base class:
 * two ConstraintLayouts, a FrameLayout, six AppCompatImageViews, a LinearLayout, a
 * LottieAnimationView, a RecyclerView and three TextViews. Every field is final and set once by
 * the protected constructor, which a subclass calls with the views. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or ViewDataBinding's bind with this
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.main.R;

public abstract class MainItemAiCloudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCloudExpireTips;

  @NonNull
  public final ConstraintLayout clMainItemBg;

  @NonNull
  public final FrameLayout flItemContent;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final AppCompatImageView ivCloseLowBatterEvent;

  @NonNull
  public final AppCompatImageView ivCloudBg;

  @NonNull
  public final AppCompatImageView ivCloudIcon;

  @NonNull
  public final AppCompatImageView ivCloudImg;

  @NonNull
  public final AppCompatImageView ivEventType;

  @NonNull
  public final LinearLayout llDeleteEvent;

  @NonNull
  public final LottieAnimationView lottieLoadingBlue;

  @NonNull
  public final RecyclerView recyclerviewAiInfo;

  @NonNull
  public final TextView tvCloudExpireTips;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTime;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly that order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected MainItemAiCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCloudExpireTips, ConstraintLayout clMainItemBg, FrameLayout flItemContent,
      AppCompatImageView itemDelete, AppCompatImageView ivCloseLowBatterEvent,
      AppCompatImageView ivCloudBg, AppCompatImageView ivCloudIcon, AppCompatImageView ivCloudImg,
      AppCompatImageView ivEventType, LinearLayout llDeleteEvent,
      LottieAnimationView lottieLoadingBlue, RecyclerView recyclerviewAiInfo,
      TextView tvCloudExpireTips, TextView tvEventDescription, TextView tvEventTime) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloudExpireTips = clCloudExpireTips;
    this.clMainItemBg = clMainItemBg;
    this.flItemContent = flItemContent;
    this.itemDelete = itemDelete;
    this.ivCloseLowBatterEvent = ivCloseLowBatterEvent;
    this.ivCloudBg = ivCloudBg;
    this.ivCloudIcon = ivCloudIcon;
    this.ivCloudImg = ivCloudImg;
    this.ivEventType = ivEventType;
    this.llDeleteEvent = llDeleteEvent;
    this.lottieLoadingBlue = lottieLoadingBlue;
    this.recyclerviewAiInfo = recyclerviewAiInfo;
    this.tvCloudExpireTips = tvCloudExpireTips;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTime = tvEventTime;
  }

  @NonNull
  public static MainItemAiCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; the type argument fixes
    // the static return type.
    return ViewDataBinding.<MainItemAiCloudBinding>inflateInternal(inflater, R.layout.main_item_ai_cloud, parent, attachToParent, component);
  }

  @NonNull
  public static MainItemAiCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root themselves.
    return ViewDataBinding.<MainItemAiCloudBinding>inflateInternal(inflater, R.layout.main_item_ai_cloud, null, false, component);
  }

  public static MainItemAiCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for view by layout id and returns a
    // ViewDataBinding, hence the cast.
    return (MainItemAiCloudBinding)bind(component, view, R.layout.main_item_ai_cloud);
  }
}
