/*
 * Abstract data-binding class for the cloud_activity_video_play layout. It holds final references
 * to the player, the loading-error image, the video thumbnail and the error text. Its static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding object.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;
import com.ixretro.localplayer.TvdStd;

public abstract class CloudActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final TvdStd cloudVideoPlayer;

  @NonNull
  public final AppCompatImageView ivCloudErrorLoading;

  @NonNull
  public final ImageView ivCloudVideoImg;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  /**
   * Called by the generated subclass after it has found each view; the fields are set once and
   * never change.
   */
  protected CloudActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvdStd cloudVideoPlayer, AppCompatImageView ivCloudErrorLoading, ImageView ivCloudVideoImg,
      TextView tvPlayerErrorLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudVideoPlayer = cloudVideoPlayer;
    this.ivCloudErrorLoading = ivCloudErrorLoading;
    this.ivCloudVideoImg = ivCloudVideoImg;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
  }

  @NonNull
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller supply its own binding component.
    return ViewDataBinding.<CloudActivityVideoPlayBinding>inflateInternal(inflater, R.layout.cloud_activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityVideoPlayBinding>inflateInternal(inflater, R.layout.cloud_activity_video_play, null, false, component);
  }

  public static CloudActivityVideoPlayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must come from cloud_activity_video_play.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloudActivityVideoPlayBinding)bind(component, view, R.layout.cloud_activity_video_play);
  }
}
