/*
 * Turns the five-pane player layout into typed view references, so callers can reach each child
 * view through a field instead of calling findViewById themselves. Control runs from either
 * inflate overload to bind, which looks up every child under the root by resource ID and passes
 * them all to the private constructor, the only place the fields are set. The root must be a
 * ConstraintLayout because bind casts it. If any looked-up child is absent, no binding is built
 * and a NullPointerException names the missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABLoadingTextureView;
import com.ixretro.core.widget.CameraZoomView;
import com.ixretro.core.widget.VerticalSlideBar;
import com.ixretro.core.widget.rocker.RockerView;

/**
 * 五分屏，一主屏、四小屏
 */
public final class MainFiveVideoPlayerType1Binding implements ViewBinding {
    /**
     * The inflated or supplied top-level view. It is the same object as clView, because bind
     * passes the cast root for both constructor arguments, so getRoot() and clView always return
     * one instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer1;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer2;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer3;

    @NonNull
    public final ABLoadingTextureView abtvMainVideoPlayer4;

    /**
     * Both CameraZoomView fields come from separate ID lookups in bind, so the layout must define
     * both IDs or binding fails.
     */
    @NonNull
    public final CameraZoomView cameraZoomView;

    @NonNull
    public final CameraZoomView cameraZoomView2;

    @NonNull
    public final ConstraintLayout clTextureView;

    /**
     * Not looked up by ID: bind fills it with the root view itself after casting it. A cl_view
     * entry lookup is therefore never done, and this field can't be the cause of the missing-view
     * exception.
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
    public final ConstraintLayout clView4;

    /**
     * A ConstraintLayout Group is a helper that draws nothing itself; changing its visibility
     * applies to every view it references. Callers should toggle those views through it rather
     * than one by one when they mean the whole set.
     */
    @NonNull
    public final Group gHolderImg;

    @NonNull
    public final ImageView ivBottom1;

    @NonNull
    public final AppCompatImageView ivFocusing;

    @NonNull
    public final AppCompatImageView ivFocusing1;

    @NonNull
    public final AppCompatImageView ivHumanSwitch;

    @NonNull
    public final ImageView ivLeft1;

    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final AppCompatImageView ivSnapImage;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final LinearLayout linLeft;

    @NonNull
    public final LinearLayout linRight;

    @NonNull
    public final LinearLayout linTop;

    /**
     * The four RelativeLayout fields and the four RockerView fields below are separate lookups.
     * Holding one does not give access to the others unless a caller searches inside it.
     */
    @NonNull
    public final RelativeLayout rlRockviewSmall1;

    @NonNull
    public final RelativeLayout rlRockviewSmall2;

    @NonNull
    public final RelativeLayout rlRockviewSmall3;

    @NonNull
    public final RelativeLayout rlRockviewSmall4;

    @NonNull
    public final RockerView rockViewSmall1;

    @NonNull
    public final RockerView rockViewSmall2;

    @NonNull
    public final RockerView rockViewSmall3;

    @NonNull
    public final RockerView rockViewSmall4;

    @NonNull
    public final TextView tvFocusing;

    @NonNull
    public final TextView tvFocusing1;

    @NonNull
    public final TextView tvImmobilizationWindow;

    @NonNull
    public final TextView tvImmobilizationWindow1;

    @NonNull
    public final TextView tvImmobilizationWindow2;

    @NonNull
    public final TextView tvImmobilizationWindow3;

    @NonNull
    public final TextView tvSmallWindow;

    @NonNull
    public final TextView tvSmallWindow1;

    @NonNull
    public final TextView tvZoomValue;

    @NonNull
    public final TextView tvZoomValue1;

    @NonNull
    public final TextView tvZoomValue2;

    @NonNull
    public final TextView tvZoomValue3;

    @NonNull
    public final VerticalSlideBar verticalSlideBar;

    @NonNull
    public final VerticalSlideBar verticalSlideBar1;

