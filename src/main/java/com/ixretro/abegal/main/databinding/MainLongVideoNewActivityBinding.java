/*
 * Holds typed, final references to the views with ids in the main_long_video_new_activity layout,
 * set once by a concrete subclass through the protected constructor. The static inflate overloads
 * build a new tree from that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and otherwise act like the ones that take it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABScrollViewPager;
import com.ixretro.core.widget.ABThemeButton;

public abstract class MainLongVideoNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * A themed button from the core widget package. The layout must declare btn_to_top_up with this
   * type, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final ABThemeButton btnToTopUp;

  @NonNull
  public final ConstraintLayout clDueRemind;

  /**
   * Typed as LinearLayout. The subclass fills it from slot 0, the root of the inflated tree, so
   * this field is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout clParentView;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llCloudSdVideoDual;

  /**
   * The four llTips fields are all ConstraintLayout, so a mix-up among them in the subclass call
   * still compiles and binds the wrong panel.
   */
  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final TextView tvClaudPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvSdcardPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * A pager from the core widget package. The same rule applies as for the other custom views: its
   * type in the layout must match this field.
   */
  @NonNull
  public final ABScrollViewPager vpLongVideo;

  /**
   * Stores the views in parameter order, so the subclass call must list them in exactly this
   * order. _localFieldCount counts the observable fields tracked by the base class, and the
   * subclass passes zero.
   */
  protected MainLongVideoNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ABThemeButton btnToTopUp,
      ConstraintLayout clDueRemind, LinearLayout clParentView, ConstraintLayout cslFatherBgNew,
      ImageView ivCancel, LinearLayout llCloudSdVideoDual, ConstraintLayout llTips,
      ConstraintLayout llTips1, ConstraintLayout llTips2, ConstraintLayout llTips3,
      RelativeLayout rlTimeType, TextView tvClaudPlay, TextView tvContent, TextView tvExpireDate,
      TextView tvSdcardPlay, TextView tvTitle, ABScrollViewPager vpLongVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnToTopUp = btnToTopUp;
    this.clDueRemind = clDueRemind;
    this.clParentView = clParentView;
    this.cslFatherBgNew = cslFatherBgNew;
    this.ivCancel = ivCancel;
    this.llCloudSdVideoDual = llCloudSdVideoDual;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.rlTimeType = rlTimeType;
    this.tvClaudPlay = tvClaudPlay;
    this.tvContent = tvContent;
    this.tvExpireDate = tvExpireDate;
    this.tvSdcardPlay = tvSdcardPlay;
    this.tvTitle = tvTitle;
    this.vpLongVideo = vpLongVideo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for this layout id.
    return (MainLongVideoNewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_new_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached.
   */
  @NonNull
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainLongVideoNewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_new_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_long_video_new_activity rather than creating
   * a new tree.
   */
  public static MainLongVideoNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   *
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static MainLongVideoNewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around the given view.
    return (MainLongVideoNewActivityBinding)bind(component, view, R.layout.main_long_video_new_activity);
  }
}
