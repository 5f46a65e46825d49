/*
 * Holds typed references to the 24 views of the activity_pet_ai layout. These are the root
 * constraint layout, six more constraint layouts, two buttons, two image views, a nested scroll
 * view, two recycler views, nine text views and one plain view. Unlike the toolbar-based screens,
 * no field here is an included binding; every reference is a single view. The inflate overloads
 * create the tree from the layout resource, and bind wraps an existing one. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms, which are
 * the only ones that give ViewDataBinding the layout id. Each final field is assigned once by a
 * subclass through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;

public abstract class ActivityPetAiBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final Button btnReUpload;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final ConstraintLayout clGetWaterDropData;

  @NonNull
  public final ConstraintLayout clGetWhiteList;

  @NonNull
  public final ConstraintLayout clNavigationBar;

  @NonNull
  public final ConstraintLayout clUploadVideo;

  @NonNull
  public final ConstraintLayout clUploadWaterVideo;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWaterDrop;

  @NonNull
  public final NestedScrollView nesCloud;

  /**
   * The two recycler views are exposed as bare widgets, so callers must attach their own adapters
   * and layout managers.
   */
  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final RecyclerView recyclerviewWhiteList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddPetPicture;

  @NonNull
  public final TextView tvNoWhiteData;

  @NonNull
  public final TextView tvPostureAnalysis;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterDropDes;

  @NonNull
  public final TextView tvWaterDropTitle;

  @NonNull
  public final TextView tvWhitelist;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The 24 views must be passed in alphabetical order of field name. Seven ConstraintLayouts and
   * nine TextViews sit in runs of the same type, so any swap inside a run compiles and quietly
   * misassigns references. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityPetAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appMainContent, Button btnReUpload, Button btnUploadFile,
      ConstraintLayout clGetWaterDropData, ConstraintLayout clGetWhiteList,
      ConstraintLayout clNavigationBar, ConstraintLayout clUploadVideo,
      ConstraintLayout clUploadWaterVideo, ConstraintLayout clView1, AppCompatImageView ivBack,
      AppCompatImageView ivWaterDrop, NestedScrollView nesCloud, RecyclerView recyclerviewControl,
      RecyclerView recyclerviewWhiteList, TextView tv1, TextView tvAddPetPicture,
      TextView tvNoWhiteData, TextView tvPostureAnalysis, TextView tvRemind, TextView tvTitle,
      TextView tvWaterDropDes, TextView tvWaterDropTitle, TextView tvWhitelist, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.btnReUpload = btnReUpload;
    this.btnUploadFile = btnUploadFile;
    this.clGetWaterDropData = clGetWaterDropData;
    this.clGetWhiteList = clGetWhiteList;
    this.clNavigationBar = clNavigationBar;
    this.clUploadVideo = clUploadVideo;
    this.clUploadWaterVideo = clUploadWaterVideo;
    this.clView1 = clView1;
    this.ivBack = ivBack;
    this.ivWaterDrop = ivWaterDrop;
    this.nesCloud = nesCloud;
    this.recyclerviewControl = recyclerviewControl;
    this.recyclerviewWhiteList = recyclerviewWhiteList;
    this.tv1 = tv1;
    this.tvAddPetPicture = tvAddPetPicture;
    this.tvNoWhiteData = tvNoWhiteData;
    this.tvPostureAnalysis = tvPostureAnalysis;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvWaterDropDes = tvWaterDropDes;
    this.tvWaterDropTitle = tvWaterDropTitle;
    this.tvWhitelist = tvWhitelist;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityPetAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only taking layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPetAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_pet_ai so the library builds the binding for that layout.
    return ViewDataBinding.<ActivityPetAiBinding>inflateInternal(inflater, R.layout.activity_pet_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPetAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent-provided layout parameters.
    return ViewDataBinding.<ActivityPetAiBinding>inflateInternal(inflater, R.layout.activity_pet_ai, null, false, component);
  }

  public static ActivityPetAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPetAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree inflated from activity_pet_ai, since the layout id
    // picks which binding is built.
    return (ActivityPetAiBinding)bind(component, view, R.layout.activity_pet_ai);
  }
}
