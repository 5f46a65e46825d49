/*
 * Binding for local_video_preview_activity, exposing its ABPhotoRecyclerView as rvVideoPreview.
 * The inflate and bind overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil's default component. Those hand the layout id to ViewDataBinding, which chooses
 * and builds the concrete binding.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.R;
import com.ixretro.core.widget.ABPhotoRecyclerView;

public abstract class LocalVideoPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ABPhotoRecyclerView rvVideoPreview;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, so it
   * can size its listener storage.
   */
  protected LocalVideoPreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPhotoRecyclerView rvVideoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoPreview = rvVideoPreview;
  }

  @NonNull
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated layout to that parent. Passing null
    // requires attachToRoot to be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalVideoPreviewActivityBinding>inflateInternal(inflater, R.layout.local_video_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return ViewDataBinding.<LocalVideoPreviewActivityBinding>inflateInternal(inflater, R.layout.local_video_preview_activity, null, false, component);
  }

  public static LocalVideoPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalVideoPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is resolved through the registered data-binder mappers and the result is cast. A
    // view from a different layout therefore fails here instead of giving a usable binding.
    return (LocalVideoPreviewActivityBinding)bind(component, view, R.layout.local_video_preview_activity);
  }
}
