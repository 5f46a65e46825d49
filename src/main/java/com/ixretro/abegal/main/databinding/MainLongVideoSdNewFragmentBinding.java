/*
 * Gives typed, final references to the id-bearing views of the main_long_video_sd_new_fragment
 * layout, covering the timeline, SD-card player, control row, error panel, download progress
 * views, no-video panel and delete dialog. The inflate overloads create a new tree from that
 * layout, and the bind overloads wrap an existing one. Both go through ViewDataBinding, which
 * builds the concrete subclass that assigns every field through the protected constructor. Many
 * field names match MainLongVideoSdFragmentBinding, but the two classes share only ViewDataBinding
 * as a supertype, and some same-named fields differ in type. Code written against one binding
 * therefore cannot take the other without changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.CustomCircleProgressView;

/**
 * Abstract with a protected constructor, so instances come from inflate or bind rather than new.
 */
public abstract class MainLongVideoSdNewFragmentBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a reference stays fixed for the life
     * of the binding.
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
    public final RelativeLayout clSlide;
    @NonNull
    public final ConstraintLayout clSlideHeader;
    @NonNull
    public final CoordinatorLayout clSlidePanel;
    @NonNull
    public final CustomCircleProgressView customCircleProgressView;
    @NonNull
    public final TextView deleteVideoCancel;
    @NonNull
    public final TextView deleteVideoConfirm;
    /**
     * Visibility set on this ConstraintLayout Group is applied to every view it references, so one
     * call shows or hides several views at once.
     */
    @NonNull
    public final Group gCameraRecord;
    @NonNull
    public final AppCompatImageView ivCameraRecordTimer;
    @NonNull
    public final ImageView ivDownload;
    /**
     * Typed TextView here although the field of the same name in MainLongVideoSdFragmentBinding is
     * an ImageView. ImageView calls such as setImageResource will not compile against it, and the
     * same holds for ivNextVideo and ivScreenshot.
     */
    @NonNull
    public final TextView ivLastVideo;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMultiple;
    @NonNull
    public final TextView ivNextVideo;
    @NonNull
    public final ImageView ivPlayLongVideo;
    @NonNull
    public final AppCompatImageView ivPlayerErrorLoading;
    @NonNull
    public final ImageView ivPullScreen;
    @NonNull
    public final AppCompatImageView ivScaleImage;
    @NonNull
    public final TextView ivScreenshot;
    @NonNull
    public final ImageView ivSnapSmallImg;
    /**
     * Also a TextView despite its prefix, so it is set through text and compound drawables rather
     * than an image source.
     */
    @NonNull
    public final TextView ivVideoDownload;
    @NonNull
    public final LinearLayout llNoVideo;
    @NonNull
    public final LinearLayout llSdVideoFinish;
    @NonNull
    public final LinearLayout llSnapSmall;
    @NonNull
    public final CircularProgressView longVideoDownloadCircle;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * A RelativeLayout here, while the field with this name in MainLongVideoSdFragmentBinding is a
     * LinearLayout. LayoutParams built for one do not fit the other.
     */
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final RelativeLayout rlTimeType;
    @NonNull
    public final RelativeLayout rlVideoDialog;
    @NonNull
    public final ScaleProgressView scaleProgress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvDownloadProgress;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvMoveTo;
    @NonNull
    public final TextView tvNextMonth;
    @NonNull
    public final TextView tvNoPerm;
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
     * Takes the views in a fixed order, and any subclass that calls it must pass them in exactly
     * that order. Neighbouring parameters share types, such as the TextView runs near the end, so
     * a swap compiles and only shows up as the wrong view on screen. Adding or reordering a field
     * means updating the parameter list, the assignments and the caller together.
     */
    protected MainLongVideoSdNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer, CardView cdScaleImage,
                                                ConstraintLayout clErrorPanel, ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide,
                                                ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel,
                                                CustomCircleProgressView customCircleProgressView, TextView deleteVideoCancel,
                                                TextView deleteVideoConfirm, Group gCameraRecord, AppCompatImageView ivCameraRecordTimer,
                                                ImageView ivDownload, TextView ivLastVideo, ImageView ivMore, ImageView ivMultiple,
                                                TextView ivNextVideo, ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading,
                                                ImageView ivPullScreen, AppCompatImageView ivScaleImage, TextView ivScreenshot,
                                                ImageView ivSnapSmallImg, TextView ivVideoDownload, LinearLayout llNoVideo,
                                                LinearLayout llSdVideoFinish, LinearLayout llSnapSmall, CircularProgressView longVideoDownloadCircle,
                                                RecyclerView recyclerview, RelativeLayout rlPlay, RelativeLayout rlTimeType,
                                                RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress, TextView tvCancel,
                                                TextView tvCurrentTime, TextView tvDone, TextView tvDownloadProgress, TextView tvLastMonth,
                                                TextView tvMoveTo, TextView tvNextMonth, TextView tvNoPerm, TextView tvPlayerError,
                                                TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart,
                                                TextView tvTitle, TextView tvVideoContent, ABSDCardVideoPlayer vpSdcardVideo) {
        // Passes the component, the root and the number of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.abPlayTime = abPlayTime;
        this.cCameraRecordTimer = cCameraRecordTimer;
        this.cdScaleImage = cdScaleImage;
        this.clErrorPanel = clErrorPanel;
        this.clPlayerCameraSd = clPlayerCameraSd;
        this.clSlide = clSlide;
        this.clSlideHeader = clSlideHeader;
        this.clSlidePanel = clSlidePanel;
        this.customCircleProgressView = customCircleProgressView;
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
        this.ivVideoDownload = ivVideoDownload;
        this.llNoVideo = llNoVideo;
        this.llSdVideoFinish = llSdVideoFinish;
        this.llSnapSmall = llSnapSmall;
        this.longVideoDownloadCircle = longVideoDownloadCircle;
        this.recyclerview = recyclerview;
        this.rlPlay = rlPlay;
        this.rlTimeType = rlTimeType;
        this.rlVideoDialog = rlVideoDialog;
        this.scaleProgress = scaleProgress;
        this.tvCancel = tvCancel;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDone = tvDone;
        this.tvDownloadProgress = tvDownloadProgress;
        this.tvLastMonth = tvLastMonth;
        this.tvMoveTo = tvMoveTo;
        this.tvNextMonth = tvNextMonth;
        this.tvNoPerm = tvNoPerm;
        this.tvPlayerError = tvPlayerError;
        this.tvPlayerError2Refresh = tvPlayerError2Refresh;
        this.tvPlayerErrorLoading = tvPlayerErrorLoading;
        this.tvRestart = tvRestart;
        this.tvTitle = tvTitle;
        this.tvVideoContent = tvVideoContent;
        this.vpSdcardVideo = vpSdcardVideo;
    }

    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated tree is added to root;
        // otherwise root, which may be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, yet it is the path the three-argument overload takes. inflateInternal
        // inflates R.layout.main_long_video_sd_new_fragment, and the cast narrows its result to
        // this type.
        return (MainLongVideoSdNewFragmentBinding) ViewDataBinding.<MainLongVideoSdNewFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_new_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with the default component, so the root's layout_ attributes
        // take effect only after the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false for parent and attach give the one-argument overload its detached result.
        return (MainLongVideoSdNewFragmentBinding) ViewDataBinding.<MainLongVideoSdNewFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_new_fragment, null, false, component);
    }

    public static MainLongVideoSdNewFragmentBinding bind(@NonNull View view) {
        // Wraps an existing tree, expected to be the root inflated from
        // main_long_video_sd_new_fragment, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLongVideoSdNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the inherited ViewDataBinding.bind so the library can select
        // the binding class for it; the cast assumes the result is this type.
        return (MainLongVideoSdNewFragmentBinding) bind(component, view, R.layout.main_long_video_sd_new_fragment);
    }
}
