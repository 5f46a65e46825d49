/*
 * Exposes the views of the main_device_new_call_activity layout as ten typed, non-null fields, and
 * offers static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and builds a new view tree. The bind
 * overloads wrap a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The concrete subclass sets
 * every field once in its constructor from the views it collects, so a layout change must be
 * matched here and there.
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

public abstract class MainDeviceNewCallActivityBinding extends ViewDataBinding {
  /**
   * Root of the layout: the subclass passes slot 0 of its collected views here, not an id-mapped
   * child.
   */
  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references as one unit.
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
  public final AppCompatImageView ivIncomingCallCoverBg;

  @NonNull
  public final RecyclerView rvIncomingCallMessage;

  @NonNull
  public final TextView tvPushDeviceName;

  /**
   * Only subclasses call this. Argument order must match the subclass's casts one for one, because
   * a swapped pair of image views would still compile but point each field at the wrong widget.
   */
  protected MainDeviceNewCallActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIncomingCall, Group gIncomingCallMessage,
      AppCompatImageView icIncomingCallDial, AppCompatImageView icIncomingCallHangUp,
      AppCompatImageView icIncomingCallVoice, AppCompatImageView ivIncomingCallClose,
      AppCompatImageView ivIncomingCallCover, AppCompatImageView ivIncomingCallCoverBg,
      RecyclerView rvIncomingCallMessage, TextView tvPushDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncomingCall = clIncomingCall;
    this.gIncomingCallMessage = gIncomingCallMessage;
    this.icIncomingCallDial = icIncomingCallDial;
    this.icIncomingCallHangUp = icIncomingCallHangUp;
    this.icIncomingCallVoice = icIncomingCallVoice;
    this.ivIncomingCallClose = ivIncomingCallClose;
    this.ivIncomingCallCover = ivIncomingCallCover;
    this.ivIncomingCallCoverBg = ivIncomingCallCoverBg;
    this.rvIncomingCallMessage = rvIncomingCallMessage;
    this.tvPushDeviceName = tvPushDeviceName;
  }

  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater does not apply the layout's own root layout params, and
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDeviceNewCallActivityBinding>inflateInternal(inflater, R.layout.main_device_new_call_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDeviceNewCallActivityBinding>inflateInternal(inflater, R.layout.main_device_new_call_activity, null, false, component);
  }

  public static MainDeviceNewCallActivityBinding bind(@NonNull View view) {
    // For a tree already inflated from main_device_new_call_activity, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceNewCallActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can choose the binding class for that layout; the
    // cast assumes the result is this type.
    return (MainDeviceNewCallActivityBinding)bind(component, view, R.layout.main_device_new_call_activity);
  }
}
