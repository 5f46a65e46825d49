/*
 * Gives typed access to the views of the dialog_record_audio layout: a Chronometer, a
 * ConstraintLayout Group, start and stop images, cancel, done and name TextViews, and a
 * WaveformView from this module's ui.play package. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete binding and fills the protected
 * constructor. Overloads without a component argument forward using DataBindingUtil's default
 * component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.play.WaveformView;

public abstract class DialogRecordAudioBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer cCameraRecordTimer;

  /**
   * Setting this Group's visibility applies to every view it references in the ConstraintLayout,
   * so one call shows or hides all of them.
   */
  @NonNull
  public final Group gVoiceRecord;

  @NonNull
  public final AppCompatImageView ivStartRecord;

  @NonNull
  public final AppCompatImageView ivStopRecord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * The layout must hold this exact class at this id, or the cast in the concrete binding fails.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * Parameter order fixes which view lands in which field, and the concrete binding passes its
   * slots in this order.
   */
  protected DialogRecordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer cCameraRecordTimer, Group gVoiceRecord, AppCompatImageView ivStartRecord,
      AppCompatImageView ivStopRecord, TextView tvCancel, TextView tvDone, TextView tvVoiceName,
      WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.gVoiceRecord = gVoiceRecord;
    this.ivStartRecord = ivStartRecord;
    this.ivStopRecord = ivStopRecord;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvVoiceName = tvVoiceName;
    this.waveformView = waveformView;
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the result
    // itself.
    return ViewDataBinding.<DialogRecordAudioBinding>inflateInternal(inflater, R.layout.dialog_record_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecordAudioBinding>inflateInternal(inflater, R.layout.dialog_record_audio, null, false, component);
  }

  public static DialogRecordAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecordAudioBinding)bind(component, view, R.layout.dialog_record_audio);
  }
}