    /**
     * Private, so bind is the only way to build a binding. It stores each argument as given
     * without checks, relying on bind having already rejected nulls. The first argument and the
     * clView argument receive the same object.
     */
    private MainFiveVideoPlayerType1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer1,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer2,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer3,
            @NonNull ABLoadingTextureView abtvMainVideoPlayer4,
            @NonNull CameraZoomView cameraZoomView, @NonNull CameraZoomView cameraZoomView2,
            @NonNull ConstraintLayout clTextureView, @NonNull ConstraintLayout clView,
            @NonNull ConstraintLayout clView1, @NonNull ConstraintLayout clView2,
            @NonNull ConstraintLayout clView3, @NonNull ConstraintLayout clView4,
            @NonNull Group gHolderImg, @NonNull ImageView ivBottom1,
            @NonNull AppCompatImageView ivFocusing, @NonNull AppCompatImageView ivFocusing1,
            @NonNull AppCompatImageView ivHumanSwitch, @NonNull ImageView ivLeft1,
            @NonNull ImageView ivRight1, @NonNull AppCompatImageView ivSnapImage,
            @NonNull ImageView ivTop1, @NonNull LinearLayout linBottom,
            @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
            @NonNull LinearLayout linTop, @NonNull RelativeLayout rlRockviewSmall1,
            @NonNull RelativeLayout rlRockviewSmall2, @NonNull RelativeLayout rlRockviewSmall3,
            @NonNull RelativeLayout rlRockviewSmall4, @NonNull RockerView rockViewSmall1,
            @NonNull RockerView rockViewSmall2, @NonNull RockerView rockViewSmall3,
            @NonNull RockerView rockViewSmall4, @NonNull TextView tvFocusing,
            @NonNull TextView tvFocusing1, @NonNull TextView tvImmobilizationWindow,
            @NonNull TextView tvImmobilizationWindow1, @NonNull TextView tvImmobilizationWindow2,
            @NonNull TextView tvImmobilizationWindow3, @NonNull TextView tvSmallWindow,
            @NonNull TextView tvSmallWindow1, @NonNull TextView tvZoomValue,
            @NonNull TextView tvZoomValue1, @NonNull TextView tvZoomValue2,
            @NonNull TextView tvZoomValue3, @NonNull VerticalSlideBar verticalSlideBar,
            @NonNull VerticalSlideBar verticalSlideBar1) {
        this.rootView = rootView;
        this.abtvMainVideoPlayer = abtvMainVideoPlayer;
        this.abtvMainVideoPlayer1 = abtvMainVideoPlayer1;
        this.abtvMainVideoPlayer2 = abtvMainVideoPlayer2;
        this.abtvMainVideoPlayer3 = abtvMainVideoPlayer3;
        this.abtvMainVideoPlayer4 = abtvMainVideoPlayer4;
        this.cameraZoomView = cameraZoomView;
        this.cameraZoomView2 = cameraZoomView2;
        this.clTextureView = clTextureView;
        this.clView = clView;
        this.clView1 = clView1;
        this.clView2 = clView2;
        this.clView3 = clView3;
        this.clView4 = clView4;
        this.gHolderImg = gHolderImg;
        this.ivBottom1 = ivBottom1;
        this.ivFocusing = ivFocusing;
        this.ivFocusing1 = ivFocusing1;
        this.ivHumanSwitch = ivHumanSwitch;
        this.ivLeft1 = ivLeft1;
        this.ivRight1 = ivRight1;
        this.ivSnapImage = ivSnapImage;
        this.ivTop1 = ivTop1;
        this.linBottom = linBottom;
        this.linLeft = linLeft;
        this.linRight = linRight;
        this.linTop = linTop;
        this.rlRockviewSmall1 = rlRockviewSmall1;
        this.rlRockviewSmall2 = rlRockviewSmall2;
        this.rlRockviewSmall3 = rlRockviewSmall3;
        this.rlRockviewSmall4 = rlRockviewSmall4;
        this.rockViewSmall1 = rockViewSmall1;
        this.rockViewSmall2 = rockViewSmall2;
        this.rockViewSmall3 = rockViewSmall3;
        this.rockViewSmall4 = rockViewSmall4;
        this.tvFocusing = tvFocusing;
        this.tvFocusing1 = tvFocusing1;
        this.tvImmobilizationWindow = tvImmobilizationWindow;
        this.tvImmobilizationWindow1 = tvImmobilizationWindow1;
        this.tvImmobilizationWindow2 = tvImmobilizationWindow2;
        this.tvImmobilizationWindow3 = tvImmobilizationWindow3;
        this.tvSmallWindow = tvSmallWindow;
        this.tvSmallWindow1 = tvSmallWindow1;
        this.tvZoomValue = tvZoomValue;
        this.tvZoomValue1 = tvZoomValue1;
        this.tvZoomValue2 = tvZoomValue2;
        this.tvZoomValue3 = tvZoomValue3;
        this.verticalSlideBar = verticalSlideBar;
        this.verticalSlideBar1 = verticalSlideBar1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, which callers add to a window or container. For the
        // one-argument inflate this view has no parent until the caller attaches it.
        return rootView;
    }

    @NonNull
    public static MainFiveVideoPlayerType1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a container.
        // A caller that later adds it with addView must let that container supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFiveVideoPlayerType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. The parent,
        // if given, is used only so the inflater can build layout params for the root. The return
        // value is then the inflated root itself, not the parent, which bind needs.
        View root = inflater.inflate(R.layout.main_five_video_player_type1, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true, parent must not be
        // null, or the addView call throws a NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView. A failed lookup therefore throws with the root
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static MainFiveVideoPlayerType1Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets every failed lookup jump straight past the constructor call to
        // the error code after the block. The only way to leave the block normally is the return,
        // so reaching the code after it always means a lookup failed.
        missingId: {
            // The ID is stored in the shared variable before each lookup, so after a break it
            // holds exactly the ID whose view was not found. The error message depends on this.
            id = R.id.abtv_main_video_player;
            // The lookup searches the tree under rootView. The result is assigned to the field's
            // type, so a view that has this ID but a different class raises ClassCastException
            // here rather than a missing-view error.
            ABLoadingTextureView abtvMainVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer == null) {
                break missingId;
            }

            id = R.id.abtv_main_video_player1;
            ABLoadingTextureView abtvMainVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer1 == null) {
                break missingId;
            }

            id = R.id.abtv_main_video_player2;
            ABLoadingTextureView abtvMainVideoPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer2 == null) {
                break missingId;
            }

            id = R.id.abtv_main_video_player3;
            ABLoadingTextureView abtvMainVideoPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer3 == null) {
                break missingId;
            }

            id = R.id.abtv_main_video_player4;
            ABLoadingTextureView abtvMainVideoPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (abtvMainVideoPlayer4 == null) {
                break missingId;
            }

            // Lookups continue in the same declaration order as the fields. Reordering them
            // changes which ID gets reported when several are missing, but not whether binding
            // succeeds.
            id = R.id.cameraZoomView;
            CameraZoomView cameraZoomView = ViewBindings.findChildViewById(rootView, id);
            if (cameraZoomView == null) {
                break missingId;
            }

            id = R.id.cameraZoomView2;
            CameraZoomView cameraZoomView2 = ViewBindings.findChildViewById(rootView, id);
            if (cameraZoomView2 == null) {
                break missingId;
            }

            id = R.id.cl_texture_view;
            ConstraintLayout clTextureView = ViewBindings.findChildViewById(rootView, id);
            if (clTextureView == null) {
                break missingId;
            }

            // Done by cast, not lookup, so it cannot break out of the block. Placing it between
            // the cl_texture_view and cl_view1 lookups keeps the constructor arguments in field
            // order.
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

            id = R.id.cl_view4;
            ConstraintLayout clView4 = ViewBindings.findChildViewById(rootView, id);
            if (clView4 == null) {
                break missingId;
            }

            // The Group is found like any other child. If the Group is missing, binding fails even
            // when the views it references are present.
            id = R.id.g_holder_img;
            Group gHolderImg = ViewBindings.findChildViewById(rootView, id);
            if (gHolderImg == null) {
                break missingId;
            }

            id = R.id.iv_bottom1;
            ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom1 == null) {
                break missingId;
            }

            id = R.id.iv_focusing;
            AppCompatImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusing == null) {
                break missingId;
            }

            id = R.id.iv_focusing1;
            AppCompatImageView ivFocusing1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusing1 == null) {
                break missingId;
            }

            id = R.id.iv_human_switch;
            AppCompatImageView ivHumanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivHumanSwitch == null) {
                break missingId;
            }

            id = R.id.iv_left1;
            ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft1 == null) {
                break missingId;
            }

            id = R.id.iv_right1;
            ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.iv_snap_image;
            AppCompatImageView ivSnapImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSnapImage == null) {
                break missingId;
            }

            id = R.id.iv_top1;
            ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1 == null) {
                break missingId;
            }

            id = R.id.lin_bottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            id = R.id.lin_left;
            LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
            if (linLeft == null) {
                break missingId;
            }

            id = R.id.lin_right;
            LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
            if (linRight == null) {
                break missingId;
            }

            id = R.id.lin_top;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            // The RelativeLayout and RockerView lookups are independent. If a RockerView exists
            // but its expected container ID is absent, binding still fails at the container's ID.
            id = R.id.rl_rockview_small1;
            RelativeLayout rlRockviewSmall1 = ViewBindings.findChildViewById(rootView, id);
            if (rlRockviewSmall1 == null) {
                break missingId;
            }

            id = R.id.rl_rockview_small2;
            RelativeLayout rlRockviewSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (rlRockviewSmall2 == null) {
                break missingId;
            }

            id = R.id.rl_rockview_small3;
            RelativeLayout rlRockviewSmall3 = ViewBindings.findChildViewById(rootView, id);
            if (rlRockviewSmall3 == null) {
                break missingId;
            }

            id = R.id.rl_rockview_small4;
            RelativeLayout rlRockviewSmall4 = ViewBindings.findChildViewById(rootView, id);
            if (rlRockviewSmall4 == null) {
                break missingId;
            }

            id = R.id.rock_view_small1;
            RockerView rockViewSmall1 = ViewBindings.findChildViewById(rootView, id);
            if (rockViewSmall1 == null) {
                break missingId;
            }

            id = R.id.rock_view_small2;
            RockerView rockViewSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (rockViewSmall2 == null) {
                break missingId;
            }

            id = R.id.rock_view_small3;
            RockerView rockViewSmall3 = ViewBindings.findChildViewById(rootView, id);
            if (rockViewSmall3 == null) {
                break missingId;
            }

            id = R.id.rock_view_small4;
            RockerView rockViewSmall4 = ViewBindings.findChildViewById(rootView, id);
            if (rockViewSmall4 == null) {
                break missingId;
            }

            id = R.id.tv_focusing;
            TextView tvFocusing = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusing == null) {
                break missingId;
            }

            id = R.id.tv_focusing1;
            TextView tvFocusing1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusing1 == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window;
            TextView tvImmobilizationWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window1;
            TextView tvImmobilizationWindow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow1 == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window2;
            TextView tvImmobilizationWindow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow2 == null) {
                break missingId;
            }

            id = R.id.tv_immobilization_window3;
            TextView tvImmobilizationWindow3 = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizationWindow3 == null) {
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

            id = R.id.tv_zoom_value;
            TextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue == null) {
                break missingId;
            }

            id = R.id.tv_zoom_value1;
            TextView tvZoomValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue1 == null) {
                break missingId;
            }

            id = R.id.tv_zoom_value2;
            TextView tvZoomValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue2 == null) {
                break missingId;
            }

            id = R.id.tv_zoom_value3;
            TextView tvZoomValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomValue3 == null) {
                break missingId;
            }

            // The last two lookups. The constructor below runs only when all 47 ID lookups in this
            // block have returned non-null views.
            id = R.id.verticalSlideBar;
            VerticalSlideBar verticalSlideBar = ViewBindings.findChildViewById(rootView, id);
            if (verticalSlideBar == null) {
                break missingId;
            }

            id = R.id.verticalSlideBar1;
            VerticalSlideBar verticalSlideBar1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalSlideBar1 == null) {
                break missingId;
            }

            // The same cast root is passed both as rootView and as clView. Argument order must
            // match the constructor's parameter order, since many neighbouring parameters share a
            // type and the compiler would not catch a swap.
            return new MainFiveVideoPlayerType1Binding((ConstraintLayout) rootView, abtvMainVideoPlayer,
                    abtvMainVideoPlayer1, abtvMainVideoPlayer2, abtvMainVideoPlayer3,
                    abtvMainVideoPlayer4, cameraZoomView, cameraZoomView2, clTextureView, clView,
                    clView1, clView2, clView3, clView4, gHolderImg, ivBottom1, ivFocusing,
                    ivFocusing1, ivHumanSwitch, ivLeft1, ivRight1, ivSnapImage, ivTop1, linBottom,
                    linLeft, linRight, linTop, rlRockviewSmall1, rlRockviewSmall2, rlRockviewSmall3,
                    rlRockviewSmall4, rockViewSmall1, rockViewSmall2, rockViewSmall3, rockViewSmall4,
                    tvFocusing, tvFocusing1, tvImmobilizationWindow, tvImmobilizationWindow1,
                    tvImmobilizationWindow2, tvImmobilizationWindow3, tvSmallWindow, tvSmallWindow1,
                    tvZoomValue, tvZoomValue1, tvZoomValue2, tvZoomValue3, verticalSlideBar,
                    verticalSlideBar1);
        }
        // Runs only after a break. The int ID is turned into its full resource name in
        // package:type/entry form, so a missing iv_focusing1, for instance, yields a message
        // ending in ":id/iv_focusing1" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: the caller gets either a binding with every field set or
        // this exception. An inflate call that attached the root to its parent leaves the root
        // attached after this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
