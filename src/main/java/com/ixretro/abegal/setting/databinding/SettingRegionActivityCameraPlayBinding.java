/*
 * Abstract base of the detection-region preview binding. It exposes the nine views of
 * setting_region_activity_camera_play as final public fields, from the loading layout and error
 * view to the grid surface and full-screen player. It also offers static inflate and bind methods
 * that use the default binding component. The subclass fills the fields once in its constructor,
 * and they are never reassigned.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.play.ABFullVideoOldPlayer;
import com.ixretro.abegal.setting.ui.play.ABPlayerErrorView;
import com.ixretro.abegal.setting.widget.GridSurfaceView;

/**
 * Detection region over the live preview (CameraNewRegionPlayActivity).
 */
public abstract class SettingRegionActivityCameraPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraLoading;

  @NonNull
  public final ABPlayerErrorView eCameraPlayError;

  @NonNull
  public final AppCompatImageView ivCameraPlayClose;

  @NonNull
  public final AppCompatImageView ivFenceClose;

  @NonNull
  public final TextView ivFenceComplete;

  @NonNull
  public final TextView ivFenceDelete;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final GridSurfaceView previewGridWire;

  @NonNull
  public final ABFullVideoOldPlayer vpCameraPlayFullPlayer;

  /**
   * Takes the views in field-name order, which the subclass matches when it casts its mapped
   * bindings slots. _localFieldCount tells the base how many observable fields to track.
   */
  protected SettingRegionActivityCameraPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCameraLoading, ABPlayerErrorView eCameraPlayError, AppCompatImageView ivCameraPlayClose, AppCompatImageView ivFenceClose, TextView ivFenceComplete, TextView ivFenceDelete, AppCompatImageView ivLoading, GridSurfaceView previewGridWire, ABFullVideoOldPlayer vpCameraPlayFullPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraLoading = clCameraLoading;
    this.eCameraPlayError = eCameraPlayError;
    this.ivCameraPlayClose = ivCameraPlayClose;
    this.ivFenceClose = ivFenceClose;
    this.ivFenceComplete = ivFenceComplete;
    this.ivFenceDelete = ivFenceDelete;
    this.ivLoading = ivLoading;
    this.previewGridWire = previewGridWire;
    this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
  }

  @NonNull
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the binding machinery, which builds the concrete binding for this layout id
    // and returns it as this type. When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<SettingRegionActivityCameraPlayBinding>inflateInternal(inflater, R.layout.setting_region_activity_camera_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static SettingRegionActivityCameraPlayBinding bind(@NonNull View view) {
    // Binds an already inflated layout root with the default component and casts the result to
    // this type.
    return (SettingRegionActivityCameraPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_region_activity_camera_play);
  }
}
