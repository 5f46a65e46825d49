/*
 * Declares the typed view fields for the crop screen and the static entry points that create or
 * attach its binding. inflate builds a new view tree from activity_pet_ai_crop, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding with the default component, which
 * builds the concrete subclass that fills these fields.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.PetAiCropOverlayView;

/**
 * Typed holder for the views of activity_pet_ai_crop (PetAiCropActivity): the photo and the crop box over it. No variables.
 */
public abstract class ActivityPetAiCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final FrameLayout flCropContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final PetAiCropOverlayView viewCropOverlay;

  /**
   * Subclasses pass the views in this parameter order, which is not layout order. ivBack and
   * photoView are both AppCompatImageView, so swapping them here would still compile but would
   * silently exchange the two views.
   */
  protected ActivityPetAiCropBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appMainContent, FrameLayout flCropContainer, AppCompatImageView ivBack, AppCompatImageView photoView, TextView tvConfirm, PetAiCropOverlayView viewCropOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.flCropContainer = flCropContainer;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.tvConfirm = tvConfirm;
    this.viewCropOverlay = viewCropOverlay;
  }

  @NonNull
  public static ActivityPetAiCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityPetAiCropBinding>inflateInternal(inflater, R.layout.activity_pet_ai_crop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetAiCropBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPetAiCropBinding>inflateInternal(inflater, R.layout.activity_pet_ai_crop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPetAiCropBinding bind(@NonNull View view) {
    // The cast relies on view having been inflated from activity_pet_ai_crop, so that the returned
    // binding is this layout's subclass.
    return (ActivityPetAiCropBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet_ai_crop);
  }
}
