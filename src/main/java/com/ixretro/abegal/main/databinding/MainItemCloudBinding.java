/*
 * Declares typed view fields for the main_item_cloud layout, plus static entry points that create
 * a binding through the data binding library. inflate and bind pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then builds a concrete
 * subclass, which fills every field through the protected constructor. All fields are final and
 * set once, so a binding's view references never change. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Abstract, so instances come only from the inflate and bind entry points below, which return a
 * concrete subclass.
 */
public abstract class MainItemCloudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainItemBg;

  @NonNull
  public final AppCompatImageView itemDelete;

  /**
   * Several image fields come in pairs with a Bg twin: call, fence, fire, pir, radar, human gait,
   * pet and pet posture. Each field of a pair is filled from its own slot; for example, the
   * implementation takes ivCloudCall from slot 30 and ivCloudCallBg from slot 29.
   */
  @NonNull
  public final AppCompatImageView ivCloudCall;

  @NonNull
  public final AppCompatImageView ivCloudCallBg;

  @NonNull
  public final AppCompatImageView ivCloudCircle;

  @NonNull
  public final AppCompatImageView ivCloudFence;

  @NonNull
  public final AppCompatImageView ivCloudFenceBg;

  @NonNull
  public final AppCompatImageView ivCloudFire;

  @NonNull
  public final AppCompatImageView ivCloudFireBg;

  @NonNull
  public final AppCompatImageView ivCloudGif;

  @NonNull
  public final AppCompatImageView ivCloudIcon;

  @NonNull
  public final AppCompatImageView ivCloudImg;

  @NonNull
  public final AppCompatImageView ivCloudPir;

  @NonNull
  public final AppCompatImageView ivCloudPirBg;

  @NonNull
  public final AppCompatImageView ivCloudRadar;

  @NonNull
  public final AppCompatImageView ivCloudRadarBg;

  @NonNull
  public final AppCompatImageView ivFaceImg;

  @NonNull
  public final AppCompatImageView ivGaitImg;

  @NonNull
  public final AppCompatImageView ivHumanGait;

  @NonNull
  public final AppCompatImageView ivHumanGaitBg;

  @NonNull
  public final AppCompatImageView ivPet;

  @NonNull
  public final AppCompatImageView ivPetBg;

  @NonNull
  public final AppCompatImageView ivPetPosture;

  @NonNull
  public final AppCompatImageView ivPetPostureBg;

  /**
   * noteOne and noteTwo are declared as plain ImageView, unlike most image fields, so the subclass
   * must cast their slots to ImageView to match.
   */
  @NonNull
  public final ImageView noteOne;

  @NonNull
  public final ImageView noteTwo;

  @NonNull
  public final TextView personMoreThree;

  @NonNull
  public final AppCompatImageView personOne;

  @NonNull
  public final AppCompatImageView personTwo;

  @NonNull
  public final RelativeLayout rlAiPerson;

  @NonNull
  public final TextView tvCloudDate;

  @NonNull
  public final TextView tvCloudTime;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvTagName;

  /**
   * Declared as a plain View, so any widget type at this id passes the cast.
   */
  @NonNull
  public final View vCloudVerticalLine;

  /**
   * The parameters follow alphabetical field order, which differs from the subclass's slot order.
   * Swapping two same-typed arguments still compiles but wires the wrong views to the fields.
   */
  protected MainItemCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainItemBg, AppCompatImageView itemDelete, AppCompatImageView ivCloudCall,
      AppCompatImageView ivCloudCallBg, AppCompatImageView ivCloudCircle,
      AppCompatImageView ivCloudFence, AppCompatImageView ivCloudFenceBg,
      AppCompatImageView ivCloudFire, AppCompatImageView ivCloudFireBg,
      AppCompatImageView ivCloudGif, AppCompatImageView ivCloudIcon, AppCompatImageView ivCloudImg,
      AppCompatImageView ivCloudPir, AppCompatImageView ivCloudPirBg,
      AppCompatImageView ivCloudRadar, AppCompatImageView ivCloudRadarBg,
      AppCompatImageView ivFaceImg, AppCompatImageView ivGaitImg, AppCompatImageView ivHumanGait,
      AppCompatImageView ivHumanGaitBg, AppCompatImageView ivPet, AppCompatImageView ivPetBg,
      AppCompatImageView ivPetPosture, AppCompatImageView ivPetPostureBg, ImageView noteOne,
      ImageView noteTwo, TextView personMoreThree, AppCompatImageView personOne,
      AppCompatImageView personTwo, RelativeLayout rlAiPerson, TextView tvCloudDate,
      TextView tvCloudTime, TextView tvPersonName, TextView tvSimilar, TextView tvTagName,
      View vCloudVerticalLine) {
    // _localFieldCount sets how many observed fields the superclass tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainItemBg = clMainItemBg;
    this.itemDelete = itemDelete;
    this.ivCloudCall = ivCloudCall;
    this.ivCloudCallBg = ivCloudCallBg;
    this.ivCloudCircle = ivCloudCircle;
    this.ivCloudFence = ivCloudFence;
    this.ivCloudFenceBg = ivCloudFenceBg;
    this.ivCloudFire = ivCloudFire;
    this.ivCloudFireBg = ivCloudFireBg;
    this.ivCloudGif = ivCloudGif;
    this.ivCloudIcon = ivCloudIcon;
    this.ivCloudImg = ivCloudImg;
    this.ivCloudPir = ivCloudPir;
    this.ivCloudPirBg = ivCloudPirBg;
    this.ivCloudRadar = ivCloudRadar;
    this.ivCloudRadarBg = ivCloudRadarBg;
    this.ivFaceImg = ivFaceImg;
    this.ivGaitImg = ivGaitImg;
    this.ivHumanGait = ivHumanGait;
    this.ivHumanGaitBg = ivHumanGaitBg;
    this.ivPet = ivPet;
    this.ivPetBg = ivPetBg;
    this.ivPetPosture = ivPetPosture;
    this.ivPetPostureBg = ivPetPostureBg;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.personMoreThree = personMoreThree;
    this.personOne = personOne;
    this.personTwo = personTwo;
    this.rlAiPerson = rlAiPerson;
    this.tvCloudDate = tvCloudDate;
    this.tvCloudTime = tvCloudTime;
    this.tvPersonName = tvPersonName;
    this.tvSimilar = tvSimilar;
    this.tvTagName = tvTagName;
    this.vCloudVerticalLine = vCloudVerticalLine;
  }

  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object, which the library receives as is.
   */
  @NonNull
  @Deprecated
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_item_cloud into root, attaching it only if
    // attachToRoot is true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<MainItemCloudBinding>inflateInternal(inflater, R.layout.main_item_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<MainItemCloudBinding>inflateInternal(inflater, R.layout.main_item_cloud, null, false, component);
  }

  @NonNull
  public static MainItemCloudBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves which binding to build from the layout id, and the result is cast to
    // this type.
    return (MainItemCloudBinding)bind(component, view, R.layout.main_item_cloud);
  }
}
