/*
 * Declares the data-binding type for the main_activity_camera_record_play layout. It holds a
 * ConstraintLayout root with an ABFullVideoPlayer, a status TextView and two AppCompatImageView
 * controls, plus a bindable PlayViewModel. The inflate and bind overloads all route through
 * ViewDataBinding helpers with this layout ID, using DataBindingUtil's default component unless a
 * deprecated overload supplies one. The subclass stores the model through setViewModel, and
 * getViewModel reads it back.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;

public abstract class MainActivityCameraRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView aivCameraPictureStatus;

  @NonNull
  public final AppCompatImageView ivCameraFullMute;

  @NonNull
  public final AppCompatImageView ivCameraPlayClose;

  @NonNull
  public final ConstraintLayout rlCameraPlayRoot;

  @NonNull
  public final ABFullVideoPlayer vpCameraPlayFullPlayer;

  /**
   * This field is protected so the implementing subclass can write it, and it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PlayViewModel mViewModel;

  /**
   * The view arguments arrive already resolved by the subclass, which picks them out of its mapped
   * bindings array.
   */
  protected MainActivityCameraRecordPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aivCameraPictureStatus, AppCompatImageView ivCameraFullMute,
      AppCompatImageView ivCameraPlayClose, ConstraintLayout rlCameraPlayRoot,
      ABFullVideoPlayer vpCameraPlayFullPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCameraPictureStatus = aivCameraPictureStatus;
    this.ivCameraFullMute = ivCameraFullMute;
    this.ivCameraPlayClose = ivCameraPlayClose;
    this.rlCameraPlayRoot = rlCameraPlayRoot;
    this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
  }

  /**
   * Implemented by the concrete subclass, which also reaches it through setVariable with the
   * viewModel variable ID.
   */
  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view gets that parent's layout params, and when
    // attachToRoot is true it is also added to that parent.
    return ViewDataBinding.<MainActivityCameraRecordPlayBinding>inflateInternal(inflater, R.layout.main_activity_camera_record_play, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityCameraRecordPlayBinding>inflateInternal(inflater, R.layout.main_activity_camera_record_play, null, false, component);
  }

  @NonNull
  public static MainActivityCameraRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityCameraRecordPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainActivityCameraRecordPlayBinding)bind(component, view, R.layout.main_activity_camera_record_play);
  }
}
