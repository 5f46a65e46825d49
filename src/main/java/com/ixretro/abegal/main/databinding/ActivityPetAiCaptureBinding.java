/*
 * Gives typed access to six views of one layout. The abstract class sets each view field once in
 * its protected constructor. Instances come from the static inflate methods, which create the
 * layout's views, or from bind, which wraps views already inflated from that layout. All three
 * pass DataBindingUtil's default binding component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Typed holder for the views of activity_pet_ai_capture (PetAiCaptureActivity): the CameraX preview, back and shutter. No variables.
 */
public abstract class ActivityPetAiCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final ConstraintLayout clShutterArea;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvCaptureHint;

  @NonNull
  public final View viewShutter;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as given,
   * so the final fields keep the same views for the binding's lifetime.
   */
  protected ActivityPetAiCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appMainContent, ConstraintLayout clShutterArea, AppCompatImageView ivBack, PreviewView previewView, TextView tvCaptureHint, View viewShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.clShutterArea = clShutterArea;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.tvCaptureHint = tvCaptureHint;
    this.viewShutter = viewShutter;
  }

  @NonNull
  public static ActivityPetAiCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityPetAiCaptureBinding>inflateInternal(inflater, R.layout.activity_pet_ai_capture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetAiCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ActivityPetAiCaptureBinding>inflateInternal(inflater, R.layout.activity_pet_ai_capture, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPetAiCaptureBinding bind(@NonNull View view) {
    // The layout id tells the runtime which binding to create for view, which is why the result
    // can be cast to this type.
    return (ActivityPetAiCaptureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet_ai_capture);
  }
}
