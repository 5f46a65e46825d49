/*
 * Binds the views of one camera-screen layout to typed fields, with no binding expressions to
 * evaluate. A static table gives each view id a slot number. The public constructor has
 * mapBindings walk the inflated tree and fill a 133-slot array by that table, and the private
 * constructor casts each slot to its widget type and passes it to the superclass fields. Slot 0,
 * which no id in the table maps to, holds the top-level ConstraintLayout stored as clParentView. A
 * single dirty-flag word, read and written under the object's lock, tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Declares no data variables of its own: every view reference lives in the superclass, and this
 * class only fills those references and keeps the pending-rebind state.
 */
public class MainFragmentThreeCameraBindingImpl extends MainFragmentThreeCameraBinding  {

    /**
     * Stays null because the layout brings in no other binding layouts through include tags, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are indices into the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block and shared by every instance, because the layout's
        // id-to-slot mapping is the same for each inflation.
        sIncludes = null;
        // Values run from 1 through 132 with no gaps and no repeats, so each mapped view gets its
        // own slot and slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index cast in the private constructor. For
        // example, vp_player_camera maps to 3 and bindings[3] is cast to
        // ABVideoThreePicturePlayer, so renumbering one side without the other hands the wrong
        // view to a field or throws ClassCastException.
        sViewsWithIds.put(R.id.csl_father_bg_new, 1);
        sViewsWithIds.put(R.id.csl_father_bg, 2);
        sViewsWithIds.put(R.id.vp_player_camera, 3);
        sViewsWithIds.put(R.id.ll_live_gif, 4);
        sViewsWithIds.put(R.id.iv_live_gif, 5);
        sViewsWithIds.put(R.id.iv_last_player_snap, 6);
        sViewsWithIds.put(R.id.g_camera_record, 7);
        sViewsWithIds.put(R.id.c_camera_record_timer, 8);
        sViewsWithIds.put(R.id.ll_camera_play, 9);
        sViewsWithIds.put(R.id.iv_camera_play, 10);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 11);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 12);
        sViewsWithIds.put(R.id.iv_direction_top, 13);
        sViewsWithIds.put(R.id.iv_direction_bottom, 14);
        sViewsWithIds.put(R.id.rock_view_full, 15);
        sViewsWithIds.put(R.id.vr_scale, 16);
        sViewsWithIds.put(R.id.tv_mul, 17);
        sViewsWithIds.put(R.id.cl_error_panel, 18);
        sViewsWithIds.put(R.id.tv_player_error_loading, 19);
        sViewsWithIds.put(R.id.iv_player_error_loading, 20);
        sViewsWithIds.put(R.id.tv_player_error, 21);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 22);
        sViewsWithIds.put(R.id.tv_player_error_help, 23);
        sViewsWithIds.put(R.id.iv_camera_close, 24);
        sViewsWithIds.put(R.id.cl_update_panel, 25);
        sViewsWithIds.put(R.id.iv_update_icon, 26);
        sViewsWithIds.put(R.id.tv_update, 27);
        sViewsWithIds.put(R.id.cl_camera_panel, 28);
        sViewsWithIds.put(R.id.tv_camera_status, 29);
        sViewsWithIds.put(R.id.iv_camera_wifi, 30);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 31);
        sViewsWithIds.put(R.id.iv_camera_battery, 32);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 33);
        sViewsWithIds.put(R.id.iv_full_screen, 34);
        sViewsWithIds.put(R.id.iv_new_voice_on, 35);
        sViewsWithIds.put(R.id.ll_definition, 36);
        sViewsWithIds.put(R.id.tv_definition, 37);
        sViewsWithIds.put(R.id.cl_test, 38);
        sViewsWithIds.put(R.id.tv_time, 39);
        sViewsWithIds.put(R.id.et_time, 40);
        sViewsWithIds.put(R.id.tv_horizonta_number, 41);
        sViewsWithIds.put(R.id.et_horizonta_number, 42);
        sViewsWithIds.put(R.id.tv_vertical_number, 43);
        sViewsWithIds.put(R.id.et_vertical_number, 44);
        sViewsWithIds.put(R.id.rl_rockview1, 45);
        sViewsWithIds.put(R.id.rock_view1, 46);
        sViewsWithIds.put(R.id.v_device_update, 47);
        sViewsWithIds.put(R.id.tv_device_update_tips, 48);
        sViewsWithIds.put(R.id.tv_device_update, 49);
        sViewsWithIds.put(R.id.rl_device_linkage, 50);
        sViewsWithIds.put(R.id.iv_device_linkage, 51);
        sViewsWithIds.put(R.id.tv_device_linkage, 52);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 53);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 54);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 55);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 56);
        sViewsWithIds.put(R.id.iv_no_wifi, 57);
        sViewsWithIds.put(R.id.tv_cannot, 58);
        sViewsWithIds.put(R.id.tv_check, 59);
        sViewsWithIds.put(R.id.cl_due_remind, 60);
        sViewsWithIds.put(R.id.ll_tips1, 61);
        sViewsWithIds.put(R.id.ll_tips, 62);
        sViewsWithIds.put(R.id.tv_title, 63);
        sViewsWithIds.put(R.id.ll_tips2, 64);
        sViewsWithIds.put(R.id.ll_tips3, 65);
        sViewsWithIds.put(R.id.tv_expire_date, 66);
        sViewsWithIds.put(R.id.tv_content, 67);
        sViewsWithIds.put(R.id.btn_to_top_up, 68);
        sViewsWithIds.put(R.id.btn_cancel, 69);
        sViewsWithIds.put(R.id.iv_cancel, 70);
        sViewsWithIds.put(R.id.ll_snap_small, 71);
        sViewsWithIds.put(R.id.iv_snap_small_img, 72);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 73);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 74);
        sViewsWithIds.put(R.id.cl_control_view, 75);
        sViewsWithIds.put(R.id.iv_tip, 76);
        sViewsWithIds.put(R.id.recyclerview_control, 77);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 78);
        sViewsWithIds.put(R.id.mYPKTabLayoutView, 79);
        sViewsWithIds.put(R.id.ab_pet_music_movement, 80);
        sViewsWithIds.put(R.id.tv_exit_pet, 81);
        sViewsWithIds.put(R.id.rl_rockview, 82);
        sViewsWithIds.put(R.id.rock_view, 83);
        sViewsWithIds.put(R.id.tv_exit_rock, 84);
        sViewsWithIds.put(R.id.tv_done, 85);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 86);
        sViewsWithIds.put(R.id.tv_progress, 87);
        sViewsWithIds.put(R.id.sbv_seekbar, 88);
        sViewsWithIds.put(R.id.iv_reset, 89);
        sViewsWithIds.put(R.id.tv0, 90);
        sViewsWithIds.put(R.id.iv0, 91);
        sViewsWithIds.put(R.id.tv1, 92);
        sViewsWithIds.put(R.id.iv1, 93);
        sViewsWithIds.put(R.id.tv2, 94);
        sViewsWithIds.put(R.id.iv2, 95);
        sViewsWithIds.put(R.id.tv3, 96);
        sViewsWithIds.put(R.id.iv3, 97);
        sViewsWithIds.put(R.id.tv4, 98);
        sViewsWithIds.put(R.id.iv4, 99);
        sViewsWithIds.put(R.id.cl_hdr_bg, 100);
        sViewsWithIds.put(R.id.iv_hdr_back, 101);
        sViewsWithIds.put(R.id.tv_hdr_1, 102);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 103);
        sViewsWithIds.put(R.id.main_constraintlayout2, 104);
        sViewsWithIds.put(R.id.main_imageview2, 105);
        sViewsWithIds.put(R.id.iv_hdr, 106);
        sViewsWithIds.put(R.id.tv_hdr, 107);
        sViewsWithIds.put(R.id.tv_hdr2, 108);
        sViewsWithIds.put(R.id.main_imageview, 109);
        sViewsWithIds.put(R.id.iv_black, 110);
        sViewsWithIds.put(R.id.tv_black, 111);
        sViewsWithIds.put(R.id.tv_black2, 112);
        sViewsWithIds.put(R.id.main_imageview3, 113);
        sViewsWithIds.put(R.id.iv_color, 114);
        sViewsWithIds.put(R.id.tv_color, 115);
        sViewsWithIds.put(R.id.tv_color2, 116);
        sViewsWithIds.put(R.id.view_bg, 117);
        sViewsWithIds.put(R.id.ll_bottom_view, 118);
        sViewsWithIds.put(R.id.ll_voice, 119);
        sViewsWithIds.put(R.id.iv_device_new_intercom, 120);
        sViewsWithIds.put(R.id.tv_device_new_intercom, 121);
        sViewsWithIds.put(R.id.ll_screenshot, 122);
        sViewsWithIds.put(R.id.ll_video, 123);
        sViewsWithIds.put(R.id.iv_video, 124);
        sViewsWithIds.put(R.id.tv_video, 125);
        sViewsWithIds.put(R.id.ll_record_rock, 126);
        sViewsWithIds.put(R.id.iv_record_rock, 127);
        sViewsWithIds.put(R.id.tv_record_rock, 128);
        sViewsWithIds.put(R.id.ll_more, 129);
        sViewsWithIds.put(R.id.iv_more, 130);
        sViewsWithIds.put(R.id.tv_more, 131);
        // As the highest slot, 132, this entry fixes the array length of 133 passed to
        // mapBindings, which is 132 plus one. A further view would need slot 133 and a length of
        // 134.
        sViewsWithIds.put(R.id.iv_new_definition, 132); // the fragment toggles it between HD and SD
    }

    /**
     * Starts as -1L, with every bit set, so the object counts as dirty even before the
     * constructor's invalidateAll narrows it to 0x1. After that, only 0x1 and 0 are written.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: root is the inflated view tree whose views get looked up by the
     * table above.
     */
    public MainFragmentThreeCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 133 in which slot i holds the view whose
        // id maps to i. An id that the inflated layout lacks leaves its slot null, and the
        // matching field stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and casts each slot to the widget type of the matching superclass
     * parameter. Arguments follow the superclass signature, not slot order, which is why the
     * indices jump around.
     */
    private MainFragmentThreeCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root tells the superclass how many observable local fields to track, which
        // matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRecyclerView) bindings[80]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (com.ixretro.core.widget.ABThemeButton) bindings[68]
            , (android.widget.Chronometer) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[110]
            , (com.ixretro.core.widget.ABBatteryView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[119]
            , (com.ixretro.core.widget.tab.view.TabLayoutView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[113]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[83]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[46]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[15]
            , (com.ixretro.core.widget.SeekBarView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[125]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[117]
            , (com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer) bindings[3]
            , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[132]
            );
        // Clears the layout tag by which mapBindings picked out the root element for slot 0.
        this.clParentView.setTag(null);
        // Stores this binding in the root view's tag so the library can later return this same
        // instance for that view.
        setRootTag(root);
        // Runs after the superclass constructor has set up the rebind machinery, so the request
        // below has something to schedule.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them because 0x1 is the only flag this binding
     * defines.
     */
    @Override
    public void invalidateAll() {
        // A long field without volatile may be written in two halves under the Java memory model.
        // Taking the same lock as hasPendingBindings and executeBindings keeps every reader from
        // seeing a torn or stale value.
        synchronized(this) {
                // Replaces the initial -1L as well, so after the constructor the word is either
                // 0x1 or 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The superclass decides when executePendingBindings, and through
        // it executeBindings, actually runs.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the word, and again
     * after each invalidateAll. With no variables or observed fields, nothing else can make it
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1L and the 0x1 set by
            // invalidateAll are treated the same.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the word is 0, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }

    /**
     * Ignores both arguments because the layout declares no variables to assign. Nothing is stored
     * and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports true for any variableId, including ids the layout never declared, so callers
            // cannot use the return value to detect an unknown variable.
            return variableSet;
    }

    /**
     * With zero local fields registered, no observable is tied to this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the superclass that the change needs no rebind.
        return false;
    }

    /**
     * Does no view work: there are no expressions to evaluate, so a rebind only resets the dirty
     * word.
     */
    @Override
    protected void executeBindings() {
        // The lock makes the clear visible to hasPendingBindings on other threads and keeps it
        // from interleaving with a concurrent invalidateAll.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
