/*
 * View binding for a list item layout with a RelativeLayout root. It holds 19 child views: play,
 * cover, download, progress, several error and loading views, and some text lines. inflate creates
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only if all 19 are found. Otherwise it throws for the first id that is
 * missing.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.localplayer.TvdCloud;

/**
 * Final and immutable. Every field is set once in the private constructor, and only bind calls
 * that constructor.
 */
public final class MainPersonDetailItemBinding implements ViewBinding {
  /**
   * The root is held privately and returned through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdPlay;

  /**
   * This field uses the app's own progress view class, so the layout's view with id circle must be
   * that type.
   */
  @NonNull
  public final CircularProgressView circle;

  @NonNull
  public final AppCompatImageView ivCoverPic;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final RelativeLayout rlErrorPanel;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final LinearLayout rlTvPlay;

  /**
   * Typed as the local player's cloud view. The cast in bind fails if the layout puts another view
   * type under this id.
   */
  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvLineAll;

  @NonNull
  public final TextView tvLineFirst;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes views that bind has already checked for null, so it does no checks of its own.
   */
  private MainPersonDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdPlay,
      @NonNull CircularProgressView circle, @NonNull AppCompatImageView ivCoverPic,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlayerErrorLoading,
      @NonNull AppCompatImageView ivPoint, @NonNull RelativeLayout rlErrorPanel,
      @NonNull RelativeLayout rlPlay, @NonNull LinearLayout rlTvPlay,
      @NonNull TvdCloud tsPlayerCameraCloud, @NonNull TextView tvEventTime,
      @NonNull TextView tvLineAll, @NonNull TextView tvLineFirst, @NonNull TextView tvPlayerError,
      @NonNull TextView tvPlayerError2Refresh, @NonNull TextView tvPlayerErrorLoading,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cdPlay = cdPlay;
    this.circle = circle;
    this.ivCoverPic = ivCoverPic;
    this.ivDownload = ivDownload;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPoint = ivPoint;
    this.rlErrorPanel = rlErrorPanel;
    this.rlPlay = rlPlay;
    this.rlTvPlay = rlTvPlay;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvEventTime = tvEventTime;
    this.tvLineAll = tvLineAll;
    this.tvLineFirst = tvLineFirst;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPersonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPersonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_person_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves the children right after inflating, so an id missing from the layout fails here
    // instead of later.
    return bind(root);
  }

  @NonNull
  public static MainPersonDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first sets id and then looks the view up. A break leaves id set to the view that
    // was not found, and code after the block uses it to build the error.
    missingId: {
      id = R.id.cd_play;
      // findChildViewById looks only under rootView and returns null when no descendant has the
      // id. A view of the wrong type fails the implicit cast rather than returning null.
      CardView cdPlay = ViewBindings.findChildViewById(rootView, id);
      if (cdPlay == null) {
        break missingId;
      }

      id = R.id.circle;
      CircularProgressView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.iv_cover_pic;
      AppCompatImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_player_error_loading;
      AppCompatImageView ivPlayerErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerErrorLoading == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rl_error_panel;
      RelativeLayout rlErrorPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorPanel == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_tv_play;
      LinearLayout rlTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlTvPlay == null) {
        break missingId;
      }

      id = R.id.ts_player_camera_cloud;
      // A layout that marks this view optional with a different id would stop binding here.
      TvdCloud tsPlayerCameraCloud = ViewBindings.findChildViewById(rootView, id);
      if (tsPlayerCameraCloud == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_line_all;
      TextView tvLineAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLineAll == null) {
        break missingId;
      }

      id = R.id.tv_line_first;
      TextView tvLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLineFirst == null) {
        break missingId;
      }

      id = R.id.tv_player_error;
      TextView tvPlayerError = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerError == null) {
        break missingId;
      }

      id = R.id.tv_player_error_2_refresh;
      TextView tvPlayerError2Refresh = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerError2Refresh == null) {
        break missingId;
      }

      id = R.id.tv_player_error_loading;
      TextView tvPlayerErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed. The root cast assumes the layout's top view is a
      // RelativeLayout.
      return new MainPersonDetailItemBinding((RelativeLayout) rootView, cdPlay, circle, ivCoverPic,
          ivDownload, ivMore, ivPlay, ivPlayerErrorLoading, ivPoint, rlErrorPanel, rlPlay, rlTvPlay,
          tsPlayerCameraCloud, tvEventTime, tvLineAll, tvLineFirst, tvPlayerError,
          tvPlayerError2Refresh, tvPlayerErrorLoading, tvProgress);
    }
    // getResourceName gives the full "package:id/name" form. For example, if iv_more is the first
    // view missing, the break after its lookup leaves id as R.id.iv_more, and the message ends
    // with the package followed by ":id/iv_more".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException to match the null check style of view binding. Callers that
    // catch it get only the first missing id, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
