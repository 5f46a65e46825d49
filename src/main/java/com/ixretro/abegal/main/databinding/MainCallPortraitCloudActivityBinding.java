/*
 * Declares the view holder for the main_call_portrait_cloud_activity layout: a ConstraintLayout
 * root, a Group, five AppCompatImageViews, a RecyclerView, an ABShadowView and a TextView. It
 * nests no other binding, so every field is a plain view. All inflate and bind overloads pass this
 * layout's id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * MainCallPortraitCloudActivityBindingImpl supplies the views through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.shadow.ABShadowView;

public abstract class MainCallPortraitCloudActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * A ConstraintLayout Group applies visibility to the views it references as one unit; which
   * views it references is set in the layout.
   */
  @NonNull
  public final Group gIncomingCallMessage;

  @NonNull
  public final AppCompatImageView icIncomingCallDial;

  @NonNull
  public final AppCompatImageView icIncomingCallHangUp;

  @NonNull
  public final AppCompatImageView icIncomingCallVoice;

  @NonNull
  public final AppCompatImageView ivIncomingCallClose;

  @NonNull
  public final AppCompatImageView ivIncomingCallCover;

  @NonNull
  public final RecyclerView rvIncomingCallMessage;

  @NonNull
  public final ABShadowView svIncomingCall;

  @NonNull
  public final TextView tvPushDeviceName;

  /**
   * MainCallPortraitCloudActivityBindingImpl passes 0 for _localFieldCount, because there is no
   * nested binding or observable for the base class to track.
   */
  protected MainCallPortraitCloudActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIncomingCall, Group gIncomingCallMessage,
      AppCompatImageView icIncomingCallDial, AppCompatImageView icIncomingCallHangUp,
      AppCompatImageView icIncomingCallVoice, AppCompatImageView ivIncomingCallClose,
      AppCompatImageView ivIncomingCallCover, RecyclerView rvIncomingCallMessage,
      ABShadowView svIncomingCall, TextView tvPushDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncomingCall = clIncomingCall;
    this.gIncomingCallMessage = gIncomingCallMessage;
    this.icIncomingCallDial = icIncomingCallDial;
    this.icIncomingCallHangUp = icIncomingCallHangUp;
    this.icIncomingCallVoice = icIncomingCallVoice;
    this.ivIncomingCallClose = ivIncomingCallClose;
    this.ivIncomingCallCover = ivIncomingCallCover;
    this.rvIncomingCallMessage = rvIncomingCallMessage;
    this.svIncomingCall = svIncomingCall;
    this.tvPushDeviceName = tvPushDeviceName;
  }

  @NonNull
  public static MainCallPortraitCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when it is false, root may be null and
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCallPortraitCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone decides what is inflated; the type argument only shapes the return type.
    return ViewDataBinding.<MainCallPortraitCloudActivityBinding>inflateInternal(inflater, R.layout.main_call_portrait_cloud_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainCallPortraitCloudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCallPortraitCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the view is returned detached.
    return ViewDataBinding.<MainCallPortraitCloudActivityBinding>inflateInternal(inflater, R.layout.main_call_portrait_cloud_activity, null, false, component);
  }

  public static MainCallPortraitCloudActivityBinding bind(@NonNull View view) {
    // The view must come from main_call_portrait_cloud_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCallPortraitCloudActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind receiving this layout's id and a view from that layout.
    return (MainCallPortraitCloudActivityBinding)bind(component, view, R.layout.main_call_portrait_cloud_activity);
  }
}
