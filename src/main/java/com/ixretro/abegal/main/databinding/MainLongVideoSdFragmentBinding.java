/*
 * Gives typed, final references to the id-bearing views of the main_long_video_sd_fragment layout,
 * so callers reach the timeline, date bar, SD-card player, control icons, error panel and delete
 * dialog without findViewById. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a tree that already exists. Each overload delegates to ViewDataBinding,
 * and MainLongVideoSdFragmentBindingImpl then fills the fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), the one
 * static default shared by every instance.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.playback.PlaybackDateBarView;

/**
 * Abstract with a protected constructor, so callers get an instance through inflate or bind rather
 * than new.
 */
public abstract class MainLongVideoSdFragmentBinding extends ViewDataBinding {
    /**
     * Each field below is final and assigned once in the constructor, so a view reference never
     * changes for the life of the binding.
     */
    @NonNull
    public final ABPlayTimeLineView abPlayTime;
    @NonNull
    public final Chronometer cCameraRecordTimer;
    @NonNull
    public final CardView cdScaleImage;
    @NonNull
    public final ConstraintLayout clErrorPanel;
    @NonNull
    public final ConstraintLayout clPlayerCameraSd;
    @NonNull
    public final ConstraintLayout clSlideHeader;
    @NonNull
    public final CoordinatorLayout clSlidePanel;
    /**
     * A ConstraintLayout Barrier draws nothing itself; it only gives other constraints an edge
     * that follows the views it references.
     */
    @NonNull
    public final Barrier dateBarBottom;
    @NonNull
    public final TextView deleteVideoCancel;
    @NonNull
    public final TextView deleteVideoConfirm;
    /**
     * Setting visibility or elevation on a ConstraintLayout Group applies it to every view the
     * group references, so toggling this one view shows or hides several.
     */
    @NonNull
    public final Group gCameraRecord;
    @NonNull
    public final AppCompatImageView ivCameraRecordTimer;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivLastVideo;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMultiple;
    @NonNull
    public final ImageView ivNextVideo;
    @NonNull
    public final ImageView ivPlayLongVideo;
    @NonNull
    public final AppCompatImageView ivPlayerErrorLoading;
    @NonNull
    public final ImageView ivPullScreen;
    @NonNull
    public final AppCompatImageView ivScaleImage;
    @NonNull
    public final ImageView ivScreenshot;
    @NonNull
    public final ImageView ivSnapSmallImg;
    @NonNull
    public final LinearLayout llSdVideoFinish;
    @NonNull
    public final LinearLayout llSnapSmall;
    @NonNull
    public final CircularProgressView longVideoDownloadCircle;
    @NonNull
    public final PlaybackDateBarView playbackDateBar;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final LinearLayout rlPlay;
    @NonNull
    public final RelativeLayout rlTimeType;
    @NonNull
    public final RelativeLayout rlVideoDialog;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvMoveTo;
    @NonNull
    public final TextView tvNextMonth;
    @NonNull
    public final TextView tvPlayerError;
    @NonNull
    public final TextView tvPlayerError2Refresh;
    @NonNull
    public final TextView tvPlayerErrorLoading;
    @NonNull
    public final TextView tvRestart;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoContent;
    @NonNull
    public final ABSDCardVideoPlayer vpSdcardVideo;

