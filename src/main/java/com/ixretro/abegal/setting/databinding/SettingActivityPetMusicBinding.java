/*
 * Exposes the views of the setting_activity_pet_music layout as typed fields: two buttons, an edit
 * panel, a RecyclerView, two text views and the included toolbar's binding. An instance is built
 * by inflating the layout or by binding a view already inflated from it. A subclass supplies every
 * reference once, through the constructor.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Pet sounds: list, record, rename, delete (ABSettingPetMusicActivity).
 */
public abstract class SettingActivityPetMusicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnStopAudio;

  @NonNull
  public final ConstraintLayout clEditView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the included toolbar's nested binding, not a View.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvRemoveVoice;

  /**
   * Each argument lands in the field of the same name, so the order must match what the subclass
   * passes.
   */
  protected SettingActivityPetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAudio, Button btnStopAudio, ConstraintLayout clEditView, RecyclerView recyclerview, CommomToolbarBinding tlToolbar, TextView tvEditName, TextView tvRemoveVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnStopAudio = btnStopAudio;
    this.clEditView = clEditView;
    this.recyclerview = recyclerview;
    this.tlToolbar = tlToolbar;
    this.tvEditName = tvEditName;
    this.tvRemoveVoice = tvRemoveVoice;
  }

  @NonNull
  public static SettingActivityPetMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates setting_activity_pet_music with the default binding component. attachToRoot decides
    // whether root receives the view or only supplies layout parameters.
    return ViewDataBinding.<SettingActivityPetMusicBinding>inflateInternal(inflater, R.layout.setting_activity_pet_music, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityPetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation: the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  public static SettingActivityPetMusicBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from setting_activity_pet_music.
    return (SettingActivityPetMusicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_activity_pet_music);
  }
}
