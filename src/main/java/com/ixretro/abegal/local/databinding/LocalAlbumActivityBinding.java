/*
 * Gives the local album screen a typed view of its layout: fifteen final view fields, a bindable
 * LocalAlbumViewModel slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, all with
 * R.layout.local_album_activity, so callers never look views up by id. The class is abstract; a
 * subclass such as LocalAlbumActivityBindingImpl passes the views to the protected constructor and
 * implements setViewModel.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.local.R;
import com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel;
import com.ixretro.core.widget.ABDatePicker;

public abstract class LocalAlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btLocalPhoto;

  @NonNull
  public final Button btLocalVideo;

  @NonNull
  public final CheckBox cbAllSelected;

  @NonNull
  public final ConstraintLayout clDeletePanel;

  @NonNull
  public final ConstraintLayout clLocalAlbumParent;

  @NonNull
  public final ABDatePicker dpLocalAlbum;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView icDropDown;

  @NonNull
  public final LinearLayout llToolbarTitle;

  @NonNull
  public final RecyclerView rvLocalAlbum;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vLocalAlbumLine;

  /**
   * Backing field for the viewModel variable; subclasses write it in setViewModel and getViewModel
   * reads it, so it stays null until a view model is set.
   */
  @Bindable
  protected LocalAlbumViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass the
   * views in exactly this parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LocalAlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLocalPhoto, Button btLocalVideo, CheckBox cbAllSelected,
      ConstraintLayout clDeletePanel, ConstraintLayout clLocalAlbumParent,
      ABDatePicker dpLocalAlbum, Guideline gLine, ImageView icDropDown, LinearLayout llToolbarTitle,
      RecyclerView rvLocalAlbum, Toolbar tlToolbar, TextView tvDelete, TextView tvToolbarRight,
      TextView tvToolbarTitle, View vLocalAlbumLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLocalPhoto = btLocalPhoto;
    this.btLocalVideo = btLocalVideo;
    this.cbAllSelected = cbAllSelected;
    this.clDeletePanel = clDeletePanel;
    this.clLocalAlbumParent = clLocalAlbumParent;
    this.dpLocalAlbum = dpLocalAlbum;
    this.gLine = gLine;
    this.icDropDown = icDropDown;
    this.llToolbarTitle = llToolbarTitle;
    this.rvLocalAlbum = rvLocalAlbum;
    this.tlToolbar = tlToolbar;
    this.tvDelete = tvDelete;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vLocalAlbumLine = vLocalAlbumLine;
  }

  /**
   * Abstract, so the subclass decides how a new view model is recorded and whether setting it
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LocalAlbumViewModel viewModel);

  @Nullable
  public LocalAlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload, passing DataBindingUtil's default component.
   */
  @NonNull
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.local_album_activity through ViewDataBinding.inflateInternal with an
   * explicit component; it is deprecated in favor of the overloads that use the default component.
   */
  @NonNull
  @Deprecated
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalAlbumActivityBinding>inflateInternal(inflater, R.layout.local_album_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes root as null and attachToRoot as false, so
   * the caller must attach the root view itself.
   */
  @NonNull
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalAlbumActivityBinding>inflateInternal(inflater, R.layout.local_album_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the overload below casts the result of ViewDataBinding.bind
   * for R.layout.local_album_activity to this type.
   */
  public static LocalAlbumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalAlbumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalAlbumActivityBinding)bind(component, view, R.layout.local_album_activity);
  }
}