    /**
     * Takes the views in a fixed order that must match the casts from the bindings array in
     * MainLongVideoSdFragmentBindingImpl. Adding, removing or reordering a field means changing
     * both lists together. Neighbours of the same type, such as the run of ImageView parameters,
     * would swap silently without a compile error.
     */
    protected MainLongVideoSdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer, CardView cdScaleImage,
                                             ConstraintLayout clErrorPanel, ConstraintLayout clPlayerCameraSd, ConstraintLayout clSlideHeader,
                                             CoordinatorLayout clSlidePanel, Barrier dateBarBottom, TextView deleteVideoCancel,
                                             TextView deleteVideoConfirm, Group gCameraRecord, AppCompatImageView ivCameraRecordTimer,
                                             ImageView ivDownload, ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple,
                                             ImageView ivNextVideo, ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading,
                                             ImageView ivPullScreen, AppCompatImageView ivScaleImage, ImageView ivScreenshot,
                                             ImageView ivSnapSmallImg, LinearLayout llSdVideoFinish, LinearLayout llSnapSmall,
                                             CircularProgressView longVideoDownloadCircle, PlaybackDateBarView playbackDateBar,
                                             RecyclerView recyclerview, LinearLayout rlPlay, RelativeLayout rlTimeType,
                                             RelativeLayout rlVideoDialog, TextView tvCurrentTime, TextView tvLastMonth,
                                             TextView tvMoveTo, TextView tvNextMonth, TextView tvPlayerError, TextView tvPlayerError2Refresh,
                                             TextView tvPlayerErrorLoading, TextView tvRestart, TextView tvTitle, TextView tvVideoContent,
                                             ABSDCardVideoPlayer vpSdcardVideo) {
        // Hands the component, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is set; the implementation passes 0 for that
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.abPlayTime = abPlayTime;
        this.cCameraRecordTimer = cCameraRecordTimer;
        this.cdScaleImage = cdScaleImage;
        this.clErrorPanel = clErrorPanel;
        this.clPlayerCameraSd = clPlayerCameraSd;
        this.clSlideHeader = clSlideHeader;
        this.clSlidePanel = clSlidePanel;
        this.dateBarBottom = dateBarBottom;
        this.deleteVideoCancel = deleteVideoCancel;
        this.deleteVideoConfirm = deleteVideoConfirm;
        this.gCameraRecord = gCameraRecord;
        this.ivCameraRecordTimer = ivCameraRecordTimer;
        this.ivDownload = ivDownload;
        this.ivLastVideo = ivLastVideo;
        this.ivMore = ivMore;
        this.ivMultiple = ivMultiple;
        this.ivNextVideo = ivNextVideo;
        this.ivPlayLongVideo = ivPlayLongVideo;
        this.ivPlayerErrorLoading = ivPlayerErrorLoading;
        this.ivPullScreen = ivPullScreen;
        this.ivScaleImage = ivScaleImage;
        this.ivScreenshot = ivScreenshot;
        this.ivSnapSmallImg = ivSnapSmallImg;
        this.llSdVideoFinish = llSdVideoFinish;
        this.llSnapSmall = llSnapSmall;
        this.longVideoDownloadCircle = longVideoDownloadCircle;
        this.playbackDateBar = playbackDateBar;
        this.recyclerview = recyclerview;
        this.rlPlay = rlPlay;
        this.rlTimeType = rlTimeType;
        this.rlVideoDialog = rlVideoDialog;
        this.tvCurrentTime = tvCurrentTime;
        this.tvLastMonth = tvLastMonth;
        this.tvMoveTo = tvMoveTo;
        this.tvNextMonth = tvNextMonth;
        this.tvPlayerError = tvPlayerError;
        this.tvPlayerError2Refresh = tvPlayerError2Refresh;
        this.tvPlayerErrorLoading = tvPlayerErrorLoading;
        this.tvRestart = tvRestart;
        this.tvTitle = tvTitle;
        this.tvVideoContent = tvVideoContent;
        this.vpSdcardVideo = vpSdcardVideo;
    }

    /**
     * Inflates with the default component. When attachToRoot is true, the new tree is added to
     * root; otherwise root, which may be null, only supplies layout parameters.
     */
    @NonNull
    public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet it is the path the three-argument overload takes. inflateInternal
     * inflates R.layout.main_long_video_sd_fragment through DataBindingUtil, and the cast narrows
     * the result to this type.
     */
    @NonNull
    @Deprecated
    public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainLongVideoSdFragmentBinding) ViewDataBinding.<MainLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the tree starts detached and the root's layout_ attributes
     * become LayoutParams only when the caller adds it to a container.
     */
    @NonNull
    public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false for parent and attach is what gives the one-argument overload its
        // detached result.
        return (MainLongVideoSdFragmentBinding) ViewDataBinding.<MainLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_fragment, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
     * root inflated from main_long_video_sd_fragment.
     */
    public static MainLongVideoSdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLongVideoSdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with this layout's id so the library can choose
        // the binding class for it; the cast assumes that class is this type.
        return (MainLongVideoSdFragmentBinding) bind(component, view, R.layout.main_long_video_sd_fragment);
    }
}
