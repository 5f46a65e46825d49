/*
 * Typed handle for the image preview screen layout: four final view fields filled by a subclass
 * through the protected constructor, plus static inflate and bind factories. Every factory
 * resolves R.layout.local_image_preview_activity through ViewDataBinding, and unlike the album
 * binding this class declares no variable.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.R;
import com.ixretro.core.widget.ABPhotoRecyclerView;

public abstract class LocalImagePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageBack;

  @NonNull
  public final ImageView ivImageShare;

  @NonNull
  public final ABPhotoRecyclerView rvImagePreview;

  @NonNull
  public final Toolbar tlImageviewPerview;

  /**
   * Stores the views passed by the subclass in parameter order. ivImageBack and ivImageShare share
   * a type, so swapping those two arguments would compile and silently put the wrong view in each
   * field.
   */
  protected LocalImagePreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageBack, ImageView ivImageShare,
      ABPhotoRecyclerView rvImagePreview, Toolbar tlImageviewPerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBack = ivImageBack;
    this.ivImageShare = ivImageShare;
    this.rvImagePreview = rvImagePreview;
    this.tlImageviewPerview = tlImageviewPerview;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated four-argument overload.
   */
  @NonNull
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalImagePreviewActivityBinding>inflateInternal(inflater, R.layout.local_image_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalImagePreviewActivityBinding>inflateInternal(inflater, R.layout.local_image_preview_activity, null, false, component);
  }

  public static LocalImagePreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout; the one-argument overload above
   * supplies the default component.
   */
  @Deprecated
  public static LocalImagePreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocalImagePreviewActivityBinding)bind(component, view, R.layout.local_image_preview_activity);
  }
}
