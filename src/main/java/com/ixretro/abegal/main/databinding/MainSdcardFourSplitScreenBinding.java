/*
 * Gives typed, non-null access to the views of the main_sdcard_four_split_screen layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up each required child by its id and hands
 * them all to the private constructor. If any lookup fails, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding always has every field set. The binding
 * holds no other state, and all its fields are final and fixed at construction.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.player.ABLoadingTextureView;

public final class MainSdcardFourSplitScreenBinding implements ViewBinding {
    /**
     * The inflated top-level view, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First id checked in bind, so if the layout lacks it the exception names ab_play_time1 even
     * when other ids are also absent.
     */
    @NonNull
    public final ABPlayTimeLineView abPlayTime1;

    @NonNull
    public final Button btSdcardVideoPlayTips;

    @NonNull
    public final ConstraintLayout clParentView;

    @NonNull
    public final ConstraintLayout clSdcardVideoPlayTips;

    @NonNull
    public final ConstraintLayout clTextureView;

    /**
     * The same object as rootView, since bind fills both from one cast of the root rather than
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final ConstraintLayout clView1;

    @NonNull
    public final ConstraintLayout clView2;

    @NonNull
    public final ConstraintLayout clView3;

    @NonNull
    public final ConstraintLayout clViewTop;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDeleteEvent;

    @NonNull
    public final AppCompatImageView ivGotoClose;

    @NonNull
    public final AppCompatImageView ivHumanSwitch;

    /**
     * Looked up by iv_tf_video_contr_panel but held as a ConstraintLayout, so treat it as a
     * container of views, not as an image.
     */
    @NonNull
    public final ConstraintLayout ivTfVideoContrPanel;

    @NonNull
    public final AppCompatImageView ivTfVideoFull;

    /**
     * A TextView despite the iv prefix, as is ivTfVideoTime; set text on it rather than an image.
     */
    @NonNull
    public final TextView ivTfVideoMax;

    @NonNull
    public final AppCompatImageView ivTfVideoPlay;

    @NonNull
    public final TextView ivTfVideoTime;

    @NonNull
    public final AppCompatImageView ivVoice;

    @NonNull
    public final AppCompatSeekBar skTfVideoProgress;

    @NonNull
    public final Toolbar tlSdcardFull;

    @NonNull
    public final TextView tvGotoLive;

    @NonNull
    public final TextView tvImmobilizationWindow;

    @NonNull
    public final TextView tvImmobilizationWindow2;

    @NonNull
    public final TextView tvSdcardVideoPlayTips;

    @NonNull
    public final TextView tvSmallWindow;

    @NonNull
    public final TextView tvSmallWindow1;

    /**
     * First of four ABLoadingTextureView fields, found under tv_tf_video_player_normal through
     * tv_tf_video_player_normal3; the tv prefix here does not mean TextView.
     */
    @NonNull
    public final ABLoadingTextureView tvTfVideoPlayerNormal;

    @NonNull
    public final ABLoadingTextureView tvTfVideoPlayerNormal1;

    @NonNull
    public final ABLoadingTextureView tvTfVideoPlayerNormal2;

    @NonNull
    public final ABLoadingTextureView tvTfVideoPlayerNormal3;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * The parameter order must match the call in bind exactly: many parameters share a type, so a
     * swap would still compile but would put the wrong view in a field.
     */
    private MainSdcardFourSplitScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ABPlayTimeLineView abPlayTime1, @NonNull Button btSdcardVideoPlayTips,
            @NonNull ConstraintLayout clParentView, @NonNull ConstraintLayout clSdcardVideoPlayTips,
            @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
            @NonNull ConstraintLayout clView1, @NonNull ConstraintLayout clView2,
            @NonNull ConstraintLayout clView3, @NonNull ConstraintLayout clViewTop,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDeleteEvent,
            @NonNull AppCompatImageView ivGotoClose, @NonNull AppCompatImageView ivHumanSwitch,
            @NonNull ConstraintLayout ivTfVideoContrPanel, @NonNull AppCompatImageView ivTfVideoFull,
            @NonNull TextView ivTfVideoMax, @NonNull AppCompatImageView ivTfVideoPlay,
            @NonNull TextView ivTfVideoTime, @NonNull AppCompatImageView ivVoice,
            @NonNull AppCompatSeekBar skTfVideoProgress, @NonNull Toolbar tlSdcardFull,
            @NonNull TextView tvGotoLive, @NonNull TextView tvImmobilizationWindow,
            @NonNull TextView tvImmobilizationWindow2, @NonNull TextView tvSdcardVideoPlayTips,
            @NonNull TextView tvSmallWindow, @NonNull TextView tvSmallWindow1,
            @NonNull ABLoadingTextureView tvTfVideoPlayerNormal,
            @NonNull ABLoadingTextureView tvTfVideoPlayerNormal1,
            @NonNull ABLoadingTextureView tvTfVideoPlayerNormal2,
            @NonNull ABLoadingTextureView tvTfVideoPlayerNormal3) {
        this.rootView = rootView;
        this.abPlayTime1 = abPlayTime1;
        this.btSdcardVideoPlayTips = btSdcardVideoPlayTips;
        this.clParentView = clParentView;
        this.clSdcardVideoPlayTips = clSdcardVideoPlayTips;
        this.clTextureView = clTextureView;
        this.clView = clView;
        this.clView1 = clView1;
        this.clView2 = clView2;
        this.clView3 = clView3;
        this.clViewTop = clViewTop;
        this.ivBack = ivBack;
        this.ivDeleteEvent = ivDeleteEvent;
        this.ivGotoClose = ivGotoClose;
        this.ivHumanSwitch = ivHumanSwitch;
        this.ivTfVideoContrPanel = ivTfVideoContrPanel;
        this.ivTfVideoFull = ivTfVideoFull;
        this.ivTfVideoMax = ivTfVideoMax;
        this.ivTfVideoPlay = ivTfVideoPlay;
        this.ivTfVideoTime = ivTfVideoTime;
        this.ivVoice = ivVoice;
        this.skTfVideoProgress = skTfVideoProgress;
        this.tlSdcardFull = tlSdcardFull;
        this.tvGotoLive = tvGotoLive;
        this.tvImmobilizationWindow = tvImmobilizationWindow;
        this.tvImmobilizationWindow2 = tvImmobilizationWindow2;
        this.tvSdcardVideoPlayTips = tvSdcardVideoPlayTips;
        this.tvSmallWindow = tvSmallWindow;
        this.tvSmallWindow1 = tvSmallWindow1;
        this.tvTfVideoPlayerNormal = tvTfVideoPlayerNormal;
        this.tvTfVideoPlayerNormal1 = tvTfVideoPlayerNormal1;
        this.tvTfVideoPlayerNormal2 = tvTfVideoPlayerNormal2;
        this.tvTfVideoPlayerNormal3 = tvTfVideoPlayerNormal3;
    }

    /**
     * Satisfies ViewBinding and narrows the return type to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainSdcardFourSplitScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSdcardFourSplitScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for the root from the
        // parent's type without attaching it; attaching is then done explicitly below. When
        // attachToParent is true, parent must not be null, or addView is called on null.
        View root = inflater.inflate(R.layout.main_sdcard_four_split_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout missing any required id fails the same way
        // as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static MainSdcardFourSplitScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a check breaks out of the block, this is
        // the id that failed and it feeds the message below.
        int id;
        // Labelled block: each null check jumps past the return to the throw below, so the first
        // missing view ends the search and later ids are never looked up.
        missingId: {
            id = R.id.ab_play_time1;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id. The assignment to a typed local casts the result, so a view of another
            // class under that id raises ClassCastException rather than the missing-id error.
            ABPlayTimeLineView abPlayTime1 = ViewBindings.findChildViewById(rootView, id);
            if (abPlayTime1 == null) {
                break missingId;
            }

            id = R.id.bt_sdcard_video_play_tips;
            Button btSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
            if (btSdcardVideoPlayTips == null) {
                break missingId;
            }

            id = R.id.cl_parent_view;
            ConstraintLayout clParentView = ViewBindings.findChildViewById(rootView, id);
            if (clParentView == null) {
                break missingId;
            }

            id = R.id.cl_sdcard_video_play_tips;
            ConstraintLayout clSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
            if (clSdcardVideoPlayTips == null) {
                break missingId;
            }

            id = R.id.cl_texture_view;
            ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
            if (clTextureView == null) {
                break missingId;
            }

            // The root itself serves as clView, so it is cast rather than searched for among its
            // children; a root that is not a ConstraintLayout fails here with ClassCastException.
            // id is not updated for this step, so the missing-id message can never name it.
            ConstraintLayout clView = (ConstraintLayout) rootView;

            id = R.id.cl_view1;
            ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
            if (clView1 == null) {
                break missingId;
            }

            id = R.id.cl_view2;
            ConstraintLayout clView2 = ViewBindings.findChildViewById(rootView, id);
            if (clView2 == null) {
                break missingId;
            }

            id = R.id.cl_view3;
            ConstraintLayout clView3 = ViewBindings.findChildViewById(rootView, id);
            if (clView3 == null) {
                break missingId;
            }

            id = R.id.cl_view_top;
            ConstraintLayout clViewTop = ViewBindings.findChildViewById(rootView, id);
            if (clViewTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete_event;
            AppCompatImageView ivDeleteEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteEvent == null) {
                break missingId;
            }

            id = R.id.iv_goto_close;
            AppCompatImageView ivGotoClose = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoClose == null) {
                break missingId;
            }

            id = R.id.iv_human_switch;
            AppCompatImageView ivHumanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivHumanSwitch == null) {
                break missingId;
            }

            id = R.id.iv_tf_video_contr_panel;
            ConstraintLayout ivTfVideoContrPanel = ViewBindings.findChildViewById(rootView, id);
            if (ivTfVideoContrPanel == null) {
                break missingId;
            }

            id = R.id.iv_tf_video_full;
            AppCompatImageView ivTfVideoFull = ViewBindings.findChildViewById(rootView, id);
            if (ivTfVideoFull == null) {
                break missingId;
            }

            id = R.id.iv_tf_video_max;
            TextView ivTfVideoMax = ViewBindings.findChildViewById(rootView, id);
            if (ivTfVideoMax == null) {
                break missingId;
            }

            id = R.id.iv_tf_video_play;
            AppCompatImageView ivTfVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivTfVideoPlay == null) {
                break missingId;
            }

            id = R.id.iv_tf_video_time;
            TextView ivTfVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTfVideoTime == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.sk_tf_video_progress;
            AppCompatSeekBar skTfVideoProgress = ViewBindings.findChildViewById(rootView, id);
            if (skTfVideoProgress == null) {
                break missingId;
            }

            id = R.id.tl_sdcard_full;
            Toolbar tlSdcardFull = ViewBindings.findChildViewById(rootView, id);
            if (tlSdcardFull == null) {
                break missingId;
            }

            id = R.id.tv_goto_live;
            TextView tvGotoLive = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoLive == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window;
            TextView tvImmobilizationWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window2;
            TextView tvImmobilizationWindow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow2 == null) {
                break missingId;
            }

            id = R.id.tv_sdcard_video_play_tips;
            TextView tvSdcardVideoPlayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSdcardVideoPlayTips == null) {
                break missingId;
            }

            id = R.id.tv_small_window;
            TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallWindow == null) {
                break missingId;
            }

            id = R.id.tv_small_window1;
            TextView tvSmallWindow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallWindow1 == null) {
                break missingId;
            }

            id = R.id.tv_tf_video_player_normal;
            ABLoadingTextureView tvTfVideoPlayerNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvTfVideoPlayerNormal == null) {
                break missingId;
            }

            id = R.id.tv_tf_video_player_normal1;
            ABLoadingTextureView tvTfVideoPlayerNormal1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTfVideoPlayerNormal1 == null) {
                break missingId;
            }

            id = R.id.tv_tf_video_player_normal2;
            ABLoadingTextureView tvTfVideoPlayerNormal2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTfVideoPlayerNormal2 == null) {
                break missingId;
            }

            // Last lookup; only once it passes is every required view known to exist and the
            // binding built.
            id = R.id.tv_tf_video_player_normal3;
            ABLoadingTextureView tvTfVideoPlayerNormal3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTfVideoPlayerNormal3 == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast again for the
            // rootView parameter, giving rootView and clView the same object.
            return new MainSdcardFourSplitScreenBinding((ConstraintLayout) rootView, abPlayTime1,
                    btSdcardVideoPlayTips, clParentView, clSdcardVideoPlayTips, clTextureView, clView,
                    clView1, clView2, clView3, clViewTop, ivBack, ivDeleteEvent, ivGotoClose, ivHumanSwitch,
                    ivTfVideoContrPanel, ivTfVideoFull, ivTfVideoMax, ivTfVideoPlay, ivTfVideoTime, ivVoice,
                    skTfVideoProgress, tlSdcardFull, tvGotoLive, tvImmobilizationWindow,
                    tvImmobilizationWindow2, tvSdcardVideoPlayTips, tvSmallWindow, tvSmallWindow1,
                    tvTfVideoPlayerNormal, tvTfVideoPlayerNormal1, tvTfVideoPlayerNormal2,
                    tvTfVideoPlayerNormal3);
        }
        // getResourceName gives the full name of the id in package:type/entry form. For example,
        // if cl_view2 is absent, the first eight lookups pass, id holds R.id.cl_view2 at the
        // break, and the message ends with the app package followed by :id/cl_view2.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, but a layout that lacks a required
        // view crashes at bind time rather than when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
