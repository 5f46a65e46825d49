/*
 * Binds one inflated layout to fixed view fields and evaluates no binding expressions. A static
 * table gives each view ID a slot number, and the constructor has mapBindings fill a 135-slot
 * array from the view tree. It then casts each slot to its widget type and hands it to the
 * superclass constructor, which stores the views as fields. A single long of dirty bits, guarded
 * by the instance lock, records whether a rebind is pending. Because no variables or observable
 * fields are declared, executeBindings does nothing beyond clearing those bits.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Concrete binding for the new home screen layout; the superclass declares the view fields, and
 * this class only fills them and runs the rebind bookkeeping.
 */
public class MainActivityNewHomeBindingImpl extends MainActivityNewHomeBinding {
    /**
     * Null because the layout has no included layouts that need their own bindings, so mapBindings
     * has nothing to resolve beyond plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource ID to the index in the bindings array where mapBindings stores the view
     * it finds with that ID; filled once in the static block below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 134 with no gaps or repeats; slot 0 is not listed because
        // mapBindings reserves it for the root view. Each slot number must match the bindings
        // index cast in the private constructor; for example tv_main_device_name is stored at slot
        // 2, and bindings[2] is later cast to TextView. Moving a number here without changing that
        // cast would hand the wrong view to the wrong field.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_main_content, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_main_device_name, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_top_left_icon, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_camera_status, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_parent_view, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.csl_father_bg_new, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.nes_cloud, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.csl_father_bg, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.vp_player_camera, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_last_player_snap, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.g_camera_record, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.c_camera_record_timer, 12);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_camera_play, 13);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_play, 14);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_camera_play_stop, 15);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_play_stop, 16);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_direction_top, 17);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_direction_bottom, 18);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rock_view_full, 19);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.vr_scale, 20);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_mul, 21);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_error_panel, 22);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_player_error_loading, 23);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_player_error_loading, 24);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_player_error, 25);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_player_error_2_refresh, 26);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_player_error_help, 27);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_close, 28);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_update_panel, 29);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_update_icon, 30);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_update, 31);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_test, 32);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_time, 33);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.et_time, 34);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_horizonta_number, 35);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.et_horizonta_number, 36);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_vertical_number, 37);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.et_vertical_number, 38);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_rockview1, 39);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rock_view1, 40);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.v_device_update, 41);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_update_tips, 42);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_update, 43);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_device_linkage, 44);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_linkage, 45);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_linkage, 46);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_device_amuse_pet, 47);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_amuse_pet, 48);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_amuse_pet, 49);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_ijk_no_wifi, 50);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_no_wifi, 51);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_cannot, 52);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_check, 53);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_due_remind, 54);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips1, 55);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips, 56);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_title, 57);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips2, 58);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips3, 59);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_expire_date, 60);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_content, 61);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_to_top_up, 62);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_cancel, 63);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_cancel, 64);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_snap_small, 65);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_snap_small_img, 66);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_go_to_picture_photo_album, 67);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_go_to_picture_photo_album, 68);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_control_view, 69);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_tip, 70);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.recyclerview_control, 71);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_pet_music_movement, 72);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.mYPKTabLayoutView, 73);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ab_pet_music_movement, 74);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_exit_pet, 75);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_rockview, 76);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rock_view, 77);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_exit_rock, 78);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_done, 79);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_picture_colour_modulation, 80);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_progress, 81);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.sbv_seekbar, 82);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_reset, 83);
        // The tv0 to tv4 and iv0 to iv4 IDs take alternating slots 84 to 93, so each text view
        // sits just before its paired image.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv0, 84);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv0, 85);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv1, 86);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv1, 87);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv2, 88);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv2, 89);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv3, 90);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv3, 91);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv4, 92);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv4, 93);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_hdr_bg, 94);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_hdr_back, 95);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_hdr_1, 96);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_hdr_2_c, 97);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.main_constraintlayout2, 98);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.main_imageview2, 99);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_hdr, 100);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_hdr, 101);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_hdr2, 102);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.main_imageview, 103);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_black, 104);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_black, 105);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_black2, 106);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.main_imageview3, 107);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_color, 108);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_color, 109);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_color2, 110);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.view_bg, 111);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_camera_panel, 112);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_wifi, 113);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_wifi1, 114);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_camera_battery, 115);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_camera_play_resolution, 116);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_full_screen, 117);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_new_voice_on, 118);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_definition, 119);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_definition, 120);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_bottom_view, 121);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_voice, 122);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_new_intercom, 123);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_new_intercom, 124);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_screenshot, 125);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_video, 126);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_video, 127);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_video, 128);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_record_rock, 129);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_record_rock, 130);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_record_rock, 131);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_more, 132);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_more, 133);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_more, 134);
    }

    /**
     * Dirty bits for pending bindings; starting at -1 sets every bit, so a binding counts as
     * pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point used when the layout is inflated; it walks the view tree once and then
     * hands the collected views to the private constructor.
     */
    public MainActivityNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 135 is the array length: one slot for the root at index 0 plus the 134 slots
        // registered in sViewsWithIds, so the highest slot, 134, still fits. Views whose IDs are
        // not found under root are left null in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 135, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the already-mapped views, so no tree walk happens here; the order of the casts
     * passed to super must match the parameter order of the superclass constructor.
     */
    private MainActivityNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the superclass field expects, for example
        // bindings[74] to ABRecyclerView and bindings[12] to Chronometer. If the layout puts a
        // different widget class under one of these IDs, the cast throws ClassCastException while
        // the binding is being built. The 0 is the count of observable local fields, which agrees
        // with onFieldChange never tracking any field.
        super(bindingComponent, root, 0, (ABRecyclerView) bindings[74], (TextView) bindings[63], (TextView) bindings[68], (ABThemeButton) bindings[62], (Chronometer) bindings[12], (ConstraintLayout) bindings[112], (ConstraintLayout) bindings[69], (ConstraintLayout) bindings[54], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[94], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[80], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (EditText) bindings[36], (EditText) bindings[34], (EditText) bindings[38], (Group) bindings[11], (ImageView) bindings[85], (ImageView) bindings[87], (ImageView) bindings[89], (ImageView) bindings[91], (ImageView) bindings[93], (ImageView) bindings[104], (ABBatteryView) bindings[115], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[113], (AppCompatImageView) bindings[114], (ImageView) bindings[64], (ImageView) bindings[108], (ImageView) bindings[48], (ImageView) bindings[45], (ImageView) bindings[123], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[117], (ImageView) bindings[100], (ImageView) bindings[95], (ImageView) bindings[10], (AppCompatImageView) bindings[3], (ImageView) bindings[133], (AppCompatImageView) bindings[118], (ImageView) bindings[51], (AppCompatImageView) bindings[24], (ImageView) bindings[130], (ImageView) bindings[83], (ImageView) bindings[66], (ImageView) bindings[70], (AppCompatImageView) bindings[30], (ImageView) bindings[127], (ConstraintLayout) bindings[121], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (ConstraintLayout) bindings[119], (LinearLayout) bindings[67], (LinearLayout) bindings[132], (LinearLayout) bindings[129], (LinearLayout) bindings[125], (LinearLayout) bindings[65], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[55], (ConstraintLayout) bindings[58], (ConstraintLayout) bindings[59], (LinearLayout) bindings[126], (LinearLayout) bindings[122], (TabLayoutView) bindings[73], (ConstraintLayout) bindings[98], (ImageView) bindings[103], (ImageView) bindings[99], (ImageView) bindings[107], (NestedScrollView) bindings[7], (RecyclerView) bindings[71], (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[44], (RelativeLayout) bindings[50], (RelativeLayout) bindings[72], (RelativeLayout) bindings[76], (RelativeLayout) bindings[39], (RockerView) bindings[77], (RockerView) bindings[40], (RockerFullView) bindings[19], (SeekBarView) bindings[82], (TextView) bindings[84], (TextView) bindings[86], (TextView) bindings[88], (TextView) bindings[90], (TextView) bindings[92], (TextView) bindings[105], (TextView) bindings[106], (TextView) bindings[116], (TextView) bindings[4], (TextView) bindings[52], (TextView) bindings[53], (TextView) bindings[109], (TextView) bindings[110], (TextView) bindings[61], (TextView) bindings[120], (TextView) bindings[49], (TextView) bindings[46], (TextView) bindings[124], (TextView) bindings[43], (TextView) bindings[42], (TextView) bindings[79], (TextView) bindings[75], (TextView) bindings[78], (TextView) bindings[60], (TextView) bindings[101], (TextView) bindings[96], (TextView) bindings[102], (TextView) bindings[97], (TextView) bindings[35], (TextView) bindings[2], (TextView) bindings[134], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[23], (TextView) bindings[81], (TextView) bindings[131], (TextView) bindings[33], (TextView) bindings[57], (TextView) bindings[31], (TextView) bindings[37], (TextView) bindings[128], (View) bindings[41], (View) bindings[111], (ABVideoThreePicturePlayer) bindings[9], (VerticalRulerView) bindings[20]);
        // Clears the tag on dlMain, so a tag value that mapBindings may have read while walking
        // the tree does not stay on the view.
        this.dlMain.setTag(null);
        // Tags the root view with this binding so the binding can later be found again from the
        // view itself.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; it runs last so that
        // every view field is already assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout; callers use it after an external change they want
     * reflected.
     */
    @Override
    public void invalidateAll() {
        // The lock on this instance guards mDirtyFlags, so a rebind requested on one thread and
        // the executeBindings that clears it on another see the same value.
        synchronized (this) {
            // Only bit 0 is set, since this layout declares no variables that would need bits of
            // their own; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings and does not run
        // it in place.
        requestRebind();
    }

    /**
     * Lets callers check whether executeBindings still has work to do, for example before deciding
     * to call executePendingBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts: the initial -1, the 0x1 from invalidateAll, or any other nonzero
            // value. The flags drop back to 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the id and value are both ignored and nothing
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result is fixed at true, so callers are told the value was accepted for any
        // variableId, including ids that do not belong to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Called when an observed field changes; this binding registers no observables, so the
     * callback has no field to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no rebind is needed, so field changes never set bits
        // in mDirtyFlags.
        return false;
    }

    /**
     * Runs on the rebind scheduled by requestRebind; with no expressions to evaluate, its only
     * effect is resetting the dirty state.
     */
    @Override
    protected void executeBindings() {
        // Same lock as invalidateAll and hasPendingBindings, so a rebind requested on one thread
        // and this reset on another do not overlap.
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll sets bit 0
            // again.
            mDirtyFlags = 0;
        }
    }
}
