/*
 * Abstract data-binding class for cloud_album_horizontal_item, one thumbnail tile in a cloud album
 * row. It holds the checkbox, icon, thumbnail, shadow container and the duration, time and title
 * texts, plus the bindable CloudVideoBean variable. setCloud is implemented by the generated
 * subclass, which ties the checkbox to the bean's checked state. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding object.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;
import com.ixretro.core.widget.shadow.ABShadowView;
import com.ixretro.database.data.cloud.CloudVideoBean;

public abstract class CloudAlbumHorizontalItemBinding extends ViewDataBinding {
  /**
   * The subclass binds this checkbox both ways to the bean's checked flag.
   */
  @NonNull
  public final CheckBox cbItemCloudAlbumChecked;

  @NonNull
  public final AppCompatImageView ivCloudAlbumHorizontalIcon;

  @NonNull
  public final ImageView ivCloudAlbumHorizontalItem;

  @NonNull
  public final ABShadowView svCloudAlbumHorizontalItem;

  @NonNull
  public final TextView tvCloudAlbumHorizontalDuration;

  @NonNull
  public final TextView tvCloudAlbumHorizontalTime;

  @NonNull
  public final TextView tvCloudAlbumHorizontalTitle;

  /**
   * The bound video, which stays null until setCloud is called; read it through getCloud.
   */
  @Bindable
  protected CloudVideoBean mCloud;

  /**
   * _localFieldCount is the number of observable objects that the subclass watches.
   */
  protected CloudAlbumHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbItemCloudAlbumChecked,
      AppCompatImageView ivCloudAlbumHorizontalIcon, ImageView ivCloudAlbumHorizontalItem,
      ABShadowView svCloudAlbumHorizontalItem, TextView tvCloudAlbumHorizontalDuration,
      TextView tvCloudAlbumHorizontalTime, TextView tvCloudAlbumHorizontalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemCloudAlbumChecked = cbItemCloudAlbumChecked;
    this.ivCloudAlbumHorizontalIcon = ivCloudAlbumHorizontalIcon;
    this.ivCloudAlbumHorizontalItem = ivCloudAlbumHorizontalItem;
    this.svCloudAlbumHorizontalItem = svCloudAlbumHorizontalItem;
    this.tvCloudAlbumHorizontalDuration = tvCloudAlbumHorizontalDuration;
    this.tvCloudAlbumHorizontalTime = tvCloudAlbumHorizontalTime;
    this.tvCloudAlbumHorizontalTitle = tvCloudAlbumHorizontalTitle;
  }

  /**
   * The subclass registers the bean for change notices, stores it and schedules a rebind.
   */
  public abstract void setCloud(@Nullable CloudVideoBean cloud);

  @Nullable
  public CloudVideoBean getCloud() {
    return mCloud;
  }

  @NonNull
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the tile is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudAlbumHorizontalItemBinding>inflateInternal(inflater, R.layout.cloud_album_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudAlbumHorizontalItemBinding>inflateInternal(inflater, R.layout.cloud_album_horizontal_item, null, false, component);
  }

  public static CloudAlbumHorizontalItemBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from cloud_album_horizontal_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudAlbumHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloudAlbumHorizontalItemBinding)bind(component, view, R.layout.cloud_album_horizontal_item);
  }
}
