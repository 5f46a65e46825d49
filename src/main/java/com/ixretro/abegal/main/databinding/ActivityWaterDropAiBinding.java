/*
 * Holds the water-drop screen's twenty-three views as final fields and offers static inflate and
 * bind entry points that produce the concrete binding. Both paths go through ViewDataBinding with
 * R.layout.activity_water_drop_ai and the default component. That component builds the subclass,
 * which passes every view up through the protected constructor. The fields are set once there and
 * never reassigned, so callers can read them as soon as inflate or bind returns.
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

/**
 * Typed holder for the views of activity_water_drop_ai (WaterDropAiActivity): the root appMainContent and the views that have ids. No includes, no variables.
 */
public abstract class ActivityWaterDropAiBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. It fills slot 0 of the subclass's mapping array, and the views
   * with ids fill the later slots.
   */
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final Button btnReUpload;

  @NonNull
  public final Button btnUploadFile;

  /**
   * Six ConstraintLayout fields sit in a row here, so the type system cannot check their order in
   * the constructor call; only their position does.
   */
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

  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final RecyclerView recyclerviewWhiteList;

  /**
   * Eight TextView fields follow in alphabetical order. The subclass fills them from slots 16, 22,
   * 6, 19, 4, 13, 12 and 5, in that order.
   */
  @NonNull
  public final TextView tv1;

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

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0,
   * and its onFieldChange never reports a change.
   */
  protected ActivityWaterDropAiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appMainContent, Button btnReUpload, Button btnUploadFile, ConstraintLayout clGetWaterDropData, ConstraintLayout clGetWhiteList, ConstraintLayout clNavigationBar, ConstraintLayout clUploadVideo, ConstraintLayout clUploadWaterVideo, ConstraintLayout clView1, AppCompatImageView ivBack, AppCompatImageView ivWaterDrop, NestedScrollView nesCloud, RecyclerView recyclerviewControl, RecyclerView recyclerviewWhiteList, TextView tv1, TextView tvNoWhiteData, TextView tvPostureAnalysis, TextView tvRemind, TextView tvTitle, TextView tvWaterDropDes, TextView tvWaterDropTitle, TextView tvWhitelist, View viewBg) {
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
  public static ActivityWaterDropAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new tree; with attachToRoot false, root is used only for layout params and the
    // caller attaches the result.
    return ViewDataBinding.<ActivityWaterDropAiBinding>inflateInternal(inflater, R.layout.activity_water_drop_ai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterDropAiBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWaterDropAiBinding>inflateInternal(inflater, R.layout.activity_water_drop_ai, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWaterDropAiBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_water_drop_ai; the cast assumes that layout.
    return (ActivityWaterDropAiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_water_drop_ai);
  }
}
